/*
 * Links the energy-amount and time text views of a right-side energy row holder to the inflated
 * row; unbind nulls both fields and the kept holder.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

public class ShopEnertyRightAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private ShopEnertyRightAdapter.TableViewHolder target;

  @UiThread
  public ShopEnertyRightAdapter$TableViewHolder_ViewBinding(ShopEnertyRightAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    target.txt_enery = Utils.findRequiredViewAsType(source, R.id.txt_enery, "field 'txt_enery'", TextView.class);
    target.txt_timer = Utils.findRequiredViewAsType(source, R.id.txt_timer, "field 'txt_timer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopEnertyRightAdapter.TableViewHolder target = this.target;
    // Unbind may run only once: target is nulled right after this check, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_enery = null;
    target.txt_timer = null;
  }
}

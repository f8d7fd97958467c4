/*
 * Links the six views of an energy-list row holder to the inflated row. The constructor looks up
 * each id and stores the view in the matching holder field, and each lookup requires its id to
 * exist with the stated type. unbind nulls every field along with the kept holder.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

public class ShopEnertyAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private ShopEnertyAdapter.TableViewHolder target;

  @UiThread
  public ShopEnertyAdapter$TableViewHolder_ViewBinding(ShopEnertyAdapter.TableViewHolder target, View source) {
    this.target = target;

    target.img_userlogo = Utils.findRequiredViewAsType(source, R.id.img_userlogo, "field 'img_userlogo'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_count = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txt_count'", TextView.class);
    target.txt_enrty = Utils.findRequiredViewAsType(source, R.id.txt_enrty, "field 'txt_enrty'", TextView.class);
    target.txt_timing = Utils.findRequiredViewAsType(source, R.id.txt_timing, "field 'txt_timing'", TextView.class);
    // line_toinfo is the area the adapter makes clickable to open the history screen.
    target.line_toinfo = Utils.findRequiredViewAsType(source, R.id.line_toinfo, "field 'line_toinfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopEnertyAdapter.TableViewHolder target = this.target;
    // Guards against a second unbind: target is cleared right after this check, so only the first
    // call reaches the field resets.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_userlogo = null;
    target.txt_name = null;
    target.txt_count = null;
    target.txt_enrty = null;
    target.txt_timing = null;
    target.line_toinfo = null;
  }
}

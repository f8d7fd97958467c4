/*
 * Binds the one text view of a SkuListViewHolder by its id when constructed and clears that field
 * again in unbind, so the holder drops its view reference once unbinding is done.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

public class SkuAdapter$SkuListViewHolder_ViewBinding implements Unbinder {
  private SkuAdapter.SkuListViewHolder target;

  @UiThread
  public SkuAdapter$SkuListViewHolder_ViewBinding(SkuAdapter.SkuListViewHolder target,
      View source) {
    this.target = target;

    target.sku_name = Utils.findRequiredViewAsType(source, R.id.sku_name, "field 'sku_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkuAdapter.SkuListViewHolder target = this.target;
    // A second unbind call finds the target already nulled and fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sku_name = null;
  }
}

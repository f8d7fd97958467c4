/*
 * Attaches the XBanner view with id banner to OrderAdapter.TopViewViewHolder.mBanner and detaches
 * it in unbind, which rejects a second call with IllegalStateException.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.wd.groupbuying.R;

public class OrderAdapter$TopViewViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.TopViewViewHolder target;

  @UiThread
  public OrderAdapter$TopViewViewHolder_ViewBinding(OrderAdapter.TopViewViewHolder target,
      View source) {
    this.target = target;

    // Throws if the banner id is missing or resolves to a view that is not an XBanner.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", XBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.TopViewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}

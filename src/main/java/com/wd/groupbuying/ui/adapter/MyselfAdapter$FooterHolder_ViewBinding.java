/*
 * Connects the footer holder to its layout: the constructor finds the foot_load_more text view by
 * id inside the given row view and stores it in the holder, and unbind clears that field again.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

public class MyselfAdapter$FooterHolder_ViewBinding implements Unbinder {
  private MyselfAdapter.FooterHolder target;

  @UiThread
  public MyselfAdapter$FooterHolder_ViewBinding(MyselfAdapter.FooterHolder target, View source) {
    this.target = target;

    target.foot_load_more = Utils.findRequiredViewAsType(source, R.id.foot_load_more, "field 'foot_load_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselfAdapter.FooterHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foot_load_more = null;
  }
}

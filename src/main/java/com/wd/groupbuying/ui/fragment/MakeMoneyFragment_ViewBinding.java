/*
 * Runs once per inflated view. The constructor fills tabs in the order order, rotate, red and
 * attaches a listener to each tab; unbind() reverses both and must not be called twice.
 */
package com.wd.groupbuying.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

/**
 * Links MakeMoneyFragment's three sub-page tabs to its layout and their clicks to onTabClick, and
 * undoes the link in unbind().
 */
public class MakeMoneyFragment_ViewBinding implements Unbinder {
  private MakeMoneyFragment target;

  private View[] tabViews;

  @UiThread
  public MakeMoneyFragment_ViewBinding(final MakeMoneyFragment target, View source) {
    this.target = target;

    // The order of this list fixes the indexes that onTabClick and showPage use; each lookup
    // throws if its view is missing.
    target.tabs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.make_money_tab_order, "field 'tabs' and method 'onTabClick'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.make_money_tab_rotate, "field 'tabs' and method 'onTabClick'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.make_money_tab_red, "field 'tabs' and method 'onTabClick'", TextView.class));
    // An array copy is kept because target.tabs is nulled in unbind() before the listeners are
    // removed.
    tabViews = target.tabs.toArray(new View[0]);
    for (View view : tabViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTabClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyFragment target = this.target;
    // Guards against a second unbind(), which would otherwise run with tabViews already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;

    for (View view : tabViews) {
      view.setOnClickListener(null);
    }
    tabViews = null;
  }
}

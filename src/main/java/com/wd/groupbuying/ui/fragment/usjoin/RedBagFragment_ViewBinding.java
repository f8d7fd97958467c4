/*
 * Binds RedBagFragment's list and refresh views for ButterKnife and releases them again. The
 * constructor looks both views up in the given root and stores them in the fragment's fields;
 * findRequiredViewAsType throws if an id is missing or has another type. unbind sets the same
 * fields back to null, and a second unbind throws IllegalStateException.
 */
package com.wd.groupbuying.ui.fragment.usjoin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

public class RedBagFragment_ViewBinding implements Unbinder {
  private RedBagFragment target;

  @UiThread
  public RedBagFragment_ViewBinding(RedBagFragment target, View source) {
    this.target = target;

    target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
    target.joinUsRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'joinUsRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedBagFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinUsList = null;
    target.joinUsRefresh = null;
  }
}

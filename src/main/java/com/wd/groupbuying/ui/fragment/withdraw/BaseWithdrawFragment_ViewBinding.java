/*
 * Binds the two views of BaseWithdrawFragment. The constructor looks up withdraw_list and
 * withdraw_refresh in the given root view and assigns them to the target's fields, and fails if
 * either is missing or has the wrong type. unbind sets those fields to null and drops the target,
 * so calling unbind a second time throws IllegalStateException.
 */
package com.wd.groupbuying.ui.fragment.withdraw;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

public class BaseWithdrawFragment_ViewBinding implements Unbinder {
  private BaseWithdrawFragment target;

  @UiThread
  public BaseWithdrawFragment_ViewBinding(BaseWithdrawFragment target, View source) {
    this.target = target;

    target.withdrawList = Utils.findRequiredViewAsType(source, R.id.withdraw_list, "field 'withdrawList'", RecyclerView.class);
    target.withdrawRefresh = Utils.findRequiredViewAsType(source, R.id.withdraw_refresh, "field 'withdrawRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWithdrawFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawList = null;
    target.withdrawRefresh = null;
  }
}

/*
 * Fills myselfList from the layout and clears it again in unbind(), which throws if it runs a
 * second time.
 */
package com.wd.groupbuying.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

/**
 * Binds MyselfFragment's list from its inflated layout.
 */
public class MyselfFragment_ViewBinding implements Unbinder {
  private MyselfFragment target;

  @UiThread
  public MyselfFragment_ViewBinding(MyselfFragment target, View source) {
    this.target = target;
    // Throws if the layout has no myself_list RecyclerView, so MyselfFragment.onCreateView can use
    // the field without a null check.
    target.myselfList = Utils.findRequiredViewAsType(source, R.id.myself_list, "field 'myselfList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myselfList = null;
  }
}

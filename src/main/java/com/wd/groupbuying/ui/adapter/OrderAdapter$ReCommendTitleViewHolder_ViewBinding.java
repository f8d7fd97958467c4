/*
 * Binds the single title TextView of a recommendation header row onto
 * OrderAdapter.ReCommendTitleViewHolder, and clears it again in unbind, which throws if called a
 * second time.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

public class OrderAdapter$ReCommendTitleViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.ReCommendTitleViewHolder target;

  @UiThread
  public OrderAdapter$ReCommendTitleViewHolder_ViewBinding(OrderAdapter.ReCommendTitleViewHolder target,
      View source) {
    this.target = target;

    // Throws with a message naming field 'title' if recommend_title is missing from the row or is
    // not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.recommend_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.ReCommendTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}

/*
 * Binds ClulingShopActivity's title, list and refresh-layout fields and its back-button click for
 * ButterKnife. The constructor looks up each view by id under the root, checks its type and
 * assigns it, and wires title_cancel to finish(View). unbind nulls the fields and removes the
 * listener, and throws if called twice.
 */
package com.wd.groupbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

public class ClulingShopActivity_ViewBinding implements Unbinder {
  private ClulingShopActivity target;

  private View titleCancelView;

  @UiThread
  public ClulingShopActivity_ViewBinding(ClulingShopActivity target) {
    // Defaults the root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClulingShopActivity_ViewBinding(final ClulingShopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling finish(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.user_eva_list, "field 'goodsList'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.user_eva_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClulingShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.title_text = null;
    target.goodsList = null;
    // After this mSwipeRefreshLayout is null, which the null checks in onFinish and onRefresh
    // allow for.
    target.mSwipeRefreshLayout = null;

    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}

/*
 * Binds RankingActivity's title bar, ranking list and refresh layout to its fields, and routes
 * cancel-button taps to finish(View). unbind reverses this, clearing the fields and detaching the
 * listener, and throws if it is called a second time.
 */
package com.wd.groupbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  /**
   * Holds the only view that has a listener, so unbind can detach it.
   */
  private View titleCancelView;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // Binds against the decor view, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: an absent id or wrong type throws with this description in the message.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rankList = Utils.findRequiredViewAsType(source, R.id.rank_list, "field 'rankList'", RecyclerView.class);
    // rankRefresh becomes null again on unbind, which is why RankingActivity null-checks it in its
    // callbacks.
    target.rankRefresh = Utils.findRequiredViewAsType(source, R.id.rank_refresh, "field 'rankRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingActivity target = this.target;
    // target is null only after an earlier unbind, so repeating the call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleRoot = null;
    target.titleText = null;
    target.rankList = null;
    target.rankRefresh = null;

    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}

/*
 * Binds RankInfoActivity's title bar, list and refresh layout to its fields, and sends taps on the
 * cancel button to finish(View). unbind clears those fields, detaches the listener, and throws if
 * it is called a second time.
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

public class RankInfoActivity_ViewBinding implements Unbinder {
  private RankInfoActivity target;

  /**
   * Only the clickable view is kept, so unbind can remove its listener.
   */
  private View titleCancelView;

  @UiThread
  public RankInfoActivity_ViewBinding(RankInfoActivity target) {
    // Uses the window's decor view, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankInfoActivity_ViewBinding(final RankInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws, naming the field and method from this description.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.rankInfoList = Utils.findRequiredViewAsType(source, R.id.rank_info_list, "field 'rankInfoList'", RecyclerView.class);
    target.rankInfoRefresh = Utils.findRequiredViewAsType(source, R.id.rank_info_refresh, "field 'rankInfoRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankInfoActivity target = this.target;
    // target is null only after a previous unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.rankInfoList = null;
    target.rankInfoRefresh = null;

    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}

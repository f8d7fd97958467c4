/*
 * Binds BillInfoHistoryActivity's title bar, list and refresh layout by id, and routes
 * title_cancel clicks to its finish(View). Lookups are required and cast to the field types, so a
 * missing id or a mismatched widget fails at construction. unbind nulls the fields the activity's
 * callbacks check and detaches the one listener, and it works only once.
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

public class BillInfoHistoryActivity_ViewBinding implements Unbinder {
  private BillInfoHistoryActivity target;

  /**
   * Only the cancel button gets a listener, so it is the only view kept for unbind.
   */
  private View titleCancelView;

  @UiThread
  public BillInfoHistoryActivity_ViewBinding(BillInfoHistoryActivity target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillInfoHistoryActivity_ViewBinding(final BillInfoHistoryActivity target, View source) {
    this.target = target;

    View view;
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
    target.billInfoHistoryList = Utils.findRequiredViewAsType(source, R.id.bill_info_history_list, "field 'billInfoHistoryList'", RecyclerView.class);
    // unbind sets this field to null again, which is why the activity's callbacks check it for
    // null.
    target.billInfoHistoryRefresh = Utils.findRequiredViewAsType(source, R.id.bill_info_history_refresh, "field 'billInfoHistoryRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillInfoHistoryActivity target = this.target;
    // Throws on a second call, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.billInfoHistoryList = null;
    target.billInfoHistoryRefresh = null;

    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}

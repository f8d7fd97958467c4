/*
 * Binds BillInfoActivity's title bar, detail text views, step icons and four progress views by id
 * from a root view. It routes clicks on the cancel button and the history layout to the activity's
 * finish(View) and historyBillInfo(View). Every lookup is required, so a layout missing any id
 * fails during construction instead of leaving a null field. unbind clears every bound field,
 * detaches both click listeners and refuses a second call.
 */
package com.wd.groupbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

/**
 * Implements Unbinder so the owner can release all view references through one unbind call.
 */
public class BillInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private BillInfoActivity target;

  private View titleCancelView;

  /**
   * The history layout is bound only for its click, so this reference is the only handle unbind
   * has for clearing its listener.
   */
  private View historyLayoutView;

  @UiThread
  public BillInfoActivity_ViewBinding(BillInfoActivity target) {
    // Uses the window's decor view, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillInfoActivity_ViewBinding(final BillInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    // The debouncing listener collapses rapid repeated taps, so a burst of taps calls finish(View)
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.bill_info_money, "field 'money'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.bill_info_status, "field 'status'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.bill_info_account, "field 'account'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.bill_info_create_time, "field 'createTime'", TextView.class);
    target.successTime = Utils.findRequiredViewAsType(source, R.id.bill_info_status3_time, "field 'successTime'", TextView.class);
    target.bill_info_status2 = Utils.findRequiredViewAsType(source, R.id.bill_info_status2, "field 'bill_info_status2'", TextView.class);
    target.bill_info_status3 = Utils.findRequiredViewAsType(source, R.id.bill_info_status3, "field 'bill_info_status3'", TextView.class);
    target.bill_info_img2 = Utils.findRequiredViewAsType(source, R.id.bill_info_img2, "field 'bill_info_img2'", ImageView.class);
    target.bill_info_img3 = Utils.findRequiredViewAsType(source, R.id.bill_info_img3, "field 'bill_info_img3'", ImageView.class);
    target.bill_info_img1 = Utils.findRequiredViewAsType(source, R.id.bill_info_img1, "field 'bill_info_img1'", ImageView.class);
    // No cast here, since the activity has no field for this layout, only the click handler.
    view = Utils.findRequiredView(source, R.id.history_bill_info_layout, "method 'historyBillInfo'");
    historyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.historyBillInfo(p0);
      }
    });
    // The order of ids here sets the list order that setWithdrawProgress indexes into. Each lookup
    // is required and so never yields null, which means the filtered list holds exactly four
    // views.
    target.progressList = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.bill_info_progress1, "field 'progressList'"), 
        Utils.findRequiredView(source, R.id.bill_info_progress2, "field 'progressList'"), 
        Utils.findRequiredView(source, R.id.bill_info_progress3, "field 'progressList'"), 
        Utils.findRequiredView(source, R.id.bill_info_progress4, "field 'progressList'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    BillInfoActivity target = this.target;
    // A second call fails fast here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.money = null;
    target.status = null;
    target.account = null;
    target.createTime = null;
    target.successTime = null;
    target.bill_info_status2 = null;
    target.bill_info_status3 = null;
    target.bill_info_img2 = null;
    target.bill_info_img3 = null;
    target.bill_info_img1 = null;
    target.progressList = null;

    // Removing the listeners stops the views holding the anonymous classes, which capture the
    // activity.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
    historyLayoutView.setOnClickListener(null);
    historyLayoutView = null;
  }
}

/*
 * Wires HomeFragment's view fields to its inflated layout and routes clicks on the back-to-top
 * image to scrollToTop and clicks on the info row to toRankView. The constructor runs on the UI
 * thread after inflation. unbind() then clears every field and both listeners, and it may be
 * called only once per binding.
 */
package com.wd.groupbuying.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

/**
 * Holds the fragment only until unbind(); a null target marks the binding as already cleared.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so unbind() can still remove the click listener from the back-to-top view after the
   * fragment's own field has been nulled.
   */
  private View homeToTopView;

  /**
   * Plays the same role as homeToTopView, for the info row that is wired to toRankView.
   */
  private View lineInfoView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view has another type; the
    // quoted text names the field in that error message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.homeRecyclerList = Utils.findRequiredViewAsType(source, R.id.home_recycler_list, "field 'homeRecyclerList'", RecyclerView.class);
    // Looked up as a plain View first because it is both stored in a field and given a click
    // listener; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.home_to_top, "field 'homeToTop' and method 'scrollToTop'");
    target.homeToTop = Utils.castView(view, R.id.home_to_top, "field 'homeToTop'", ImageView.class);
    homeToTopView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a double tap does not run scrollToTop twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scrollToTop(p0);
      }
    });
    target.homeMakeMoneyPic = Utils.findRequiredViewAsType(source, R.id.home_make_money_pic, "field 'homeMakeMoneyPic'", ImageView.class);
    target.home_search = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'home_search'", ConstraintLayout.class);
    target.img_advice = Utils.findRequiredViewAsType(source, R.id.img_advice, "field 'img_advice'", ImageView.class);
    target.img_advice_1 = Utils.findRequiredViewAsType(source, R.id.img_advice_1, "field 'img_advice_1'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_name_1 = Utils.findRequiredViewAsType(source, R.id.txt_name_1, "field 'txt_name_1'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_price_1 = Utils.findRequiredViewAsType(source, R.id.txt_price_1, "field 'txt_price_1'", TextView.class);
    target.txt_left_hot = Utils.findRequiredViewAsType(source, R.id.txt_left_hot, "field 'txt_left_hot'", TextView.class);
    target.txt_right_hot = Utils.findRequiredViewAsType(source, R.id.txt_right_hot, "field 'txt_right_hot'", TextView.class);
    target.rl_hot = Utils.findRequiredViewAsType(source, R.id.rl_hot, "field 'rl_hot'", RelativeLayout.class);
    target.rl_end = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rl_end'", RelativeLayout.class);
    target.rec_type = Utils.findRequiredViewAsType(source, R.id.rec_type, "field 'rec_type'", RecyclerView.class);
    target.line_advice = Utils.findRequiredViewAsType(source, R.id.line_advice, "field 'line_advice'", LinearLayout.class);
    target.line_advice_1 = Utils.findRequiredViewAsType(source, R.id.line_advice_1, "field 'line_advice_1'", LinearLayout.class);
    // Uses the same find, cast and listener pattern as the back-to-top view, here for the ranking
    // entry.
    view = Utils.findRequiredView(source, R.id.line_info, "field 'line_info' and method 'toRankView'");
    target.line_info = Utils.castView(view, R.id.line_info, "field 'line_info'", LinearLayout.class);
    lineInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRankView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind() throws instead of running again, because target and the stored views are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.homeRecyclerList = null;
    target.homeToTop = null;
    target.homeMakeMoneyPic = null;
    target.home_search = null;
    target.img_advice = null;
    target.img_advice_1 = null;
    target.txt_name = null;
    target.txt_name_1 = null;
    target.txt_price = null;
    target.txt_price_1 = null;
    target.txt_left_hot = null;
    target.txt_right_hot = null;
    target.rl_hot = null;
    target.rl_end = null;
    target.rec_type = null;
    target.line_advice = null;
    target.line_advice_1 = null;
    target.line_info = null;

    // Listeners are detached from the stored views so they no longer hold the fragment through the
    // captured target.
    homeToTopView.setOnClickListener(null);
    homeToTopView = null;
    lineInfoView.setOnClickListener(null);
    lineInfoView = null;
  }
}

/*
 * Puts ShopDetailsActivity's views into its fields, attaches ten click listeners that forward to
 * the activity's methods, and undoes all of it in unbind. Each clicked view is kept in its own
 * field so unbind can remove exactly the listeners added here. The four title-bar tabs are looked
 * up twice: once for their click methods and once for titleBarTexts. Their underline views go into
 * titleBarLines, so both lists share one index order: shop, join, evaluation, info. Every lookup
 * is required, so a missing id or wrong view type fails while binding.
 */
package com.wd.groupbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

/**
 * Binds ShopDetailsActivity's views and clicks. The home, service and share buttons are named by
 * number (pinned in res/values/public.xml).
 */
public class ShopDetailsActivity_ViewBinding implements Unbinder {
  private ShopDetailsActivity target;

  /**
   * One field per view that gets a listener. They hold only the views unbind must detach, not all
   * bound views.
   */
  private View viewtitlecancel;

  private View viewshopdetailstitlebarshop;

  private View viewshopdetailstitlebarjoin;

  private View viewshopdetailstitlebareva;

  private View viewshopdetailstitlebarinfo;

  private View viewbottomtoolsetsubsidy;

  private View viewbottomtooljoin;

  /**
   * The field names include the numeric id each view was found by.
   */
  private View view2131230901;

  private View view2131230903;

  private View view2131230905;

  @UiThread
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    // Searches the window's decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A plain field binding: the lookup fails right away, with a message naming the field, if the
    // layout lacks the id.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.shop_details_title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
    target.shopDetailsRefresh = Utils.findRequiredViewAsType(source, R.id.shop_details_refresh, "field 'shopDetailsRefresh'", SwipeRefreshLayout.class);
    target.shopDetailsList = Utils.findRequiredViewAsType(source, R.id.shop_details_list, "field 'shopDetailsList'", RecyclerView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // A view used both as a field and for a click method is looked up once and then cast, so one
    // view serves both uses and the error text names both.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    viewtitlecancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    // The field toolLeftConfirm holds the bottom_tool_set_subsidy view; taps on it go to
    // onChangeSubsidy.
    view = Utils.findRequiredView(source, R.id.bottom_tool_set_subsidy, "field 'toolLeftConfirm' and method 'onChangeSubsidy'");
    target.toolLeftConfirm = Utils.castView(view, R.id.bottom_tool_set_subsidy, "field 'toolLeftConfirm'", TextView.class);
    viewbottomtoolsetsubsidy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeSubsidy(p0);
      }
    });
    // The field toolRightConfirm holds the bottom_tool_join view; taps on it go to onMakeOrder.
    view = Utils.findRequiredView(source, R.id.bottom_tool_join, "field 'toolRightConfirm' and method 'onMakeOrder'");
    target.toolRightConfirm = Utils.castView(view, R.id.bottom_tool_join, "field 'toolRightConfirm'", TextView.class);
    viewbottomtooljoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMakeOrder(p0);
      }
    });
    // These name, price, image and container fields come in two sets: the unsuffixed one and the
    // one ending in _1.
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.img_advice = Utils.findRequiredViewAsType(source, R.id.img_advice, "field 'img_advice'", ImageView.class);
    target.line_advice = Utils.findRequiredViewAsType(source, R.id.line_advice, "field 'line_advice'", LinearLayout.class);
    target.img_advice_1 = Utils.findRequiredViewAsType(source, R.id.img_advice_1, "field 'img_advice_1'", ImageView.class);
    target.line_advice_1 = Utils.findRequiredViewAsType(source, R.id.line_advice_1, "field 'line_advice_1'", LinearLayout.class);
    target.txt_name_1 = Utils.findRequiredViewAsType(source, R.id.txt_name_1, "field 'txt_name_1'", TextView.class);
    target.txt_price_1 = Utils.findRequiredViewAsType(source, R.id.txt_price_1, "field 'txt_price_1'", TextView.class);
    // The tab views get only a listener here; they reach the activity as fields through
    // titleBarTexts.
    view = Utils.findRequiredView(source, R.id.shop_details_title_bar_shop, "method 'onShowShop'");
    viewshopdetailstitlebarshop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowShop(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_details_title_bar_join, "method 'onShowJoin'");
    viewshopdetailstitlebarjoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowJoin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_details_title_bar_eva, "method 'onShowEvaluation'");
    viewshopdetailstitlebareva = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowEvaluation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_details_title_bar_info, "method 'onShowDetailsInfo'");
    viewshopdetailstitlebarinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowDetailsInfo(p0);
      }
    });
    // Found by a raw number instead of an R.id constant. If that number no longer matches a view
    // in the layout, findRequiredView throws during binding.
    view = Utils.findRequiredView(source, 2131230901, "method 'toHome'");
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHome(p0);
      }
    });
    // The numbers 2131230901, 2131230903 and 2131230905 lead to toHome, userServer and share in
    // that order.
    view = Utils.findRequiredView(source, 2131230903, "method 'userServer'");
    view2131230903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userServer(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131230905, "method 'share'");
    view2131230905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    // Each lookup is required and so never null, so the list always has four TextViews in the
    // order shop, join, eva, info.
    target.titleBarTexts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.shop_details_title_bar_shop, "field 'titleBarTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.shop_details_title_bar_join, "field 'titleBarTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.shop_details_title_bar_eva, "field 'titleBarTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.shop_details_title_bar_info, "field 'titleBarTexts'", TextView.class));
    // The underlines are only looked up, not cast, so any view type works; their order matches
    // titleBarTexts.
    target.titleBarLines = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.shop_details_title_bar_shop_line, "field 'titleBarLines'"), 
        Utils.findRequiredView(source, R.id.shop_details_title_bar_join_line, "field 'titleBarLines'"), 
        Utils.findRequiredView(source, R.id.shop_details_title_bar_eva_line, "field 'titleBarLines'"), 
        Utils.findRequiredView(source, R.id.shop_details_title_bar_info_line, "field 'titleBarLines'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.shopDetailsRefresh = null;
    target.shopDetailsList = null;
    target.titleRoot = null;
    target.titleText = null;
    target.titleCancel = null;
    target.toolLeftConfirm = null;
    target.toolRightConfirm = null;
    target.txt_name = null;
    target.txt_price = null;
    target.img_advice = null;
    target.line_advice = null;
    target.img_advice_1 = null;
    target.line_advice_1 = null;
    target.txt_name_1 = null;
    target.txt_price_1 = null;
    target.titleBarTexts = null;
    target.titleBarLines = null;

    // The clicked-view fields were kept apart from target's fields, so listeners can still be
    // removed after the activity's references are nulled.
    viewtitlecancel.setOnClickListener(null);
    viewtitlecancel = null;
    viewshopdetailstitlebarshop.setOnClickListener(null);
    viewshopdetailstitlebarshop = null;
    viewshopdetailstitlebarjoin.setOnClickListener(null);
    viewshopdetailstitlebarjoin = null;
    viewshopdetailstitlebareva.setOnClickListener(null);
    viewshopdetailstitlebareva = null;
    viewshopdetailstitlebarinfo.setOnClickListener(null);
    viewshopdetailstitlebarinfo = null;
    viewbottomtoolsetsubsidy.setOnClickListener(null);
    viewbottomtoolsetsubsidy = null;
    viewbottomtooljoin.setOnClickListener(null);
    viewbottomtooljoin = null;
    // The views found by number are detached the same way as the named ones.
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230905.setOnClickListener(null);
    view2131230905 = null;
  }
}

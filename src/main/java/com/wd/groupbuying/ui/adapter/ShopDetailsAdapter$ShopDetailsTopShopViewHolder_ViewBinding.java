/*
 * Connects the shop-row holder's fields to views inside its row and later disconnects them. Each
 * field is found by id in the source view and checked against its class, except the offline line,
 * which is taken as a plain View. The fields cover the banner and its index label, the hour,
 * minute and second countdown texts, the prices, the offline marker and the energy progress bar.
 * unbind nulls the same fields and uses the stored target to detect that it has already run.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.view.AddSubTractorView;

public class ShopDetailsAdapter$ShopDetailsTopShopViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once on construction and nulled on the first unbind. unbind throws when it is already
   * null.
   */
  private ShopDetailsAdapter.ShopDetailsTopShopViewHolder target;

  @UiThread
  public ShopDetailsAdapter$ShopDetailsTopShopViewHolder_ViewBinding(ShopDetailsAdapter.ShopDetailsTopShopViewHolder target,
      View source) {
    this.target = target;

    target.topRootLayout = Utils.findRequiredViewAsType(source, R.id.shop_details_top_view_layout, "field 'topRootLayout'", ConstraintLayout.class);
    target.bannerIndex = Utils.findRequiredViewAsType(source, R.id.shop_details_banner_index, "field 'bannerIndex'", TextView.class);
    // The banner is checked against the XBanner class, so the layout must use that widget at this
    // id.
    target.banner = Utils.findRequiredViewAsType(source, R.id.shop_details_banner, "field 'banner'", XBanner.class);
    // The countdown parts are separate views. The adapter writes entries 0, 1 and 2 of the
    // formatted time into hour, minute and second.
    target.hour = Utils.findRequiredViewAsType(source, R.id.timer_hour, "field 'hour'", TextView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.timer_minute, "field 'minute'", TextView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.timer_second, "field 'second'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_money, "field 'money'", TextView.class);
    target.txt_giveshop = Utils.findRequiredViewAsType(source, R.id.txt_giveshop, "field 'txt_giveshop'", TextView.class);
    target.invalidMoney = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_invalid_money, "field 'invalidMoney'", TextView.class);
    // Project view class, checked like the others. A different class at this id fails the lookup.
    target.addSubTractorView = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_add_sub_tractor, "field 'addSubTractorView'", AddSubTractorView.class);
    target.offLineHint = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_offline_text, "field 'offLineHint'", TextView.class);
    // No class check: any view at this id is accepted as offLine.
    target.offLine = Utils.findRequiredView(source, R.id.shop_details_shop_offline_line, "field 'offLine'");
    target.timer_layout = Utils.findRequiredViewAsType(source, R.id.timer_layout, "field 'timer_layout'", ConstraintLayout.class);
    target.line_makedetails = Utils.findRequiredViewAsType(source, R.id.line_makedetails, "field 'line_makedetails'", LinearLayout.class);
    target.rl_shoprule = Utils.findRequiredViewAsType(source, R.id.rl_shoprule, "field 'rl_shoprule'", RelativeLayout.class);
    target.txt_addenery = Utils.findRequiredViewAsType(source, R.id.txt_addenery, "field 'txt_addenery'", TextView.class);
    target.txt_allenrty = Utils.findRequiredViewAsType(source, R.id.txt_allenrty, "field 'txt_allenrty'", TextView.class);
    target.txt_finalenerty = Utils.findRequiredViewAsType(source, R.id.txt_finalenerty, "field 'txt_finalenerty'", TextView.class);
    // Progress bar whose max and progress the adapter sets from the all and current energy counts.
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsAdapter.ShopDetailsTopShopViewHolder target = this.target;
    // Throws on a repeat unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are released in the same order they were bound, leaving none of the row's views held
    // by the holder.
    target.topRootLayout = null;
    target.bannerIndex = null;
    target.banner = null;
    target.hour = null;
    target.minute = null;
    target.second = null;
    target.title = null;
    target.money = null;
    target.txt_giveshop = null;
    target.invalidMoney = null;
    target.addSubTractorView = null;
    target.offLineHint = null;
    target.offLine = null;
    target.timer_layout = null;
    target.line_makedetails = null;
    target.rl_shoprule = null;
    target.txt_addenery = null;
    target.txt_allenrty = null;
    target.txt_finalenerty = null;
    target.progree_conter = null;
  }
}

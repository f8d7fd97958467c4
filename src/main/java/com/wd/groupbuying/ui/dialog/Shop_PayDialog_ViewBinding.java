/*
 * Wires Shop_PayDialog's fields to views found by id and routes five clicks to its methods. The
 * add-address button and the address-position image both call addAddress, btn_1 calls payZFB,
 * btn_2 calls payWX and btn_make_order_pay calls makeOrderToPay. Binding happens once, in the
 * constructor, which must run on the UI thread after the dialog's content view is set. unbind
 * reverses it by nulling every field and removing the five listeners, and the clickable views are
 * kept in their own fields so it can still reach them.
 */
package com.wd.groupbuying.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.wd.groupbuying.ui.view.AddSubTractorView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

/**
 * Binds Shop_PayDialog's views (ButterKnife.bind(Dialog)) and its pay, pay-method and address clicks.
 */
public class Shop_PayDialog_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind nulls it first, so a second call throws.
   */
  private Shop_PayDialog target;

  /**
   * Kept so unbind can detach its click listener; the same holds for the other view fields below.
   */
  private View viewbtnmakeorderpay;

  private View viewbtn1;

  private View viewbtn2;

  private View viewbtnmakeorderaddaddress;

  private View viewimgaddressposition;

  @UiThread
  public Shop_PayDialog_ViewBinding(Shop_PayDialog target) {
    // Searches the dialog's decor view, so the layout must already be set and contain every
    // required id, or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Shop_PayDialog_ViewBinding(final Shop_PayDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing or the view is not of the given class.
    target.tv_make_order_trade_pay_total_amount_title = Utils.findRequiredViewAsType(source, R.id.tv_make_order_trade_pay_total_amount_title, "field 'tv_make_order_trade_pay_total_amount_title'", TextView.class);
    target.userNameAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_user_name, "field 'userNameAddressTv'", TextView.class);
    target.userMobileTv = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'userMobileTv'", TextView.class);
    target.userAreaTv = Utils.findRequiredViewAsType(source, R.id.tv_user_address_info, "field 'userAreaTv'", TextView.class);
    // Clickable views use findRequiredView and then castView, so the raw View can be kept for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.btn_make_order_add_address, "field 'addAddressBtn' and method 'addAddress'");
    target.addAddressBtn = Utils.castView(view, R.id.btn_make_order_add_address, "field 'addAddressBtn'", Button.class);
    viewbtnmakeorderaddaddress = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap calls addAddress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
    // The address-position image is a second tap target for addAddress and is bound the same way.
    view = Utils.findRequiredView(source, R.id.img_address_position, "field 'areaImg' and method 'addAddress'");
    target.areaImg = Utils.castView(view, R.id.img_address_position, "field 'areaImg'", ImageView.class);
    viewimgaddressposition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
    // From here to the pay buttons, fields are bound without listeners and are only cleared again
    // in unbind.
    target.addressImg = Utils.findRequiredViewAsType(source, R.id.order_detail_user_position, "field 'addressImg'", ImageView.class);
    target.txt_shop = Utils.findRequiredViewAsType(source, R.id.txt_shop, "field 'txt_shop'", TextView.class);
    target.txt_multhree = Utils.findRequiredViewAsType(source, R.id.txt_multhree, "field 'txt_multhree'", TextView.class);
    target.txt_mulfive = Utils.findRequiredViewAsType(source, R.id.txt_mulfive, "field 'txt_mulfive'", TextView.class);
    target.txt_multen = Utils.findRequiredViewAsType(source, R.id.txt_multen, "field 'txt_multen'", TextView.class);
    target.txt_addenegy = Utils.findRequiredViewAsType(source, R.id.txt_addenegy, "field 'txt_addenegy'", TextView.class);
    target.txt_allenrty = Utils.findRequiredViewAsType(source, R.id.txt_allenrty, "field 'txt_allenrty'", TextView.class);
    target.txt_rareenrty = Utils.findRequiredViewAsType(source, R.id.txt_rareenrty, "field 'txt_rareenrty'", TextView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.layout_order_detail_address, "field 'addressLayout'", ConstraintLayout.class);
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.img_order_detail_icon, "field 'itemImg'", ImageView.class);
    // addSubTractorView is the view with id tv_order_detail_trade_pay_total_amount, which must be
    // an AddSubTractorView in the layout.
    target.addSubTractorView = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_trade_pay_total_amount, "field 'addSubTractorView'", AddSubTractorView.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_goods_describe, "field 'itemContent'", TextView.class);
    target.itemFakeMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_goods_fake_money, "field 'itemFakeMoney'", TextView.class);
    target.itemRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_goods_real_money, "field 'itemRealMoney'", TextView.class);
    // itemTotalPrice is bound to tv_order_detail_trade_pay_way; several fields here take ids named
    // differently, so the id, not the field name, decides which view is used.
    target.itemTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_trade_pay_way, "field 'itemTotalPrice'", TextView.class);
    target.totalMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_make_order_pay_real_amount_title, "field 'totalMoneyTitle'", TextView.class);
    target.itemSubsidyPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_trade_pay_allowance, "field 'itemSubsidyPrice'", TextView.class);
    target.itemActualPaymentPrice = Utils.findRequiredViewAsType(source, R.id.tv_make_order_real_total_money, "field 'itemActualPaymentPrice'", TextView.class);
    target.itemAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_make_order_trade_pay_real_amount, "field 'itemAllPrice'", TextView.class);
    // btn_1 is bound as button_zfb, and its click passes the tapped view to payZFB.
    view = Utils.findRequiredView(source, R.id.btn_1, "field 'button_zfb' and method 'payZFB'");
    target.button_zfb = Utils.castView(view, R.id.btn_1, "field 'button_zfb'", ImageView.class);
    viewbtn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payZFB(p0);
      }
    });
    // btn_2 likewise passes the tapped view to payWX.
    view = Utils.findRequiredView(source, R.id.btn_2, "field 'button_wx' and method 'payWX'");
    target.button_wx = Utils.castView(view, R.id.btn_2, "field 'button_wx'", ImageView.class);
    viewbtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payWX(p0);
      }
    });
    // The pay button's click calls makeOrderToPay with the tapped view, debounced like the others.
    view = Utils.findRequiredView(source, R.id.btn_make_order_pay, "field 'btnPay' and method 'makeOrderToPay'");
    target.btnPay = Utils.castView(view, R.id.btn_make_order_pay, "field 'btnPay'", Button.class);
    viewbtnmakeorderpay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeOrderToPay(p0);
      }
    });
    // The seller status, goods count, user name and userZhuanPan text views are plain bindings
    // with no click handler.
    target.order_detail_seller_status = Utils.findRequiredViewAsType(source, R.id.order_detail_seller_status, "field 'order_detail_seller_status'", TextView.class);
    target.order_detail_goods_count = Utils.findRequiredViewAsType(source, R.id.order_detail_goods_count, "field 'order_detail_goods_count'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.order_detail_seller_name, "field 'userName'", TextView.class);
    // layout_4 and layout_5 are bound as layout_zfb and layout_wx respectively.
    target.layout_zfb = Utils.findRequiredViewAsType(source, R.id.layout_4, "field 'layout_zfb'", LinearLayout.class);
    target.layout_wx = Utils.findRequiredViewAsType(source, R.id.layout_5, "field 'layout_wx'", LinearLayout.class);
    target.line_mul = Utils.findRequiredViewAsType(source, R.id.line_mul, "field 'line_mul'", LinearLayout.class);
    // progree_conter must be a ProgressBar in the layout.
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.userZhuanPan = Utils.findRequiredViewAsType(source, R.id.order_detail_seller_zhuanpan, "field 'userZhuanPan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Shop_PayDialog target = this.target;
    // Guards against a second unbind, which finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the dialog drop its view references.
    target.tv_make_order_trade_pay_total_amount_title = null;
    target.userNameAddressTv = null;
    target.userMobileTv = null;
    target.userAreaTv = null;
    target.addAddressBtn = null;
    target.areaImg = null;
    target.addressImg = null;
    target.txt_shop = null;
    target.txt_multhree = null;
    target.txt_mulfive = null;
    target.txt_multen = null;
    target.txt_addenegy = null;
    target.txt_allenrty = null;
    target.txt_rareenrty = null;
    target.addressLayout = null;
    target.itemImg = null;
    target.addSubTractorView = null;
    target.itemContent = null;
    target.itemFakeMoney = null;
    target.itemRealMoney = null;
    target.itemTotalPrice = null;
    target.totalMoneyTitle = null;
    target.itemSubsidyPrice = null;
    target.itemActualPaymentPrice = null;
    target.itemAllPrice = null;
    target.button_zfb = null;
    target.button_wx = null;
    target.btnPay = null;
    target.order_detail_seller_status = null;
    target.order_detail_goods_count = null;
    target.userName = null;
    target.layout_zfb = null;
    target.layout_wx = null;
    target.line_mul = null;
    target.progree_conter = null;
    target.userZhuanPan = null;

    // Listeners are removed so the views stop holding callbacks that reference target.
    viewbtnmakeorderpay.setOnClickListener(null);
    viewbtnmakeorderpay = null;
    viewbtn1.setOnClickListener(null);
    viewbtn1 = null;
    viewbtn2.setOnClickListener(null);
    viewbtn2 = null;
    viewbtnmakeorderaddaddress.setOnClickListener(null);
    viewbtnmakeorderaddaddress = null;
    viewimgaddressposition.setOnClickListener(null);
    viewimgaddressposition = null;
  }
}

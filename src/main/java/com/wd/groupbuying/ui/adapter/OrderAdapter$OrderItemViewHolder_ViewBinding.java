/*
 * Connects an order-list row's views to the fields of OrderAdapter.OrderItemViewHolder and later
 * detaches them. ButterKnife.bind, called in the holder's constructor, finds this class by the
 * holder's binary class name and runs its constructor. The constructor looks up each view by
 * resource id inside the row and stores it, cast, on the holder. unbind reverses that by nulling
 * the same fields, and it can run only once per binding because it clears the stored target first.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.view.MoveImageView;

public class OrderAdapter$OrderItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. The constructor sets it and unbind resets it to null, and unbind uses
   * that null to recognise a binding that was already cleared.
   */
  private OrderAdapter.OrderItemViewHolder target;

  @UiThread
  public OrderAdapter$OrderItemViewHolder_ViewBinding(OrderAdapter.OrderItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not of the
    // given class. The quoted field name only feeds that error message, so every id looked up here
    // must exist in the order_item layout that OrderAdapter inflates for this holder.
    target.orderRoot = Utils.findRequiredViewAsType(source, R.id.order_list_root, "field 'orderRoot'", ConstraintLayout.class);
    target.orderInfo = Utils.findRequiredViewAsType(source, R.id.order_list_info_layout, "field 'orderInfo'", ConstraintLayout.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.order_list_user_icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.order_list_name, "field 'userName'", TextView.class);
    target.userEarned = Utils.findRequiredViewAsType(source, R.id.order_list_earned, "field 'userEarned'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.order_list_status, "field 'status'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.order_list_title, "field 'title'", TextView.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.order_list_icon, "field 'shopIcon'", ImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.order_list_money, "field 'money'", TextView.class);
    target.invalidMoney = Utils.findRequiredViewAsType(source, R.id.order_list_invalid, "field 'invalidMoney'", TextView.class);
    target.shopCount = Utils.findRequiredViewAsType(source, R.id.order_list_count, "field 'shopCount'", TextView.class);
    target.left_confirm = Utils.findRequiredViewAsType(source, R.id.order_list_left_confirm, "field 'left_confirm'", TextView.class);
    target.center_confirm = Utils.findRequiredViewAsType(source, R.id.order_list_center_confirm, "field 'center_confirm'", TextView.class);
    target.right_confirm = Utils.findRequiredViewAsType(source, R.id.order_list_right_confirm, "field 'right_confirm'", TextView.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    // The only custom view type in this row; the layout must declare a MoveImageView, or a
    // subclass of it, under home_ten_join, or this lookup throws.
    target.home_ten_join = Utils.findRequiredViewAsType(source, R.id.home_ten_join, "field 'home_ten_join'", MoveImageView.class);
    target.txt_joinstatus = Utils.findRequiredViewAsType(source, R.id.txt_joinstatus, "field 'txt_joinstatus'", TextView.class);
    target.txt_getprice = Utils.findRequiredViewAsType(source, R.id.txt_getprice, "field 'txt_getprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.OrderItemViewHolder target = this.target;
    // A second unbind call fails here with an exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means the holder no longer keeps the row's view tree reachable
    // through these fields.
    target.orderRoot = null;
    target.orderInfo = null;
    target.userIcon = null;
    target.userName = null;
    target.userEarned = null;
    target.status = null;
    target.title = null;
    target.shopIcon = null;
    target.money = null;
    target.invalidMoney = null;
    target.shopCount = null;
    target.left_confirm = null;
    target.center_confirm = null;
    target.right_confirm = null;
    target.txt_status = null;
    target.home_ten_join = null;
    target.txt_joinstatus = null;
    target.txt_getprice = null;
  }
}

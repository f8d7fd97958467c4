/*
 * Binds the views of a recommended-product cell onto OrderAdapter.ReCommendViewHolder. The
 * constructor resolves each resource id within the cell and casts it to the field's type, which
 * includes the custom MoveImageView, a Button and a ProgressBar. unbind nulls the same fields
 * again. OrderAdapter.onBindViewHolder then fills these fields for each recommendation, and unbind
 * may run at most once per binding.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.view.MoveImageView;

public class OrderAdapter$ReCommendViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind tests it to reject a repeated call.
   */
  private OrderAdapter.ReCommendViewHolder target;

  @UiThread
  public OrderAdapter$ReCommendViewHolder_ViewBinding(OrderAdapter.ReCommendViewHolder target,
      View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.order_list_more_root_layout, "field 'rootLayout'", ConstraintLayout.class);
    target.orderListMoreIcon = Utils.findRequiredViewAsType(source, R.id.order_list_more_icon, "field 'orderListMoreIcon'", ImageView.class);
    target.orderListMoreUserIcon = Utils.findRequiredViewAsType(source, R.id.order_list_more_user_icon, "field 'orderListMoreUserIcon'", ImageView.class);
    target.orderListMoreUserName = Utils.findRequiredViewAsType(source, R.id.order_list_more_user_name, "field 'orderListMoreUserName'", TextView.class);
    target.orderListMoreTitle = Utils.findRequiredViewAsType(source, R.id.order_list_more_title, "field 'orderListMoreTitle'", TextView.class);
    target.orderListMoreMoveView = Utils.findRequiredViewAsType(source, R.id.order_list_more_move_view, "field 'orderListMoreMoveView'", MoveImageView.class);
    target.orderListMoreMoney = Utils.findRequiredViewAsType(source, R.id.order_list_more_money, "field 'orderListMoreMoney'", TextView.class);
    target.orderListMoreMoneyInvalid = Utils.findRequiredViewAsType(source, R.id.order_list_more_money_invalid, "field 'orderListMoreMoneyInvalid'", TextView.class);
    // The join control is looked up as a Button, unlike the TextView confirm controls of order
    // rows, so the layout must declare a Button or a subclass of it under this id.
    target.orderListMoreJoin = Utils.findRequiredViewAsType(source, R.id.order_list_more_join, "field 'orderListMoreJoin'", Button.class);
    target.txt_send = Utils.findRequiredViewAsType(source, R.id.txt_send, "field 'txt_send'", TextView.class);
    target.txt_enenrty = Utils.findRequiredViewAsType(source, R.id.txt_enenrty, "field 'txt_enenrty'", TextView.class);
    // A ProgressBar is required here because the adapter calls setMax, setProgress and
    // setProgressDrawable on this field.
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.txt_myenerty = Utils.findRequiredViewAsType(source, R.id.txt_myenerty, "field 'txt_myenerty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.ReCommendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every reference means the holder no longer keeps the cell's view tree reachable
    // through these fields.
    target.rootLayout = null;
    target.orderListMoreIcon = null;
    target.orderListMoreUserIcon = null;
    target.orderListMoreUserName = null;
    target.orderListMoreTitle = null;
    target.orderListMoreMoveView = null;
    target.orderListMoreMoney = null;
    target.orderListMoreMoneyInvalid = null;
    target.orderListMoreJoin = null;
    target.txt_send = null;
    target.txt_enenrty = null;
    target.progree_conter = null;
    target.txt_myenerty = null;
  }
}

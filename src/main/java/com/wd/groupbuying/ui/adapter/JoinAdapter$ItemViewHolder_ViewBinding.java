/*
 * Binds every view field of JoinAdapter's ItemViewHolder to a view in the row's layout, and later
 * clears those fields again. The constructor looks up each view by resource id inside the row's
 * root view and stores it on the holder. unbind nulls the same fields and works only once, because
 * a second call finds no target and throws. ItemViewHolder's constructor goes through
 * ButterKnife.bind, which builds this binding, so the lookups happen once per inflated row and not
 * on every bind.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.view.MoveImageView;

public class JoinAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private JoinAdapter.ItemViewHolder target;

  /**
   * Must run on the UI thread because it reads views from the inflated row. Every lookup is
   * required: if a view is missing from source or is not of the given class, ButterKnife throws at
   * once with the quoted field description in the message. The row layout must therefore contain
   * all of these ids with matching view types.
   */
  @UiThread
  public JoinAdapter$ItemViewHolder_ViewBinding(JoinAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // The quoted third argument is only text for the error message. The class argument is what
    // types the result so it can be stored straight into the holder's typed field.
    target.money_layout = Utils.findRequiredViewAsType(source, R.id.money_item_layout, "field 'money_layout'", ConstraintLayout.class);
    target.join_title = Utils.findRequiredViewAsType(source, R.id.money_list_join_title, "field 'join_title'", ConstraintLayout.class);
    target.timer_layout = Utils.findRequiredViewAsType(source, R.id.money_list_timer_layout, "field 'timer_layout'", ConstraintLayout.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer_layout, "field 'timer'", ConstraintLayout.class);
    target.title_zp = Utils.findRequiredViewAsType(source, R.id.home_list_join_title_zp, "field 'title_zp'", TextView.class);
    target.title_user_icon = Utils.findRequiredViewAsType(source, R.id.home_list_join_title_icon, "field 'title_user_icon'", ImageView.class);
    target.title_nick_name = Utils.findRequiredViewAsType(source, R.id.home_list_join_title_name, "field 'title_nick_name'", TextView.class);
    target.txt_sumprice = Utils.findRequiredViewAsType(source, R.id.txt_sumprice, "field 'txt_sumprice'", TextView.class);
    target.product_icon = Utils.findRequiredViewAsType(source, R.id.money_list_icon, "field 'product_icon'", ImageView.class);
    target.product_mask = Utils.findRequiredViewAsType(source, R.id.money_list_mask, "field 'product_mask'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.money_list_title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money_list_money, "field 'money'", TextView.class);
    target.money_invalid = Utils.findRequiredViewAsType(source, R.id.money_list_money_invalid, "field 'money_invalid'", TextView.class);
    target.make_money_hint = Utils.findRequiredViewAsType(source, R.id.money_list_already_money, "field 'make_money_hint'", TextView.class);
    // MoveImageView is the app's own view class, so the layout element with this id must be that
    // class or a subclass, or the typed lookup fails.
    target.joinView = Utils.findRequiredViewAsType(source, R.id.money_list_join_view, "field 'joinView'", MoveImageView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.money_list_confirm, "field 'confirm'", Button.class);
    target.txt_status_join = Utils.findRequiredViewAsType(source, R.id.txt_status_join, "field 'txt_status_join'", TextView.class);
    target.redBagLayout = Utils.findRequiredViewAsType(source, R.id.make_money_red_bag_layout, "field 'redBagLayout'", ConstraintLayout.class);
    target.redBagMoney = Utils.findRequiredViewAsType(source, R.id.make_money_red_bag_money, "field 'redBagMoney'", TextView.class);
    target.txt_joinstatus = Utils.findRequiredViewAsType(source, R.id.txt_joinstatus, "field 'txt_joinstatus'", TextView.class);
    target.txt_makemoney = Utils.findRequiredViewAsType(source, R.id.txt_makemoney, "field 'txt_makemoney'", TextView.class);
    target.img_shopsuccesful = Utils.findRequiredViewAsType(source, R.id.img_shopsuccesful, "field 'img_shopsuccesful'", ImageView.class);
    target.make_money_red_bag_confirm = Utils.findRequiredViewAsType(source, R.id.make_money_red_bag_confirm, "field 'make_money_red_bag_confirm'", Button.class);
    target.txt_send = Utils.findRequiredViewAsType(source, R.id.txt_send, "field 'txt_send'", TextView.class);
    target.txt_giftuser = Utils.findRequiredViewAsType(source, R.id.txt_giftuser, "field 'txt_giftuser'", TextView.class);
    target.txt_giftenerty = Utils.findRequiredViewAsType(source, R.id.txt_giftenerty, "field 'txt_giftenerty'", TextView.class);
    target.txt_giftcounter = Utils.findRequiredViewAsType(source, R.id.txt_giftcounter, "field 'txt_giftcounter'", TextView.class);
    target.txt_endtimer = Utils.findRequiredViewAsType(source, R.id.txt_endtimer, "field 'txt_endtimer'", TextView.class);
    target.line_info = Utils.findRequiredViewAsType(source, R.id.line_info, "field 'line_info'", LinearLayout.class);
  }

  /**
   * Releases the holder's view references. It is meant to run once per binding, after the row's
   * views are no longer used.
   */
  @Override
  @CallSuper
  public void unbind() {
    JoinAdapter.ItemViewHolder target = this.target;
    // A second call, or any call after the target was cleared, fails here and does not silently do
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    // Nulls the same fields the constructor set, in the same order. After this the holder keeps no
    // view references and must not be bound again through this instance.
    target.money_layout = null;
    target.join_title = null;
    target.timer_layout = null;
    target.timer = null;
    target.title_zp = null;
    target.title_user_icon = null;
    target.title_nick_name = null;
    target.txt_sumprice = null;
    target.product_icon = null;
    target.product_mask = null;
    target.title = null;
    target.money = null;
    target.money_invalid = null;
    target.make_money_hint = null;
    target.joinView = null;
    target.confirm = null;
    target.txt_status_join = null;
    target.redBagLayout = null;
    target.redBagMoney = null;
    target.txt_joinstatus = null;
    target.txt_makemoney = null;
    target.img_shopsuccesful = null;
    target.make_money_red_bag_confirm = null;
    target.txt_send = null;
    target.txt_giftuser = null;
    target.txt_giftenerty = null;
    target.txt_giftcounter = null;
    target.txt_endtimer = null;
    target.line_info = null;
  }
}

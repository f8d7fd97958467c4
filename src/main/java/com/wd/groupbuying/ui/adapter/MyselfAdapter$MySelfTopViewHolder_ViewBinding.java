/*
 * Fills the header holder's view fields from the inflated header layout, and clears them on
 * release. The constructor resolves every field by id under source and casts it to ImageView,
 * TextView, LinearLayout or ConstraintLayout as declared. A missing id or a mismatched class stops
 * construction with an exception whose message carries the quoted field name. unbind is the
 * reverse step and may run once: it nulls the stored holder reference and then each of the same
 * fields, so the holder no longer refers to the views.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

public class MyselfAdapter$MySelfTopViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is the only state that marks the
   * binding as released.
   */
  private MyselfAdapter.MySelfTopViewHolder target;

  @UiThread
  public MyselfAdapter$MySelfTopViewHolder_ViewBinding(MyselfAdapter.MySelfTopViewHolder target,
      View source) {
    this.target = target;

    // Field names and ids differ here (setting for myself_setting, withdrew for
    // myself_to_withdraw); the description string uses the field name, so an error points at the
    // Java field rather than the id.
    target.setting = Utils.findRequiredViewAsType(source, R.id.myself_setting, "field 'setting'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.myself_user_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.myself_user_name, "field 'name'", TextView.class);
    target.user_info = Utils.findRequiredViewAsType(source, R.id.myself_user_info_layout, "field 'user_info'", LinearLayout.class);
    target.user_info_arrow = Utils.findRequiredViewAsType(source, R.id.myself_user_info_arrow, "field 'user_info_arrow'", ImageView.class);
    target.all_order = Utils.findRequiredViewAsType(source, R.id.myself_all_order, "field 'all_order'", TextView.class);
    target.order_delivered = Utils.findRequiredViewAsType(source, R.id.myself_delivered_layout, "field 'order_delivered'", LinearLayout.class);
    target.order_received = Utils.findRequiredViewAsType(source, R.id.myself_received_layout, "field 'order_received'", LinearLayout.class);
    target.order_completed = Utils.findRequiredViewAsType(source, R.id.myself_completed_layout, "field 'order_completed'", LinearLayout.class);
    target.order_evaluation = Utils.findRequiredViewAsType(source, R.id.myself_evaluation_layout, "field 'order_evaluation'", LinearLayout.class);
    target.income_money = Utils.findRequiredViewAsType(source, R.id.myself_income_money, "field 'income_money'", TextView.class);
    target.withdrew = Utils.findRequiredViewAsType(source, R.id.myself_to_withdraw, "field 'withdrew'", TextView.class);
    // The income area is bound as a ConstraintLayout, unlike the other tappable sections, which
    // are LinearLayouts; changing its root tag in the layout needs a matching change here.
    target.myself_income_layout = Utils.findRequiredViewAsType(source, R.id.myself_income_layout, "field 'myself_income_layout'", ConstraintLayout.class);
    target.history = Utils.findRequiredViewAsType(source, R.id.myself_history_layout, "field 'history'", LinearLayout.class);
    target.order_after = Utils.findRequiredViewAsType(source, R.id.myself_order_after_layout, "field 'order_after'", LinearLayout.class);
    target.service = Utils.findRequiredViewAsType(source, R.id.myself_service_layout, "field 'service'", LinearLayout.class);
    target.invite_user = Utils.findRequiredViewAsType(source, R.id.myself_invite_user_layout, "field 'invite_user'", LinearLayout.class);
    target.error_back = Utils.findRequiredViewAsType(source, R.id.myself_error_back_layout, "field 'error_back'", LinearLayout.class);
    target.order_location = Utils.findRequiredViewAsType(source, R.id.myself_order_location_layout, "field 'order_location'", LinearLayout.class);
    target.txt_Id = Utils.findRequiredViewAsType(source, R.id.txt_Id, "field 'txt_Id'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselfAdapter.MySelfTopViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing, since target was nulled by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field order mirrors the constructor; every field written there is cleared here.
    target.setting = null;
    target.icon = null;
    target.name = null;
    target.user_info = null;
    target.user_info_arrow = null;
    target.all_order = null;
    target.order_delivered = null;
    target.order_received = null;
    target.order_completed = null;
    target.order_evaluation = null;
    target.income_money = null;
    target.withdrew = null;
    target.myself_income_layout = null;
    target.history = null;
    target.order_after = null;
    target.service = null;
    target.invite_user = null;
    target.error_back = null;
    target.order_location = null;
    target.txt_Id = null;
  }
}

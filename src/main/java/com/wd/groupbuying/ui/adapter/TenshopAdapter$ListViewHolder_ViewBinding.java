/*
 * Connects a TenshopAdapter row holder to its thirteen views: the constructor looks up each view
 * by id in the row and assigns it to the matching holder field, and unbind later sets all those
 * fields back to null. Each lookup throws an exception naming the field when the view is absent or
 * of another type, so the layout must contain every id.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.view.MoveImageView;

public class TenshopAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private TenshopAdapter.ListViewHolder target;

  /**
   * Must be called on the UI thread with the inflated row; the holder is kept so unbind can reach
   * it.
   */
  @UiThread
  public TenshopAdapter$ListViewHolder_ViewBinding(TenshopAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'root'", ConstraintLayout.class);
    target.invalidMoney = Utils.findRequiredViewAsType(source, R.id.home_list_money_invalid, "field 'invalidMoney'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.home_list_title, "field 'title'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.timer_hour, "field 'hour'", TextView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.timer_minute, "field 'minute'", TextView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.timer_second, "field 'second'", TextView.class);
    target.mJoin = Utils.findRequiredViewAsType(source, R.id.home_list_join, "field 'mJoin'", Button.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.home_list_icon, "field 'shopIcon'", ImageView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.home_user_icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.home_tip_name, "field 'userName'", TextView.class);
    target.tipMoney = Utils.findRequiredViewAsType(source, R.id.home_tip_text, "field 'tipMoney'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.home_list_money, "field 'money'", TextView.class);
    target.moveImageView = Utils.findRequiredViewAsType(source, R.id.home_list_join_icon, "field 'moveImageView'", MoveImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenshopAdapter.ListViewHolder target = this.target;
    // Guards against unbinding twice: the first call nulls the stored target, so a second finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the fields set in the constructor is cleared, so the holder no longer refers to the
    // row's views.
    target.root = null;
    target.invalidMoney = null;
    target.title = null;
    target.hour = null;
    target.minute = null;
    target.second = null;
    target.mJoin = null;
    target.shopIcon = null;
    target.userIcon = null;
    target.userName = null;
    target.tipMoney = null;
    target.money = null;
    target.moveImageView = null;
  }
}

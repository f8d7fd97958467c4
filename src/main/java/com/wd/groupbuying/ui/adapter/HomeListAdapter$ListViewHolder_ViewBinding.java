/*
 * Fills the view fields of a HomeListAdapter.ListViewHolder from an inflated list row, and later
 * clears them. The constructor looks up each of ten views by id, casts it to the field's type and
 * writes it into the holder. unbind drops the holder reference and nulls every one of those
 * fields. Each binding instance supports one unbind, made after the constructor has run.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

public class HomeListAdapter$ListViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks a binding whose fields were already cleared.
   */
  private HomeListAdapter.ListViewHolder target;

  @UiThread
  public HomeListAdapter$ListViewHolder_ViewBinding(HomeListAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is of another
    // class, so the row layout must contain all ten ids with matching view types.
    target.root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'root'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.home_list_title, "field 'title'", TextView.class);
    target.mJoin = Utils.findRequiredViewAsType(source, R.id.home_list_join, "field 'mJoin'", Button.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.home_list_icon, "field 'shopIcon'", ImageView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.home_user_icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.home_tip_name, "field 'userName'", TextView.class);
    target.tipMoney = Utils.findRequiredViewAsType(source, R.id.home_tip_text, "field 'tipMoney'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.home_list_money, "field 'money'", TextView.class);
    target.txt_rateenerty = Utils.findRequiredViewAsType(source, R.id.txt_rateenerty, "field 'txt_rateenerty'", TextView.class);
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeListAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call stops at the check above.
    this.target = null;

    target.root = null;
    target.title = null;
    target.mJoin = null;
    target.shopIcon = null;
    target.userIcon = null;
    target.userName = null;
    target.tipMoney = null;
    target.money = null;
    target.txt_rateenerty = null;
    target.progree_conter = null;
  }
}

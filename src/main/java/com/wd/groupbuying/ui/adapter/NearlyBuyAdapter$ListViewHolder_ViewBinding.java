/*
 * Generated view binding for the nearly-buy list row. It looks up each child view of an inflated
 * row by id and stores it into the matching field of the holder. unbind() later releases those
 * references. The constructor must run before the holder's fields are used, and unbind() may be
 * called only once per binding. The holder's ButterKnife.bind call creates this object.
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

public class NearlyBuyAdapter$ListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind() so that a second unbind call can be
   * detected.
   */
  private NearlyBuyAdapter.ListViewHolder target;

  @UiThread
  public NearlyBuyAdapter$ListViewHolder_ViewBinding(NearlyBuyAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from the source
    // view or the view has another type. The quoted field name appears in that error message.
    target.root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'root'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.home_list_title, "field 'title'", TextView.class);
    target.mJoin = Utils.findRequiredViewAsType(source, R.id.home_list_join, "field 'mJoin'", Button.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.home_list_icon, "field 'shopIcon'", ImageView.class);
    target.txt_send = Utils.findRequiredViewAsType(source, R.id.txt_send, "field 'txt_send'", TextView.class);
    target.home_list_money = Utils.findRequiredViewAsType(source, R.id.home_list_money, "field 'home_list_money'", TextView.class);
    target.home_list_money_invalid = Utils.findRequiredViewAsType(source, R.id.home_list_money_invalid, "field 'home_list_money_invalid'", TextView.class);
    target.txt_enery = Utils.findRequiredViewAsType(source, R.id.txt_enery, "field 'txt_enery'", TextView.class);
    target.txt_getshop = Utils.findRequiredViewAsType(source, R.id.txt_getshop, "field 'txt_getshop'", TextView.class);
    target.txt_allenrty = Utils.findRequiredViewAsType(source, R.id.txt_allenrty, "field 'txt_allenrty'", TextView.class);
    target.txt_enrty = Utils.findRequiredViewAsType(source, R.id.txt_enrty, "field 'txt_enrty'", TextView.class);
    target.txt_gettimer = Utils.findRequiredViewAsType(source, R.id.txt_gettimer, "field 'txt_gettimer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearlyBuyAdapter.ListViewHolder target = this.target;
    // A second unbind() fails fast here rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the row's views be garbage collected even if the holder
    // itself is still referenced.
    target.root = null;
    target.title = null;
    target.mJoin = null;
    target.shopIcon = null;
    target.txt_send = null;
    target.home_list_money = null;
    target.home_list_money_invalid = null;
    target.txt_enery = null;
    target.txt_getshop = null;
    target.txt_allenrty = null;
    target.txt_enrty = null;
    target.txt_gettimer = null;
  }
}

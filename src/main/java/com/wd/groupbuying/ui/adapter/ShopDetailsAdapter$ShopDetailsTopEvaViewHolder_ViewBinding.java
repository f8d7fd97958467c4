/*
 * Connects the comment-row holder's fields to views inside its row and later disconnects them. The
 * constructor looks up each view by id in the source view, checks its class, and gathers the five
 * star images into one list. unbind nulls every field the constructor set. The only state is the
 * target reference: construction sets it and the first unbind clears it, so a second unbind
 * throws.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

public class ShopDetailsAdapter$ShopDetailsTopEvaViewHolder_ViewBinding implements Unbinder {
  private ShopDetailsAdapter.ShopDetailsTopEvaViewHolder target;

  @UiThread
  public ShopDetailsAdapter$ShopDetailsTopEvaViewHolder_ViewBinding(ShopDetailsAdapter.ShopDetailsTopEvaViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. An id missing from the layout, or present with another view class,
    // fails here with the quoted field name in the message, so the layout and these fields must
    // agree.
    target.evaRootLayout = Utils.findRequiredViewAsType(source, R.id.shop_details_eva_root_layout, "field 'evaRootLayout'", ConstraintLayout.class);
    target.eva_show_more = Utils.findRequiredViewAsType(source, R.id.shop_details_eva_show_more, "field 'eva_show_more'", TextView.class);
    target.evaIcon = Utils.findRequiredViewAsType(source, R.id.user_eva_list_icon, "field 'evaIcon'", ImageView.class);
    target.evaName = Utils.findRequiredViewAsType(source, R.id.user_eva_list_name, "field 'evaName'", TextView.class);
    target.line_start = Utils.findRequiredViewAsType(source, R.id.line_start, "field 'line_start'", LinearLayout.class);
    target.evaContent = Utils.findRequiredViewAsType(source, R.id.user_eva_list_text, "field 'evaContent'", TextView.class);
    target.evaList = Utils.findRequiredViewAsType(source, R.id.user_eva_list_pic_list, "field 'evaList'", RecyclerView.class);
    // Stars are listed in id order start1 to start5, so index 0 is the first star the adapter
    // lights. Every entry comes from a required lookup, so the list holds all five.
    target.evaStars = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.start1, "field 'evaStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start2, "field 'evaStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start3, "field 'evaStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start4, "field 'evaStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start5, "field 'evaStars'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsAdapter.ShopDetailsTopEvaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaRootLayout = null;
    target.eva_show_more = null;
    target.evaIcon = null;
    target.evaName = null;
    target.line_start = null;
    target.evaContent = null;
    target.evaList = null;
    target.evaStars = null;
  }
}

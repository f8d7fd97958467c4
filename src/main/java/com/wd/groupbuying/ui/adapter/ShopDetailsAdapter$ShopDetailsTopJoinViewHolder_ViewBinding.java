/*
 * Connects the join-row holder's fields to views inside its row and later disconnects them. The
 * constructor resolves every annotated field by id in the source view and checks the class of all
 * but the separator line. The fields cover the two nested lists, the three tab labels, the winner
 * record and the shortcut labels. unbind nulls the same fields in the same order. Only fields with
 * a binding are touched, so the holder's unannotated separator field is never set here. The stored
 * target is set on construction and cleared on the first unbind, which makes a second unbind
 * throw.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

public class ShopDetailsAdapter$ShopDetailsTopJoinViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It also tells unbind whether the bindings are still live.
   */
  private ShopDetailsAdapter.ShopDetailsTopJoinViewHolder target;

  @UiThread
  public ShopDetailsAdapter$ShopDetailsTopJoinViewHolder_ViewBinding(ShopDetailsAdapter.ShopDetailsTopJoinViewHolder target,
      View source) {
    this.target = target;

    target.joinRootLayout = Utils.findRequiredViewAsType(source, R.id.shop_details_join_root_layout, "field 'joinRootLayout'", ConstraintLayout.class);
    // Plain View lookup: the view at this id may be of any class.
    target.shop_details_line2 = Utils.findRequiredView(source, R.id.shop_details_line2, "field 'shop_details_line2'");
    // Both nested lists are bound here, but the adapter's bind step attaches their layout managers
    // and adapters later.
    target.recy_shop = Utils.findRequiredViewAsType(source, R.id.recy_shop, "field 'recy_shop'", RecyclerView.class);
    target.recy_finish = Utils.findRequiredViewAsType(source, R.id.recy_finish, "field 'recy_finish'", RecyclerView.class);
    // The three tab labels. The adapter restyles them and sets their click handlers on every bind.
    target.txt_status_1 = Utils.findRequiredViewAsType(source, R.id.txt_status_1, "field 'txt_status_1'", TextView.class);
    target.txt_status_2 = Utils.findRequiredViewAsType(source, R.id.txt_status_2, "field 'txt_status_2'", TextView.class);
    target.txt_status_3 = Utils.findRequiredViewAsType(source, R.id.txt_status_3, "field 'txt_status_3'", TextView.class);
    target.item_left_going = Utils.findRequiredViewAsType(source, R.id.item_left_going, "field 'item_left_going'", LinearLayout.class);
    target.item_right_going = Utils.findRequiredViewAsType(source, R.id.item_right_going, "field 'item_right_going'", LinearLayout.class);
    target.txt_left_hot = Utils.findRequiredViewAsType(source, R.id.txt_left_hot, "field 'txt_left_hot'", TextView.class);
    target.txt_right_hot = Utils.findRequiredViewAsType(source, R.id.txt_right_hot, "field 'txt_right_hot'", TextView.class);
    target.img_person = Utils.findRequiredViewAsType(source, R.id.img_person, "field 'img_person'", ImageView.class);
    target.txt_person_name = Utils.findRequiredViewAsType(source, R.id.txt_person_name, "field 'txt_person_name'", TextView.class);
    target.txt_costenerty = Utils.findRequiredViewAsType(source, R.id.txt_costenerty, "field 'txt_costenerty'", TextView.class);
    target.txt_enerynumber = Utils.findRequiredViewAsType(source, R.id.txt_enerynumber, "field 'txt_enerynumber'", TextView.class);
    target.txt_timer = Utils.findRequiredViewAsType(source, R.id.txt_timer, "field 'txt_timer'", TextView.class);
    target.rl_shoprecord = Utils.findRequiredViewAsType(source, R.id.rl_shoprecord, "field 'rl_shoprecord'", RelativeLayout.class);
    // Bound as a RelativeLayout, so the layout must declare that class at this id; rl_shop below
    // is checked as a LinearLayout instead. A mismatch fails the lookup with the quoted field
    // name.
    target.line_shop_finish = Utils.findRequiredViewAsType(source, R.id.line_shop_finish, "field 'line_shop_finish'", RelativeLayout.class);
    target.rl_shop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_shop'", LinearLayout.class);
    target.txt_record = Utils.findRequiredViewAsType(source, R.id.txt_record, "field 'txt_record'", TextView.class);
    target.txt_calcu = Utils.findRequiredViewAsType(source, R.id.txt_calcu, "field 'txt_calcu'", TextView.class);
    // Three shortcut labels that the adapter wires to the same screen. All three must exist in the
    // layout.
    target.txt_sendtitp = Utils.findRequiredViewAsType(source, R.id.txt_sendtitp, "field 'txt_sendtitp'", TextView.class);
    target.txt_sendtitp_1 = Utils.findRequiredViewAsType(source, R.id.txt_sendtitp_1, "field 'txt_sendtitp_1'", TextView.class);
    target.txt_sendtitp_2 = Utils.findRequiredViewAsType(source, R.id.txt_sendtitp_2, "field 'txt_sendtitp_2'", TextView.class);
    target.txt_his_1 = Utils.findRequiredViewAsType(source, R.id.txt_his_1, "field 'txt_his_1'", TextView.class);
    target.txt_his_2 = Utils.findRequiredViewAsType(source, R.id.txt_his_2, "field 'txt_his_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsAdapter.ShopDetailsTopJoinViewHolder target = this.target;
    // A cleared target means unbinding already happened, and throwing here stops a second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound view reference is dropped, so the holder no longer keeps the row's views
    // reachable.
    target.joinRootLayout = null;
    target.shop_details_line2 = null;
    target.recy_shop = null;
    target.recy_finish = null;
    target.txt_status_1 = null;
    target.txt_status_2 = null;
    target.txt_status_3 = null;
    target.item_left_going = null;
    target.item_right_going = null;
    target.txt_left_hot = null;
    target.txt_right_hot = null;
    target.img_person = null;
    target.txt_person_name = null;
    target.txt_costenerty = null;
    target.txt_enerynumber = null;
    target.txt_timer = null;
    target.rl_shoprecord = null;
    target.line_shop_finish = null;
    target.rl_shop = null;
    target.txt_record = null;
    target.txt_calcu = null;
    target.txt_sendtitp = null;
    target.txt_sendtitp_1 = null;
    target.txt_sendtitp_2 = null;
    target.txt_his_1 = null;
    target.txt_his_2 = null;
  }
}

/*
 * Connects the info-row holder's fields to views inside its row and later disconnects them.
 * Construction finds each view by id in the source view and checks its class, except the
 * separator, which is bound as a plain View. It also collects the five type buttons into one list,
 * and unbind clears every one of those fields. The held target marks the bound state, so unbind
 * works once and then throws.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.view.ImgListView;

public class ShopDetailsAdapter$ShopDetailsTopInfoViewHolder_ViewBinding implements Unbinder {
  private ShopDetailsAdapter.ShopDetailsTopInfoViewHolder target;

  @UiThread
  public ShopDetailsAdapter$ShopDetailsTopInfoViewHolder_ViewBinding(ShopDetailsAdapter.ShopDetailsTopInfoViewHolder target,
      View source) {
    this.target = target;

    target.infoRootLayout = Utils.findRequiredViewAsType(source, R.id.shop_details_info_root_layout, "field 'infoRootLayout'", ConstraintLayout.class);
    target.infoTitle = Utils.findRequiredViewAsType(source, R.id.shop_detail_info_title, "field 'infoTitle'", TextView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.shop_detail_info_table_layout, "field 'tableLayout'", TableLayout.class);
    target.infoImgList = Utils.findRequiredViewAsType(source, R.id.shop_details_info_img_list, "field 'infoImgList'", ImgListView.class);
    target.detail_info_top_layout = Utils.findRequiredViewAsType(source, R.id.detail_info_top_layout, "field 'detail_info_top_layout'", LinearLayout.class);
    // Bound as a plain View with no class check, so a view of any type at this id is accepted.
    target.shop_details_liens = Utils.findRequiredView(source, R.id.shop_details_liens, "field 'shop_details_liens'");
    // Buttons are listed a to e in this order. That index is the one the adapter matches against
    // each detail entry, so index 0 shows the first entry.
    target.shopTypes = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.shop_details_type_a, "field 'shopTypes'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.shop_details_type_b, "field 'shopTypes'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.shop_details_type_c, "field 'shopTypes'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.shop_details_type_d, "field 'shopTypes'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.shop_details_type_e, "field 'shopTypes'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsAdapter.ShopDetailsTopInfoViewHolder target = this.target;
    // A cleared target means unbind already ran, so a repeat call is rejected instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoRootLayout = null;
    target.infoTitle = null;
    target.tableLayout = null;
    target.infoImgList = null;
    target.detail_info_top_layout = null;
    target.shop_details_liens = null;
    target.shopTypes = null;
  }
}

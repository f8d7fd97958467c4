/*
 * Connects an info-image row holder to its view: the constructor finds info_img in the row and
 * stores it in the holder's img field, and unbind clears both that field and the kept holder.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

public class ShopDetailsInfoImgAdapter$ShopDetailsInfoImgViewHolder_ViewBinding implements Unbinder {
  private ShopDetailsInfoImgAdapter.ShopDetailsInfoImgViewHolder target;

  @UiThread
  public ShopDetailsInfoImgAdapter$ShopDetailsInfoImgViewHolder_ViewBinding(ShopDetailsInfoImgAdapter.ShopDetailsInfoImgViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.info_img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsInfoImgAdapter.ShopDetailsInfoImgViewHolder target = this.target;
    // Unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}

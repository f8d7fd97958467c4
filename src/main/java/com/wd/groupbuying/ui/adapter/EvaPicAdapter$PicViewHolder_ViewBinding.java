/*
 * Connects a PicViewHolder's picImg field to the eva_pic_img view in its row and clears it on
 * unbind.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

/**
 * Binds the picture of one evaluation picture row.
 */
public class EvaPicAdapter$PicViewHolder_ViewBinding implements Unbinder {
  private EvaPicAdapter.PicViewHolder target;

  @UiThread
  public EvaPicAdapter$PicViewHolder_ViewBinding(EvaPicAdapter.PicViewHolder target, View source) {
    this.target = target;
    // Throws if the row has no eva_pic_img or that view is not an ImageView.
    target.picImg = Utils.findRequiredViewAsType(source, R.id.eva_pic_img, "field 'picImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaPicAdapter.PicViewHolder target = this.target;
    // Unbinding twice throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picImg = null;
  }
}

/*
 * Binds the six views of the pay-result header holder from its item view and releases them on
 * unbind. The lookups happen once, in the constructor. Unbind may run only once, because the
 * cleared target makes a second call throw.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

public class PayResultAdapter$TopViewViewHolder_ViewBinding implements Unbinder {
  private PayResultAdapter.TopViewViewHolder target;

  @UiThread
  public PayResultAdapter$TopViewViewHolder_ViewBinding(PayResultAdapter.TopViewViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the pay_result_top_view layout or belongs to a
    // different view class, so all six ids must exist there.
    target.mShowOrder = Utils.findRequiredViewAsType(source, R.id.top_left_text, "field 'mShowOrder'", TextView.class);
    target.mMakeMoney = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'mMakeMoney'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.top_status_img, "field 'mIcon'", ImageView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.top_status_text, "field 'mStatus'", TextView.class);
    target.top_hint = Utils.findRequiredViewAsType(source, R.id.top_hint, "field 'top_hint'", TextView.class);
    target.top_serch_text = Utils.findRequiredViewAsType(source, R.id.top_serch_text, "field 'top_serch_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultAdapter.TopViewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a later unbind reaches the null check and
    // throws.
    this.target = null;

    target.mShowOrder = null;
    target.mMakeMoney = null;
    target.mIcon = null;
    target.mStatus = null;
    target.top_hint = null;
    target.top_serch_text = null;
  }
}

/*
 * Puts PayResultActivity's title bar and recommendation list into its fields and sends
 * title_cancel taps to finish(View). unbind nulls every field it set and removes the listener.
 * Calling the one-argument constructor before the content view is set would make the required
 * lookups throw. A null target means unbind already ran.
 */
package com.wd.groupbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

/**
 * Binds PayResultActivity's title bar and list, and title_cancel to finish(View).
 */
public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  /**
   * Holds the clickable view so its listener can be removed in unbind.
   */
  private View finishView;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    finishView = view;
    // Repeat taps close together are dropped before finish(View) is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    // The activity sets the layout manager and adapter on this list in initData, so it must
    // already be bound by then.
    target.payResultList = Utils.findRequiredViewAsType(source, R.id.pay_result_list, "field 'payResultList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // A second unbind throws here, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.payResultList = null;

    // Removing the listener lets the view drop its reference back to the activity.
    finishView.setOnClickListener(null);
    finishView = null;
  }
}

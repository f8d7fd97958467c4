/*
 * Binds CaculateActivity's view fields and its back-button click for ButterKnife. The constructor
 * finds each view by id under a root view, checks its type, assigns it to the activity's field,
 * and wires clicks on title_cancel to finish(View). unbind clears those fields and the listener,
 * and can run only once per binding.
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

public class CaculateActivity_ViewBinding implements Unbinder {
  private CaculateActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View titleCancelView;

  @UiThread
  public CaculateActivity_ViewBinding(CaculateActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaculateActivity_ViewBinding(final CaculateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling finish(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.rec_shoping = Utils.findRequiredViewAsType(source, R.id.rec_shoping, "field 'rec_shoping'", RecyclerView.class);
    target.txr_number = Utils.findRequiredViewAsType(source, R.id.txr_number, "field 'txr_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaculateActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.rec_shoping = null;
    target.txr_number = null;

    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}

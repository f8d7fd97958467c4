/*
 * Binds EvaluationSuccessActivity's views from its layout into the activity's fields and sends
 * clicks on the close button to the activity's finish(View). unbind undoes all of it. Binding must
 * happen on the UI thread after the content view is set, and each binding object can be unbound
 * only once.
 */
package com.wd.groupbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

public class EvaluationSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. It becomes null after unbinding, which marks
   * this binding as used up.
   */
  private EvaluationSuccessActivity target;

  private View view7f0901cd;

  @UiThread
  public EvaluationSuccessActivity_ViewBinding(EvaluationSuccessActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationSuccessActivity_ViewBinding(final EvaluationSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws instead of returning null if the layout lacks this id, so a missing view fails at
    // bind time.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    view7f0901cd = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not run finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.evaSuccessList = Utils.findRequiredViewAsType(source, R.id.eva_success_list, "field 'evaSuccessList'", RecyclerView.class);
    target.evaSuccessRefresh = Utils.findRequiredViewAsType(source, R.id.eva_success_refresh, "field 'evaSuccessRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationSuccessActivity target = this.target;
    // Because target was cleared on the first call, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.evaSuccessList = null;
    target.evaSuccessRefresh = null;

    // Removing the listener stops the button from holding a reference back to the activity.
    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
  }
}

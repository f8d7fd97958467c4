/*
 * Finds the free draw screen's views under the given root, stores them in the activity's fields,
 * and routes taps on the close and confirm buttons to finish(View) and shareLuck. unbind clears
 * every field and both click listeners, and it may run only once per binding object. It must be
 * constructed on the UI thread after the layout is in place.
 */
package com.wd.groupbuying.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.view.RotatePanLayout;

public class FreeDrawActivity_ViewBinding implements Unbinder {
  private FreeDrawActivity target;

  /**
   * Both click targets are kept only so unbind can detach their listeners.
   */
  private View view7f0901cd;

  private View view7f0900ab;

  @UiThread
  public FreeDrawActivity_ViewBinding(FreeDrawActivity target) {
    // Searching from the decor view means setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeDrawActivity_ViewBinding(final FreeDrawActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    view7f0901cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.freeDrawCountText = Utils.findRequiredViewAsType(source, R.id.free_draw_count_text, "field 'freeDrawCountText'", TextView.class);
    // If a required view is missing or has the wrong type, this throws with the field and method
    // named in the message.
    view = Utils.findRequiredView(source, R.id.free_draw_confirm, "field 'freeDrawConfirm' and method 'shareLuck'");
    target.freeDrawConfirm = Utils.castView(view, R.id.free_draw_confirm, "field 'freeDrawConfirm'", Button.class);
    view7f0900ab = view;
    // Debounced so a quick double tap on confirm does not send two share requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLuck();
      }
    });
    target.rotatePanLayout = Utils.findRequiredViewAsType(source, R.id.rotatePanLayout, "field 'rotatePanLayout'", RotatePanLayout.class);
    target.line_free_person = Utils.findRequiredViewAsType(source, R.id.line_free_person, "field 'line_free_person'", LinearLayout.class);
    // The refresh layout is looked up under eva_success_refresh, the id shared with the evaluation
    // screen.
    target.freeDrawRefresh = Utils.findRequiredViewAsType(source, R.id.eva_success_refresh, "field 'freeDrawRefresh'", SwipeRefreshLayout.class);
    // Every lookup is required, so all three views are present, and the list keeps the person_1 to
    // person_3 order that the avatar loop indexes by.
    target.freeDrawPersons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.free_draw_person_1, "field 'freeDrawPersons'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.free_draw_person_2, "field 'freeDrawPersons'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.free_draw_person_3, "field 'freeDrawPersons'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeDrawActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.freeDrawCountText = null;
    target.freeDrawConfirm = null;
    target.rotatePanLayout = null;
    target.line_free_person = null;
    target.freeDrawRefresh = null;
    target.freeDrawPersons = null;

    // Detaching the listeners stops the buttons from referring back to the activity through their
    // click callbacks.
    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
  }
}

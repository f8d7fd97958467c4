/*
 * Connects the evaluation-publishing screen's views to fields of PublishEvaluationActivity and
 * sends taps to its methods. unbind undoes all of this. The constructor looks up each view by id
 * under a source view and casts it to the field's type. For every clickable view it also keeps the
 * view in a private field, so unbind can later remove that view's listener. Every lookup is
 * required, so the binding must be built after the activity's layout is in place. unbind may run
 * only once.
 */
package com.wd.groupbuying.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

public class PublishEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private PublishEvaluationActivity target;

  /**
   * Each of the eight private view fields holds a view that was given a click listener, so unbind
   * can detach it. The five star views are kept here as well as in the activity's stars list.
   */
  private View titleCancelView;

  private View titleConfirmView;

  private View uploadPicView;

  private View star1View;

  private View star2View;

  private View star3View;

  private View star4View;

  private View star5View;

  @UiThread
  public PublishEvaluationActivity_ViewBinding(PublishEvaluationActivity target) {
    // Binds against the window's decor view, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishEvaluationActivity_ViewBinding(final PublishEvaluationActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent or has the wrong type, the description string names the field and method
    // in the resulting exception.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before they reach finish(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_confirm, "field 'titleConfirm' and method 'publish'");
    target.titleConfirm = Utils.castView(view, R.id.title_confirm, "field 'titleConfirm'", TextView.class);
    titleConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish(p0);
      }
    });
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.publishEvaIcon = Utils.findRequiredViewAsType(source, R.id.publish_eva_icon, "field 'publishEvaIcon'", ImageView.class);
    target.publishEvaName = Utils.findRequiredViewAsType(source, R.id.publish_eva_name, "field 'publishEvaName'", TextView.class);
    target.publishEvaOrder = Utils.findRequiredViewAsType(source, R.id.publish_eva_order, "field 'publishEvaOrder'", EditText.class);
    view = Utils.findRequiredView(source, R.id.publish_eva_upload_pic, "field 'publishEvaUploadPic' and method 'startPic'");
    target.publishEvaUploadPic = Utils.castView(view, R.id.publish_eva_upload_pic, "field 'publishEvaUploadPic'", ImageView.class);
    uploadPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startPic(p0);
      }
    });
    target.publishEvaList = Utils.findRequiredViewAsType(source, R.id.publish_eva_list, "field 'publishEvaList'", RecyclerView.class);
    // The ids start1 to start5 are bound here only to click methods, with no field. The same five
    // views are looked up again below to build stars.
    view = Utils.findRequiredView(source, R.id.start1, "method 'star1'");
    star1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.star1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start2, "method 'star2'");
    star2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.star2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start3, "method 'star3'");
    star3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.star3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start4, "method 'star4'");
    star4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.star4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start5, "method 'star5'");
    star5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.star5(p0);
      }
    });
    // Builds the stars list in id order, so index 0 is start1 and index 4 is start5. Each lookup
    // is required, which means none can be null, and the list holds five views.
    target.stars = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.start1, "field 'stars'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.start2, "field 'stars'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.start3, "field 'stars'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.start4, "field 'stars'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.start5, "field 'stars'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishEvaluationActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first, so the activity keeps no view references after
    // unbinding.
    target.titleCancel = null;
    target.titleText = null;
    target.titleConfirm = null;
    target.titleRoot = null;
    target.publishEvaIcon = null;
    target.publishEvaName = null;
    target.publishEvaOrder = null;
    target.publishEvaUploadPic = null;
    target.publishEvaList = null;
    target.stars = null;

    // Removing each listener stops these views from calling back into the activity once it is
    // unbound.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
    titleConfirmView.setOnClickListener(null);
    titleConfirmView = null;
    uploadPicView.setOnClickListener(null);
    uploadPicView = null;
    star1View.setOnClickListener(null);
    star1View = null;
    star2View.setOnClickListener(null);
    star2View = null;
    star3View.setOnClickListener(null);
    star3View = null;
    star4View.setOnClickListener(null);
    star4View = null;
    star5View.setOnClickListener(null);
    star5View = null;
  }
}

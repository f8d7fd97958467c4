/*
 * Binds WithdrawInfoActivity's fields and click handlers to its layout and undoes that in unbind.
 * Single views are looked up, cast and stored on the activity, and each of the two list fields is
 * built from a pair of required lookups. Three views get forwarding click listeners, kept in
 * private fields so unbind can detach them. unbind also nulls every activity field and fails if
 * called twice.
 */
package com.wd.groupbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

public class WithdrawInfoActivity_ViewBinding implements Unbinder {
    private WithdrawInfoActivity target;

    private View view7f0804c7;
    private View view7f0804c8;
    private View view7f0805c0;

    @UiThread
    public WithdrawInfoActivity_ViewBinding(WithdrawInfoActivity target) {
        // Binds against the window's decor view, which holds the content set from the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawInfoActivity_ViewBinding(final WithdrawInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
        target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
        view7f0804c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish(p0);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        // Here title_confirm is both a field and a click target, unlike WithdrawActivity, where
        // the click goes to title_confirm_layout.
        view = Utils.findRequiredView(source, R.id.title_confirm, "field 'titleConfirm' and method 'confirm'");
        target.titleConfirm = Utils.castView(view, R.id.title_confirm, "field 'titleConfirm'", TextView.class);
        view7f0804c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm(p0);
            }
        });
        target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
        // with_draw_show_more_layout has no activity field; the stored reference exists only so
        // unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.with_draw_show_more_layout, "method 'showBill'");
        view7f0805c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showBill(p0);
            }
        });
        // findRequiredViewAsType throws when a view is absent, so listFilteringNull drops nothing
        // here and each list holds exactly two views in id order.
        target.imageViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.with_draw_info_img1, "field 'imageViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.with_draw_info_img2, "field 'imageViews'", ImageView.class));
        // Progress views are bound as plain View, so only their presence is checked, not their
        // type.
        target.progressViews = Utils.listFilteringNull(
                Utils.findRequiredView(source, R.id.with_draw_info_progress1, "field 'progressViews'"),
                Utils.findRequiredView(source, R.id.with_draw_info_progress2, "field 'progressViews'"));
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawInfoActivity target = this.target;
        // Fails fast on a second call rather than nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleCancel = null;
        target.titleText = null;
        target.titleConfirm = null;
        target.titleRoot = null;
        target.imageViews = null;
        target.progressViews = null;

        // Detaching the listeners drops their captured reference to the activity.
        view7f0804c7.setOnClickListener(null);
        view7f0804c7 = null;
        view7f0804c8.setOnClickListener(null);
        view7f0804c8 = null;
        view7f0805c0.setOnClickListener(null);
        view7f0805c0 = null;
    }
}

/*
 * Connects WithdrawActivity's annotated fields and click methods to the views in its layout, and
 * later disconnects them. The constructor looks up each required view under the given root, casts
 * it to the field's type and stores it on the activity. For the three clickable views it also
 * keeps a private reference and attaches a listener that forwards to the activity's handler.
 * unbind clears the activity's fields and those listeners, and can succeed only once.
 */
package com.wd.groupbuying.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wd.groupbuying.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
    private WithdrawActivity target;

    /**
     * Kept so unbind can detach their click listeners; the last one is title_confirm_layout, which
     * has no field on the activity.
     */
    private View view7f0804c7;
    private View view7f0805c5;
    private View view7f0804c9;

    @UiThread
    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error raised when the view is missing or has the
        // wrong type, naming the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
        target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
        view7f0804c7 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run its next
        // posted task, so a rapid double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish(p0);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleConfirm = Utils.findRequiredViewAsType(source, R.id.title_confirm, "field 'titleConfirm'", TextView.class);
        target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
        target.withdrawViewPager = Utils.findRequiredViewAsType(source, R.id.withdraw_viewPager, "field 'withdrawViewPager'", ViewPager.class);
        target.withdrawTabLayout = Utils.findRequiredViewAsType(source, R.id.withdraw_tab_layout, "field 'withdrawTabLayout'", TabLayout.class);
        target.withdrawMoneyLeft = Utils.findRequiredViewAsType(source, R.id.withdraw_money_left, "field 'withdrawMoneyLeft'", TextView.class);
        target.withdrawMoneyRight = Utils.findRequiredViewAsType(source, R.id.withdraw_money_right, "field 'withdrawMoneyRight'", TextView.class);
        target.withdrawMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_money, "field 'withdrawMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.withdraw_but, "field 'withdraw_but' and method 'withDraw'");
        target.withdraw_but = Utils.castView(view, R.id.withdraw_but, "field 'withdraw_but'", Button.class);
        view7f0805c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.withDraw(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_confirm_layout, "method 'titleConfirm'");
        view7f0804c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.titleConfirm(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawActivity target = this.target;
        // The first call clears target, so a second call throws instead of nulling already-cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleCancel = null;
        target.titleText = null;
        target.titleConfirm = null;
        target.titleRoot = null;
        target.withdrawViewPager = null;
        target.withdrawTabLayout = null;
        target.withdrawMoneyLeft = null;
        target.withdrawMoneyRight = null;
        target.withdrawMoney = null;
        target.withdraw_but = null;

        // Removing the listeners drops their captured reference to the activity, so the views no
        // longer keep it reachable.
        view7f0804c7.setOnClickListener(null);
        view7f0804c7 = null;
        view7f0805c5.setOnClickListener(null);
        view7f0805c5 = null;
        view7f0804c9.setOnClickListener(null);
        view7f0804c9 = null;
    }
}

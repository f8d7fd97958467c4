/*
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * accepts any root view. The binding keeps the activity in target until unbind. unbind nulls
 * target, tabs and the saved view array and removes the click listeners, so the views no longer
 * reach the activity. A second unbind throws.
 */
package com.wd.groupbuying.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

/**
 * Links MainActivity's four bottom tabs to its layout and their clicks to onTabClick, and undoes
 * the link in unbind().
 */
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses its null state to detect a repeated
     * call.
     */
    private MainActivity target;

    /**
     * A copy of the bound tab views, kept so unbind can still reach them after target.tabs is
     * cleared.
     */
    private View[] tabViews;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // Each lookup is required and typed, so a missing id or a wrong view class fails here with
        // the quoted field and method names in the message; listFilteringNull builds the list from
        // the results.
        target.tabs = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.main_tab_home, "field 'tabs' and method 'onTabClick'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.main_tab_join, "field 'tabs' and method 'onTabClick'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.main_tab_sort, "field 'tabs' and method 'onTabClick'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.main_tab_me, "field 'tabs' and method 'onTabClick'", TextView.class));
        tabViews = target.tabs.toArray(new View[0]);
        for (View view : tabViews) {
            // DebouncingOnClickListener suppresses rapid repeat clicks, so a burst of taps reaches
            // onTabClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onTabClick(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a second call fails the check above.
        this.target = null;

        target.tabs = null;

        for (View view : tabViews) {
            view.setOnClickListener(null);
        }
        tabViews = null;
    }
}

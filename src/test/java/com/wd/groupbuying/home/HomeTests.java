package com.wd.groupbuying.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.ui.activity.MainActivity;
import com.wd.groupbuying.ui.fragment.HomeFragment;

import java.lang.reflect.Method;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What the home tests share: the started app, its home list, a user's scroll and taps. */
final class HomeTests {

    private HomeTests() {
    }

    /** The app as the launcher starts it, once the home list shows its header and first page. */
    static ActivityController<MainActivity> startHome() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = homeList(main.get());
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 12);
        return main;
    }

    static HomeFragment homeFragment(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) return (HomeFragment) fragment;
        }
        throw new AssertionError("no home tab");
    }

    static RecyclerView homeList(Activity activity) {
        return activity.findViewById(R.id.home_recycler_list);
    }

    /** The view with this id in the row at the adapter position, laid out first. */
    static View row(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    /** A finger drags the list to its last row and lets go; the list comes to rest there. */
    static void scrollToEnd(RecyclerView list) {
        int last = list.getAdapter().getItemCount() - 1;
        row(list, last, 0);
        try {
            Method setScrollState = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
            setScrollState.setAccessible(true);
            setScrollState.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
            setScrollState.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the list's footer row. */
    static String footer(RecyclerView list) {
        android.widget.TextView hint = (android.widget.TextView) row(list, list.getAdapter().getItemCount() - 1, R.id.foot_hint);
        return hint.getText().toString();
    }

    /** Taps the banner page at the position. */
    static void tapBanner(View header, int position) {
        ViewGroup pager = (ViewGroup) ((ViewGroup) header.findViewById(R.id.home_banner)).getChildAt(0);
        ((androidx.viewpager.widget.ViewPager) pager).setCurrentItem(position, false);
        TestSupport.waitUntil(() -> true);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                page.performClick();
                return;
            }
        }
        throw new AssertionError("banner page " + position + " not shown");
    }

    /** The screen the activity started last, or null. */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}

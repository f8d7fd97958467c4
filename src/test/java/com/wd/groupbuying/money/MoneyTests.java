package com.wd.groupbuying.money;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.ui.activity.MainActivity;
import com.wd.groupbuying.ui.fragment.MakeMoneyFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** What the tests of the my-join tab, the wheel and the wallet share. */
final class MoneyTests {

    private MoneyTests() {
    }

    /** Lets the main looper's clock run on, so animations and delayed posts come due. */
    static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the main screen and opens its my-join tab. */
    static ActivityController<MainActivity> openJoinTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.tap(main.get().findViewById(R.id.main_tab_join));
        TestSupport.waitUntil(() -> true);
        return main;
    }

    /** The sub-page of the my-join tab that is shown. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shownPage(MainActivity activity, Class<T> type) {
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MakeMoneyFragment && !tab.isHidden()) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(page) && !page.isHidden()) return (T) page;
                }
            }
        }
        return null;
    }

    /** Lays the list out at a phone's size, as a frame would. */
    static void layout(RecyclerView list) {
        layout(list, 1920);
    }

    static void layout(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    /** The row at position, scrolled into view and laid out. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The shown sub-page of the my-join tab, once the tab has put it up. */
    static <T extends Fragment> T page(MainActivity activity, Class<T> type) {
        TestSupport.waitUntil(() -> shownPage(activity, type) != null && shownPage(activity, type).getView() != null);
        return shownPage(activity, type);
    }

    /** The text of a view inside the list's row at position. */
    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).itemView.findViewById(id)).getText().toString();
    }

    static View rowView(RecyclerView list, int position, int id) {
        return row(list, position).itemView.findViewById(id);
    }

    /** The footer's hint of a list whose last row is the load-more footer. */
    static String footHint(RecyclerView list) {
        return rowText(list, list.getAdapter().getItemCount() - 1, R.id.foot_hint);
    }

    /** The list of a fragment's view. */
    static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.money_list);
    }

    static List<Map<String, Object>> rows(String table, Object userId) {
        return TestSupport.server().store().where(table, "userId", userId);
    }
}

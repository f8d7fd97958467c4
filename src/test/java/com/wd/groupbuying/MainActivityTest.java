/*
 * Robolectric tests of the main screen against the local server that TestSupport runs. One test
 * checks that the home tab's list fills from the server's first page. The other checks that each
 * bottom tab, and the MainIndexEvent and MakeMoneyIndexEvent events, show the right fragment. Each
 * test starts a fresh server and EventBus in setUp and stops the server in tearDown, so no
 * subscribers or sticky events carry over between tests.
 */
package com.wd.groupbuying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.ui.activity.MainActivity;
import com.wd.groupbuying.ui.fragment.HomeFragment;
import com.wd.groupbuying.ui.fragment.MakeMoneyFragment;
import com.wd.groupbuying.ui.fragment.MyselfFragment;
import com.wd.groupbuying.ui.fragment.SortFragment;
import com.wd.groupbuying.ui.fragment.usjoin.RotatePanFragment;
import com.wd.groupbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.groupbuying.utils.eventbus.event.MakeMoneyIndexEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start shows the home tab filled from the server; the bottom tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Besides starting the server, this resets EventBus and ButterKnife's click guard and
        // pauses frames, so the activity starts as it would in a new process.
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    public void startShowsHomeFilledFromServer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.home_recycler_list);
        // header + products from the server's first page
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 2);
        assertTrue(TestSupport.visible(activity, HomeFragment.class) != null);
    }

    @Test
    public void tabsSwitchByTapAndByEvents() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View[] tabs = {activity.findViewById(R.id.main_tab_join), activity.findViewById(R.id.main_tab_sort),
                activity.findViewById(R.id.main_tab_me), activity.findViewById(R.id.main_tab_home)};
        // This array runs parallel to tabs: tapping tabs[i] must show shown[i]. Home comes last,
        // so the loop switches away from the start tab and then back to it.
        Class<?>[] shown = {MakeMoneyFragment.class, SortFragment.class, MyselfFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            TestSupport.tap(tabs[i]);
            // A condition that is already true still runs one 16 ms frame of the looper, which
            // lets the tab's fragment transaction take effect before the check.
            TestSupport.waitUntil(() -> true);
            Fragment fragment = TestSupport.visible(activity, shown[i].asSubclass(Fragment.class));
            assertTrue(shown[i].getSimpleName(), fragment != null && fragment.getView().isShown());
        }

        // The wheel list of the my-join tab, as the home nav tile asks for it.
        EventBus.getDefault().postSticky(new MainIndexEvent(1));
        // Both events are sticky, so a subscriber that registers after the post still receives
        // them. The loop below requires index 1 to leave a RotatePanFragment page unhidden inside
        // MakeMoneyFragment.
        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(1));
        TestSupport.waitUntil(() -> true);
        MakeMoneyFragment join = (MakeMoneyFragment) TestSupport.visible(activity, MakeMoneyFragment.class);
        boolean wheelShown = false;
        for (Fragment page : join.getChildFragmentManager().getFragments()) {
            if (page instanceof RotatePanFragment && !page.isHidden()) wheelShown = true;
        }
        assertTrue(wheelShown);

        // This is a plain post, not a sticky one. The last assertion requires the app to have
        // removed the sticky MainIndexEvent(1) posted above, so that event can no longer reach a
        // subscriber that registers later.
        EventBus.getDefault().post(new MainIndexEvent(0));
        // The check runs without running the looper, so the switch to home must happen during post
        // itself.
        assertTrue(TestSupport.visible(activity, HomeFragment.class) != null);
        assertEquals(null, EventBus.getDefault().getStickyEvent(MainIndexEvent.class));
    }
}

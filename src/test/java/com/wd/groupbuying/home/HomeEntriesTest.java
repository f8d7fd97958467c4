/*
 * Tests the home screen's entry points other than product rows: the banners, the four nav tiles,
 * the search bar and the recent-winners link. setUp starts the server and MainActivity and keeps
 * the header row. Each test clicks an entry, reads the intent MainActivity started, checks its
 * target class and extras, and often builds that screen from the intent to read its title. The
 * banner test also drives the category goods screen through its countdowns, an empty next page, a
 * refresh and a tap into the product detail.
 */
package com.wd.groupbuying.home;

import static com.wd.groupbuying.home.HomeTests.homeList;
import static com.wd.groupbuying.home.HomeTests.row;
import static com.wd.groupbuying.home.HomeTests.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.ui.activity.ClulingShopActivity;
import com.wd.groupbuying.ui.activity.MainActivity;
import com.wd.groupbuying.ui.activity.MakeMoneyActivity;
import com.wd.groupbuying.ui.activity.NearlyBuyActivity;
import com.wd.groupbuying.ui.activity.NewYearRedBagActivity;
import com.wd.groupbuying.ui.activity.OrderActivity;
import com.wd.groupbuying.ui.activity.SerchActivity;
import com.wd.groupbuying.ui.activity.ShopDetailsActivity;
import com.wd.groupbuying.ui.activity.SignEggActivity;
import com.wd.groupbuying.ui.activity.WxLoginActivity;
import com.wd.groupbuying.ui.fragment.MakeMoneyFragment;
import com.wd.groupbuying.utils.eventbus.event.OrderTypeEvent;
import com.wd.groupbuying.utils.eventbus.event.QueryShopDetailEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Other banners, nav tiles, the search bar and recent winners. */
@RunWith(RobolectricTestRunner.class)
public class HomeEntriesTest {

    private ActivityController<MainActivity> main;
    private View header;

    @Before
    public void setUp() {
        TestSupport.startServer();
        main = HomeTests.startHome();
        // The header row at position 0 of the home list, which holds the banners, nav tiles and
        // the more link.
        header = row(homeList(main.get()), 0, 0);
    }

    @After
    public void tearDown() {
        // The home screen is destroyed before the server stops.
        main.pause().stop().destroy();
        TestSupport.stopServer();
    }

    private static void assertStarted(Class<? extends Activity> screen, Intent intent) {
        // The started intent holds only the target's class name, so names are compared.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** Opens the started screen and returns its title. */
    private static String openedTitle(Intent intent) {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type;
        try {
            // The target class is loaded from the intent's component name; the cast is unchecked
            // because forName returns Class<?>.
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class that can't be found becomes a test failure rather than a checked exception.
            throw new AssertionError(e);
        }
        // setup() takes the screen through create, start and resume, so its title view is filled
        // before it is read.
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        return ((TextView) screen.findViewById(R.id.title_text)).getText().toString();
    }

    @Test
    public void bannersOpenMakeMoneyAndCategoryGoodsWithTickingCountdowns() {
        HomeTests.tapBanner(header, 1);
        Intent intent = started(main.get());
        assertStarted(MakeMoneyActivity.class, intent);
        assertEquals("赚钱攻略", openedTitle(intent));

        HomeTests.tapBanner(header, 2);
        intent = started(main.get());
        assertStarted(ClulingShopActivity.class, intent);
        // The category is passed as the string "2", not as an int.
        assertEquals("2", intent.getStringExtra("level1"));
        ActivityController<ClulingShopActivity> shop = Robolectric.buildActivity(ClulingShopActivity.class, intent).setup().resume();
        assertEquals("家居好物", ((TextView) shop.get().findViewById(R.id.title_text)).getText().toString());
        RecyclerView goods = shop.get().findViewById(R.id.user_eva_list);
        // The first page of category 2 has five goods.
        TestSupport.waitUntil(() -> goods.getAdapter().getItemCount() == 5);
        assertEquals("四件套", ((TextView) row(goods, 0, R.id.serch_title)).getText().toString());
        TextView timer = (TextView) row(goods, 0, R.id.serch_timer);
        String first = timer.getText().toString();
        // The countdown must tick: the test waits until the first row's timer text changes.
        TestSupport.waitUntil(() -> !timer.getText().toString().equals(first));

        // the next page is empty
        HomeTests.scrollToEnd(goods);
        // The next page is empty, so the screen shows a toast and appends nothing.
        TestSupport.waitUntil(() -> "没有更多商品了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, goods.getAdapter().getItemCount());

        // a pull shows page 1 again, each row with one countdown of its own
        shop.get().onRefresh();
        // A refresh replaces the rows rather than adding to them, so there are still 5. The
        // countdown list that follows must also stay at 5, one per row, and not keep the old rows'
        // timers.
        TestSupport.waitUntil(() -> goods.getAdapter().getItemCount() == 5);
        // the countdowns the screen keeps, one per row
        assertEquals(5, TestSupport.<java.util.List<?>>field(shop.get(), "countdowns").size());

        // The fifth row's join button opens the detail through a sticky QueryShopDetailEvent for
        // item 110.
        row(goods, 4, R.id.serch_join).performClick();
        assertStarted(ShopDetailsActivity.class, started(shop.get()));
        assertEquals(110, EventBus.getDefault().getStickyEvent(QueryShopDetailEvent.class).getItemId());
        // This screen was built inside the test, so the test destroys it; tearDown only closes
        // home.
        shop.pause().stop().destroy();
    }

    @Test
    public void navTilesAskForLoginThenOpenTheirScreens() {
        RecyclerView nav = header.findViewById(R.id.home_recycler_table);
        // Waits until the nav list has bound all four tiles, positions 0 to 3.
        TestSupport.waitUntil(() -> nav.findViewHolderForAdapterPosition(3) != null);
        nav.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Logged out, the first tile sends the user to login instead of its own screen.
        assertStarted(WxLoginActivity.class, started(main.get()));

        TestSupport.login();
        // After login, the same tile opens its own screen.
        nav.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = started(main.get());
        assertStarted(NewYearRedBagActivity.class, intent);
        assertEquals("新年红包", openedTitle(intent));
        nav.findViewHolderForAdapterPosition(1).itemView.performClick();
        intent = started(main.get());
        assertStarted(SignEggActivity.class, intent);
        assertEquals("签到砸金蛋", openedTitle(intent));
        nav.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertStarted(OrderActivity.class, started(main.get()));
        // The orders screen is told which list to show by a sticky event, not by an intent extra.
        assertEquals("evaluation", EventBus.getDefault().getStickyEvent(OrderTypeEvent.class).getType());

        nav.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The fourth tile starts no activity; it switches MainActivity to the make-money fragment.
        TestSupport.waitUntil(() -> TestSupport.visible(main.get(), MakeMoneyFragment.class) != null);
    }

    @Test
    public void searchBarOpensSearch() {
        // The search bar belongs to MainActivity, not to the header row.
        main.get().findViewById(R.id.home_search).performClick();
        Intent intent = started(main.get());
        assertStarted(SerchActivity.class, intent);
        assertEquals("搜索", openedTitle(intent));
    }

    @Test
    public void moreOpensRecentWinners() {
        header.findViewById(R.id.line_more).performClick();
        Intent intent = started(main.get());
        assertStarted(NearlyBuyActivity.class, intent);
        // The default of -1 makes a missing extra fail, where a default of 0 would pass.
        assertEquals(0, intent.getIntExtra("type", -1));
        assertEquals("最近获得", openedTitle(intent));
    }
}

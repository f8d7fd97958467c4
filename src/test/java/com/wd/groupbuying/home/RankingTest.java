/*
 * Drives the screens behind the home tab's ranking bar: the ranking list with its first and second
 * pages, one ranked user's goods, and opening a product from them. setUp starts the test server
 * and waits for the home list through HomeTests.startHome. Each later screen is built by hand from
 * the intent the previous one recorded, because Robolectric records started activities without
 * launching them. Which user or product was chosen is checked through sticky EventBus events.
 * tearDown destroys only MainActivity; the other activities are left as built.
 */
package com.wd.groupbuying.home;

import static com.wd.groupbuying.home.HomeTests.row;
import static com.wd.groupbuying.home.HomeTests.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.ui.activity.MainActivity;
import com.wd.groupbuying.ui.activity.RankInfoActivity;
import com.wd.groupbuying.ui.activity.RankingActivity;
import com.wd.groupbuying.ui.activity.ShopDetailsActivity;
import com.wd.groupbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.groupbuying.utils.eventbus.event.RankItemEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The ranking bar opens the paged ranking, a ranked user's goods, and a product. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        TestSupport.startServer();
        main = HomeTests.startHome();
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
        TestSupport.stopServer();
    }

    /**
     * Reads a TextView's text inside a row; HomeTests.row scrolls the row into view first, so
     * positions below the screen still resolve.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position, id)).getText().toString();
    }

    @Test
    public void rankingPagesThenShowsAUsersGoodsAndOpensOne() {
        main.get().findViewById(R.id.line_info).performClick();
        Intent intent = started(main.get());
        assertEquals(RankingActivity.class.getName(), intent.getComponent().getClassName());
        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class, intent).setup().get();
        RecyclerView list = ranking.findViewById(R.id.rank_list);
        // ten users: the top three in one header row, ranks 4..10, the footer
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 9);
        // The footer is the adapter's last row; after page one its text invites loading more.
        assertEquals("上拉加载更多", HomeTests.footer(list));
        assertEquals("Lin Xiaoyu", ((TextView) row(list, 0, R.id.rank_top_center).findViewById(R.id.rank_top_name)).getText().toString());
        // Position 1 is the first ordinary row and shows rank 4, because position 0 holds ranks 1
        // to 3 together.
        assertEquals("4", text(list, 1, R.id.rank_item_index));
        assertEquals("Wang Lei", text(list, 1, R.id.rank_item_name));

        // Coming to rest on the footer after a drag requests page two; 9 + 4 = 13 rows, and the
        // footer switches to its no-more-data text.
        HomeTests.scrollToEnd(list);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 13);
        assertEquals("没有更多数据了", HomeTests.footer(list));
        // Position p shows rank p + 3, so position 11 is rank 14, the last rank before the footer
        // at 12.
        assertEquals("14", text(list, 11, R.id.rank_item_index));

        // Tapping the centre of the top three opens that user's goods; the user is handed over as
        // a sticky RankItemEvent, whose back id the assertion pins to 1.
        row(list, 0, R.id.rank_top_center).performClick();
        intent = started(ranking);
        assertEquals(RankInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, EventBus.getDefault().getStickyEvent(RankItemEvent.class).getRank_itemBean().getBackId());

        // Three rows: the user's name is read from row 0, so row 0 is a header and rows 1 and 2
        // are goods.
        RankInfoActivity info = Robolectric.buildActivity(RankInfoActivity.class, intent).setup().get();
        RecyclerView goods = info.findViewById(R.id.rank_info_list);
        TestSupport.waitUntil(() -> goods.getAdapter().getItemCount() == 3);
        assertEquals("Lin Xiaoyu", text(goods, 0, R.id.rank_info_name));
        assertEquals("蓝牙耳机", text(goods, 1, R.id.rank_info_item_title));
        assertEquals("已结束", text(goods, 1, R.id.rank_info_item_status));

        // an ended product opens without its commander, a running one with it
        row(goods, 1, 0).performClick();
        assertEquals(ShopDetailsActivity.class.getName(), started(info).getComponent().getClassName());
        // The chosen product travels as a sticky QueryShopDetailEvent; the ended row gives item
        // 101 with commander 0, the running one item 104 with commander 204.
        QueryShopDetailEvent event = EventBus.getDefault().getStickyEvent(QueryShopDetailEvent.class);
        assertEquals(101, event.getItemId());
        assertEquals(0, event.getCommanderId());
        row(goods, 2, 0).performClick();
        event = EventBus.getDefault().getStickyEvent(QueryShopDetailEvent.class);
        assertEquals(104, event.getItemId());
        assertEquals(204, event.getCommanderId());
    }

    /**
     * Guards paging against a repeated end-of-list stop, and a failed refresh against leaving
     * stale rows bound.
     */
    @Test
    public void aSecondStopOnTheFooterAndAFailedPullKeepTheListRight() {
        main.get().findViewById(R.id.line_info).performClick();
        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class, started(main.get())).setup().get();
        RecyclerView list = ranking.findViewById(R.id.rank_list);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 9);

        // the list comes to rest on the footer twice before page 2 arrives: page 2 is added once
        HomeTests.scrollToEnd(list);
        // This second stop comes before page two can arrive, so the list has to ignore it while
        // the first load is in flight.
        HomeTests.scrollToEnd(list);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() >= 13);
        // A further two seconds of wall time lets a duplicate page, if one was requested, arrive
        // before the count is pinned at exactly 13.
        long later = System.currentTimeMillis() + 2000;
        TestSupport.waitUntil(() -> System.currentTimeMillis() > later);
        assertEquals(13, list.getAdapter().getItemCount());
        assertEquals("14", text(list, 11, R.id.rank_item_index));

        // a pull whose reload fails leaves no row on screen that a tap could still open
        TestSupport.stopServer();
        // The refresh callback is called directly while the server is down, so the reload fails.
        ranking.onRefresh();
        SwipeRefreshLayout pull = ranking.findViewById(R.id.rank_refresh);
        // Once the spinner stops, the failed reload has been handled; afterwards no view holder is
        // bound at position 11, where rank 14 was.
        TestSupport.waitUntil(() -> !pull.isRefreshing());
        assertNull(list.findViewHolderForAdapterPosition(11));
    }
}

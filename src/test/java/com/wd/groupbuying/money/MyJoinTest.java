/*
 * Checks the three lists of the my-join tab against user 1's seeded rows on the test server:
 * joined goods in OrderFragment, wheel prizes in RotatePanFragment and red bags in RedBagFragment.
 * setUp logs in and opens the tab through MoneyTests.openJoinTab, and tearDown destroys that
 * activity. Rows are read through MoneyTests.rowText, which scrolls to a row and lays it out
 * first. Paging is driven by smoothScrollBy followed by runFor, so the list reaches its end and
 * asks for more. Every item count includes the last row, a footer whose hint tells whether more
 * can load.
 */
package com.wd.groupbuying.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.ui.activity.MainActivity;
import com.wd.groupbuying.ui.fragment.usjoin.OrderFragment;
import com.wd.groupbuying.ui.fragment.usjoin.RedBagFragment;
import com.wd.groupbuying.ui.fragment.usjoin.RotatePanFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The my-join tab lists my joined goods, my wheel prizes and my red bags, with paging and refresh. */
@RunWith(RobolectricTestRunner.class)
public class MyJoinTest {

    /**
     * Built fresh in setUp for each test and destroyed in tearDown.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.login();
        main = MoneyTests.openJoinTab();
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
        TestSupport.stopServer();
    }

    private RecyclerView ordersShown() {
        OrderFragment orders = MoneyTests.page(main.get(), OrderFragment.class);
        RecyclerView list = MoneyTests.list(orders);
        // the server's first page of user 1's six joined goods, plus the footer
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 6);
        return list;
    }

    @Test
    public void joinTabListsMyGoodsPrizesAndRedBags() {
        RecyclerView orders = ordersShown();
        // Row 0 is a sale still running; row 1 has ended and names its winner.
        assertEquals("保温杯 500ml", MoneyTests.rowText(orders, 0, R.id.money_list_title));
        assertEquals("抢购:未结束", MoneyTests.rowText(orders, 0, R.id.txt_joinstatus));
        assertEquals("抢购:已结束", MoneyTests.rowText(orders, 1, R.id.txt_joinstatus));
        assertEquals("Lin Xiaoyu", MoneyTests.rowText(orders, 1, R.id.txt_giftuser));
        // The load-more hint here contrasts with the no-more hints the prize list and the second
        // goods page show.
        assertEquals("上拉加载更多", MoneyTests.footHint(orders));

        TestSupport.tap(main.get().findViewById(R.id.make_money_tab_rotate));
        RecyclerView prizes = MoneyTests.list(MoneyTests.page(main.get(), RotatePanFragment.class));
        // Three items: two prizes at positions 0 and 1, and the footer at 2.
        TestSupport.waitUntil(() -> prizes.getAdapter().getItemCount() == 3);
        assertEquals("纸巾一提", MoneyTests.rowText(prizes, 0, R.id.money_list_title));
        // An unclaimed prize's button is enabled. A claimed one shows the claimed label and is
        // disabled.
        assertTrue(MoneyTests.rowView(prizes, 0, R.id.money_list_confirm).isEnabled());
        assertEquals("已领取", MoneyTests.rowText(prizes, 1, R.id.money_list_confirm));
        assertFalse(MoneyTests.rowView(prizes, 1, R.id.money_list_confirm).isEnabled());
        assertEquals("没有更多数据了", MoneyTests.footHint(prizes));

        TestSupport.tap(main.get().findViewById(R.id.make_money_tab_red));
        RecyclerView bags = MoneyTests.list(MoneyTests.page(main.get(), RedBagFragment.class));
        // As with prizes, two bags and the footer; the first bag is still open to withdraw.
        TestSupport.waitUntil(() -> bags.getAdapter().getItemCount() == 3);
        assertEquals("8.8元现金", MoneyTests.rowText(bags, 0, R.id.make_money_red_bag_money));
        assertEquals("去提现", MoneyTests.rowText(bags, 0, R.id.make_money_red_bag_confirm));
        assertEquals("已提现", MoneyTests.rowText(bags, 1, R.id.make_money_red_bag_confirm));
        assertFalse(((Button) MoneyTests.rowView(bags, 1, R.id.make_money_red_bag_confirm)).isEnabled());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndRowsKeepTheirOwnWinner() {
        RecyclerView orders = ordersShown();
        OrderFragment page = MoneyTests.page(main.get(), OrderFragment.class);
        // smoothScrollBy only starts the scroll. runFor advances the looper clock so the scroll
        // completes, reaches the footer and page 2 lands, taking the count from 6 to 7.
        orders.smoothScrollBy(0, 5000);
        MoneyTests.runFor(3000);
        TestSupport.waitUntil(() -> orders.getAdapter().getItemCount() == 7);
        // back to the top, refresh, down to the end again: the rows come back in each other's views
        orders.smoothScrollBy(0, -5000);
        MoneyTests.runFor(3000);
        // onRefresh reloads page 1 and shrinks the list back to 6 items. Views that held later
        // rows then get bound again to other rows.
        page.onRefresh();
        TestSupport.waitUntil(() -> orders.getAdapter().getItemCount() == 6);
        orders.smoothScrollBy(0, 5000);
        MoneyTests.runFor(3000);
        // Row 4 is readable only once it is bound near the end, so the wait covers both the count
        // and that row.
        TestSupport.waitUntil(() -> orders.getAdapter().getItemCount() == 7 && orders.findViewHolderForAdapterPosition(4) != null);
        // row 4's sale still runs: no winner line, though its view showed a winner before
        View running = orders.findViewHolderForAdapterPosition(4).itemView;
        // line_info is the winner line. A view that showed a winner before must hide it again when
        // bound to a running sale.
        assertEquals(View.GONE, running.findViewById(R.id.line_info).getVisibility());
        assertEquals("抢购:未结束", ((TextView) running.findViewById(R.id.txt_joinstatus)).getText().toString());
        // With six goods before the footer, row 5 is the only one on page 2, so the footer now
        // says nothing more can load.
        assertEquals("桌面台灯", MoneyTests.rowText(orders, 5, R.id.money_list_title));
        assertEquals("没有更多数据了", MoneyTests.footHint(orders));
    }

    @Test
    public void scrollingToTheEndAgainBeforeTheNextPageLoadsItOnce() {
        // seven wheel prizes: a full first page of five and a second page of two
        List<Map<String, Object>> prizes = TestSupport.server().store().table("rotate_prizes");
        // Five copies of the first prize with fresh id and orderSn values; its other fields, such
        // as the owner, carry over. That makes seven prizes: five on page 1 and two on page 2.
        for (int i = 0; i < 5; i++) {
            Map<String, Object> prize = new LinkedHashMap<>(prizes.get(0));
            prize.put("id", 100 + i);
            prize.put("orderSn", "ZP1_" + (100 + i));
            prizes.add(prize);
        }
        // The default goods page finishes loading before the prize tab is tapped.
        ordersShown();
        TestSupport.tap(main.get().findViewById(R.id.make_money_tab_rotate));
        RecyclerView list = MoneyTests.list(MoneyTests.page(main.get(), RotatePanFragment.class));
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 6);
        list.smoothScrollBy(0, 5000);
        MoneyTests.runFor(3000);
        // the user flings at the end once more while page 2 is on its way
        list.smoothScrollBy(0, 5000);
        MoneyTests.runFor(3000);
        // The test waits for at least 8 items first. Then 2.5 s of wall-clock time lets any
        // duplicate page 2 arrive before the exact count of 8 (seven prizes and the footer) is
        // asserted.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() >= 8);
        long settled = System.currentTimeMillis() + 2500;
        TestSupport.waitUntil(() -> System.currentTimeMillis() > settled);
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("没有更多数据了", MoneyTests.footHint(list));
    }

    @Test
    public void scrollingWhileTheListRefreshesKeepsItWhole() {
        RecyclerView orders = ordersShown();
        OrderFragment page = MoneyTests.page(main.get(), OrderFragment.class);
        // a screen that shows only the first rows
        MoneyTests.layout(orders, 400);
        page.onRefresh();
        // the user drags on before page 1 is back
        orders.scrollBy(0, 300);
        TestSupport.waitUntil(() -> orders.getAdapter().getItemCount() == 6);
        // After the refresh, the list holds page 1 and the footer again and starts from its first
        // goods.
        assertEquals("保温杯 500ml", MoneyTests.rowText(orders, 0, R.id.money_list_title));
    }
}

/*
 * Tests the home tab's product list: a header row at position 0 (banners, nav tiles, recommended
 * items), product rows, and a footer row whose text reports loading state. Scrolling to the end
 * loads more pages, and refresh, sort buttons and tag filters reload the list. Tests that open a
 * product read the started intent through HomeTests.started and the item id from the sticky
 * QueryShopDetailEvent the tap posted. The first test also checks that the winner marquee stops
 * once the home fragment is removed.
 */
package com.wd.groupbuying.home;

import static com.wd.groupbuying.home.HomeTests.homeFragment;
import static com.wd.groupbuying.home.HomeTests.homeList;
import static com.wd.groupbuying.home.HomeTests.row;
import static com.wd.groupbuying.home.HomeTests.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.ui.activity.MainActivity;
import com.wd.groupbuying.ui.activity.ShopDetailsActivity;
import com.wd.groupbuying.utils.eventbus.event.QueryShopDetailEvent;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The home tab's content; paging, refresh, sorts and tags; taps that open a product. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    private ActivityController<MainActivity> main;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestSupport.startServer();
        main = HomeTests.startHome();
        list = homeList(main.get());
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
        TestSupport.stopServer();
    }

    private String title(int position) {
        return ((TextView) row(list, position, R.id.home_list_title)).getText().toString();
    }

    /** The product the last tap opened: the detail screen was started on it. */
    private int openedItem() {
        Intent intent = started(main.get());
        assertEquals(ShopDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The sticky event stays until the next post replaces it, so this reads the event of the
        // latest tap.
        return EventBus.getDefault().getStickyEvent(QueryShopDetailEvent.class).getItemId();
    }

    @Test
    public void homeShowsBannersNavTagsGiftsMarqueeAndFirstPage() {
        View header = row(list, 0, 0);
        // The banner's ViewPager is the first child of home_banner; the item id comes from the
        // test.
        ViewPager banner = (ViewPager) ((ViewGroup) header.findViewById(R.id.home_banner)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        assertEquals(4, ((RecyclerView) header.findViewById(R.id.home_recycler_table)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) main.get().findViewById(R.id.rec_type)).getAdapter().getItemCount());
        // The recommended items get their click listeners only after data loads, so the test waits
        // for them.
        TestSupport.waitUntil(() -> header.findViewById(R.id.recommand_3).hasOnClickListeners());

        // the hottest product first: 45 joined, price 69.9, energy 70 of 100
        assertEquals("口红", title(1));
        assertEquals("¥69.9起", ((TextView) row(list, 1, R.id.home_list_money)).getText().toString());
        assertEquals("抢赠品:化妆镜", ((TextView) row(list, 1, R.id.home_tip_text)).getText().toString());
        // Energy 70 of 100 is shown as 70%.
        assertEquals("70%", ((TextView) row(list, 1, R.id.txt_rateenerty)).getText().toString());

        TextView winner = main.get().findViewById(R.id.txt_name);
        TestSupport.waitUntil(() -> {
            // Each poll advances the clock by a second, so the marquee can move on to a winner's
            // line.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return winner.getText().toString().startsWith("恭喜");
        });

        // the home tab goes away: its winner marquee stops with it
        View marquee = main.get().findViewById(R.id.line_advice);
        // commitNow removes the fragment at once, so the marquee is stopped before its position is
        // read.
        main.get().getSupportFragmentManager().beginTransaction().remove(homeFragment(main.get())).commitNow();
        float at = marquee.getTranslationX();
        // two seconds of frames
        for (int i = 0; i < 125; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        // 125 frames of 16 ms make 2000 ms. The position must stay the same exactly, which the
        // zero tolerance requires.
        assertEquals(at, marquee.getTranslationX(), 0f);
    }

    @Test
    public void feedPagesRefreshesSortsAndFiltersByTag() {
        HomeTests.scrollToEnd(list);
        assertEquals("正在加载中...", HomeTests.footer(list));
        // Page 2 adds four products: 12 rows become 16.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 16);
        HomeTests.scrollToEnd(list);
        // The third load returns an empty page, and the footer switches to the no-more text.
        TestSupport.waitUntil(() -> "没有更多数据了".equals(HomeTests.footer(list)));
        // the last page was empty: no further load is started
        HomeTests.scrollToEnd(list);
        // A further scroll must not start a load, so the footer text and the count of 16 stay the
        // same.
        assertEquals("没有更多数据了", HomeTests.footer(list));
        assertEquals(16, list.getAdapter().getItemCount());

        homeFragment(main.get()).onRefresh();
        // A refresh goes back to page 1: the header, ten products and the footer make 12 rows.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 12);

        row(list, 0, R.id.rl_end).performClick();
        // The end sort puts a different product first; the hot sort then brings back 口红.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 12 && "机械键盘".equals(title(1)));
        row(list, 0, R.id.rl_hot).performClick();
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 12 && "口红".equals(title(1)));

        // tag 数码 (level1 1): its five products, hottest first, without the header
        RecyclerView tags = main.get().findViewById(R.id.rec_type);
        tags.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Five products plus the footer make 6 rows. With no header, the first product is at
        // position 0.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("智能手环", title(0));
        assertEquals("无线鼠标", title(4));
    }

    @Test
    public void productRowJoinGiftAndBannerOpenTheirProduct() {
        // Clicking the whole of row 1 opens the hottest product, 111.
        row(list, 1, 0).performClick();
        assertEquals(111, openedItem());
        // openedItem took the started intent, so null here means the tap started only one screen.
        assertTrue(started(main.get()) == null);

        // the last row of the page (a wrong index here used to throw)
        row(list, 10, R.id.home_list_join).performClick();
        assertEquals(108, openedItem());

        View header = row(list, 0, 0);
        TestSupport.waitUntil(() -> header.findViewById(R.id.recommand_2).hasOnClickListeners());
        header.findViewById(R.id.recommand_2).performClick();
        assertEquals(106, openedItem());

        HomeTests.tapBanner(header, 0);
        // peek leaves the intent queued, so openedItem can still take it.
        Intent intent = shadowOf(main.get()).peekNextStartedActivity();
        // A banner opens the detail with hidetimer set to 1; the other taps are not checked for
        // it.
        assertEquals(1, intent.getIntExtra("hidetimer", 0));
        assertEquals(103, openedItem());
    }

    @Test
    public void joinWithTheHeaderHiddenOpensThatRowsProduct() {
        RecyclerView tags = main.get().findViewById(R.id.rec_type);
        tags.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Four beauty products plus the footer make 5 rows.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 5);
        // 美妆, hottest first: 口红, 防晒霜, 面膜, 洗面奶
        row(list, 0, R.id.home_list_join).performClick();
        assertEquals(111, openedItem());
        // With the header hidden, a row's position is its product's index. Counting a header
        // offset here would open the neighbouring product.
        row(list, 2, R.id.home_list_join).performClick();
        assertEquals(112, openedItem());
        // Clicking the row itself and clicking its join button open the same product.
        row(list, 2, 0).performClick();
        assertEquals(112, openedItem());
    }
}

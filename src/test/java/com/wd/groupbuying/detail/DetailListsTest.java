package com.wd.groupbuying.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.ui.activity.NearlyBuyActivity;
import com.wd.groupbuying.ui.activity.UserEvaluationActivity;
import com.wd.groupbuying.ui.adapter.ShopEnertyListAdapter;
import com.wd.groupbuying.ui.adapter.ShopEnertyRightAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The detail screen and its paged lists and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class DetailListsTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        DetailScreen.closeAll();
        TestSupport.stopServer();
    }

    /** The detail shows the item's own values (price less the commander's subsidy), its rows and labels. */
    @Test
    public void detailShowsTheItem() {
        DetailScreen screen = DetailScreen.open(101, 0, "join_make_money", null);
        assertEquals("蓝牙耳机", screen.text(0, R.id.shop_details_shop_title));
        assertEquals("17.9起", screen.text(0, R.id.shop_details_shop_money));
        assertEquals("抢赠品:手机壳", screen.text(0, R.id.txt_giveshop));
        assertEquals("剩余:100次", screen.text(0, R.id.txt_finalenerty));
        assertEquals("1/3", screen.text(0, R.id.shop_details_banner_index));
        assertEquals("参与抢购", screen.rightButton().getText().toString());
        // shop, join, comment and info rows, so the four title tabs each have their row
        assertEquals(4, screen.list.getAdapter().getItemCount());
        assertEquals("12评论>", screen.text(2, R.id.shop_details_eva_show_more));
        assertEquals("规格参数", screen.text(3, R.id.shop_detail_info_title));
        DetailScreen.tap(screen.activity.findViewById(R.id.shop_details_title_bar_eva));
        assertTrue(screen.activity.findViewById(R.id.shop_details_title_bar_eva).isSelected());

        // the winner marquee runs while the screen is open and stops when it closes
        View marquee = screen.activity.findViewById(R.id.line_advice);
        float start = marquee.getTranslationX();
        TestSupport.waitUntil(() -> marquee.getTranslationX() != start);
        screen.controller.pause().stop().destroy();
        float at = marquee.getTranslationX();
        // two seconds of frames
        for (int i = 0; i < 125; i++) shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        assertEquals(at, marquee.getTranslationX(), 0f);
    }

    /** Each tab of the join row pages on, asking for its own list, and a reload starts at page 1. */
    @Test
    public void joinRowListsPage() throws Exception {
        DetailScreen screen = DetailScreen.open(101, 0, "join_make_money", null);
        TestSupport.waitUntil(() -> DetailScreen.joinRows(screen) == 10);
        RecyclerView records = screen.scrollJoinListToEnd();
        TestSupport.waitUntil(() -> records.getAdapter().getItemCount() == 13);

        // 13 records in all: 10 on page 1, 3 on page 2

        // lucky numbers (the right tab)
        DetailScreen.tap(screen.row(1).findViewById(R.id.txt_status_3));
        TestSupport.waitUntil(() -> screen.joinList().getAdapter() instanceof ShopEnertyRightAdapter && DetailScreen.joinRows(screen) == 10);
        RecyclerView numbers = screen.scrollJoinListToEnd();
        TestSupport.waitUntil(() -> numbers.getAdapter().getItemCount() == 13);
        assertTrue(numbers.getAdapter() instanceof ShopEnertyRightAdapter);

        // comments
        DetailScreen.tap(screen.row(1).findViewById(R.id.txt_status_2));
        TestSupport.waitUntil(() -> screen.joinList().getAdapter() instanceof ShopEnertyListAdapter && DetailScreen.joinRows(screen) == 10);
        RecyclerView comments = screen.scrollJoinListToEnd();
        TestSupport.waitUntil(() -> comments.getAdapter().getItemCount() == 12);

        // back to the records, page 2, then the screen comes back: page 1 again, not page 2 alone
        DetailScreen.tap(screen.row(1).findViewById(R.id.txt_status_1));
        TestSupport.waitUntil(() -> DetailScreen.joinRows(screen) == 10);
        RecyclerView again = screen.scrollJoinListToEnd();
        TestSupport.waitUntil(() -> again.getAdapter().getItemCount() == 13);
        screen.controller.pause().resume();
        TestSupport.waitUntil(() -> again.getAdapter().getItemCount() == 10);
    }

    /** The comment row and the join row open their screens on what they hand over. */
    @Test
    public void rowsOpenTheirScreens() {
        DetailScreen screen = DetailScreen.open(101, 0, "join_make_money", null);
        DetailScreen.tap(screen.row(1).findViewById(R.id.txt_his_1));
        Intent nearly = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(NearlyBuyActivity.class.getName(), nearly.getComponent().getClassName());
        assertEquals(1, nearly.getIntExtra("type", 0));
        assertEquals(101, nearly.getIntExtra("itemId", 0));

        DetailScreen.tap(screen.row(2).findViewById(R.id.shop_details_eva_show_more));
        Intent evaluation = shadowOf(screen.activity).getNextStartedActivity();
        UserEvaluationActivity comments = DetailScreen.start(UserEvaluationActivity.class, evaluation);
        RecyclerView list = comments.findViewById(R.id.user_evaluation_list);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("蓝牙耳机（12评论）", ((TextView) comments.findViewById(R.id.user_evaluation_shop)).getText().toString());
        // each row shows its review text, the newest first
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("值得抢", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_eva_list_text)).getText().toString());
    }
}

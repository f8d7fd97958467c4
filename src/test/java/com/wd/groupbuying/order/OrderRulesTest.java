/*
 * Exercises OrderAdapter and OrderDetailGoodsAdapter directly, creating and binding view holders
 * in a bare Activity to check which position gets which view type and content. The orders come
 * first, then the footer once one is added, then a title row, then the recommendations. The
 * evaluation screen is checked for its local refusals, which save nothing, and for a refusal from
 * the server, after which the screen stays open. setUp starts the server and logs in before every
 * test, because the evaluation screen sends its request there.
 */
package com.wd.groupbuying.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.http.api.bean.Home_ShopItemBean;
import com.wd.groupbuying.http.api.bean.Order_ItemBean;
import com.wd.groupbuying.ui.activity.PublishEvaluationActivity;
import com.wd.groupbuying.ui.adapter.OrderAdapter;
import com.wd.groupbuying.ui.adapter.OrderDetailGoodsAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The order list's row layout and footer, and the evaluation's refusals. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.login();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    public void orderRowsAreFollowedByTheTitleThenEveryRecommendationAndTheFooterRefreshHitsTheFooter() {
        // A bare Activity is enough to give the adapters a context for inflating their rows.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Copied into an ArrayList so the list is growable; Arrays.asList alone has a fixed size.
        List<Order_ItemBean> orders = new ArrayList<>(Arrays.asList(new Order_ItemBean("1"), new Order_ItemBean("2")));
        // The second recommendation has only a name, so its other fields keep Gson's defaults.
        List<Home_ShopItemBean> shops = new Gson().fromJson(
                "[{\"itemName\":\"台灯\",\"currentEnergy\":30,\"allEnergy\":40,\"itemEnergy\":\"30\"},{\"itemName\":\"口红\"}]",
                new TypeToken<List<Home_ShopItemBean>>() { }.getType());
        OrderAdapter adapter = new OrderAdapter(activity, "completed", orders, shops, null);

        // without a footer: 2 orders, the title, 2 recommendations
        assertEquals(5, adapter.getItemCount());
        // With two orders and no footer, position 2 is the title, type 9, and position 3 the first
        // recommendation, type 8.
        assertEquals(9, adapter.getItemViewType(2));
        assertEquals(8, adapter.getItemViewType(3));
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new GridLayoutManager(activity, 2));
        RecyclerView.ViewHolder first = adapter.onCreateViewHolder(parent, adapter.getItemViewType(3));
        adapter.onBindViewHolder(first, 3);
        // Position 3 binds shops.get(0): currentEnergy 30 over allEnergy 40 is 0.75, shown as 75%.
        assertEquals("台灯", ((TextView) first.itemView.findViewById(R.id.order_list_more_title)).getText().toString());
        // the progress is the percentage of the energy
        assertEquals("进度:75%", ((TextView) first.itemView.findViewById(R.id.txt_enenrty)).getText().toString());

        // with a footer it sits right after the orders, and its refresh goes there
        adapter.addFootView();
        // A one-element array lets the anonymous observer record the position; -1 means no change
        // was heard.
        int[] changed = {-1};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                changed[0] = positionStart;
            }
        });
        adapter.setFootViewStatus(false, "没有更多数据了");
        // The footer now takes position 2, so the title and recommendations each move down by one.
        assertEquals(546, adapter.getItemViewType(2));
        // The footer's status refresh notifies position 2, where the footer sits.
        assertEquals(2, changed[0]);
    }

    @Test
    public void aJoinedRowReusedForARunningSaleDropsTheRedBagAndGoodsRowsShowTheirEntries() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The first order has participate 0 and a red bag of 2.5; the second has participate 1 and
        // no red bag.
        List<Order_ItemBean> orders = new Gson().fromJson("[{\"participate\":0,\"redBagPrice\":2.5},{\"participate\":1}]",
                new TypeToken<List<Order_ItemBean>>() { }.getType());
        OrderAdapter adapter = new OrderAdapter(activity, "joinder", orders, new ArrayList<>(), null);
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new GridLayoutManager(activity, 2));
        // One holder is bound twice, as a recycled row would be.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.txt_getprice).getVisibility());
        adapter.onBindViewHolder(row, 1);
        assertEquals("抢购:未结束", ((TextView) row.itemView.findViewById(R.id.txt_joinstatus)).getText().toString());
        // Rebinding the same view for the second order hides the red bag text shown for the first,
        // so no state carries over.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.txt_getprice).getVisibility());

        OrderDetailGoodsAdapter goods = new OrderDetailGoodsAdapter(activity, new String[]{"¥99", "¥45"});
        // A null convertView makes getView inflate a new row.
        View first = goods.getView(0, null, null);
        assertEquals("¥99", ((TextView) first.findViewById(R.id.tv_order_detail_goods_fake_money)).getText().toString());
        // Passing the first row back as convertView reuses it, and it shows the second price.
        assertEquals("¥45", ((TextView) goods.getView(1, first, null).findViewById(R.id.tv_order_detail_goods_fake_money)).getText().toString());
    }

    private PublishEvaluationActivity publishFor(String orderId) {
        // Only the order id is passed; no item name is given.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PublishEvaluationActivity.class).putExtra("orderId", orderId);
        return Robolectric.buildActivity(PublishEvaluationActivity.class, start).setup().get();
    }

    private void publish(PublishEvaluationActivity activity) {
        TestSupport.tap(activity.findViewById(R.id.title_confirm));
    }

    @Test
    public void anEvaluationWithoutTextOrStarsIsRefusedWithTheCodesOwnMessage() {
        PublishEvaluationActivity activity = publishFor("1003");
        publish(activity);
        // Empty text is refused first with the screen's own message, compared exactly in escaped
        // form.
        assertEquals("\u8bf7\u8f93\u5165\u8bc4\u4ef7\u4fe1\u606f\u5662", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.publish_eva_order)).setText("很暖和");
        publish(activity);
        // With text but no star chosen, a second message is shown.
        assertEquals("\u8bf7\u4e3a\u5546\u54c1\u8bc4\u5206\u5662", ShadowToast.getTextOfLatestToast());

        assertFalse(activity.isFinishing());
        // Neither refused try left the screen or stored an evaluation.
        assertNull(TestSupport.server().store().find("evaluations", "orderId", "1003"));
    }

    @Test
    public void aRefusedEvaluationShowsTheAnswerAndStaysOnTheScreen() {
        // order 1004 is evaluated already: the server refuses a second evaluation
        PublishEvaluationActivity again = publishFor("1004");
        // Five stars and a text pass the local checks, so the request reaches the server.
        TestSupport.tap(again.findViewById(R.id.start5));
        ((EditText) again.findViewById(R.id.publish_eva_order)).setText("再评一次");
        publish(again);
        // Any toast means the server's answer has come back.
        TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(again.isFinishing());
        // After the refusal no success screen is started.
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}

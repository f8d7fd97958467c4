/*
 * Runs the me tab, the order list and the evaluation screens against a test server, logged in by
 * setUp before every test. The screens hand state to each other through EventBus sticky events and
 * intent extras, so the tests check both which activity was started and which sticky event was
 * left behind. rowView and rowText read a view inside a bound row; waits also check that the row's
 * view holder exists, because an unlaid row has none. The evaluation test ends by reading the
 * saved record and the uploaded file back from the server's store. The tall screen qualifier gives
 * the lists room to lay out many rows at once.
 */
package com.wd.groupbuying.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.http.api.bean.Info_Bean;
import com.wd.groupbuying.ui.activity.AddressActivity;
import com.wd.groupbuying.ui.activity.EvaluationSuccessActivity;
import com.wd.groupbuying.ui.activity.MainActivity;
import com.wd.groupbuying.ui.activity.OrderActivity;
import com.wd.groupbuying.ui.activity.PublishEvaluationActivity;
import com.wd.groupbuying.ui.activity.ShopDetailsActivity;
import com.wd.groupbuying.ui.activity.WithdrawActivity;
import com.wd.groupbuying.utils.eventbus.event.AddressEvent;
import com.wd.groupbuying.utils.eventbus.event.OrderTypeEvent;
import com.wd.groupbuying.utils.eventbus.event.QueryShopDetailEvent;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The me tab and its address book, the orders of a type, publishing and then seeing an evaluation (the pay result: money/PrizeAndRedBagTest). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MeAndOrdersTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.login();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so this throws
     * a NullPointerException unless the caller has waited for that row.
     */
    static View rowView(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) rowView(list, position, id)).getText().toString();
    }

    /**
     * Each call takes the next intent off the shadow's queue of started activities, so two calls
     * return two different starts.
     */
    static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void meTabShowsMyInfoAndRecommendationsAndOpensItsEntries() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_me).performClick();
        // Besides the row count, the wait checks the user's name in row 0, so the user info answer
        // has been bound as well as the list.
        RecyclerView list = main.findViewById(R.id.myself_list);
        // header, the first page of 10 recommendations, footer
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 12 && list.findViewHolderForAdapterPosition(1) != null
                && rowText(list, 0, R.id.myself_user_name).equals("Lin Xiaoyu"));
        assertEquals("¥36.5", rowText(list, 0, R.id.myself_income_money));
        // The header shows the logged-in user's income and ID.
        assertEquals("ID:1", rowText(list, 0, R.id.txt_Id));
        // the most joined product first
        assertEquals("口红", rowText(list, 1, R.id.order_list_more_title));
        // the share texts of the detail and the free draw read the user's name from it
        assertEquals("Lin Xiaoyu", EventBus.getDefault().getStickyEvent(Info_Bean.class).getData().getUserName());

        // The received entry leaves a sticky OrderTypeEvent of type "received" for OrderActivity
        // to read.
        rowView(list, 0, R.id.myself_received_layout).performClick();
        assertEquals(OrderActivity.class.getName(), nextStarted(main));
        assertEquals("received", EventBus.getDefault().getStickyEvent(OrderTypeEvent.class).getType());
        rowView(list, 0, R.id.myself_income_layout).performClick();
        assertEquals(WithdrawActivity.class.getName(), nextStarted(main));

        // the address entry: each new address is saved and listed; a tap there chooses nothing
        rowView(list, 0, R.id.myself_order_location_layout).performClick();
        // The address screen is built from the intent the me tab just started.
        AddressActivity addresses = Robolectric.buildActivity(AddressActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView saved = addresses.findViewById(R.id.rv_write_address_content);
        addAddress(addresses, "林小雨", "漕溪北路 1 号");
        // Each save is awaited before the next popup opens, so the two entries are listed in
        // order.
        TestSupport.waitUntil(() -> saved.getAdapter().getItemCount() == 1);
        addAddress(addresses, "周明", "南京西路 2 号");
        TestSupport.waitUntil(() -> saved.getAdapter().getItemCount() == 2 && saved.findViewHolderForAdapterPosition(1) != null);
        // Row 1 is the second address saved, so new addresses are appended; the typed street ends
        // the row's text, after the region parts.
        assertEquals("上海市 上海市 徐汇区 南京西路 2 号", rowText(saved, 1, R.id.address_item_info));
        // Both addresses are stored on the server under user 1.
        assertEquals(2, TestSupport.server().store().where("addresses", "userId", 1).size());
        saved.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertFalse(addresses.isFinishing());
        // When the address screen is opened from the me tab, a tap neither finishes it nor posts
        // an AddressEvent.
        assertNull(EventBus.getDefault().getStickyEvent(AddressEvent.class));
    }

    /** Types an address into the popup of 新增收货地址 and saves it. */
    private static void addAddress(AddressActivity activity, String consignee, String address) {
        TestSupport.tap(activity.findViewById(R.id.btn_address_add_new));
        // The add button opens a PopupWindow; Robolectric's shadow application tracks the latest
        // popup, and its content view holds the entry fields.
        View entry = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestSupport.fillAddress(entry, consignee, address);
        entry.findViewById(R.id.pop_address_save).performClick();
    }

    @Test
    public void orderListShowsTheOrdersOfItsTypeWithRecommendations() {
        // The type is posted before the activity is built because OrderActivity reads it at
        // creation; the activity then removes the event.
        EventBus.getDefault().postSticky(new OrderTypeEvent("completed"));
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.order_list);
        // user 1's two completed orders, the footer, the title, 10 recommendations
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 14 && list.findViewHolderForAdapterPosition(4) != null);
        // The title follows the type, here "completed".
        assertEquals("已完成", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertNull(EventBus.getDefault().getStickyEvent(OrderTypeEvent.class));
        assertEquals("蓝牙耳机", rowText(list, 0, R.id.order_list_title));
        // The two completed orders show different button texts, one for each evaluation state; row
        // 1's button is the one that opens publishing.
        assertEquals("查看评价", rowText(list, 0, R.id.order_list_center_confirm));
        assertEquals("四件套", rowText(list, 1, R.id.order_list_title));
        assertEquals("去评价", rowText(list, 1, R.id.order_list_center_confirm));
        assertEquals("商品x2", rowText(list, 1, R.id.order_list_count));
        // Position 2 is the footer right after the orders, position 3 the title, and position 4
        // the first recommendation.
        assertEquals("没有更多数据了", rowText(list, 2, R.id.foot_hint));
        assertEquals("口红", rowText(list, 4, R.id.order_list_more_title));

        rowView(list, 1, R.id.order_list_info_layout).performClick();
        assertEquals(ShopDetailsActivity.class.getName(), nextStarted(activity));
        QueryShopDetailEvent detail = EventBus.getDefault().getStickyEvent(QueryShopDetailEvent.class);
        // The info tap posts the order's item and commander ids, 107 and 207, for the detail
        // screen.
        assertEquals(107, detail.getItemId());
        assertEquals(207, detail.getCommanderId());

        rowView(list, 1, R.id.order_list_center_confirm).performClick();
        Intent publish = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublishEvaluationActivity.class.getName(), publish.getComponent().getClassName());
        // The order id travels as a String extra, "1003", not as a number.
        assertEquals("1003", publish.getStringExtra("orderId"));
    }

    @Test
    public void anEvaluationWithStarsTextAndAPictureIsSavedAndThenShown() throws Exception {
        // The itemName extra fills the name shown on the screen.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PublishEvaluationActivity.class)
                .putExtra("orderId", "1003").putExtra("itemName", "四件套");
        PublishEvaluationActivity activity = Robolectric.buildActivity(PublishEvaluationActivity.class, start).setup().get();
        assertEquals("四件套", ((TextView) activity.findViewById(R.id.publish_eva_name)).getText().toString());
        // Tapping the fourth star sets the score, which is saved as 4.
        TestSupport.tap(activity.findViewById(R.id.start4));
        ((EditText) activity.findViewById(R.id.publish_eva_order)).setText("很暖和");

        TestSupport.tap(activity.findViewById(R.id.publish_eva_upload_pic));
        // The upload button starts a content picker for a result; the test answers it itself with
        // receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picture = File.createTempFile("picked", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        // The file's bytes are compared later with what the server stored.
        Files.write(picture.toPath(), bytes);
        // The picked Uri points at the temp file, as the picker's result data would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        RecyclerView pictures = activity.findViewById(R.id.publish_eva_list);
        TestSupport.waitUntil(() -> pictures.getAdapter().getItemCount() == 1);

        TestSupport.tap(activity.findViewById(R.id.title_confirm));
        // The screen only finishes after the server has accepted the evaluation.
        TestSupport.waitUntil(activity::isFinishing);
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(EvaluationSuccessActivity.class.getName(), shown.getComponent().getClassName());

        Map<String, Object> saved = TestSupport.server().store().find("evaluations", "orderId", "1003");
        assertEquals(4, ((Number) saved.get("evaluation_speed")).intValue());
        assertEquals("很暖和", saved.get("evaluation_similar"));
        List<?> imgList = (List<?>) saved.get("imgList");
        assertEquals(1, imgList.size());
        // The stored image entry is a path; the part after the last '/' is the name the store
        // keeps the file under, e.g. "x/y/a.png" gives "a.png".
        String name = imgList.get(0).toString().substring(imgList.get(0).toString().lastIndexOf('/') + 1);
        // Equal bytes show the picture reached the store unchanged.
        assertTrue(Arrays.equals(bytes, TestSupport.server().store().getFile(name)));
        // Publishing also marks the order as commented.
        assertEquals(true, TestSupport.server().store().find("orders", "orderId", "1003").get("isComment"));

        EvaluationSuccessActivity success = Robolectric.buildActivity(EvaluationSuccessActivity.class, shown).setup().get();
        RecyclerView list = success.findViewById(R.id.eva_success_list);
        // One row for the single evaluation, with its holder bound before it is read.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("评价成功", ((TextView) success.findViewById(R.id.title_text)).getText().toString());
        assertEquals("评分:4星", rowText(list, 0, R.id.my_eva_star));
        assertEquals("很暖和", rowText(list, 0, R.id.my_eva_content));
        // The row's nested list holds the one uploaded picture.
        assertEquals(1, ((RecyclerView) rowView(list, 0, R.id.my_eva_pic_list)).getAdapter().getItemCount());
    }
}

/*
 * Robolectric tests of buying from a product detail against the local server. order() drives the
 * SKU dialog into the pay dialog. The tests then check the saved order row, the address entry and
 * address list, and the unpaid results from WeChat and Alipay. setUp logs in seed user 1 and
 * installs a WeChat package whose signature the SDK accepts. Pay results travel over EventBus, so
 * the tests check sticky events and registrations as well as views.
 */
package com.wd.groupbuying.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.WeChat;
import com.wd.groupbuying.ui.activity.AddressActivity;
import com.wd.groupbuying.ui.activity.MakeOrderActivity;
import com.wd.groupbuying.ui.dialog.Shop_PayDialog;
import com.wd.groupbuying.ui.dialog.SkuDialog;
import com.wd.groupbuying.ui.view.AddSubTractorView;
import com.wd.groupbuying.utils.eventbus.event.MakeOrderEvent;
import com.wd.groupbuying.utils.eventbus.event.WaitPayEvent;
import com.wd.groupbuying.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** SKU → order → pay dialog → address → pay → WeChat answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BuyAndPayTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // login stores the token test-token-1 in the server's token table and in the app's
        // preferences, so the app's requests count as user 1.
        TestSupport.login();
        // Without this package the SDK would treat WeChat as absent and the WeChat pay path could
        // not run.
        WeChat.install();
    }

    @After
    public void tearDown() {
        DetailScreen.closeAll();
        TestSupport.stopServer();
    }

    /** Opens the detail, picks the second SKU with a count of 3 and confirms; returns the pay dialog. */
    static Shop_PayDialog order(DetailScreen screen) {
        DetailScreen.tap(screen.rightButton());
        // The cast requires the tap to have opened a SkuDialog at once, without running the
        // looper.
        SkuDialog sku = (SkuDialog) ShadowDialog.getLatestDialog();
        RecyclerView skuList = sku.findViewById(R.id.dialog_sku_list);
        // findViewHolderForAdapterPosition finds only rows that have been laid out, so the SKU
        // list is measured and laid out by hand at 1080 by 400 pixels first.
        skuList.measure(0, 0);
        skuList.layout(0, 0, 1080, 400);
        // Position 1 is the second SKU; buyPayUnpaid expects its id, 1012, in the saved order.
        DetailScreen.tap(skuList.findViewHolderForAdapterPosition(1).itemView);
        View num = sku.findViewById(R.id.dialog_sku_num);
        // Child 2 of the count view is its plus button. Two taps raise the count from 1 to 3,
        // since one tap in stepperWithoutTheOrderDetail gives 2.
        DetailScreen.tap(((android.view.ViewGroup) num).getChildAt(2));
        DetailScreen.tap(((android.view.ViewGroup) num).getChildAt(2));
        DetailScreen.tap(sku.findViewById(R.id.dialog_sku_confirm));
        // The dialog's goods text is filled only after the order detail arrives, so waiting for
        // non-empty text avoids reading an empty dialog.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof Shop_PayDialog
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_order_detail_goods_describe)).length() > 0);
        return (Shop_PayDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void buyPayUnpaid() throws Exception {
        DetailScreen screen = DetailScreen.open(101, 0, "join_make_money", null);
        Shop_PayDialog pay = order(screen);

        // saved is the map the server keeps for the order, not a copy. The later waits on its
        // tradeType see the server update it while the app pays.
        Map<String, Object> saved = DetailScreen.orders().get(0);
        assertEquals(1012, ((Number) saved.get("skuId")).intValue());
        assertEquals(3, ((Number) saved.get("num")).intValue());
        assertEquals(201, ((Number) saved.get("commanderId")).intValue());
        assertEquals("蓝牙耳机", text(pay, R.id.tv_order_detail_goods_describe));
        assertEquals("¥19.9起", text(pay, R.id.tv_order_detail_goods_real_money));
        // the dialog opens at the order's count: total 59.7, less the subsidy 2.0
        assertEquals(3, ((AddSubTractorView) pay.findViewById(R.id.tv_order_detail_trade_pay_total_amount)).getCount());
        // 3 × 19.9 gives this total of 59.7.
        assertEquals("¥59.7", text(pay, R.id.tv_order_detail_trade_pay_way));
        assertEquals("¥57.7", text(pay, R.id.tv_make_order_real_total_money));

        // no address yet: pay opens the address entry instead of paying
        DetailScreen.tap(pay.findViewById(R.id.btn_make_order_pay));
        // The popup is a private field of Shop_PayDialog. TestSupport.field reads it by reflection
        // and looks only at the dialog class's own declared fields.
        PopupWindow popup = TestSupport.field(pay, "addressPopWindow");
        assertTrue(popup.isShowing());
        View entry = popup.getContentView();
        // fillAddress fills all six fields with a Xuhui, Shanghai address and a fixed mobile
        // number. The dialog later shows province, city, district and address joined by spaces.
        TestSupport.fillAddress(entry, "林小雨", "漕溪北路 1 号");
        DetailScreen.tap(entry.findViewById(R.id.pop_address_save));
        // The popup closes asynchronously after saving, so the looper is run until it does.
        TestSupport.waitUntil(() -> !popup.isShowing());
        assertEquals("上海市 上海市 徐汇区 漕溪北路 1 号", text(pay, R.id.tv_user_address_info));
        // Filtering the server's addresses table by userId proves the address was saved for user
        // 1, not only shown in the dialog.
        assertEquals(1, TestSupport.server().store().where("addresses", "userId", 1).size());

        // pay with WeChat (a second tap, after the pause that the button's repeat guard asks for):
        // the app pays for the count of 3, with the address and method; WeChat answers "cancelled"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DetailScreen.tap(pay.findViewById(R.id.btn_make_order_pay));
        // tradeType becomes wx_pay only once the app's pay request reaches the server, so this
        // wait also covers that round trip.
        TestSupport.waitUntil(() -> "wx_pay".equals(saved.get("tradeType")));
        assertEquals(3, ((Number) saved.get("num")).intValue());
        assertEquals(2, ((Number) saved.get("addressId")).intValue());
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = "wx_prepay_" + saved.get("orderSn");
        // resp.getType() is the pay command type, so WXPayEntryActivity passes its type check and
        // posts WxPayEvent(false) for the cancelled answer.
        DetailScreen.start(WXPayEntryActivity.class, WeChat.answer(WXPayEntryActivity.class, resp, resp.getType()));
        // The unpaid answer closes the pay dialog and leaves a sticky WaitPayEvent for the
        // waiting-payment path.
        TestSupport.waitUntil(() -> !pay.isShowing());
        assertNotNull(EventBus.getDefault().getStickyEvent(WaitPayEvent.class));
        // payStatus 0 in the server's row shows that the order stays unpaid.
        assertEquals(0, ((Number) saved.get("payStatus")).intValue());
        // the closed dialog no longer listens for pay answers or addresses
        assertFalse(EventBus.getDefault().isRegistered(pay));
    }

    /** With a saved address, the address icon opens the list; a pick comes back to the dialog. */
    @Test
    public void chooseAnotherAddress() {
        // Two addresses for user 1, ids 7 and 8, go straight into the server's table, so the
        // dialog starts with a saved address. The second copies the first and changes only its id,
        // district and street.
        Map<String, Object> first = new java.util.LinkedHashMap<>();
        first.put("addressId", 7);
        first.put("userId", 1);
        first.put("consignee", "林小雨");
        first.put("mobile", "13800000001");
        first.put("province", "上海市");
        first.put("city", "上海市");
        first.put("district", "徐汇区");
        first.put("address", "漕溪北路 1 号");
        Map<String, Object> second = new java.util.LinkedHashMap<>(first);
        second.put("addressId", 8);
        second.put("district", "静安区");
        second.put("address", "南京西路 8 号");
        TestSupport.server().store().table("addresses").add(first);
        TestSupport.server().store().table("addresses").add(second);

        DetailScreen screen = DetailScreen.open(101, 0, "join_make_money", null);
        Shop_PayDialog pay = order(screen);
        DetailScreen.tap(pay.findViewById(R.id.img_address_position));
        // Robolectric only records the started activity, so the test takes the recorded intent and
        // starts AddressActivity itself.
        Intent intent = shadowOf(screen.activity).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("changeAddress", false));
        AddressActivity addresses = DetailScreen.start(AddressActivity.class, intent);
        RecyclerView list = addresses.findViewById(R.id.rv_write_address_content);
        // Both seeded rows must load from the server before the list is laid out by hand, as in
        // order().
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1000);
        // Position 0 is address 7. Picking it must finish the list at once and send the address
        // back to the still-open pay dialog.
        DetailScreen.tap(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(addresses.isFinishing());
        assertEquals("上海市 上海市 徐汇区 漕溪北路 1 号", text(pay, R.id.tv_user_address_info));

        // Tapping btn_2 and then btn_1 must leave Alipay chosen, as the ali_pay wait below
        // requires.
        DetailScreen.tap(pay.findViewById(R.id.btn_2));
        DetailScreen.tap(pay.findViewById(R.id.btn_1));
        DetailScreen.tap(pay.findViewById(R.id.btn_make_order_pay));
        Map<String, Object> saved = DetailScreen.orders().get(0);
        // The row's tradeType must become ali_pay and the dialog must close before the checks run.
        TestSupport.waitUntil(() -> "ali_pay".equals(saved.get("tradeType")) && !pay.isShowing());
        // Alipay's stand-in answers unpaid: the waiting-payment path
        assertEquals(7, ((Number) saved.get("addressId")).intValue());
        assertNotNull(EventBus.getDefault().getStickyEvent(WaitPayEvent.class));
        // the order to pay later keeps the chosen address, not the order detail's newest one
        int kept = TestSupport.field(EventBus.getDefault().getStickyEvent(WaitPayEvent.class), "addressId");
        assertEquals(7, kept);
    }

    /** The count stepper, tapped when no order detail came, only counts. */
    @Test
    public void stepperWithoutTheOrderDetail() {
        // The event is sticky, so MakeOrderActivity receives the order id when it registers. The
        // server has no order named no-such-order, so the order detail request fails.
        EventBus.getDefault().postSticky(new MakeOrderEvent("no-such-order"));
        DetailScreen.start(MakeOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MakeOrderActivity.class));
        // This toast is what the app shows when the order detail fails to load.
        TestSupport.waitUntil(() -> "展示错误界面".equals(ShadowToast.getTextOfLatestToast()));
        Shop_PayDialog pay = (Shop_PayDialog) ShadowDialog.getLatestDialog();
        AddSubTractorView stepper = pay.findViewById(R.id.tv_order_detail_trade_pay_total_amount);
        // Child 2 is the plus button. With no order detail loaded, one tap must raise the count
        // from 1 to 2 and leave the dialog open.
        DetailScreen.tap(stepper.getChildAt(2));
        assertEquals(2, stepper.getCount());
        assertTrue(pay.isShowing());
    }
}

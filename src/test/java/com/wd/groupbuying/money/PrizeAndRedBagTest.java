/*
 * Covers what a wheel prize's claim button and a red bag's open action lead to, against the test
 * server, with each test logging in its own user. page opens the my-join tab through
 * MoneyTests.openJoinTab, switches to the requested sub-page and waits until row 0 has view type
 * 1. A claim goes through the Shop_PayDialog that MakeOrderActivity opens, the address popup and
 * PayResultActivity. Refusals show an AuthUserDialog whose confirm must bring up the home tab
 * without starting any activity. Server effects are checked directly on the store's users and
 * red_bags rows.
 */
package com.wd.groupbuying.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.ui.activity.MainActivity;
import com.wd.groupbuying.ui.activity.MakeOrderActivity;
import com.wd.groupbuying.ui.activity.OrderActivity;
import com.wd.groupbuying.ui.activity.PayResultActivity;
import com.wd.groupbuying.ui.activity.WithdrawActivity;
import com.wd.groupbuying.ui.dialog.AuthUserDialog;
import com.wd.groupbuying.ui.dialog.Shop_PayDialog;
import com.wd.groupbuying.ui.fragment.HomeFragment;
import com.wd.groupbuying.ui.fragment.usjoin.RedBagFragment;
import com.wd.groupbuying.ui.fragment.usjoin.RotatePanFragment;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A wheel prize is claimed and ends on the pay result, or the user is sent home to join first; a red bag is opened. */
@RunWith(RobolectricTestRunner.class)
public class PrizeAndRedBagTest {

    /**
     * Stays null if a test fails before page runs; tearDown checks for that.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        if (main != null) main.pause().stop().destroy();
        TestSupport.stopServer();
    }

    /** Opens the my-join tab on the given sub-page and waits for its first row. */
    private RecyclerView page(int tab, Class<? extends Fragment> type) {
        // Every call builds a new MainActivity and overwrites main, so each test calls page only
        // once.
        main = MoneyTests.openJoinTab();
        TestSupport.tap(main.get().findViewById(tab));
        RecyclerView list = MoneyTests.list(MoneyTests.page(main.get(), type));
        TestSupport.waitUntil(() -> list.getAdapter().getItemViewType(0) == 1);
        return list;
    }

    /** The newest pay dialog: the home tab's new-user popup may come up after it. */
    private static Shop_PayDialog payDialog() {
        // Walks the dialogs in the order they were shown and keeps the last Shop_PayDialog, so a
        // later dialog of another type does not hide it. Returns null if no pay dialog was shown.
        Shop_PayDialog pay = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof Shop_PayDialog) pay = (Shop_PayDialog) shown;
        }
        return pay;
    }

    /** Taps the prize row's claim button and returns the pay dialog its MakeOrderActivity opens. */
    private Shop_PayDialog claim(RecyclerView prizes) {
        TestSupport.tap(MoneyTests.rowView(prizes, 0, R.id.money_list_confirm));
        // The tap only records the MakeOrderActivity intent. Building the activity from that
        // intent is what brings up the pay dialog.
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MakeOrderActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MakeOrderActivity.class, next).setup();
        // The goods text stays empty until the order details are back; a non-empty text marks the
        // dialog as ready.
        TestSupport.waitUntil(() -> ((TextView) payDialog().findViewById(R.id.tv_order_detail_goods_describe)).length() > 0);
        return payDialog();
    }

    @Test
    public void claimingAPrizeWithANewAddressEndsOnThePayResultOnce() {
        TestSupport.login();
        RecyclerView prizes = page(R.id.make_money_tab_rotate, RotatePanFragment.class);
        Shop_PayDialog pay = claim(prizes);
        assertEquals("纸巾一提", ((TextView) pay.findViewById(R.id.tv_order_detail_goods_describe)).getText().toString());
        // The wheel-prize section of the order is shown for this claim.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.order_detail_seller_zhuanpan).getVisibility());

        // no address yet: pay opens the address entry first
        TestSupport.tap(pay.findViewById(R.id.btn_make_order_pay));
        // The address entry is the application's latest popup window. It is filled through
        // TestSupport.fillAddress and saved, and its closing marks the save as done.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View entry = popup.getContentView();
        TestSupport.fillAddress(entry, "林小雨", "漕溪北路 1 号");
        TestSupport.tap(entry.findViewById(R.id.pop_address_save));
        TestSupport.waitUntil(() -> !popup.isShowing());
        // One second of looper time passes before the second pay tap, this time with an address on
        // file.
        MoneyTests.runFor(1000);
        TestSupport.tap(pay.findViewById(R.id.btn_make_order_pay));
        // The pay dialog closing is taken as the sign that the claim went through.
        TestSupport.waitUntil(() -> !pay.isShowing());

        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), shown.getComponent().getClassName());
        ActivityController<PayResultActivity> result = Robolectric.buildActivity(PayResultActivity.class, shown).setup();
        RecyclerView list = result.get().findViewById(R.id.pay_result_list);
        // Eleven items, with row 1 bound. Row 0 carries the status text and the button that opens
        // OrderActivity, and row 1 is the first goods row below it.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 11 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("支付成功", MoneyTests.rowText(list, 0, R.id.top_status_text));
        assertEquals("口红", MoneyTests.rowText(list, 1, R.id.order_list_more_title));
        MoneyTests.rowView(list, 0, R.id.top_serch_text).performClick();
        assertEquals(OrderActivity.class.getName(), shadowOf(result.get()).getNextStartedActivity().getComponent().getClassName());
        result.pause().stop().destroy();

        // the list not yet refreshed still offers the prize: a second claim is refused
        Shop_PayDialog again = claim(prizes);
        MoneyTests.runFor(1000);
        // The second claim on the same prize must be refused with the toast waited on below, and
        // the pay dialog stays open.
        TestSupport.tap(again.findViewById(R.id.btn_make_order_pay));
        TestSupport.waitUntil(() -> "400奖品已领取".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(again.isShowing());
        // After a refresh, the prize row shows the claimed label.
        MoneyTests.page(main.get(), RotatePanFragment.class).onRefresh();
        TestSupport.waitUntil(() -> prizes.getAdapter().getItemViewType(0) == 1
                && "已领取".equals(MoneyTests.rowText(prizes, 0, R.id.money_list_confirm)));
    }

    @Test
    public void prizeWithoutQualificationSendsTheUserHome() {
        TestSupport.login();
        // Clearing qualification on prize 1 in the store makes the claim click show AuthUserDialog
        // instead of starting MakeOrderActivity.
        TestSupport.server().store().find("rotate_prizes", "id", 1).put("qualification", false);
        RecyclerView prizes = page(R.id.make_money_tab_rotate, RotatePanFragment.class);
        MoneyTests.rowView(prizes, 0, R.id.money_list_confirm).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AuthUserDialog && dialog.isShowing());
        dialog.findViewById(R.id.auth_user_confirm).performClick();
        // TestSupport.visible finding HomeFragment means the confirm switched MainActivity to its
        // home tab, and no activity was started.
        TestSupport.waitUntil(() -> TestSupport.visible(main.get(), HomeFragment.class) != null);
        assertTrue(shadowOf(main.get()).getNextStartedActivity() == null);
    }

    @Test
    public void openingARedBagCreditsTheWalletAndOpensWithdraw() {
        TestSupport.login();
        RecyclerView bags = page(R.id.make_money_tab_red, RedBagFragment.class);
        MoneyTests.rowView(bags, 0, R.id.make_money_red_bag_confirm).performClick();

        // Peeking waits for the start without consuming it, so the intent is still there for the
        // assert below.
        TestSupport.waitUntil(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        assertEquals(WithdrawActivity.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        Map<String, Object> user = TestSupport.server().store().find("users", "id", 1);
        // User 1's drawableMoney is compared with a 1e-9 tolerance because it is read back as a
        // double. Red bag 101 must now store type 1.
        assertEquals(45.3, ((Number) user.get("drawableMoney")).doubleValue(), 1e-9);
        assertEquals(1, ((Number) TestSupport.server().store().find("red_bags", "redBagId", 101).get("type")).intValue());

        // reloaded, both bags are opened and neither row opens anything
        MoneyTests.page(main.get(), RedBagFragment.class).onRefresh();
        TestSupport.waitUntil(() -> bags.getAdapter().getItemViewType(0) == 1
                && "已提现".equals(MoneyTests.rowText(bags, 0, R.id.make_money_red_bag_confirm)));
        // With both bags opened, clicking either row layout starts nothing, even after a second of
        // looper time.
        MoneyTests.rowView(bags, 0, R.id.make_money_red_bag_layout).performClick();
        MoneyTests.rowView(bags, 1, R.id.make_money_red_bag_layout).performClick();
        MoneyTests.runFor(1000);
        assertTrue(shadowOf(main.get()).getNextStartedActivity() == null);
    }

    @Test
    public void redBagOfAUserWhoJoinedNothingSendsTheUserHome() {
        // User 2 has joined no sale. Opening that user's bag is refused with the hint checked
        // below, and red bag 103 keeps type 0 on the server.
        TestSupport.login(2);
        RecyclerView bags = page(R.id.make_money_tab_red, RedBagFragment.class);
        MoneyTests.rowView(bags, 0, R.id.make_money_red_bag_layout).performClick();

        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AuthUserDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("参与一次抢购即可拆开红包提现",
                ((TextView) dialog.findViewById(R.id.auth_user_hint)).getText().toString());
        dialog.findViewById(R.id.auth_user_confirm).performClick();
        TestSupport.waitUntil(() -> TestSupport.visible(main.get(), HomeFragment.class) != null);
        assertTrue(shadowOf(main.get()).getNextStartedActivity() == null);
        // the bag stays closed
        assertEquals(0, ((Number) TestSupport.server().store().find("red_bags", "redBagId", 103).get("type")).intValue());
    }
}

/*
 * Robolectric tests for the product detail screen's bottom toolbar and the dialogs and screens it
 * opens, run against the test server that setUp starts and tearDown stops. Each test opens the
 * screen through DetailScreen.open with an item id, a commander id and a type string; the expected
 * button labels differ with these. Taps go through DetailScreen.tap, which also runs what the main
 * looper has queued, and results that arrive later are awaited with TestSupport.waitUntil. Some
 * tests then read the server's store to check what the screen saved.
 */
package com.wd.groupbuying.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.WeChat;
import com.wd.groupbuying.ui.activity.LikeProductsActivity;
import com.wd.groupbuying.ui.activity.MoreJoinActivity;
import com.wd.groupbuying.ui.activity.WxLoginActivity;
import com.wd.groupbuying.ui.dialog.ShareDialog;
import com.wd.groupbuying.ui.dialog.SkuDialog;
import com.wd.groupbuying.ui.dialog.SubsidyDialog;
import com.wd.groupbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.groupbuying.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Subsidy, share and home, buy through login, like products. */
@RunWith(RobolectricTestRunner.class)
public class DetailActionsTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Screens and dialogs are closed before the server stops, so no screen from this test is
        // still listening when the next test posts its events.
        DetailScreen.closeAll();
        TestSupport.stopServer();
    }

    private static Map<String, Object> commander(int id) {
        // Looks up the commander's row in the server's "commanders" table by its commanderId.
        return TestSupport.server().store().find("commanders", "commanderId", id);
    }

    /** The commander edits the subsidy from a menu choice; the reloaded detail shows the new price. */
    @Test
    public void editSubsidy() {
        // Logs in before opening, so the screen is loaded for a user with a token and not the
        // logged-out state that buyResumesAfterLogin covers.
        TestSupport.login();
        DetailScreen screen = DetailScreen.open(101, 211, "already_publish", null);
        TextView left = screen.activity.findViewById(R.id.bottom_tool_set_subsidy);
        assertEquals("修改补贴", left.getText().toString());
        assertEquals("加速赚钱", screen.rightButton().getText().toString());
        assertEquals("18.9起", screen.text(0, R.id.shop_details_shop_money));
        DetailScreen.tap(left);
        // The tap just showed this dialog, so it is the latest one; the cast fails if a different
        // dialog appeared.
        SubsidyDialog dialog = (SubsidyDialog) ShadowDialog.getLatestDialog();
        // 20% of the commission (18.9 × 20%)
        DetailScreen.tap(((ViewGroup) dialog.findViewById(R.id.dialog_subsidy_menu)).getChildAt(1));
        // The menu choice only fills the field with 0.76; nothing is saved until confirm is
        // tapped.
        assertEquals("0.76", ((EditText) dialog.findViewById(R.id.dialog_subsidy_edit)).getText().toString());
        DetailScreen.tap(dialog.findViewById(R.id.dialog_subsidy_confirm));
        // The store is read only after the dialog has closed, so the assert does not run before
        // the save.
        TestSupport.waitUntil(() -> !dialog.isShowing());
        // The stored value may be any Number type, so it is compared as a double with a small
        // tolerance.
        assertEquals(0.76, ((Number) commander(211).get("subsidy")).doubleValue(), 1e-9);
        // The price is the item's price less the subsidy: 18.9 becoming 19.14 means the subsidy
        // fell by 0.24, to 0.76.
        TestSupport.waitUntil(() -> "19.14起".equals(screen.text(0, R.id.shop_details_shop_money)));
    }

    /** With a qualification, "publish" starts a new commander and the screen shows it. */
    @Test
    public void publishSubsidy() {
        TestSupport.login();
        // Commander id 0 with "publish_order" opens the item with no commander yet, so the right
        // button starts one.
        DetailScreen screen = DetailScreen.open(101, 0, "publish_order", null);
        assertEquals("立即发起", screen.rightButton().getText().toString());
        DetailScreen.tap(screen.rightButton());
        SubsidyDialog dialog = (SubsidyDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_subsidy_edit)).setText("1.5");
        DetailScreen.tap(dialog.findViewById(R.id.dialog_subsidy_confirm));
        TestSupport.waitUntil(() -> !dialog.isShowing());
        // The new commander row is found by the subsidy typed into the dialog.
        Map<String, Object> made = TestSupport.server().store().find("commanders", "subsidy", 1.5);
        assertEquals(1, ((Number) made.get("userId")).intValue());
        // Publishing uses up qualification 1.
        assertEquals(true, TestSupport.server().store().find("qualifications", "id", 1).get("used"));
        // 18.4 is 19.9 less the new 1.5 subsidy, where 19.9 follows from editSubsidy (18.9 + 1.0).
        // The button then shows the same label as an already published commander.
        TestSupport.waitUntil(() -> "18.4起".equals(screen.text(0, R.id.shop_details_shop_money))
                && "加速赚钱".equals(screen.rightButton().getText().toString()));
    }

    /** The buttons named by number keep their ids; home goes back to tab 0, share opens the dialog. */
    @Test
    public void homeAndShare() {
        // These toolbar ids are pinned to exact numbers. Code that names the buttons by number
        // keeps working only while these asserts hold.
        assertEquals(2131230901, R.id.bottom_tool_home);
        assertEquals(2131230903, R.id.bottom_tool_server);
        assertEquals(2131230905, R.id.bottom_tool_share);
        DetailScreen screen = DetailScreen.open(101, 0, "join_make_money", null);
        DetailScreen.tap(screen.activity.findViewById(R.id.bottom_tool_share));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        // The share dialog is cancelled first, so the next taps reach the toolbar.
        DetailScreen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_cancel));
        DetailScreen.tap(screen.activity.findViewById(R.id.bottom_tool_server));
        DetailScreen.tap(screen.activity.findViewById(R.id.bottom_tool_home));
        // getStickyEvent returns null if nothing posted a MainIndexEvent, so this line also fails
        // when the home tap posts no event.
        assertEquals(0, EventBus.getDefault().getStickyEvent(MainIndexEvent.class).getIndex());
        assertTrue(screen.activity.isFinishing());
    }

    /** Without a token, 参与抢购 goes to login; after WeChat's answer the SKU choice opens by itself. */
    @Test
    public void buyResumesAfterLogin() {
        // There is no login here, so the screen has no token.
        DetailScreen screen = DetailScreen.open(101, 0, "join_make_money", null);
        assertEquals("参与抢购", screen.rightButton().getText().toString());
        DetailScreen.tap(screen.rightButton());
        // getNextStartedActivity removes the intent it returns from the queue.
        Intent login = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(WxLoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is started from the captured intent, so it is alive when WeChat's
        // answer arrives.
        DetailScreen.start(WxLoginActivity.class, login);
        // Plays WeChat's OK login response with a code into WXEntryActivity.
        DetailScreen.start(WXEntryActivity.class, WeChat.login(BaseResp.ErrCode.ERR_OK, "wx_code_lin"));
        // No further tap is made; the SKU dialog must show only because of the login answer.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SkuDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** An offline item the user may start again sends them to like products with its ids. */
    @Test
    public void likeProducts() {
        TestSupport.login();
        DetailScreen screen = DetailScreen.open(102, 202, "already_publish", null);
        assertEquals("领取新资格", screen.rightButton().getText().toString());
        DetailScreen.tap(screen.rightButton());
        Intent intent = shadowOf(screen.activity).getNextStartedActivity();
        // The default of 0 makes a missing extra fail these asserts.
        assertEquals(102, intent.getIntExtra("itemid", 0));
        assertEquals(2, intent.getIntExtra("qualificationId", 0));
        assertEquals(202, intent.getIntExtra("commanderId", 0));
        LikeProductsActivity like = DetailScreen.start(LikeProductsActivity.class, intent);
        // The like-products screen shows the three extras on three lines.
        assertEquals("商品：102\n资格：2\n团长：202", ((TextView) like.findViewById(R.id.like_products_info)).getText().toString());
    }

    /** The more-join screen gets the image as ShopImage and the name as ShopName from both starters. */
    @Test
    public void moreJoinExtras() {
        DetailScreen screen = DetailScreen.open(101, 0, "join_make_money", null);
        // Calls the list's more-join callback directly; this is the first of the two starters.
        screen.activity.onShowMoreJoinPlayer();
        Intent fromList = shadowOf(screen.activity).getNextStartedActivity();
        // The button's text is set to show_more, and login follows, so the tap takes the more-join
        // path and not buy or login.
        screen.rightButton().setText(R.string.show_more);
        TestSupport.login();
        DetailScreen.tap(screen.rightButton());
        Intent fromButton = shadowOf(screen.activity).getNextStartedActivity();
        for (Intent intent : new Intent[]{fromList, fromButton}) {
            assertEquals("item101_1.png", intent.getStringExtra("ShopImage"));
            assertEquals("蓝牙耳机", intent.getStringExtra("ShopName"));
            // Both intents carry commander 201, even though the screen was opened with commander
            // 0.
            assertEquals(201, intent.getIntExtra("CommandId", 0));
        }
        MoreJoinActivity more = DetailScreen.start(MoreJoinActivity.class, fromButton);
        assertEquals("蓝牙耳机", ((TextView) more.findViewById(R.id.more_join_shop)).getText().toString());
        assertNotNull(((TextView) more.findViewById(R.id.more_join_players)).getText());
        // Each player name ends with a newline, including the last one.
        assertEquals("Zhou Ming\nLin Xiaoyu\n", ((TextView) more.findViewById(R.id.more_join_players)).getText().toString());
    }
}

/*
 * Drives the WeChat login screen under Robolectric against the test server that TestSupport starts
 * before each test and stops after it. Every activity built through start is recorded in started,
 * so tearDown can destroy whichever ones a test left alive at any point in their lifecycle. The
 * first test follows the me tab's header tap to WxLoginActivity. It then hands WXEntryActivity a
 * WeChat answer and checks the header once MainActivity returns. The other tests check the two
 * refusals, and that an abandoned or cancelled login leaves no sticky GetHttpEvent and no stored
 * token.
 */
package com.wd.groupbuying.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.WeChat;
import com.wd.groupbuying.ui.activity.MainActivity;
import com.wd.groupbuying.ui.activity.WxLoginActivity;
import com.wd.groupbuying.utils.eventbus.event.GetHttpEvent;
import com.wd.groupbuying.utils.sp.SpHelperUtils;
import com.wd.groupbuying.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** WeChat login, from the me tab's tap to the header showing the user. */
@RunWith(RobolectricTestRunner.class)
public class WxLoginTest {

    /**
     * Controllers in the order start built them. tearDown walks this list and skips any that a
     * test already destroyed, as the third test does with its first login screen.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        TestSupport.stopServer();
    }

    /**
     * setup runs create, start and resume, so the activity's views are ready before the test
     * touches them. The tests pass a null intent wherever the launch intent does not matter.
     */
    private <T extends android.app.Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller;
    }

    /**
     * Reads a text view in the adapter's first row, which is the user header. It assumes that row
     * is bound: findViewHolderForAdapterPosition(0) would be null otherwise and this call would
     * throw, so callers wait for the row first.
     */
    private static String header(RecyclerView list, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void loginFromTheMeTabShowsTheUserOnItsReturn() throws Exception {
        WeChat.install();
        ActivityController<MainActivity> main = start(MainActivity.class, null);
        TestSupport.tap(main.get().findViewById(R.id.main_tab_me));
        RecyclerView list = main.get().findViewById(R.id.myself_list);
        // The header row may not be bound right after the tab tap, so the test waits for position
        // 0 before tapping the name inside it.
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        TestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.myself_user_name));
        // Under Robolectric the tap only records the started intent. The test builds
        // WxLoginActivity from that same intent and stops main by hand, leaving it in the
        // background as a real launch would.
        Intent toLogin = shadowOf(main.get()).getNextStartedActivity();
        main.pause().stop();
        WxLoginActivity login = start(WxLoginActivity.class, toLogin).get();

        // The agreement checkbox is ticked first; the second test shows the login button refusing
        // when it is not.
        TestSupport.tap(login.findViewById(R.id.checkbox));
        TestSupport.tap(login.findViewById(R.id.wx_login));
        // The launch into WeChat is read from the application's shadow rather than the login
        // activity's. The scope extra is the one the auth request carries.
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WeChat.PACKAGE, toWeChat.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", toWeChat.getStringExtra("_wxapi_sendauth_req_scope"));
        // WeChat answers with the code of the seeded account 1
        start(WXEntryActivity.class, WeChat.login(BaseResp.ErrCode.ERR_OK, "wx_code_lin"));
        // The login screen finishing is the sign that the answer WeChat.login built, an SDK error
        // code plus the auth code, was handled.
        TestSupport.waitUntil(login::isFinishing);

        // back on the me tab, without another tab tapped
        main.restart().resume();
        // restart and resume replay onRestart, onStart and onResume on the stopped MainActivity,
        // and the header must refresh from those calls alone. "ID:1" and "¥36.5" are the seeded
        // account 1's values as the header formats them.
        TestSupport.waitUntil(() -> "Lin Xiaoyu".equals(header(list, R.id.myself_user_name)));
        assertEquals("ID:1", header(list, R.id.txt_Id));
        assertEquals("¥36.5", header(list, R.id.myself_income_money));
    }

    @Test
    public void loginIsRefusedWithoutWeChatOrWithoutTheAgreement() throws Exception {
        // WeChat is not yet installed in this test, so even with the box ticked the tap must end
        // on the not-installed toast and start nothing.
        WxLoginActivity login = start(WxLoginActivity.class, null).get();
        TestSupport.tap(login.findViewById(R.id.checkbox));
        TestSupport.tap(login.findViewById(R.id.wx_login));
        assertEquals(login.getString(R.string.wx_no_installed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Once WeChat is installed, only the unticked checkbox stands in the way. The toast
        // becomes the agreement prompt and again nothing is started.
        WeChat.install();
        WxLoginActivity unticked = start(WxLoginActivity.class, null).get();
        TestSupport.tap(unticked.findViewById(R.id.wx_login));
        assertEquals("请阅读并同意用户协议后进行登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void abandonedOrDeniedLoginLeavesNoPendingRequestAndNoToken() {
        // a pending request from an abandoned login is not left for a later one
        EventBus.getDefault().postSticky(new GetHttpEvent(false, "make_money_save"));
        // A full create-to-destroy pass of a login screen must leave no GetHttpEvent sticky, so
        // the one posted above is gone by the time the assert runs.
        start(WxLoginActivity.class, null).pause().stop().destroy();
        assertNull(EventBus.getDefault().getStickyEvent(GetHttpEvent.class));

        ActivityController<WxLoginActivity> login = start(WxLoginActivity.class, null);
        // ERR_USER_CANCEL with a null code is the denied answer. The login screen must stay open.
        start(WXEntryActivity.class, WeChat.login(BaseResp.ErrCode.ERR_USER_CANCEL, null));
        // The condition is true at once; the call only gives the cancelled answer one pass through
        // TestSupport's waiting before the asserts.
        TestSupport.waitUntil(() -> true);
        assertFalse(login.get().isFinishing());
        // The same value is passed as get's default and expected, so the check holds both when
        // gtt_token was never written and when it was written that way.
        assertEquals("", SpHelperUtils.getInstance().get("gtt_token", ""));
    }
}

package com.wd.groupbuying.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.wd.groupbuying.R;
import com.wd.groupbuying.TestSupport;
import com.wd.groupbuying.WeChat;
import com.wd.groupbuying.ui.activity.WxLoginActivity;
import com.wd.groupbuying.utils.eventbus.event.GetHttpEvent;
import com.wd.groupbuying.utils.eventbus.event.LoginSuccessEvent;
import com.wd.groupbuying.utils.sp.SpHelperUtils;
import com.wd.groupbuying.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** L1: WeChat login, from the tap to the server's token and the resumed request. */
@RunWith(RobolectricTestRunner.class)
public class WxLoginTest {

    /** A screen waiting for the login, as ShopDetailsActivity waits for "make_money_save". */
    public static class WaitingScreen {
        final List<String> resumed = new ArrayList<>();

        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void getHttpEvent(GetHttpEvent event) {
            if (event.isLoginSuccess()) resumed.add(event.getGetHttpEvent());
        }
    }

    private final List<ActivityController<?>> started = new ArrayList<>();
    private final List<Object> subscribers = new ArrayList<>();
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        for (Object subscriber : subscribers) EventBus.getDefault().unregister(subscriber);
        TestSupport.stopServer();
    }

    private <T extends android.app.Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller;
    }

    private WaitingScreen waitingScreen() {
        WaitingScreen screen = new WaitingScreen();
        EventBus.getDefault().register(screen);
        subscribers.add(screen);
        return screen;
    }

    private static SendAuth.Resp authAnswer(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "gtt_wx_login";
        return resp;
    }

    private static String token() {
        return (String) SpHelperUtils.getInstance().get("gtt_token", "");
    }

    @Test
    public void tickedLoginSendsAuthAndTheAnswerSavesTokenAndResumesOnce() throws Exception {
        WeChat.install();
        // the detail screen's buy without a token: pending request, then the login screen
        WaitingScreen detail = waitingScreen();
        EventBus.getDefault().postSticky(new GetHttpEvent(false, "make_money_save"));
        WxLoginActivity login = start(WxLoginActivity.class, null).get();

        TestSupport.tap(login.findViewById(R.id.checkbox));
        TestSupport.tap(login.findViewById(R.id.wx_login));
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WeChat.PACKAGE, toWeChat.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", toWeChat.getStringExtra("_wxapi_sendauth_req_scope"));

        // WeChat answers the seeded account's code through the entry activity
        WXEntryActivity entry = start(WXEntryActivity.class,
                WeChat.answer(WXEntryActivity.class, authAnswer(BaseResp.ErrCode.ERR_OK, "wx_code_lin"), ConstantsAPI.COMMAND_SENDAUTH)).get();
        assertTrue(entry.isFinishing());
        TestSupport.waitUntil(login::isFinishing);

        assertEquals("1", server.store().tokens().get(token()));
        assertNotNull(EventBus.getDefault().getStickyEvent(LoginSuccessEvent.class));
        assertEquals(List.of("make_money_save"), detail.resumed);
        // a screen opened later does not run the request again
        assertNull(EventBus.getDefault().getStickyEvent(GetHttpEvent.class));
        assertTrue(waitingScreen().resumed.isEmpty());
    }

    @Test
    public void loginIsRefusedWithoutWeChatOrWithoutTheAgreement() throws Exception {
        WxLoginActivity login = start(WxLoginActivity.class, null).get();
        TestSupport.tap(login.findViewById(R.id.checkbox));
        TestSupport.tap(login.findViewById(R.id.wx_login));
        assertEquals(login.getString(R.string.wx_no_installed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        WeChat.install();
        WxLoginActivity unticked = start(WxLoginActivity.class, null).get();
        TestSupport.tap(unticked.findViewById(R.id.wx_login));
        assertEquals("请阅读并同意用户协议后进行登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void deniedAuthLeavesLoginOpenAndUnknownCodeGetsItsOwnUser() {
        // a pending request from an abandoned login is not left for a later one
        EventBus.getDefault().postSticky(new GetHttpEvent(false, "make_money_save"));
        start(WxLoginActivity.class, null).pause().stop().destroy();
        assertNull(EventBus.getDefault().getStickyEvent(GetHttpEvent.class));

        ActivityController<WxLoginActivity> login = start(WxLoginActivity.class, null);
        start(WXEntryActivity.class, WeChat.answer(WXEntryActivity.class, authAnswer(BaseResp.ErrCode.ERR_USER_CANCEL, null), ConstantsAPI.COMMAND_SENDAUTH));
        TestSupport.waitUntil(() -> true);
        assertFalse(login.get().isFinishing());
        assertEquals("", token());

        // a WeChat account the server has not seen: a new user, and the same user on its next login
        start(WXEntryActivity.class, WeChat.answer(WXEntryActivity.class, authAnswer(BaseResp.ErrCode.ERR_OK, "wx_code_new"), ConstantsAPI.COMMAND_SENDAUTH));
        TestSupport.waitUntil(login.get()::isFinishing);
        login.pause().stop().destroy();
        String firstToken = token();
        String userId = server.store().tokens().get(firstToken);
        assertNotNull(server.store().find("users", "id", userId));
        assertFalse("1".equals(userId) || "2".equals(userId));
        int users = server.store().table("users").size();

        WxLoginActivity again = start(WxLoginActivity.class, null).get();
        start(WXEntryActivity.class, WeChat.answer(WXEntryActivity.class, authAnswer(BaseResp.ErrCode.ERR_OK, "wx_code_new"), ConstantsAPI.COMMAND_SENDAUTH));
        TestSupport.waitUntil(again::isFinishing);
        assertFalse(firstToken.equals(token()));
        assertEquals(userId, server.store().tokens().get(token()));
        assertEquals(users, server.store().table("users").size());
    }
}

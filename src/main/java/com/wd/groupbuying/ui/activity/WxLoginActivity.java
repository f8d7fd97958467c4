/*
 * Runs the login screen: initData sets the status bar, creates and registers the IWXAPI client,
 * and styles the hint and the consent checkbox. Tapping login first passes a debounce, an install
 * check and a consent check, then sends a SendAuth request. The resulting code arrives as a
 * WxCodeEvent and is exchanged through WxLoginPImpl. On success the token is saved, login success
 * is broadcast, any pending request captured from a sticky GetHttpEvent is re-posted, and the
 * activity finishes. Other buttons switch to phone login or open the agreement page.
 */
package com.wd.groupbuying.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Login_WxBean;
import com.wd.groupbuying.http.api.persenter.impl.WxLoginPImpl;
import com.wd.groupbuying.http.api.view.WxLoginV;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.utils.color.ColorUtils;
import com.wd.groupbuying.utils.eventbus.BindEventBus;
import com.wd.groupbuying.utils.eventbus.event.GetHttpEvent;
import com.wd.groupbuying.utils.eventbus.event.LoginSuccessEvent;
import com.wd.groupbuying.utils.eventbus.event.WebEvent;
import com.wd.groupbuying.utils.eventbus.event.WxCodeEvent;
import com.wd.groupbuying.utils.log.LogUtils;
import com.wd.groupbuying.utils.sp.SpHelperUtils;
import com.wd.groupbuying.utils.text.SpannableUtils;
import com.wd.groupbuying.utils.view.AntiShakeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class WxLoginActivity extends BaseAppCompatActivity {

    @BindView(R.id.wx_login_service_hint)
    TextView wxLoginServiceHint;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    //微信api
    private IWXAPI api;
    /**
     * Mirrors the checkbox state; starting false means login is refused until the user ticks it.
     */
    private boolean isCheck = false;
    private GetHttpEvent httpEvent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_login;
    }

    @Override
    protected void initData() {
        super.initData();
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);

        //注册到微信
        regToWx();

        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        String hintStr = getString(R.string.login_service_hint);
        // Colours the hint from character index 7 through its end; for a 20-character hint that is
        // indexes 7 to 19, and the first seven keep the default colour.
        wxLoginServiceHint.setText(SpannableUtils.getInstance().setForegroundColorSpan(hintStr, ColorUtils.BLUE_549EFA, 7, hintStr.length()));

        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> isCheck = isChecked);
    }

    /**
     * 注册到微信
     */
    private void regToWx() {
        // The same id is used both to create the client and to register it.
        String appId = getString(R.string.wx_appId);
        //通过 WxAPI 工厂，获取 IWXAPI 的实例
        api = WXAPIFactory.createWXAPI(this, appId, true);
        //将应用的appId注册到微信
        api.registerApp(appId);
    }

    /**
     * Sticky, so a GetHttpEvent posted before this page opened is delivered when the base class
     * registers, which happens before initData runs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHttpEvent(GetHttpEvent event){
        this.httpEvent = event;
        //取走待继续的请求：放弃登录时不留给以后的登录；登录成功后重发的也在送到等待的页面时取走，以后打开的页面不会再执行
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxCodeEvent(WxCodeEvent event){
        LogUtils.d("gtt_tag", "wx auth code received");

        // A new presenter is built for each received code; onSuccess saves the token first and
        // posts the events after it.
        new WxLoginPImpl(this, new WxLoginV() {
            @Override
            public void onSuccess(Login_WxBean bean) {
                SpHelperUtils.getInstance().put("gtt_token", bean.getData().getTOKEN());

                EventBus.getDefault().postSticky(new LoginSuccessEvent(true));

                if (httpEvent != null){

                    // Only the two known keys are re-posted, each as a fresh sticky event with the
                    // flag true; any other key is dropped and the pending request ends here.
                    switch (httpEvent.getGetHttpEvent()){
                        case "get_surprise":
                            EventBus.getDefault().postSticky(new GetHttpEvent(true, "get_surprise"));
                            break;
                        case "make_money_save":
                            EventBus.getDefault().postSticky(new GetHttpEvent(true,"make_money_save"));
                            break;
                    }

                }

                // Finishing here closes the login page whether or not a pending request existed.
                finish();
            }

            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String message) {

            }
        }).onWxLogin(event.getCode());
    }

    @OnClick(R.id.wx_login)
    public void wxLogin(View view) {
        // Rapid repeat taps are ignored before any check or request runs.
        if (AntiShakeUtils.isInvalidClick(wxLoginServiceHint)) return;

        // The install check comes first, so a user without the app sees that message even if
        // consent is unticked.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, getString(R.string.wx_no_installed), Toast.LENGTH_SHORT).show();
            return;
        }

        if (!isCheck) {
            Toast.makeText(this, "请阅读并同意用户协议后进行登录", Toast.LENGTH_SHORT).show();
            return;
        }
        //新建发送请求
        SendAuth.Req req = new SendAuth.Req();
        //官方固定写法
        req.scope = "snsapi_userinfo";
        // The auth result is not returned here; it is handled when a WxCodeEvent reaches
        // getWxCodeEvent.
        req.state = "gtt_wx_login";
        api.sendReq(req);
    }

    @OnClick(R.id.wx_phone_icon)
    public void phoneLogin(View view) {
        startActivity(new Intent(this, PhoneActivity.class));

        // Finishing drops this page together with any captured httpEvent, which was already
        // removed from the sticky store.
        finish();
    }

    /**
     * 用户须知
     */
    @OnClick(R.id.wx_login_service_hint)
    public void service(View view) {
        // Posted sticky before WebActivity starts, so the event is still available when that
        // activity subscribes.
        EventBus.getDefault().postSticky(new WebEvent("https://h5.shop.example/#/agreement", getString(R.string.about_us_privacy)));

        startActivity(new Intent(this, WebActivity.class));
    }

}

/*
 * Receives WeChat's answer to a login request. WeChat starts this activity with an intent, and the
 * SDK's handleIntent checks that intent and turns it into an onReq or onResp call. A successful
 * authorization's code goes out on the default EventBus as a WxCodeEvent. Each callback then
 * finishes the activity, so it does not stay on screen.
 */
package com.wd.groupbuying.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.groupbuying.R;
import com.wd.groupbuying.utils.eventbus.event.WxCodeEvent;
import com.wd.groupbuying.utils.log.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：微信回调页，微信授权登录的结果由微信带回到这里，取出code交给登录页</p>
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    //微信api
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id from resources must be the one WeChat answers for. The final false turns off
        // the SDK's signature check.
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_appId), false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when WeChat reuses a running instance instead of
        // creating a new one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    /**
     * 微信的返回：授权登录成功时把code发给登录页
     */
    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.d("gtt_tag", "wx resp type: " + baseResp.getType() + " errCode: " + baseResp.errCode);
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Only a SendAuth response with ERR_OK carries a code. A cancelled or denied login
            // posts nothing and only closes the page.
            EventBus.getDefault().post(new WxCodeEvent(((SendAuth.Resp) baseResp).code));
        }
        finish();
    }
}

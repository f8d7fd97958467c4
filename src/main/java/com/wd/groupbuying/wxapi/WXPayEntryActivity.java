/*
 * Receives WeChat's answer to a payment. The SDK validates the incoming intent and calls onResp,
 * which posts a WxPayEvent holding whether the payment succeeded and then finishes the activity.
 * The pay dialog listens for that event on the default EventBus.
 */
package com.wd.groupbuying.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.groupbuying.R;
import com.wd.groupbuying.utils.eventbus.event.WxPayEvent;
import com.wd.groupbuying.utils.log.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：微信支付回调页，微信把支付结果带回到这里，转成 WxPayEvent 交给支付弹窗</p>
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    //微信api
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id must match the one WeChat answers for. The final false turns off the SDK's
        // signature check.
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_appId), false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when WeChat hands its answer to an instance that is
        // already running.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    /**
     * 微信支付的返回：errCode 为 0 是支付成功，其他（-1 错误、-2 取消）为未支付
     */
    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.d("gtt_tag", "wx pay resp type: " + baseResp.getType() + " errCode: " + baseResp.errCode);
        // A response of another command type posts nothing and only closes the page. For example,
        // errCode ERR_USER_CANCEL (-2) posts WxPayEvent(false), which BuyAndPayTest expects to
        // close the pay dialog as unpaid.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new WxPayEvent(baseResp.errCode == BaseResp.ErrCode.ERR_OK));
        }
        finish();
    }
}

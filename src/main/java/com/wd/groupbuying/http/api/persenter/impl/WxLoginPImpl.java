/*
 * Presenter for WeChat login. onWxLogin sends the authorization code to the model with the
 * screen's lifecycle and this object as the callback. Each result or status callback is relayed
 * unchanged to the view. onFinish notifies the view and then releases the screen reference.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Login_WxBean;
import com.wd.groupbuying.http.api.model.WxLoginM;
import com.wd.groupbuying.http.api.model.impl.WxLoginMImpl;
import com.wd.groupbuying.http.api.persenter.WxLoginP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.WxLoginV;

/**
 * <p>描述：微信登录接口的P层实现类</p>
 */

public class WxLoginPImpl extends BaseImpl implements WxLoginP {

    //Model
    private WxLoginM wxLoginM;

    //View
    private WxLoginV wxLoginV;

    public WxLoginPImpl(Context mContext, WxLoginV wxLoginV) {
        super(mContext);
        this.wxLoginM = new WxLoginMImpl();
        this.wxLoginV = wxLoginV;
    }

    @Override
    public void onSuccess(Login_WxBean bean) {
        wxLoginV.onSuccess(bean);
    }

    @Override
    public void onWxLogin(String code) {
        // The code string goes through untouched. The presenter must still hold its screen here,
        // because the lifecycle comes from a cast of the constructor's Context.
        wxLoginM.onWxLogin(code, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        wxLoginV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        wxLoginV.onVerification(message);
    }

    @Override
    public void onLoading() {
        wxLoginV.onLoading();
    }

    @Override
    public void onReLogin() {
        wxLoginV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        wxLoginV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        wxLoginV.onFailure(message);
    }

    @Override
    public void onFinish() {
        wxLoginV.onFinish();
        // Order matters: the view hears onFinish first, and then the Context is cleared. Any later
        // request from this instance would get a null lifecycle.
        doDestroy();
    }
}

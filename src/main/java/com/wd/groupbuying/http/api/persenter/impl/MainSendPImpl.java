/*
 * Presenter for the image-sending request. onShareImg passes the activity lifecycle provider from
 * BaseImpl and this presenter to NewSendMImpl, and each model callback is forwarded unchanged to a
 * NewSendImgV. onFinish notifies the view first and then calls doDestroy.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.NewSend_Bean;
import com.wd.groupbuying.http.api.model.NewSendImgM;
import com.wd.groupbuying.http.api.model.impl.NewSendMImpl;
import com.wd.groupbuying.http.api.persenter.NewSendImgP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.NewSendImgV;

/**
 * <p>描述：类似微信的发送图片接口的P层实现类</p>
 */

public class MainSendPImpl extends BaseImpl implements NewSendImgP {

    //Model
    private NewSendImgM shareImgM;

    //View
    private NewSendImgV shareImgV;

    public MainSendPImpl(Context mContext, NewSendImgV shareImgV) {
        super(mContext);
        // The concrete NewSendMImpl is created here, so each presenter owns one model.
        this.shareImgM = new NewSendMImpl();
        this.shareImgV = shareImgV;
    }

    @Override
    public void onSuccess(NewSend_Bean sendBean) {
        shareImgV.onSuccess(sendBean);
    }

    @Override
    public void onShareImg() {
        // Results come back through this presenter's callback methods, not through a return value.
        shareImgM.onShareImg(getActivityLifecycleProvider(),this);
    }

    @Override
    public void onNetworkDisable() {
        shareImgV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        shareImgV.onVerification(message);
    }

    @Override
    public void onLoading() {
        shareImgV.onLoading();
    }

    @Override
    public void onReLogin() {
        shareImgV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        shareImgV.onError(code,msg);
    }

    @Override
    public void onFailure(String message) {
        shareImgV.onFailure(message);
    }

    @Override
    public void onFinish() {
        shareImgV.onFinish();
        // Runs after the view's onFinish, so the view is told the request ended before doDestroy.
        doDestroy();
    }
}

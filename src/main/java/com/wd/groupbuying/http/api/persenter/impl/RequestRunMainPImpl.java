/*
 * Requests the data behind RequestRunMainV. onRequest takes no arguments and calls a
 * RequestRunMainMImpl model with only BaseImpl's lifecycle provider and this presenter as the
 * listener. The model's Run_MainBean result and status calls come back through the methods below,
 * and each is passed unchanged to the view.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Run_MainBean;
import com.wd.groupbuying.http.api.model.RequestRunMainM;
import com.wd.groupbuying.http.api.model.impl.RequestRunMainMImpl;
import com.wd.groupbuying.http.api.persenter.RequestRunMainP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.RequestRunMainV;

/**
 * <p>描述：首页跑马灯接口的P层实现类</p>
 */

public class RequestRunMainPImpl extends BaseImpl implements RequestRunMainP {

    //Model
    private RequestRunMainM requestRunMainM;

    //View
    private RequestRunMainV requestRunMainV;

    /**
     * The model is created eagerly and reused for repeated requests; the view must be non-null
     * because each callback uses it.
     */
    public RequestRunMainPImpl(Context mContext, RequestRunMainV requestRunMainV) {
        super(mContext);
        this.requestRunMainM = new RequestRunMainMImpl();
        this.requestRunMainV = requestRunMainV;
    }

    @Override
    public void onSuccess(Run_MainBean bean) {
        requestRunMainV.onSuccess(bean);
    }

    /**
     * Nothing is cached here, so every call issues a fresh model request and a fresh set of
     * callbacks.
     */
    @Override
    public void onRequest() {
        requestRunMainM.onRequest(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        requestRunMainV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        requestRunMainV.onVerification(message);
    }

    @Override
    public void onLoading() {
        requestRunMainV.onLoading();
    }

    @Override
    public void onReLogin() {
        requestRunMainV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        requestRunMainV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        requestRunMainV.onFailure(message);
    }

    /**
     * The view is notified before BaseImpl's doDestroy.
     */
    @Override
    public void onFinish() {
        requestRunMainV.onFinish();
        doDestroy();
    }
}

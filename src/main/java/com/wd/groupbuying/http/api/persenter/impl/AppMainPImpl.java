/*
 * Presenter that starts a parameterless load through AppMainM and passes the Home_Bean result,
 * plus the shared BaseP status callbacks, straight to AppMainV. Each call to onAppMain registers
 * this presenter as the model's callback.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Home_Bean;
import com.wd.groupbuying.http.api.model.AppMainM;
import com.wd.groupbuying.http.api.model.impl.AppMainMImpl;
import com.wd.groupbuying.http.api.persenter.AppMainP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.AppMainV;

/**
 * <p>描述：首页数据接口的P层实现类</p>
 */

public class AppMainPImpl extends BaseImpl implements AppMainP {

    //Model
    private AppMainM appMainM;

    //View
    private AppMainV appMainV;

    /**
     * BaseImpl consumes the Context; this class keeps only the model and the view.
     */
    public AppMainPImpl(Context mContext, AppMainV appMainV) {
        super(mContext);
        this.appMainM = new AppMainMImpl();
        this.appMainV = appMainV;
    }

    @Override
    public void onSuccess(Home_Bean bean) {
        appMainV.onSuccess(bean);
    }

    @Override
    public void onAppMain() {
        // Nothing is returned here; the outcome reaches the view only through the callbacks below.
        appMainM.onAppMain(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        appMainV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        appMainV.onVerification(message);
    }

    @Override
    public void onLoading() {
        appMainV.onLoading();
    }

    @Override
    public void onReLogin() {
        appMainV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        appMainV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        appMainV.onFailure(message);
    }

    @Override
    public void onFinish() {
        appMainV.onFinish();
        // doDestroy follows the view's onFinish, so finish is the last callback the view receives
        // before doDestroy from BaseImpl.
        doDestroy();
    }
}

/*
 * Presenter that posts an evaluation through EvaSaveM, made of an order id, two text fields and an
 * int speed value. It sends the BaseBean reply and the shared status callbacks straight to
 * EvaSaveV.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.model.EvaSaveM;
import com.wd.groupbuying.http.api.model.impl.EvaSaveMImpl;
import com.wd.groupbuying.http.api.persenter.EvaSaveP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.EvaSaveV;

/**
 * <p>描述：发表评价接口的P层实现类</p>
 */

public class EvaSavePImpl extends BaseImpl implements EvaSaveP {

    //Model
    private EvaSaveM evaSaveM;

    //View
    private EvaSaveV evaSaveV;

    /**
     * BaseImpl receives the Context; the presenter itself keeps only a fresh EvaSaveMImpl and the
     * caller's view.
     */
    public EvaSavePImpl(Context mContext, EvaSaveV evaSaveV) {
        super(mContext);
        this.evaSaveM = new EvaSaveMImpl();
        this.evaSaveV = evaSaveV;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        evaSaveV.onSuccess(bean);
    }

    @Override
    public void onEvaSave(String orderId, String evaluation_goods, String evaluation_similar, int evaluation_speed) {
        // The four values go to the model in the order they arrive, followed by the lifecycle
        // provider and this presenter as callback. No defaults are added, so null strings reach
        // the model as null.
        evaSaveM.onEvaSave(orderId, evaluation_goods, evaluation_similar, evaluation_speed, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        evaSaveV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        evaSaveV.onVerification(message);
    }

    @Override
    public void onLoading() {
        evaSaveV.onLoading();
    }

    @Override
    public void onReLogin() {
        evaSaveV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        evaSaveV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        evaSaveV.onFailure(message);
    }

    @Override
    public void onFinish() {
        evaSaveV.onFinish();
        // Kept after the view call so the view is notified before doDestroy.
        doDestroy();
    }
}

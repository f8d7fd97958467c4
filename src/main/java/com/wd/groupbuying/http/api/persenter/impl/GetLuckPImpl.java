/*
 * Presenter with one parameterless action: onGetLuck asks GetLuckM to perform it. The BaseBean
 * reply and every BaseP status event are passed to GetLuckV untouched.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.model.GetLuckM;
import com.wd.groupbuying.http.api.model.impl.GetLuckMImpl;
import com.wd.groupbuying.http.api.persenter.GetLuckP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.GetLuckV;

/**
 * <p>描述：领取抽奖奖品接口的P层实现类</p>
 */

public class GetLuckPImpl extends BaseImpl implements GetLuckP {

    //Model
    private GetLuckM getLuckM;

    //View
    private GetLuckV getLuckV;

    /**
     * Context goes to BaseImpl; the model is built locally and the view is stored as supplied.
     */
    public GetLuckPImpl(Context mContext, GetLuckV getLuckV) {
        super(mContext);
        this.getLuckM = new GetLuckMImpl();
        this.getLuckV = getLuckV;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        getLuckV.onSuccess(baseBean);
    }

    @Override
    public void onGetLuck() {
        // Only the lifecycle provider and this presenter are sent, so there is no input to
        // validate.
        getLuckM.onGetLuck(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        getLuckV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        getLuckV.onVerification(message);
    }

    @Override
    public void onLoading() {
        getLuckV.onLoading();
    }

    @Override
    public void onReLogin() {
        getLuckV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        getLuckV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        getLuckV.onFailure(message);
    }

    @Override
    public void onFinish() {
        getLuckV.onFinish();
        // The view is notified of completion before doDestroy is invoked; reordering would make
        // the view's onFinish run after BaseImpl's destroy step.
        doDestroy();
    }
}

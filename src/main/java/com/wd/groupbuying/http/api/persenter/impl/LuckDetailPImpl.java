/*
 * Presenter that loads a Luck_PanDetailBean. onQueryLuckDetail starts LuckDetailM with no
 * parameters and gives it this presenter as callback, and those callbacks are forwarded one-to-one
 * to LuckDetailV.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Luck_PanDetailBean;
import com.wd.groupbuying.http.api.model.LuckDetailM;
import com.wd.groupbuying.http.api.model.impl.LuckDetailMImpl;
import com.wd.groupbuying.http.api.persenter.LuckDetailP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.LuckDetailV;

/**
 * <p>描述：抽奖机会详情接口的P层实现类</p>
 */

public class LuckDetailPImpl extends BaseImpl implements LuckDetailP {

    //Model
    private LuckDetailM luckDetailM;

    //View
    private LuckDetailV luckDetailV;

    /**
     * The constructor owns model creation, so each presenter talks to its own LuckDetailMImpl.
     */
    public LuckDetailPImpl(Context mContext, LuckDetailV luckDetailV) {
        super(mContext);
        this.luckDetailM = new LuckDetailMImpl();
        this.luckDetailV = luckDetailV;
    }

    @Override
    public void onSuccess(Luck_PanDetailBean luck_PanDetailBean) {
        luckDetailV.onSuccess(luck_PanDetailBean);
    }

    @Override
    public void onQueryLuckDetail() {
        // BaseImpl's lifecycle provider goes along with the request, and this presenter is passed
        // as the callback object.
        luckDetailM.onQueryLuckDetail(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        luckDetailV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        luckDetailV.onVerification(message);
    }

    @Override
    public void onLoading() {
        luckDetailV.onLoading();
    }

    @Override
    public void onReLogin() {
        luckDetailV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        luckDetailV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        luckDetailV.onFailure(message);
    }

    @Override
    public void onFinish() {
        luckDetailV.onFinish();
        // doDestroy comes after the view call, so the view sees onFinish first; nothing in this
        // class runs after it.
        doDestroy();
    }
}

/*
 * Presenter that asks LuckShareM for a Luck_ShareBean with no input. It forwards that result, and
 * each shared status callback, to LuckShareV without filtering.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Luck_ShareBean;
import com.wd.groupbuying.http.api.model.LuckShareM;
import com.wd.groupbuying.http.api.model.impl.LuckShareMImpl;
import com.wd.groupbuying.http.api.persenter.LuckShareP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.LuckShareV;

/**
 * <p>描述：抽奖分享接口的P层实现类</p>
 */

public class LuckSharePImpl extends BaseImpl implements LuckShareP {

    //Model
    private LuckShareM luckShareM;

    //View
    private LuckShareV luckShareV;

    /**
     * Keeps a private LuckShareMImpl created here and the caller's view; BaseImpl holds the
     * Context.
     */
    public LuckSharePImpl(Context mContext, LuckShareV luckShareV) {
        super(mContext);
        this.luckShareM = new LuckShareMImpl();
        this.luckShareV = luckShareV;
    }

    @Override
    public void onSuccess(Luck_ShareBean luck_ShareBean) {
        luckShareV.onSuccess(luck_ShareBean);
    }

    @Override
    public void onLuckShare() {
        // Passes BaseImpl's lifecycle provider and this presenter; the view is reached only
        // through the callbacks.
        luckShareM.onLuckShare(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        luckShareV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        luckShareV.onVerification(message);
    }

    @Override
    public void onLoading() {
        luckShareV.onLoading();
    }

    @Override
    public void onReLogin() {
        luckShareV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        // Both strings are forwarded in the same order, and neither is parsed here.
        luckShareV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        luckShareV.onFailure(message);
    }

    @Override
    public void onFinish() {
        luckShareV.onFinish();
        // Runs after luckShareV.onFinish, so any view work in onFinish happens before doDestroy.
        doDestroy();
    }
}

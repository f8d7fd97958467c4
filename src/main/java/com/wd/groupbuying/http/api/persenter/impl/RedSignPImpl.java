/*
 * Opens one red bag, whose id is fixed when the presenter is built. onOpenRedBag sends that id to
 * a RedSignMImpl model, with BaseImpl's lifecycle provider and this presenter as the callback.
 * Results come back through the on* methods and are relayed to another RedInfoP object acting as
 * the view.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.RedBag_InfoBean;
import com.wd.groupbuying.http.api.model.RedSignM;
import com.wd.groupbuying.http.api.model.impl.RedSignMImpl;
import com.wd.groupbuying.http.api.persenter.RedInfoP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;

/**
 * <p>描述：拆红包接口的P层实现类</p>
 */

public class RedSignPImpl extends BaseImpl implements RedInfoP {

    //Model
    private RedSignM redSignM;

    //View
    private RedInfoP redInfoV;

    //红包id
    private int redBagId;

    /**
     * redBagId is set only here, so opening a different bag needs a new presenter. The view has
     * the same RedInfoP type this class implements and receives every relayed call.
     */
    public RedSignPImpl(Context mContext, RedInfoP redInfoV, int redBagId) {
        super(mContext);
        this.redSignM = new RedSignMImpl();
        this.redInfoV = redInfoV;
        this.redBagId = redBagId;
    }

    @Override
    public void onSuccess(RedBag_InfoBean bean) {
        redInfoV.onSuccess(bean);
    }

    /**
     * Takes no argument and always sends the stored redBagId.
     */
    @Override
    public void onOpenRedBag() {
        redSignM.onOpenRedBag(redBagId, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        redInfoV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        redInfoV.onVerification(message);
    }

    @Override
    public void onLoading() {
        redInfoV.onLoading();
    }

    @Override
    public void onReLogin() {
        redInfoV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        redInfoV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        redInfoV.onFailure(message);
    }

    /**
     * The view's onFinish runs, then doDestroy.
     */
    @Override
    public void onFinish() {
        redInfoV.onFinish();
        doDestroy();
    }
}

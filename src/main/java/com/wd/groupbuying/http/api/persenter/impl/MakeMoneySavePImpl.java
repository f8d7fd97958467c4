/*
 * Places an order by passing five integer arguments to a MakeMoneySaveMImpl model, together with
 * BaseImpl's lifecycle provider and this presenter as the callback target. Whatever the model
 * reports comes back through the on* methods here. Each of those methods relays its argument
 * unchanged to the view supplied at construction.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.MakeMoney_SaveBean;
import com.wd.groupbuying.http.api.model.MakeMoneySaveM;
import com.wd.groupbuying.http.api.model.impl.MakeMoneySaveMImpl;
import com.wd.groupbuying.http.api.persenter.MakeMoneySaveP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.MakeMoneySaveV;

/**
 * <p>描述：抢购下单接口的P层实现类</p>
 */

public class MakeMoneySavePImpl extends BaseImpl implements MakeMoneySaveP {

    //Model
    private MakeMoneySaveM makeMoneySaveM;

    //View
    private MakeMoneySaveV makeMoneySaveV;

    /**
     * Each presenter creates its own model here and reuses it for every order request; the view
     * must be non-null because every callback dereferences it.
     */
    public MakeMoneySavePImpl(Context mContext, MakeMoneySaveV makeMoneySaveV) {
        super(mContext);
        this.makeMoneySaveM = new MakeMoneySaveMImpl();
        this.makeMoneySaveV = makeMoneySaveV;
    }

    @Override
    public void onSuccess(MakeMoney_SaveBean bean) {
        makeMoneySaveV.onSuccess(bean);
    }

    /**
     * Arguments reach the model in the order received (skuId, itemId, num, type, commanderId),
     * with no checks here, so zero or negative values pass straight through.
     */
    @Override
    public void onMakeMoneySave(int skuId, int itemId, int num, int type, int commanderId) {
        makeMoneySaveM.onMakeMoneySave(skuId, itemId, num, type, commanderId, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        makeMoneySaveV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        makeMoneySaveV.onVerification(message);
    }

    @Override
    public void onLoading() {
        makeMoneySaveV.onLoading();
    }

    @Override
    public void onReLogin() {
        makeMoneySaveV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        makeMoneySaveV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        makeMoneySaveV.onFailure(message);
    }

    /**
     * The view's onFinish runs first, then BaseImpl's doDestroy; no other callback calls
     * doDestroy.
     */
    @Override
    public void onFinish() {
        makeMoneySaveV.onFinish();
        doDestroy();
    }
}

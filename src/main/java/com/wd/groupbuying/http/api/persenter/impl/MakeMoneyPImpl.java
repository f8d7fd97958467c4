/*
 * Presenter for a paged list query: onQueryOrder hands mark, page and count to MakeMoneyM. A
 * MakeMoney_OrderBean result or any BaseP status callback is passed through to MakeMoneyV
 * unchanged.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.MakeMoney_OrderBean;
import com.wd.groupbuying.http.api.model.MakeMoneyM;
import com.wd.groupbuying.http.api.model.impl.MakeMoneyMImpl;
import com.wd.groupbuying.http.api.persenter.MakeMoneyP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.MakeMoneyV;

/**
 * <p>描述：我的参与列表接口的P层实现类</p>
 */

public class MakeMoneyPImpl extends BaseImpl implements MakeMoneyP {

    //Model
    private MakeMoneyM makeMoneyM;

    //View
    private MakeMoneyV makeMoneyV;

    /**
     * BaseImpl takes the Context; the model is built here and the view is stored as supplied.
     */
    public MakeMoneyPImpl(Context mContext, MakeMoneyV makeMoneyV) {
        super(mContext);
        this.makeMoneyM = new MakeMoneyMImpl();
        this.makeMoneyV = makeMoneyV;
    }

    @Override
    public void onSuccess(MakeMoney_OrderBean bean) {
        makeMoneyV.onSuccess(bean);
    }

    @Override
    public void onQueryOrder(String mark, int page, int count) {
        // mark, page and count keep their order, then BaseImpl's lifecycle provider and this
        // presenter are appended. For example, onQueryOrder(m, 1, 10) reaches the model as (m, 1,
        // 10, provider, this).
        makeMoneyM.onQueryOrder(mark, page, count, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        makeMoneyV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        makeMoneyV.onVerification(message);
    }

    @Override
    public void onLoading() {
        makeMoneyV.onLoading();
    }

    @Override
    public void onReLogin() {
        makeMoneyV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        makeMoneyV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        makeMoneyV.onFailure(message);
    }

    @Override
    public void onFinish() {
        makeMoneyV.onFinish();
        // doDestroy follows the view's onFinish, keeping the view's finish handling ahead of it.
        doDestroy();
    }
}

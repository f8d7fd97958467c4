/*
 * Loads the data behind RequestSortMainV. onRequest calls a RequestSortMainMImpl model with
 * BaseImpl's lifecycle provider and this presenter as the callback target, passing no other
 * parameters. The Sort_MainBean result, or any status call the model makes, arrives in the
 * matching method here and is forwarded to the RequestSortMainV view unchanged.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Sort_MainBean;
import com.wd.groupbuying.http.api.model.RequestSortMainM;
import com.wd.groupbuying.http.api.model.impl.RequestSortMainMImpl;
import com.wd.groupbuying.http.api.persenter.RequestSortMainP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.RequestSortMainV;

/**
 * <p>描述：一级分类接口的P层实现类</p>
 */

public class RequestSortMainPImpl extends BaseImpl implements RequestSortMainP {

    //Model
    private RequestSortMainM requestSortMainM;

    //View
    private RequestSortMainV requestSortMainV;

    /**
     * Each presenter owns its own model instance; the view reference is stored without a null
     * check.
     */
    public RequestSortMainPImpl(Context mContext, RequestSortMainV requestSortMainV) {
        super(mContext);
        this.requestSortMainM = new RequestSortMainMImpl();
        this.requestSortMainV = requestSortMainV;
    }

    @Override
    public void onSuccess(Sort_MainBean bean) {
        requestSortMainV.onSuccess(bean);
    }

    /**
     * No result is kept between calls, so repeating onRequest fetches the data again through the
     * model.
     */
    @Override
    public void onRequest() {
        requestSortMainM.onRequest(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        requestSortMainV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        requestSortMainV.onVerification(message);
    }

    @Override
    public void onLoading() {
        requestSortMainV.onLoading();
    }

    @Override
    public void onReLogin() {
        requestSortMainV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        requestSortMainV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        requestSortMainV.onFailure(message);
    }

    /**
     * View first, then doDestroy from BaseImpl.
     */
    @Override
    public void onFinish() {
        requestSortMainV.onFinish();
        doDestroy();
    }
}

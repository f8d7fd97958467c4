/*
 * Presenter for the category sub-list, joining RequestSortSubMImpl to a RequestSortSubV.
 * onRequestSub forwards the four query values, the lifecycle provider from BaseImpl and itself to
 * the model. Callbacks then go unchanged to the view. With that model, an offline call yields
 * onNetworkDisable then onFinish. An online call yields onLoading, then onSuccess, onError or
 * onFailure, then onFinish.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Sort_SubItemBean;
import com.wd.groupbuying.http.api.model.RequestSortSubM;
import com.wd.groupbuying.http.api.model.impl.RequestSortSubMImpl;
import com.wd.groupbuying.http.api.persenter.RequestSortSubP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.RequestSortSubV;

/**
 * <p>描述：分类子项商品列表查询接口的P层实现类</p>
 */

public class RequestSortSubPImpl extends BaseImpl implements RequestSortSubP {

    //Model
    private RequestSortSubM sortSubM;

    //View
    private RequestSortSubV sortSubV;

    public RequestSortSubPImpl(Context mContext,RequestSortSubV sortSubV) {
        super(mContext);
        // The model is created once per presenter and reused for every page request.
        this.sortSubM = new RequestSortSubMImpl();
        this.sortSubV = sortSubV;
    }


    @Override
    public void onSuccess(Sort_SubItemBean subBean) {
        sortSubV.onSuccess(subBean);
    }

    @Override
    public void onRequestSub(int level1, int level2, String sort, int page) {
        // Paging stays with the caller: page is passed through unchanged, so loading page 2 means
        // calling onRequestSub again with 2.
        sortSubM.onRequestSortSubList(level1,level2,sort,page,getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        sortSubV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        sortSubV.onVerification(message);
    }

    @Override
    public void onLoading() {
        sortSubV.onLoading();
    }

    @Override
    public void onReLogin() {
        sortSubV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        sortSubV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        sortSubV.onFailure(message);
    }

    @Override
    public void onFinish() {
        // Only the view is notified, with no teardown, so further page requests can follow.
        sortSubV.onFinish();
    }
}

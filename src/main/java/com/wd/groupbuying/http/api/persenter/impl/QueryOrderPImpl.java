/*
 * Checks an order's payment state by passing an order serial to a QueryOrderMImpl model, along
 * with BaseImpl's lifecycle provider and this presenter as the listener. Replies from the model
 * land in the on* methods, and each forwards its argument to the QueryOrderV view unchanged.
 * onFinish also runs doDestroy once the view has handled it.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.QueryOrder_Bean;
import com.wd.groupbuying.http.api.model.QueryOrderM;
import com.wd.groupbuying.http.api.model.impl.QueryOrderMImpl;
import com.wd.groupbuying.http.api.persenter.QueryOrderP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.QueryOrderV;

/**
 * <p>描述：订单支付状态查询接口的P层实现类</p>
 */

public class QueryOrderPImpl extends BaseImpl implements QueryOrderP {

    //Model
    private QueryOrderM queryOrderM;

    //View
    private QueryOrderV queryOrderV;

    /**
     * Builds this presenter's own model; the view is stored without a null check and is used by
     * every callback.
     */
    public QueryOrderPImpl(Context mContext, QueryOrderV queryOrderV) {
        super(mContext);
        this.queryOrderM = new QueryOrderMImpl();
        this.queryOrderV = queryOrderV;
    }

    @Override
    public void onSuccess(QueryOrder_Bean bean) {
        queryOrderV.onSuccess(bean);
    }

    /**
     * Each call starts its own model request with the given orderSn; the presenter holds no record
     * of earlier or pending queries.
     */
    @Override
    public void onQueryOrder(String orderSn) {
        queryOrderM.onQueryOrder(orderSn, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        queryOrderV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        queryOrderV.onVerification(message);
    }

    @Override
    public void onLoading() {
        queryOrderV.onLoading();
    }

    @Override
    public void onReLogin() {
        queryOrderV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        queryOrderV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        queryOrderV.onFailure(message);
    }

    /**
     * The view is told first, then doDestroy runs.
     */
    @Override
    public void onFinish() {
        queryOrderV.onFinish();
        doDestroy();
    }
}

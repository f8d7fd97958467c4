/*
 * Requests order list pages. onQueryOrderList forwards a type string and a page number to an
 * OrderListMImpl model, along with BaseImpl's lifecycle provider and this presenter as the
 * callback target. Results arrive as a MakeMoney_OrderBean on onSuccess, or as one of the status
 * calls, and each is relayed to the OrderListV view without change.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.MakeMoney_OrderBean;
import com.wd.groupbuying.http.api.model.OrderListM;
import com.wd.groupbuying.http.api.model.impl.OrderListMImpl;
import com.wd.groupbuying.http.api.persenter.OrderListP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.OrderListV;

/**
 * <p>描述：我的订单列表接口的P层实现类</p>
 */

public class OrderListPImpl extends BaseImpl implements OrderListP {

    //Model
    private OrderListM orderListM;

    //View
    private OrderListV orderListV;

    /**
     * The model is created once here and shared by every list request this presenter makes; the
     * view must be non-null.
     */
    public OrderListPImpl(Context mContext, OrderListV orderListV) {
        super(mContext);
        this.orderListM = new OrderListMImpl();
        this.orderListV = orderListV;
    }

    @Override
    public void onSuccess(MakeMoney_OrderBean bean) {
        orderListV.onSuccess(bean);
    }

    /**
     * The page is passed exactly as received, with no bounds check. The presenter keeps no page
     * counter, so the caller tracks which page to ask for next; for example, loading more after
     * page 2 means calling again with 3.
     */
    @Override
    public void onQueryOrderList(String type, int page) {
        orderListM.onQueryOrderList(type, page, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        orderListV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        orderListV.onVerification(message);
    }

    @Override
    public void onLoading() {
        orderListV.onLoading();
    }

    @Override
    public void onReLogin() {
        orderListV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        orderListV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        orderListV.onFailure(message);
    }

    /**
     * The view's onFinish comes first, then BaseImpl's doDestroy.
     */
    @Override
    public void onFinish() {
        orderListV.onFinish();
        doDestroy();
    }
}

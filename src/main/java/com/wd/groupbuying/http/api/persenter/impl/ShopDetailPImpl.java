/*
 * Presenter for the item detail query. onQueryShopDetail hands the item id, commander id, type,
 * the activity lifecycle provider from BaseImpl and itself to ShopDetailMImpl. Every model
 * callback is forwarded unchanged to a ShopDetailV. With that model, a call produces
 * onNetworkDisable or onLoading, then a result callback, then onFinish. Once the view has been
 * told, the presenter calls doDestroy.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Detail_ShopBean;
import com.wd.groupbuying.http.api.model.ShopDetailM;
import com.wd.groupbuying.http.api.model.impl.ShopDetailMImpl;
import com.wd.groupbuying.http.api.persenter.ShopDetailP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.ShopDetailV;

/**
 * <p>描述：首页商品详情接口的P层实现类</p>
 */

public class ShopDetailPImpl extends BaseImpl implements ShopDetailP {

    //Model
    private ShopDetailM shopDetailM;

    //View
    private ShopDetailV shopDetailV;

    public ShopDetailPImpl(Context mContext, ShopDetailV shopDetailV) {
        super(mContext);
        // Each presenter owns the ShopDetailMImpl created here.
        this.shopDetailM = new ShopDetailMImpl();
        this.shopDetailV = shopDetailV;
    }

    @Override
    public void onSuccess(Detail_ShopBean shopBean) {
        // The bean reaching here already has status "200", since the model routes any other status
        // to onError.
        shopDetailV.onSuccess(shopBean);
    }

    @Override
    public void onQueryShopDetail(int itemId, int commanderId, String type) {
        // Arguments are forwarded in the same order.
        shopDetailM.onQueryShopDetail(itemId,commanderId,type,getActivityLifecycleProvider(),this);
    }

    @Override
    public void onNetworkDisable() {
        shopDetailV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        shopDetailV.onVerification(message);
    }

    @Override
    public void onLoading() {
        shopDetailV.onLoading();
    }

    @Override
    public void onReLogin() {
        shopDetailV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        // The code and msg come from the model. When the response bean is null both are the text
        // "null", and otherwise they are the server status and message.
        shopDetailV.onError(code,msg);
    }

    @Override
    public void onFailure(String message) {
        shopDetailV.onFailure(message);
    }

    @Override
    public void onFinish() {
        shopDetailV.onFinish();
        // doDestroy follows the view's onFinish.
        doDestroy();
    }
}

/*
 * Presenter that forwards a four-integer query (commanderId, itemId, page, type) to CenterEnertyM.
 * It relays the CenterEnertyBean, or any BaseP status callback, to CenterEnertyV unchanged. No
 * values are validated or transformed on the way.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.CenterEnertyBean;
import com.wd.groupbuying.http.api.model.CenterEnertyM;
import com.wd.groupbuying.http.api.model.impl.CenterEnertyMImpl;
import com.wd.groupbuying.http.api.persenter.CenterEnertyP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.CenterEnertyV;

/**
 * <p>描述：商品参与记录（能量）接口的P层实现类</p>
 */

public class CenterEnertyPImpl extends BaseImpl implements CenterEnertyP {

    //Model
    private CenterEnertyM centerEnertyM;

    //View
    private CenterEnertyV centerEnertyV;

    /**
     * Each instance owns a new CenterEnertyMImpl; only the view comes from the caller.
     */
    public CenterEnertyPImpl(Context mContext, CenterEnertyV centerEnertyV) {
        super(mContext);
        this.centerEnertyM = new CenterEnertyMImpl();
        this.centerEnertyV = centerEnertyV;
    }

    @Override
    public void onSuccess(CenterEnertyBean bean) {
        centerEnertyV.onSuccess(bean);
    }

    @Override
    public void onQueryShopRecommend(int commanderId, int itemId, int page, int type) {
        // Argument order matters: the model takes commanderId, itemId, page and type, then the
        // lifecycle provider and this presenter as callback. Swapping two ints still compiles but
        // sends the wrong values, for example page 2 and type 1 arriving reversed.
        centerEnertyM.onQueryShopRecommend(commanderId, itemId, page, type, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        centerEnertyV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        centerEnertyV.onVerification(message);
    }

    @Override
    public void onLoading() {
        centerEnertyV.onLoading();
    }

    @Override
    public void onReLogin() {
        centerEnertyV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        centerEnertyV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        centerEnertyV.onFailure(message);
    }

    @Override
    public void onFinish() {
        centerEnertyV.onFinish();
        // The view hears onFinish before doDestroy is called.
        doDestroy();
    }
}

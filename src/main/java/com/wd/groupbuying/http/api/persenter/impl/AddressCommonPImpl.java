/*
 * Presenter that hands an Address_Bean to its model and relays every result to a view. The request
 * method gives the model the bean, BaseImpl's lifecycle provider and this presenter as the
 * callback, and each callback then forwards its argument unchanged to the view.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Address_Bean;
import com.wd.groupbuying.http.api.bean.Address_CommonBean;
import com.wd.groupbuying.http.api.model.AddressCommonM;
import com.wd.groupbuying.http.api.model.impl.AddressCommonMImpl;
import com.wd.groupbuying.http.api.persenter.AddressCommonP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.AddressCommonV;

/**
 * <p>描述：新增收货地址接口的P层实现类</p>
 */

public class AddressCommonPImpl extends BaseImpl implements AddressCommonP {

    //Model
    private AddressCommonM addressCommonM;

    //View
    private AddressCommonV addressCommonV;

    /**
     * Context goes to BaseImpl and a fresh AddressCommonMImpl is created for each presenter. The
     * view is stored as passed, so a null view only fails when a callback fires.
     */
    public AddressCommonPImpl(Context mContext, AddressCommonV addressCommonV) {
        super(mContext);
        this.addressCommonM = new AddressCommonMImpl();
        this.addressCommonV = addressCommonV;
    }

    @Override
    public void onSuccess(Address_CommonBean bean) {
        addressCommonV.onSuccess(bean);
    }

    @Override
    public void onRequestAddData(Address_Bean address_bean) {
        addressCommonM.onRequestAddData(address_bean, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        addressCommonV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        addressCommonV.onVerification(message);
    }

    @Override
    public void onLoading() {
        addressCommonV.onLoading();
    }

    @Override
    public void onReLogin() {
        addressCommonV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        addressCommonV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        addressCommonV.onFailure(message);
    }

    @Override
    public void onFinish() {
        addressCommonV.onFinish();
        // Called after the view's onFinish, so the view sees completion before BaseImpl's
        // doDestroy runs.
        doDestroy();
    }
}

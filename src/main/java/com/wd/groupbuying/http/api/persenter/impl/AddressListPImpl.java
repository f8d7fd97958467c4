/*
 * Presenter for a list query that takes no parameters. onQueryAddressList asks the model for the
 * data and gives it BaseImpl's lifecycle provider and this presenter as callback. Each callback is
 * forwarded one-for-one to the view.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Address_ListBean;
import com.wd.groupbuying.http.api.model.AddressListM;
import com.wd.groupbuying.http.api.model.impl.AddressListMImpl;
import com.wd.groupbuying.http.api.persenter.AddressListP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.AddressListV;

/**
 * <p>描述：收货地址列表接口的P层实现类</p>
 */

public class AddressListPImpl extends BaseImpl implements AddressListP {

    //Model
    private AddressListM addressListM;

    //View
    private AddressListV addressListV;

    /**
     * The model is built here rather than injected, so swapping it means changing this line. The
     * view reference is stored without checks.
     */
    public AddressListPImpl(Context mContext, AddressListV addressListV) {
        super(mContext);
        this.addressListM = new AddressListMImpl();
        this.addressListV = addressListV;
    }

    @Override
    public void onSuccess(Address_ListBean bean) {
        addressListV.onSuccess(bean);
    }

    @Override
    public void onQueryAddressList() {
        // Takes no input of its own; the model receives only the lifecycle provider and this
        // callback.
        addressListM.onQueryAddressList(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        addressListV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        addressListV.onVerification(message);
    }

    @Override
    public void onLoading() {
        addressListV.onLoading();
    }

    @Override
    public void onReLogin() {
        addressListV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        addressListV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        addressListV.onFailure(message);
    }

    @Override
    public void onFinish() {
        addressListV.onFinish();
        // The view is told first, then BaseImpl's doDestroy runs; swapping these would call the
        // view after the destroy step.
        doDestroy();
    }
}

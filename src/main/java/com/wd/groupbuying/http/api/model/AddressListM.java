/*
 * Declares the model call for loading the shipping-address list; AddressListMImpl reports results
 * through AddressListP.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.AddressListP;

/**
 * @Description: 收货地址列表接口
 */
public interface AddressListM {
    void onQueryAddressList(LifecycleProvider lifecycleProvider, AddressListP addressListP);
}

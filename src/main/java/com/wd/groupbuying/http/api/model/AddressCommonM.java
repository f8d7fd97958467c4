/*
 * Declares the model call for adding a shipping address; AddressCommonMImpl sends the bean and
 * reports the result through the AddressCommonP callbacks.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.bean.Address_Bean;
import com.wd.groupbuying.http.api.persenter.AddressCommonP;

/**
 * @Description: 新增收货地址接口
 */
public interface AddressCommonM {
    void onRequestAddData(Address_Bean address_bean, LifecycleProvider lifecycleProvider, AddressCommonP addressCommonP);
}

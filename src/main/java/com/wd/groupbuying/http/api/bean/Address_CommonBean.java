/*
 * Wraps the reply to adding an address: data holds one int, read as getData().getAddressId(), that
 * stays 0 if the key is absent.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

/**
 * <p>描述：新增收货地址的结果：地址id</p>
 */
public class Address_CommonBean extends BaseBean {

    private Common data;

    public Common getData() {
        return data;
    }

    public class Common {
        private int addressId;

        public int getAddressId() {
            return addressId;
        }
    }
}

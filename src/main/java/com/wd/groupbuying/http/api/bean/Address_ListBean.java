/*
 * Wraps a response whose data is the list of saved addresses, returned by getData with no null
 * fallback.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * <p>描述：收货地址列表</p>
 */
public class Address_ListBean extends BaseBean {

    private List<Address_Bean> data;

    public List<Address_Bean> getData() {
        return data;
    }
}

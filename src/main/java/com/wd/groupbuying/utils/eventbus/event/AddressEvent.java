/*
 * EventBus message carrying one chosen Address_Bean, set in the constructor and read through
 * getItemBeans.
 */
package com.wd.groupbuying.utils.eventbus.event;

import com.wd.groupbuying.http.api.bean.Address_Bean;

/**
 * <p>描述：选择的收货地址</p>
 */
public class AddressEvent {

    private Address_Bean itemBeans;

    public AddressEvent(Address_Bean itemBeans) {
        this.itemBeans = itemBeans;
    }

    public Address_Bean getItemBeans() {
        return itemBeans;
    }
}

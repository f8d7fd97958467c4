/*
 * Request body for a payment call, set once through the constructor; it has no getters or setters,
 * and its arguments come in an order unlike the fields.
 */
package com.wd.groupbuying.http.api.bean.post;

import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

public class Pay_Param extends BaseNoEmptyBean {
    private int addressId;
    private String orderSn;
    private String tradeType;
    private int num;

    public Pay_Param(String orderSn, int num, int addressId, String tradeType) {
        this.orderSn = orderSn;
        this.num = num;
        this.addressId = addressId;
        this.tradeType = tradeType;
    }
}

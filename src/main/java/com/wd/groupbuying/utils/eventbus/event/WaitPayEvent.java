/*
 * EventBus message holding what is needed to resume paying an unpaid order. The amount to pay is
 * kept as display text rather than a number, and all six values are fixed when the message is
 * built.
 */
package com.wd.groupbuying.utils.eventbus.event;

/**
 * <p>描述：未支付完成的订单：订单编号、数量、地址id、支付方式、应付金额文字、订单id</p>
 */
public class WaitPayEvent {

    private String orderSn;
    private int num;
    private int addressId;
    private String payType;
    private String payMoney;
    private String orderId;

    public WaitPayEvent(String orderSn, int num, int addressId, String payType, String payMoney, String orderId) {
        this.orderSn = orderSn;
        this.num = num;
        this.addressId = addressId;
        this.payType = payType;
        this.payMoney = payMoney;
        this.orderId = orderId;
    }
}

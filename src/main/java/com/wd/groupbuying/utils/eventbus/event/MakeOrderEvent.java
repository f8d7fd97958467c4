/*
 * EventBus message carrying, as a string, the order number of a newly placed order.
 */
package com.wd.groupbuying.utils.eventbus.event;

/**
 * <p>描述：下单的订单编号</p>
 */
public class MakeOrderEvent {

    private String orderSn;

    public MakeOrderEvent(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderSn() {
        return orderSn;
    }
}

/*
 * EventBus message holding the id of a paid order.
 */
package com.wd.groupbuying.utils.eventbus.event;

/**
 * <p>描述：支付成功的订单id</p>
 */
public class OrderIdEvent {

    private String orderId;

    public OrderIdEvent(String orderId) {
        this.orderId = orderId;
    }
}

/*
 * EventBus message carrying the order type string that selects which orders an opened order list
 * shows.
 */
package com.wd.groupbuying.utils.eventbus.event;

/**
 * <p>描述：打开订单列表时要显示的订单类型（delivered、received、completed、evaluation，空为全部）</p>
 */
public class OrderTypeEvent {

    private String type;

    public OrderTypeEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

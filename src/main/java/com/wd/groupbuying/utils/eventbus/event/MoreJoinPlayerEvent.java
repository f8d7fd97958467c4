/*
 * EventBus message carrying the product id whose full participant list should be shown.
 */
package com.wd.groupbuying.utils.eventbus.event;

/**
 * <p>描述：查看更多参与人：商品id</p>
 */
public class MoreJoinPlayerEvent {

    private int itemId;

    public MoreJoinPlayerEvent(int itemId) {
        this.itemId = itemId;
    }

    public int getItemId() {
        return itemId;
    }
}

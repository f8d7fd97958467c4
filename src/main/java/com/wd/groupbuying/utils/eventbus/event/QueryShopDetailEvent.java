/*
 * EventBus message asking to open a product detail page. It carries the product id, the group
 * leader id and a string naming where the request came from, all three fixed when the message is
 * built.
 */
package com.wd.groupbuying.utils.eventbus.event;

/**
 * <p>描述：打开商品详情：商品id，团长id，来源类型（join_make_money / publish_order / already_publish）</p>
 */
public class QueryShopDetailEvent {

    private int itemId;
    private int commanderId;
    private String type;

    public QueryShopDetailEvent(int itemId, int commanderId, String type) {
        this.itemId = itemId;
        this.commanderId = commanderId;
        this.type = type;
    }

    public int getItemId() {
        return itemId;
    }

    public int getCommanderId() {
        return commanderId;
    }

    public String getType() {
        return type;
    }
}

/*
 * EventBus message carrying the index of the sub-page to show, fixed when the message is built.
 */
package com.wd.groupbuying.utils.eventbus.event;

/**
 * <p>描述：我的参与里的子页：0 订单，1 转盘，2 红包</p>
 */
public class MakeMoneyIndexEvent {

    private int index;

    public MakeMoneyIndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}

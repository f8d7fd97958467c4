/*
 * EventBus message carrying the bottom tab index to switch to, fixed when the message is built.
 */
package com.wd.groupbuying.utils.eventbus.event;

/**
 * <p>描述：切换首页底部的标签：0 首页，1 我的参与，2 分类，3 我的</p>
 */
public class MainIndexEvent {

    private int index;

    public MainIndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}

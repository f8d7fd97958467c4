/*
 * EventBus message carrying whether a WeChat payment succeeded.
 */
package com.wd.groupbuying.utils.eventbus.event;

/**
 * <p>描述：微信支付结果</p>
 */
public class WxPayEvent {

    private boolean success;

    public WxPayEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}

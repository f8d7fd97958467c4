/*
 * EventBus message carrying the code string returned by WeChat authorization.
 */
package com.wd.groupbuying.utils.eventbus.event;

/**
 * <p>描述：微信授权登录返回的code</p>
 */
public class WxCodeEvent {

    private String code;

    public WxCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

/*
 * EventBus message about resuming a request after login: a success flag, plus a string tag naming
 * which request to continue. Both values are fixed when the message is built.
 */
package com.wd.groupbuying.utils.eventbus.event;

/**
 * <p>描述：登录后要继续的请求：是否已登录成功，请求的标记（get_surprise / make_money_save）</p>
 */
public class GetHttpEvent {

    private boolean loginSuccess;
    private String getHttpEvent;

    public GetHttpEvent(boolean loginSuccess, String getHttpEvent) {
        this.loginSuccess = loginSuccess;
        this.getHttpEvent = getHttpEvent;
    }

    public boolean isLoginSuccess() {
        return loginSuccess;
    }

    public String getGetHttpEvent() {
        return getHttpEvent;
    }
}

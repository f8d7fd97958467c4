/*
 * EventBus message whose only content is a login success flag.
 */
package com.wd.groupbuying.utils.eventbus.event;

/**
 * <p>描述：登录成功</p>
 */
public class LoginSuccessEvent {

    private boolean loginSuccess;

    public LoginSuccessEvent(boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }
}

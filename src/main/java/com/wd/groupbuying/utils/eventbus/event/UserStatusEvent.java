/*
 * EventBus message carrying whether the current user is a new user.
 */
package com.wd.groupbuying.utils.eventbus.event;

/**
 * <p>描述：用户状态：是否新用户</p>
 */
public class UserStatusEvent {

    private boolean isNewUser;

    public UserStatusEvent(boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    public boolean isNewUser() {
        return isNewUser;
    }
}

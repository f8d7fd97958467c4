/*
 * Wraps a response whose data.wheelPopup is a string state for the wheel popup; per the type
 * comment, the value new marks a new user.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

/**
 * <p>描述：用户转盘弹窗状态（new 为新用户）</p>
 */
public class Luck_UserBean extends BaseBean {

    private LuckUser data;

    public LuckUser getData() {
        return data;
    }

    public class LuckUser {
        private String wheelPopup;

        public String getWheelPopup() {
            return wheelPopup;
        }
    }
}

/*
 * Wraps a login response whose nested Data holds the token; getTOKEN passes the raw field through
 * retString, inherited from BaseNoEmptyBean, and the capitalised field name TOKEN must match its
 * key exactly.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

/**
 * <p>描述：微信登录返回，data里是登录token</p>
 */
public class Login_WxBean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data extends BaseNoEmptyBean {
        private String TOKEN;

        public String getTOKEN() {
            return retString(TOKEN);
        }
    }
}

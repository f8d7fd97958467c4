/*
 * Wraps the reply to starting a commander subsidy: data holds one int commanderId, which stays 0
 * if the key is absent.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

/**
 * <p>描述：发起团长补贴的结果：新的团长id</p>
 */
public class Shop_PublicBean extends BaseBean {

    private Public data;

    public Public getData() {
        return data;
    }

    public class Public {
        private int commanderId;

        public int getCommanderId() {
            return commanderId;
        }
    }
}

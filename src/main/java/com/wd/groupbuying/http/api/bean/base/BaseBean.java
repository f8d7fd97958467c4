/*
 * Holds the fields common to every response; the model implementations treat status "200" as
 * success and otherwise pass status and msg to onError.
 */
package com.wd.groupbuying.http.api.bean.base;

/**
 * <p>描述：接口返回的公共部分，status 为 "200" 时成功，msg 为服务器的提示</p>
 */
public class BaseBean {

    protected String status;
    protected String msg;
    protected String ok;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}

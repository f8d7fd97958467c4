/*
 * Base for beans whose string getters call retString, which turns null into "".
 */
package com.wd.groupbuying.http.api.bean.base;

/**
 * <p>描述：字符串字段为null时返回空串</p>
 */
public class BaseNoEmptyBean {

    protected String retString(String value) {
        return value == null ? "" : value;
    }
}

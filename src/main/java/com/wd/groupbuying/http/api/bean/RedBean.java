package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

/**
 * <p>描述：红包</p>
 */
public class RedBean extends BaseBean {
}

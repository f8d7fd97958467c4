/*
 * Adds no fields of its own, and its inner PanBean is empty, so only what BaseBean defines is
 * carried.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

/**
 * <p>描述：转盘的奖品</p>
 */
public class Luck_PanBean extends BaseBean {

  public class PanBean extends BaseNoEmptyBean {
  }
}

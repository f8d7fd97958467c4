package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

/**
 * 团长记录
 */
public class CommanderHistoryBean extends BaseBean {

  @Override
  public String toString() {
    return "CommanderHistoryBean{" +
           "status='" + status + '\'' +
           ", msg='" + msg + '\'' +
           ", ok='" + ok + '\'' +
           '}';
  }
}

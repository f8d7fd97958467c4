/*
 * Wraps a list of past commanders, each with a name, an earned amount held as a double and a time
 * string.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * 团长记录
 */
public class CommanderHistoryBean extends BaseBean {

  private List<Commander> data;

  public List<Commander> getData() {
    return data;
  }

  /**
   * 历史团长：昵称、赚得金额、发起时间
   */
  public class Commander {
    private String userName;
    private double earnMoney;
    private String time;

    public String getUserName() {
      return userName;
    }

    public double getEarnMoney() {
      return earnMoney;
    }

    public String getTime() {
      return time;
    }
  }

  /**
   * Prints only the inherited status, msg and ok fields, so the commander list never appears in
   * logs.
   */
  @Override
  public String toString() {
    return "CommanderHistoryBean{" +
           "status='" + status + '\'' +
           ", msg='" + msg + '\'' +
           ", ok='" + ok + '\'' +
           '}';
  }
}

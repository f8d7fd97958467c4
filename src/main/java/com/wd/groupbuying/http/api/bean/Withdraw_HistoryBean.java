/*
 * Wraps the withdrawal history list; each ItemBean gives a record id, an amount, a submit time and
 * a status code.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.List;

/**
 * <p>描述：提现记录</p>
 */
public class Withdraw_HistoryBean extends BaseBean {
  private List<ItemBean> data;

  public List<ItemBean> getData() {
    return data;
  }

  @Override
  public String toString() {
    return "Withdraw_HistoryBean{" +
           "data=" + data +
           ", status='" + status + '\'' +
           ", msg='" + msg + '\'' +
           '}';
  }

  /**
   * ItemBean is a static nested class, unlike most nested beans here, so it is created without an
   * outer Withdraw_HistoryBean.
   */
  public static class ItemBean extends BaseNoEmptyBean {
    private int incomeId;//提现记录id
    /**
     * money is a double, so format it for display, since sums such as 0.1 + 0.2 give
     * 0.30000000000000004.
     */
    private double money;//提现金额
    private String createTime;//提交时间
    private int type;//0:已提交 1:处理中 2:提现完成

    public int getIncomeId() {
      return incomeId;
    }

    public double getMoney() {
      return money;
    }

    public String getCreateTime() {
      return retString(createTime);
    }

    public int getType() {
      return type;
    }

    @Override
    public String toString() {
      return "ItemBean{" +
             "incomeId=" + incomeId +
             ", money=" + money +
             ", createTime='" + createTime + '\'' +
             ", type=" + type +
             '}';
    }
  }
}

/*
 * Models the withdrawal-detail response: the outer bean adds a data field to the shared status and
 * msg, and the inner InfoBean holds one withdrawal's amount, account, times and progress code.
 * String getters go through retString, so callers get "" instead of null, while the number getters
 * return the raw field.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

/**
 * <p>描述：提现详情</p>
 */
public class Withdraw_InfoBean extends BaseBean {
  private InfoBean data;

  public InfoBean getData() {
    return data;
  }

  @Override
  public String toString() {
    return "Withdraw_InfoBean{" +
           "data=" + data +
           ", status='" + status + '\'' +
           ", msg='" + msg + '\'' +
           '}';
  }

  /**
   * Its toString prints the raw fields, so a missing string shows as null there even though its
   * getter returns "".
   */
  public class InfoBean extends BaseNoEmptyBean {
    private double money;//提现金额
    private String account;//到账账户
    private String createTime;//提交时间
    private int type;//0:已提交 1:处理中 2:提现完成
    private String successTime;//到账时间

    public double getMoney() {
      return money;
    }

    public String getAccount() {
      return retString(account);
    }

    public String getCreateTime() {
      return retString(createTime);
    }

    public int getType() {
      return type;
    }

    public String getSuccessTime() {
      return retString(successTime);
    }

    @Override
    public String toString() {
      return "InfoBean{" +
             "money=" + money +
             ", account='" + account + '\'' +
             ", createTime='" + createTime + '\'' +
             ", type=" + type +
             ", successTime='" + successTime + '\'' +
             '}';
    }
  }
}

/*
 * Wraps a user's summary under data (avatar, name, income, a back id and lifetime earnings),
 * beside the status, msg and ok fields inherited from BaseBean.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

public class Info_Bean extends BaseBean {

  private Info data;

  public Info getData() {
    return data;
  }

  @Override
  public String toString() {
    return "Info_Bean{" +
           "data=" + data +
           ", status='" + status + '\'' +
           ", msg='" + msg + '\'' +
           ", ok='" + ok + '\'' +
           '}';
  }

  /**
   * Inner (non-static) class, so each Info holds a reference to its Info_Bean and can only be
   * created through one.
   */
  public class Info extends BaseNoEmptyBean {
    private String userImg;
    private String userName;
    private double income;
    private int backId;
    private double allLifeTimeEarnMoney;

    public double getAllLifeTimeEarnMoney() {
      return allLifeTimeEarnMoney;
    }

    public void setAllLifeTimeEarnMoney(double allLifeTimeEarnMoney) {
      this.allLifeTimeEarnMoney = allLifeTimeEarnMoney;
    }

    /**
     * Passes the avatar through retString but adds no image-host prefix, unlike the item beans.
     */
    public String getUserImg() {
      return retString(userImg);
    }

    public String getUserName() {
      return retString(userName);
    }

    public double getIncome() {
      return income;
    }

    public int getBackId() {
      return backId;
    }

    @Override
    public String toString() {
      // allLifeTimeEarnMoney is not part of the printed text.
      return "Info{" +
             "userImg='" + userImg + '\'' +
             ", userName='" + userName + '\'' +
             ", income=" + income +
             ", backId=" + backId +
             '}';
    }
  }
}

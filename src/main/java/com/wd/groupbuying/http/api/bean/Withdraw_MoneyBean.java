/*
 * Models the withdrawal-amount response: data carries three money totals for the withdrawal page,
 * each returned unchanged as a double with no rounding or null handling.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

/**
 * <p>描述：提现金额</p>
 */
public class Withdraw_MoneyBean extends BaseBean {
  private MoneyBean data;

  public MoneyBean getData() {
    return data;
  }

  @Override
  public String toString() {
    return "Withdraw_MoneyBean{" +
           "data=" + data +
           ", status='" + status + '\'' +
           ", msg='" + msg + '\'' +
           '}';
  }

  /**
   * Holds only doubles, so a total that is never assigned reads 0.0 by Java's default.
   */
  public class MoneyBean extends BaseNoEmptyBean {
    private double totalMoney;//累计收入
    private double onTheRoadMoney;//在路上的金额
    private double drawMoney;//可提现金额

    public double getTotalMoney() {
      return totalMoney;
    }

    public double getOnTheRoadMoney() {
      return onTheRoadMoney;
    }

    public double getDrawMoney() {
      return drawMoney;
    }

    @Override
    public String toString() {
      return "MoneyBean{" +
             "totalMoney=" + totalMoney +
             ", onTheRoadMoney=" + onTheRoadMoney +
             ", drawMoney=" + drawMoney +
             '}';
    }
  }
}

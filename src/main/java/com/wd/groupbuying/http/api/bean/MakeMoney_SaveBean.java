/*
 * Wraps the reply to a save request, whose only payload under data is an order serial number.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

public class MakeMoney_SaveBean extends BaseBean {

  private MakeMoney data;

  /**
   * Returns data as stored, so it is null when the reply carried none.
   */
  public MakeMoney getData() {
    return data;
  }

  @Override
  public String toString() {
    return "MakeMoney_SaveBean{" +
           "data=" + data +
           ", status='" + status + '\'' +
           ", msg='" + msg + '\'' +
           ", ok='" + ok + '\'' +
           '}';
  }

  public class MakeMoney extends BaseNoEmptyBean {
    private String orderSn;

    public String getOrderSn() {
      // Passed through retString, like the order-number getters of the other beans.
      return retString(orderSn);
    }

    @Override
    public String toString() {
      return "MakeMoney{" +
             "orderSn='" + orderSn + '\'' +
             '}';
    }
  }
}

/*
 * Wraps the payment parameters the server returns for starting a payment, under data beside the
 * inherited response status. They are a signature, prepay id, partner id, app id, package value,
 * timestamp, nonce and an order string. Each getter of Pay passes its field through retString from
 * BaseNoEmptyBean, so callers get that helper's result rather than the raw field.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

public class Pay_Bean extends BaseBean {
  private Pay data;

  public Pay getData() {
    return data;
  }

  @Override
  public String toString() {
    return "Pay_Bean{" +
           "data=" + data +
           ", status='" + status + '\'' +
           ", msg='" + msg + '\'' +
           ", ok='" + ok + '\'' +
           '}';
  }

  public class Pay extends BaseNoEmptyBean {
    /**
     * All eight parameters are held as Strings and have getters only; nothing in this class sets
     * them.
     */
    private String sign;
    private String prepayId;
    private String partnerId;
    private String appId;
    private String packageValue;
    /**
     * Timestamp is kept and handed on as text, not as a number.
     */
    private String timeStamp;
    private String nonceStr;
    private String orderString;

    public String getSign() {
      return retString(sign);
    }

    public String getPrepayId() {
      return retString(prepayId);
    }

    public String getPartnerId() {
      return retString(partnerId);
    }

    public String getAppId() {
      return retString(appId);
    }

    public String getPackageValue() {
      return retString(packageValue);
    }

    public String getTimeStamp() {
      return retString(timeStamp);
    }

    public String getNonceStr() {
      return retString(nonceStr);
    }

    public String getOrderString() {
      return retString(orderString);
    }


    @Override
    public String toString() {
      // Prints the raw stored values rather than the retString results that the getters give.
      return "Pay{" +
             "sign='" + sign + '\'' +
             ", prepayId='" + prepayId + '\'' +
             ", partnerId='" + partnerId + '\'' +
             ", appId='" + appId + '\'' +
             ", packageValue='" + packageValue + '\'' +
             ", timeStamp='" + timeStamp + '\'' +
             ", nonceStr='" + nonceStr + '\'' +
             ", orderString='" + orderString + '\'' +
             '}';
    }
  }
}

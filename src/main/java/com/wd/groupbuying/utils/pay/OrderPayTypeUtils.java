/*
 * String keys for the two payment channels, WeChat Pay and Alipay.
 */
package com.wd.groupbuying.utils.pay;

public class OrderPayTypeUtils {

    public static final String WXPay = "wx_pay";//微信

    public static final String ALIPAY = "ali_pay";//支付宝

}

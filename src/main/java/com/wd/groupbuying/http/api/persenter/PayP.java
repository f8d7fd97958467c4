package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Pay_Bean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：订单支付接口的P层回调</p>
 */

public interface PayP extends BaseP{

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Pay_Bean pay_bean);

    /**
     * 发起请求
     */
    void onPay(String orderSn, int num, int addressId, String tradeType);
}

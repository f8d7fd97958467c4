package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Order_DetailPayBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：填写订单（支付详情）接口的P层回调</p>
 */

public interface OrderDetailPayP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Order_DetailPayBean bean);

    /**
     * 发起请求
     */
    void onQueryOrderDetailPay(String orderSn);
}

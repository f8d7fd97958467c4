/*
 * View callbacks: BaseV's shared events plus onSuccess carrying the parsed Order_DetailPayBean.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Order_DetailPayBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：填写订单（支付详情）接口的V层回调</p>
 */
public interface OrderDetailPayV extends BaseV {

    void onSuccess(Order_DetailPayBean bean);
}

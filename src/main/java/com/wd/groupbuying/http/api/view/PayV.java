/*
 * View callbacks: BaseV's shared events plus onSuccess with the Pay_Bean.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Pay_Bean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：订单支付接口的V层回调</p>
 */
public interface PayV extends BaseV {

    void onSuccess(Pay_Bean bean);
}

package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Withdraw_OrderBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：提现订单列表接口的V层回调</p>
 */
public interface WithdrawOrderV extends BaseV {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Withdraw_OrderBean withdraw_OrderBean);
}

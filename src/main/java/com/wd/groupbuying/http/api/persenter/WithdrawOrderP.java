package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Withdraw_OrderBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：提现订单列表接口的P层回调</p>
 */
public interface WithdrawOrderP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Withdraw_OrderBean withdraw_OrderBean);

    /**
     * 发起请求
     */
    void onQueryWithdrawOrder(int type, int page);
}

package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Withdraw_MoneyBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：提现金额接口的V层回调</p>
 */
public interface WithdrawMoneyV extends BaseV {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Withdraw_MoneyBean withdraw_MoneyBean);
}

package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Withdraw_MoneyBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：提现金额接口的P层回调</p>
 */
public interface WithdrawMoneyP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Withdraw_MoneyBean withdraw_MoneyBean);

    /**
     * 发起请求
     */
    void onQueryWithDrawMoney();
}

package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Withdraw_InfoBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：提现详情接口的P层回调</p>
 */
public interface WithdrawInfoP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Withdraw_InfoBean withdraw_InfoBean);

    /**
     * 发起请求
     */
    void onQueryWithdrawInfo(int incomeId);
}

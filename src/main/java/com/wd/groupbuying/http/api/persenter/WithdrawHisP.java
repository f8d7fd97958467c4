package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Withdraw_HistoryBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：提现记录接口的P层回调</p>
 */
public interface WithdrawHisP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Withdraw_HistoryBean withdraw_HistoryBean);

    /**
     * 发起请求
     */
    void onQueryHistoryWithdraw();
}

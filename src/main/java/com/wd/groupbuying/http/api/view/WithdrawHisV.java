package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Withdraw_HistoryBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：提现记录接口的V层回调</p>
 */
public interface WithdrawHisV extends BaseV {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Withdraw_HistoryBean withdraw_HistoryBean);
}

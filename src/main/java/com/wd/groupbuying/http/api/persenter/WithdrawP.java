package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：提现接口的P层回调</p>
 */
public interface WithdrawP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(BaseBean baseBean);

    /**
     * 发起请求
     */
    void onWithdraw(double money, String accountName, String accountNumber);
}

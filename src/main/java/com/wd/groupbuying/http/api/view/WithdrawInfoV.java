package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Withdraw_InfoBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：提现详情接口的V层回调</p>
 */
public interface WithdrawInfoV extends BaseV {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Withdraw_InfoBean withdraw_InfoBean);
}

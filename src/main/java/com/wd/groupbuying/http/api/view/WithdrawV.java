package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：提现接口的V层回调</p>
 */
public interface WithdrawV extends BaseV {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(BaseBean baseBean);
}

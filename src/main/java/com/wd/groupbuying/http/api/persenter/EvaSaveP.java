package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：发表评价接口的P层回调</p>
 */

public interface EvaSaveP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(BaseBean bean);

    /**
     * 发起请求
     */
    void onEvaSave(String orderId, String evaluation_goods, String evaluation_similar, int evaluation_speed);
}

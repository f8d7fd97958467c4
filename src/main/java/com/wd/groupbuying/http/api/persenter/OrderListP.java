package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.MakeMoney_OrderBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：我的订单列表接口的P层回调</p>
 */

public interface OrderListP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(MakeMoney_OrderBean bean);

    /**
     * 发起请求
     */
    void onQueryOrderList(String type, int page);
}

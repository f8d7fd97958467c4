/*
 * View callbacks: BaseV's shared events plus onSuccess with a MakeMoney_OrderBean page.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.MakeMoney_OrderBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：我的订单列表接口的V层回调</p>
 */
public interface OrderListV extends BaseV {

    void onSuccess(MakeMoney_OrderBean bean);
}

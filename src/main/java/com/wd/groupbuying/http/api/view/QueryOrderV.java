/*
 * View callbacks: BaseV's shared events plus onSuccess carrying the parsed QueryOrder_Bean.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.QueryOrder_Bean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：订单支付状态查询接口的V层回调</p>
 */
public interface QueryOrderV extends BaseV {

    void onSuccess(QueryOrder_Bean bean);
}

/*
 * Declares the query for one page of the user's orders, selected by a type string, with results
 * reported to OrderListP.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.OrderListP;

/**
 * @Description: 我的订单列表 数据
 */
public interface OrderListM {
    void onQueryOrderList(String type, int page,
                          LifecycleProvider lifecycleProvider,
                          OrderListP orderListP);
}

/*
 * View callbacks: BaseV's shared events plus onSuccess carrying the parsed Detail_ShopBean.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Detail_ShopBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：首页商品详情接口的V层回调</p>
 */
public interface ShopDetailV extends BaseV {

    void onSuccess(Detail_ShopBean bean);
}

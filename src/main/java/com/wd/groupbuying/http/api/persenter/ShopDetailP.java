package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Detail_ShopBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：首页商品详情接口的P层回调</p>
 */

public interface ShopDetailP extends BaseP{

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Detail_ShopBean shopBean);

    /**
     * 发起请求
     */
    void onQueryShopDetail(int itemId, int commanderId, String type);
}

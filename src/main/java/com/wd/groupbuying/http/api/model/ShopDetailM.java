package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.ShopDetailP;

/**
 * @Description: 店铺详情接口
 */
public interface ShopDetailM {
    /**
     * Loads shop details for shopId on behalf of userId, using the given sessionId.
     */
    void onQueryShopDetail(int shopId,
                           int userId,
                           String sessionId,
                           LifecycleProvider lifecycleProvider,
                           ShopDetailP shopDetailP);
}

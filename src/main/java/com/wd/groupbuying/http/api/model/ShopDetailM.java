package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.ShopDetailP;

/**
 * @Description: 店铺详情接口
 */
public interface ShopDetailM {
    /**
     * Loads shop details for itemId under commanderId, of the given type.
     */
    void onQueryShopDetail(int itemId,
                           int commanderId,
                           String type,
                           LifecycleProvider lifecycleProvider,
                           ShopDetailP shopDetailP);
}

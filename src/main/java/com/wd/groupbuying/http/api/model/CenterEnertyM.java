/*
 * Declares the item participation (energy) record query; CenterEnertyMImpl forwards all four ints
 * to the service unchanged.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.CenterEnertyP;

/**
 * @Description: 商品参与记录（能量）接口
 */
public interface CenterEnertyM {
    void onQueryShopRecommend(int commanderId, int itemId, int page, int type, LifecycleProvider lifecycleProvider, CenterEnertyP centerEnertyP);
}

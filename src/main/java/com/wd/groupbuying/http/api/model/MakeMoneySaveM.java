/*
 * Declares the flash-sale order call built from sku and item ids, quantity, type and commander id,
 * reporting to MakeMoneySaveP.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.MakeMoneySaveP;

/**
 * @Description: 抢购下单接口
 */
public interface MakeMoneySaveM {
    void onMakeMoneySave(int skuId, int itemId, int num, int type, int commanderId, LifecycleProvider lifecycleProvider, MakeMoneySaveP makeMoneySaveP);
}

/*
 * Declares the call that opens the red packet with the given redBagId; results go to a RedInfoP.
 */
package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.RedInfoP;

/**
 * @Description: 拆红包 数据
 */
public interface RedSignM {
    void onOpenRedBag(int redBagId,
                      LifecycleProvider lifecycleProvider,
                      RedInfoP redInfoP);
}

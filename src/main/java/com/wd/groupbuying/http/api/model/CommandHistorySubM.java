package com.wd.groupbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.CommandHistorySubP;

/**
 * @Description: 指挥所记录的子页面接口
 */
public interface CommandHistorySubM {
    /**
     * Requests the history sub-list for itemId; every outcome is reported to historyP.
     */
    void onRequestHistoryList(int itemId,
                              LifecycleProvider lifecycleProvider,
                              CommandHistorySubP historyP);
}

/*
 * Repaints each HomeFragment list row whose item end time, in seconds, is still after the current
 * time. It reads the fragment's list and adapter directly, so it has to run on the main thread.
 */
package com.wd.groupbuying.ui.fragment;

import com.wd.groupbuying.http.api.bean.Sort_SubBean;

class ItemRefreshTask implements Runnable {
    private final HomeFragment fragment;

    ItemRefreshTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        for (int i = 0; i < fragment.mItemList.size(); i++) {
            Sort_SubBean bean = fragment.mItemList.get(i);
            if (bean != null) {
                // currentTimeMillis()/1000 converts to seconds to match getEndTime. For example,
                // an end time of 1000 at a current 900 gives 100, so the row is refreshed.
                long end = (bean.getEndTime()) - (System.currentTimeMillis() / 1000);
                if (end  > 0) {
                    // 索引值加上顶部的BannerView个数
                    int index = i + 1;
                    if (index < fragment.mListAdapter.getItemCount()) {
                        fragment.mListAdapter.notifyItemChanged(index);
                    }
                }
            }
        }
    }
}

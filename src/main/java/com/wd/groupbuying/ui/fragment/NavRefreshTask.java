package com.wd.groupbuying.ui.fragment;

import com.wd.groupbuying.http.api.bean.Sort_SubBean;

/**
 * Same pass over the fragment's navigation list. Each entry is read as a Sort_SubBean for its end
 * time, and adapter position i + 1 is refreshed while that time is still ahead.
 */
class NavRefreshTask implements Runnable {
    private final HomeFragment fragment;

    NavRefreshTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        for (int i = 0; i < fragment.mNavList.size(); i++) {
            Sort_SubBean bean = (Sort_SubBean) (Object) fragment.mNavList.get(i);
            if (bean != null) {
                long end = (bean.getEndTime()) - (System.currentTimeMillis() / 1000);
                if (end > 0) {
                    // Adds one for the header row, and the next check keeps the position inside
                    // the adapter's item count.
                    int index = i + 1;
                    if (index < fragment.mListAdapter.getItemCount()) {
                        fragment.mListAdapter.notifyItemChanged(index);
                    }
                }
            }
        }
    }
}

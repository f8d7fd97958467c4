/*
 * Holds one shared helper that brings a list row to a given place under the title bar.
 */
package com.wd.groupbuying.utils.recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>描述：RecyclerView 工具</p>
 */
public class RecyclerViewUtils {

    private static RecyclerViewUtils instance;

    /**
     * The instance is created on the first call, without any locking.
     */
    public static RecyclerViewUtils getInstance() {
        if (instance == null) {
            instance = new RecyclerViewUtils();
        }
        return instance;
    }

    /**
     * 滑动到指定位置，并让该行停在距顶部 offset 的位置（标题栏下方）
     */
    public void smoothMoveToPosition(RecyclerView recyclerView, int position, int offset) {
        // Only a LinearLayoutManager, GridLayoutManager included, can put the row at an offset;
        // this branch jumps without animation. Other layout managers smooth-scroll to the row and
        // do not use offset.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, offset);
        } else {
            recyclerView.smoothScrollToPosition(position);
        }
    }
}

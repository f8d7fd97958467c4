/*
 * Reports the adapter position of a tapped list row to the host.
 */
package com.wd.groupbuying.ui.callback;

/**
 * <p>描述：列表条目点击回调</p>
 */
public interface OnRecyclerItemClickListener {

    void onItemClick(int position);
}

/*
 * Receives the new quantity each time an add/subtract counter changes it.
 */
package com.wd.groupbuying.ui.callback;

/**
 * <p>描述：加减数量控件的数量变化</p>
 */
public interface OnAddSubTractorListener {

    void onNumChanged(int num);
}

package com.wd.groupbuying.ui.fragment;

import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.fragment.base.BaseFragment;

/**
 * <p>描述：首页底部的标签页</p>
 */
public class SortFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort;
    }
}

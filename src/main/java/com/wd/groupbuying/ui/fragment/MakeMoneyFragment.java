/*
 * Hosts three child pages behind three tabs. Each page is created only when it is first shown, and
 * after that pages are switched by hide and show in one child transaction. mIndex records the page
 * that is wanted and mShown the one on screen. setIndex may be called before the view exists, and
 * onCreateView then shows the stored index.
 */
package com.wd.groupbuying.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindViews;

import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.fragment.base.BaseFragment;
import com.wd.groupbuying.ui.fragment.usjoin.OrderFragment;
import com.wd.groupbuying.ui.fragment.usjoin.RedBagFragment;
import com.wd.groupbuying.ui.fragment.usjoin.RotatePanFragment;

import java.util.List;

/**
 * <p>描述：我的参与：0 订单，1 转盘，2 红包 三个子页</p>
 */
public class MakeMoneyFragment extends BaseFragment {

    @BindViews({R.id.make_money_tab_order, R.id.make_money_tab_rotate, R.id.make_money_tab_red})
    List<TextView> tabs;

    /**
     * Slots follow the tab order; a null slot means that page has not been added yet.
     */
    private final Fragment[] mPages = new Fragment[3];

    //要显示的子页
    private int mIndex = 0;
    //已显示的子页，-1 表示还没有
    private int mShown = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // A new view means no page is on screen in it yet, so mShown is reset to make showPage
        // run.
        mShown = -1;
        showPage(mIndex);
    }

    /**
     * Picks the sub-page; before the views exist it is shown once they do.
     */
    public void setIndex(int index) {
        mIndex = index;
        if (tabs != null) {
            showPage(index);
        }
    }

    void onTabClick(View view) {
        // indexOf returns 0, 1 or 2 according to the order in which the tabs were bound.
        setIndex(tabs.indexOf(view));
    }

    private void showPage(int index) {
        // With mShown 1, index 1 returns at once. Index 2 hides page 1 and then adds a new page in
        // slot 2, or shows that page if it already exists.
        if (index == mShown) return;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (mShown != -1) {
            transaction.hide(mPages[mShown]);
        }
        if (mPages[index] == null) {
            mPages[index] = index == 0 ? new OrderFragment() : index == 1 ? new RotatePanFragment() : new RedBagFragment();
            transaction.add(R.id.make_money_content, mPages[index]);
        } else {
            transaction.show(mPages[index]);
        }
        // Allowing state loss lets the switch commit even after the host's state has been saved;
        // the switch is lost if the host is later restored.
        transaction.commitAllowingStateLoss();
        mShown = index;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(ContextCompat.getColor(getContext(), i == index ? R.color.tab_select : R.color.tab_unselect));
        }
    }
}

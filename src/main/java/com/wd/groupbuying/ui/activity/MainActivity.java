/*
 * Hosts four tab fragments in main_content and switches between them with show/hide, so a fragment
 * stays alive after it is first created. Every switch goes through showTab: tab clicks, the
 * default first tab and two sticky EventBus events. showTab tracks the visible tab in mIndex.
 * Fragments are created on first selection and cached by tab index in mFragments.
 * MakeMoneyIndexEvent also forwards a sub-index to the tab-1 fragment.
 */
package com.wd.groupbuying.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindViews;

import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.ui.fragment.HomeFragment;
import com.wd.groupbuying.ui.fragment.MakeMoneyFragment;
import com.wd.groupbuying.ui.fragment.MyselfFragment;
import com.wd.groupbuying.ui.fragment.SortFragment;
import com.wd.groupbuying.utils.eventbus.BindEventBus;
import com.wd.groupbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.groupbuying.utils.eventbus.event.MakeMoneyIndexEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>描述：首页，底部四个标签：0 首页，1 我的参与，2 分类，3 我的；标签页用 show/hide 切换</p>
 */
@BindEventBus
public class MainActivity extends BaseAppCompatActivity {

    @BindViews({R.id.main_tab_home, R.id.main_tab_join, R.id.main_tab_sort, R.id.main_tab_me})
    List<TextView> tabs;

    /**
     * Indexed like the tabs list; a slot stays null until that tab is first shown.
     */
    private final Fragment[] mFragments = new Fragment[4];

    //当前显示的标签，-1 表示还没有
    private int mIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // A sticky MainIndexEvent delivered at registration may already have chosen a tab.
        if (mIndex == -1) {
            showTab(0);
        }
    }

    void onTabClick(View view) {
        showTab(tabs.indexOf(view));
    }

    /**
     * Hides the current fragment, adds or shows the target, commits at once and then recolours the
     * labels. For example, going from tab 0 to tab 2 for the first time hides HomeFragment and
     * adds a new SortFragment.
     */
    private void showTab(int index) {
        // Selecting the visible tab again does nothing, which also avoids hiding and showing the
        // same fragment in one transaction.
        if (index == mIndex) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Skipped on the first switch, when no fragment is shown yet.
        if (mIndex != -1) {
            transaction.hide(mFragments[mIndex]);
        }
        if (mFragments[index] == null) {
            mFragments[index] = createTab(index);
            transaction.add(R.id.main_content, mFragments[index]);
        } else {
            transaction.show(mFragments[index]);
        }
        //转盘等页面之上发来的切换在 onSaveInstanceState 之后，和 MakeMoneyFragment 一样允许丢失状态
        transaction.commitNowAllowingStateLoss();
        // Updated only after the commit, so mIndex names the fragment that is now visible.
        mIndex = index;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(ContextCompat.getColor(this, i == index ? R.color.tab_select : R.color.tab_unselect));
        }
    }

    /**
     * Any index outside 1 to 3, including 0, yields HomeFragment.
     */
    private Fragment createTab(int index) {
        switch (index) {
            case 1:
                return new MakeMoneyFragment();
            case 2:
                return new SortFragment();
            case 3:
                return new MyselfFragment();
            default:
                return new HomeFragment();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainIndexEvent(MainIndexEvent event) {
        // Removing the sticky event first stops it from being delivered again to a later
        // registration, such as a recreated MainActivity.
        EventBus.getDefault().removeStickyEvent(event);
        showTab(event.getIndex());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMakeMoneyIndexEvent(MakeMoneyIndexEvent event) {
        // After showTab(1), mFragments[1] is non-null because showTab creates it when missing, so
        // the cast reaches the MakeMoneyFragment.
        EventBus.getDefault().removeStickyEvent(event);
        showTab(1);
        ((MakeMoneyFragment) mFragments[1]).setIndex(event.getIndex());
    }
}

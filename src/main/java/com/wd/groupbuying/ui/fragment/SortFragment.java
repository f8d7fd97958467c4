/*
 * Shows top-level categories in one ListView and the goods of the selected category in a second,
 * paged ListView. Loading the categories selects the first one and queries its goods. Tapping a
 * category resets paging through querySubList. Tapping an item posts a sticky QueryShopDetailEvent
 * before opening ShopDetailsActivity. Scrolling to the end of a full page asks for the next page
 * through querySubPage, and mLevel1, mPage and mIsLoadMore carry the paging state between these
 * calls.
 */
package com.wd.groupbuying.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Sort_MainBean;
import com.wd.groupbuying.http.api.bean.Sort_SubBean;
import com.wd.groupbuying.http.api.bean.Sort_SubItemBean;
import com.wd.groupbuying.http.api.persenter.impl.RequestSortMainPImpl;
import com.wd.groupbuying.http.api.persenter.impl.RequestSortSubPImpl;
import com.wd.groupbuying.http.api.view.RequestSortMainV;
import com.wd.groupbuying.http.api.view.RequestSortSubV;
import com.wd.groupbuying.ui.activity.ShopDetailsActivity;
import com.wd.groupbuying.ui.adapter.SortMainContentAdapter;
import com.wd.groupbuying.ui.adapter.SortSubContentAdapter;
import com.wd.groupbuying.ui.fragment.base.BaseFragment;
import com.wd.groupbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.groupbuying.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：分类：左边一级分类，右边所选分类的商品</p>
 */
public class SortFragment extends BaseFragment {

    private ListView mMainList;

    private ListView mSubList;

    private List<Sort_MainBean.SortMainContent> mMainContents = new ArrayList<>();

    /**
     * Shared with SortSubContentAdapter; pages are appended to it in place, and a category change
     * clears it.
     */
    private ArrayList<Sort_SubBean> mSubItems = new ArrayList<>();

    private SortMainContentAdapter mMainAdapter;

    private SortSubContentAdapter mSubAdapter;

    /**
     * 服务器每页返回的商品数，不足一页说明没有下一页了
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Id of the selected category, reused for every later page request.
     */
    private int mLevel1;

    private int mPage = 1;

    /**
     * True only when the last page came back full, so another page may exist. It is cleared before
     * each request so a scroll cannot start a second request while one is pending.
     */
    private boolean mIsLoadMore;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are found directly here rather than through the base class binding; onViewCreated
        // runs after BaseFragment.onCreateView has inflated the layout.
        mMainList = view.findViewById(R.id.sort_main_list);
        mSubList = view.findViewById(R.id.sort_sub_list);
        mMainAdapter = new SortMainContentAdapter(getContext(), mMainContents);
        mMainList.setAdapter(mMainAdapter);
        mSubAdapter = new SortSubContentAdapter(getActivity(), getContext(), mSubItems);
        mSubList.setAdapter(mSubAdapter);
        mMainList.setOnItemClickListener((parent, v, position, id) -> {
            mMainAdapter.setSelectedPosition(position);
            mMainAdapter.notifyDataSetChanged();
            // Any tap, even on the category that is already selected, restarts its goods from page
            // 1.
            querySubList(mMainAdapter.getItem(position).getId());
        });
        mSubList.setOnItemClickListener((parent, v, position, id) -> {
            Sort_SubBean bean = mSubAdapter.getItem(position);
            // Posted as sticky so ShopDetailsActivity can read the item and commander ids after it
            // starts and subscribes.
            EventBus.getDefault().postSticky(new QueryShopDetailEvent(bean.getItemId(), bean.getCommanderId(),
                    "join_make_money"));
            startActivity(new Intent(getActivity(), ShopDetailsActivity.class));
        });
        mSubList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView v, int scrollState) {
                // 停止滚动且最后一个可见的商品是列表末尾时加载下一页
                if (scrollState == SCROLL_STATE_IDLE && mIsLoadMore
                        && v.getLastVisiblePosition() == mSubAdapter.getCount() - 1) {
                    mIsLoadMore = false;
                    mPage++;
                    querySubPage();
                }
            }

            @Override
            public void onScroll(AbsListView v, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        queryMainList();
    }

    /**
     * 查询一级分类，默认选中第一个
     */
    private void queryMainList() {
        new RequestSortMainPImpl(getContext(), new RequestSortMainV() {
            @Override
            public void onSuccess(Sort_MainBean bean) {
                LogUtils.d("gtt_tag", bean.toString());
                mMainContents.clear();
                if (bean.getData() != null) {
                    // A null data field leaves the category list empty; the selection is still set
                    // to position 0, and no goods query runs.
                    mMainContents.addAll(bean.getData());
                }
                mMainAdapter.setSelectedPosition(0);
                mMainAdapter.notifyDataSetChanged();
                if (mMainContents.size() > 0) {
                    querySubList(mMainContents.get(0).getId());
                }
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onVerification(String message) {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onFinish() {
            }
        }).onRequest();
    }

    /**
     * 查询所选一级分类的商品，从第一页开始
     */
    private void querySubList(int level1) {
        mLevel1 = level1;
        mPage = 1;
        mIsLoadMore = false;
        // Clearing and notifying before the request empties the right-hand list at once, instead
        // of showing the old category's goods until the reply arrives.
        mSubItems.clear();
        mSubAdapter.notifyDataSetChanged();
        querySubPage();
    }

    /**
     * 查询所选一级分类商品的第 mPage 页，接在列表后面
     */
    private void querySubPage() {
        new RequestSortSubPImpl(getContext(), new RequestSortSubV() {
            @Override
            public void onSuccess(Sort_SubItemBean bean) {
                if (bean.getData() != null && bean.getData().getRows() != null) {
                    mSubItems.addAll(bean.getData().getRows());
                    // A reply of 10 rows means the page was full and more may follow, while 7 rows
                    // means it was the last page. A reply without rows leaves mIsLoadMore false.
                    mIsLoadMore = bean.getData().getRows().size() == PAGE_SIZE;
                }
                mSubAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onVerification(String message) {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onFinish() {
            }
        }).onRequestSub(mLevel1, 0, "", mPage);
    }
}

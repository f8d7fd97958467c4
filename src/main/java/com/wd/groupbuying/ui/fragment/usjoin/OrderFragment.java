/*
 * Shows the user's joined orders as a paged list with pull-to-refresh and loading at the end of
 * the scroll. onCreateView builds the RecyclerView and adapter in initList before initData sends
 * the first query, because the reply handlers write to mJoinAdapter. The scroll listener,
 * onRefresh and the query callbacks share mPage, mIsLoadMore and mOrderBeans. A scroll to the end
 * or a refresh calls initData, and the reply appends rows, moves mPage on and sets mIsLoadMore
 * again.
 */
package com.wd.groupbuying.ui.fragment.usjoin;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.MakeMoney_OrderBean;
import com.wd.groupbuying.http.api.bean.Order_ItemBean;
import com.wd.groupbuying.http.api.persenter.impl.MakeMoneyPImpl;
import com.wd.groupbuying.http.api.view.MakeMoneyV;
import com.wd.groupbuying.ui.adapter.JoinAdapter;
import com.wd.groupbuying.ui.fragment.base.BaseFragment;
import com.wd.groupbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.money_list)
    RecyclerView joinUsList;
    @BindView(R.id.money_refresh)
    SwipeRefreshLayout joinUsRefresh;

    @BindView(R.id.rl_makemoney)
    RelativeLayout rl_makemoney;

    private ListItemDecoration mItemDecoration;
    private ListItemDecoration mMoreItemDecoration;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * The same list object is passed to JoinAdapter and is only changed in place, by addAll and
     * clear, never reassigned.
     */
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();
    private JoinAdapter mJoinAdapter;
    /**
     * Next page number to ask for; it starts at 1, moves on only after a full page and goes back
     * to 1 in onRefresh.
     */
    private int mPage = 1;
    /**
     * Gate for loading on scroll: cleared while a page request is pending or after a short page,
     * and set again by a full page, a failure or an error.
     */
    private boolean mIsLoadMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // initList must run first, because the reply callbacks in initData use mJoinAdapter, which
        // initList creates.
        initList();
        initData();
        //显示赚钱入口
        rl_makemoney.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new presenter and callback on each call and asks for page mPage of "my_join_order".
     * Results arrive later through the MakeMoneyV callbacks, not as a return value.
     */
    private void initData() {
        MakeMoneyPImpl makeMoneyP = new MakeMoneyPImpl(getActivity(), new MakeMoneyV() {
            @Override
            public void onSuccess(MakeMoney_OrderBean bean) {

                // A reply without data returns here, leaving mPage, mIsLoadMore, the footer and
                // the list as they were.
                if(bean.getData() == null){
                    return;
                }

                int pageSize = bean.getData().getPageSize();

                // A page shorter than pageSize is the last one. With pageSize 10, 10 rows move
                // mPage from 2 to 3 and keep loading on; 7 rows turn loading off and leave mPage
                // at 2.
                if (bean.getData().getRows().size() < pageSize){
                    //没有更多数据了
                    mIsLoadMore = false;
                    mJoinAdapter.setFootViewStatus(false, "没有更多数据了");
                } else {
                    mPage++;
                    mIsLoadMore = true;
                    mJoinAdapter.setFootViewStatus(false, "上拉加载更多");
                }
                // Rows are appended only after the paging state is set, then the whole list is
                // redrawn.
                mOrderBeans.addAll(bean.getData().getRows());
                mJoinAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                // Stops the refresh spinner once a request ends; the null check covers a view that
                // is no longer bound.
                if (joinUsRefresh != null) {
                    joinUsRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                // mPage is not advanced on failure, so the next scroll to the end asks for the
                // same page again.
                mIsLoadMore = true;
                mJoinAdapter.setFootViewStatus(false, "上拉加载更多");
            }

            @Override
            public void onError(String code, String message) {
                mIsLoadMore = true;
                mJoinAdapter.setFootViewStatus(false, "上拉加载更多");
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onVerification(String message) {

            }
        });
        //进行查询 我的订单类型
        makeMoneyP.onQueryOrder("my_join_order", mPage, 0);
    }

    /**
     * Sets up the list: layout manager, one top-spacing decoration, the adapter with its footer,
     * and the scroll listener that drives paging.
     */
    private void initList() {
        if (null != joinUsRefresh) {
            joinUsRefresh.setColorSchemeColors(Color.BLUE);
            joinUsRefresh.setOnRefreshListener(this);
        }
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);
        // The null guard adds the decoration only once per fragment instance, even if initList
        // runs again.
        if (null == mItemDecoration) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setStart(0);
            joinUsList.addItemDecoration(mItemDecoration);
        }
        ((DefaultItemAnimator) joinUsList.getItemAnimator()).setSupportsChangeAnimations(false);

        // The adapter gets the shared mOrderBeans list and the same type string that initData
        // queries.
        mJoinAdapter = new JoinAdapter(getActivity(), mOrderBeans, "my_join_order");
        //添加一个footview
        joinUsList.setAdapter(mJoinAdapter);
        // The footer is added after setAdapter; setFootViewStatus later switches its text and
        // loading state.
        mJoinAdapter.addFootView();
        joinUsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Refreshed on each scroll event, so it can be compared once scrolling stops. With 11
            // adapter items, position 10 meets the end test.
            private int lastVisibleItem = 0;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滑动停止且最后一项可见时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mIsLoadMore
                        && (lastVisibleItem + 1) == mJoinAdapter.getItemCount()) {
                    // Cleared before the request so that more idle events at the end send no
                    // duplicate request for the same page.
                    mIsLoadMore = false;
                    mJoinAdapter.setFootViewStatus(true, "正在加载中...");
                    initData();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Starts paging again from page 1. The list is emptied and redrawn before the query, so old
     * rows are not mixed with the new first page. mIsLoadMore is not touched here; the reply sets
     * it.
     */
    @Override
    public void onRefresh() {
        if (joinUsRefresh != null) {
            joinUsRefresh.setRefreshing(true);
        }
        mPage = 1;
        mOrderBeans.clear();
        mJoinAdapter.notifyDataSetChanged();
        //进行网络请求
        initData();
    }
}

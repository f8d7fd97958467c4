/*
 * Shows the user's rotate-pan entries with the same mPage, mIsLoadMore and mOrderBeans bookkeeping
 * and pull-to-refresh as the other join tabs. initList must run before initData, because the reply
 * handlers use mJoinAdapter. Unlike the other tabs, reaching the end does not query at once. The
 * scroll listener turns loading off, shows the loading footer and starts a one-shot Timer that
 * calls initData after one second.
 */
package com.wd.groupbuying.ui.fragment.usjoin;

import android.graphics.Color;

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
import java.util.Timer;
import java.util.TimerTask;

/**
 * Lists "my_join_rotate_pan" entries and loads more when the user scrolls to the end.
 */
public class RotatePanFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.money_list)
    RecyclerView joinUsList;
    @BindView(R.id.money_refresh)
    SwipeRefreshLayout joinUsRefresh;

    private ListItemDecoration mItemDecoration;
    private ListItemDecoration mMoreItemDecoration;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * The list object shared with JoinAdapter; it is appended to on replies and cleared on
     * refresh, never reassigned.
     */
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();
    private JoinAdapter mJoinAdapter;
    /**
     * Page to ask for next; it starts at 1, moves on after each full page and is reset by
     * onRefresh.
     */
    private int mPage = 1;
    /**
     * Cleared before each delayed request and after the last page; a full page, a failure or an
     * error sets it again.
     */
    private boolean mIsLoadMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        initList();
        // initList must come first so that mJoinAdapter exists when a reply arrives.
        initData();
    }

    /**
     * Asks for page mPage of "my_join_rotate_pan" through a new presenter; results come back
     * through the MakeMoneyV callbacks.
     */
    private void initData() {
        MakeMoneyPImpl makeMoneyP = new MakeMoneyPImpl(getActivity(), new MakeMoneyV() {
            @Override
            public void onSuccess(MakeMoney_OrderBean bean) {
                // A reply without data is dropped with no change to page, flag, footer or list.
                if(bean.getData() == null){
                    return;
                }

                int pageSize = bean.getData().getPageSize();

                // With pageSize 10 and mPage 3, 10 rows move mPage to 4 and keep loading on; 6
                // rows mark the end and leave mPage at 3.
                if (bean.getData().getRows().size() < pageSize){
                    //没有更多数据了
                    mIsLoadMore = false;
                    mJoinAdapter.setFootViewStatus(false, "没有更多数据了");
                } else {
                    mPage++;
                    mIsLoadMore = true;
                    mJoinAdapter.setFootViewStatus(false, "上拉加载更多");
                }
                // Rows are appended after the paging state is set, then the whole list is redrawn.
                mOrderBeans.addAll(bean.getData().getRows());
                mJoinAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                // Stops the refresh spinner after any request if the view is still bound.
                if (joinUsRefresh != null) {
                    joinUsRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onFailure(String message) {
                // mPage is unchanged, so the next scroll to the end asks for the same page again.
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
        makeMoneyP.onQueryOrder("my_join_rotate_pan", mPage, 0);
    }

    /**
     * Builds the list once per view: layout manager, one spacing decoration, adapter and footer,
     * and the scroll listener that pages with a delay.
     */
    private void initList() {
        if (null != joinUsRefresh) {
            joinUsRefresh.setColorSchemeColors(Color.BLUE);
            joinUsRefresh.setOnRefreshListener(this);
        }
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);
        if (null == mItemDecoration) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setStart(0);
            joinUsList.addItemDecoration(mItemDecoration);
        }
        ((DefaultItemAnimator) joinUsList.getItemAnimator()).setSupportsChangeAnimations(false);

        // The adapter gets the shared list and the "my_join_rotate_pan" type string; no Sign
        // callback is passed.
        mJoinAdapter = new JoinAdapter(getActivity(), mOrderBeans, "my_join_rotate_pan");
        //添加一个footview
        joinUsList.setAdapter(mJoinAdapter);
        mJoinAdapter.addFootView();
        joinUsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set by onScrolled and compared once scrolling goes idle; with 8 items the end is
            // position 7.
            private int lastVisibleItem = 0;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Returns early if no adapter has been created yet.
                if (null == mJoinAdapter) {
                    return;
                }

                // 滑动停止且最后一项可见时加载下一页
                if( ( newState == RecyclerView.SCROLL_STATE_IDLE )
                        && (lastVisibleItem + 1) == mJoinAdapter.getItemCount() ) {
                    // 判断时候加载更多
                    // 再回调中配置时候加在更多,mIsLoadMore
                    if (!mIsLoadMore) {
                        // mIsLoadMore stays false until a later response returns a full page or fails.
                        return;
                    }
                    // Only one page is asked for at a time; the reply sets mIsLoadMore again.
                    mIsLoadMore = false;
                    //更改加载底部状态
                    mJoinAdapter.setFootViewStatus(true, "正在加载中...");
                    //触发网络请求
                    Timer timer = new Timer();
                    // Runs once after 1000 ms. The task cancels its own Timer, so this single run
                    // is the Timer's last and its thread ends.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            initData();
                        }
                    }, 1000);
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
     * Starts paging again from page 1. The list is emptied and redrawn before the query so old
     * rows are not mixed with the new first page.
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

/*
 * Shows a paged list of withdrawal orders for the status code a subclass returns from getType.
 * onCreateView sets up the list and the swipe refresh first, then requests page mPage. Each
 * success appends the rows to mOrderBeans, which the adapter shares. The row count then decides
 * whether a next page exists. The scroll listener starts the next page only while mIsLoadMore is
 * true and clears it first. onRefresh goes back to page 1 with an emptied list before it requests
 * again.
 */
package com.wd.groupbuying.ui.fragment.withdraw;

import android.graphics.Color;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Withdraw_OrderBean;
import com.wd.groupbuying.http.api.bean.Withdraw_OrderItemBean;
import com.wd.groupbuying.http.api.persenter.impl.WithdrawOrderPImpl;
import com.wd.groupbuying.http.api.view.WithdrawOrderV;
import com.wd.groupbuying.ui.adapter.WithdrawOrderAdapter;
import com.wd.groupbuying.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：提现页的订单列表，子类给出要查询的状态 type（0 全部、2 可提现、3 提现中、1 已完成）</p>
 */
public abstract class BaseWithdrawFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.withdraw_list)
    RecyclerView withdrawList;
    @BindView(R.id.withdraw_refresh)
    SwipeRefreshLayout withdrawRefresh;

    private LinearLayoutManager mLinearLayoutManager;
    /**
     * The adapter holds this same list object, so change it only in place with clear or addAll and
     * then notify; assigning a new list would leave the adapter showing the old one.
     */
    private List<Withdraw_OrderItemBean> mOrderBeans = new ArrayList<>();
    private WithdrawOrderAdapter mWithdrawOrderAdapter;
    /**
     * Page to request next; it starts at 1 and moves on only after a full page has arrived.
     */
    private int mPage = 1;
    /**
     * True while another page may exist and no scroll-triggered request is pending.
     */
    private boolean mIsLoadMore = true;

    /**
     * 要查询的订单状态
     */
    protected abstract int getType();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdraw_list;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // initList must run before initData, because the request callbacks use the adapter that
        // initList creates.
        initList();
        initData();
    }

    private void initData() {
        // A new presenter is made for each request; it is given getType() and the current mPage,
        // and its callbacks below update the list and the refresh indicator.
        new WithdrawOrderPImpl(getActivity(), new WithdrawOrderV() {
            @Override
            public void onSuccess(Withdraw_OrderBean bean) {
                // With no data, nothing is appended and the footer text stays as it was.
                if (bean.getData() == null) {
                    return;
                }
                // A short page ends paging: with pageSize 10, 7 rows turn load-more off, while 10
                // rows move mPage on to 2. If the last page holds exactly 10 rows, one more
                // request follows, gets 0 rows and then stops.
                if (bean.getData().getRows().size() < bean.getData().getPageSize()) {
                    //没有更多数据了
                    mIsLoadMore = false;
                    mWithdrawOrderAdapter.setFootViewStatus(false, "没有更多数据了");
                } else {
                    mPage++;
                    mIsLoadMore = true;
                    mWithdrawOrderAdapter.setFootViewStatus(false, "上拉加载更多");
                }
                mOrderBeans.addAll(bean.getData().getRows());
                mWithdrawOrderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                // withdrawRefresh is null once the bindings are cleared, so a callback that
                // arrives late does not crash.
                if (withdrawRefresh != null) {
                    withdrawRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onError(String code, String message) {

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
        }).onQueryWithdrawOrder(getType(), mPage);
    }

    private void initList() {
        withdrawRefresh.setColorSchemeColors(Color.BLUE);
        withdrawRefresh.setOnRefreshListener(this);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        withdrawList.setLayoutManager(mLinearLayoutManager);
        mWithdrawOrderAdapter = new WithdrawOrderAdapter(getActivity(), mOrderBeans);
        withdrawList.setAdapter(mWithdrawOrderAdapter);
        mWithdrawOrderAdapter.addFootView();
        withdrawList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滑动停止且最后一项可见时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mIsLoadMore
                        && mLinearLayoutManager.findLastVisibleItemPosition() + 1 == mWithdrawOrderAdapter.getItemCount()) {
                    // The check above passes only when the last adapter item is on screen; for
                    // example, with 11 items, position 10 must be visible. mIsLoadMore is cleared
                    // before the request so that later idle events do not start a second one.
                    mIsLoadMore = false;
                    mWithdrawOrderAdapter.setFootViewStatus(true, "正在加载中...");
                    initData();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // 页面还没有创建时，创建时会加载
        if (withdrawRefresh == null) {
            // Can be called before the views are bound; creating the fragment loads page 1 anyway.
            return;
        }
        withdrawRefresh.setRefreshing(true);
        // Going back to page 1 and clearing the list means the result replaces the rows instead of
        // adding to them. The adapter is notified at once so it does not keep positions of removed
        // rows.
        mPage = 1;
        mOrderBeans.clear();
        mWithdrawOrderAdapter.notifyDataSetChanged();
        initData();
    }
}

/*
 * Shows the user's joined red bags in a paged list with pull-to-refresh, and handles item actions
 * that JoinAdapter reports through its Sign callback. The scroll listener, onRefresh and the query
 * callbacks share mPage, mIsLoadMore and mOrderBeans, and initList must create mJoinAdapter before
 * the reply handlers in initData use it. An item action goes from getSign to DrawSign, which asks
 * RedSignPImpl to open the red bag at that position. Depending on the type it gets back, DrawSign
 * then shows an AuthUserDialog or opens WithdrawActivity.
 */
package com.wd.groupbuying.ui.fragment.usjoin;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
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
import com.wd.groupbuying.http.api.bean.RedBag_InfoBean;
import com.wd.groupbuying.http.api.persenter.RedInfoP;
import com.wd.groupbuying.http.api.persenter.impl.MakeMoneyPImpl;
import com.wd.groupbuying.http.api.persenter.impl.RedSignPImpl;
import com.wd.groupbuying.http.api.view.MakeMoneyV;
import com.wd.groupbuying.ui.activity.WithdrawActivity;
import com.wd.groupbuying.ui.adapter.JoinAdapter;
import com.wd.groupbuying.ui.callback.OnDialogListener;
import com.wd.groupbuying.ui.dialog.AuthUserDialog;
import com.wd.groupbuying.ui.fragment.base.BaseFragment;
import com.wd.groupbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.groupbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Passed to JoinAdapter as its Sign listener, so the adapter's item actions arrive in getSign.
 */
public class RedBagFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, JoinAdapter.Sign {
    @BindView(R.id.money_list)
    RecyclerView joinUsList;
    @BindView(R.id.money_refresh)
    SwipeRefreshLayout joinUsRefresh;

    private ListItemDecoration mItemDecoration;
    private ListItemDecoration mMoreItemDecoration;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * The same list object is passed to JoinAdapter; it is appended to on each reply and cleared
     * on refresh, never reassigned.
     */
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();
    private JoinAdapter mJoinAdapter;
    /**
     * Next page to ask for; it starts at 1, moves on only after a full page and is reset by
     * onRefresh.
     */
    private int mPage = 1;
    /**
     * Cleared while a page request is pending or after the last page; a full page, a failure or an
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
        // initList comes first because the reply callbacks call mJoinAdapter.
        initList();
        initData();
    }

    /**
     * Each call makes a new presenter and callback and asks for page mPage of "my_join_red_bag";
     * the outcome comes back through MakeMoneyV.
     */
    private void initData() {
        MakeMoneyPImpl makeMoneyP = new MakeMoneyPImpl(getActivity(), new MakeMoneyV() {
            @Override
            public void onSuccess(MakeMoney_OrderBean bean) {

                // Without data the reply is ignored: page, flag, footer and list stay as they
                // were.
                if(bean.getData() == null){
                    return;
                }

                int pageSize = bean.getData().getPageSize();

                // A short page ends paging. With pageSize 10 and mPage 1, 10 rows move mPage to 2
                // and keep loading on; 4 rows turn it off and leave mPage at 1.
                if (bean.getData().getRows().size() < pageSize){
                    //没有更多数据了
                    mIsLoadMore = false;
                    mJoinAdapter.setFootViewStatus(false, "没有更多数据了");
                } else {
                    mPage++;
                    mIsLoadMore = true;
                    mJoinAdapter.setFootViewStatus(false, "上拉加载更多");
                }
                // Appended after the paging state is updated, then the full list is redrawn.
                mOrderBeans.addAll(bean.getData().getRows());
                mJoinAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                // Ends the refresh spinner after any request, if the view is still bound.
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
                // mPage is left unchanged, so the next scroll to the end asks for the same page
                // again.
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
        makeMoneyP.onQueryOrder("my_join_red_bag", mPage, 0);
    }

    /**
     * Wires the list once: layout manager, a single spacing decoration, the adapter and footer,
     * then the scroll listener that pages.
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

        // The fourth argument registers this fragment as the adapter's Sign callback; the order
        // and rotate-pan tabs do not pass one.
        mJoinAdapter = new JoinAdapter(getActivity(), mOrderBeans, "my_join_red_bag",this);
        //添加一个footview
        joinUsList.setAdapter(mJoinAdapter);
        mJoinAdapter.addFootView();
        joinUsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated by onScrolled and read when scrolling stops; the end is reached when it
            // equals getItemCount() - 1.
            private int lastVisibleItem = 0;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滑动停止且最后一项可见时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mIsLoadMore
                        && (lastVisibleItem + 1) == mJoinAdapter.getItemCount()) {
                    // Cleared before the request so that repeated idle events at the end send only
                    // one request.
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
     * Makes a new RedSignPImpl for the given adapter position and calls onOpenRedBag. Only
     * onSuccess and onNetworkDisable act on the result; the other callbacks do nothing.
     */
    private void DrawSign(int position) {
        RedSignPImpl redSignP = new RedSignPImpl(getActivity(), new RedInfoP() {
            @Override
            public void onSuccess(RedBag_InfoBean bean) {
                Log.e("当前测试open",bean.getData().getShareId()+"123");
                // The comparison is exact, so every type other than "0" leads to WithdrawActivity.
                if (bean.getData().getType().equals("0")){
                    // The dialog is built with the string "3". Confirming posts a MainIndexEvent
                    // with 0 on the default EventBus; cancel and refresh do nothing.
                    AuthUserDialog dialog = new AuthUserDialog(getActivity(), new OnDialogListener() {
                        @Override
                        public void onConfirm() {
                            //去首页
                            EventBus.getDefault().post(new MainIndexEvent(0));
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void refresh() {

                        }
                    }, "3");
                    dialog.show();
                }else{
                    //提现ui
                    Intent intent =new Intent(getActivity(), WithdrawActivity.class);
                    startActivity(intent);
                }

            }

            @Override
            public void onFinish() {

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

            @Override
            public void onOpenRedBag() {

            }
        }, position);
        redSignP.onOpenRedBag();
    }
    /**
     * Starts again from page 1. The list is cleared and redrawn before the query so stale rows do
     * not stay above the new first page.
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

    /**
     * JoinAdapter calls this with an item position, which is passed on to DrawSign.
     */
    @Override
    public void getSign(int position) {
            DrawSign(position);
    }
}

/*
 * Shows a paged order list of one type, followed by recommended items, in a two-column grid with
 * pull-to-refresh and load-more on scroll. A sticky OrderTypeEvent sets the type, which fixes the
 * title and the adapter's mode; initData then requests the first order page and one recommendation
 * page. Paging state lives in mPage, mIsLoading and mHasMore: the scroll listener advances mPage,
 * queryOrder sets mIsLoading, and the callbacks clear it and update mHasMore. Row actions come
 * back through OnOrderListener and open the evaluation screens or the shop detail. Returning to
 * the screen reloads page 1.
 */
package com.wd.groupbuying.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Home_ShopItemBean;
import com.wd.groupbuying.http.api.bean.MakeMoney_OrderBean;
import com.wd.groupbuying.http.api.bean.Order_ItemBean;
import com.wd.groupbuying.http.api.bean.Recommend_Bean;
import com.wd.groupbuying.http.api.persenter.impl.OrderListPImpl;
import com.wd.groupbuying.http.api.persenter.impl.RecommendPImpl;
import com.wd.groupbuying.http.api.view.OrderListV;
import com.wd.groupbuying.http.api.view.RecommendV;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.ui.adapter.OrderAdapter;
import com.wd.groupbuying.ui.callback.OnOrderListener;
import com.wd.groupbuying.utils.eventbus.BindEventBus;
import com.wd.groupbuying.utils.eventbus.event.OrderTypeEvent;
import com.wd.groupbuying.utils.eventbus.event.QueryShopDetailEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>描述：我的订单，按类型（OrderTypeEvent）显示订单，下方是推荐商品</p>
 */
@BindEventBus
public class OrderActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, OnOrderListener {
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.order_list)
    RecyclerView orderList;
    @BindView(R.id.order_refresh)
    SwipeRefreshLayout orderRefresh;

    //订单类型，空为全部订单
    private String mOrderType = "";
    /**
     * Orders and recommendations are both handed to OrderAdapter by reference and changed in
     * place, so each change is followed by a notify call.
     */
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();
    private List<Home_ShopItemBean> mShopItemBeans = new ArrayList<>();
    private OrderAdapter mOrderAdapter;
    /**
     * The page number is counted from 1. Refresh resets it to 1, which makes the next success
     * replace the list rather than append to it.
     */
    private int mPage = 1;
    //是否正在加载
    private boolean mIsLoading = false;
    //是否还有下一页
    private boolean mHasMore = true;

    /**
     * mOrderType must already be set when this runs, because the title and the adapter are built
     * from it only here.
     */
    @Override
    protected void initData() {
        super.initData();
        titleText.setText(getOrderTitle());
        initList();
        queryOrder();
        queryRecommend();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getOrderTypeEvent(OrderTypeEvent event) {
        // A null type becomes empty, the all-orders case; removing the event keeps it from
        // deciding the type of a later OrderActivity.
        mOrderType = event.getType() == null ? "" : event.getType();
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Unrecognised types, including empty, fall back to the all-orders title.
     */
    private String getOrderTitle() {
        switch (mOrderType) {
            case "delivered":
                return getString(R.string.order_delivered);
            case "received":
                return getString(R.string.order_received);
            case "completed":
                return getString(R.string.order_completed);
            case "evaluation":
                return getString(R.string.order_evaluation);
            default:
                return getString(R.string.order_all);
        }
    }

    private void initList() {
        orderRefresh.setOnRefreshListener(this);
        orderList.setLayoutManager(new GridLayoutManager(this, 2));
        mOrderAdapter = new OrderAdapter(this, mOrderType, mOrderBeans, mShopItemBeans, this);
        // The footer is added before the adapter is attached, and its text later switches between
        // loading, more and no more.
        mOrderAdapter.addFootView();
        orderList.setAdapter(mOrderAdapter);
        orderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滑到订单底部时加载下一页
                int lastVisibleItem = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // lastVisibleItem is compared with the number of loaded orders. With 10 orders,
                // stopping the scroll with position 10 or beyond visible loads the next page.
                // mOrderBeans.size() > 0 keeps an empty list from paging, and mIsLoading blocks a
                // second request while one is running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= mOrderBeans.size() && mHasMore && !mIsLoading && mOrderBeans.size() > 0) {
                    mPage++;
                    queryOrder();
                }
            }
        });
    }

    private void queryOrder() {
        // Set before the request starts; onFinish and onNetworkDisable clear it.
        mIsLoading = true;
        new OrderListPImpl(this, new OrderListV() {
            @Override
            public void onSuccess(MakeMoney_OrderBean bean) {
                // With no data, the list and the footer are left as they were.
                if (bean.getData() == null) {
                    return;
                }
                // Page 1 replaces the list (first load or refresh), and later pages append to it.
                if (mPage == 1) {
                    mOrderBeans.clear();
                }
                mOrderBeans.addAll(bean.getData().getRows());
                // A full page means more may follow: with a pageSize of 10, 10 rows keeps paging
                // on and 7 rows turns it off.
                mHasMore = bean.getData().getRows().size() >= bean.getData().getPageSize();
                mOrderAdapter.notifyDataSetChanged();
                // The false flag ends the footer's loading state, and the text says whether paging
                // continues.
                mOrderAdapter.setFootViewStatus(false, mHasMore ? "上拉加载更多" : "没有更多数据了");
            }

            @Override
            public void onNetworkDisable() {
                // Cleared here as well as in onFinish, so a lost connection releases both the
                // paging guard and the spinner.
                mIsLoading = false;
                orderRefresh.setRefreshing(false);
                Toast.makeText(OrderActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onLoading() {
                // Puts the footer in its loading state while the request runs.
                mOrderAdapter.setFootViewStatus(true, "正在加载");
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(OrderActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(OrderActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                mIsLoading = false;
                orderRefresh.setRefreshing(false);
            }
        }).onQueryOrderList(mOrderType, mPage);
    }

    /**
     * 推荐商品
     */
    private void queryRecommend() {
        // Asks for recommendation page 1 every time, and a reply replaces the current
        // recommendations; the other callbacks leave the list unchanged.
        new RecommendPImpl(this, new RecommendV() {
            @Override
            public void onSuccess(Recommend_Bean bean) {
                mShopItemBeans.clear();
                mShopItemBeans.addAll(bean.getData());
                mOrderAdapter.notifyDataSetChanged();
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
        }).onQueryRecommend(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    /**
     * Resetting mPage makes the next success clear the list, and mHasMore is then recomputed from
     * that reply.
     */
    @Override
    public void onRefresh() {
        mPage = 1;
        queryOrder();
    }

    /**
     * 从评价页返回时刷新订单状态
     */
    @Override
    protected void onRestart() {
        // Runs on each return after the activity was stopped, not on the first start, so the
        // initial load stays with initData.
        super.onRestart();
        onRefresh();
    }

    //跳转商品详情页
    private void toShopDetail(int position) {
        // The position indexes mOrderBeans directly, so the adapter must report order positions,
        // not positions counted together with the recommendations.
        Order_ItemBean order_itemBean = mOrderBeans.get(position);
        // Posted sticky before startActivity, so the event is already on the bus when
        // ShopDetailsActivity starts; every order action that ends here uses the join_make_money
        // tag.
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(order_itemBean.getItemId(), order_itemBean.getCommanderId(), "join_make_money"));
        startActivity(new Intent(this, ShopDetailsActivity.class));
    }

    @Override
    public void onShowEvaluation(int position) {
        // Only the order id is passed; without the publish extra, the evaluation screen shows its
        // view-evaluation title.
        Intent intent = new Intent(this, EvaluationSuccessActivity.class);
        intent.putExtra("orderId", mOrderBeans.get(position).getOrderId());
        startActivity(intent);
    }

    @Override
    public void onEvaluation(int position) {
        Order_ItemBean order_itemBean = mOrderBeans.get(position);
        Intent intent = new Intent(this, PublishEvaluationActivity.class);
        intent.putExtra("orderId", order_itemBean.getOrderId());
        intent.putExtra("itemName", order_itemBean.getItemName());
        intent.putExtra("itemImg", order_itemBean.getItemImg());
        startActivity(intent);
    }

    /**
     * The make-money and order-info actions both open the item's shop detail.
     */
    @Override
    public void onToMakeMoney(int position) {
        toShopDetail(position);
    }

    @Override
    public void onShowOrderInfo(int position) {
        toShopDetail(position);
    }

    @Override
    public void onShowLogistics(int position) {

    }

    @Override
    public void onConfirmOrder(int position) {

    }

    @Override
    public void onRemindOrder(int position) {

    }
}

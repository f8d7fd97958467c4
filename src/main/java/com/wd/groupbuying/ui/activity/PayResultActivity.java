/*
 * Shows the payment result screen with a two-column grid of recommended items underneath. initData
 * sets the title and builds the adapter over mShopItemBeans, passing the "payflag" extra. It then
 * queries RecommendPImpl with argument 1, and on success the list is refilled in place and the
 * adapter refreshed. The activity is also the adapter's OnPayResultListener. onShowOrderInfo posts
 * a sticky OrderTypeEvent and then opens OrderActivity, so a subscriber that registers after the
 * new screen starts can still read it.
 */
package com.wd.groupbuying.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Home_ShopItemBean;
import com.wd.groupbuying.http.api.bean.Recommend_Bean;
import com.wd.groupbuying.http.api.persenter.impl.RecommendPImpl;
import com.wd.groupbuying.http.api.view.RecommendV;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.ui.adapter.PayResultAdapter;
import com.wd.groupbuying.ui.callback.OnPayResultListener;
import com.wd.groupbuying.utils.eventbus.event.OrderTypeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：支付结果页，下方是推荐商品</p>
 */
public class PayResultActivity extends BaseAppCompatActivity implements OnPayResultListener {
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.pay_result_list)
    RecyclerView payResultList;

    /**
     * Filled with clear/addAll and never reassigned, because this same instance is given to the
     * adapter.
     */
    private List<Home_ShopItemBean> mShopItemBeans = new ArrayList<>();
    private PayResultAdapter mPayResultAdapter;

    @Override
    protected void initData() {
        super.initData();
        titleText.setText(getString(R.string.pay_result_title));
        payResultList.setLayoutManager(new GridLayoutManager(this, 2));
        // getIntExtra returns 0 when the launching intent has no "payflag".
        mPayResultAdapter = new PayResultAdapter(this, mShopItemBeans, this, getIntent().getIntExtra("payflag", 0));
        payResultList.setAdapter(mPayResultAdapter);
        // The adapter is attached before the query, so the grid can be refreshed as soon as data
        // arrives.
        queryRecommend();
    }

    /**
     * 推荐商品
     */
    private void queryRecommend() {
        new RecommendPImpl(this, new RecommendV() {
            @Override
            public void onSuccess(Recommend_Bean bean) {
                // Replacing rather than appending keeps a repeated query from showing items twice.
                mShopItemBeans.clear();
                mShopItemBeans.addAll(bean.getData());
                mPayResultAdapter.notifyDataSetChanged();
            }

            // The other callbacks do nothing, so on any failure the grid stays empty with no
            // message.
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
        return R.layout.activity_pay_result;
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    /**
     * 查看订单：支付后的订单在待发货里
     */
    @Override
    public void onShowOrderInfo() {
        // Sticky, so the event is still delivered to a subscriber that registers only once
        // OrderActivity is running; it is posted before startActivity for that reason.
        EventBus.getDefault().postSticky(new OrderTypeEvent("delivered"));
        startActivity(new Intent(this, OrderActivity.class));
    }
}

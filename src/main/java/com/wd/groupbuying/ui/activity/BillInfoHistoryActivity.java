/*
 * Lists withdrawal history in a pull-to-refresh list. initData builds the adapter over itemBeans,
 * then WithdrawHisPImpl queries the history. onSuccess appends the returned items to that same
 * list and notifies the adapter, and onFinish stops the refresh spinner. A pull clears the list
 * and repeats the query.
 */
package com.wd.groupbuying.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Withdraw_HistoryBean;
import com.wd.groupbuying.http.api.persenter.impl.WithdrawHisPImpl;
import com.wd.groupbuying.http.api.view.WithdrawHisV;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.ui.adapter.BillInfoHistoryAdapter;
import com.wd.groupbuying.utils.color.ColorUtils;
import com.wd.groupbuying.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class BillInfoHistoryActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.bill_info_history_list)
    RecyclerView billInfoHistoryList;
    @BindView(R.id.bill_info_history_refresh)
    SwipeRefreshLayout billInfoHistoryRefresh;

    private BillInfoHistoryAdapter mBillInfoHistoryAdapter;

    /**
     * Filled in place by onSuccess and emptied by onRefresh, and the adapter is notified after
     * each change.
     */
    private List<Withdraw_HistoryBean.ItemBean> itemBeans=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_info_history;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        initTitle();
        // initList must run before initHisWithdraw, because onSuccess notifies
        // mBillInfoHistoryAdapter, which initList creates.
        initList();
        initHisWithdraw();
    }

    private void initHisWithdraw() {
        new WithdrawHisPImpl(this, new WithdrawHisV() {
            @Override
            public void onSuccess(Withdraw_HistoryBean historyBean) {
                LogUtils.d("gtt_tag",historyBean.toString());
                // A response without data adds nothing, so after a refresh the list stays empty.
                if (historyBean.getData()!=null){
                    // Appends rather than replaces; onRefresh does the clearing before it queries
                    // again.
                    itemBeans.addAll(historyBean.getData());
                    mBillInfoHistoryAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                // The null check covers a callback that arrives after the binding's unbind has
                // cleared this field.
                if (billInfoHistoryRefresh!=null){
                    billInfoHistoryRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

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
            public void onVerification(String message) {

            }
        }).onQueryHistoryWithdraw();
    }

    private void initList() {
        billInfoHistoryRefresh.setColorSchemeColors(Color.BLUE);
        // The activity itself handles pulls through onRefresh.
        billInfoHistoryRefresh.setOnRefreshListener(this);
        billInfoHistoryList.setLayoutManager(new LinearLayoutManager(this));
        mBillInfoHistoryAdapter = new BillInfoHistoryAdapter(this, itemBeans);
        billInfoHistoryList.setAdapter(mBillInfoHistoryAdapter);
    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.bill_info_history));
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    @Override
    public void onRefresh() {
        if (billInfoHistoryRefresh!=null){
            // Keeps the spinner visible until onFinish turns it off.
            billInfoHistoryRefresh.setRefreshing(true);
        }
        // Clearing and notifying first empties the screen, so old rows do not sit beside new ones
        // while the query runs.
        itemBeans.clear();
        mBillInfoHistoryAdapter.notifyDataSetChanged();
        initHisWithdraw();
    }
}

/*
 * Lists the evaluations of one order, passed in as the orderId extra, with pull-to-refresh.
 * initData picks the title from the boolean publish extra, wires the swipe layout and a
 * MyEvaAdapter over mEvaBeans, then runs queryMyEva. Each later swipe runs the same query again. A
 * successful reply replaces the list contents, and onFinish or the offline callback stop the
 * refresh spinner.
 */
package com.wd.groupbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.My_EvaBean;
import com.wd.groupbuying.http.api.persenter.impl.MyEvaPImpl;
import com.wd.groupbuying.http.api.view.MyEvaV;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.ui.adapter.MyEvaAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：评价成功 / 查看评价：显示订单（extra orderId）的评价</p>
 */
public class EvaluationSuccessActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.eva_success_list)
    RecyclerView evaSuccessList;
    @BindView(R.id.eva_success_refresh)
    SwipeRefreshLayout evaSuccessRefresh;

    /**
     * Set once in initData from the intent and reused by every refresh; it is null if the extra is
     * absent.
     */
    private String mOrderId;
    /**
     * Shared with MyEvaAdapter by reference, so it is cleared and refilled in place; reassigning
     * it would leave the adapter showing the old list.
     */
    private List<My_EvaBean.EvaBean> mEvaBeans = new ArrayList<>();
    private MyEvaAdapter mMyEvaAdapter;

    @Override
    protected void initData() {
        super.initData();
        //刚发表评价时显示评价成功，否则是查看评价
        titleText.setText(getIntent().getBooleanExtra("publish", false) ? getString(R.string.eva_success_title) : getString(R.string.my_eva_title));
        mOrderId = getIntent().getStringExtra("orderId");
        evaSuccessRefresh.setOnRefreshListener(this);
        evaSuccessList.setLayoutManager(new LinearLayoutManager(this));
        mMyEvaAdapter = new MyEvaAdapter(this, mEvaBeans);
        evaSuccessList.setAdapter(mMyEvaAdapter);
        queryMyEva();
    }

    /**
     * Builds a new MyEvaPImpl on each call and queries by mOrderId; it serves both the first load
     * and every swipe refresh.
     */
    private void queryMyEva() {
        new MyEvaPImpl(this, new MyEvaV() {
            @Override
            public void onSuccess(My_EvaBean bean) {
                // Clearing before adding makes a refresh replace the previous evaluations instead
                // of duplicating them.
                mEvaBeans.clear();
                mEvaBeans.addAll(bean.getData());
                mMyEvaAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNetworkDisable() {
                // The spinner is stopped here as well as in onFinish, so the offline path turns it
                // off on its own.
                evaSuccessRefresh.setRefreshing(false);
                Toast.makeText(EvaluationSuccessActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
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
                Toast.makeText(EvaluationSuccessActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(EvaluationSuccessActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                evaSuccessRefresh.setRefreshing(false);
            }
        }).onQueryMyEva(mOrderId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_success;
    }

    /**
     * Bound to the back button through ButterKnife; the View parameter lets it serve as the click
     * target, and it delegates to the no-argument finish.
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    /**
     * A swipe reloads the whole list; the query callbacks, not this method, turn the spinner off.
     */
    @Override
    public void onRefresh() {
        queryMyEva();
    }
}

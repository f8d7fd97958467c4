/*
 * Shows a product's user reviews from data handed over as sticky EventBus events instead of
 * fetching it here. Two main-thread sticky subscribers store the product detail and the review
 * event in fields, and initData later reads those fields to fill a header line and a vertical
 * review list. If an event never arrived, the header keeps its laid-out text or the list adapter
 * receives null.
 */
package com.wd.groupbuying.ui.activity;

import android.widget.ImageButton;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.utils.color.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.http.api.bean.Detail_ShopBean;
import com.wd.groupbuying.ui.adapter.ShopEnertyListAdapter;
import com.wd.groupbuying.utils.eventbus.BindEventBus;
import com.wd.groupbuying.utils.eventbus.event.EvaluationEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>描述：用户评价（由商品详情以粘性事件带入商品和评论）</p>
 */
@BindEventBus
public class UserEvaluationActivity extends BaseAppCompatActivity {

    private Detail_ShopBean mDetail_ShopBean;
    private EvaluationEvent mEvaluationEvent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_evaluation;
    }

    /**
     * Only stores the bean; the screen itself is built in initData, which reads this field.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getShopDetail(Detail_ShopBean detail_shopBean) {
        mDetail_ShopBean = detail_shopBean;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEvaluation(EvaluationEvent evaluationEvent) {
        mEvaluationEvent = evaluationEvent;
    }

    @Override
    protected void initData() {
        super.initData();
        initTitle("用户评价");
        // Needs both the bean and its data; for item name Tea with 12 comments the header reads
        // Tea（12评论）.
        if (mDetail_ShopBean != null && mDetail_ShopBean.getData() != null) {
            ((TextView) findViewById(R.id.user_evaluation_shop)).setText(mDetail_ShopBean.getData().getItemName()
                    + "（" + mDetail_ShopBean.getData().getCommentCount() + "评论）");
        }
        RecyclerView list = findViewById(R.id.user_evaluation_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Passes null instead of a list when no review event was received.
        list.setAdapter(new ShopEnertyListAdapter(this, mEvaluationEvent == null ? null : mEvaluationEvent.getCommentList()));
    }

    /**
     * Restyles the shared title bar to a white background with black title text and a dark back
     * arrow, and sets the status bar to white with the light-status flag on.
     */
    private void initTitle(String title) {
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        findViewById(R.id.title_root).setBackgroundColor(ColorUtils.WHITE);
        ((ImageButton) findViewById(R.id.title_cancel)).setImageResource(R.mipmap.arrow_left_black);
        findViewById(R.id.title_cancel).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_text)).setText(title);
        ((TextView) findViewById(R.id.title_text)).setTextColor(ColorUtils.BLACK_333333);
    }
}

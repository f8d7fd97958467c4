/*
 * Lists recently obtained items and opens the shop detail for a tapped one. The int extra type
 * picks the title, and type 1 also shows the itemId extra in a hint line. A NearlyBuyAdapter
 * renders mItemList and reports taps back through OnHomeListListener. Opening a detail posts a
 * sticky QueryShopDetailEvent before starting ShopDetailsActivity, so the event is already on the
 * bus when that screen starts.
 */
package com.wd.groupbuying.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Sort_SubBean;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.ui.adapter.NearlyBuyAdapter;
import com.wd.groupbuying.ui.callback.OnHomeListListener;
import com.wd.groupbuying.utils.eventbus.event.QueryShopDetailEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：最近获得的商品；type 0 首页进入，type 1 商品详情进入（带 itemId）</p>
 */
public class NearlyBuyActivity extends BaseAppCompatActivity implements OnHomeListListener {

    /**
     * Shared with the adapter by reference; the click positions it reports index into this list.
     */
    private List<Sort_SubBean> mItemList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nearly_buy;
    }

    @Override
    protected void initData() {
        super.initData();
        // Any value other than 0 gets the second title, and only 1 adds the item id hint.
        int type = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.title_text)).setText(type == 0 ? "最近获得" : "获得记录");
        findViewById(R.id.title_cancel).setOnClickListener(v -> finish());
        TextView hint = findViewById(R.id.nearly_buy_hint);
        if (type == 1) {
            hint.setText("商品ID: " + getIntent().getIntExtra("itemId", 0));
        }
        RecyclerView list = findViewById(R.id.nearly_buy_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new NearlyBuyAdapter(this, mItemList, this));
    }

    @Override
    public void onItemClick(int position) {
        Sort_SubBean bean = mItemList.get(position);
        // Posted sticky so it is still delivered when the detail activity registers after
        // startActivity; the tag join_make_money is passed as a plain string.
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(bean.getItemId(), bean.getCommanderId(), "join_make_money"));
        startActivity(new Intent(this, ShopDetailsActivity.class));
    }

    /**
     * The join action behaves exactly like a row tap.
     */
    @Override
    public void onJoin(int position) {
        onItemClick(position);
    }

    @Override
    public void onLuckPan() {
    }

    @Override
    public void ChangeHomeListType(int type) {
    }
}

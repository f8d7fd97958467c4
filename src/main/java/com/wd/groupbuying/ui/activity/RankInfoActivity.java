/*
 * Shows the detail rows for one ranking entry. The entry arrives as a sticky RankItemEvent and is
 * handed to the adapter, and its back id drives a single query whose rows are appended to the
 * list. initData styles the title bar, builds the list, then starts the query. Both of those steps
 * read mRankItemBean, so the sticky event must be delivered before initData runs. Tapping a row
 * posts a sticky QueryShopDetailEvent and opens ShopDetailsActivity.
 */
package com.wd.groupbuying.ui.activity;

import android.content.Intent;
import android.graphics.Color;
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

import com.githang.statusbar.StatusBarCompat;
import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Rank_InfoBean;
import com.wd.groupbuying.http.api.bean.Rank_InfoItemBean;
import com.wd.groupbuying.http.api.bean.Rank_ItemBean;
import com.wd.groupbuying.http.api.persenter.impl.RankInfoPImpl;
import com.wd.groupbuying.http.api.view.RankInfoV;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.ui.adapter.RankInfoAdapter;
import com.wd.groupbuying.ui.callback.OnRecyclerItemClickListener;
import com.wd.groupbuying.utils.color.ColorUtils;
import com.wd.groupbuying.utils.eventbus.BindEventBus;
import com.wd.groupbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.groupbuying.utils.eventbus.event.RankItemEvent;
import com.wd.groupbuying.utils.log.LogUtils;
import com.wd.groupbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class RankInfoActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, OnRecyclerItemClickListener {
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.rank_info_list)
    RecyclerView rankInfoList;
    @BindView(R.id.rank_info_refresh)
    SwipeRefreshLayout rankInfoRefresh;
    private Rank_ItemBean mRankItemBean;
    /**
     * The list given to the adapter. onSuccess appends to it and then notifies the adapter, and
     * onItemClick indexes it by row position.
     */
    private List<Rank_InfoItemBean> mRankInfoItemBeans = new ArrayList<>();
    /**
     * Kept as a field so that the null check in initList adds the decoration only once.
     */
    private ListItemDecoration mItemDecoration;
    private RankInfoAdapter mRankInfoAdapter;

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.RED_FC6637, false);
        titleRoot.setBackgroundColor(ColorUtils.RED_FC6637);
        titleCancel.setImageResource(R.mipmap.arrow_left_white);
        titleText.setText(getString(R.string.rank_info));

        initList();
        initRankInfo();
    }

    // Receives the ranking entry selected on the previous screen.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getRankItemEvent(RankItemEvent event) {
        // Stores the entry for the adapter and for the query's back id. Each delivery of the event
        // replaces the previous entry.
        mRankItemBean = event.getRank_itemBean();
    }

    private void initRankInfo() {
        RankInfoV rankInfoV = new RankInfoV() {
            @Override
            public void onSuccess(Rank_InfoBean rank_infoBean) {
                LogUtils.d("gtt_tag", "onSuccess: " + rank_infoBean.toString());
                // A null data block leaves the list unchanged. Otherwise the rows are added after
                // whatever the list already holds.
                if (rank_infoBean.getData() != null) {
                    mRankInfoItemBeans.addAll(rank_infoBean.getData());
                    mRankInfoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNetworkDisable() {
                // Only the network-off case tells the user anything. The other callbacks have
                // empty bodies.
                Toast.makeText(RankInfoActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onFailure(String msg) {

            }
        };
        // The query is keyed by the back id of the entry received from the sticky event. The
        // activity is passed as the presenter's context.
        new RankInfoPImpl(this, rankInfoV).onQueryRankInfo(mRankItemBean.getBackId());
    }

    private void initList() {
        rankInfoRefresh.setColorSchemeColors(Color.BLUE);
        rankInfoRefresh.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rankInfoList.setLayoutManager(layoutManager);
        // Guards against stacking a second bottom spacing if initList runs again.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_4));
            rankInfoList.addItemDecoration(mItemDecoration);
        }
        // The adapter receives the selected entry and the row list, with this activity as its
        // row-click listener.
        mRankInfoAdapter = new RankInfoAdapter(this, mRankItemBean, mRankInfoItemBeans, this);
        rankInfoList.setAdapter(mRankInfoAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_info;
    }

    /**
     * Bound to taps on title_cancel by the view binding. Delegates to Activity.finish().
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh only hides the spinner. No query is issued and the rows stay as they
        // are.
        rankInfoRefresh.setRefreshing(false);
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes mRankInfoItemBeans directly, so adapter positions must match this
        // list one to one.
        Rank_InfoItemBean itemBean = mRankInfoItemBeans.get(position);
        // Expired items open the shop detail without a commander id.
        if (itemBean.isExpire()) {
            EventBus.getDefault().postSticky(new QueryShopDetailEvent(itemBean.getItemId(), 0, "join_make_money"));
            startActivity(new Intent(this, ShopDetailsActivity.class));
        } else {
            // Live items pass their own commander id; for example, an item with commander 42 sends
            // 42, while an expired one sends 0. Both branches use the same source tag and open the
            // same screen.
            EventBus.getDefault().postSticky(new QueryShopDetailEvent(itemBean.getItemId(), itemBean.getCommanderId(), "join_make_money"));
            startActivity(new Intent(this, ShopDetailsActivity.class));
        }
    }
}

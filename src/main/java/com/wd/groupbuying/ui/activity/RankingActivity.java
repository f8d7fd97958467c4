package com.wd.groupbuying.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Rank_Bean;
import com.wd.groupbuying.http.api.bean.Rank_ItemBean;
import com.wd.groupbuying.http.api.persenter.impl.RankPImpl;
import com.wd.groupbuying.http.api.view.RankV;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.ui.adapter.RankAdapter;
import com.wd.groupbuying.ui.callback.OnRecyclerItemClickListener;
import com.wd.groupbuying.utils.color.ColorUtils;
import com.wd.groupbuying.utils.eventbus.event.RankItemEvent;
import com.wd.groupbuying.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class RankingActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, OnRecyclerItemClickListener {
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rank_list)
    RecyclerView rankList;
    @BindView(R.id.rank_refresh)
    SwipeRefreshLayout rankRefresh;
    private RankAdapter mRankAdapter;
    private List<Rank_ItemBean> mRankBeans = new ArrayList<>();
    private int mPage = 1;
    private boolean mIsLoadMore = true;
    /**
     * The delayed next-page request, kept until its response has finished so that a second stop on
     * the footer does not ask for the same page again; onDestroy cancels it.
     */
    private Timer mLoadMoreTimer;
    private LinearLayoutManager mLinearLayoutManager;

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.RED_FC6637, false);
        titleRoot.setBackgroundColor(ColorUtils.RED_FC6637);
        titleCancel.setImageResource(R.mipmap.arrow_left_white);
        titleText.setText(getString(R.string.make_money_rank));

        initList();
        initRank();
    }

    /**
     * Requests page mPage and handles the response. It is called from initData, from onRefresh and
     * from the footer timer.
     */
    private void initRank() {
        // The page asked for. A response for another page (one asked for before a refresh) is
        // dropped.
        final int page = mPage;
        RankV rankV = new RankV() {
            @Override
            public void onSuccess(Rank_Bean rank_bean) {
                LogUtils.d("gtt_tag", "onSuccess: " + rank_bean.toString() + "; "
                        + (rank_bean.getData() != null ? rank_bean.getData().getRows().size() : 0));
                // A null data block, or a page that is no longer the next one, changes nothing:
                // page, flag and list stay as they were.
                if (rank_bean.getData() == null || page != mPage) {
                    return;
                }
                // Worked case with a page size of 10: ten rows move mPage from 1 to 2 and keep
                // loading enabled, while seven rows leave mPage at 1 and disable further loads.
                int pageSize = rank_bean.getData().getPageSize();
                // A page shorter than the page size means there is nothing more to load.
                if (rank_bean.getData().getRows().size() < pageSize) {
                    mIsLoadMore = false;
                    // Switches the footer out of its loading state and shows the end-of-data text.
                    mRankAdapter.setFootViewStatus(false, "\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86");
                } else {
                    mPage++;
                    mIsLoadMore = true;
                    mRankAdapter.setFootViewStatus(false, "\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a");
                }
                // Rows are appended after the page bookkeeping, and the adapter then redraws the
                // whole list.
                mRankBeans.addAll(rank_bean.getData().getRows());
                mRankAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNetworkDisable() {
                // Clearing the pending request lets a later stop on the footer try the same page
                // again.
                mLoadMoreTimer = null;
                Toast.makeText(RankingActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // The error code is joined directly to the message, with no separator.
                Toast.makeText(RankingActivity.this, errorCode + errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {
                // The request is finished whatever its outcome, so the scroll listener may
                // schedule the next one.
                mLoadMoreTimer = null;
                // Guards against the field being null, which it is after the view binding has been
                // unbound.
                if (rankRefresh != null) {
                    rankRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(RankingActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        };
        // Passes the captured page, so the check in onSuccess compares against exactly what was
        // asked for.
        new RankPImpl(this, rankV).onQueryRank(page);
    }

    private void initList() {
        rankRefresh.setColorSchemeColors(Color.BLUE);
        rankRefresh.setOnRefreshListener(this);
        mLinearLayoutManager = new LinearLayoutManager(this);
        rankList.setLayoutManager(mLinearLayoutManager);
        mRankAdapter = new RankAdapter(this, mRankBeans, this);
        // The load trigger below fires when the last visible position is the adapter's last one,
        // for example position 10 when getItemCount is 11.
        mRankAdapter.addFootView();
        rankList.setAdapter(mRankAdapter);
        // Loads the next page when scrolling stops on the footer.
        rankList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at 0 and is refreshed on every scroll, so the idle check always uses the
            // position from the latest scroll.
            private int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mRankAdapter != null) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == mRankAdapter.getItemCount()) {
                        // Nothing is scheduled when a short page has already arrived or a request
                        // is still pending.
                        if (!mIsLoadMore || mLoadMoreTimer != null) {
                            return;
                        }
                        mRankAdapter.setFootViewStatus(true, "\u6b63\u5728\u52a0\u8f7d\u4e2d...");
                        // The footer shows its loading state during the one-second delay before
                        // initRank runs.
                        mLoadMoreTimer = new Timer();
                        mLoadMoreTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                initRank();
                            }
                        }, 1000);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reads the shared layout manager that initList attached to rankList.
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ranking;
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    @Override
    public void onRefresh() {
        if (rankRefresh != null) {
            rankRefresh.setRefreshing(true);
        }
        // Resets to page one and empties the list before asking again. Example: if page 3 is
        // pending, its response arrives with page 3 against mPage 1 and is dropped.
        mPage = 1;
        mRankBeans.clear();
        mRankAdapter.notifyDataSetChanged();
        initRank();
    }

    @Override
    protected void onDestroy() {
        if (mLoadMoreTimer != null) {
            // Cancelling stops a request that is scheduled but has not yet run. It does not stop a
            // task that has already started.
            mLoadMoreTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position) {
        // The tapped entry reaches RankInfoActivity through a sticky event, which that screen
        // reads in its subscriber.
        EventBus.getDefault().postSticky(new RankItemEvent(mRankBeans.get(position)));
        startActivity(new Intent(this, RankInfoActivity.class));
    }
}

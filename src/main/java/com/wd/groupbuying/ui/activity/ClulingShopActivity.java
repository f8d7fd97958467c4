/*
 * Shows goods for the category id in the level1 extra as a paged, pull-to-refresh list in which
 * each row carries its own countdown. onCreate sets the title from the typename extra, builds the
 * list, then requests page 1. Each response appends rows to mItemList and a random starting value
 * to countdowns, and hands both to the adapter. Scrolling to the last row pages forward, a pull
 * resets to page 1, and onFinish clears isLoading and the spinner. From onResume until onDestroy
 * clears isTimerRunning, a pool thread posts a tick to the main thread once a second that lowers
 * every positive countdown. Tapping a row or its join button posts a sticky detail event and opens
 * ShopDetailsActivity.
 */
package com.wd.groupbuying.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Sort_SubBean;
import com.wd.groupbuying.http.api.bean.Sort_SubItemBean;
import com.wd.groupbuying.http.api.persenter.impl.RequestSortSubPImpl;
import com.wd.groupbuying.http.api.view.RequestSortSubV;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.ui.adapter.SerchAdapter;
import com.wd.groupbuying.ui.callback.OnHomeListListener;
import com.wd.groupbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.groupbuying.utils.thread.ThreadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.greenrobot.eventbus.EventBus;

public class ClulingShopActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, OnHomeListListener {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.user_eva_list)
    RecyclerView goodsList;
    @BindView(R.id.user_eva_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private SerchAdapter mListAdapter;
    /**
     * Seconds left per row, matched by index to mItemList. The per-second tick lowers them on the
     * main thread, and onRefresh empties the list together with mItemList.
     */
    private List<Integer>countdowns=new ArrayList<>();
    private List<Sort_SubBean>mItemList=new ArrayList<>();
    /**
     * Page sent by initSerch. It starts at 1, is raised before each scroll-triggered request, and
     * is reset to 1 by onRefresh.
     */
    private int mPage = 1;
    /**
     * True from a next-page request until its onFinish, so that stopping at the end again asks for
     * no page meanwhile.
     */
    private boolean isLoading;
    /**
     * Read by the timer loop before each tick. It is set in onResume and cleared in onDestroy to
     * end the loop.
     */
    private boolean isTimerRunning = true; //线程开关

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cluing;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Without a typename extra the title keeps its layout text.
        if(getIntent().getStringExtra("typename")!=null)
        {
            title_text.setText(getIntent().getStringExtra("typename"));
        }
        title_text.setTextColor(getResources().getColor(R.color.black_4D4D4D));
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        // initView must come before initSerch, since the response callback fills mListAdapter.
        initView();
        initSerch();
    }

    private void initSerch()
    {
        //判断传入数据是否为空
        if(getIntent().getStringExtra("level1")==null)
        {
            return;
        }
        //判断传入数据是否为空
        if(getIntent().getStringExtra("level1").equals(""))
        {
            return;
        }
        // Sends level1 parsed as an int, then 0, an empty string and mPage. parseInt throws
        // NumberFormatException if level1 is not a decimal integer.
        new RequestSortSubPImpl(this, new RequestSortSubV() {
            @Override
            @SuppressLint("NewApi")
            public void onSuccess(Sort_SubItemBean bean)
            {

                //判断是否还有数据
                if(bean.getData().getRows().size()>0)
                {
                    for(int i=0;i<bean.getData().getRows().size();i++)
                    {
                        // Adds one value per row so countdowns and mItemList stay the same length. For
                        // example, a 10-row page adds 10 values from 600 to 1199.
                        countdowns.add(ThreadLocalRandom.current().nextInt(600,1200));
                        mItemList.add(bean.getData().getRows().get(i));
                    }
                    //刷新适配器
                    mListAdapter.SetTimer(countdowns);
                    mListAdapter.notifyDataSetChanged();
                }else {
                    Toast.makeText(ClulingShopActivity.this,"没有更多商品了",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNetworkDisable()
            {
                Toast.makeText(ClulingShopActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String message)
            {

            }

            @Override
            public void onError(String code, String err)
            {
                Toast.makeText(ClulingShopActivity.this, code + err, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish()
            {
                isLoading = false;
                //网络请求结束关闭下拉刷新
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFailure(String failure)
            {
                Toast.makeText(ClulingShopActivity.this, failure, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }
        }).onRequestSub(Integer.parseInt(getIntent().getStringExtra("level1")),0,"",mPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before startTimer so the new loop runs, and each resume submits another loop to the
        // pool.
        isTimerRunning = true;
        startTimer();
    }


    @OnClick(R.id.title_cancel)
    public void finish(View view)
    {
        finish();

    }

    /**
     * 开启线程
     */
    private void startTimer() {
        // The pool thread only posts work, so the countdown list is read and changed on the main
        // thread. For example, a row starting at 600 reaches 0 after 600 ticks, about ten minutes,
        // and then stays at 0 because only positive values are lowered.
        ThreadManager.getInstance().getSinglePoolThreadCul().execute(new Runnable() {
            @Override
            public void run()
            {
                while (isTimerRunning)
                {
                    //在主线程刷新界面，每秒倒计时减一
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run()
                        {
                            for(int i=0;i<countdowns.size();i++)
                            {
                                if(countdowns.get(i)>0)
                                {
                                    countdowns.set(i,countdowns.get(i)-1);
                                }

                            }
                            mListAdapter.SetTimer(countdowns);
                        }
                    });
                    try {
                        // The flag is checked only after each one-second sleep, so a tick can
                        // still be posted shortly after onDestroy. An interrupt is printed and the
                        // loop carries on.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        isTimerRunning=false;
    }

    /**
     * 初始化RecyclerView控件
     */
    private void initView()
    {

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        goodsList.setLayoutManager(linearLayoutManager);
        mListAdapter=new SerchAdapter(this,mItemList,this);
        goodsList.setAdapter(mListAdapter);
        goodsList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // 关闭item变化时的动画
        ((DefaultItemAnimator) goodsList.getItemAnimator()).setSupportsChangeAnimations(false);

        goodsList.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            private int lastVisibleItem = 0;
            // 滚动状态改变时调用，SCROLL_STATE_IDLE(0静止)
            //newState状态参数 RecyclerView.SCROLL_STATE_DRAGGING：用户正在拖动
            //RecyclerView.SCROLL_STATE_SETTLING：自动滚动
            //RecyclerView.SCROLL_STATE_IDLE：滚动停止
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                // Logs the row count and the last visible position each time the scroll state
                // changes.
                Log.e("当前滚动",""+mListAdapter.getItemCount());
                Log.e("当前滚动1",""+lastVisibleItem);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                {
                    // 最后一个可见的item是列表末尾时加载下一页
                    if (!isLoading && lastVisibleItem == (mListAdapter.getItemCount() - 1))
                    {
                        isLoading = true;
                        mPage++;
                        initSerch();
                    }

                }

            }

            //dx:水平滚动距离
            //dy:垂直方向滚动距离
            //1. dy > 0 表示向上滚动
            //2. dy < 0 表示向下滚动
            //3. (dy == 0 && dx == 0) 表示静止
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position of the last row on screen, or −1 when none is shown. It is compared
                // against count − 1 when scrolling stops.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

            }
        });

        //设置下拉刷新颜色与监听
        mSwipeRefreshLayout.setColorSchemeColors(Color.BLUE);
        mSwipeRefreshLayout.setOnRefreshListener(this);


    }

    @Override
    public void onRefresh()
    {
        if (mSwipeRefreshLayout != null) {
            // onFinish hides the spinner again once the reload request ends.
            mSwipeRefreshLayout.setRefreshing(true);
        }
        // Reloads from page 1; its rows and their countdowns are appended to the emptied lists.
        mItemList.clear();
        countdowns.clear();
        mListAdapter.notifyDataSetChanged();
        mPage = 1;
        initSerch();
    }

    //点击商品跳转到详情
    @Override
    public void onItemClick(int position)
    {
        //传递参数
        Sort_SubBean originalShopBean = mItemList.get(position);
        // The event is posted sticky before the activity starts, so ShopDetailsActivity can still
        // receive it when it registers. position is used as an index into mItemList.
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(originalShopBean.getItemId(),
                originalShopBean.getCommanderId(),"join_make_money"));
        //点击跳转到详情页
        startActivity(new Intent(this, ShopDetailsActivity.class));
    }

    @Override
    public void onLuckPan()
    {

    }

    //参加拼团
    @Override
    public void onJoin(int position)
    {
        //传递参数
        Sort_SubBean originalShopBean = mItemList.get(position);
        // Same event and tag as onItemClick, so joining opens the same detail screen.
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(originalShopBean.getItemId(),
                originalShopBean.getCommanderId(),"join_make_money"));
        //点击跳转到详情页
        startActivity(new Intent(this, ShopDetailsActivity.class));
    }


    @Override
    public void ChangeHomeListType(int type)
    {

    }
}

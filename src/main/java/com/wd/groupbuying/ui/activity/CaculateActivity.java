/*
 * Shows a vertical list of entries loaded page by page for the commander and item ids in the
 * launching Intent, under a white title bar with an optional lucky number. initData builds the
 * list and adapter, then the title, then sends the first request, so shophisAdapter exists before
 * any onSuccess appends to list and notifies it. When scrolling stops with the last row visible,
 * the scroll listener raises page and calls initNet again. isLoading is set there and cleared in
 * onFinish, and it holds off further scroll-triggered requests meanwhile. Each page's rows are
 * appended, so list grows across pages.
 */
package com.wd.groupbuying.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.CenterEnertyBean;
import com.wd.groupbuying.http.api.persenter.impl.CenterEnertyPImpl;
import com.wd.groupbuying.http.api.view.CenterEnertyV;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.ui.adapter.ShophisAdapter;
import com.wd.groupbuying.utils.color.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class CaculateActivity extends BaseAppCompatActivity
{

    @BindView(R.id.rec_shoping)
    RecyclerView rec_shoping;
    /**
     * Created in initView from list, and notified by onSuccess after rows are appended, so it must
     * be set before the first response arrives.
     */
    ShophisAdapter shophisAdapter=null;//适配器

    /**
     * Rows handed to the adapter. They are only appended to and never cleared here, so this holds
     * every page loaded so far.
     */
    private List<CenterEnertyBean.InnerEnerty>list=new ArrayList<>();
    /**
     * Sent with each request. It is raised by one before each next-page request and never reset,
     * so the first call asks for page 1.
     */
    private int page=1;//页码
    /**
     * True from a next-page request until its onFinish, so that stopping at the end again asks for
     * no page meanwhile.
     */
    private boolean isLoading;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.txr_number)
    TextView txr_number;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caculate;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        // initView runs before initNet because the network callback uses shophisAdapter.
        initView();
        initTitle();
        initNet();
    }

    /**
     * 初始化网络
     */
    private void initNet()
    {
        // Of the callbacks, only onNetworkDisable, onSuccess and onFinish act, and the rest ignore
        // their input. Missing commandid or itemid extras are sent as 0.
        new CenterEnertyPImpl(this, new CenterEnertyV() {
            @Override
            public void onNetworkDisable()
            {
                Toast.makeText(CaculateActivity.this,getString(R.string.net_work_error),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String message)
            {

            }

            @Override
            public void onError(String code, String err)
            {

            }

            @Override
            public void onSuccess(CenterEnertyBean bean)
            {
                Log.e("能量返回",bean.toString());
                //判断数据是否为空
                if(bean.getData().size()>0)
                {
                    for (CenterEnertyBean.InnerEnerty innerEnerty:bean.getData())
                    {
                        list.add(innerEnerty);
                    }
                    shophisAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                isLoading = false;
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFailure(String failure) {

            }

            @Override
            public void onReLogin() {

            }
        }).onQueryShopRecommend(getIntent().getIntExtra("commandid",0),getIntent().getIntExtra("itemid",0),page,1);
    }

    /**
     * 初始化控件
     */
    private void initView()
    {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rec_shoping.setLayoutManager(linearLayoutManager);
        shophisAdapter=new ShophisAdapter(this,list);
        rec_shoping.setAdapter(shophisAdapter);

        //对RecyclerView进行滚动监听
        rec_shoping.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Set by onScrolled and read when scrolling stops. It starts at 0, so with an empty
            // list, where count − 1 is −1, no page is requested.
            private int lastVisibleItem = 0;
            // 滚动状态改变时调用，SCROLL_STATE_IDLE(0静止)
            //newState状态参数 RecyclerView.SCROLL_STATE_DRAGGING：用户正在拖动
            //RecyclerView.SCROLL_STATE_SETTLING：自动滚动
            //RecyclerView.SCROLL_STATE_IDLE：滚动停止
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                {
                    try
                    {
                        // 最后一个可见的item是列表末尾时加载下一页
                        if (!isLoading && lastVisibleItem == (shophisAdapter.getItemCount() - 1))
                        {
                            isLoading = true;
                            page++;
                            initNet();
                        }
                    }catch (Exception e)
                    {
                        //防止闪退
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
                // findLastVisibleItemPosition gives the adapter position of the last row on
                // screen, or RecyclerView.NO_POSITION (−1) when none is shown.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

            }
        });

    }

    /**
     * 初始化头部
     */
    private void initTitle()
    {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setTextColor(ColorUtils.BLACK_333333);
        titleText.setText("计算详情");

        // Without a number extra the text view keeps its layout text; otherwise it shows the extra
        // after the lucky-number label.
        if(getIntent().getStringExtra("number")!=null)
        {
            txr_number.setText("幸运号码="+getIntent().getStringExtra("number"));

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    /**
     * Wired to the back button by CaculateActivity_ViewBinding, and closes this screen.
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view)
    {
        finish();
    }
}

/*
 * Drives a four-row product detail page in a RecyclerView. The rows are a shop row (banner,
 * countdown and energy progress), a join row (three tabs feeding a nested list), a comment row
 * (showing the first comment) and an info row (type buttons, a parameter table and detail images).
 * getItemViewType maps positions 0 to 2 to the first three rows and anything else to info, and
 * getItemCount fixes the count at four. The host pushes data through notifyShopDetail, Settimer,
 * Settype, SetLrType, SetEnertList and SetEvaList, and each calls notifyDataSetChanged. Tab taps
 * and end-of-list scrolls report to OnShopDetailsListener. LoadCounter_View and LoadCounter gate
 * one-time setup of the nested adapters and the info row.
 */
package com.wd.groupbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.CenterEnertyBean;
import com.wd.groupbuying.http.api.bean.Detail_ShopBean;
import com.wd.groupbuying.http.api.bean.Evaluation_ItemBean;
import com.wd.groupbuying.ui.activity.CaculateActivity;
import com.wd.groupbuying.ui.activity.MakeMoneyActivity;
import com.wd.groupbuying.ui.banner.BannerData;
import com.wd.groupbuying.ui.callback.OnShopDetailsListener;
import com.wd.groupbuying.ui.view.AddSubTractorView;
import com.wd.groupbuying.ui.view.ImgListView;
import com.wd.groupbuying.utils.date.DateUtils;
import com.wd.groupbuying.utils.glide.GlideManager;
import com.wd.groupbuying.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Current detail data, which may be null. With null, getItemViewType gives the info type for
     * every position, and the info row skips its drawing.
     */
    private Detail_ShopBean mDetail_ShopBean;
    private List<BannerData> mBannerData;
    /**
     * Set by notifyShopDetail and cleared the next time the shop row binds, so the banner is
     * rebuilt once per new bean rather than on every rebind. It starts false, so the banner stays
     * unset until notifyShopDetail has been called.
     */
    private boolean isRefreshBanner;    // 是否刷新轮播图
    /**
     * Index into getItemDetailList of the entry drawn in the info row. It starts at 0, the type
     * buttons change it, and it also picks which button showShopTypeInfo marks selected.
     */
    private int showInfoIndex;          // 展示第几个详情
    private OnShopDetailsListener mOnShopDetailsListener;

    /**
     * View type codes shared by getItemViewType, onCreateViewHolder and the grid span lookup.
     */
    private final int TOP_VIEW_SHOP = 0;
    private final int TOP_VIEW_JOIN = 1;
    private final int TOP_VIEW_EVA = 2;
    private final int TOP_VIEW_INFO = 3;
    private final int RECOMMEND_ORDER = 4;


    /**
     * The four heights are written from a Runnable posted after each row is laid out. They read 0
     * until then.
     */
    private int topViewHeight;
    private int joinViewHeight;
    private int evaViewHeight;
    private int infoViewHeight;

    private String type="";
    private int endtimer=0;

    /**
     * Binding and click handlers cast this context to Activity, so it must be an Activity.
     */
    public ShopDetailsAdapter(Context context, Detail_ShopBean detail_shopBean, OnShopDetailsListener onShopDetailsListener){
        mContext = context;
        mDetail_ShopBean = detail_shopBean;
        mOnShopDetailsListener = onShopDetailsListener;
    }

    public ShopDetailsAdapter(Context context, Detail_ShopBean detail_shopBean, OnShopDetailsListener onShopDetailsListener,String type){
        mContext = context;
        mDetail_ShopBean = detail_shopBean;
        mOnShopDetailsListener = onShopDetailsListener;
        this.type=type;
    }
    /**
     * itemid and commanderid are only forwarded as extras when the join row opens the calculation
     * screen. The shorter constructors leave both at 0.
     */
    public ShopDetailsAdapter(Context context, Detail_ShopBean detail_shopBean, OnShopDetailsListener onShopDetailsListener,String type,int itemid,int commanderid){
        mContext = context;
        mDetail_ShopBean = detail_shopBean;
        mOnShopDetailsListener = onShopDetailsListener;
        this.type=type;
        this.itemid=itemid;
        this.commandid=commanderid;
    }
    /**
     * Stores the value and rebinds every row. The shown countdown is recomputed from getEndTime
     * and the clock on each shop-row bind, so every call also refreshes it.
     */
    public void Settimer(int longtime){
        endtimer=longtime;
        notifyDataSetChanged();
    }
    /**
     * Replaces the bean and flags the banner for one rebuild. The full rebind then re-renders all
     * four rows with the new data.
     */
    public void notifyShopDetail(Detail_ShopBean detail_shopBean){
        mDetail_ShopBean = detail_shopBean;
        isRefreshBanner = true;     // 刷新banner
        notifyDataSetChanged();
    }

    /**
     * Only acts on a GridLayoutManager. Every type except RECOMMEND_ORDER takes 2 spans, so with a
     * span count of 2 each detail row fills the width. Other layout managers are left untouched.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager){
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (getItemViewType(position) == RECOMMEND_ORDER){
                        return 1;
                    } else {
                        return 2;
                    }
                }
            });
        }
    }

    /**
     * Inflates one layout per type without attaching it, since RecyclerView attaches item views
     * itself. An unmatched type falls through to order_item_more with a holder that has no bound
     * fields.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TOP_VIEW_SHOP){
            return new ShopDetailsTopShopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.shop_details_top_view,parent,false));
        } else if (viewType == TOP_VIEW_JOIN){
            return new ShopDetailsTopJoinViewHolder(LayoutInflater.from(mContext).inflate(R.layout.shop_details_top_join_layout,parent,false));
        } else if (viewType == TOP_VIEW_EVA){
            return new ShopDetailsTopEvaViewHolder(LayoutInflater.from(mContext).inflate(R.layout.shop_details_top_eva_layout,parent,false));
        } else if (viewType == TOP_VIEW_INFO){
            return new ShopDetailsTopInfoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.shop_details_info_layout,parent,false));
        }
        return new ShopDetailsListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.order_item_more,parent,false));
    }
    /**
     * Selected join-row tab. 1 highlights the first label and shows mShopEnertyAdapter, 2
     * highlights the third label and shows mShopEnertyRightAdapter, and any other value highlights
     * the middle label and shows mShopEnertyListAdapter.
     */
    private int Type=1;
    private int Lrtype=1;
    /**
     * Switches the tab and rebinds. The matching nested adapter is attached to the list only if
     * LoadCounter_View is 1 at that bind.
     */
    public void Settype(int type){
        Type=type;
        notifyDataSetChanged();
    }
    public void SetLrType(int  type){
        Lrtype=type;
        notifyDataSetChanged();
    }
    /**
     * Nested adapters for the join row's list. While LoadCounter_View is above 1, they are kept as
     * they are and only notified on bind.
     */
    ShopEnertyAdapter mShopEnertyAdapter=null;
    ShopEnertyListAdapter mShopEnertyListAdapter=null;
    ShopEnertyRightAdapter mShopEnertyRightAdapter=null;
    /**
     * Builds the left and right adapters from the same list. Tab taps reset LoadCounter_View to 1,
     * so a call after a tap replaces them, while a call after a load-more scroll keeps the old
     * ones.
     */
    public  void SetEnertList(List<CenterEnertyBean.InnerEnerty> enertyList){
        if (LoadCounter_View==1) {
            Log.e("当前执行","新建");
            mShopEnertyAdapter = new ShopEnertyAdapter(mContext, enertyList);
            mShopEnertyRightAdapter = new ShopEnertyRightAdapter(mContext, enertyList);
        }
        notifyDataSetChanged();
    }
    /**
     * Same counter rule as SetEnertList, for the adapter behind the middle tab.
     */
    public  void SetEvaList(List<Evaluation_ItemBean> evaluationList){
        if (LoadCounter_View==1) {
            mShopEnertyListAdapter = new ShopEnertyListAdapter(mContext, evaluationList);
        }
        notifyDataSetChanged();
    }
    /**
     * Created on the first comment-row bind that has a comment, from that comment's image list.
     * Later binds only notify it and do not hand it a new list.
     */
    private EvaImgAdapter evaImgAdapter;
    private int itemid=0;
    private int commandid=0;
    List<CenterEnertyBean.InnerEnerty> recommendBeanOuter=null;
    /**
     * Fills one row, chosen by the holder's class. Two vertical layout managers are built on every
     * call but attached only when LoadCounter_View is 1. Each branch first posts a Runnable that
     * records the row's height after layout.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        LinearLayoutManager linearLayoutManager_finish = new LinearLayoutManager(mContext);
        linearLayoutManager_finish.setOrientation(RecyclerView.VERTICAL);
        if (holder instanceof ShopDetailsTopShopViewHolder){
            //店铺信息
            ShopDetailsTopShopViewHolder shopViewHolder = (ShopDetailsTopShopViewHolder) holder;
            shopViewHolder.topRootLayout.post(new Runnable() {
                @Override
                public void run() {
                    topViewHeight = shopViewHolder.topRootLayout.getHeight();
                }
            });
            // Without data the row keeps its inflated defaults. The height Runnable above is
            // already queued, so the height is still recorded.
            if (mDetail_ShopBean == null || mDetail_ShopBean.getData() == null){
                return;
            }
            shopViewHolder.txt_allenrty.setText("抢购共需:"+mDetail_ShopBean.getData().getAllEnergy()+"次");
            // Remaining is all minus current. For example, all 50 and current 20 shows 30 and a
            // bar at 20 of 50. When current reaches or passes all, the text shows 0 and the bar is
            // pinned at 100 of 100, so no negative remainder is shown.
            if ((mDetail_ShopBean.getData().getAllEnergy()-mDetail_ShopBean.getData().getCurrentEnergy())>0) {
                shopViewHolder.txt_finalenerty.setText("剩余:" + (mDetail_ShopBean.getData().getAllEnergy() - mDetail_ShopBean.getData().getCurrentEnergy()) + "次");
                shopViewHolder.progree_conter.setMax(mDetail_ShopBean.getData().getAllEnergy());
                shopViewHolder.progree_conter.setProgress(mDetail_ShopBean.getData().getCurrentEnergy());
            }else{
                shopViewHolder.txt_finalenerty.setText("剩余:" + 0 + "次");
                shopViewHolder.progree_conter.setMax(100);
                shopViewHolder.progree_conter.setProgress(100);
            }
            // 刷新轮播图
            if (isRefreshBanner){
                // Cleared before building, so later rebinds, such as the ones from Settimer, leave
                // the running banner alone.
                isRefreshBanner = false;
                initBannerView(shopViewHolder.banner,shopViewHolder.bannerIndex);
            }
            // The cast needs an Activity context. An int extra hidetimer equal to 1 on the
            // launching Intent hides the countdown block.
            if (((Activity)mContext).getIntent().getIntExtra("hidetimer",0)==1){
                shopViewHolder.timer_layout.setVisibility(View.GONE);
            }
            // 倒计时
            long timerLong = mDetail_ShopBean.getData().getEndTime() - (System.currentTimeMillis() / 1000);
            // getEndTime is treated as seconds, since the millisecond clock is divided by 1000
            // first. A past end time gives a negative value that is passed on unchanged.
            String[] timerStr = DateUtils.getInstance().formatLongToTimeStr(timerLong);
            shopViewHolder.hour.setText(timerStr[0]);
            shopViewHolder.minute.setText(timerStr[1]);
            shopViewHolder.second.setText(timerStr[2]);
            // 商品名字
            shopViewHolder.title.setText(mDetail_ShopBean.getData().getItemName());
            // 商品抢购价格
            shopViewHolder.money.setText(mDetail_ShopBean.getData().getSellPrice()+"起");
            // 商品无效价
            shopViewHolder.invalidMoney.setText(mDetail_ShopBean.getData().getMarketPrice() +"");
            shopViewHolder.invalidMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            //赠品
            shopViewHolder.txt_giveshop.setText("抢赠品:"+mDetail_ShopBean.getData().getGiftName());
            // 下架标志
            if (!mDetail_ShopBean.getData().isOnline()){
                shopViewHolder.offLineHint.setVisibility(View.VISIBLE);
                shopViewHolder.offLine.setVisibility(View.VISIBLE);
            } else {
                shopViewHolder.offLineHint.setVisibility(View.GONE);
                shopViewHolder.offLine.setVisibility(View.GONE);
            }

            // 添加点击事件监听
            shopViewHolder.line_makedetails.setOnClickListener(v -> {
            });
            // Listeners are replaced on each bind rather than added, so rebinding does not stack
            // handlers.
            shopViewHolder.rl_shoprule.setOnClickListener(v -> {
                mContext.startActivity(new Intent(mContext, MakeMoneyActivity.class));
            });
        } else if (holder instanceof ShopDetailsTopJoinViewHolder){
            //最新参与信息
            ((ShopDetailsTopJoinViewHolder) holder).joinRootLayout.post(() -> joinViewHeight = ((ShopDetailsTopJoinViewHolder) holder).joinRootLayout.getHeight());
            // Managers are set only on a fresh load (the first bind, or right after a tab tap). A
            // load-more bind does not swap the manager under the list being scrolled.
            if (LoadCounter_View==1) {
                ((ShopDetailsTopJoinViewHolder) holder).recy_shop.setLayoutManager(manager);
                ((ShopDetailsTopJoinViewHolder) holder).recy_finish.setLayoutManager(linearLayoutManager_finish);
            }
            ((ShopDetailsTopJoinViewHolder) holder).rl_shoprecord.setVisibility(View.VISIBLE);
            ((ShopDetailsTopJoinViewHolder) holder).line_shop_finish.setVisibility(View.VISIBLE);
            ((ShopDetailsTopJoinViewHolder) holder).rl_shop.setVisibility(View.GONE);
            // The three visibility calls above reset the sections on every bind. The winner record
            // is then hidden when getCommanderFinish is 0 or when there is no getUserPrize.
            if (mDetail_ShopBean.getData().getCommanderFinish()==0) {
               ((ShopDetailsTopJoinViewHolder) holder).rl_shoprecord.setVisibility(View.GONE);
            }else{
                if (mDetail_ShopBean.getData().getUserPrize()!=null) {
                    // The user image path is appended to a fixed image host prefix. Loading needs
                    // the Activity context.
                    GlideManager.getInstance().loadCircleCacheImg((Activity)mContext,"https://img.groupbuy.example/"+mDetail_ShopBean.getData().getUserPrize().getUserImg(), ((ShopDetailsTopJoinViewHolder) holder).img_person);
                    ((ShopDetailsTopJoinViewHolder) holder).txt_person_name.setText(mDetail_ShopBean.getData().getUserPrize().getUserName());
                    ((ShopDetailsTopJoinViewHolder) holder).txt_costenerty.setText(mDetail_ShopBean.getData().getUserPrize().getConsumeEnergy()+"次");
                    ((ShopDetailsTopJoinViewHolder) holder).txt_enerynumber.setText("幸运号码:"+mDetail_ShopBean.getData().getUserPrize().getEnergyNumber());
                    ((ShopDetailsTopJoinViewHolder) holder).txt_timer.setText(mDetail_ShopBean.getData().getUserPrize().getDate());
                    ((ShopDetailsTopJoinViewHolder) holder).txt_record.setText(mDetail_ShopBean.getData().getUserPrize().getPrizeName());
                    ((ShopDetailsTopJoinViewHolder) holder).txt_calcu.setOnClickListener(v -> {
                        // The bean is read when the tap happens, not at bind time, so the number
                        // sent comes from the bean current at that moment.
                        Intent intent=new Intent(mContext, CaculateActivity.class);
                        intent.putExtra("commandid",commandid);
                        intent.putExtra("itemid",itemid);
                        intent.putExtra("number",mDetail_ShopBean.getData().getUserPrize().getEnergyNumber());
                        mContext.startActivity(intent);
                    });
                }else{
                    ((ShopDetailsTopJoinViewHolder) holder).rl_shoprecord.setVisibility(View.GONE);
                }
            }
            // The selected label gets the select drawable and white text, and the other two get
            // the unselect drawable and the FD663B colour.
            if (Type==1) {
                ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_select));
                ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                // The adapter is attached only on a fresh load. Later binds reach the one already
                // attached by notifying it.
                if (LoadCounter_View==1) {
                    ((ShopDetailsTopJoinViewHolder) holder).recy_finish.setAdapter(mShopEnertyAdapter);
                }
                // May still be null if SetEnertList has not run yet.
                if (mShopEnertyAdapter!=null)
                mShopEnertyAdapter.notifyDataSetChanged();
            }else  if (Type==2){

                ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_select));
                ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                if (LoadCounter_View==1) {
                    ((ShopDetailsTopJoinViewHolder) holder).recy_finish.setAdapter(mShopEnertyRightAdapter);
                }
                if (mShopEnertyRightAdapter!=null) {
                    mShopEnertyRightAdapter.notifyDataSetChanged();
                }
            }else{
                ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_select));
                ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setBackground(mContext.getResources().getDrawable(R.drawable.address_home_unselect));
                ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setTextColor(mContext.getResources().getColor(R.color.FD663B));
                if (LoadCounter_View==1) {
                    ((ShopDetailsTopJoinViewHolder) holder).recy_finish.setAdapter(mShopEnertyListAdapter);
                }
                if (mShopEnertyListAdapter!=null) {
                    mShopEnertyListAdapter.notifyDataSetChanged();
                }
            }
            ((ShopDetailsTopJoinViewHolder) holder).txt_status_1.setOnClickListener(v -> {
                // Each tap resets LoadCounter_View to 1 before calling the listener, so a
                // following SetEnertList or SetEvaList builds new adapters and the next bind
                // attaches them. The false argument marks a fresh load, as opposed to the true
                // sent by the scroll listener.
                LoadCounter_View=1;
                mOnShopDetailsListener.setType(1,false);
            });
            ((ShopDetailsTopJoinViewHolder) holder).txt_status_2.setOnClickListener(v -> {
                LoadCounter_View=1;
                mOnShopDetailsListener.serchVea(false);
            });
            ((ShopDetailsTopJoinViewHolder) holder).txt_status_3.setOnClickListener(v -> {
                LoadCounter_View=1;
                mOnShopDetailsListener.setType(2,false);
            });
            ((ShopDetailsTopJoinViewHolder) holder).txt_sendtitp.setOnClickListener(v -> {
                // Three separate labels open the same MakeMoneyActivity, and the two history
                // labels go through the listener.
                mContext.startActivity(new Intent(mContext, MakeMoneyActivity.class));
            });
            ((ShopDetailsTopJoinViewHolder) holder).txt_sendtitp_1.setOnClickListener(v -> {
                mContext.startActivity(new Intent(mContext, MakeMoneyActivity.class));
            });
            ((ShopDetailsTopJoinViewHolder) holder).txt_sendtitp_2.setOnClickListener(v -> {
                mContext.startActivity(new Intent(mContext, MakeMoneyActivity.class));
            });
           ((ShopDetailsTopJoinViewHolder) holder).txt_his_1.setOnClickListener(v -> {
                mOnShopDetailsListener.tohistory();
            });
            ((ShopDetailsTopJoinViewHolder) holder).txt_his_2.setOnClickListener(v -> {
                mOnShopDetailsListener.tohistory();
            });
            ((ShopDetailsTopJoinViewHolder) holder).recy_finish.clearOnScrollListeners();
            ((ShopDetailsTopJoinViewHolder) holder).recy_finish.addOnScrollListener(new RecyclerView.OnScrollListener() { //RecyclerView 滑动监听事件
                // The list's listeners are cleared just before this one is added, so each bind
                // leaves exactly one. lastVisibleItem starts at 0 and is updated on every scroll
                // step.
                int lastVisibleItem;

                /**
                 *
                 * @param recyclerView   当前滑动的 RecyclerView
                 * @param dx             x轴的移动距离
                 * @param dy             y轴的移动距离
                 */
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // findLastVisibleItemPosition returns RecyclerView.NO_POSITION, which is -1,
                    // when no item is shown.
                    lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                }

                /**
                 *
                 * @param recyclerView       当前滑动的 RecyclerView
                 * @param newState           每次滚动状态改变时
                 *  SCROLL_STATE_IDLE          The RecyclerView is not currently scrolling. 当前停止了滚动
                 *  SCROLL_STATE_DRAGGING      The RecyclerView is currently being dragged by outside input such as user touch input. 当前正在滚动
                 *  SCROLL_STATE_SETTLING      The RecyclerView is currently animating to a final position while not under outside control. 当前滚动状态
                 */
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // More is loaded only at rest with the last item visible. With 10 items,
                    // lastVisibleItem must be 9. With an empty adapter both sides are -1, so
                    // stopping on an empty list also asks for more. The counter goes up so the
                    // next setters and bind keep the current adapters, and the listener is called
                    // with true for the tab matching Type.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Exceptions here, for example from getAdapter returning null before any
                        // adapter is attached, are caught and ignored, and then no load is
                        // requested.
                        try {
                            //停止滚动且最后一项可见时加载更多
                            if (lastVisibleItem == recyclerView.getAdapter().getItemCount() - 1) {
                                LoadCounter_View++;
                                if (Type==1){
                                    mOnShopDetailsListener.setType(1,true);
                                }else if (Type==2){
                                    mOnShopDetailsListener.setType(2,true);
                                }else{
                                    mOnShopDetailsListener.serchVea(true);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            });
        } else if (holder instanceof ShopDetailsTopEvaViewHolder){
            // 评论区
            ShopDetailsTopEvaViewHolder evaViewHolder = ((ShopDetailsTopEvaViewHolder)holder);
            evaViewHolder.evaRootLayout.post(new Runnable() {
                @Override
                public void run() {
                    evaViewHeight = evaViewHolder.evaRootLayout.getHeight();
                }
            });
            // Same early return as the shop row. The height Runnable is already queued.
            if (mDetail_ShopBean == null || mDetail_ShopBean.getData() == null){
                return;
            }
            // 查看更多的点击事件
            evaViewHolder.eva_show_more.setText(mDetail_ShopBean.getData().getCommentCount()+ "评论"+">");
            // The label shows getCommentCount, and a tap only forwards to the listener.
            evaViewHolder.eva_show_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnShopDetailsListener.onShowMoreEvaluation();
                }
            });

            // Only the first comment is shown. With a null or empty list the row keeps whatever
            // the layout or a previous bind left.
            if (mDetail_ShopBean.getData().getCommentList() != null && mDetail_ShopBean.getData().getCommentList().size() > 0){
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext,mDetail_ShopBean.getData().getCommentList().get(0).getUserImg(),evaViewHolder.evaIcon);
                evaViewHolder.evaName.setText(mDetail_ShopBean.getData().getCommentList().get(0).getUserName());
                // A star count of 0 or below hides line_start. Otherwise setSelectStar lights the
                // first n stars.
                if (mDetail_ShopBean.getData().getCommentList().get(0).getStarNum()>0){
                    setSelectStar(evaViewHolder.evaStars,mDetail_ShopBean.getData().getCommentList().get(0).getStarNum());
                }else{
                    evaViewHolder.line_start.setVisibility(View.GONE);
                }
                evaViewHolder.evaContent.setText(mDetail_ShopBean.getData().getCommentList().get(0).getContent());
                // The image grid is set up once with the first comment's images. Later binds only
                // call notifyDataSetChanged.
                if (evaImgAdapter == null){
                    evaImgAdapter = new EvaImgAdapter(mContext,"user_evaluation",mDetail_ShopBean.getData().getCommentList().get(0).getImgList(),null);
                    // Four images per grid row.
                    evaViewHolder.evaList.setLayoutManager(new GridLayoutManager(mContext,4));
                    evaViewHolder.evaList.setAdapter(evaImgAdapter);
                } else {
                    evaImgAdapter.notifyDataSetChanged();
                }
            }
        } else if (holder instanceof ShopDetailsTopInfoViewHolder){
            ShopDetailsTopInfoViewHolder infoViewHolder = (ShopDetailsTopInfoViewHolder) holder;
            infoViewHolder.infoRootLayout.post(new Runnable() {
                @Override
                public void run() {
                    infoViewHeight = infoViewHolder.infoRootLayout.getHeight();
                }
            });

            // 详情
            if (mDetail_ShopBean != null && mDetail_ShopBean.getData() != null){
                // With one detail entry or none, detail_info_top_layout is hidden and
                // shop_details_liens is shown.
                if (mDetail_ShopBean.getData().getItemDetailList().size()<=1){
                    infoViewHolder.detail_info_top_layout.setVisibility(View.GONE);
                    infoViewHolder.shop_details_liens.setVisibility(View.VISIBLE);
                }
                Log.e("详情加载","1111");
                // LoadCounter starts at 1 and is raised here, so the buttons, table and images are
                // built only on the first bind that has data. Later binds, even after
                // notifyShopDetail, skip this step. From then on, button taps redraw from the
                // current bean.
                if (LoadCounter==1) {
                    LoadCounter++;
                    // For example, 3 detail entries show buttons a, b and c and hide d and e.
                    showShopTypeInfo(infoViewHolder.shopTypes,mDetail_ShopBean.getData().getItemDetailList().size(),
                            infoViewHolder.infoTitle,infoViewHolder.tableLayout,infoViewHolder.infoImgList);
                }
            }
        }
    }

    public int getTopViewHeight(){
        return topViewHeight;
    }

    public int getJoinViewHeight(){return joinViewHeight;}

    public int getEvaViewHeight(){
        return evaViewHeight;
    }

    public int getInfoViewHeight() {
        return infoViewHeight;
    }

    /**
     * Position 0 is the shop row, 1 the join row and 2 the comment row. Every other position, and
     * every position while no bean is set, gets the info layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDetail_ShopBean!=null){
            if (position == 0){
                return TOP_VIEW_SHOP;
            } else if (position == 1){
                return TOP_VIEW_JOIN;
            } else if (position == 2){
                return TOP_VIEW_EVA;
            }
        }
        return TOP_VIEW_INFO;
    }

    /**
     * 初始化轮播图
     * @param banner banner
     * @param bannerIndex bannerIndex
     */
    private void initBannerView(XBanner banner, TextView bannerIndex){
        // Builds a new list each call from getCarouselList, with each path prefixed by the image
        // host. The loader below reads the mBannerData field, so it always indexes the latest set.
        mBannerData = new ArrayList<>();
        for (String url : mDetail_ShopBean.getData().getCarouselList()) {
            mBannerData.add(new BannerData("https://img.groupbuy.example/" + url, ""));
        }
        banner.setBannerData(mBannerData);
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // position indexes the same list passed to setBannerData just above.
                GlideManager.getInstance().loadImgAnim(mContext, mBannerData.get(position).getXBannerUrl().toString(), ((ImageView) view));

            }
        });
        banner.setPageTransformer(Transformer.Default);

        // The counter is 1-based. For 4 images it starts at 1/4, and selecting page position 2
        // shows 3/4.
        bannerIndex.setText(1+"/"+mBannerData.size());
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                bannerIndex.setText((position+1)+"/"+mBannerData.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 设置星星
     * @param selectStars 星星
     * @param num 星星个数
     */
    private void setSelectStar(List<ImageView> selectStars, int num){
        // Clears each star, then selects those whose index is below num. num 3 on five stars
        // selects indexes 0, 1 and 2. Any num above 5 selects all five, and 0 or below selects
        // none.
        for (int i=0;i<selectStars.size();i++){
            selectStars.get(i).setSelected(false);
            if (i < num){
                selectStars.get(i).setSelected(true);
            }
        }
    }

    /**
     * 展示商品详情类型按钮
     * @param shopTypes 详情按钮
     * @param shopInfoSize 详情个数
     * @param infoTitle 详情表格标题
     * @param tableLayout  详情表格
     * @param infoImgList 商品详情图
     */
    private void showShopTypeInfo(List<ImageView> shopTypes, int shopInfoSize, TextView infoTitle, TableLayout tableLayout, ImgListView infoImgList){
        // Hides every button, then shows the first shopInfoSize of them and gives each a click
        // handler holding its index. For example, shopInfoSize 2 shows buttons 0 and 1 and keeps 2
        // to 4 hidden.
        for (int j=0;j<shopTypes.size();j++){
            shopTypes.get(j).setVisibility(View.GONE);
            if (j<shopInfoSize){
                shopTypes.get(j).setVisibility(View.VISIBLE);
                // The copy gives the listener a fixed index, because j itself changes as the loop
                // runs.
                int finalI = j;
                shopTypes.get(j).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 如果点击当前展示的详情 跳过
                        if (v.isSelected()){
                            return;
                        }
                        // 重置按钮状态
                        for (ImageView imageView : shopTypes) {
                            imageView.setSelected(false);
                        }
                        // 选中当前选中按钮
                        v.setSelected(true);
                        // The index must be stored before the redraw, because both init methods
                        // read showInfoIndex.
                        showInfoIndex = finalI;
                        // 设置商品详情
                        initShopInfoTable(infoTitle,tableLayout);
                        // 设置商品详情图
                        initShopInfoImg(infoImgList);
                    }
                });
            }
        }
        // On first use showInfoIndex is 0, so the first button starts selected, and the table and
        // images are then drawn once for it.
        shopTypes.get(showInfoIndex).setSelected(true);
        // 设置商品详情
        initShopInfoTable(infoTitle,tableLayout);
        // 设置商品详情图
        initShopInfoImg(infoImgList);
    }

    /**
     * 设置商品详情表格
     * @param infoTitle 详情标题
     * @param tableLayout 详情表格
     */
    private void initShopInfoTable(TextView infoTitle,TableLayout tableLayout){
        // Draws entry showInfoIndex only if it has a non-empty param list, and uses only the first
        // ItemParamBean of that list. Its title goes to infoTitle, and each ParamBean becomes a
        // name and content row. If the check fails, the previous title and rows stay.
        if (mDetail_ShopBean.getData().getItemDetailList().size() > 0
                && mDetail_ShopBean.getData().getItemDetailList().get(showInfoIndex).getItemParamList()!=null
                && mDetail_ShopBean.getData().getItemDetailList().get(showInfoIndex).getItemParamList().size()>0) {
            Detail_ShopBean.DetailBean.ItemParamBean itemParamBean = mDetail_ShopBean.getData().getItemDetailList().get(showInfoIndex).getItemParamList().get(0);
            // 标题
            infoTitle.setText(itemParamBean.getParamTitle());

            // Old rows are removed first, so switching entries replaces the table instead of
            // appending to it.
            tableLayout.removeAllViews();
            if (itemParamBean.getParamList()!=null) {
                for (Detail_ShopBean.DetailBean.ItemParamBean.ParamBean paramListBean : itemParamBean.getParamList()) {
                    View tableView = LayoutInflater.from(mContext).inflate(R.layout.shop_details_param_tabla, null, false);
                    TextView itemTitle = tableView.findViewById(R.id.shop_details_type);
                    TextView itemInfo = tableView.findViewById(R.id.shop_details_info);

                    itemTitle.setText(paramListBean.getName());
                    itemInfo.setText(paramListBean.getContent());

                    tableLayout.addView(tableView);
                }
            }
        }
    }
    /**
     * One list reused across calls. It is cleared and refilled, then handed to setImgList each
     * time.
     */
    private List<String> infoImgUrl=new ArrayList<>();
    private int LoadCounter=1;
    /**
     * A value of 1 means a fresh load: tab taps set it to 1, and load-more scrolls raise it. Only
     * at 1 are nested adapters created and attached, and the join lists given layout managers.
     */
    private int LoadCounter_View=1;
    /**
     * 设置商品详情图
     * @param infoImgList 详情图
     */
    private void initShopInfoImg(ImgListView infoImgList) {
        // Skips when the entry has no image list, leaving the previous images in place. Otherwise
        // it collects each getImg in order and passes them to infoImgList.
        if (mDetail_ShopBean.getData().getItemDetailList().size() > 0
                && mDetail_ShopBean.getData().getItemDetailList().get(showInfoIndex).getImgTxtList() !=null) {
            infoImgUrl.clear();
            for (Detail_ShopBean.DetailBean.ImageBean imageBean : mDetail_ShopBean.getData().getItemDetailList().get(showInfoIndex).getImgTxtList()) {
              infoImgUrl.add(imageBean.getImg());
            }
         LogUtils.d("gtt_tag","infoImgUrl: "+infoImgUrl.size()+"showInfoIndex: "+showInfoIndex);
            infoImgList.setImgList(infoImgUrl).build();
        }
    }

    /**
     * Always four rows, typed by getItemViewType as shop, join, comment and info.
     */
    @Override
    public int getItemCount() {
        return 4;
    }

    /**
     * ButterKnife.bind fills the annotated fields at construction. Every id must exist in the
     * inflated layout with the declared class, or construction fails.
     */
    class ShopDetailsTopShopViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.shop_details_top_view_layout) ConstraintLayout topRootLayout;
        @BindView(R.id.shop_details_banner_index) TextView bannerIndex;
        @BindView(R.id.shop_details_banner) XBanner banner;
        @BindView(R.id.timer_hour) TextView hour;
        @BindView(R.id.timer_minute) TextView minute;
        @BindView(R.id.timer_second) TextView second;
        @BindView(R.id.shop_details_shop_title) TextView title;
        @BindView(R.id.shop_details_shop_money) TextView money;
        @BindView(R.id.txt_giveshop) TextView txt_giveshop;
        @BindView(R.id.txt_addenery) TextView txt_addenery;
        @BindView(R.id.shop_details_shop_invalid_money) TextView invalidMoney;
        @BindView(R.id.shop_details_shop_add_sub_tractor) AddSubTractorView addSubTractorView;
        @BindView(R.id.shop_details_shop_offline_text) TextView offLineHint;
        @BindView(R.id.shop_details_shop_offline_line) View offLine;
        @BindView(R.id.timer_layout) ConstraintLayout timer_layout;
        @BindView(R.id.line_makedetails) LinearLayout line_makedetails;
        @BindView(R.id.rl_shoprule) RelativeLayout rl_shoprule;
        @BindView(R.id.txt_allenrty) TextView txt_allenrty;
        @BindView(R.id.txt_finalenerty) TextView txt_finalenerty;
        @BindView(R.id.progree_conter) ProgressBar progree_conter;
        public ShopDetailsTopShopViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    class ShopDetailsTopJoinViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.shop_details_join_root_layout) ConstraintLayout joinRootLayout;
        @BindView(R.id.shop_details_line2) View shop_details_line2;
        /**
         * Has no binding annotation, so it is never set and stays null.
         */
        View shop_details_line5;

        @BindView(R.id.recy_shop) RecyclerView recy_shop;
        @BindView(R.id.recy_finish) RecyclerView recy_finish;

        @BindView(R.id.txt_status_1) TextView txt_status_1;
        @BindView(R.id.txt_status_2) TextView txt_status_2;
        @BindView(R.id.txt_status_3) TextView txt_status_3;
        @BindView(R.id.item_left_going) LinearLayout item_left_going;  //第一个对象
        @BindView(R.id.item_right_going) LinearLayout item_right_going; //第二个对象
        @BindView(R.id.txt_left_hot) TextView txt_left_hot;
        @BindView(R.id.txt_right_hot) TextView txt_right_hot;

        @BindView(R.id.img_person) ImageView img_person;
        @BindView(R.id.txt_person_name) TextView txt_person_name;
        @BindView(R.id.txt_costenerty) TextView txt_costenerty;
        @BindView(R.id.txt_enerynumber) TextView txt_enerynumber;
        @BindView(R.id.txt_timer) TextView txt_timer;

        @BindView(R.id.rl_shoprecord) RelativeLayout rl_shoprecord;
        @BindView(R.id.line_shop_finish) RelativeLayout line_shop_finish;
        @BindView(R.id.rl_shop) LinearLayout rl_shop;

        @BindView(R.id.txt_record) TextView txt_record;
        @BindView(R.id.txt_calcu) TextView txt_calcu;
        @BindView(R.id.txt_sendtitp) TextView txt_sendtitp;
        @BindView(R.id.txt_sendtitp_1) TextView txt_sendtitp_1;
        @BindView(R.id.txt_sendtitp_2) TextView txt_sendtitp_2;
        @BindView(R.id.txt_his_1) TextView txt_his_1;
        @BindView(R.id.txt_his_2) TextView txt_his_2;
        public ShopDetailsTopJoinViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class ShopDetailsTopEvaViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.shop_details_eva_root_layout) ConstraintLayout evaRootLayout;
        @BindView(R.id.shop_details_eva_show_more) TextView eva_show_more;
        @BindView(R.id.user_eva_list_icon) ImageView evaIcon;
        @BindView(R.id.user_eva_list_name) TextView evaName;
        @BindView(R.id.line_start) LinearLayout line_start;
        @BindView(R.id.user_eva_list_text) TextView evaContent;
        @BindView(R.id.user_eva_list_pic_list) RecyclerView evaList;
        /**
         * Stars are listed in id order, so setSelectStar lights them from start1 onwards.
         */
        @BindViews({R.id.start1,R.id.start2,R.id.start3,R.id.start4,R.id.start5}) List<ImageView> evaStars;
        public ShopDetailsTopEvaViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class ShopDetailsTopInfoViewHolder extends RecyclerView.ViewHolder{
        // 详情类型按钮
        @BindViews({R.id.shop_details_type_a,R.id.shop_details_type_b,R.id.shop_details_type_c,R.id.shop_details_type_d,R.id.shop_details_type_e})
        List<ImageView> shopTypes;
        @BindView(R.id.shop_details_info_root_layout) ConstraintLayout infoRootLayout;
        @BindView(R.id.shop_detail_info_title) TextView infoTitle;
        @BindView(R.id.shop_detail_info_table_layout) TableLayout tableLayout;
        @BindView(R.id.shop_details_info_img_list) ImgListView infoImgList;
        @BindView(R.id.detail_info_top_layout) LinearLayout detail_info_top_layout;
        @BindView(R.id.shop_details_liens) View shop_details_liens;
        public ShopDetailsTopInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for the fallback type. It declares no bound fields, so binding has nothing to fill.
     */
    class ShopDetailsListViewHolder extends RecyclerView.ViewHolder{

        public ShopDetailsListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}

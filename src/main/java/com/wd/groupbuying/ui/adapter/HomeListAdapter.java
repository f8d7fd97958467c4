/*
 * Drives the home feed RecyclerView: an optional header row with a banner carousel, a four-column
 * shortcut grid, up to three gift tiles and hot/newest tabs, then one row per Sort_SubBean and an
 * optional load-more footer. is_ShowType decides whether position 0 is the header, and
 * getItemCount, getItemViewType and onBindViewHolder all shift item indices by one to match it.
 * onCreateViewHolder maps the view type to a holder, onAttachedToRecyclerView widens the header
 * and footer to two grid spans, and onBindViewHolder fills each holder from the shared lists and
 * flags. Setters change a flag or the gift data and then call notifyDataSetChanged, while taps go
 * to the OnHomeListListener or open activities, often after posting a sticky EventBus event.
 */
package com.wd.groupbuying.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Home_Bean;
import com.wd.groupbuying.http.api.bean.NewSend_Bean;
import com.wd.groupbuying.http.api.bean.Sort_SubBean;
import com.wd.groupbuying.ui.activity.ClulingShopActivity;
import com.wd.groupbuying.ui.activity.MakeMoneyActivity;
import com.wd.groupbuying.ui.activity.NearlyBuyActivity;
import com.wd.groupbuying.ui.activity.NewYearRedBagActivity;
import com.wd.groupbuying.ui.activity.OrderActivity;
import com.wd.groupbuying.ui.activity.ShopDetailsActivity;
import com.wd.groupbuying.ui.activity.SignEggActivity;
import com.wd.groupbuying.ui.activity.WxLoginActivity;
import com.wd.groupbuying.ui.banner.BannerData;
import com.wd.groupbuying.ui.callback.OnHomeListListener;
import com.wd.groupbuying.ui.callback.OnRecyclerItemClickListener;
import com.wd.groupbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.groupbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.groupbuying.utils.eventbus.event.OrderTypeEvent;
import com.wd.groupbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.groupbuying.utils.glide.GlideManager;
import com.wd.groupbuying.utils.sp.SpHelperUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeListAdapter extends BaseRecyclerViewAdapter{

    //顶部View 布局的type
    private final int TOP_VIEW = 0x0;
    private List<Integer> endTimer;
    private Activity mActivity;
    //轮播图列表数据
    private List<Home_Bean.BannerBean> mBannerList;
    //轮播图Banner数据，用于适配X-Banner
    private List<BannerData> mBannerData;
    //九宫格导航数据
    private List<Home_Bean.NavBean> mNavList;
    /**
     * Rebuilt by initTableView on every header bind, so it always refers to the adapter from the
     * most recent header binding.
     */
    private HomeTableAdapter mTableAdapter;
    //列表数据
    private List<Sort_SubBean> mItemList;
    /**
     * Receives tab switches, join taps and row taps; it is called without a null check, so the
     * adapter needs a non-null listener.
     */
    private OnHomeListListener mOnHomeListListener;
    private boolean istype = true;//true 显示line_allstatus false 隐藏
    private boolean isoritation = true;//true 选中最热 false 选中最新推荐

    /**
     * Keeps the passed lists by reference, without copying, so later changes by the caller show on
     * the next bind; a null bannerList makes initBannerView throw, and the catch in
     * onBindViewHolder then leaves the rest of the header unbound.
     */
    public HomeListAdapter(Activity activity, List<Home_Bean.BannerBean> bannerList, List<Home_Bean.NavBean> navList,
                           List<Sort_SubBean> sortByItemBeans, OnHomeListListener listener) {
        mActivity = activity;
        mBannerList = bannerList;
        mNavList = navList;
        mItemList = sortByItemBeans;
        mOnHomeListListener = listener;
    }
    public  void   Settimer(List<Integer>  timer ){
        this.endTimer = timer;
    }
    /**
     * 判断RecycleView 的布局长什么样子
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TOP_VIEW and 546 come from getItemViewType; 546 selects the load-more footer layout, and
        // every other value, including 1, gets a list row.
        if (viewType == TOP_VIEW) {
            //如果是顶部View，使用HomeTop布局
            return new TOPViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.fragment_home_top_view, parent,
                                                                            false));
        } else if (viewType == 546) {
            return new DefaultFootViewHolder(LayoutInflater.from(mActivity)
                                                             .inflate(R.layout.foot_loadmore, parent, false));
        }
        //其他情况下都用 HomeList布局
        return new ListViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.fragment_home_list_item, parent,
                                                                         false));
    }
/**
 * Only the header reads istype, but notifyDataSetChanged rebinds all visible rows so the header
 * picks up the change.
 */
public  void setType(boolean istype){
    this.istype = istype;
    notifyDataSetChanged();
}
/**
 * Sets which tab is drawn as selected on the next bind: true highlights rl_hot, false highlights
 * rl_end.
 */
public  void setoritation(boolean isoritation ){
    this.isoritation =isoritation;
    notifyDataSetChanged();
}
/**
 * Replaces the gift tiles' data; while the bean is null, onBindViewHolder skips the tiles
 * entirely.
 */
public  void SetImageSend( NewSend_Bean  newSend_bean){
    this.mNewSend_Bean = newSend_bean;
    notifyDataSetChanged();
}
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span lookup is installed only for a GridLayoutManager; with any other layout manager
        // nothing is changed.
        if (manager instanceof GridLayoutManager) {
                GridLayoutManager layoutManager = (GridLayoutManager) manager;
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Header and footer take two spans and each item takes one, so in a
                        // two-span grid the header fills a row and items pair up: with the header
                        // shown, positions 1 and 2 share a row, then 3 and 4.
                        int viewType = getItemViewType(position);
                        if (viewType == TOP_VIEW) {
                            return 2;
                        } else if (viewType == 546) {
                            return 2;
                        }
                        return 1;
                    }
                });

        }
    }
    /**
     * Gift tile data set through SetImageSend; it stays null until then, and the tiles are not
     * bound meanwhile.
     */
    NewSend_Bean mNewSend_Bean = null;
    /**
     * 绑定viewHolder处理点击事件
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception thrown while binding is caught and ignored below, so a failure leaves the
        // rest of that holder showing what it showed before.
        try {
            if (holder instanceof TOPViewHolder) {
                //初始化九宫格数据
                initTableView(((TOPViewHolder) holder).homeRecyclerTable);
                //初始化Banner数据
                initBannerView(((TOPViewHolder) holder).homeBanner);
                 // Only lists of exactly 1, 2 or 3 gifts are bound, with tile n showing element
                 // n-1; any other size, including 0 or more than 3, leaves every tile as it was.
                 if(mNewSend_Bean != null){
                     if ( mNewSend_Bean.getData().size() == 1){
                         // Each tile image URL is a fixed base URL followed by the gift's
                         // getGiftImg value.
                         GlideManager.getInstance().loadImgAnim(mActivity, "https://image.shop.example/"+ mNewSend_Bean.getData().get(0).getGiftImg(), ((TOPViewHolder) holder).img_send_1);
                         ((TOPViewHolder) holder).recommand_1.setOnClickListener(view -> {
                             //展示的数据商品
                             EventBus.getDefault().postSticky(new QueryShopDetailEvent(mNewSend_Bean.getData().get(0).getItemId(), mNewSend_Bean.getData().get(0).getCommanderId(), "join_make_money"));
                             // The event is posted sticky before the activity starts, so EventBus
                             // keeps it for subscribers that register later, not only those
                             // registered at posting time.
                             mActivity.startActivity(new Intent(mActivity, ShopDetailsActivity.class));
                         });
                     }else if (mNewSend_Bean.getData().size() == 2){
                         GlideManager.getInstance().loadImgAnim(mActivity, "https://image.shop.example/"+ mNewSend_Bean.getData().get(0).getGiftImg(), ((TOPViewHolder) holder).img_send_1);
                         ((TOPViewHolder) holder).recommand_1.setOnClickListener(view -> {
                             //展示的数据商品
                             EventBus.getDefault().postSticky(new QueryShopDetailEvent(mNewSend_Bean.getData().get(0).getItemId(), mNewSend_Bean.getData().get(0).getCommanderId(), "join_make_money"));
                             mActivity.startActivity(new Intent(mActivity, ShopDetailsActivity.class));
                         });
                         ((TOPViewHolder) holder).recommand_2.setOnClickListener(view -> {
                             //展示的数据商品
                             EventBus.getDefault().postSticky(new QueryShopDetailEvent(mNewSend_Bean.getData().get(1).getItemId(), mNewSend_Bean.getData().get(1).getCommanderId(), "join_make_money"));
                             mActivity.startActivity(new Intent(mActivity, ShopDetailsActivity.class));
                         });
                         GlideManager.getInstance().loadImgAnim(mActivity, "https://image.shop.example/"+mNewSend_Bean.getData().get(1).getGiftImg(), ((TOPViewHolder) holder).img_send_2);
                     }
                     else if (mNewSend_Bean.getData().size() == 3){
                         GlideManager.getInstance().loadImgAnim(mActivity, "https://image.shop.example/"+ mNewSend_Bean.getData().get(0).getGiftImg(), ((TOPViewHolder) holder).img_send_1);
                         ((TOPViewHolder) holder).recommand_1.setOnClickListener(view -> {
                             //展示的数据商品
                             EventBus.getDefault().postSticky(new QueryShopDetailEvent(mNewSend_Bean.getData().get(0).getItemId(), mNewSend_Bean.getData().get(0).getCommanderId(), "join_make_money"));
                             mActivity.startActivity(new Intent(mActivity, ShopDetailsActivity.class));
                         });
                         ((TOPViewHolder) holder).recommand_2.setOnClickListener(view -> {
                             //展示的数据商品
                             EventBus.getDefault().postSticky(new QueryShopDetailEvent(mNewSend_Bean.getData().get(1).getItemId(), mNewSend_Bean.getData().get(1).getCommanderId(), "join_make_money"));
                             mActivity.startActivity(new Intent(mActivity, ShopDetailsActivity.class));
                         });
                         GlideManager.getInstance().loadImgAnim(mActivity, "https://image.shop.example/"+mNewSend_Bean.getData().get(1).getGiftImg(), ((TOPViewHolder) holder).img_send_2);
                         ((TOPViewHolder) holder).recommand_3.setOnClickListener(view -> {
                             //展示的数据商品
                             EventBus.getDefault().postSticky(new QueryShopDetailEvent(mNewSend_Bean.getData().get(2).getItemId(), mNewSend_Bean.getData().get(2).getCommanderId(), "join_make_money"));
                             mActivity.startActivity(new Intent(mActivity, ShopDetailsActivity.class));
                         });
                         GlideManager.getInstance().loadImgAnim(mActivity, "https://image.shop.example/"+mNewSend_Bean.getData().get(2).getGiftImg(), ((TOPViewHolder) holder).img_send_3);
                     }
                 }

                // INVISIBLE rather than GONE, so hiding line_allstatus keeps its space in the
                // header layout.
                if (istype) {
                    ((TOPViewHolder) holder).line_allstatus.setVisibility(View.VISIBLE);
                } else {
                    ((TOPViewHolder) holder).line_allstatus.setVisibility(View.INVISIBLE);
                }
                // Exactly one tab is drawn as selected: the chosen side gets the selected
                // background and white text, and the other gets the unselected background and dark
                // text.
                if (isoritation) {
                    ((TOPViewHolder) holder).rl_hot
                            .setBackground(mActivity.getResources().getDrawable(R.drawable.address_home_hotleft));
                    ((TOPViewHolder) holder).txt_left_hot.setTextColor(mActivity.getResources().getColor(R.color.colorWhite));
                    ((TOPViewHolder) holder).txt_right_hot.setTextColor(mActivity.getResources().getColor(R.color.black_4D4D4D));
                    ((TOPViewHolder) holder).rl_end
                            .setBackground(mActivity.getResources().getDrawable(R.drawable.address_home_hotright_noselect));

                } else {
                    ((TOPViewHolder) holder).rl_hot
                            .setBackground(mActivity.getResources().getDrawable(R.drawable.address_home_hotleft_noselect));
                    ((TOPViewHolder) holder).rl_end
                            .setBackground(mActivity.getResources().getDrawable(R.drawable.address_home_hotright));
                    ((TOPViewHolder) holder).txt_left_hot.setTextColor(mActivity.getResources().getColor(R.color.black_4D4D4D));
                    ((TOPViewHolder) holder).txt_right_hot.setTextColor(mActivity.getResources().getColor(R.color.colorWhite));

                }
                ((TOPViewHolder) holder).rl_hot.setOnClickListener(view -> {
                    // The tap sets istype but neither notifies the adapter nor changes
                    // isoritation, so the highlight moves only when setoritation is called; the
                    // listener gets 1 for rl_hot and 2 for rl_end.
                    istype = true;
                    mOnHomeListListener.ChangeHomeListType(1);
                });
                ((TOPViewHolder) holder).rl_end.setOnClickListener(view -> {
                    istype = true;
                    mOnHomeListListener.ChangeHomeListType(2);
                });
                ((TOPViewHolder) holder).line_makedetails.setOnClickListener(view -> {
                    mActivity.startActivity(new Intent(mActivity, MakeMoneyActivity.class));
                });
                ((TOPViewHolder) holder).line_more.setOnClickListener(view -> {
                    //首页更多
                    Intent intent = new Intent(mActivity, NearlyBuyActivity.class);
                    intent.putExtra("type", 0);
                    mActivity.startActivity(intent);
                });
            } else if (holder instanceof ListViewHolder) {
                // With the header shown, row position p maps to mItemList index p-1, so position 1
                // is index 0; without the header the position is the index itself.
                Sort_SubBean bean = null;
                if (is_ShowType) {
                    bean = mItemList.get(position - 1);
                } else {
                    bean = mItemList.get(position);
                }
                GlideManager.getInstance().loadImgAnim(mActivity, bean.getItemImg(), ((ListViewHolder) holder).shopIcon);
                ((ListViewHolder) holder).tipMoney.setText("抢赠品:" + bean.getGiftName());
                ((ListViewHolder) holder).title.setText(bean.getItemName());
                ((ListViewHolder) holder).money.setText("\u00A5" + bean.getSellPrice() + "起");
                // A zero total would make the division meaningless, so that case shows 0%
                // directly. Example: current 45 of total 60 gives 45/60*100 = 75.0, formatted as
                // "75"; 97 of 100 gives "97", which is above 95 and picks the allprogreebar
                // drawable.
                if (bean.getAllEnergy() != 0) {
                    // The shared NumberFormat is set to zero fraction digits before use, so the
                    // percentage is rounded to a whole number and the text can be read back by
                    // parseInt below.
                    numberFormat.setMaximumFractionDigits(0);
                    String result = numberFormat.format((float) bean.getCurrentEnergy() /
                                                                (float) bean.getAllEnergy() * 100);
                    ((ListViewHolder) holder).txt_rateenerty.setText(result + "%");
                    if (Integer.parseInt(result) > 95) {
                        ((ListViewHolder) holder).progree_conter.setProgressDrawable(mActivity.getResources().getDrawable(R.drawable.allprogreebar));
                    } else {
                        ((ListViewHolder) holder).progree_conter.setProgressDrawable(mActivity.getResources().getDrawable(R.drawable.myprogreebar));
                    }
                } else {
                    ((ListViewHolder) holder).txt_rateenerty.setText("0%");
                }
                ((ListViewHolder) holder).progree_conter.setMax(bean.getAllEnergy());
                ((ListViewHolder) holder).progree_conter.setProgress(bean.getCurrentEnergy());
                ((ListViewHolder) holder).mJoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same header-inclusive position as the row tap below.
                        mOnHomeListListener.onJoin(is_ShowType ? position : position + 1);
                    }
                });

                //item的点击事件，走进详情页
                ((ListViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener gets the position counted with a header: the position
                        // itself when the header is shown, position+1 otherwise, so mItemList
                        // index i is reported as i+1 in both modes.
                        if(is_ShowType){
                            mOnHomeListListener.onItemClick(position);
                        }else{
                            mOnHomeListListener.onItemClick(position+1);
                        }

                    }
                });
            } else if (holder instanceof DefaultFootViewHolder) {
                ((DefaultFootViewHolder) holder).hint.setText(mLoadMoreHint);
                // mLoadMoreHint and mIsShowLoading are inherited adapter state; the spinner is
                // removed with GONE rather than hidden when nothing is loading.
                if (mIsShowLoading) {
                    ((DefaultFootViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
                } else {
                    ((DefaultFootViewHolder) holder).progressBar.setVisibility(View.GONE);
                }
            }
        }catch ( Exception e){

        }

    }

    @Override
    public int getItemCount() {
        // With the header shown and a footer, the count is items+2; 10 items give 12 (0 header,
        // 1-10 items, 11 footer), and an empty list gives 1, only the header, with no footer row.
        // Without the header, the footer adds one, so 10 items give 11, while an empty list gives
        // 0 rows.
        try {
            //轮播 + 每个Item 信息
            if (is_ShowType) {
                if (mHasFootView) {
                    if (mItemList == null || mItemList.size() <= 0) {
                        return 1;
                    }
                    //如果是轮播+列表的话，就+2，轮播和Foot布局
                    return mItemList.size() + 2;
                } else {
                    //如果没有footer的话就+1，因为有轮播
                    return mItemList == null ? 1 : mItemList.size() + 1;
                }
            } else {
                if (mHasFootView) {
                    if (mItemList == null || mItemList.size() <= 0) {
                        return 0;
                    }
                    //item + 加载更多
                    return mItemList.size() + 1;
                } else {
                    return mItemList == null ? 0 : mItemList.size();
                }
            }
        } catch (Exception e) {

        }
        // Reached only when the try block throws; the adapter then reports no rows.
        return 0;
    }
    /**
     * When true, position 0 is the header and items start at position 1; counting, typing and
     * binding all read it, so they shift together.
     */
    private boolean is_ShowType = true;
    /**
     * notifyDataSetChanged is needed because every position moves by one when the header appears
     * or disappears.
     */
    public void ChangeShowStyle(boolean is_ShowType) {
        this.is_ShowType = is_ShowType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The header check comes first, so with an empty list and a footer enabled, the single
        // counted row (position 0, which is also getItemCount()-1) is still the header.
        if (is_ShowType) {
            //第0个item是顶部View

            if (position == 0) {
                return TOP_VIEW;
                //最后一个item如果有FootView,是FootView，否则是普通的item
            } else if (mHasFootView && position == getItemCount() - 1) {

                // 546 is the footer type that onCreateViewHolder and the span lookup test for; it
                // is chosen only for the last position, and only when mHasFootView is set.
                return 546;
                //其他情况都是item
            } else {

                return 1;
            }
        } else {
            // Without the header, every row is type 1 except the last one when a footer is
            // enabled.
            if (mHasFootView && position == getItemCount() - 1) {
                return 546;
                //其他情况都是item
            } else {
                return 1;
            }

        }
    }

    /**
     * 初始化下面的九宫格
     */
    private void initTableView(RecyclerView recyclerView) {
        //设置固定四列
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // A new HomeTableAdapter is built on each header bind; its click positions are grid cells
        // 0 to 3, and any later cell does nothing.
        mTableAdapter = new HomeTableAdapter(mActivity, mNavList, new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position == 0) {
                    // Each of the four cells first checks the stored gtt_token; when it is empty
                    // or absent, WxLoginActivity opens instead of the cell's own target.
                    if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
                        mActivity.startActivity(new Intent(mActivity, WxLoginActivity.class));
                    } else {
                        mActivity.startActivity(new Intent(mActivity, NewYearRedBagActivity.class));
                    }
                } else if (position == 1) {
                    if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
                        mActivity.startActivity(new Intent(mActivity, WxLoginActivity.class));
                    } else {
                        mActivity.startActivity(new Intent(mActivity, SignEggActivity.class));
                    }
                } else if (position == 2) {
                    if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
                        mActivity.startActivity(new Intent(mActivity, WxLoginActivity.class));
                    } else {
                        // The sticky OrderTypeEvent is posted before startActivity so that it is
                        // held for subscribers that register afterwards.
                        EventBus.getDefault().postSticky(new OrderTypeEvent("evaluation"));
                        mActivity.startActivity(new Intent(mActivity, OrderActivity.class));
                    }
                } else if (position == 3) {
                    if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
                        mActivity.startActivity(new Intent(mActivity, WxLoginActivity.class));
                    } else {
                        // Cell 3 opens no screen; it only posts two sticky events, each with index
                        // 1.
                        EventBus.getDefault().postSticky(new MainIndexEvent(1));
                        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(1));
                    }
                }
            }
        });
        recyclerView.setAdapter(mTableAdapter);
    }

    /**
     * 初始化Banner
     */
    private void initBannerView(XBanner banner) {
        //设置轮播图的bannerData数据，用于适配banner
        mBannerData = new ArrayList<>();
        // mBannerData is rebuilt from mBannerList on each bind, one entry per banner in the same
        // order, so a carousel position indexes both lists alike.
        for (Home_Bean.BannerBean bannerBean : mBannerList) {
            mBannerData.add(new BannerData(bannerBean.getImg(), ""));
        }
        //设置item的布局，和数据适配
        banner.setBannerData(R.layout.home_banner_round_item, mBannerData);
        //设置数据与view适配
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, final int position) {
                //加载网络图片
                ImageView imageView = view.findViewById(R.id.home_banner_image);
                GlideManager.getInstance().loadImgAnim(mActivity,mBannerData.get(position).getXBannerUrl().toString(),imageView);
            }
        });
        banner.setPageTransformer(Transformer.Default);  //设置切换动画（默认）
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Jump 1 opens product details, jump 2 opens MakeMoneyActivity, and any other
                // value opens ClulingShopActivity with that jump value as its type extra.
                if (mBannerList.get(position).getJump() == 1) {
                    //跳转到首页详情页
                    try {
                        // getJumpContent must hold an integer string here; if parseInt fails,
                        // control jumps to the catch and nothing opens. The commander id is passed
                        // as 0.
                        EventBus.getDefault().postSticky(new QueryShopDetailEvent(Integer.parseInt(mBannerList.get(position).getJumpContent()), 0, "join_make_money"));
                        Intent intent = new Intent(mActivity, ShopDetailsActivity.class);
                        // The hidetimer extra is set only for details opened from the banner, not
                        // for those opened from the gift tiles.
                        intent.putExtra("hidetimer", 1);
                        mActivity.startActivity(intent);
                    } catch (Exception e) {

                    }
                } else if (mBannerList.get(position).getJump() == 2) {
                    mActivity.startActivity(new Intent(mActivity, MakeMoneyActivity.class));
                } else {
                    Intent intent = new Intent(mActivity, ClulingShopActivity.class);
                    // In this branch jumpContent is passed unparsed as level1, together with the
                    // jump type and the banner name.
                    intent.putExtra("type", mBannerList.get(position).getJump());
                    intent.putExtra("typename", mBannerList.get(position).getName());
                    intent.putExtra("level1", mBannerList.get(position).getJumpContent());
                    mActivity.startActivity(intent);
                }
            }
        });


    }


    /**
     * Holder for the single header row inflated from fragment_home_top_view; ButterKnife.bind
     * fills the annotated fields through the generated binding class, which requires every listed
     * id to exist in that layout.
     */
    class TOPViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_banner)
        XBanner homeBanner;
        @BindView(R.id.home_recycler_table)
        RecyclerView homeRecyclerTable;
        @BindView(R.id.line_makedetails)
        RelativeLayout line_makedetails;
        @BindView(R.id.rl_hot)
        RelativeLayout rl_hot;
        @BindView(R.id.rl_end)
        RelativeLayout rl_end;
        @BindView(R.id.txt_left_hot)
        TextView txt_left_hot;
        @BindView(R.id.txt_right_hot)
        TextView txt_right_hot;
        @BindView(R.id.line_allstatus)
        LinearLayout line_allstatus;
        @BindView(R.id.line_more)
        LinearLayout line_more;
        @BindView(R.id.img_send_1)
        ImageView img_send_1;
        @BindView(R.id.img_send_2)
        ImageView img_send_2;
        @BindView(R.id.img_send_3)
        ImageView img_send_3;
        @BindView(R.id.recommand_1)
        RelativeLayout recommand_1;
        @BindView(R.id.recommand_2)
        RelativeLayout recommand_2;
        @BindView(R.id.recommand_3)
        RelativeLayout recommand_3;
        public TOPViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One NumberFormat shared by all list-row binds, created for the default locale and set to
     * zero fraction digits in onBindViewHolder before each use.
     */
    NumberFormat numberFormat = NumberFormat.getInstance();

    /**
     * Holder for one product row inflated from fragment_home_list_item; its fields are filled by
     * ButterKnife.bind in the constructor.
     */
    class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_root)
        LinearLayout root;
        @BindView(R.id.home_list_icon)
        ImageView shopIcon;
        @BindView(R.id.home_list_title)
        TextView title;
        @BindView(R.id.home_list_join)
        Button mJoin;
        @BindView(R.id.home_user_icon)
        ImageView userIcon;
        @BindView(R.id.home_tip_name)
        TextView userName;
        @BindView(R.id.home_tip_text)
        TextView tipMoney;
        @BindView(R.id.home_list_money)
        TextView money;
        @BindView(R.id.txt_rateenerty)
        TextView txt_rateenerty;
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

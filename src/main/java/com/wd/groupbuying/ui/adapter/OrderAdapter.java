/*
 * Feeds a RecyclerView that lists orders of one type followed by a block of recommended products.
 * getItemCount and getItemViewType split positions into order rows, an optional load-more footer
 * (type 546, only when orders exist), a no-orders row when the order list is empty, a
 * recommendation title row and one cell per recommended product. onCreateViewHolder inflates a
 * layout for each type, and onBindViewHolder fills it. The order type string given to the
 * constructor chooses which buttons each order row shows and which OnOrderListener callbacks they
 * fire. Recommendation clicks post a sticky QueryShopDetailEvent and open ShopDetailsActivity.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Home_ShopItemBean;
import com.wd.groupbuying.http.api.bean.Order_ItemBean;
import com.wd.groupbuying.ui.activity.ShopDetailsActivity;
import com.wd.groupbuying.ui.banner.BannerData;
import com.wd.groupbuying.ui.callback.OnOrderListener;
import com.wd.groupbuying.ui.view.MoveImageView;
import com.wd.groupbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.groupbuying.utils.glide.GlideManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses state inherited from BaseRecyclerViewAdapter. mHasFootView decides whether a footer slot
 * exists, while mIsShowLoading and mLoadMoreHint are written by setFootViewStatus and are not read
 * in this class.
 */
public class OrderAdapter extends BaseRecyclerViewAdapter {


    /**
     * Used to inflate rows, load images, read drawables and start ShopDetailsActivity.
     * Recommendation binding casts it to Activity, so it must be an Activity for those cells to
     * finish binding.
     */
    private Context mContext;
    /**
     * Kept by reference, not copied, so the caller's later changes to these lists show up once the
     * adapter is notified. getItemCount tolerates null lists, but getItemViewType and
     * setFootViewStatus call mOrderBeans.size() directly, so the order list must be non-null.
     */
    private List<Order_ItemBean> mOrderBeans;
    private List<Home_ShopItemBean> mShopItemBeans;
    private List<BannerData> mBannerData;
    /**
     * Only the constructor sets this, so every order row takes the same branch of the switch in
     * onBindViewHolder. A value other than joinder, completed, evaluation, received or delivered
     * leaves the buttons as inflated. A null makes the switch throw, and the catch swallows that
     * after the image, title and prices are set.
     */
    private String mOrderType;
    private OnOrderListener mOnOrderListener;

    /**
     * View-type ids. They only need to differ from each other and from the footer type 546 used as
     * a literal in getItemViewType and onCreateViewHolder.
     */
    private final int TOP_VIEW = 0x0;
    private final int RECOMMEND_TITLE_VIEW = 0x9;
    private final int RECOMMEND_VIEW = 0x08;
    private final int NO_ORDER_VIEW = 0x07;
    private final int ORDER_VIEW = 0x06;


    /**
     * Stores the arguments only. onOrderListener receives the order-row button and info-area
     * clicks in every branch except joinder, which opens ShopDetailsActivity itself.
     */
    public OrderAdapter(Context context, String orderType, List<Order_ItemBean> orderBeans, List<Home_ShopItemBean> shopItemBeans, OnOrderListener onOrderListener) {
        this.mContext = context;
        this.mOrderType = orderType;
        this.mOrderBeans = orderBeans;
        this.mShopItemBeans = shopItemBeans;
        this.mOnOrderListener = onOrderListener;
    }

    /**
     * Position mOrderBeans.size() is the footer slot when orders exist and a footer is enabled, so
     * only that row is rebound; for example, with 3 orders the footer is row 3. With no orders,
     * that index is the no-orders row instead.
     */
    @Override
    public void setFootViewStatus(boolean isShowLoading, String loadMoreHint) {
        mIsShowLoading = isShowLoading;
        mLoadMoreHint = loadMoreHint;
        notifyItemRangeChanged(mOrderBeans.size(), 1);
    }

    /**
     * Shared by every recommendation bind. Its fraction digits are set to 0 right before each use,
     * so percentages come out as whole numbers using NumberFormat's default rounding.
     */
    NumberFormat numberFormat = NumberFormat.getInstance();
    /**
     * Only grid layouts get a span lookup. Recommendation cells take 1 span and every other row
     * takes 2, so in a two-column grid the recommendations sit two per line while orders, the
     * title and the footer fill the width. Other layout managers are left unchanged.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (getItemViewType(position) == RECOMMEND_VIEW) {
                        return 1;
                    }
                    return 2;
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each view type maps to one layout. Of the types getItemViewType returns, only
        // RECOMMEND_VIEW reaches the final else and gets the recommendation cell.
        if (viewType == TOP_VIEW) {
            return new TopViewViewHolder(LayoutInflater.from(mContext).inflate(R.layout.banner, parent, false));
        } else if (viewType == 546) {
            // 546 is the footer type that getItemViewType also returns as a literal; the two
            // values must stay equal.
            return new DefaultFootViewHolder(LayoutInflater.from(mContext).inflate(R.layout.foot_loadmore, parent, false));
        } else if (viewType == NO_ORDER_VIEW) {
            return new NoOrderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.top_no_order_foot, parent, false));
        } else if (viewType == ORDER_VIEW) {
            return new OrderItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.order_item, parent, false));
        } else if (viewType == RECOMMEND_TITLE_VIEW) {
            return new ReCommendTitleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.make_money_more_title, parent, false));
        } else {
            return new ReCommendViewHolder(LayoutInflater.from(mContext).inflate(R.layout.order_item_more, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding a row is caught and dropped without logging. A failure
        // therefore leaves the row partly filled, with the rest showing the inflated layout or
        // what a recycled holder showed before.
        try {
            if (holder instanceof TopViewViewHolder) {//banner数据展示
                initBannerView(((TopViewViewHolder) holder).mBanner);
            } else if (holder instanceof OrderItemViewHolder) {//正常订单数据展示
                // Order rows occupy positions 0 to size-1 in every layout getItemViewType
                // produces, so the adapter position indexes mOrderBeans directly.
                final Order_ItemBean order_itemBean = mOrderBeans.get(position);
//              设置图片、标题和价格
                GlideManager.getInstance().loadImgAnim(mContext, order_itemBean.getItemImg(), ((OrderItemViewHolder) holder).shopIcon);
                ((OrderItemViewHolder) holder).title.setText(order_itemBean.getItemName());
                ((OrderItemViewHolder) holder).money.setText("¥" + order_itemBean.getSellPrice());
                ((OrderItemViewHolder) holder).invalidMoney.setText("¥" + order_itemBean.getMarketPrice());
                ((OrderItemViewHolder) holder).invalidMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                // The listeners below capture the bind-time position, which equals the order's
                // index, and pass it to OnOrderListener when clicked.
                switch (mOrderType) {
                    case "joinder": {

                        ((OrderItemViewHolder) holder).left_confirm.setVisibility(View.GONE);
                        ((OrderItemViewHolder) holder).center_confirm.setVisibility(View.GONE);
                        ((OrderItemViewHolder) holder).right_confirm.setVisibility(View.GONE);
                        ((OrderItemViewHolder) holder).right_confirm.setText("抢购详情");
                        ((OrderItemViewHolder) holder).txt_joinstatus.setVisibility(View.VISIBLE);
                        // A participate value of 1 shows the ongoing label and hides the price
                        // line. Any other value shows the ended label plus the red-packet amount;
                        // for example, a red bag price of 5 gives 领红包+5.
                        if (order_itemBean.getParticipate() == 1) {
                            ((OrderItemViewHolder) holder).txt_joinstatus.setText("抢购:未结束");
                            ((OrderItemViewHolder) holder).txt_getprice.setVisibility(View.GONE);
                        } else {
                            ((OrderItemViewHolder) holder).txt_joinstatus.setText("抢购:已结束");
                            ((OrderItemViewHolder) holder).txt_getprice.setVisibility(View.VISIBLE);
                            ((OrderItemViewHolder) holder).txt_getprice.setText("领红包" + "+" + order_itemBean.getRedBagPrice());
                        }

                        ((OrderItemViewHolder) holder).right_confirm.setOnClickListener(view -> {
                            Log.e("当前拼团id", order_itemBean.getItemId() + "--------" + order_itemBean.getCommanderId());
                            // The event is posted sticky before the activity starts, so EventBus
                            // keeps it. A sticky subscriber that registers later, once
                            // ShopDetailsActivity exists, still receives the item id, the
                            // commander id and the join_make_money tag.
                            EventBus.getDefault().postSticky(new QueryShopDetailEvent(order_itemBean.getItemId(), order_itemBean.getCommanderId(), "join_make_money"));
                            mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                        });
                        ((OrderItemViewHolder) holder).orderInfo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.e("当前拼团id", order_itemBean.getItemId() + "--------" + order_itemBean.getCommanderId());
                                EventBus.getDefault().postSticky(new QueryShopDetailEvent(order_itemBean.getItemId(), order_itemBean.getCommanderId(), "join_make_money"));
                                mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                            }
                        });
                    }
                    break;

                    case "completed":
                        // The same isComment flag picks the label here and, read again at click
                        // time, the callback: onShowEvaluation when a comment exists, onEvaluation
                        // otherwise.
                        if (order_itemBean.isComment()) {
                            ((OrderItemViewHolder) holder).center_confirm.setText("查看评价");
                        } else {
                            ((OrderItemViewHolder) holder).center_confirm.setText("去评价");
                        }
                        ((OrderItemViewHolder) holder).center_confirm.setVisibility(View.VISIBLE);
                        ((OrderItemViewHolder) holder).right_confirm.setVisibility(View.GONE);
                        ((OrderItemViewHolder) holder).status.setText(order_itemBean.getExpressStatusName());
                        ((OrderItemViewHolder) holder).shopCount.setText("商品x" + order_itemBean.getNum());
                        ((OrderItemViewHolder) holder).status.setVisibility(View.VISIBLE);
                        ((OrderItemViewHolder) holder).shopCount.setVisibility(View.VISIBLE);
                        ((OrderItemViewHolder) holder).center_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (order_itemBean.isComment()) {
                                    mOnOrderListener.onShowEvaluation(position);
                                } else {
                                    mOnOrderListener.onEvaluation(position);
                                }
                            }
                        });
                        ((OrderItemViewHolder) holder).right_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mOnOrderListener.onToMakeMoney(position);
                            }
                        });
                        ((OrderItemViewHolder) holder).orderInfo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mOnOrderListener.onShowOrderInfo(position);
                            }
                        });
                        break;
                    // Here the right button is the visible action and calls onEvaluation. This
                    // branch sets no listener on orderInfo.
                    case "evaluation":
//                    隐藏左侧和中间的按钮,显示物流状态和数量
                        ((OrderItemViewHolder) holder).center_confirm.setVisibility(View.GONE);
                        ((OrderItemViewHolder) holder).status.setText(order_itemBean.getExpressStatusName());
                        ((OrderItemViewHolder) holder).shopCount.setText("商品x" + order_itemBean.getNum());
                        ((OrderItemViewHolder) holder).right_confirm.setText("去评价");
                        ((OrderItemViewHolder) holder).status.setVisibility(View.VISIBLE);
                        ((OrderItemViewHolder) holder).shopCount.setVisibility(View.VISIBLE);
                        ((OrderItemViewHolder) holder).left_confirm.setVisibility(View.GONE);
                        ((OrderItemViewHolder) holder).center_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mOnOrderListener.onToMakeMoney(position);
                            }
                        });
                        ((OrderItemViewHolder) holder).right_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mOnOrderListener.onEvaluation(position);
                            }
                        });
                        break;
                    // The left button opens logistics through onShowLogistics, the right one
                    // confirms receipt through onConfirmOrder, and the info area opens order
                    // details. The center button is hidden.
                    case "received":
//                    显示左侧的查看物流 右侧的确认订单,显示物流状态和数量
                        ((OrderItemViewHolder) holder).left_confirm.setText("查看物流");
                        ((OrderItemViewHolder) holder).left_confirm.setVisibility(View.VISIBLE);
                        ((OrderItemViewHolder) holder).status.setText(order_itemBean.getExpressStatusName());
                        ((OrderItemViewHolder) holder).shopCount.setText("商品x" + order_itemBean.getNum());
                        ((OrderItemViewHolder) holder).status.setVisibility(View.VISIBLE);
                        ((OrderItemViewHolder) holder).shopCount.setVisibility(View.VISIBLE);
                        ((OrderItemViewHolder) holder).center_confirm.setVisibility(View.GONE);
                        ((OrderItemViewHolder) holder).right_confirm.setText("确认收货");
                        ((OrderItemViewHolder) holder).left_confirm.setOnClickListener(new View.OnClickListener() {
                                                                                           @Override
                                                                                           public void onClick(View v) {
                                                                                               mOnOrderListener.onShowLogistics(position);
                                                                                           }
                                                                                       }
                        );
                        ((OrderItemViewHolder) holder).center_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mOnOrderListener.onToMakeMoney(position);
                            }
                        });
                        ((OrderItemViewHolder) holder).right_confirm.setOnClickListener(new View.OnClickListener() {
                                                                                            @Override
                                                                                            public void onClick(View v) {
                                                                                                mOnOrderListener.onConfirmOrder(position);
                                                                                            }
                                                                                        }
                        );
                        ((OrderItemViewHolder) holder).orderInfo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mOnOrderListener.onShowOrderInfo(position);
                            }
                        });
                        break;
                    // Only the center button's text and listener change here. Its visibility is
                    // not set, so it appears as the order_item layout declares it.
                    case "delivered":
//                    中间按钮显示提醒发货,隐藏右侧按钮
                        ((OrderItemViewHolder) holder).center_confirm.setText("提醒发货");
                        ((OrderItemViewHolder) holder).right_confirm.setVisibility(View.GONE);
                        ((OrderItemViewHolder) holder).status.setVisibility(View.VISIBLE);
                        ((OrderItemViewHolder) holder).shopCount.setVisibility(View.VISIBLE);
                        ((OrderItemViewHolder) holder).status.setText(order_itemBean.getExpressStatusName());
                        ((OrderItemViewHolder) holder).shopCount.setText("商品x" + order_itemBean.getNum());
                        ((OrderItemViewHolder) holder).center_confirm.setOnClickListener(new View.OnClickListener() {
                                                                                             @Override
                                                                                             public void onClick(View v) {
                                                                                                 mOnOrderListener.onRemindOrder(position);
                                                                                             }
                                                                                         }
                        );
                        ((OrderItemViewHolder) holder).right_confirm.setOnClickListener(new View.OnClickListener() {
                                                                                            @Override
                                                                                            public void onClick(View v) {
                                                                                                mOnOrderListener.onToMakeMoney(position);
                                                                                            }
                                                                                        }
                        );
                        ((OrderItemViewHolder) holder).orderInfo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mOnOrderListener.onShowOrderInfo(position);
                            }
                        });
                        break;
                    // Unknown order types leave the buttons, labels and listeners as the layout
                    // inflated them.
                    default:
                        break;
                }
            } else if (holder instanceof NoOrderViewHolder) {
            } else if (holder instanceof ReCommendTitleViewHolder) {
            } else if (holder instanceof ReCommendViewHolder) {
                // Converts an adapter position to an index in mShopItemBeans by subtracting the
                // rows before the first recommendation. With 3 orders and no footer, the title is
                // row 3 and position 4 maps to 0. With a footer, the title is row 4 and position 5
                // maps to 0.
                int shopPosition;
                if (mOrderBeans.size() > 0) {
                    if (!mHasFootView) {
                        shopPosition = position - mOrderBeans.size() - 1;
                    } else {
                        shopPosition = position - mOrderBeans.size() - 2;
                    }
                } else {
                    // With no orders, the no-orders row and the title take rows 0 and 1, so
                    // position 2 maps to index 0. No footer row is placed in this case, so
                    // mHasFootView does not shift it.
                    shopPosition = position - 2;
                }
                final Home_ShopItemBean shopItemBean = mShopItemBeans.get(shopPosition);
                //设置图标 标题 金额
                GlideManager.getInstance().loadImgAnim(mContext, shopItemBean.getItemImg(), ((ReCommendViewHolder) holder).orderListMoreIcon);
                //设置用户名图标
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, shopItemBean.getUserImg(), ((ReCommendViewHolder) holder).orderListMoreUserIcon);
                ((ReCommendViewHolder) holder).orderListMoreUserName.setText(shopItemBean.getUserName());
                ((ReCommendViewHolder) holder).orderListMoreTitle.setText(shopItemBean.getItemName());
                ((ReCommendViewHolder) holder).orderListMoreMoveView
                        .setMaxShowIcon(3)
                        .setOver(true)
                        .setUserCount(shopItemBean.getParticipateUserCount())
                        .setIsShowHint(true)
                        .setHint(shopItemBean.getParticipateUserCount() + "人已参与")
                        .setImageUrl(shopItemBean.getParticipateUserImgList())
                        .build();
                ((ReCommendViewHolder) holder).orderListMoreMoney.setText("¥" + shopItemBean.getSellPrice());
                ((ReCommendViewHolder) holder).orderListMoreMoneyInvalid.setText("¥" + shopItemBean.getMarketPrice());
                ((ReCommendViewHolder) holder).orderListMoreMoneyInvalid.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                ((ReCommendViewHolder) holder).txt_send.setText("抢赠品:" + shopItemBean.getGiftName());
                //总能量为0时不计算百分比
                if (shopItemBean.getAllEnergy()!=0){
                    // The percentage is current/all*100 in float, formatted with no decimals. 24
                    // of 25 gives 96, which is above 95 and selects allprogreebar; 19 of 20 gives
                    // 95, which keeps myprogreebar. When allEnergy is 0 this block is skipped: the
                    // label reads 0% and the progress drawable is left unchanged, so a recycled
                    // cell keeps its previous one.
                    numberFormat.setMaximumFractionDigits(0);
                    String result= numberFormat.format((float) shopItemBean.getCurrentEnergy() /(float) shopItemBean.getAllEnergy() * 100);
                    ((ReCommendViewHolder) holder).txt_enenrty.setText("进度:"+result+"%");
                    if(Integer.parseInt(result)>95){
                        ((ReCommendViewHolder) holder).progree_conter.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.allprogreebar));
                    }else {
                        ((ReCommendViewHolder) holder).progree_conter.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.myprogreebar));
                    }
                }else {
                    ((ReCommendViewHolder) holder).txt_enenrty.setText("进度:0%");
                }
                //设置进度显示
                ((ReCommendViewHolder) holder).progree_conter.setMax(shopItemBean.getAllEnergy());
                ((ReCommendViewHolder) holder).progree_conter.setProgress(shopItemBean.getCurrentEnergy());
                ((ReCommendViewHolder) holder).orderListMoreJoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same sticky hand-off as the order rows, carrying this recommendation's
                        // item and commander ids. The root-layout listener below does the same, so
                        // a tap anywhere on the cell behaves like the join button.
                        EventBus.getDefault().postSticky(new QueryShopDetailEvent(shopItemBean.getItemId(), shopItemBean.getCommanderId(), "join_make_money"));
                        mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                        //跳转商品详情页,并展示商品信息
                    }
                });
                ((ReCommendViewHolder) holder).rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转商品详情页,并展示商品信息
                        EventBus.getDefault().postSticky(new QueryShopDetailEvent(shopItemBean.getItemId(), shopItemBean.getCommanderId(), "join_make_money"));
                        mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                    }
                });
            } else if (holder instanceof DefaultFootViewHolder) {
                // Footer rows are bound by BaseRecyclerViewAdapter's own onBindViewHolder.
                super.onBindViewHolder(holder, position);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Counts rows to match getItemViewType: the orders, then a footer when it is enabled and
     * orders exist, then a title plus one cell per recommendation when there are any. With no
     * orders, a no-orders row and the title come before the recommendations. For example, 3
     * orders, 4 recommendations and a footer give 3+1+1+4 = 9; no orders with 4 recommendations
     * give 6; both lists empty give 1.
     */
    @Override
    public int getItemCount() {

        int orderCount = 0, shopCount = 0;
        // Null lists count as empty here.
        if (mOrderBeans != null && mOrderBeans.size() > 0) {
            orderCount = mOrderBeans.size();
        }
        if (mShopItemBeans != null && mShopItemBeans.size() > 0) {
            shopCount = mShopItemBeans.size();
        }
        if (mHasFootView) {
            if (orderCount > 0) {
                //如果有数据，显示orderCount+推荐的条目数+
                return orderCount + (shopCount > 0 ? ((shopCount + 1)) : 0) + 1;
            } else if (shopCount > 0) {
                //如果仅仅只有商品推荐
                return shopCount + 2;
            }
            // Reached only when both lists are empty, so this evaluates to 1: the no-orders row
            // alone.
            return orderCount + (shopCount > 0 ? ((shopCount + 1)) : 0) + 1;
        } else {
            if (orderCount > 0) {
                //如果有数据，显示orderCount+推荐的条目数+
                return orderCount + (shopCount > 0 ? (1 + shopCount) : 0);
            } else if (shopCount > 0) {
                //如果仅仅只有商品推荐
                return shopCount + 2;
            }

            return 1;
        }
    }

    /**
     * With orders, rows 0 to n-1 are orders. With a footer, row n is type 546 and row n+1 is the
     * title; without one, row n is the title; every later row is a recommendation. Without orders
     * the footer flag is ignored: row 0 is the no-orders row and row 1 the title. For example, 2
     * orders with a footer give rows 0-1 orders, 2 footer, 3 title and 4 onward recommendations.
     */
    @Override
    public int getItemViewType(int position) {
        if (mOrderBeans.size() > 0) {
            if (mHasFootView) {
                if (position < mOrderBeans.size()) {
                    return ORDER_VIEW;
                } else if (position == mOrderBeans.size()) {
                    return 546;
                } else if (position == mOrderBeans.size() + 1) {
                    return RECOMMEND_TITLE_VIEW;
                } else {
                    return RECOMMEND_VIEW;
                }
            } else {
                if (position < mOrderBeans.size()) {
                    return ORDER_VIEW;
                } else if (position == mOrderBeans.size()) {
                    return RECOMMEND_TITLE_VIEW;
                } else {
                    return RECOMMEND_VIEW;
                }
            }
        } else {
            if (position == 0) {
                return NO_ORDER_VIEW;
            } else if (position == 1) {
                return RECOMMEND_TITLE_VIEW;
            } else {
                return RECOMMEND_VIEW;
            }
        }
    }

    /**
     * 初始化轮播图
     */
    private void initBannerView(XBanner xBanner) {
        // Rebuilds the banner list on every bind of the banner row, with three fixed image
        // addresses and empty second arguments, then hands the list to the banner with the
        // round-item layout.
        mBannerData = new ArrayList<>();
        mBannerData.add(new BannerData("https://img.iplaysoft.com/wp-content/uploads/2019/free-images/free_stock_photo.jpg", ""));
        mBannerData.add(new BannerData("https://img95.699pic.com/photo/50046/5562.jpg_wh300.jpg", ""));
        mBannerData.add(new BannerData("https://img95.699pic.com/photo/50055/5642.jpg_wh300.jpg", ""));
        xBanner.setBannerData(R.layout.home_banner_round_item, mBannerData);
        // The loader runs for each page. It finds home_banner_image in the page view and loads the
        // address of the mBannerData entry at that page's position, so pages and entries must stay
        // in the same order.
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView bannerImage = view.findViewById(R.id.home_banner_image);
                GlideManager.getInstance().loadImgAnim(mContext, mBannerData.get(position).getXBannerUrl().toString(), bannerImage);
            }
        });
        xBanner.setPageTransformer(Transformer.Default);
    }


    /**
     * Holds the banner row; ButterKnife.bind fills mBanner through
     * OrderAdapter$TopViewViewHolder_ViewBinding.
     */
    class TopViewViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        XBanner mBanner;

        public TopViewViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fields of an order row, filled by ButterKnife.bind through the matching _ViewBinding class.
     * onBindViewHolder writes only the image, the texts, the visibilities and the listeners that
     * the current order type needs.
     */
    class OrderItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_list_root)
        ConstraintLayout orderRoot;
        @BindView(R.id.order_list_info_layout)
        ConstraintLayout orderInfo;
        @BindView(R.id.order_list_user_icon)
        ImageView userIcon;
        @BindView(R.id.order_list_name)
        TextView userName;
        @BindView(R.id.order_list_earned)
        TextView userEarned;
        @BindView(R.id.order_list_status)
        TextView status;
        @BindView(R.id.order_list_title)
        TextView title;
        @BindView(R.id.order_list_icon)
        ImageView shopIcon;
        @BindView(R.id.order_list_money)
        TextView money;
        @BindView(R.id.order_list_invalid)
        TextView invalidMoney;
        @BindView(R.id.order_list_count)
        TextView shopCount;
        @BindView(R.id.order_list_left_confirm)
        TextView left_confirm;
        @BindView(R.id.order_list_center_confirm)
        TextView center_confirm;
        @BindView(R.id.order_list_right_confirm)
        TextView right_confirm;
        @BindView(R.id.txt_status)
        TextView txt_status;
        @BindView(R.id.home_ten_join)
        MoveImageView home_ten_join;
        @BindView(R.id.txt_joinstatus)
        TextView txt_joinstatus;
        @BindView(R.id.txt_getprice)
        TextView txt_getprice;

        public OrderItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shows top_no_order_foot as inflated. It has no bound fields, and onBindViewHolder leaves it
     * alone.
     */
    class NoOrderViewHolder extends RecyclerView.ViewHolder {
        public NoOrderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    /**
     * Title row for the recommendations. onBindViewHolder never changes the bound title, so its
     * text comes from the make_money_more_title layout.
     */
    class ReCommendTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recommend_title)
        TextView title;

        public ReCommendTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Recommendation cell bound by ButterKnife. onBindViewHolder fills it per product, using the
     * index computed from the adapter position.
     */
    class ReCommendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_list_more_root_layout)
        ConstraintLayout rootLayout;
        @BindView(R.id.order_list_more_icon)
        ImageView orderListMoreIcon;
        @BindView(R.id.order_list_more_user_icon)
        ImageView orderListMoreUserIcon;
        @BindView(R.id.order_list_more_user_name)
        TextView orderListMoreUserName;
        @BindView(R.id.order_list_more_title)
        TextView orderListMoreTitle;
        @BindView(R.id.order_list_more_move_view)
        MoveImageView orderListMoreMoveView;
        @BindView(R.id.order_list_more_money)
        TextView orderListMoreMoney;
        @BindView(R.id.order_list_more_money_invalid)
        TextView orderListMoreMoneyInvalid;
        @BindView(R.id.order_list_more_join)
        Button orderListMoreJoin;
        @BindView(R.id.txt_send)
        TextView txt_send;
        @BindView(R.id.txt_enenrty)
        TextView txt_enenrty;
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.txt_myenerty)
        TextView txt_myenerty;

        public ReCommendViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Drives a profile list with three kinds of rows: a header at position 0 with user info and
 * shortcut buttons, one row per shop item from mShopBeans, and a closing footer. getItemCount and
 * getItemViewType agree on this order. onCreateViewHolder inflates a layout per view type, and
 * onBindViewHolder fills each row by checking the holder's class. Header taps go to the
 * OnMyselfToolsListener; item taps post a sticky QueryShopDetailEvent and then open
 * ShopDetailsActivity. In a grid, the header and footer span two columns and each item takes one.
 */
package com.wd.groupbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Home_ShopItemBean;
import com.wd.groupbuying.http.api.bean.Info_Bean;
import com.wd.groupbuying.ui.activity.ShopDetailsActivity;
import com.wd.groupbuying.ui.callback.OnMyselfToolsListener;
import com.wd.groupbuying.ui.view.MoveImageView;
import com.wd.groupbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.groupbuying.utils.glide.GlideManager;

import java.text.NumberFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Works on the base ViewHolder type because three unrelated holder classes share one list.
 */
public class MyselfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows, load images and start the detail activity; the avatar loads cast it to
     * Activity, so it must be one.
     */
    private Context mContext;
    /**
     * View type of the header row; item rows use 1 and the footer uses 2, which are written as
     * literals elsewhere.
     */
    private final int
            TOP_VIEW = 0;
    /**
     * Header data; it may be null or hold null data, and then the header shows no user text but
     * still wires its click handlers.
     */
    private Info_Bean mInfoBean;
    /**
     * Not copied: the adapter reads the caller's list directly, so changes to that list must be
     * followed by a notify call to keep row counts in step.
     */
    private List<Home_ShopItemBean> mShopBeans;
    /**
     * Must be non-null for header taps to work, because each header click handler calls it
     * directly.
     */
    private OnMyselfToolsListener mOnMyselfToolsListener;

    /**
     * Shared by every bind; the fraction-digit limit is set again before each use.
     */
    NumberFormat numberFormat = NumberFormat.getInstance();

    /**
     * Replaces the header data and refreshes only position 0, so item rows are not rebound.
     */
    public void changeTopData(Info_Bean bean){
        mInfoBean = bean;
        notifyItemChanged(0);
    }
    /**
     * Stores references only; nothing is bound until the RecyclerView asks for holders.
     */
    public MyselfAdapter(Context context,
                         Info_Bean infoBean,
                         List<Home_ShopItemBean> mShopBeans,
                         OnMyselfToolsListener onMyselfToolsListener
                         ) {
        mContext = context;
        mInfoBean = infoBean;
        this.mShopBeans = mShopBeans;
        mOnMyselfToolsListener = onMyselfToolsListener;
    }



    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only a GridLayoutManager gets the span lookup; any other manager lays rows out by its
        // own rules. The manager is read only at this point, so it must already be set on the
        // RecyclerView when the adapter is attached.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    // The header and footer return 2 and items return 1, so in a two-span grid
                    // items sit two per row while the header and footer each fill a row. Example:
                    // 4 items give position 0 (2 spans), positions 1 to 4 (1 span each, two rows)
                    // and position 5 (footer, 2 spans).
                    int viewType = getItemViewType(position);
                    if (viewType == TOP_VIEW) {
                        return 2;
                    } else if (viewType == 2) {
                        return 2;
                    } else
                        return 1;
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type picks the layout: 0 for the header, 2 for the footer, anything else for an
        // item row.
        if (viewType == TOP_VIEW) {
            return new MySelfTopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.myself_top_view, parent, false));
        } else if(viewType == 2){
            return new FooterHolder(LayoutInflater.from(mContext).inflate(R.layout.foot_loadmore,parent,false));
        }
        else {
            return new MySelfListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.order_item_more, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception thrown while binding is caught at the end and dropped, so a failure
        // partway leaves the row with whatever was set before it.
        try{
            if (holder instanceof MySelfTopViewHolder) {
                {
                    // Only the texts and the avatar depend on the data; the click handlers below
                    // are attached even when mInfoBean or its data is null.
                    if(mInfoBean != null && mInfoBean.getData() != null){
                        // The avatar path from the data is appended to a fixed prefix; the cast to
                        // Activity throws if mContext is not one, and the catch below then skips
                        // the rest of the header.
                        GlideManager.getInstance().loadCircleCacheImg(((Activity) mContext), "https://image.cdn.example/" + mInfoBean.getData().getUserImg(), ((MySelfTopViewHolder) holder).icon);
                        ((MySelfTopViewHolder) holder).name.setText(mInfoBean.getData().getUserName());
                        ((MySelfTopViewHolder) holder).income_money.setText("¥" + mInfoBean.getData().getIncome());
                        ((MySelfTopViewHolder) holder).txt_Id.setText("ID:"+mInfoBean.getData().getBackId());
                    }
                   ((MySelfTopViewHolder) holder).setting.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           mOnMyselfToolsListener.onSetting();
                       }
                   });
                   ((MySelfTopViewHolder) holder).icon.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           // The avatar, name, info layout and arrow all call onMySelfInfo, so
                           // four views lead to the same handler.
                           mOnMyselfToolsListener.onMySelfInfo();
                       }
                   });
                   ((MySelfTopViewHolder) holder).name.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           mOnMyselfToolsListener.onMySelfInfo();
                       }
                   });
                   ((MySelfTopViewHolder) holder).user_info.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           mOnMyselfToolsListener.onMySelfInfo();
                       }
                   });
                   ((MySelfTopViewHolder) holder).user_info_arrow.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           mOnMyselfToolsListener.onMySelfInfo();
                       }
                   });
                   ((MySelfTopViewHolder) holder).all_order.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           // The all-orders entry passes an empty filter string; the four status
                           // sections below pass their own filter names.
                           mOnMyselfToolsListener.onMyOrder("");
                       }
                   });
                   ((MySelfTopViewHolder) holder).order_delivered.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           mOnMyselfToolsListener.onMyOrder("delivered");
                       }
                   });
                   ((MySelfTopViewHolder) holder).order_received.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           mOnMyselfToolsListener.onMyOrder("received");
                       }
                   });
                   ((MySelfTopViewHolder) holder).order_completed.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           mOnMyselfToolsListener.onMyOrder("completed");
                       }
                   });
                   ((MySelfTopViewHolder) holder).order_evaluation.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           mOnMyselfToolsListener.onMyOrder("evaluation");
                       }
                   });
                   ((MySelfTopViewHolder) holder).myself_income_layout.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           mOnMyselfToolsListener.onMyIncome();
                       }
                   });
                   ((MySelfTopViewHolder) holder).history.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           mOnMyselfToolsListener.onHistoryView();
                       }
                   });
                   ((MySelfTopViewHolder) holder).order_after.setOnClickListener(new View.OnClickListener() {//订单售后
                       @Override
                       public void onClick(View view) {
                           mOnMyselfToolsListener.onOrderAfter();
                       }
                   });
                   ((MySelfTopViewHolder) holder).service.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           mOnMyselfToolsListener.onService();
                       }
                   });
                   ((MySelfTopViewHolder) holder).invite_user.setOnClickListener(new View.OnClickListener() {//邀请有赏
                       @Override
                       public void onClick(View view) {
                           mOnMyselfToolsListener.onInviteUser();
                       }
                   });
                    ((MySelfTopViewHolder) holder).error_back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                          mOnMyselfToolsListener.onErrorBack();
                        }
                    });
                    ((MySelfTopViewHolder) holder).order_location.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                           mOnMyselfToolsListener.onOrderLocation();
                        }
                    });
                }
            } else if (holder instanceof MySelfListViewHolder) {
                // Item rows start at position 1 because position 0 is the header, hence the shift
                // by one: position 1 reads index 0.
                Home_ShopItemBean shopItemBean = mShopBeans.get(position - 1);
                {
                    GlideManager.getInstance().loadImgAnim(mContext,
                            shopItemBean.getItemImg(), ((MySelfListViewHolder) holder).orderListMoreIcon);
                    // Unlike the item image above, the avatar load casts mContext to Activity.
                    GlideManager.getInstance().loadCircleCacheImg(((Activity) mContext),
                            shopItemBean.getUserImg(), ((MySelfListViewHolder) holder).orderListMoreUserIcon);
                    ((MySelfListViewHolder) holder).orderListMoreUserName.setText(shopItemBean.getUserName());
                    ((MySelfListViewHolder) holder).orderListMoreTitle.setText(shopItemBean.getItemName());
                    ((MySelfListViewHolder) holder).orderListMoreMoveView
                            .setMaxShowIcon(3)
                            .setUserCount(shopItemBean.getParticipateUserCount())
                            .setIsShowHint(true)
                            .setHint(shopItemBean.getParticipateUserCount() + "人已参与")
                            .setImageUrl(shopItemBean.getParticipateUserImgList())
                            .build();
                    ((MySelfListViewHolder) holder).orderListMoreMoney.setText("¥" + shopItemBean.getSellPrice() + "起");
                    ((MySelfListViewHolder) holder).txt_send.setText("抢赠品:" + shopItemBean.getGiftName());
                    // A zero total skips the division; the label then reads 0 and the progress
                    // drawable stays as the recycled holder last had it.
                    if (shopItemBean.getAllEnergy() != 0) {
                        // Drops decimals so the formatted percent can be parsed as an integer
                        // below. Example: current 47 of total 50 gives 94.0, formatted as 94.
                        numberFormat.setMaximumFractionDigits(0);
                        // Float division keeps the fraction; integer division would give 0 for any
                        // current value below the total.
                        String percent = numberFormat.format((float) shopItemBean.getCurrentEnergy() / (float) shopItemBean.getAllEnergy() * 100);
                        ((MySelfListViewHolder) holder).txt_enenrty.setText("进度:" + percent);
                        // Above 95 the bar switches to the allprogreebar drawable, otherwise it
                        // uses myprogreebar: 49 of 50 gives 98 and picks the first, while exactly
                        // 95 stays on the second.
                        if (Integer.parseInt(percent) > 95) {
                            ((MySelfListViewHolder) holder).progree_conter.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.allprogreebar));
                        } else {
                            ((MySelfListViewHolder) holder).progree_conter.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.myprogreebar));
                        }
                    } else {
                        ((MySelfListViewHolder) holder).txt_enenrty.setText("进度:0");
                    }
                    ((MySelfListViewHolder) holder).progree_conter.setMax(shopItemBean.getAllEnergy());
                    ((MySelfListViewHolder) holder).progree_conter.setProgress(shopItemBean.getCurrentEnergy());


                    ((MySelfListViewHolder) holder).orderListMoreJoin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // EventBus keeps a sticky event and hands it to subscribers that
                            // register later, so the item and commander ids stay available after
                            // the activity below has started; the post must come before
                            // startActivity.
                            EventBus.getDefault().postSticky(new QueryShopDetailEvent(
                                    shopItemBean.getItemId(),
                                    shopItemBean.getCommanderId(),
                                    "join_make_money"));
                            mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                        }
                    });
                    ((MySelfListViewHolder) holder).rootLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same event and target as the join button, so a tap on the whole row
                            // and a tap on the button lead to the same screen.
                            EventBus.getDefault().postSticky(new QueryShopDetailEvent(shopItemBean.getItemId(),
                                    shopItemBean.getCommanderId(), "join_make_money"));
                            mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                        }
                    });
                }
            }else if(holder instanceof FooterHolder){
                ((FooterHolder) holder).foot_load_more.setText("已经到底了");
            }
        }catch (Exception e){

        }

    }

    @Override
    public int getItemCount() {
        // Header plus items plus footer: 3 items give 5 rows. A null or empty list gives only the
        // header, with no footer.
        return mShopBeans != null && mShopBeans.size() > 0 ? mShopBeans.size() + 2 : 1;
    }

    /**
     * Header holder; ButterKnife.bind fills the annotated fields from the header layout in the
     * constructor.
     */
    class MySelfTopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.myself_setting)
        ImageView setting;
        @BindView(R.id.myself_user_icon)
        ImageView icon;
        @BindView(R.id.myself_user_name)
        TextView name;
        @BindView(R.id.myself_user_info_layout)
        LinearLayout user_info;
        @BindView(R.id.myself_user_info_arrow)
        ImageView user_info_arrow;
        @BindView(R.id.myself_all_order)
        TextView all_order;
        @BindView(R.id.myself_delivered_layout)
        LinearLayout order_delivered;
        @BindView(R.id.myself_received_layout)
        LinearLayout order_received;
        @BindView(R.id.myself_completed_layout)
        LinearLayout order_completed;
        @BindView(R.id.myself_evaluation_layout)
        LinearLayout order_evaluation;
        @BindView(R.id.myself_income_money)
        TextView income_money;
        @BindView(R.id.myself_to_withdraw)
        TextView withdrew;
        @BindView(R.id.myself_income_layout)
        ConstraintLayout myself_income_layout;
        @BindView(R.id.myself_history_layout)
        LinearLayout history;
        @BindView(R.id.myself_order_after_layout)
        LinearLayout order_after;
        @BindView(R.id.myself_service_layout)
        LinearLayout service;
        @BindView(R.id.myself_invite_user_layout)
        LinearLayout invite_user;
        @BindView(R.id.myself_error_back_layout)
        LinearLayout error_back;
        @BindView(R.id.myself_order_location_layout)
        LinearLayout order_location;
        @BindView(R.id.txt_Id)
        TextView txt_Id;

        public MySelfTopViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding happens once per holder; the views found here are reused for every position
            // this holder is recycled into.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holder for one shop-item row; its fields are rebound on every onBindViewHolder because
     * holders are recycled.
     */
    class MySelfListViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.txt_myenerty)
        TextView txt_myenerty;
        @BindView(R.id.txt_enenrty)
        TextView txt_enenrty;

        public MySelfListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is answered before mShopBeans is read, which lets the header-only case of a
        // null list work. The footer sits at size + 1, which is the last index when the list is
        // non-empty.
        if (position == 0) return TOP_VIEW;
        else if(position == mShopBeans.size()+1) return 2;
        else return 1;
    }

    /**
     * Footer holder; its text is set at bind time rather than in the constructor.
     */
    class FooterHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.foot_load_more)
        TextView foot_load_more;
        public FooterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}

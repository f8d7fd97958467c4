/*
 * Feeds a RecyclerView on the payment result screen, where position 0 is a header row and each
 * later position shows one product from the supplied list, shifted by one. getItemViewType splits
 * the two cases, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. A
 * span lookup installed on attach lets the header take more columns than a product in a grid.
 * Tapping the header's search text calls back into OnPayResultListener, while tapping a product
 * posts a sticky QueryShopDetailEvent and then opens ShopDetailsActivity.
 */
package com.wd.groupbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Home_ShopItemBean;
import com.wd.groupbuying.ui.activity.ShopDetailsActivity;
import com.wd.groupbuying.ui.callback.OnPayResultListener;
import com.wd.groupbuying.ui.view.MoveImageView;
import com.wd.groupbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.groupbuying.utils.glide.GlideManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PayResultAdapter extends BaseRecyclerViewAdapter{

    private Context mContext;
    /**
     * The caller's list is stored by reference, not copied. It may be null, which getItemCount
     * treats as empty.
     */
    private List<Home_ShopItemBean> mShopBeans;
    private OnPayResultListener mOnPayResultListener;
    /**
     * View type of the header at position 0; every other position uses type 1.
     */
    private final int TOP_VIEW = 0;
    /**
     * Stays 0 unless the four-argument constructor sets it.
     */
    private int payflag = 0;

    public PayResultAdapter(Context context, List<Home_ShopItemBean> shopBeans, OnPayResultListener onPayResultListener) {
        this.mContext = context;
        this.mShopBeans = shopBeans;
        this.mOnPayResultListener = onPayResultListener;
    }

    public PayResultAdapter(Context context, List<Home_ShopItemBean> shopBeans, OnPayResultListener onPayResultListener,int payflag) {
        this.mContext = context;
        this.mShopBeans = shopBeans;
        this.mOnPayResultListener = onPayResultListener;
        this.payflag = payflag;
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only a GridLayoutManager gets a span lookup; other layout managers are left unchanged.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header asks for 2 spans and each product for 1, so in a two-column grid
                    // the header fills a whole row and products sit two per row.
                    if (getItemViewType(position) == TOP_VIEW) {
                        return 2;
                    }
                    return 1;
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TOP_VIEW gets a product row, matching the 1 that getItemViewType
        // returns.
        if (viewType == TOP_VIEW) {
            return new TopViewViewHolder(LayoutInflater.from(mContext).inflate(R.layout.pay_result_top_view,parent,false));
        } else {
            return new PayResultListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.order_item_more,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is caught and dropped, so a row that fails partway keeps
        // whatever was set before the failure.
        try {
            // Only the header's search text gets a listener here, and it calls onShowOrderInfo on
            // the listener given to the constructor; the adapter sets nothing else on the header.
            if (holder instanceof TopViewViewHolder) {
                ((TopViewViewHolder) holder).top_serch_text.setOnClickListener(view -> mOnPayResultListener.onShowOrderInfo());
            } else if (holder instanceof PayResultListViewHolder) {
                // Position 0 is the header, so product rows read one index back: with 4 products,
                // positions 1 to 4 show indexes 0 to 3.
                Home_ShopItemBean shopItemBean = mShopBeans.get(position - 1);
                // After the images, the lines below set the name, the title and the participant
                // strip, whose hint for 12 participants reads "12人已参与". They then set both prices
                // with a ¥ prefix and add strike-through to the market price, OR-ed into the
                // existing paint flags so those flags are kept.
                GlideManager.getInstance().loadImgAnim(mContext,shopItemBean.getItemImg(),((PayResultListViewHolder) holder).orderListMoreIcon);
                // This cast means the adapter needs an Activity context; with any other context
                // the cast throws, and the catch leaves the rest of the row unfilled.
                GlideManager.getInstance().loadCircleCacheImg((Activity)mContext,shopItemBean.getUserImg(),((PayResultListViewHolder) holder).orderListMoreUserIcon);
                ((PayResultListViewHolder) holder).orderListMoreUserName.setText(shopItemBean.getUserName());
                ((PayResultListViewHolder) holder).orderListMoreTitle.setText(shopItemBean.getItemName());
                ((PayResultListViewHolder) holder).orderListMoreMoveView.setMaxShowIcon(3).setUserCount(shopItemBean.getParticipateUserCount())
                        .setIsShowHint(true).setHint(shopItemBean.getParticipateUserCount()+"人已参与").setImageUrl(shopItemBean.getParticipateUserImgList()).build();
                ((PayResultListViewHolder) holder).orderListMoreMoney.setText("¥"+shopItemBean.getSellPrice());
                ((PayResultListViewHolder) holder).orderListMoreMoneyInvalid.setText("¥"+shopItemBean.getMarketPrice());
                ((PayResultListViewHolder) holder).orderListMoreMoneyInvalid.getPaint().setFlags(((PayResultListViewHolder) holder).orderListMoreMoneyInvalid.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                ((PayResultListViewHolder) holder).orderListMoreJoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The event is posted sticky before the activity starts, so EventBus still
                        // holds it when the new screen registers. The listener captures this row's
                        // bean, and rebinding a recycled holder replaces it.
                        EventBus.getDefault().postSticky(new QueryShopDetailEvent(shopItemBean.getItemId(),shopItemBean.getCommanderId(),"join_make_money"));
                        mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                    }
                });
                ((PayResultListViewHolder) holder).rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping anywhere on the row does the same as the join button, with the
                        // same "join_make_money" tag.
                        EventBus.getDefault().postSticky(new QueryShopDetailEvent(shopItemBean.getItemId(),shopItemBean.getCommanderId(),"join_make_money"));
                        mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class));
                    }
                });
            }
        } catch (Exception e) { }
    }

    @Override
    public int getItemCount() {
        // One header plus one row per product. A null or empty list still gives 1, so the header
        // always shows; 4 products give 5 items.
        if (mShopBeans != null && mShopBeans.size() > 0) {
            return 1+mShopBeans.size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; the type never depends on the list contents.
        if (position == 0) {
            return TOP_VIEW;
        } else {
            return 1;
        }
    }

    /**
     * Product row holder whose view fields ButterKnife fills from the order_item_more layout when
     * the constructor calls bind.
     */
    class PayResultListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_list_more_root_layout) ConstraintLayout rootLayout;
        @BindView(R.id.order_list_more_icon) ImageView orderListMoreIcon;
        @BindView(R.id.order_list_more_user_icon) ImageView orderListMoreUserIcon;
        @BindView(R.id.order_list_more_user_name) TextView orderListMoreUserName;
        @BindView(R.id.order_list_more_title) TextView orderListMoreTitle;
        @BindView(R.id.order_list_more_move_view) MoveImageView orderListMoreMoveView;
        @BindView(R.id.order_list_more_money) TextView orderListMoreMoney;
        @BindView(R.id.order_list_more_money_invalid) TextView orderListMoreMoneyInvalid;
        @BindView(R.id.order_list_more_join) Button orderListMoreJoin;

        public PayResultListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Header holder for the pay_result_top_view layout; of its views, only top_serch_text is given
     * behaviour by onBindViewHolder.
     */
    class TopViewViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top_left_text) TextView mShowOrder;//查看订单
        @BindView(R.id.top_right_text) TextView mMakeMoney;//赚钱订单
        @BindView(R.id.top_status_img) ImageView mIcon;//订单状态图标
        @BindView(R.id.top_status_text) TextView mStatus;//订单状态文字
        @BindView(R.id.top_serch_text) TextView top_serch_text;//查看订单
        @BindView(R.id.top_hint) TextView top_hint;

        public TopViewViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}

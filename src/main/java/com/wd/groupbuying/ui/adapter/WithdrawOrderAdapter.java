/*
 * Shows withdrawal orders in a RecyclerView, one row per Withdraw_OrderItemBean. When the base
 * adapter's mHasFootView flag is set, it adds one load-more row after them. getItemCount and
 * getItemViewType both read that flag, so the footer always sits at the last position. The footer
 * is inflated and bound apart from order rows, and order rows map a position straight into
 * mOrderBeans.
 */
package com.wd.groupbuying.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Withdraw_OrderItemBean;
import com.wd.groupbuying.utils.glide.GlideManager;

import java.util.List;

/**
 * <p>描述：提现页的订单列表，最后一行是加载更多的底部</p>
 */
public class WithdrawOrderAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    /**
     * Held by reference, so the caller's later changes show up once the adapter is notified.
     */
    private List<Withdraw_OrderItemBean> mOrderBeans;

    public WithdrawOrderAdapter(Context mContext, List<Withdraw_OrderItemBean> list) {
        this.mContext = mContext;
        this.mOrderBeans = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 546 is the footer type returned by getItemViewType; every other type gets an order row.
        if (viewType == 546) {
            return new DefaultFootViewHolder(LayoutInflater.from(mContext).inflate(R.layout.foot_loadmore, parent, false));
        }
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.withdraw_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only order rows read mOrderBeans, so the footer position, one past the last order, never
        // indexes the list.
        if (holder instanceof ItemViewHolder) {
            Withdraw_OrderItemBean orderBean = mOrderBeans.get(position);
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            GlideManager.getInstance().loadImgAnim(mContext, orderBean.getItemImg(), itemViewHolder.icon);
            itemViewHolder.title.setText(orderBean.getItemName());
            // The count is joined to the suffix as given; a play count of 12 shows as 12人参与.
            itemViewHolder.count.setText(orderBean.getPlayCount() + "人参与");
            itemViewHolder.money.setText("¥" + orderBean.getRedBagMoney());
            // Types 1, 2 and 3 each pick one of three status labels; any other type sets no status
            // text.
            switch (orderBean.getType()) {
                case 1:
                    itemViewHolder.status.setText("已完成");
                    break;
                case 2:
                    itemViewHolder.status.setText("可提现");
                    break;
                case 3:
                    itemViewHolder.status.setText("提现中");
                    break;
            }
        } else {
            // The base adapter binds the footer.
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Worked example: 3 orders with the footer on give a count of 4, so position 3 returns 546
        // and positions 0 to 2 return 1.
        return mHasFootView && position == getItemCount() - 1 ? 546 : 1;
    }

    @Override
    public int getItemCount() {
        return mOrderBeans.size() + (mHasFootView ? 1 : 0);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView count;
        TextView money;
        TextView status;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.withdraw_order_icon);
            title = itemView.findViewById(R.id.withdraw_order_title);
            count = itemView.findViewById(R.id.withdraw_order_count);
            money = itemView.findViewById(R.id.withdraw_order_money);
            status = itemView.findViewById(R.id.withdraw_order_status);
        }
    }
}

/*
 * Shows one ranked user's profile as a header row, followed by the items that user took part in.
 * Row 0 always uses the header layout and every later row maps to the item list shifted by one, so
 * getItemCount adds one and both bind and click subtract one. Taps on item rows report the index
 * in the item list, not the adapter position; the header row gets no click handler.
 */
package com.wd.groupbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Rank_InfoItemBean;
import com.wd.groupbuying.http.api.bean.Rank_ItemBean;
import com.wd.groupbuying.ui.callback.OnRecyclerItemClickListener;
import com.wd.groupbuying.utils.glide.GlideManager;

import java.util.List;

/**
 * <p>描述：排行用户的信息（第0行）和他参与的商品；点击商品回调它在列表中的位置</p>
 */
public class RankInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the header row; every other row uses type 1.
     */
    private final int TOP_VIEW = 0;
    private Context mContext;
    private Rank_ItemBean mRankItemBean;
    private List<Rank_InfoItemBean> mItemList;
    private OnRecyclerItemClickListener mListener;

    public RankInfoAdapter(Context context, Rank_ItemBean rankItemBean, List<Rank_InfoItemBean> itemList,
                           OnRecyclerItemClickListener listener) {
        mContext = context;
        mRankItemBean = rankItemBean;
        mItemList = itemList;
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, even when the item list is empty.
        return position == 0 ? TOP_VIEW : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TOP_VIEW) {
            return new TopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.rank_info_top, parent, false));
        }
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.rank_info_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TopViewHolder) {
            // With no rank bean the header row keeps its inflated content.
            if (mRankItemBean != null) {
                // The context is cast to Activity here, so this adapter must be given an Activity.
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, mRankItemBean.getUserImg(), ((TopViewHolder) holder).icon);
                ((TopViewHolder) holder).name.setText(mRankItemBean.getUserName());
                ((TopViewHolder) holder).money.setText("第" + mRankItemBean.getRank() + "名  已赚得: " + mRankItemBean.getEarnMoney());
            }
        } else {
            // Adapter position 3 reads item index 2, because row 0 is the header.
            Rank_InfoItemBean bean = mItemList.get(position - 1);
            GlideManager.getInstance().loadImgAnim(mContext, bean.getItemImg(), ((ItemViewHolder) holder).icon);
            ((ItemViewHolder) holder).title.setText(bean.getItemName());
            ((ItemViewHolder) holder).money.setText("\u00A5" + bean.getSellPrice() + "  赚得: " + bean.getEarnMoney());
            ((ItemViewHolder) holder).status.setText(bean.isExpire() ? "已结束" : "进行中");
            // Reports the list index, so a tap on position 1 reaches the listener as 0.
            holder.itemView.setOnClickListener(v -> mListener.onItemClick(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty item list still gives one row, the header.
        return (mItemList == null ? 0 : mItemList.size()) + 1;
    }

    class TopViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        TextView money;

        TopViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.rank_info_icon);
            name = itemView.findViewById(R.id.rank_info_name);
            money = itemView.findViewById(R.id.rank_info_money);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView money;
        TextView status;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.rank_info_item_icon);
            title = itemView.findViewById(R.id.rank_info_item_title);
            money = itemView.findViewById(R.id.rank_info_item_money);
            status = itemView.findViewById(R.id.rank_info_item_status);
        }
    }
}

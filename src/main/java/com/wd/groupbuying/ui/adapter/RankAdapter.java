/*
 * Feeds a RecyclerView that shows an earnings ranking. Position 0 is a podium header for ranks 1
 * to 3, later positions are list rows, and an optional last position is a load-more footer.
 * getItemCount and getItemViewType decide which kind each position is, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills it from the bean list. Clicks are passed to the
 * listener as an index into that list, and the base class supplies the footer flag and footer
 * binding.
 */
package com.wd.groupbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Rank_ItemBean;
import com.wd.groupbuying.ui.callback.OnRecyclerItemClickListener;
import com.wd.groupbuying.utils.glide.GlideManager;

import java.util.List;

public class RankAdapter extends BaseRecyclerViewAdapter {

    /**
     * View type of the header row; getItemViewType returns this for position 0, 546 for the footer
     * and 1 for list rows.
     */
    private final int TOP_VIEW = 0;
    private Context mContext;
    /**
     * Kept by reference as passed in, so the count and every bind read the caller's current list
     * contents.
     */
    private List<Rank_ItemBean> mRankBeans;
    private OnRecyclerItemClickListener mOnRecyclerItemClickListener;

    public RankAdapter(Context context, List<Rank_ItemBean> beans, OnRecyclerItemClickListener onRecyclerItemClickListener) {
        mContext = context;
        mRankBeans = beans;
        mOnRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    /**
     * 创建ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than the header and footer values falls through to a list row layout.
        if (viewType == TOP_VIEW) return new RankTopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.rank_top, parent, false));
        if (viewType == 546) return new DefaultFootViewHolder(LayoutInflater.from(mContext).inflate(R.layout.foot_loadmore, parent, false));
        return new RankItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.rank_item, parent, false));
    }

    /**
     * 封装数据
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Any exception thrown while binding is caught at the end of this method and dropped, so
        // the row keeps whatever it showed before.
        try {
            // The left slot shows rank 2 and reports 1, the center slot (rank 1) reports 0, and
            // the right slot (rank 3) reports 2. These match list indices when the first three
            // beans are ranks 1 to 3 in that order.
            if (holder instanceof RankTopViewHolder) {
                ((RankTopViewHolder) holder).rankTopLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnRecyclerItemClickListener.onItemClick(1);
                    }
                });
                ((RankTopViewHolder) holder).rankTopCenter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnRecyclerItemClickListener.onItemClick(0);
                    }
                });
                ((RankTopViewHolder) holder).rankTopRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnRecyclerItemClickListener.onItemClick(2);
                    }
                });

                // The header is filled by each bean's rank value, not by its list index, scanning
                // the whole list. Beans ranked 4 or lower are skipped, and a rank absent from the
                // list leaves its slot unchanged.
                for (Rank_ItemBean bean : mRankBeans) {
                    if (bean.getRank() == 1) {
                        GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, bean.getUserImg(), ((RankTopViewHolder) holder).mOneIcon);
                        ((RankTopViewHolder) holder).mOneName.setText(bean.getUserName());
                        ((RankTopViewHolder) holder).mOneMoney.setText("已赚得\n" + bean.getEarnMoney());
                    } else if (bean.getRank() == 2) {
                        GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, bean.getUserImg(), ((RankTopViewHolder) holder).mTwoIcon);
                        ((RankTopViewHolder) holder).mTwoName.setText(bean.getUserName());
                        ((RankTopViewHolder) holder).mTwoMoney.setText("已赚得\n" + bean.getEarnMoney());
                    } else if (bean.getRank() == 3) {
                        GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, bean.getUserImg(), ((RankTopViewHolder) holder).mThreeIcon);
                        ((RankTopViewHolder) holder).mThreeName.setText(bean.getUserName());
                        ((RankTopViewHolder) holder).mThreeMoney.setText("已赚得\n" + bean.getEarnMoney());
                    }
                }

            } else if (holder instanceof RankItemViewHolder) {

                // Position 0 is the header, which stands for three beans, so list row p shows
                // index p + 2; for example, position 1 shows index 3, the fourth bean.
                final Rank_ItemBean bean = mRankBeans.get(position + 2);

                ((RankItemViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the same index that was used to pick this row's bean.
                        mOnRecyclerItemClickListener.onItemClick(position + 2);
                    }
                });

                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, bean.getUserImg(), ((RankItemViewHolder) holder).icon);
                ((RankItemViewHolder) holder).name.setText(bean.getUserName());
                ((RankItemViewHolder) holder).index.setText(bean.getRank() + "");
                ((RankItemViewHolder) holder).money.setText("已赚得: " + bean.getEarnMoney());

            } else if (holder instanceof DefaultFootViewHolder) {
                // The footer is bound by the base class.
                super.onBindViewHolder(holder, position);
            }
        } catch (Exception e) { }
    }

    @Override
    public int getItemCount() {
        if (mHasFootView) {
            // With more than three beans the count is one header plus size - 3 rows plus one
            // footer. For example, 10 beans give 9 here.
            return (mRankBeans != null && mRankBeans.size() > 3) ? mRankBeans.size() - 1 : 1;
        }
        // Without a footer, 10 beans give 8 positions. With three or fewer beans, or a null list,
        // only the header is counted, so no footer position exists even when the flag is set.
        return (mRankBeans != null && mRankBeans.size() > 3) ? mRankBeans.size() - 2 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TOP_VIEW;
        // Checked after position 0, so when only the header is counted, position 0 stays the
        // header.
        if (mHasFootView && position == getItemCount() - 1) return 546;
        return 1;
    }

    /* ==================================== ViewHolder ===================================== */

    /**
     * 排行 Top 封装
     */
    class RankTopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rank_top_left)
        LinearLayout rankTopLeft;
        @BindView(R.id.rank_top_center)
        LinearLayout rankTopCenter;
        @BindView(R.id.rank_top_right)
        LinearLayout rankTopRight;

        /**
         * Views inside the three podium containers; they are found by the constructor, not by
         * annotation.
         */
        ImageView mOneIcon;
        ImageView mTwoIcon;
        ImageView mThreeIcon;
        TextView mOneName;
        TextView mTwoName;
        TextView mThreeName;
        TextView mOneMoney;
        TextView mTwoMoney;
        TextView mThreeMoney;

        public RankTopViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The three slots reuse the same child IDs, so each lookup starts from its container;
            // the center holds rank 1, the left rank 2 and the right rank 3.
            mOneIcon = itemView.findViewById(R.id.rank_top_center).findViewById(R.id.rank_top_icon);
            mTwoIcon = itemView.findViewById(R.id.rank_top_left).findViewById(R.id.rank_top_icon);
            mThreeIcon = itemView.findViewById(R.id.rank_top_right).findViewById(R.id.rank_top_icon);
            mOneName = itemView.findViewById(R.id.rank_top_center).findViewById(R.id.rank_top_name);
            mTwoName = itemView.findViewById(R.id.rank_top_left).findViewById(R.id.rank_top_name);
            mThreeName = itemView.findViewById(R.id.rank_top_right).findViewById(R.id.rank_top_name);
            mOneMoney = itemView.findViewById(R.id.rank_top_center).findViewById(R.id.rank_top_money);
            mTwoMoney = itemView.findViewById(R.id.rank_top_left).findViewById(R.id.rank_top_money);
            mThreeMoney = itemView.findViewById(R.id.rank_top_right).findViewById(R.id.rank_top_money);
        }
    }

    /**
     * 排行 Item 封装
     */
    class RankItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.list_root)
        ConstraintLayout root;
        @BindView(R.id.rank_item_index)
        TextView index;
        @BindView(R.id.rank_item_icon)
        ImageView icon;
        @BindView(R.id.rank_item_name)
        TextView name;
        @BindView(R.id.rank_item_money)
        TextView money;

        public RankItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows a list of items in a RecyclerView, each row with an item image, a user avatar, user name,
 * title, sell price, struck-through market price and a participant strip. Rows come from one
 * layout; taps on the join button or on the row body are forwarded to the listener with the row
 * index, and the index sent for body taps depends on a show-style flag that ChangeShowStyle sets.
 */
package com.wd.groupbuying.ui.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Sort_SubBean;
import com.wd.groupbuying.ui.callback.OnHomeListListener;
import com.wd.groupbuying.ui.view.MoveImageView;
import com.wd.groupbuying.utils.glide.GlideManager;

import java.util.List;

public class TenshopAdapter extends BaseRecyclerViewAdapter {
    private Activity mActivity;
    private List<Sort_SubBean> mItemList;
    private OnHomeListListener mOnHomeListListener;
    private final int TOP_VIEW = 0;
    /**
     * True by default, so body taps report the plain row index until ChangeShowStyle(false) is
     * called.
     */
    private boolean is_ShowType = true;

    public TenshopAdapter(Activity activity, List<Sort_SubBean> itemList, OnHomeListListener onHomeListListener) {
        mActivity = activity;
        mItemList = itemList;
        mOnHomeListListener = onHomeListListener;
    }

    /**
     * Every row reports this one view type, so all holders come from the same layout and can be
     * reused for any row.
     */
    @Override
    public int getItemViewType(int position) {
        return TOP_VIEW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, letting RecyclerView add the row itself while
        // the parent's layout params still apply.
        return (new ListViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.fragment_tenshop_list_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Everything below runs in one try block: if any step throws, the rest of this row's
            // setup is skipped and the exception is dropped.
            Sort_SubBean subBean = mItemList.get(position);
            GlideManager.getInstance().loadImgAnim(mActivity, subBean.getItemImg(), ((ListViewHolder) holder).shopIcon);
            GlideManager.getInstance().loadCircleCacheImg(mActivity, subBean.getUserImg(), ((ListViewHolder) holder).userIcon);
            ((ListViewHolder) holder).userName.setText(subBean.getUserName());
            ((ListViewHolder) holder).title.setText(subBean.getItemName());
            ((ListViewHolder) holder).money.setText("" + subBean.getSellPrice());
            ((ListViewHolder) holder).invalidMoney.setText(subBean.getMarketPrice() + "");
            ((ListViewHolder) holder).invalidMoney.getPaint().setFlags(((ListViewHolder) holder).invalidMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中間加橫線;
            ((ListViewHolder) holder)
                    .moveImageView.setMaxShowIcon(6)
                    .setImgSize(30)
                    .setOver(true)
                    .setHint(subBean.getParticipateUserCount() + "人已参与")
                    .setUserCount(subBean.getParticipateUserCount())
                    .setImageUrl(subBean.getParticipateUserImgList())
                    .build();
            ((ListViewHolder) holder).mJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the index this row was bound with; rebinding a reused holder
                    // installs new listeners, so taps report the latest row.
                    mOnHomeListListener.onJoin(position);
                }
            });
            ((ListViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is read at tap time; with is_ShowType false the index is shifted by
                    // one, so tapping the row at position 2 reports item 3 to onItemClick.
                    if (is_ShowType)
                        mOnHomeListListener.onItemClick(position);
                    else
                        mOnHomeListListener.onItemClick(position + 1);
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // Counts mItemList directly, so the list must be non-null when the adapter is attached.
        return mItemList.size();
    }

    /**
     * Views of one row, bound by ButterKnife from their ids when the holder is created.
     */
    class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_root)
        ConstraintLayout root;
        @BindView(R.id.home_list_money_invalid)
        TextView invalidMoney;
        @BindView(R.id.home_list_title)
        TextView title;
        @BindView(R.id.timer_hour)
        TextView hour;
        @BindView(R.id.timer_minute)
        TextView minute;
        @BindView(R.id.timer_second)
        TextView second;
        @BindView(R.id.home_list_join)
        Button mJoin;
        @BindView(R.id.home_list_icon)
        ImageView shopIcon;
        @BindView(R.id.home_user_icon)
        ImageView userIcon;
        @BindView(R.id.home_tip_name)
        TextView userName;
        @BindView(R.id.home_tip_text)
        TextView tipMoney;
        @BindView(R.id.home_list_money)
        TextView money;
        @BindView(R.id.home_list_join_icon)
        MoveImageView moveImageView;


        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only stores the flag; no refresh is needed, since the row click handling reads it when a row
     * is tapped.
     */
    public void ChangeShowStyle(boolean is_ShowType) {
        this.is_ShowType = is_ShowType;
    }

}

package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.R;

/**
 * <p>描述：列表适配器基类，提供加载更多的底部（foot_loadmore，view type 546）</p>
 */
public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //是否显示底部
    protected boolean mHasFootView;
    //底部是否显示加载圈
    protected boolean mIsShowLoading;
    //底部提示文字
    protected String mLoadMoreHint = "";

    /**
     * Adds the load-more footer as the last row.
     */
    public void addFootView() {
        mHasFootView = true;
    }

    /**
     * Changes the footer's hint and spinner, then redraws the footer row.
     */
    public void setFootViewStatus(boolean isShowLoading, String loadMoreHint) {
        mIsShowLoading = isShowLoading;
        mLoadMoreHint = loadMoreHint;
        if (mHasFootView && getItemCount() > 0) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * Binds the footer; subclasses bind their own rows and call this for DefaultFootViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DefaultFootViewHolder) {
            DefaultFootViewHolder footViewHolder = (DefaultFootViewHolder) holder;
            footViewHolder.hint.setText(mLoadMoreHint);
            footViewHolder.progressBar.setVisibility(mIsShowLoading ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 加载更多的底部
     */
    public static class DefaultFootViewHolder extends RecyclerView.ViewHolder {

        TextView hint;
        ProgressBar progressBar;

        public DefaultFootViewHolder(View itemView) {
            super(itemView);
            hint = itemView.findViewById(R.id.foot_hint);
            progressBar = itemView.findViewById(R.id.foot_progress);
        }
    }
}

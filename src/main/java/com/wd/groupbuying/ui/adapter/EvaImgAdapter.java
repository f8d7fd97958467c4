/*
 * Shows a review's image URLs as a grid of thumbnails loaded through GlideManager, and reports
 * taps by position. The click listener is optional, and a null image list simply yields no rows.
 */
package com.wd.groupbuying.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.callback.OnRecyclerItemClickListener;
import com.wd.groupbuying.utils.glide.GlideManager;

import java.util.List;

/**
 * <p>描述：评论里的图片（四列）</p>
 */
public class EvaImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private String mType;   //user_evaluation：用户评论
    private List<String> mImgList;
    private OnRecyclerItemClickListener mOnItemClickListener;

    public EvaImgAdapter(Context context, String type, List<String> imgList, OnRecyclerItemClickListener onItemClickListener) {
        mContext = context;
        mType = type;
        mImgList = imgList;
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImgViewHolder(LayoutInflater.from(mContext).inflate(R.layout.eva_img_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GlideManager.getInstance().loadImgAnim(mContext, mImgList.get(position), ((ImgViewHolder) holder).img);
        // Without a listener no click handler is set, so taps on a thumbnail do nothing.
        if (mOnItemClickListener != null) {
            // Reports the adapter position this row had when it was bound.
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return mImgList == null ? 0 : mImgList.size();
    }

    class ImgViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public ImgViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.eva_img);
        }
    }
}

/*
 * Turns a list of picture URLs into rows of images, each loaded through GlideManager. Row holders
 * fill their image field through ButterKnife when they are created, so binding only has to load
 * the URL at that position.
 */
package com.wd.groupbuying.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.groupbuying.R;
import com.wd.groupbuying.utils.glide.GlideManager;

import java.util.List;

/**
 * 评价图片列表，每行一张图片
 */
public class EvaPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<String> mPicList;

    public EvaPicAdapter(Context context, List<String> picList) {
        this.mContext = context;
        this.mPicList = picList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.eva_pic_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GlideManager.getInstance().loadImgAnim(mContext, mPicList.get(position), ((PicViewHolder) holder).picImg);
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return mPicList == null ? 0 : mPicList.size();
    }

    class PicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.eva_pic_img)
        ImageView picImg;

        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills picImg from the row view; this must run before onBindViewHolder reads the
            // field.
            ButterKnife.bind(this, itemView);
        }
    }
}

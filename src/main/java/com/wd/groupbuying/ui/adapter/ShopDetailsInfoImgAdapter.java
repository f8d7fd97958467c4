/*
 * Shows a list of image URLs as rows, one image per URL. onCreateViewHolder inflates the row
 * layout, and its holder binds the ImageView through ButterKnife. onBindViewHolder then passes the
 * URL at that position and that view to the shared GlideManager, which loads it with its animated
 * loader.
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

public class ShopDetailsInfoImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private List<String> imgUrls;
  private Context mContext;

  public ShopDetailsInfoImgAdapter(Context context,List<String> imgUrls) {
    mContext = context;
    this.imgUrls=imgUrls;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ShopDetailsInfoImgViewHolder(LayoutInflater.from(mContext).inflate(R.layout.shop_details_info_img_list, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof ShopDetailsInfoImgViewHolder) {
      GlideManager.getInstance().loadImgAnim(mContext,imgUrls.get(position),((ShopDetailsInfoImgViewHolder) holder).img);
    }
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows, so no holder is ever created or bound for it.
    return imgUrls!=null?imgUrls.size():0;
  }

  class ShopDetailsInfoImgViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.info_img)
    ImageView img;

    public ShopDetailsInfoImgViewHolder(@NonNull View itemView) {
      super(itemView);
      // Binding runs in the constructor so that img is set before onBindViewHolder reads it.
      ButterKnife.bind(this, itemView);
    }
  }
}

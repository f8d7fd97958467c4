/*
 * Lists energy entries as rows showing a user name, an energy amount, a time and a round avatar,
 * or a single placeholder row when there are none. getItemCount and getItemViewType agree on the
 * empty case: a null or empty list yields one row of type 2, which onCreateViewHolder inflates
 * from top_no_list. setList swaps the list and redraws all rows. Tapping a row's line_toinfo area
 * starts HistorySendActivity with that entry's back id.
 */
package com.wd.groupbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.CenterEnertyBean;
import com.wd.groupbuying.ui.activity.HistorySendActivity;
import com.wd.groupbuying.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class ShopEnertyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


  /**
   * The constructor replaces this list with its argument, so it may be null if the caller passes
   * null.
   */
  List<CenterEnertyBean.InnerEnerty> mEnertyList = new ArrayList<>();
  private Context mContext;

  public ShopEnertyAdapter(Context context, List<CenterEnertyBean.InnerEnerty> itemBean) {
    mContext = context;
    mEnertyList = itemBean;
  }

  /**
   * notifyDataSetChanged redraws every row, which also covers a switch between the placeholder and
   * real rows.
   */
  public void setList(List<CenterEnertyBean.InnerEnerty> itemBean) {
    mEnertyList = itemBean;
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == 1) {
      return new TableViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_enerty, parent, false));
    } else if (viewType == 2) {
      return new TableViewHolder_Nodata(LayoutInflater.from(mContext).inflate(R.layout.top_no_list, parent, false));
    }
    // Any type other than 1 or 2 also gets the entry layout.
    return new TableViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_enerty, parent, false));
  }

  public interface SerchListener {
    public void Listener(String keyword);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof TableViewHolder) {
      // Any exception while filling the row is caught and ignored. The avatar call below requires
      // the context to be an Activity.
      try {
        ((TableViewHolder) holder).txt_name.setText(mEnertyList.get(position).getUserName());
        ((TableViewHolder) holder).txt_enrty.setText(mEnertyList.get(position).getEnergy() + "");
        ((TableViewHolder) holder).txt_timing.setText(mEnertyList.get(position).getTime() + "");
        ((TableViewHolder) holder).line_toinfo.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent intent = new Intent(mContext, HistorySendActivity.class);
            // The position captured when the row was bound picks the entry whose back id is sent
            // under the extra key backid.
            intent.putExtra("backid", mEnertyList.get(position).getBackId());
            mContext.startActivity(intent);
          }
        });
        // The entry's avatar path is appended to a fixed image host before Glide loads it as a
        // circle.
        GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://img.shop.example/" + mEnertyList.get(position).getUserImg(), ((TableViewHolder) holder).img_userlogo);

      } catch (Exception ex) {

      }
    } else if (holder instanceof TableViewHolder_Nodata) {

    }

  }


  @Override
  public int getItemViewType(int position) {
    // Example: a list of 3 gives type 1 for each of its 3 rows, while an empty list gives type 2
    // for the single placeholder row.
    if (mEnertyList != null && mEnertyList.size() > 0) {
      return 1;
    } else {
      return 2;
    }
  }

  @Override
  public int getItemCount() {
    if (mEnertyList != null && mEnertyList.size() > 0) {

      return mEnertyList.size();
    }
    return 1;
  }

  class TableViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img_userlogo)
    ImageView img_userlogo;
    @BindView(R.id.txt_name)
    TextView txt_name;

    @BindView(R.id.txt_count)
    TextView txt_count;
    @BindView(R.id.txt_enrty)
    TextView txt_enrty;

    @BindView(R.id.txt_timing)
    TextView txt_timing;

    @BindView(R.id.line_toinfo)
    LinearLayout line_toinfo;

    public TableViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }


  class TableViewHolder_Nodata extends RecyclerView.ViewHolder {
    public TableViewHolder_Nodata(@NonNull View itemView) {
      super(itemView);
    }
  }
}

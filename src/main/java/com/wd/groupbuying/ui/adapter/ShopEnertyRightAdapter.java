/*
 * Lists energy records as rows showing an energy amount and a time, or one placeholder row when
 * the list is null or empty. getItemCount returns the list size, or 1 when there is no data, and
 * getItemViewType returns 1 or 2 to match. onCreateViewHolder therefore inflates item_enerty_right
 * rows, or top_no_order_foot once. setList swaps the data and redraws every row.
 */
package com.wd.groupbuying.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.CenterEnertyBean;

import java.util.ArrayList;
import java.util.List;

public class ShopEnertyRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


  /**
   * The constructor overwrites this list, so it holds whatever list the caller passed, including
   * null.
   */
  List<CenterEnertyBean.InnerEnerty> mEnertyList = new ArrayList<>();
  private Context mContext;

  public ShopEnertyRightAdapter(Context context, List<CenterEnertyBean.InnerEnerty> itemBean) {
    mContext = context;
    mEnertyList = itemBean;
  }

  public void setList(List<CenterEnertyBean.InnerEnerty> itemBean) {
    mEnertyList = itemBean;
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == 1) {
      return new TableViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_enerty_right, parent, false));
    }
    // Type 2, and any type other than 1, gets the placeholder layout.
    return new TableViewHolder_Nodata(LayoutInflater.from(mContext).inflate(R.layout.top_no_order_foot, parent, false));

  }



  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Exceptions while filling a row are caught and ignored; the placeholder holder needs no
    // binding.
    try {
      if (holder instanceof TableViewHolder) {
        ((TableViewHolder) holder).txt_enery.setText(mEnertyList.get(position).getEnergyNumber());
        ((TableViewHolder) holder).txt_timer.setText(mEnertyList.get(position).getTime());

      } else if (holder instanceof TableViewHolder_Nodata) {

      }
    } catch (Exception ex){

    }
  }


  @Override
  public int getItemViewType(int position) {
    if (mEnertyList != null && mEnertyList.size() > 0) {
      return 1;
    } else {
      return 2;
    }
  }

  @Override
  public int getItemCount() {
    // Example: 4 records give 4 rows of type 1, while a null list gives 1 row of type 2.
    if (mEnertyList != null && mEnertyList.size() > 0) {

      return mEnertyList.size();
    }
    return 1;
  }

  class TableViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_enery)
    TextView txt_enery;
    @BindView(R.id.txt_timer)
    TextView txt_timer;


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

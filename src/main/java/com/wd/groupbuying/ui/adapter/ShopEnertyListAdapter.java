/*
 * Lists user reviews, each with a round avatar, a name, text, an optional star rating and a grid
 * of pictures, or one placeholder row when the list is null or empty. getItemCount and
 * getItemViewType agree: no data yields one type-2 row inflated from top_no_list, otherwise there
 * is one type-1 row per review. For each review row, onBindViewHolder sets the texts, lights stars
 * through setSelectStar and attaches a fresh picture adapter.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Evaluation_ItemBean;
import com.wd.groupbuying.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class ShopEnertyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


  List<Evaluation_ItemBean> mItemBean = new ArrayList<>();
  private Context mContext;

  public ShopEnertyListAdapter(Context context, List<Evaluation_ItemBean> itemBean) {
    mContext = context;
    mItemBean = itemBean;
  }

  public void setList(List<Evaluation_ItemBean> itemBean) {
    mItemBean = itemBean;
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == 1) {
      return new TableViewHolder(LayoutInflater.from(mContext).inflate(R.layout.user_evaluation_item, parent, false));
    }
    return new TableViewHolder_Nodata(LayoutInflater.from(mContext).inflate(R.layout.top_no_list, parent, false));

  }

  public interface SerchListener {
    public void Listener(String keyword);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Any exception during binding is caught and ignored. The avatar cast requires the context to
    // be an Activity.
    try {
      if (holder instanceof TableViewHolder) {
        Evaluation_ItemBean bean=mItemBean.get(position);
        GlideManager.getInstance().loadCircleCacheImg((Activity) mContext,bean.getUserImg(),((TableViewHolder) holder).evaIcon);
        ((TableViewHolder) holder).evaName.setText(bean.getUserName());
        ((TableViewHolder) holder).content.setText(bean.getContent());
        // A star count of zero or less hides the star bar; otherwise the bar is shown and filled.
        if(mItemBean.get(position).getStarNum()>0){
          ((TableViewHolder) holder).line_start.setVisibility(View.VISIBLE);
          setSelectStar(((TableViewHolder) holder).starts,bean.getStarNum());
        }else {
          ((TableViewHolder) holder).line_start.setVisibility(View.GONE);
        }
        // A new picture adapter and 4-column grid are set on each bind, so a recycled row shows
        // this review's images rather than the previous review's.
        EvaImgAdapter adapter=new EvaImgAdapter(mContext,"user_evaluation",bean.getImgList(),null);
        ((TableViewHolder) holder).evaList.setLayoutManager(new GridLayoutManager(mContext,4));
        ((TableViewHolder) holder).evaList.setAdapter(adapter);
      } else if (holder instanceof TableViewHolder_Nodata) {

      }
    } catch (Exception ex){

    }
  }
  /**
   * Every star is first deselected and then the first starNum are selected, which resets a
   * recycled row. Example with 5 stars and starNum 3: indexes 0 to 2 are selected and 3 and 4 are
   * not; a starNum above 5 selects all five.
   */
  private void setSelectStar(List<ImageView> starts, int starNum) {
    for (int index=0;index<starts.size();index++){
      starts.get(index).setSelected(false);
      if(index<starNum){
        starts.get(index).setSelected(true);
      }
    }
  }


  @Override
  public int getItemViewType(int position) {
    // Every position gets the same type, so type 2 appears only for the single row that
    // getItemCount reports for empty data.
    if (mItemBean != null && mItemBean.size() > 0) {
      return 1;
    } else {
      return 2;
    }
  }

  @Override
  public int getItemCount() {
    if (mItemBean != null && mItemBean.size() > 0) {

      return mItemBean.size();
    }
    return 1;
  }

  class TableViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.user_eva_list_icon)
    ImageView evaIcon;
    @BindView(R.id.user_eva_list_name)
    TextView evaName;

    @BindView(R.id.user_eva_list_text)
    TextView content;
    @BindViews({R.id.start1,R.id.start2,R.id.start3,R.id.start4,R.id.start5})
    List<ImageView> starts;

    @BindView(R.id.user_eva_list_pic_list)
    RecyclerView evaList;
    @BindView(R.id.line_start)
    LinearLayout line_start;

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

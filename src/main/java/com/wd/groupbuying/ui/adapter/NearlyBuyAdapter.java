/*
 * RecyclerView adapter that shows a list of Sort_SubBean items with one row layout. Each bound row
 * is filled from the bean at its position, and taps are forwarded to an OnHomeListListener. The
 * Join button reports its position. A tap on the row root reports either that position or the next
 * one, depending on a display mode flag. The item list is held by reference, so the caller must
 * change it and then notify the adapter.
 */
package com.wd.groupbuying.ui.adapter;

import android.app.Activity;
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
import com.wd.groupbuying.utils.glide.GlideManager;

import java.util.List;

public class NearlyBuyAdapter extends BaseRecyclerViewAdapter
{
	/**
	 * The only view type, since getItemViewType returns it for every position.
	 */
	private final int TOP_VIEW = 0;
	private Activity mActivity;
	private List<Sort_SubBean> mItemList;
	/**
	 * Read when the row is tapped, not when it is bound, so a call to ChangeShowStyle takes effect
	 * on the next tap without a rebind.
	 */
	private boolean is_ShowType = true;
	private OnHomeListListener mOnHomeListListener;

	public NearlyBuyAdapter(Activity context, List<Sort_SubBean> itemList, OnHomeListListener homeListListener)
	{
		this.mActivity = context;
		this.mItemList = itemList;
		this.mOnHomeListListener = homeListListener;
	}

	private List<Integer> endTimer ;
	/**
	 * Stores the given list and calls notifyDataSetChanged, so every visible row is bound again.
	 */
	public void SetTimer(List<Integer> timer){
		this.endTimer = timer ;
		notifyDataSetChanged();
	}

	@Override public int getItemViewType(int position)
	{
		return TOP_VIEW;
	}

	@NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		// The row layout is inflated against the parent for its layout params but not attached,
		// because RecyclerView attaches the view itself.
		return new ListViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.fragment_home_nearly_item, parent, false));
	}

	@Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
	{
		// Any exception while binding is caught and ignored. The row keeps whatever views were
		// already set when the failure happened.
		try
		{
			// Loads the item image into the row icon through the shared GlideManager instance.
			GlideManager.getInstance().loadImgAnim(mActivity,mItemList.get(position).getItemImg(),((ListViewHolder) holder).shopIcon);
			((ListViewHolder) holder).title.setText(mItemList.get(position).getItemName());
			((ListViewHolder) holder).txt_send.setText("抢赠品:"+mItemList.get(position).getGiftName());
			((ListViewHolder) holder).home_list_money.setText("￥" + mItemList.get(position).getSellPrice());
			((ListViewHolder) holder).home_list_money_invalid.setText( mItemList.get(position).getMarketPrice()+"");
			((ListViewHolder) holder).txt_enery.setText("进度+"+mItemList.get(position).getItemEnergy());
			((ListViewHolder) holder).txt_getshop.setText("获得人:"+mItemList.get(position).getUserName());
			((ListViewHolder) holder).txt_allenrty.setText("共需:"+mItemList.get(position).getAllEnergy());
			((ListViewHolder) holder).txt_enrty.setText("数值:"+mItemList.get(position).getPrizeEnergyNumber());
			((ListViewHolder) holder).txt_gettimer.setText("获得时间:"+mItemList.get(position).getCreateTime());

			((ListViewHolder) holder).mJoin.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The position is the one captured at bind time. Each bind installs a new
					// listener that replaces the previous one.
					mOnHomeListListener.onJoin(position);
				}
			});

			((ListViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// When is_ShowType is false, the reported index is shifted by one. For
					// example, tapping the row at position 0 reports 1.
					if(is_ShowType){
						mOnHomeListListener.onItemClick(position);
					}else{
						mOnHomeListListener.onItemClick(position + 1);
					}
				}
			});
		}catch (Exception e){}

	}

	@Override public int getItemCount()
	{
		// Follows the current size of the shared list. An empty list shows no rows.
		return mItemList.size();
	}

	class ListViewHolder extends RecyclerView.ViewHolder
	{
		@BindView(R.id.list_root) ConstraintLayout root;
		@BindView(R.id.home_list_title) TextView title;
		@BindView(R.id.home_list_join) Button mJoin;
		@BindView(R.id.home_list_icon) ImageView shopIcon;
		@BindView(R.id.txt_send) TextView txt_send;
		@BindView(R.id.home_list_money) TextView home_list_money;
		@BindView(R.id.home_list_money_invalid) TextView home_list_money_invalid;
		@BindView(R.id.txt_enery) TextView txt_enery;
		@BindView(R.id.txt_getshop) TextView txt_getshop;
		@BindView(R.id.txt_allenrty) TextView txt_allenrty;
		@BindView(R.id.txt_enrty) TextView txt_enrty;
		@BindView(R.id.txt_gettimer) TextView txt_gettimer;

		public ListViewHolder(@NonNull View itemView)
		{
			super(itemView);
			// Fills the @BindView fields through the generated ListViewHolder_ViewBinding.
			ButterKnife.bind(this, itemView);
		}
	}

	public void ChangeShowStyle(boolean is_ShowType){
		this.is_ShowType = is_ShowType;
	}
}

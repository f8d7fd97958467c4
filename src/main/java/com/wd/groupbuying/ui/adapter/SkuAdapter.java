/*
 * Shows a list of SKU names as selectable text rows and marks at most one row as selected. Tapping
 * a row stores its index, reports it to the select listener, then redraws every row so the
 * previous choice loses its selected state.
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
import com.wd.groupbuying.http.api.bean.Detail_ShopBean;
import com.wd.groupbuying.ui.callback.OnSkuSelectListener;

import java.util.List;

public class SkuAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;


    /**
     * Index of the selected row; starting at 0 makes the first SKU selected before any tap.
     */
    private int mSelectIndex = 0;
    private List<Detail_ShopBean.SkuBean> skuBeanList;
    private OnSkuSelectListener mOnSkuSelectListener;

    public SkuAdapter(Context context, List<Detail_ShopBean.SkuBean> skuBeanList, OnSkuSelectListener onSkuSelectListener) {
        mContext = context;
        this.skuBeanList = skuBeanList;
        mOnSkuSelectListener = onSkuSelectListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (new SkuListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.sku_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof SkuListViewHolder) {
                Detail_ShopBean.SkuBean skuBean = skuBeanList.get(position);
                ((SkuListViewHolder) holder).sku_name.setText(skuBean.getSkuName());
                // Both branches set the selected state explicitly because a recycled holder may
                // still carry the state of the row it showed before.
                if (mSelectIndex == position) {
                    ((SkuListViewHolder) holder).sku_name.setSelected(true);
                } else {
                    ((SkuListViewHolder) holder).sku_name.setSelected(false);
                }

                ((SkuListViewHolder) holder).sku_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the index this row was bound with; each rebind installs a
                        // fresh listener, so a reused holder reports its latest row.
                        mSelectIndex = position;
                        mOnSkuSelectListener.onSelect(mSelectIndex);
                        // A full refresh is used because the row losing its selection can be any
                        // other row, not just this one.
                        notifyDataSetChanged();
                    }
                });

            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty list rather than a failure.
        return skuBeanList != null ? skuBeanList.size() : 0;
    }

    class SkuListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sku_name)
        TextView sku_name;

        public SkuListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

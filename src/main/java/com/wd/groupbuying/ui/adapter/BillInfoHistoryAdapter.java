/*
 * Lists withdrawal records and opens the bill detail screen for the tapped one. Each row shows the
 * amount, the creation time and a status label chosen from the record's type. A tap posts that
 * record as a sticky EventBus event and then starts BillInfoActivity, which can pick the record up
 * when it registers.
 */
package com.wd.groupbuying.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Withdraw_HistoryBean;
import com.wd.groupbuying.ui.activity.BillInfoActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：提现记录列表，点击一条记录进入账单详情</p>
 */
public class BillInfoHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<Withdraw_HistoryBean.ItemBean> mItemBeans;

    public BillInfoHistoryAdapter(Context mContext, List<Withdraw_HistoryBean.ItemBean> list) {
        this.mContext = mContext;
        this.mItemBeans = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.bill_info_history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The list is read directly, so it must be non-null; getItemCount also calls size on it.
        Withdraw_HistoryBean.ItemBean itemBean = mItemBeans.get(position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // An amount of 50 is shown as 提现50元.
        itemViewHolder.money.setText("提现" + itemBean.getMoney() + "元");
        itemViewHolder.time.setText(itemBean.getCreateTime());
        // Type 0 means submitted, 1 in progress and 2 completed.
        switch (itemBean.getType()) {
            case 0:
                itemViewHolder.status.setText("已提交");
                break;
            case 1:
                itemViewHolder.status.setText("处理中");
                break;
            case 2:
                itemViewHolder.status.setText("提现完成");
                break;
        }
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //账单详情
                EventBus.getDefault().postSticky(itemBean);
                // Started only after the sticky post, so the record is already waiting when the
                // new screen subscribes.
                mContext.startActivity(new Intent(mContext, BillInfoActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemBeans.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView money;
        TextView time;
        TextView status;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.bill_info_history_money);
            time = itemView.findViewById(R.id.bill_info_history_time);
            status = itemView.findViewById(R.id.bill_info_history_status);
        }
    }
}

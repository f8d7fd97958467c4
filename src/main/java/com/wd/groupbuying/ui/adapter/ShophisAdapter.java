/*
 * Lists the participation records of a calculation detail, one row per entry with the user's name,
 * lucky number and time. The list is bound as given, and rows have no click handling.
 */
package com.wd.groupbuying.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.CenterEnertyBean;

import java.util.List;

/**
 * <p>描述：计算详情的参与记录：昵称、幸运号码、时间</p>
 */
public class ShophisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<CenterEnertyBean.InnerEnerty> mList;

    public ShophisAdapter(Context context, List<CenterEnertyBean.InnerEnerty> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HisViewHolder(LayoutInflater.from(mContext).inflate(R.layout.shophis_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CenterEnertyBean.InnerEnerty enerty = mList.get(position);
        ((HisViewHolder) holder).name.setText(enerty.getUserName());
        ((HisViewHolder) holder).number.setText(enerty.getEnergyNumber());
        ((HisViewHolder) holder).time.setText(enerty.getTime());
    }

    @Override
    public int getItemCount() {
        // Calls size on the list directly, so the adapter must be given a non-null list.
        return mList.size();
    }

    class HisViewHolder extends RecyclerView.ViewHolder {
        /**
         * The three TextViews are looked up once when the holder is created and reused on every
         * rebind.
         */
        TextView name, number, time;

        public HisViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.shophis_name);
            number = itemView.findViewById(R.id.shophis_number);
            time = itemView.findViewById(R.id.shophis_time);
        }
    }
}

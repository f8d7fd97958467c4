/*
 * Fills the home screen's grid navigation with one icon and one name per nav entry. Images load
 * through GlideManager. A tap is passed to the given listener as the entry's position, and the
 * caller looks up the entry in its own list.
 */
package com.wd.groupbuying.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Home_Bean;
import com.wd.groupbuying.ui.callback.OnRecyclerItemClickListener;
import com.wd.groupbuying.utils.glide.GlideManager;

import java.util.List;

/**
 * <p>描述：首页九宫格导航</p>
 */
public class HomeTableAdapter extends RecyclerView.Adapter<HomeTableAdapter.TableViewHolder> {

    private Activity mActivity;
    private List<Home_Bean.NavBean> mNavList;
    private OnRecyclerItemClickListener mListener;

    public HomeTableAdapter(Activity activity, List<Home_Bean.NavBean> navList, OnRecyclerItemClickListener listener) {
        mActivity = activity;
        mNavList = navList;
        mListener = listener;
    }

    @NonNull
    @Override
    public TableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TableViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.home_table_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TableViewHolder holder, int position) {
        Home_Bean.NavBean bean = mNavList.get(position);
        holder.name.setText(bean.getName());
        GlideManager.getInstance().loadImgAnim(mActivity, bean.getImg(), holder.icon);
        // The listener is called without a null check, so a non-null one is needed whenever rows
        // can be tapped; the position passed is the one this row was bound with.
        holder.itemView.setOnClickListener(v -> mListener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty grid.
        return mNavList == null ? 0 : mNavList.size();
    }

    class TableViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        TableViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.home_table_icon);
            name = itemView.findViewById(R.id.home_table_name);
        }
    }
}

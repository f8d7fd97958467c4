/*
 * Draws the home tag bar with one tag highlighted as selected. Taps do not move the highlight
 * here: they report the position and the tag's level1 value through ChangeType, and the caller
 * then calls setStatus and refreshes the rows.
 */
package com.wd.groupbuying.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Home_Bean;

import java.util.List;

/**
 * <p>描述：首页标签栏，点击切换一级分类</p>
 */
public class HomeTypeAdapter extends RecyclerView.Adapter<HomeTypeAdapter.TypeViewHolder> {

    private Activity mActivity;
    private List<Home_Bean.TagBean> mTagList;
    private ChangeType mChangeType;
    /**
     * Starts at 0, so the first tag is highlighted until setStatus changes it.
     */
    private int selectPosition = 0;// 选中的位置

    public HomeTypeAdapter(Activity activity, List<Home_Bean.TagBean> tagList, ChangeType changeType) {
        mActivity = activity;
        mTagList = tagList;
        mChangeType = changeType;
    }

    /**
     * 设置选中的位置（需要自己刷新）
     */
    public void setStatus(int selectPosition) {
        // No notify call here, so rows keep their old colours until the caller refreshes them.
        this.selectPosition = selectPosition;
    }

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.home_type_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
        Home_Bean.TagBean bean = mTagList.get(position);
        holder.name.setText(bean.getName());
        // Both branches set the colour and the underline, so a recycled row never keeps the look
        // of the tag it showed before.
        if (position == selectPosition) {
            holder.name.setTextColor(mActivity.getResources().getColor(R.color.orange_fc6637));
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.name.setTextColor(mActivity.getResources().getColor(R.color.black_4D4D4D));
            // INVISIBLE rather than GONE keeps the space the underline takes up.
            holder.line.setVisibility(View.INVISIBLE);
        }
        // A tap on position 2 whose tag has level1 5 calls ToChangeType(2, 5).
        holder.itemView.setOnClickListener(v -> mChangeType.ToChangeType(position, bean.getLevel1()));
    }

    @Override
    public int getItemCount() {
        return mTagList == null ? 0 : mTagList.size();
    }

    class TypeViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        View line;

        TypeViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.home_type_name);
            line = itemView.findViewById(R.id.home_type_line);
        }
    }

    /**
     * 切换标签的回调
     */
    public interface ChangeType {
        void ToChangeType(int pos, int level1);
    }
}

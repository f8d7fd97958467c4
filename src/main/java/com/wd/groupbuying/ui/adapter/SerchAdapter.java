/*
 * Lists category products, each with a countdown. The caller owns the timing: it passes a list of
 * remaining seconds through SetTimer, indexed like the product list, and each call rebinds every
 * row. Rows show the image, the name, the sale price, the struck-through market price and the
 * formatted time left. Taps on the join button and on the row are reported by position through
 * OnHomeListListener.
 */
package com.wd.groupbuying.ui.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Sort_SubBean;
import com.wd.groupbuying.ui.callback.OnHomeListListener;
import com.wd.groupbuying.utils.date.DateUtils;
import com.wd.groupbuying.utils.glide.GlideManager;

import java.util.List;

/**
 * <p>描述：分类商品列表，每个商品带倒计时</p>
 */
public class SerchAdapter extends RecyclerView.Adapter<SerchAdapter.SerchViewHolder> {

    private Activity mActivity;
    private List<Sort_SubBean> mItemList;
    private OnHomeListListener mOnHomeListListener;
    /**
     * Index i holds the seconds for product i; the list stays null until SetTimer is first called.
     */
    private List<Integer> mTimer;// 每个商品剩余的秒数

    public SerchAdapter(Activity activity, List<Sort_SubBean> itemList, OnHomeListListener listener) {
        mActivity = activity;
        mItemList = itemList;
        mOnHomeListListener = listener;
    }

    /**
     * 更新倒计时并刷新
     */
    public void SetTimer(List<Integer> timer) {
        mTimer = timer;
        // Redraws all rows, so each new timer list updates every visible countdown.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SerchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SerchViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.serch_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SerchViewHolder holder, int position) {
        Sort_SubBean bean = mItemList.get(position);
        GlideManager.getInstance().loadImgAnim(mActivity, bean.getItemImg(), holder.icon);
        holder.title.setText(bean.getItemName());
        holder.money.setText("\u00A5" + bean.getSellPrice());
        holder.invalidMoney.setText("\u00A5" + bean.getMarketPrice());
        holder.invalidMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中間加橫線
        // Rows past the end of the timer list, and all rows before the first SetTimer call, get no
        // timer text from this bind.
        if (mTimer != null && position < mTimer.size()) {
            int second = mTimer.get(position);
            // Formats the seconds with DateUtils and joins the parts it returns with colons.
            holder.timer.setText(String.join(":", DateUtils.getInstance().formatLongToTimeStr(second)));
        }
        // Join taps and row taps go to different callbacks, both given the bound position.
        holder.join.setOnClickListener(v -> mOnHomeListListener.onJoin(position));
        holder.itemView.setOnClickListener(v -> mOnHomeListListener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        // A null product list means no rows.
        return mItemList == null ? 0 : mItemList.size();
    }

    class SerchViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView money;
        TextView invalidMoney;
        TextView timer;
        Button join;

        SerchViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.serch_icon);
            title = itemView.findViewById(R.id.serch_title);
            money = itemView.findViewById(R.id.serch_money);
            invalidMoney = itemView.findViewById(R.id.serch_money_invalid);
            timer = itemView.findViewById(R.id.serch_timer);
            join = itemView.findViewById(R.id.serch_join);
        }
    }
}

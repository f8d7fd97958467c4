/*
 * Lists the user's own reviews. Each row shows the item name, a rating line, the review text and a
 * horizontal nested list of the review's pictures, which is handed to EvaPicAdapter. Holders get
 * their views through ButterKnife when they are created.
 */
package com.wd.groupbuying.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.My_EvaBean;

import java.util.List;

/**
 * 我的评价列表：商品名、评分、评价内容和评价图片
 */
public class MyEvaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<My_EvaBean.EvaBean> mEvaBeans;

    public MyEvaAdapter(Context context, List<My_EvaBean.EvaBean> evaBeans) {
        this.mContext = context;
        this.mEvaBeans = evaBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EvaViewHolder(LayoutInflater.from(mContext).inflate(R.layout.my_eva_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The review list must hold this position; getItemCount reports its size.
        My_EvaBean.EvaBean evaBean = mEvaBeans.get(position);
        ((EvaViewHolder) holder).name.setText(evaBean.getItemName());
        ((EvaViewHolder) holder).star.setText("评分:" + evaBean.getEvaluation_speed() + "星");
        ((EvaViewHolder) holder).content.setText(evaBean.getEvaluation_similar());
        ((EvaViewHolder) holder).picList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ((EvaViewHolder) holder).picList.setAdapter(new EvaPicAdapter(mContext, evaBean.getImgList()));
    }

    @Override
    public int getItemCount() {
        // A null review list means no rows.
        return mEvaBeans == null ? 0 : mEvaBeans.size();
    }

    class EvaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_eva_name)
        TextView name;
        @BindView(R.id.my_eva_star)
        TextView star;
        @BindView(R.id.my_eva_content)
        TextView content;
        @BindView(R.id.my_eva_pic_list)
        RecyclerView picList;

        public EvaViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

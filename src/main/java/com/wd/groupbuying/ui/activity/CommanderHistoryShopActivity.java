/*
 * Shows the past commanders for one item. initData styles the title bar and sets up a vertical
 * RecyclerView whose inline adapter reads the list field. It then asks CommandHistorySubPImpl for
 * the records of the item id taken from the int extra itemId. The list starts empty, and the
 * presenter's onSuccess callback fills it and refreshes the adapter once the request answers. The
 * network-unavailable callback is the only one that shows anything to the user: a toast.
 */
package com.wd.groupbuying.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.ImageButton;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.utils.color.ColorUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.http.api.bean.CommanderHistoryBean;
import com.wd.groupbuying.http.api.persenter.CommandHistorySubPImpl;
import com.wd.groupbuying.http.api.view.CommandHistorySubV;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：商品的历史团长（由商品详情带入商品id itemId）</p>
 */
public class CommanderHistoryShopActivity extends BaseAppCompatActivity {

    /**
     * Backing data for the adapter; the shown code only appends to it, so each successful response
     * adds its rows after any already shown.
     */
    private List<CommanderHistoryBean.Commander> list = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commander_history;
    }

    @Override
    protected void initData() {
        super.initData();
        initTitle("历史团长");
        RecyclerView recyclerView = findViewById(R.id.commander_history_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter has a single view type: each row is a plain ViewHolder over
        // commander_history_item, and the three text views are looked up by id on every bind
        // rather than cached in the holder.
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(CommanderHistoryShopActivity.this).inflate(R.layout.commander_history_item, parent, false)) {
                };
            }

            // Fills the name, earned-money and time fields from the commander at this position; an
            // earnMoney of 12.5 is placed between the fixed prefix and the yuan unit as 已赚12.5元.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.commander_history_name)).setText(list.get(position).getUserName());
                ((TextView) holder.itemView.findViewById(R.id.commander_history_money)).setText("已赚" + list.get(position).getEarnMoney() + "元");
                ((TextView) holder.itemView.findViewById(R.id.commander_history_time)).setText(list.get(position).getTime());
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        };
        recyclerView.setAdapter(adapter);
        // The request is sent only after the adapter is attached, so a reply has an adapter to
        // refresh; a missing itemId extra falls back to 0 and is sent as is.
        new CommandHistorySubPImpl(this, new CommandHistorySubV() {
            @Override
            public void onSuccess(CommanderHistoryBean bean) {
                // Appends rather than replaces, and notifyDataSetChanged then redraws every row.
                list.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(CommanderHistoryShopActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String message) {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onFinish() {
            }
        }).onRequestSub(getIntent().getIntExtra("itemId", 0));
    }

    /**
     * Sets a white status bar (the true flag asks for a light status bar), a white title bar, a
     * black back arrow that finishes the activity, and the given title in dark grey.
     */
    private void initTitle(String title) {
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        findViewById(R.id.title_root).setBackgroundColor(ColorUtils.WHITE);
        ((ImageButton) findViewById(R.id.title_cancel)).setImageResource(R.mipmap.arrow_left_black);
        findViewById(R.id.title_cancel).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_text)).setText(title);
        ((TextView) findViewById(R.id.title_text)).setTextColor(ColorUtils.BLACK_333333);
    }
}

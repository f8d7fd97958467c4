/*
 * Shows a title-less dialog whose vertical list renders the given Sort_SubBean items through
 * TenshopAdapter, passing the activity and OnHomeListListener on to the adapter so the caller
 * handles item interactions.
 */
package com.wd.groupbuying.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Sort_SubBean;
import com.wd.groupbuying.ui.adapter.TenshopAdapter;
import com.wd.groupbuying.ui.callback.OnHomeListListener;

import java.util.List;

/**
 * <p>描述：商品列表弹窗（TenshopAdapter）</p>
 */
public class TenShopDialog extends Dialog {

    private Activity mActivity;
    private List<Sort_SubBean> mItemList;
    private OnHomeListListener mOnHomeListListener;

    public TenShopDialog(Activity activity, List<Sort_SubBean> itemList, OnHomeListListener listener) {
        super(activity);
        mActivity = activity;
        mItemList = itemList;
        mOnHomeListListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because requesting a
        // window feature after content has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ten_shop);
        RecyclerView list = findViewById(R.id.ten_shop_list);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter receives the same list reference that was passed to the constructor; the
        // dialog itself never changes that list.
        list.setAdapter(new TenshopAdapter(mActivity, mItemList, mOnHomeListListener));
    }
}

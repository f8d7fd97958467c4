/*
 * Lets the user pick one sku from a list and a quantity in a bottom sheet. The adapter's select
 * callback records the index. Confirm passes this dialog, that sku's id and the counter value to
 * OnSkuListener without dismissing.
 */
package com.wd.groupbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Detail_ShopBean;
import com.wd.groupbuying.ui.adapter.SkuAdapter;
import com.wd.groupbuying.ui.callback.OnSkuListener;
import com.wd.groupbuying.ui.view.AddSubTractorView;

import java.util.List;

/**
 * <p>描述：选择规格和数量的弹窗</p>
 */
public class SkuDialog extends Dialog {

    private List<Detail_ShopBean.SkuBean> mSkuList;
    private OnSkuListener mOnSkuListener;
    /**
     * Stays 0 until SkuAdapter reports a tap, so confirming without a tap sends the first sku.
     */
    private int mSelectIndex = 0;   //默认选中第一个规格

    public SkuDialog(Context context, List<Detail_ShopBean.SkuBean> skuList, OnSkuListener onSkuListener) {
        super(context, R.style.center_dialog);
        mSkuList = skuList;
        mOnSkuListener = onSkuListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sku);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        RecyclerView skuListView = findViewById(R.id.dialog_sku_list);
        skuListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each selection overwrites mSelectIndex, which must stay within mSkuList for confirm to
        // read it.
        skuListView.setAdapter(new SkuAdapter(getContext(), mSkuList, index -> mSelectIndex = index));
        AddSubTractorView numView = findViewById(R.id.dialog_sku_num);
        findViewById(R.id.dialog_sku_cancel).setOnClickListener(v -> dismiss());
        // mSkuList must be non-empty here, since get(mSelectIndex) is read even when nothing was
        // tapped; the listener gets the dialog so it can close it.
        findViewById(R.id.dialog_sku_confirm).setOnClickListener(v ->
                mOnSkuListener.onConfirm(SkuDialog.this, mSkuList.get(mSelectIndex).getSkuId(), numView.getCount()));
    }
}

/*
 * Shows the claim order for a wheel prize and immediately opens its payment dialog. The order
 * number comes from a sticky MakeOrderEvent stored in orderSn, and the item id and claim type come
 * from the int extras itemid and RotePay. initData reads orderSn once to build the labels and the
 * dialog. They show the event's value only if the event was delivered before initData ran.
 */
package com.wd.groupbuying.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.ui.callback.OnDialogListener;
import com.wd.groupbuying.ui.dialog.Shop_PayDialog;
import com.wd.groupbuying.utils.color.ColorUtils;
import com.wd.groupbuying.utils.eventbus.BindEventBus;
import com.wd.groupbuying.utils.eventbus.event.MakeOrderEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>描述：领取转盘奖品：显示订单编号（MakeOrderEvent）、商品id（itemid）和领取方式（RotePay），
 * 再打开这个订单的支付弹窗领取</p>
 */
@BindEventBus
public class MakeOrderActivity extends BaseAppCompatActivity {

    /**
     * Stays empty until the sticky event arrives, and empty is what the labels and the dialog
     * receive otherwise.
     */
    private String orderSn = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_order;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeOrderEvent(MakeOrderEvent event) {
        this.orderSn = event.getOrderSn();
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        ((TextView) findViewById(R.id.title_text)).setText(getString(R.string.make_order));
        findViewById(R.id.title_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.make_order_sn)).setText("订单编号:" + orderSn);
        ((TextView) findViewById(R.id.make_order_item)).setText("商品id:" + getIntent().getIntExtra("itemid", 0));
        ((TextView) findViewById(R.id.make_order_type)).setText(getIntent().getIntExtra("RotePay", 0) == 1 ? "转盘奖品" : "");
        // Opened on every initData with orderSn as it stands at that moment; its three callbacks
        // do nothing here. RotePay 1 labels the order as a wheel prize, and any other value leaves
        // the type blank.
        new Shop_PayDialog(this, orderSn, new OnDialogListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void refresh() {

            }
        }).show();
    }
}

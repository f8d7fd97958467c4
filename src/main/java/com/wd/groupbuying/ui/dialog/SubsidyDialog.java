/*
 * Lets the user type a subsidy or fill one from a quick menu, which takes 10%, 20% or 30% of the
 * commission, or zero. Confirm passes the trimmed text to OnSubsidyListener and leaves closing the
 * dialog to it.
 */
package com.wd.groupbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.callback.OnSubsidyListener;
import com.wd.groupbuying.ui.view.SubsidyMenuLayout;

import java.math.BigDecimal;

/**
 * <p>描述：设置团长补贴的弹窗。快捷选项按佣金（售价×佣金比例）的 10%/20%/30% 计算，或不补贴</p>
 */
public class SubsidyDialog extends Dialog {

    private double mSellPrice;
    private int mCommissionRate;
    private OnSubsidyListener mOnSubsidyListener;
    /**
     * Indexed by menu position, so positions 0 to 3 give 10%, 20%, 30% and no subsidy.
     */
    private static final int[] PERCENT = {10, 20, 30, 0};

    public SubsidyDialog(Context context, double sellPrice, int commissionRate, OnSubsidyListener onSubsidyListener) {
        super(context, R.style.center_dialog);
        mSellPrice = sellPrice;
        mCommissionRate = commissionRate;
        mOnSubsidyListener = onSubsidyListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_subsidy);
        TextView info = findViewById(R.id.dialog_subsidy_info);
        EditText edit = findViewById(R.id.dialog_subsidy_edit);
        info.setText("售价：¥" + mSellPrice + "  佣金比例：" + mCommissionRate + "%");
        SubsidyMenuLayout menu = findViewById(R.id.dialog_subsidy_menu);
        // Worked example: price 99.9, rate 15 and position 1 give 99.9 × 15 × 20 / 10000 = 2.997,
        // which rounds half up to 3.00; Double.toString keeps the price at its printed decimal
        // value.
        menu.setOnMenuItemClickListener(position -> {
            //佣金 × 百分比，保留两位小数
            BigDecimal subsidy = new BigDecimal(Double.toString(mSellPrice))
                    .multiply(new BigDecimal(mCommissionRate))
                    .multiply(new BigDecimal(PERCENT[position]))
                    .divide(new BigDecimal(10000), 2, BigDecimal.ROUND_HALF_UP);
            // toPlainString writes a value such as "3.00" without exponent notation and replaces
            // any typed text.
            edit.setText(subsidy.toPlainString());
        }).buid();
        findViewById(R.id.dialog_subsidy_cancel).setOnClickListener(v -> dismiss());
        // The text is passed as typed, minus surrounding spaces, even when it is empty or not a
        // number.
        findViewById(R.id.dialog_subsidy_confirm).setOnClickListener(v ->
                mOnSubsidyListener.onConfirm(SubsidyDialog.this, edit.getText().toString().trim()));
    }
}

/*
 * Asks the user for a withdrawal name and account number while showing the available amount from
 * Withdraw_MoneyBean. Confirm hands the trimmed inputs and the dialog itself to
 * OnWithdrawListener, and cancel just closes the dialog.
 */
package com.wd.groupbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Withdraw_MoneyBean;
import com.wd.groupbuying.ui.callback.OnWithdrawListener;

/**
 * <p>描述：提现弹窗：显示可提现金额，填写姓名和账号</p>
 */
public class WithdrawDialog extends Dialog {

    private Withdraw_MoneyBean mMoneyBean;
    private OnWithdrawListener mOnWithdrawListener;

    public WithdrawDialog(Context context, Withdraw_MoneyBean moneyBean, OnWithdrawListener listener) {
        super(context);
        this.mMoneyBean = moneyBean;
        this.mOnWithdrawListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_withdraw);
        TextView money = findViewById(R.id.withdraw_dialog_money);
        EditText name = findViewById(R.id.withdraw_dialog_name);
        EditText number = findViewById(R.id.withdraw_dialog_number);
        // Requires mMoneyBean.getData() to be non-null. The label is the hint string, a space, the
        // yuan sign and the amount, so a hint is followed by " ¥12.5".
        money.setText(getContext().getString(R.string.withdraw_money_hint) + " ¥" + mMoneyBean.getData().getDrawMoney());
        findViewById(R.id.withdraw_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the dialog. The listener gets this dialog so it can
                // check the trimmed fields, which may be empty, and close the dialog when it is
                // done.
                mOnWithdrawListener.onWithdrawConfirm(WithdrawDialog.this,
                        name.getText().toString().trim(), number.getText().toString().trim());
            }
        });
        findViewById(R.id.withdraw_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

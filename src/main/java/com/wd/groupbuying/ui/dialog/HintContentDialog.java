package com.wd.groupbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.wd.groupbuying.R;

/**
 * <p>描述：提示内容弹窗（填写订单页保留的字段，暂未使用）</p>
 */
public class HintContentDialog extends Dialog {

    public HintContentDialog(Context context) {
        super(context, R.style.center_dialog);
    }
}

package com.wd.groupbuying.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.wd.groupbuying.R;

/**
 * <p>描述：新用户转盘弹窗</p>
 */
public class LuckRoateDialog extends Dialog {

    public LuckRoateDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_luck_roate);
        TextView close = findViewById(R.id.luck_roate_close);
        close.setOnClickListener(v -> dismiss());
    }

    /**
     * 再次显示前重置
     */
    public void reData() {
    }
}

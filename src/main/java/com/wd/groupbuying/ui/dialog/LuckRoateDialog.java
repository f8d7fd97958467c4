/*
 * Offers the lucky wheel to the user. Close just dismisses, while go dismisses and starts
 * FreeDrawActivity with isOlder set to true.
 */
package com.wd.groupbuying.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.activity.FreeDrawActivity;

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
        // Window features must be requested before setContentView, which comes next.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_luck_roate);
        // Close only dismisses and reports nothing to any caller.
        findViewById(R.id.luck_roate_close).setOnClickListener(v -> dismiss());
        //只弹给新用户：和 HomeFragment.onLuckPan 一样打开转盘
        findViewById(R.id.luck_roate_go).setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(getContext(), FreeDrawActivity.class);
            intent.putExtra("isOlder", true);
            getContext().startActivity(intent);
        });
    }

    /**
     * 再次显示前重置
     */
    public void reData() {
    }
}

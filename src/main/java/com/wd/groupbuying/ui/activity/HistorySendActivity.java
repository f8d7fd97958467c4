/*
 * Shows one participation record: initData styles the title bar and prints the record number from
 * the int extra backid, which shows as 0 when the extra is missing.
 */
package com.wd.groupbuying.ui.activity;

import android.widget.ImageButton;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.utils.color.ColorUtils;

/**
 * <p>描述：一条参与记录（由参与记录列表带入记录id backid）</p>
 */
public class HistorySendActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_send;
    }

    @Override
    protected void initData() {
        super.initData();
        initTitle("参与记录");
        ((TextView) findViewById(R.id.history_send_id)).setText("记录编号：" + getIntent().getIntExtra("backid", 0));
    }

    /**
     * Same title-bar styling as the other detail pages: white status bar and bar, a black back
     * arrow that finishes the activity, and a dark grey title.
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

/*
 * Shows the activity_serch layout with the title text set to 搜索 and the cancel button closing the
 * screen; it looks views up by id instead of binding fields.
 */
package com.wd.groupbuying.ui.activity;

import android.widget.TextView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;

/**
 * <p>描述：搜索页面</p>
 */
public class SerchActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_serch;
    }

    @Override
    protected void initData() {
        super.initData();
        ((TextView) findViewById(R.id.title_text)).setText("搜索");
        findViewById(R.id.title_cancel).setOnClickListener(v -> finish());
    }
}

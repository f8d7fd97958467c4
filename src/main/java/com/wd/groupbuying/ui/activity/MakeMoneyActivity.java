/*
 * A static strategy page: initData only sets the title text and makes the back button finish the
 * activity.
 */
package com.wd.groupbuying.ui.activity;

import android.widget.TextView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;

/**
 * <p>描述：赚钱攻略页面</p>
 */
public class MakeMoneyActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_money;
    }

    @Override
    protected void initData() {
        super.initData();
        ((TextView) findViewById(R.id.title_text)).setText("赚钱攻略");
        findViewById(R.id.title_cancel).setOnClickListener(v -> finish());
    }
}

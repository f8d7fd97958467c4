/*
 * Shows the sign-in egg page: it supplies the layout to the base activity, then sets the title bar
 * text and makes the bar's cancel button close the page.
 */
package com.wd.groupbuying.ui.activity;

import android.widget.TextView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;

/**
 * <p>描述：签到砸金蛋页面</p>
 */
public class SignEggActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_egg;
    }

    @Override
    protected void initData() {
        super.initData();
        ((TextView) findViewById(R.id.title_text)).setText("签到砸金蛋");
        findViewById(R.id.title_cancel).setOnClickListener(v -> finish());
    }
}

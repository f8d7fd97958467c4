/*
 * Gives the new-year red bag screen its layout, then, after the base setup, sets a fixed title and
 * makes the title bar's cancel view close the screen.
 */
package com.wd.groupbuying.ui.activity;

import android.widget.TextView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;

/**
 * <p>描述：新年红包页面</p>
 */
public class NewYearRedBagActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_year_red_bag;
    }

    @Override
    protected void initData() {
        super.initData();
        ((TextView) findViewById(R.id.title_text)).setText("新年红包");
        // Calling finish() here closes only this activity.
        findViewById(R.id.title_cancel).setOnClickListener(v -> finish());
    }
}

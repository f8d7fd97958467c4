/*
 * Only gives the base activity the activity_phone layout; nothing is bound or initialised here.
 */
package com.wd.groupbuying.ui.activity;

import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;

/**
 * <p>描述：手机号登录</p>
 */
public class PhoneActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone;
    }
}

/*
 * Shows, under a styled title bar, the item, qualification and commander ids handed over in the
 * intent as a three-line text block.
 */
package com.wd.groupbuying.ui.activity;

import android.widget.ImageButton;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.utils.color.ColorUtils;

/**
 * <p>描述：类似商品（由商品详情带入商品id itemid、资格id qualificationId、团长id commanderId）</p>
 */
public class LikeProductsActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_like_products;
    }

    /**
     * itemid and commanderId are read as ints that default to 0; qualificationId goes through
     * Bundle.get, so a value of any type prints through its toString, and a missing one prints as
     * the word null.
     */
    @Override
    protected void initData() {
        super.initData();
        initTitle("类似商品");
        // qualificationId 由详情页以 int 带入（无资格时为 String 或空）
        ((TextView) findViewById(R.id.like_products_info)).setText("商品：" + getIntent().getIntExtra("itemid", 0)
                + "\n资格：" + getIntent().getExtras().get("qualificationId")
                + "\n团长：" + getIntent().getIntExtra("commanderId", 0));
    }

    /**
     * White status bar and title bar, a black back arrow that finishes the activity, and a dark
     * grey title.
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

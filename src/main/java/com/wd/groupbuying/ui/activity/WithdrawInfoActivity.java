/*
 * Shows a withdrawal status screen with its first step marked, and links to a bill detail screen.
 * initData sets the status bar and title, then sets the selected state on the first image and
 * first progress view. Nothing here reads withdrawal data, so the same step is marked on every
 * visit.
 */
package com.wd.groupbuying.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.groupbuying.R;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.utils.color.ColorUtils;

import java.util.List;

/**
 * 提现状态显示
 */
public class WithdrawInfoActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_confirm)
    TextView titleConfirm;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;

    /**
     * Lists follow the order of the ids, so index 0 is the first step's image or progress view.
     */
    @BindViews({R.id.with_draw_info_img1, R.id.with_draw_info_img2})
    List<ImageView> imageViews;
    @BindViews({R.id.with_draw_info_progress1, R.id.with_draw_info_progress2})
    List<View> progressViews;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_draw_info;
    }

    @Override
    protected void initData() {
        super.initData();
        //设置状态栏颜色为白色
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        initTitle();
        initView();
    }
    private void initView() {
        // Only index 0 is selected; the second image and progress view keep their default
        // unselected state.
        imageViews.get(0).setSelected(true);
        progressViews.get(0).setSelected(true);
    }
    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.with_draw_info));
        titleText.setTextColor(ColorUtils.BLACK_333333);
        titleConfirm.setText(getString(R.string.completed));
        titleConfirm.setTextColor(ColorUtils.BLACK_333333);
    }

    @OnClick(R.id.title_cancel)
    public void finish(View v) {
        finish();
    }

    /**
     * The right-hand title text only shows a Toast; it does not close this screen.
     */
    @OnClick(R.id.title_confirm)
    public void confirm(View v) {
        Toast.makeText(this, "完成", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.with_draw_show_more_layout)
    public void showBill(View v) {
        startActivity(new Intent(WithdrawInfoActivity.this, BillInfoActivity.class));
    }

}

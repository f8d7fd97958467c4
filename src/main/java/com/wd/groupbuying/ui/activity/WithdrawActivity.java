/*
 * Shows the user's withdrawable balance above a four-tab pager of withdrawal lists, and submits a
 * withdrawal through a confirmation dialog. initData builds the title bar, tabs, fragment list and
 * pager in that order, because the pager adapter needs both the fragments list and withdrawTitle
 * filled first. It then asks the server for the balance. The reply is kept in mMoneyBean, and
 * withDraw reads it twice: to decide whether to open the dialog and to get the amount it sends.
 * After a successful withdrawal the balance is fetched again and the status screen opens.
 */
package com.wd.groupbuying.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;
import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Withdraw_MoneyBean;
import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.persenter.impl.WithdrawMoneyPImpl;
import com.wd.groupbuying.http.api.persenter.impl.WithdrawPImpl;
import com.wd.groupbuying.http.api.view.WithdrawMoneyV;
import com.wd.groupbuying.http.api.view.WithdrawV;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.ui.adapter.ViewPagerAdapter;
import com.wd.groupbuying.ui.callback.OnWithdrawListener;
import com.wd.groupbuying.ui.dialog.WithdrawDialog;
import com.wd.groupbuying.ui.fragment.withdraw.AllFragment;
import com.wd.groupbuying.ui.fragment.withdraw.CompletedFragment;
import com.wd.groupbuying.ui.fragment.withdraw.WithdrawableFragment;
import com.wd.groupbuying.ui.fragment.withdraw.WithdrawingFragment;
import com.wd.groupbuying.utils.color.ColorUtils;
import com.wd.groupbuying.utils.text.SpannableUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现
 */
public class WithdrawActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_confirm)
    TextView titleConfirm;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.withdraw_viewPager)
    ViewPager withdrawViewPager;
    @BindView(R.id.withdraw_tab_layout)
    TabLayout withdrawTabLayout;

    @BindView(R.id.withdraw_money_left)
    TextView withdrawMoneyLeft;
    @BindView(R.id.withdraw_money_right)
    TextView withdrawMoneyRight;
    @BindView(R.id.withdraw_money)
    TextView withdrawMoney;
    @BindView(R.id.withdraw_but)
    Button withdraw_but;

    private ViewPagerAdapter mViewPagerAdapter;
    /**
     * Tab titles shared by the tab strip and the pager adapter; entry i labels fragments.get(i).
     */
    private String[] withdrawTitle;
    /**
     * Pages in tab order: all, withdrawable, withdrawing, completed; onPageSelected depends on
     * this order to pick which fragment to refresh.
     */
    private List<Fragment> fragments;
    private AllFragment mAllFragment;//全部
    private WithdrawableFragment mWithdrawableFragment;//可提现
    private WithdrawingFragment mWithdrawingFragment;//提现中
    private CompletedFragment mCompletedFragment;//提现完成
    /**
     * Latest balance reply; null until the first success, and replaced on every later success,
     * including the fetch that follows a withdrawal.
     */
    private Withdraw_MoneyBean mMoneyBean;//提现信息

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initData() {
        super.initData();
        //设置状态栏颜色为白色
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        // initVerPager hands fragments and withdrawTitle to the adapter, so initTableLayout and
        // initFragment must run before it.
        initTitle();
        initTableLayout();
        initFragment();
        initVerPager();
        initMoney();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化提现金额
     */
    private void initMoney() {
        // On every error path the code only shows a Toast, so the previous amounts and mMoneyBean
        // stay as they were.
        new WithdrawMoneyPImpl(this, new WithdrawMoneyV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(WithdrawActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(WithdrawActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String msg) {
                // Code and message are joined with no separator, so code "500" and msg "busy" show
                // as "500busy".
                Toast.makeText(WithdrawActivity.this, code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Withdraw_MoneyBean bean) {
                // Stored before the null check, so a reply without data still replaces the old
                // bean and makes withDraw return early.
                mMoneyBean = bean;
                if (bean.getData() != null) {
                    // Label, two spaces, then ¥ and the amount: a label "Total" with 12.5 gives
                    // "Total  ¥12.5", and the span below runs from index 5 to 12, covering "
                    // ¥12.5".
                    String left = getString(R.string.withdraw_all_money_hint) + "  ¥" + bean.getData().getTotalMoney();
                    String right = getString(R.string.with_draw_way_money_hint) + "  ¥" + bean.getData().getOnTheRoadMoney();

                    // The span starts right after the label, so only the spaces, currency sign and
                    // amount take the colour; the label keeps the view's own colour.
                    withdrawMoneyLeft.setText(SpannableUtils.getInstance()
                            .setForegroundColorSpan(left, ColorUtils.RED_FC6637, getString(R.string.withdraw_all_money_hint).length(), left.length()));
                    withdrawMoneyRight.setText(SpannableUtils.getInstance()
                            .setForegroundColorSpan(right, ColorUtils.BLACK_1B1B1B, getString(R.string.with_draw_way_money_hint).length(), right.length()));
                    // The large figure is the withdrawable amount, which is also the amount
                    // withDraw submits.
                    withdrawMoney.setText("¥" + bean.getData().getDrawMoney());
                    // A zero or negative withdrawable amount greys the button, and withDraw
                    // refuses to open the dialog in the same case.
                    if (bean.getData().getDrawMoney() <= 0){
                        withdraw_but.setBackgroundColor(getResources().getColor(R.color.gray_8D8D8D));
                    }
                }
            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onLoading() {

            }

        }).onQueryWithDrawMoney();
    }

    /**
     * 初始化所有fragment
     */
    private void initFragment() {
        // New fragment instances are made on each call, and the fields keep references so
        // onPageSelected can call onRefresh on them directly.
        fragments = new ArrayList<>();
        mAllFragment = new AllFragment();//全部
        mWithdrawableFragment = new WithdrawableFragment();//可提现
        mWithdrawingFragment = new WithdrawingFragment();//提现中
        mCompletedFragment = new CompletedFragment();//提现完成

        fragments.add(mAllFragment);
        fragments.add(mWithdrawableFragment);
        fragments.add(mWithdrawingFragment);
        fragments.add(mCompletedFragment);
    }

    private void initTableLayout() {
        withdrawTitle = new String[]{"全部", "可提现", "提现中", "已完成"};
        for (int i = 0; i < withdrawTitle.length; i++) {
            withdrawTabLayout.addTab(withdrawTabLayout.newTab().setText(withdrawTitle[0]));
        }
        // The second argument is autoRefresh, so the tabs follow the adapter's page titles
        // whenever an adapter is set or changed.
        withdrawTabLayout.setupWithViewPager(withdrawViewPager, true);
    }

    private void initVerPager() {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older visibility-hint callbacks on the
        // fragments instead of limiting only the current page to RESUMED.
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fragments, withdrawTitle);
        withdrawViewPager.setAdapter(mViewPagerAdapter);
        // A limit of 5 exceeds the four pages, so every page stays attached once created and is
        // not rebuilt on tab switches; reloading comes only from onRefresh on selection.
        withdrawViewPager.setOffscreenPageLimit(5);
        withdrawViewPager.setCurrentItem(0);
        withdrawViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // setCurrentItem(0) runs before this listener is added, so the first page gets no
            // refresh from here on start-up.
            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 to 3 match no case and are ignored.
                switch (position) {
                    case 0:
                        //全部
                        mAllFragment.onRefresh();
                        break;
                    case 1:
                        //可提现
                        mWithdrawableFragment.onRefresh();
                        break;
                    case 2:
                        //提现中
                        mWithdrawingFragment.onRefresh();
                        break;
                    case 3:
                        //提现完成
                        mCompletedFragment.onRefresh();
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.withdraw));
        titleText.setTextColor(ColorUtils.BLACK_333333);
        titleConfirm.setText(getString(R.string.withdrawals_record));
    }

    /**
     * Calls the no-argument Activity.finish, not itself, because the parameter lists differ.
     */
    @OnClick(R.id.title_cancel)
    public void finish(View v) {
        finish();
    }

    @OnClick(R.id.title_confirm_layout)
    public void titleConfirm(View v) {
        startActivity(new Intent(WithdrawActivity.this, BillInfoHistoryActivity.class));
    }

    @OnClick(R.id.withdraw_but)
    public void withDraw(View v) {
        // Does nothing until a balance with a positive withdrawable amount has arrived, which
        // matches the greyed state set in initMoney.
        if (mMoneyBean == null || mMoneyBean.getData() == null || mMoneyBean.getData().getDrawMoney() <= 0)
            return;
        // WithdrawDialog gets the current bean and calls back with itself and the account name and
        // number; the request is sent only from that callback.
        new WithdrawDialog(this, mMoneyBean, new OnWithdrawListener() {
            @Override
            public void onWithdrawConfirm(Dialog dialog, String accountName, String accountNumber) {
                // The amount is read again at confirm time, so the full current withdrawable
                // balance is requested. It stays 0 only if the bean or its data became null after
                // the dialog opened.
                double drawMoney = 0d;
                if (mMoneyBean != null && mMoneyBean.getData() != null)
                    drawMoney = mMoneyBean.getData().getDrawMoney();
                // Sends drawMoney with the typed account details; every failure only shows a
                // Toast.
                new WithdrawPImpl(WithdrawActivity.this, new WithdrawV() {
                    @Override
                    public void onNetworkDisable() {
                        Toast.makeText(WithdrawActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onVerification(String message) {
                        Toast.makeText(WithdrawActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onReLogin() {

                    }

                    @Override
                    public void onFailure(String message) {
                        Toast.makeText(WithdrawActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        Toast.makeText(WithdrawActivity.this, code + msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onLoading() {

                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        Toast.makeText(WithdrawActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        // This is the only place the dialog is dismissed, so after any failure it
                        // stays open and the user can retry.
                        dialog.dismiss();
                        //提现成功刷新金额
                        initMoney();
                        //提现状态页
                        startActivity(new Intent(WithdrawActivity.this, WithdrawInfoActivity.class));
                    }
                }).onWithdraw(drawMoney, accountName, accountNumber);
            }
        }).show();
    }

}

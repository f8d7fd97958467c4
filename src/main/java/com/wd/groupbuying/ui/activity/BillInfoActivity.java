/*
 * Shows one withdrawal record. A sticky event delivers the list item, and initData styles the
 * title, then asks WithdrawInfoPImpl for details by the item's income id. The success callback
 * fills in the amount, account, times and a four-step progress bar. The item sits in itemBean
 * between delivery and the query, so the query runs only if the event arrived before initData.
 * Every callback except onSuccess is empty, so a failed load leaves the layout's defaults on
 * screen.
 */
package com.wd.groupbuying.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Withdraw_HistoryBean;
import com.wd.groupbuying.http.api.bean.Withdraw_InfoBean;
import com.wd.groupbuying.http.api.persenter.impl.WithdrawInfoPImpl;
import com.wd.groupbuying.http.api.view.WithdrawInfoV;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.utils.color.ColorUtils;
import com.wd.groupbuying.utils.eventbus.BindEventBus;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class BillInfoActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.bill_info_money)
    TextView money;
    @BindView(R.id.bill_info_status)
    TextView status;
    @BindView(R.id.bill_info_account)
    TextView account;
    @BindView(R.id.bill_info_create_time)
    TextView createTime;
    @BindView(R.id.bill_info_status3_time)
    TextView successTime;


    /**
     * Progress views in id order, which setWithdrawProgress selects by index.
     */
    @BindViews({
            R.id.bill_info_progress1, R.id.bill_info_progress2,
            R.id.bill_info_progress3, R.id.bill_info_progress4
    })
    List<View> progressList;

    @BindView(R.id.bill_info_status2)
    TextView bill_info_status2;
    @BindView(R.id.bill_info_status3)
    TextView bill_info_status3;
    @BindView(R.id.bill_info_img2)
    ImageView bill_info_img2;
    @BindView(R.id.bill_info_img3)
    ImageView bill_info_img3;
    @BindView(R.id.bill_info_img1)
    ImageView bill_info_img1;

    /**
     * Set by getWithdrawInfo from the sticky event and null until then, in which case initInfo
     * skips the query.
     */
    private Withdraw_HistoryBean.ItemBean itemBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_info;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        // The title is styled before the query, so it shows even if no record loads.
        initTitle();
        initInfo();
    }

    private void initInfo() {
        // With no item delivered there is no income id to query with, so the screen keeps its
        // layout defaults.
        if (itemBean == null) {
            return;
        }
        new WithdrawInfoPImpl(this, new WithdrawInfoV() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onSuccess(Withdraw_InfoBean bean) {
                // A response without data leaves every field unchanged.
                if (bean.getData() != null) {
                    // Appends the currency unit to the raw amount; for example, money 12.5 shows
                    // as 12.5元.
                    money.setText(bean.getData().getMoney() + "元");
                    account.setText(bean.getData().getAccount());
                    createTime.setText(bean.getData().getCreateTime());
                    // type decides how far the progress bar goes. 0 selects no progress views,
                    // marks the first icon and greys the second and third step labels. 1 selects
                    // two, marks the first two icons and greys the third label. 2 sets the success
                    // time and selects all four. Any other type leaves status and progress as laid
                    // out.
                    switch (bean.getData().getType()) {
                        case 0:
                            status.setText("已提交");
                            setWithdrawProgress(0);
                            bill_info_img1.setSelected(true);
                            bill_info_status2.setTextColor(getResources().getColor(R.color.gray_8D8D8D));
                            bill_info_status3.setTextColor(getResources().getColor(R.color.gray_8D8D8D));
                            break;
                        case 1:
                            status.setText("处理中");
                            setWithdrawProgress(2);
                            bill_info_img1.setSelected(true);
                            bill_info_img2.setSelected(true);
                            bill_info_img3.setSelected(false);
                            bill_info_status3.setTextColor(getResources().getColor(R.color.gray_8D8D8D));

                            break;
                        case 2:
                            // Only type 2 fills successTime; the other types leave it as laid out.
                            successTime.setText(bean.getData().getSuccessTime());
                            status.setText("提现完成");
                            setWithdrawProgress(4);

                            break;
                    }

                }

            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onVerification(String message) {
            }
        }).onQueryWithdrawInfo(itemBean.getIncomeId());
    }

    /**
     * Selects the first count progress views and clears the rest, so count <= 0 selects none and count >= 4
     * selects all. Example: count = 2 selects progress1 and progress2 and clears progress3 and
     * progress4. This relies on progressList keeping its id order.
     */
    private void setWithdrawProgress(int count) {
        for (int index = 0; index < progressList.size(); index++) {
            progressList.get(index).setSelected(false);
            if (index < count) {
                progressList.get(index).setSelected(true);
            }
        }
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        // Calls Activity.finish(); the View parameter only exists so the binding can route the
        // cancel click here.
        finish();
    }

    @OnClick(R.id.history_bill_info_layout)
    public void historyBillInfo(View view) {
        // Opens the full withdrawal history with a plain intent, so this activity stays on the
        // back stack.
        startActivity(new Intent(this, BillInfoHistoryActivity.class));
    }

    /**
     * Because it is sticky, an item posted before this activity registers is still delivered on
     * registration, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getWithdrawInfo(Withdraw_HistoryBean.ItemBean itemBean) {
        this.itemBean = itemBean;
    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.bill_info));
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }
}

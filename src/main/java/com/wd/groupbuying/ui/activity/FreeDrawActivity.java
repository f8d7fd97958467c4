/*
 * Runs a lucky-wheel draw screen. On start and on each pull-to-refresh it asks the server for the
 * remaining draw count, shows it with participant avatars and enables the wheel. Wheel callbacks
 * either open an invite dialog, claim the prize through a second request that closes the screen,
 * or reveal the draw views. Tapping confirm fetches a share id and shares a message built from the
 * user name and share image, both received earlier through sticky events. Each request's onFinish
 * stops the refresh spinner, and a lost network shows a toast.
 */
package com.wd.groupbuying.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Info_Bean;
import com.wd.groupbuying.http.api.bean.Luck_PanDetailBean;
import com.wd.groupbuying.http.api.bean.Luck_PanLotteryBean;
import com.wd.groupbuying.http.api.bean.Luck_ShareBean;
import com.wd.groupbuying.http.api.bean.Share_ImgBean;
import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.persenter.impl.GetLuckPImpl;
import com.wd.groupbuying.http.api.persenter.impl.LuckDetailPImpl;
import com.wd.groupbuying.http.api.persenter.impl.LuckSharePImpl;
import com.wd.groupbuying.http.api.view.GetLuckV;
import com.wd.groupbuying.http.api.view.LuckDetailV;
import com.wd.groupbuying.http.api.view.LuckShareV;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.ui.callback.OnInvitePersonListener;
import com.wd.groupbuying.ui.callback.OnLuckPanListener;
import com.wd.groupbuying.ui.callback.OnSharePlatformListener;
import com.wd.groupbuying.ui.dialog.InvitePersonDialog;
import com.wd.groupbuying.ui.dialog.ShareDialog;
import com.wd.groupbuying.ui.view.RotatePanLayout;
import com.wd.groupbuying.utils.eventbus.BindEventBus;
import com.wd.groupbuying.utils.eventbus.event.GetHttpEvent;
import com.wd.groupbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.groupbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.groupbuying.utils.glide.GlideManager;
import com.wd.groupbuying.utils.share.OneKeyShareUtils;
import com.wd.groupbuying.utils.share.ShareInfo;
import com.wd.groupbuying.utils.share.ShareListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class FreeDrawActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.free_draw_count_text)
    TextView freeDrawCountText;
    @BindView(R.id.free_draw_confirm)
    Button freeDrawConfirm;
    /**
     * Bound through the eva_success_refresh id, the same id the evaluation screen uses, so
     * activity_freedraw must declare a view with that id.
     */
    @BindView(R.id.eva_success_refresh)
    SwipeRefreshLayout freeDrawRefresh;
    @BindView(R.id.rotatePanLayout)
    RotatePanLayout rotatePanLayout;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.line_free_person)
    LinearLayout line_free_person;
    /**
     * Filled in the order person_1, person_2, person_3. initLuckDetail puts the i-th avatar into
     * the i-th view.
     */
    @BindViews({R.id.free_draw_person_1, R.id.free_draw_person_2, R.id.free_draw_person_3})
    List<ImageView> freeDrawPersons;

    /**
     * Created on the first invite and reused for later ones.
     */
    private InvitePersonDialog mInvitePersonDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_freedraw;
    }

    private void initView() {
        //转盘回调：未开启时邀请好友，转完领取奖品，抽奖失败时显示分享获取机会
        rotatePanLayout.setOnLuckPanListener(new OnLuckPanListener() {
            @Override
            public void onInvite() {
                showInvitePerson();
            }

            @Override
            public void onLotteryEnd(Luck_PanLotteryBean.LotteryBean lotteryBean) {
                getLuck();
            }

            @Override
            public void Nofication() {
                ShowChance();
            }
        });
    }

    /**
     * The View parameter only lets the binding route the close click here; it is not read.
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    /**
     * Latest user info from the sticky subscription. It stays null until an Info_Bean event
     * arrives, and the share text then uses an empty user name.
     */
    private Info_Bean mInfoBean;

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#FC3C4B"), false);
        titleText.setText(getString(R.string.free_draw));
        // initView sets the wheel callbacks before the first detail request is sent; later
        // requests come from onRefresh.
        initView();
        initLuckDetail();
        freeDrawRefresh.setOnRefreshListener(this);
    }

    /**
     * Share image info from a sticky event. While it is null, the shared image URL is empty.
     */
    private Share_ImgBean.ImgBean imgBean;

    /**
     * A sticky subscriber also receives the last event of this type posted before it registered,
     * and delivery happens on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getUserInfo(Info_Bean mInfoBean) {
        this.mInfoBean = mInfoBean;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getShareImgEvent(Share_ImgBean.ImgBean imgBean) {
        this.imgBean = imgBean;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHttpEvent(GetHttpEvent getHttpEvent) {
        if (getHttpEvent.isLoginSuccess()) {
            if (getHttpEvent.getGetHttpEvent().equals("get_surprise")) {
            }
        }
    }

    /**
     * 打开抽奖机会
     */
    private void getLuck() {
        // Called when the wheel finishes spinning. A successful claim notifies other screens and
        // closes this one.
        new GetLuckPImpl(this, new GetLuckV() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // Both events are posted sticky, so screens that subscribe later still receive
                // them.
                EventBus.getDefault().postSticky(new MainIndexEvent(1));
                EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(1));
                finish();
            }

            @Override
            public void onFinish() {
                // onFinish follows every outcome of the request, so the spinner stops even after a
                // failure. The null check covers a reply that arrives after unbind cleared the
                // view.
                if (freeDrawRefresh != null) {
                    freeDrawRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onVerification(String failure) {

            }

            @Override
            public void onError(String msg, String failure) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {
                // Of all the failure callbacks, only a lost network is reported to the user.
                Toast.makeText(FreeDrawActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String failure) {

            }

            @Override
            public void onLoading() {

            }
        }).onGetLuck();
    }

    /**
     * 获取抽奖机会
     */
    private void initLuckDetail() {
        new LuckDetailPImpl(this, new LuckDetailV() {
            @Override
            public void onSuccess(Luck_PanDetailBean luck_panDetailBean) {
                // The views are null once the bindings are cleared, as in onFinish.
                if (luck_panDetailBean.getData() != null && freeDrawCountText != null) {
                    // A negative count from the server is shown as zero; for example, -2 displays
                    // as 抽奖机会:0次.
                    int remainChance = luck_panDetailBean.getData().getRemainChance();
                    if (remainChance < 0) {
                        remainChance = 0;
                    } else {
                        remainChance = luck_panDetailBean.getData().getRemainChance();
                    }
                    freeDrawCountText.setText("抽奖机会:" + remainChance + "次");
                    // A shared draw, or a launch without isOlder set to true, reveals the draw
                    // views. An isOlder launch only enables the wheel.
                    if (luck_panDetailBean.getData().isShare()) {
                        ShowChance();
                    } else {
                        if (getIntent().getBooleanExtra("isOlder", false)) {
                            rotatePanLayout.setLottery(true);
                        } else {
                            ShowChance();
                        }
                    }
                    // Whichever branch ran above, the wheel ends up enabled. A positive count, say
                    // 2, also reveals the participant row, the confirm button and the count text.
                    if (remainChance > 0) {
                        rotatePanLayout.setLottery(true);
                        ShowChance();
                    } else {
                        rotatePanLayout.setLottery(true);
                    }

                    // Avatar i is loaded as a cached circle image into the i-th of the three bound
                    // views, so the list is expected to hold at most three entries.
                    for (int i = 0; i < luck_panDetailBean.getData().getImgList().size(); i++) {
                        GlideManager.getInstance().loadCircleCacheImg(FreeDrawActivity.this,
                                "https://image.shop.example/"
                                        + luck_panDetailBean.getData().getImgList().get(i),
                                freeDrawPersons.get(i));
                    }

                }
            }

            @Override
            public void onFinish() {
                if (freeDrawRefresh != null) {
                    freeDrawRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onVerification(String failure) {

            }

            @Override
            public void onError(String msg, String failure) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(FreeDrawActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String failure) {

            }

            @Override
            public void onLoading() {

            }
        }).onQueryLuckDetail();
    }

    //显示抽奖
    final void ShowChance() {
        // Only ever sets these views to visible, so repeated calls from the many callers change
        // nothing further.
        line_free_person.setVisibility(View.VISIBLE);
        freeDrawConfirm.setVisibility(View.VISIBLE);
        freeDrawCountText.setVisibility(View.VISIBLE);
    }

    /**
     * Passed to the Tencent SDK in onActivityResult as the receiver for the results it parses.
     */
    IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {

        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onWarning(int i) {

        }
    };

    /**
     * 获得分享界面
     */
    @OnClick(R.id.free_draw_confirm)
    public void shareLuck() {
        // A share id is requested from the server first. The platform dialog opens only when the
        // reply carries data.
        new LuckSharePImpl(this, new LuckShareV() {
            @Override
            public void onSuccess(Luck_ShareBean luck_shareBean) {
                if (luck_shareBean.getData() != null) {
                    new ShareDialog(FreeDrawActivity.this, new OnSharePlatformListener() {
                        @Override
                        public void onSharePlatform(String platform) {
                            // User name and image URL fall back to empty strings when the sticky
                            // events have not arrived.
                            String userName = "";
                            if (mInfoBean != null && mInfoBean.getData() != null) {
                                userName = mInfoBean.getData().getUserName();
                            }
                            String imgUrl = "";
                            if (imgBean != null) {
                                imgUrl = imgBean.getShare_wheel();
                            }
                            // The server's share id is appended as a query parameter of the page
                            // path, and the local red_bag_share_bg image is passed along with the
                            // image URL.
                            ShareInfo shareInfo = new ShareInfo.Builder()
                                    .setPlatform(platform)
                                    .setContent(userName + "送您一个随机金额红包，拆开可提现")
                                    .setTitle("好物优选")
                                    .setUrl("http://www.qq.com/news/1.html")
                                    .setImgUrl("http://imgcache.qq.com/qzone/space_item/pre/0/66768.gif")
                                    .setPath("pages/index/index?shareId=" + luck_shareBean.getData().getShareId())
                                    .setShareImgID(R.mipmap.red_bag_share_bg)
                                    .setShareImgUrl(imgUrl)
                                    .buid();
                            // Success, error and cancel all reveal the draw views, so the draw
                            // option comes back whatever the share outcome.
                            OneKeyShareUtils.getInstance().shareShow(FreeDrawActivity.this, shareInfo, new ShareListener() {
                                @Override
                                public void onShareSuccess(String platform) {
                                    ShowChance();
                                }

                                @Override
                                public void onShareError(String platform) {
                                    ShowChance();
                                }

                                @Override
                                public void onShareCancel(String platform) {
                                    ShowChance();
                                }

                                @Override
                                public void onShareMy() {

                                }
                            });
                        }
                    }).show();
                }
            }

            @Override
            public void onFinish() {
                // As in the other requests, the spinner is stopped whatever the reply was, and the
                // null check guards against views already cleared.
                if (freeDrawRefresh != null) {
                    freeDrawRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onVerification(String failure) {

            }

            @Override
            public void onError(String msg, String failure) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(FreeDrawActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String failure) {

            }

            @Override
            public void onLoading() {

            }
        }).onLuckShare();
    }

    private void showInvitePerson() {
        // Built once, with this activity handling the callbacks, and shown again on later invites.
        if (mInvitePersonDialog == null) {
            mInvitePersonDialog = new InvitePersonDialog(FreeDrawActivity.this, new OnInvitePersonListener() {
                @Override
                public void onInvite(Dialog dialog) {
                    // Inviting closes the dialog and then starts the same share flow as the
                    // confirm button.
                    dialog.dismiss();
                    shareLuck();
                }

                @Override
                public void shareDialog() {

                }
            }, 1);
        }
        mInvitePersonDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards each activity result to the Tencent SDK, with iUiListener as the receiver.
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the detail request, and that request's onFinish clears the
        // spinner.
        initLuckDetail();
    }
}

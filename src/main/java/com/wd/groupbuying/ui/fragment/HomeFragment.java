/*
 * Runs the home screen. On creation it starts several presenter requests: the home layout data
 * (banners, navigation entries and category tags), a share image with a version check, an image
 * handed to the list adapter, and a feed of winners for an animated banner. Their callbacks fill a
 * two-column RecyclerView driven by HomeListAdapter. The shop list is paged. mPage, Level1 (the
 * chosen category) and Serchtype ("" or "endTime") go to queryShopList, which appends rows to
 * mItemList and the same number of random countdowns to list_endtimer. Every tab switch, category
 * switch or pull-to-refresh clears both lists and goes back to page 1 before querying again. While
 * the list is moving, is_srcool blocks tab and category changes, and the total scroll distance
 * shows or hides the back-to-top button and the ranking banner.
 */
package com.wd.groupbuying.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Home_Bean;
import com.wd.groupbuying.http.api.bean.Home_ShopItemBean;
import com.wd.groupbuying.http.api.bean.Luck_UserBean;
import com.wd.groupbuying.http.api.bean.NewSend_Bean;
import com.wd.groupbuying.http.api.bean.Run_MainBean;
import com.wd.groupbuying.http.api.bean.Share_ImgBean;
import com.wd.groupbuying.http.api.bean.Sort_MainBean;
import com.wd.groupbuying.http.api.bean.Sort_SubBean;
import com.wd.groupbuying.http.api.bean.Sort_SubItemBean;
import com.wd.groupbuying.http.api.persenter.impl.AppMainPImpl;
import com.wd.groupbuying.http.api.persenter.impl.LuckUserPImpl;
import com.wd.groupbuying.http.api.persenter.impl.MainSendPImpl;
import com.wd.groupbuying.http.api.persenter.impl.RequestRunMainPImpl;
import com.wd.groupbuying.http.api.persenter.impl.RequestSortMainPImpl;
import com.wd.groupbuying.http.api.persenter.impl.RequestSortSubPImpl;
import com.wd.groupbuying.http.api.persenter.impl.ShareImgPImpl;
import com.wd.groupbuying.http.api.utils.DownloadListener;
import com.wd.groupbuying.http.api.utils.DownloadManager;
import com.wd.groupbuying.http.api.view.AppMainV;
import com.wd.groupbuying.http.api.view.LuckUserV;
import com.wd.groupbuying.http.api.view.NewSendImgV;
import com.wd.groupbuying.http.api.view.RequestRunMainV;
import com.wd.groupbuying.http.api.view.RequestSortMainV;
import com.wd.groupbuying.http.api.view.RequestSortSubV;
import com.wd.groupbuying.http.api.view.ShareImgV;
import com.wd.groupbuying.ui.activity.FreeDrawActivity;
import com.wd.groupbuying.ui.activity.RankingActivity;
import com.wd.groupbuying.ui.activity.SerchActivity;
import com.wd.groupbuying.ui.activity.ShopDetailsActivity;
import com.wd.groupbuying.ui.adapter.HomeListAdapter;
import com.wd.groupbuying.ui.adapter.HomeTypeAdapter;
import com.wd.groupbuying.ui.callback.OnHomeListListener;
import com.wd.groupbuying.ui.dialog.LuckRoateDialog;
import com.wd.groupbuying.ui.dialog.ProgressDialog;
import com.wd.groupbuying.ui.dialog.TenShopDialog;
import com.wd.groupbuying.ui.dialog.UpdataDialog;
import com.wd.groupbuying.ui.fragment.base.BaseFragment;
import com.wd.groupbuying.utils.device.DeviceUtils;
import com.wd.groupbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.groupbuying.utils.eventbus.event.UserStatusEvent;
import com.wd.groupbuying.utils.glide.GlideManager;
import com.wd.groupbuying.utils.log.LogUtils;
import com.wd.groupbuying.utils.recycler.ListItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ThreadLocalRandom;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as four callbacks at once: pull-to-refresh, row clicks from HomeListAdapter, category and
 * sort changes from HomeTypeAdapter, and the update dialog's download button, which is wired to
 * DownloadFile.
 */
public class HomeFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, OnHomeListListener, HomeTypeAdapter.ChangeType, DownloadListener {

    @BindView(R.id.home_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.home_recycler_list)
    RecyclerView homeRecyclerList;

    @BindView(R.id.home_to_top)
    ImageView homeToTop;

    @BindView(R.id.home_make_money_pic)
    ImageView homeMakeMoneyPic;

    @BindView(R.id.home_search)
    ConstraintLayout home_search;

    @BindView(R.id.img_advice)
    ImageView img_advice;

    @BindView(R.id.img_advice_1)
    ImageView img_advice_1;

    @BindView(R.id.txt_name)
    TextView txt_name;

    @BindView(R.id.txt_name_1)
    TextView txt_name_1;

    @BindView(R.id.txt_price)
    TextView txt_price;

    @BindView(R.id.txt_price_1)
    TextView txt_price_1;

    @BindView(R.id.txt_left_hot)
    TextView txt_left_hot;

    @BindView(R.id.txt_right_hot)
    TextView txt_right_hot;

    @BindView(R.id.rl_hot)
    RelativeLayout rl_hot;

    @BindView(R.id.rl_end)
    RelativeLayout rl_end;

    @BindView(R.id.rec_type)
    RecyclerView rec_type;

    @BindView(R.id.line_advice)
    LinearLayout line_advice;

    @BindView(R.id.line_advice_1)
    LinearLayout line_advice_1;

    @BindView(R.id.line_info)
    LinearLayout line_info;


    private boolean isTimerRunning = true;

    private LinearLayoutManager linearLayoutManager;

    /**
     * One-based page sent with each list request. The load-more timer increments it, and it is set
     * back to 1 wherever the list is cleared.
     */
    private int mPage = 1;

    /**
     * Turns false when a page comes back empty, which stops the scroll listener from asking for
     * more pages. A non-empty page or resetPageNum turns it true again.
     */
    private boolean mIsLoadMore = true;

    /**
     * Category id received from ToChangeType and sent as the first request argument. It is 0 until
     * a category is picked.
     */
    private int Level1 = 0;

    TenShopDialog dialog_;

    Home_ShopItemBean mHome_ShopItemBean;

    private List<Home_Bean.BannerBean> mBannerList;

    /**
     * Runs parallel to mItemList: index i holds the random countdown in seconds for row i. Both
     * lists are always cleared and filled together, so their indices stay aligned for onItemClick
     * and onJoin.
     */
    private List<Integer> list_endtimer = new ArrayList<>();

    /**
     * Shop rows shared with mListAdapter. Adapter positions are shifted by one, because the click
     * handlers subtract 1 to reach an entry here.
     */
    List<Sort_SubBean> mItemList;

    List<Home_Bean.NavBean> mNavList;

    HomeListAdapter mListAdapter;

    private ListItemDecoration mItemDecoration;

    private ListItemDecoration mListItemDecoration;

    private HomeTypeAdapter homeTypeAdapter;

    private GridLayoutManager gridLayoutManager;

    private LuckRoateDialog mLuckPanDialog;

    private boolean isNewUser;

    /**
     * Vertical scroll in pixels added up since the last reload. It is reset to 0 whenever the list
     * is rebuilt from page 1, and it decides whether line_info is shown.
     */
    private int MoveHeight = 0;

    UpdataDialog mUpdataDialog;

    PackageInfo info;

    /**
     * Decides whether each loop of the winners animation loads new names and pictures. It is false
     * while the fragment is hidden or paused and true after onResume or when shown again.
     */
    private boolean isload_Animation = true;

    Random random = new Random();

    NewSend_Bean mNewSend_Bean = null;

    /**
     * Download address taken from the version info in the share-image response. It stays empty
     * until that response arrives.
     */
    String apkUrl = "";

    ProgressDialog mProgressDialog;

    List<Sort_MainBean.SortMainContent> list = new ArrayList<>();

    /**
     * Sort argument for the list request: "" for the default hot order, "endTime" for the end-time
     * order. The two tab handlers compare against these exact values to skip a reload when their
     * tab is already active.
     */
    private String Serchtype = "";

    /**
     * True while the RecyclerView is dragging or settling. Tab and category handlers do nothing
     * while it is set, so a reload cannot clear the list during a fling.
     */
    boolean is_srcool = false;

    /**
     * True only while the first category (position 0) is selected. The ranking banner can appear
     * only in that state.
     */
    private boolean is_Main = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onCreateView() {
        // Must run first. It creates mItemList, mBannerList, mNavList and mListAdapter, which the
        // request callbacks started below write into.
        initListView();
        initMoneyAnimation();
        // Its success callback issues the first queryShopList, so the shop list loads only after
        // the home layout data arrives.
        initData();
        initShareImg();
        initType();
        SendList();
        getRunInfo();
        home_search.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), SerchActivity.class));
        });

        rl_hot.setOnClickListener(v -> {
            // Ignored while the list is scrolling.
            if (!is_srcool) {
                setLeftColor();
                // Reloads only when leaving the end-time order. Tapping the hot tab while it is
                // already active only repaints the tab colors.
                if (Serchtype.equals("endTime")) {
                    MoveHeight = 0;
                    Serchtype = "";
                    mPage = 1;
                    mItemList.clear();
                    list_endtimer.clear();
                    mListAdapter.setoritation(true);
                    mListAdapter.setType(true);
                    queryShopList();
                }
            }
        });

        rl_end.setOnClickListener(v -> {
            if (!is_srcool) {
                setRightColor();
                // Mirror of the hot tab: reloads only when switching away from the default order,
                // so a repeat tap does not refetch.
                if (Serchtype.equals("")) {
                    MoveHeight = 0;
                    Serchtype = "endTime";
                    mPage = 1;
                    mListAdapter.setoritation(false);
                    mListAdapter.setType(true);
                    mItemList.clear();
                    list_endtimer.clear();
                    queryShopList();
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the request and result codes.
        Log.e("当前权限请求结果", requestCode + "--------" + resultCode);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("当前显示fragment", hidden + "");
        // Only flips the content flag. The animator keeps looping while hidden, but onAnimationEnd
        // stops swapping in new winners.
        if (hidden) {
            isload_Animation = false;
        } else {
            isload_Animation = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops banner content updates until onResume sets the flag again.
        isload_Animation = false;
    }

    /**
     * Kept in a field so onAnimationEnd can restart this same set and onDestroy can cancel it.
     */
    AnimatorSet animatorSet;

    /**
     * Slides two banner rows from right to left while fading them out, and loops forever. Each
     * view's keyframes are evenly spaced over 7000 ms. For firstView, translationX goes 1200 → 210
     * in the first 3500 ms and 210 → -1020 in the next 3500 ms, while alpha holds at 1 for 3500 ms
     * and then falls to 0. The second row runs the same way 1000 ms later, so one loop lasts 8000
     * ms.
     */
    public void startAnimation(View firstView, View secondView, Run_MainBean runBean) {
        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(firstView, "alpha", 1, 1, 0);//这个时间要和平移的时间相同才能同步消失
        objectAnimatorAlpha.setDuration(7000);

        ObjectAnimator objectAnimatorTranslation = ObjectAnimator.ofFloat(firstView, "translationX", 1200, 210, -1020);
        objectAnimatorTranslation.setDuration(7000);


        ObjectAnimator objectAnimatorAlpha1 = ObjectAnimator.ofFloat(secondView, "alpha", 1, 1, 0);//这个时间要和平移的时间相同才能同步消失
        objectAnimatorAlpha1.setDuration(7000);
        // Staggers the second row so the two banners do not overlap on screen.
        objectAnimatorAlpha1.setStartDelay(1000);
        ObjectAnimator objectAnimatorTranslation1 = ObjectAnimator.ofFloat(secondView, "translationX", 1600, 230, -1020);
        objectAnimatorTranslation1.setDuration(7000);
        objectAnimatorTranslation1.setStartDelay(1000);

        animatorSet = new AnimatorSet();
        // play().with() starts all four animators together, and the start delays still apply. The
        // set therefore ends when the delayed pair finishes.
        animatorSet.play(objectAnimatorAlpha)
                .with(objectAnimatorTranslation)
                .with(objectAnimatorAlpha1)
                .with(objectAnimatorTranslation1);
        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                super.onAnimationCancel(animator);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Log.e("当前动画执行", isResumed() + "------" + isVisible() + "-------");
                try {
                    // When the fragment is not visible, the content is left as is, but the set is
                    // still restarted below.
                    if (isload_Animation) {
                        line_advice.setVisibility(View.VISIBLE);
                        line_advice_1.setVisibility(View.VISIBLE);
                        Log.e("动画效果", "动画结束");
                        // The two indices are drawn independently, so both rows can show the same
                        // entry. With an empty data list, nextInt throws, the catch takes it, and
                        // the restart is skipped, which ends the loop.
                        int first_random = random.nextInt(runBean.getData().size());
                        int last_random = random.nextInt(runBean.getData().size());

                        txt_name.setText("恭喜" + runBean.getData().get(first_random).getName());
                        txt_price.setText(runBean.getData().get(first_random).getValue());
                        GlideManager.getInstance()
                                .loadCircleCacheImg(getActivity(), "https://image.shop-cdn.example/" + runBean.getData()
                                        .get(first_random).getUserImg(), img_advice);

                        txt_name_1.setText("恭喜" + runBean.getData().get(last_random).getName());
                        txt_price_1.setText(runBean.getData().get(last_random).getValue());
                        GlideManager.getInstance()
                                .loadCircleCacheImg(getActivity(), "https://image.shop-cdn.example/" + runBean.getData()
                                        .get(last_random).getUserImg(), img_advice_1);
                    }
                    // Restarting the whole set from its own end callback is what makes the banner
                    // loop endlessly.
                    animatorSet.start();//循环播放
                } catch (Exception e) {

                }
            }
        });
        animatorSet.start();
    }

    private int GetRandom(Run_MainBean bean){
        int index= random.nextInt(bean.getData().size());
        if(bean.getData().get(index).getType()==3){
            return index;
        }else{
            GetRandom(bean);
        }
        return -1;
    }

    /**
     * Sets up only the horizontal layout for the category strip. Its adapter is attached in
     * initData once the tag list arrives.
     */
    private void initType() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rec_type.setLayoutManager(manager);
    }

    /**
     * Fetches image data for the list and passes it to the adapter through SetImageSend. It runs
     * at creation and on every pull-to-refresh. Failure callbacks are empty, so the adapter keeps
     * whatever it had.
     */
    private void SendList() {
        MainSendPImpl mainSendP = new MainSendPImpl(getActivity(), new NewSendImgV() {
            @Override
            public void onSuccess(NewSend_Bean data) {
                Log.e("返回图片", data.toString());
                mListAdapter.SetImageSend(data);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onLoading() {

            }
        });
        mainSendP.onShareImg();
    }

    /**
     * Posts the share image, then compares the server's version name with the installed one. If
     * they match, the lucky-wheel query runs; otherwise an update dialog is shown instead. The
     * dialog is forced and cannot be cancelled when getMustNew() is 1.
     */
    private void initShareImg() {
        ShareImgPImpl shareImgP = new ShareImgPImpl(getActivity(), new ShareImgV() {
            @Override
            public void onSuccess(Share_ImgBean data) {
                LogUtils.d("gtt_tag", data.toString());
                if (data.getData() != null && data.getData().getShareImg() != null) {
                    // Sticky, so subscribers that register later still receive the last image.
                    EventBus.getDefault().postSticky(data.getData().getShareImg());
                }
                // Returns before the version check when there is no version info. In that case
                // neither the update dialog nor the lucky-wheel query happens.
                if(data.getData()==null||data.getData().getAppVersion()==null){
                    return;
                }
                apkUrl = data.getData().getAppVersion().getDownloadUrl();
                try {
                    PackageManager manager = getActivity().getPackageManager();
                    info = manager.getPackageInfo(getActivity().getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                Log.e("下载地址", apkUrl);
                // Exact string match against versionName. For example, "1.2" from the server
                // against an installed "1.2.0" counts as different and shows the update dialog.
                if (data.getData().getAppVersion().getVersion().equals(info.versionName)) {
                    initLuckInfo();
                } else {
                    // A forced update: the Builder receives true, and setCancelable(false) blocks
                    // closing the dialog with back or an outside tap.
                    if (data.getData().getAppVersion().getMustNew() == 1) {
                        UpdataDialog.Builder builder = new UpdataDialog.Builder(getActivity(),
                                data.getData().getAppVersion().getContent(), true);
                        // The dialog button calls DownloadFile, which downloads from apkUrl.
                        builder.setBtnClick(HomeFragment.this::DownloadFile);
                        mUpdataDialog = builder.create();
                        mUpdataDialog.setCancelable(false);
                        mUpdataDialog.showDialog();
                    } else {
                        UpdataDialog.Builder builder = new UpdataDialog.Builder(getActivity(),
                                data.getData().getAppVersion().getContent(), false);
                        builder.setBtnClick(HomeFragment.this::DownloadFile);
                        mUpdataDialog = builder.create();
                        mUpdataDialog.showDialog();
                    }
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onLoading() {

            }
        });
        shareImgP.onShareImg();
    }

    /**
     * Each success starts a new looping animation with the received winners and replaces the
     * animatorSet field.
     */
    private void getRunInfo() {
        RequestRunMainPImpl mainP = new RequestRunMainPImpl(getContext(), new RequestRunMainV() {
            @Override
            public void onSuccess(Run_MainBean data) {
                LogUtils.d("跑马灯", data.toString());
                startAnimation(line_advice, line_advice_1, data);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onLoading() {

            }
        });
        mainP.onRequest();
    }


    /**
     * Requests the main sort data and only logs the response.
     */
    public void getSortInfo() {
        RequestSortMainPImpl mainP = new RequestSortMainPImpl(getContext(), new RequestSortMainV() {
            @Override
            public void onSuccess(Sort_MainBean data) {
                LogUtils.d("gtt_tag", data.toString());
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onLoading() {

            }
        });
        mainP.onRequest();
    }

    /**
     * Sets isNewUser when wheelPopup equals "new", posts it as a sticky UserStatusEvent, and shows
     * the wheel dialog for new users. When data is null, isNewUser keeps its earlier value, which
     * starts as false.
     */
    private void initLuckInfo() {
        LuckUserPImpl luckUserP = new LuckUserPImpl(getActivity(), new LuckUserV() {

            @Override
            public void onSuccess(Luck_UserBean data) {
                if (data.getData() != null) {
                    isNewUser = data.getData().getWheelPopup().equals("new");
                    EventBus.getDefault().postSticky(new UserStatusEvent(isNewUser));
                }
                if (isNewUser) {
                    showLuckPan();
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onLoading() {

            }
        });
        luckUserP.onQueryInfo();
    }

    /**
     * Creates the wheel dialog once. Later calls reset it with reData before showing it again.
     */
    private void showLuckPan() {
        if (mLuckPanDialog == null) {
            mLuckPanDialog = new LuckRoateDialog(getActivity());
        } else {
            mLuckPanDialog.reData();
        }
        mLuckPanDialog.show();
    }

    /**
     * Attaches and starts the scale animation from R.anim.make_money_scale on the make-money
     * picture.
     */
    private void initMoneyAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.make_money_scale);
        homeMakeMoneyPic.setAnimation(animation);
        animation.start();
    }

    /**
     * Appends banners and navigation entries into the same list instances given to mListAdapter,
     * so notifyDataSetChanged shows them without a new adapter. It then builds the category strip
     * with this fragment as its ChangeType callback and loads the first shop page.
     */
    private void initData() {
        AppMainPImpl appMainP = new AppMainPImpl(getActivity(), new AppMainV() {
            @Override
            public void onSuccess(Home_Bean data) {
                mBannerList.addAll(data.getData().getBannerList());
                mNavList.addAll(data.getData().getActivityNavigationList());
                homeTypeAdapter = new HomeTypeAdapter(getActivity(), data.getData().getTagViewList(), HomeFragment.this);
                rec_type.setAdapter(homeTypeAdapter);
                mListAdapter.notifyDataSetChanged();
                queryShopList();
            }

            @Override
            public void onFinish() {
                // Null check in case the response arrives after the views are no longer bound.
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onLoading() {

            }
        });
        appMainP.onAppMain();
    }

    /**
     * Requests page mPage for category Level1 with sort Serchtype. It only appends, so callers
     * clear mItemList and list_endtimer before asking for page 1. An empty page turns off
     * load-more and shows the end footer.
     */
    public void queryShopList() {
        Log.e("当前加载信息", Level1 + "-----" + mPage);
        RequestSortSubPImpl subP = new RequestSortSubPImpl(getContext(), new RequestSortSubV() {
            @SuppressLint("NewApi")
            @Override
            public void onSuccess(Sort_SubItemBean data) {
                homeRecyclerList.setVisibility(View.VISIBLE);
                if (data.getData().getRows().size() > 0) {
                    for (int i = 0; i < data.getData().getRows().size(); i++) {
                        mItemList.add(data.getData().getRows().get(i));
                        // Draws a countdown from 54000 (inclusive) to 86400 (exclusive) seconds,
                        // that is 15 to just under 24 hours. A page of 20 rows adds 20 timers,
                        // keeping the two lists the same length.
                        list_endtimer.add(ThreadLocalRandom.current().nextInt(54000, 86400));
                    }
                    mIsLoadMore = true;
                    // Hands the whole countdown list to the adapter before the refresh so new rows
                    // find their timers.
                    mListAdapter.Settimer(list_endtimer);
                    mListAdapter.notifyDataSetChanged();
                } else {
                    mIsLoadMore = false;
                    mListAdapter.setFootViewStatus(false, "没有更多数据了");
                }
            }

            @Override
            public void onFinish() {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onLoading() {

            }
        });
        subP.onRequestSub(Level1, 0, Serchtype, mPage);
    }

    private void resetPageNum() {
        mPage = 1;
        mIsLoadMore = true;
    }

    /**
     * Builds the list views and the scroll listener. The listener handles load-more, the
     * back-to-top button and the ranking banner.
     */
    private void initListView() {
        mBannerList = new ArrayList<>();
        mNavList = new ArrayList<>();
        mItemList = new ArrayList<>();
        mSwipeRefreshLayout.setColorSchemeColors(Color.BLUE);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        homeRecyclerList.setLayoutManager(gridLayoutManager);
        // The null checks keep the decorations from being added twice if this method runs again.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setStart(1);
            homeRecyclerList.addItemDecoration(mItemDecoration);
        }
        ((DefaultItemAnimator) homeRecyclerList.getItemAnimator()).setSupportsChangeAnimations(false);
        mListAdapter = new HomeListAdapter(getActivity(), mBannerList, mNavList, mItemList, this);
        if (mListItemDecoration == null) {
            mListItemDecoration = new ListItemDecoration();
            mListItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setStart(1);
            homeRecyclerList.addItemDecoration(mListItemDecoration);
        }
        homeRecyclerList.setAdapter(mListAdapter);
        // The footer is added once, and afterwards only its state and text change through
        // setFootViewStatus.
        mListAdapter.addFootView();
        homeRecyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Updated in onScrolled and read when scrolling stops to decide whether the end of the
            // list was reached.
            private int lastVisibleItem = 0;

            int mDy = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        is_srcool = false;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        is_srcool = true;
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        is_srcool = true;
                        break;
                }

                if (mListAdapter == null){
                    return;
                }
                // 滑到底部时延迟一秒加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == mListAdapter.getItemCount() && mIsLoadMore) {
                    mListAdapter.setFootViewStatus(true, "正在加载中...");
                    // The Timer runs its task on a background thread after 1000 ms. post moves the
                    // page increment and request back to the UI thread, and timer.cancel ends the
                    // Timer after this single run.
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            homeRecyclerList.post(() -> {
                                mPage++;
                                queryShopList();
                            });
                        }
                    }, 1000);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                // RecyclerView reports dy 0 after layout passes, such as after
                // notifyDataSetChanged, so mDy starts counting again from there.
                if (dy == 0) {
                    mDy = 0;
                }
                mDy += dy;
                // The back-to-top button appears once the accumulated scroll reaches one full
                // screen height.
                float deviceHeight = DeviceUtils.getInstance().getDeviceHeight((getActivity()));// 总高度
                if (mDy >= deviceHeight) {
                    homeToTop.setVisibility(View.VISIBLE);
                } else {
                    homeToTop.setVisibility(View.INVISIBLE);
                }
                MoveHeight += dy;
                Log.e("当前滚动", MoveHeight + "");
                // Both checks run on every scroll event. Between 1342 and 1399 the banner is set
                // visible and then invisible at once, so in effect it stays visible only from 1400
                // up, and only in the main category.
                if (MoveHeight > 1341 && is_Main) {
                    line_info.setVisibility(View.VISIBLE);
                }
                if (MoveHeight < 1400) {
                    line_info.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @OnClick(R.id.home_to_top)
    public void scrollToTop(View view) {
        // Posted so the smooth scroll starts after any pending layout pass.
        homeRecyclerList.post(new Runnable() {
            @Override
            public void run() {
                homeRecyclerList.smoothScrollToPosition(0);
            }
        });
    }

    @OnClick(R.id.line_info)
    public void toRankView(View view) {
        startActivity(new Intent(getActivity(), RankingActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables banner content updates that onPause or onHiddenChanged turned off.
        isTimerRunning = true;
        isload_Animation = true;
    }

    /**
     * Reloads the shop list from page 1, keeping the current category and sort, and refetches the
     * list image. The home layout data is not requested again.
     */
    @Override
    public void onRefresh() {
        mItemList.clear();
        list_endtimer.clear();
        MoveHeight = 0;
        mPage = 1;
        queryShopList();
        SendList();
    }

    @Override
    public void onDestroy() {
        isTimerRunning = false;
        // Listeners are removed before cancel because AnimatorSet.cancel also calls
        // onAnimationEnd, which would otherwise restart the loop.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        super.onDestroy();
    }

    /**
     * position - 1 turns the adapter position into a list index, so position 3 reads mItemList[2]
     * and list_endtimer[2]. The shop details go to the details screen as a sticky event, and the
     * countdown goes as the "endtimer" extra.
     */
    @Override
    public void onItemClick(int position) {
        Sort_SubBean bean = mItemList.get(position - 1);
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(bean.getItemId(), bean.getCommanderId(),
                "join_make_money"));
        Intent intent = new Intent(getActivity(), ShopDetailsActivity.class);
        intent.putExtra("endtimer", list_endtimer.get(position - 1));
        startActivity(intent);
    }

    /**
     * Same path as onItemClick.
     */
    @Override
    public void onJoin(int position) {
        Sort_SubBean bean = mItemList.get(position - 1);
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(bean.getItemId(), bean.getCommanderId(),
                "join_make_money"));
        Intent intent = new Intent(getActivity(), ShopDetailsActivity.class);
        intent.putExtra("endtimer", list_endtimer.get(position - 1));
        startActivity(intent);
    }

    @Override
    public void onLuckPan() {
        Intent intent = new Intent(getActivity(), FreeDrawActivity.class);
        // The isNewUser flag is passed under the extra key "isOlder".
        intent.putExtra("isOlder", isNewUser);
        startActivity(intent);
    }

    /**
     * Highlights the hot tab, dims the end-time tab and sets the adapter's setoritation flag to
     * true. It does not reload anything.
     */
    public void setLeftColor() {
        rl_hot.setBackground(getResources().getDrawable(R.drawable.address_home_hotleft));
        txt_left_hot.setTextColor(getResources().getColor(R.color.colorWhite));
        txt_right_hot.setTextColor(getResources().getColor(R.color.black_4D4D4D));
        rl_end.setBackground(getResources().getDrawable(R.drawable.address_home_hotright_noselect));
        mListAdapter.setoritation(true);
    }

    /**
     * Opposite of setLeftColor: highlights the end-time tab and sets the adapter flag to false.
     */
    public void setRightColor() {
        rl_hot.setBackground(getResources().getDrawable(R.drawable.address_home_hotleft_noselect));
        rl_end.setBackground(getResources().getDrawable(R.drawable.address_home_hotright));
        txt_left_hot.setTextColor(getResources().getColor(R.color.black_4D4D4D));
        txt_right_hot.setTextColor(getResources().getColor(R.color.colorWhite));
        mListAdapter.setoritation(false);
    }

    /**
     * Type 1 selects the default order and any other value selects "endTime". Unlike the tab click
     * handlers, this reloads even when the sort has not changed.
     */
    @Override
    public void ChangeHomeListType(int type) {
        mPage = 1;
        if (type == 1) {
            if (!is_srcool) {
                Serchtype = "";
                setLeftColor();
                mItemList.clear();
                list_endtimer.clear();
                queryShopList();
            }
        } else {
            if (!is_srcool) {
                setRightColor();
                Serchtype = "endTime";
                mItemList.clear();
                list_endtimer.clear();
                queryShopList();
            }
        }
    }

    /**
     * Switches category. Position 0 is the main category, which uses the default style and hides
     * the end-time tab background. Paging, scroll height and sort are reset, and the ranking
     * banner is hidden before the list is rebuilt for level1.
     */
    @Override
    public void ToChangeType(int pos, int level1) {
        if (!is_srcool) {
            resetPageNum();
            MoveHeight = 0;
            Serchtype = "";
            line_info.setVisibility(View.INVISIBLE);
            Level1 = level1;
            if (pos == 0) {
                is_Main = true;
                setLeftColor();
                mListAdapter.ChangeShowStyle(true);
                rl_end.setBackground(null);
            } else {
                is_Main = false;
                mListAdapter.ChangeShowStyle(false);
            }
            homeTypeAdapter.setStatus(pos);
            homeTypeAdapter.notifyDataSetChanged();
            if (!is_srcool) {
                mItemList.clear();
                list_endtimer.clear();
            }
            mPage = 1;
            queryShopList();
        }
    }

    /**
     * Puts the list and category strip back to the first entry's style and reloads with the
     * current Level1, Serchtype and mPage.
     */
    public void SetRefresh() {
        mListAdapter.ChangeShowStyle(true);
        homeTypeAdapter.setStatus(0);
        homeTypeAdapter.notifyDataSetChanged();
        mItemList.clear();
        list_endtimer.clear();
        queryShopList();
    }

    private void inStallApk(String savePath) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //判断是否是AndroidN以及更高的版本
            if (Build.VERSION.SDK_INT >= 24) {
                //FileProvider 的 authority 为包名加 .fileprovider
                String authority = getActivity().getApplicationContext().getPackageName() + ".fileprovider";
                // The authority must match the FileProvider declared for the app, which here is
                // the package name plus ".fileprovider".
                uri = FileProvider.getUriForFile(getActivity(), authority, new File(savePath));
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                uri = Uri.fromFile(new File(savePath));
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            }
            getActivity().startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as a missing provider or file, is only printed, so the install
            // silently does not start.
            e.printStackTrace();
        }
    }

    Uri uri;

    /**
     * Shows a progress dialog, starts the download of apkUrl into the public Downloads directory,
     * then registers a progress listener on the same DownloadManager singleton. Progress updates
     * go to the dialog, and completion closes it and hands the file path to inStallApk.
     */
    @Override
    public void DownloadFile() {
        Log.e("点击了下载", "下载");
        mProgressDialog = new ProgressDialog.Builder(getActivity()).create();
        mProgressDialog.showDialog();
        DownloadManager.getInstance()
                .start(apkUrl,
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
                        "groupbuying.apk");
        DownloadManager.getInstance().setProgressListener(new DownloadManager.ProgressListener() {
            @Override
            public void progressChanged(int progress) {
                Log.e("当前下载进度", progress + "");
                mProgressDialog.SetProgress(progress);
            }

            @Override
            public void progressCompleted(String filepath) {
                mProgressDialog.dismiss();
                inStallApk(filepath);
                Log.e("当前下载进度完成", filepath);
            }
        });
    }


}

/*
 * Shows one product's detail screen and drives ordering, subsidy publishing and sharing from it.
 * The product comes from a sticky QueryShopDetailEvent that carries an item id, a commander id and
 * a type. onResume and onActivityResult reload the product detail and the paged energy list. Each
 * detail response is stored in mDetail_ShopBean, pushed into ShopDetailsAdapter, and read by
 * chooseStatus to label the two bottom buttons, and onMakeOrder uses the right button's label to
 * pick between the SKU dialog, order creation, the subsidy dialog, sharing, and reopening this
 * screen under a newly posted sticky event. Adapter callbacks come in through
 * OnShopDetailsListener and change the paging state that the energy and evaluation lists share. A
 * pool thread refreshes the countdown row every second and an AnimatorSet loops a two-line
 * marquee; onDestroy stops both by clearing flags.
 */
package com.wd.groupbuying.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.CenterEnertyBean;
import com.wd.groupbuying.http.api.bean.ClearActivity;
import com.wd.groupbuying.http.api.bean.Detail_ShopBean;
import com.wd.groupbuying.http.api.bean.Evaluation_Bean;
import com.wd.groupbuying.http.api.bean.Evaluation_ItemBean;
import com.wd.groupbuying.http.api.bean.Info_Bean;
import com.wd.groupbuying.http.api.bean.MakeMoney_SaveBean;
import com.wd.groupbuying.http.api.bean.Player_ItemBean;
import com.wd.groupbuying.http.api.bean.Run_MainBean;
import com.wd.groupbuying.http.api.bean.Share_ImgBean;
import com.wd.groupbuying.http.api.bean.Shop_PublicBean;
import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.model.impl.PublicComMImpl;
import com.wd.groupbuying.http.api.persenter.impl.CenterEnertyPImpl;
import com.wd.groupbuying.http.api.persenter.impl.EditComPImpl;
import com.wd.groupbuying.http.api.persenter.impl.EvaluationPImpl;
import com.wd.groupbuying.http.api.persenter.impl.MakeMoneySavePImpl;
import com.wd.groupbuying.http.api.persenter.impl.RequestRunMainPImpl;
import com.wd.groupbuying.http.api.persenter.impl.ShopDetailPImpl;
import com.wd.groupbuying.http.api.view.CenterEnertyV;
import com.wd.groupbuying.http.api.view.EditComV;
import com.wd.groupbuying.http.api.view.EvaluationV;
import com.wd.groupbuying.http.api.view.MakeMoneySaveV;
import com.wd.groupbuying.http.api.view.PublicComV;
import com.wd.groupbuying.http.api.view.RequestRunMainV;
import com.wd.groupbuying.http.api.view.ShopDetailV;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.ui.adapter.ShopDetailsAdapter;
import com.wd.groupbuying.ui.callback.OnDialogListener;
import com.wd.groupbuying.ui.callback.OnSharePlatformListener;
import com.wd.groupbuying.ui.callback.OnShopDetailsListener;
import com.wd.groupbuying.ui.callback.OnSkuListener;
import com.wd.groupbuying.ui.callback.OnSubsidyListener;
import com.wd.groupbuying.ui.callback.ShareMyListener;
import com.wd.groupbuying.ui.dialog.MessageDialog;
import com.wd.groupbuying.ui.dialog.ShareDialog;
import com.wd.groupbuying.ui.dialog.ShareMyDialog;
import com.wd.groupbuying.ui.dialog.Shop_PayDialog;
import com.wd.groupbuying.ui.dialog.SkuDialog;
import com.wd.groupbuying.ui.dialog.SubsidyDialog;
import com.wd.groupbuying.utils.activity.ActivityManager;
import com.wd.groupbuying.utils.color.ColorUtils;
import com.wd.groupbuying.utils.device.DeviceUtils;
import com.wd.groupbuying.utils.eventbus.BindEventBus;
import com.wd.groupbuying.utils.eventbus.event.EvaluationEvent;
import com.wd.groupbuying.utils.eventbus.event.GetHttpEvent;
import com.wd.groupbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.groupbuying.utils.eventbus.event.MakeOrderEvent;
import com.wd.groupbuying.utils.eventbus.event.MoreJoinPlayerEvent;
import com.wd.groupbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.groupbuying.utils.glide.GlideManager;
import com.wd.groupbuying.utils.log.LogUtils;
import com.wd.groupbuying.utils.recycler.ListItemDecoration;
import com.wd.groupbuying.utils.recycler.RecyclerViewUtils;
import com.wd.groupbuying.utils.share.OneKeyShareUtils;
import com.wd.groupbuying.utils.share.ShareInfo;
import com.wd.groupbuying.utils.share.ShareListener;
import com.wd.groupbuying.utils.sp.SpHelperUtils;
import com.wd.groupbuying.utils.thread.ThreadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情界面
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
@BindEventBus
public class ShopDetailsActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener,
        OnShopDetailsListener, ShareListener, ShareMyListener {
    /**
     * Floating tab bar that the scroll listener in initList shows once the list has moved a tenth
     * of the screen height; its height is also subtracted from every section threshold there.
     */
    @BindView(R.id.shop_details_title_bar_layout)
    LinearLayout titleBarLayout;
    /**
     * The four tab labels in the order shop, join, evaluation, info. The index is the position
     * setSelectTitleBar receives and, when sliding, the adapter position it scrolls to, so this
     * order has to match the adapter's section order.
     */
    @BindViews({R.id.shop_details_title_bar_shop, R.id.shop_details_title_bar_join, R.id.shop_details_title_bar_eva, R.id.shop_details_title_bar_info})
    List<TextView> titleBarTexts;
    /**
     * Underlines for the four tabs, indexed like titleBarTexts; setSelectTitleBar loops over
     * titleBarTexts.size() and reads this list with the same index, so both lists need the same
     * length.
     */
    @BindViews({R.id.shop_details_title_bar_shop_line, R.id.shop_details_title_bar_join_line, R.id.shop_details_title_bar_eva_line, R.id.shop_details_title_bar_info_line})
    List<View> titleBarLines;
    @BindView(R.id.shop_details_refresh)
    SwipeRefreshLayout shopDetailsRefresh;
    @BindView(R.id.shop_details_list)
    RecyclerView shopDetailsList;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    /**
     * Left bottom button; chooseStatus either hides it or shows it as the change-subsidy button,
     * and a tap opens the subsidy dialog in edit mode.
     */
    @BindView(R.id.bottom_tool_set_subsidy)
    TextView toolLeftConfirm;
    /**
     * Right bottom button. chooseStatus sets its text, and onMakeOrder and showShare compare that
     * text to choose an action, so a label changed in one place must be changed in the other as
     * well.
     */
    @BindView(R.id.bottom_tool_join)
    TextView toolRightConfirm;
    /**
     * True while the user drags the list and through any fling that follows, false once it is
     * idle; only while it is true does scrolling move the tab highlight.
     */
    private boolean isScroll;
    ShopDetailsAdapter mShopDetailsAdapter;
    /**
     * Latest product detail response, null until the first successful load; the bottom-button
     * handlers, the share builders and the more-player screens expect it to be loaded.
     */
    private Detail_ShopBean mDetail_ShopBean;
    private Info_Bean mInfoBean;
    private Share_ImgBean.ImgBean imgBean;
    private ListItemDecoration mItemDecoration;
    /**
     * Selects the product: item id, commander id and a type string, of which chooseStatus handles
     * "join_make_money", "publish_order" and "already_publish". getQueryShopDetail sets it;
     * PublicPrice replaces it by posting a new one.
     */
    private QueryShopDetailEvent mQueryShopDetailEvent;
    private boolean isMaster;    //是否有资格
    //计时开关
    private boolean isTimerRunning=true;
    private long endTime=0;
    /**
     * Shared source for the marquee's random picks and for GetRandom.
     */
    Random random=new Random();
    /**
     * While false, after onPause or onDestroy, the marquee's end listener stops writing new names
     * into the two lines. onResume, onActivityResult and the pay dialog's refresh set it back to
     * true.
     */
    private boolean isload_Animation=true;   //是否加载动画

    /**
     * Views of the first marquee line: name, amount, avatar and container. The second line's views
     * below carry the _1 suffix and are filled the same way.
     */
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.img_advice)
    ImageView img_advice;
    @BindView(R.id.line_advice)
    LinearLayout line_advice;
    @BindView(R.id.img_advice_1)
    ImageView img_advice_1;
    @BindView(R.id.line_advice_1)
    LinearLayout line_advice_1;
    @BindView(R.id.txt_name_1)
    TextView txt_name_1;
    @BindView(R.id.txt_price_1)
    TextView txt_price_1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_details;
    }

    @Override
    protected void initData() {
        // initList creates mShopDetailsAdapter, which every response handler below writes to, so
        // it runs before any request. The marquee request is sent only from here, so it is not
        // repeated on resume.
        super.initData();

        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        initTitle();
        initList();
        getRunInfo();

    }

    private void getRunInfo() {
        // Asks once for the marquee entries and on success hands them to startAnimation, which
        // loops them from then on. Every other callback is empty, so a failed request leaves both
        // marquee lines as the layout defines them.
        new RequestRunMainPImpl(this, new RequestRunMainV() {
            @Override
            public void onSuccess(Run_MainBean runMainBean) {
                LogUtils.d("跑马灯", runMainBean.toString());
                //请求成功之后展示动画
                startAnimation(line_advice,line_advice_1,runMainBean);
            }

            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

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
        }).onRequest();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen restarts the energy list at page 1 but keeps Serchtype, so the
        // list reloads in the last chosen sort order together with the product detail.
        isload_Animation=true;
        // energyList is cleared and paging starts again, so the energy results are not added twice.
        energyList.clear();
        Mypage = 1;
        initDetail();

        SerchCenterList(Serchtype);


    }

    @Override
    protected void onPause() {
        // Only the text swaps stop here; the marquee AnimatorSet itself keeps looping until
        // onDestroy.
        super.onPause();
        //动画效果关闭
        isload_Animation=false;

    }

    /**
     * Fetches one page of energy entries for the current item and commander in the given sort
     * type. The page number is copied into a final local when the request is made, so the response
     * is matched to the page it asked for even if Mypage has moved on before it arrives.
     */
    private void SerchCenterList(int type) {
        final int page = Mypage;
        new CenterEnertyPImpl(this, new CenterEnertyV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(ShopDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(CenterEnertyBean bean) {
                Log.e("能量返回", bean.toString());
                // Results are appended to energyList and the whole list is handed to the adapter. A
                // first page replaces the list, so two reloads that overlap (onActivityResult and
                // then onResume) do not show it twice.
                if (page == 1) {
                    energyList.clear();
                }
                // An empty page adds nothing, but the adapter is still handed the whole list, so a
                // later page with no rows leaves the shown entries unchanged.
                if (bean.getData().size() > 0) {
                    for (CenterEnertyBean.InnerEnerty enerty : bean.getData()) {
                        energyList.add(enerty);
                    }
                }
                mShopDetailsAdapter.SetEnertList(energyList);

            }

            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

        }).onQueryShopRecommend(mQueryShopDetailEvent == null ? 0: mQueryShopDetailEvent.getCommanderId(), mQueryShopDetailEvent.getItemId(), page, type);
    }



    /**
     * 跑马灯动画
     *
     * @param view 跑马灯文字控件
     */
    AnimatorSet animatorSet;//启动动画
    /**
     * Both marquee lines run for 7000 ms, the second starting 1000 ms later, so one pass takes
     * 8000 ms. The alpha keyframes 1, 1, 0 are spread evenly, so a line stays fully opaque for
     * 3500 ms and fades out over the last 3500 ms. The first line's translationX goes 1200, 210,
     * -1020 px: it reaches 210 at 3500 ms, then slides out left. The second uses 1600 and 230, so
     * it enters from further right.
     */
    public void startAnimation(View view,View view_second,Run_MainBean runMainBean) {
        //底部信息栏消失动画
        final  ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1,1, 0);
        alphaAnimator.setDuration(7000);
        final ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(view, "translationX", 1200, 210, -1020);
        translateAnimator.setDuration(7000);


        final ObjectAnimator alphaAnimator_second = ObjectAnimator.ofFloat(view_second, "alpha", 1,1, 0);
        alphaAnimator_second.setDuration(7000);
        alphaAnimator_second.setStartDelay(1000);
        final ObjectAnimator translateAnimator_second = ObjectAnimator.ofFloat(view_second, "translationX", 1600, 230, -1020);
        translateAnimator_second.setDuration(7000);
        translateAnimator_second.setStartDelay(1000);

        // Kept in a field so onDestroy can remove its listener and cancel it. play().with() starts
        // all four animators together, and the second pair applies its own 1000 ms delay.
        animatorSet = new AnimatorSet();
        animatorSet.play(alphaAnimator).with(translateAnimator).with(alphaAnimator_second).with(translateAnimator_second);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            // Each end starts the whole set again, which is what makes the loop endless. The first
            // pass shows whatever the lines held before; each later pass draws two random entries,
            // which may be the same one, and fills name, amount and avatar. With 5 entries
            // nextInt(5) yields 0 to 4.
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                try {
                    if(isload_Animation) {
                        line_advice.setVisibility(View.VISIBLE);
                        line_advice_1.setVisibility(View.VISIBLE);
                        Log.e("动画效果", "动画结束");
                        // An empty data list makes nextInt throw; the empty catch absorbs it, and
                        // since start() sits inside the try, the loop then stops after that pass.
                        int index = random.nextInt(runMainBean.getData().size());
                        int index_second = random.nextInt(runMainBean.getData().size());
                        txt_name.setText("恭喜" + runMainBean.getData().get(index).getName());
                        txt_price.setText(runMainBean.getData().get(index).getValue());
                        // The avatar URL is the image host followed by the entry's userImg, loaded
                        // through GlideManager as a circle into the matching ImageView.
                        GlideManager.getInstance().loadCircleCacheImg(ShopDetailsActivity.this, "https://image.shop.example/" + runMainBean.getData().get(index).getUserImg(), img_advice);

                        txt_name_1.setText("恭喜" + runMainBean.getData().get(index_second).getName());
                        txt_price_1.setText(runMainBean.getData().get(index_second).getValue());
                        GlideManager.getInstance().loadCircleCacheImg(ShopDetailsActivity.this, "https://image.shop.example/" + runMainBean.getData().get(index_second).getUserImg(), img_advice_1);

                    }
                    // Runs whether or not isload_Animation is true, so while the screen is paused
                    // the lines keep moving with their old text; only onDestroy, which removes
                    // this listener first, ends the loop.
                    animatorSet.start();
                }catch (Exception e){

                }
            }
        });
        animatorSet.start();
    }

    /**
     * Draws one random index and returns it only when that entry's type is 3, otherwise -1. It
     * draws once without retrying, so if two of four entries have type 3, about half the calls
     * return -1.
     */
    private int GetRandom(Run_MainBean runMainBean) {
        int  index=random.nextInt(runMainBean.getData().size());
        if(runMainBean.getData().get(index).getType()==3){
            return index;
        }else{

            return -1;
        }
    }

    /**
     * Sort type for the energy list; the adapter callbacks set it, and resume, activity results
     * and the pay dialog's refresh reuse it.
     */
    private int Serchtype = 1;   //默认1的排序类型
    /**
     * Page number for the next energy or evaluation request; setType, setLrtype and serchVea move
     * it forward or reset it to 1.
     */
    private int Mypage = 1;
    /**
     * Energy entries gathered across pages; the whole list is handed to the adapter after every
     * response.
     */
    private List<CenterEnertyBean.InnerEnerty> energyList = new ArrayList<>();
    /**
     * Evaluation rows gathered across pages; only serchVea with flag false empties it.
     */
    private List<Evaluation_ItemBean> mItemBeans = new ArrayList<>();//评论集合


    /**
     * Loads evaluation page Mypage for the current item, appends its rows to mItemBeans and hands
     * the whole list to the adapter. Nothing here clears a first page, so starting over relies on
     * serchVea emptying the list before calling this.
     */
    private void queryEvaluation(){
        new EvaluationPImpl(this, new EvaluationV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(ShopDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Evaluation_Bean bean) {
                mItemBeans.addAll(bean.getData().getRows());
                mShopDetailsAdapter.SetEvaList(mItemBeans);
            }

            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }
        }).onQueryEvaluation(mQueryShopDetailEvent.getItemId(),Mypage);
    }
    /**
     * Being sticky, this gets the last posted QueryShopDetailEvent as soon as the activity
     * registers, which is how callers that post before startActivity pass the product in.
     * chooseStatus runs here too because the event and the detail response can arrive in either
     * order.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getQueryShopDetail(QueryShopDetailEvent queryShopDetailEvent) {
        mQueryShopDetailEvent = queryShopDetailEvent;
        chooseStatus();
    }

    /**
     * Keeps the latest user info; only the share text reads it, and it uses an empty name when
     * none has been posted.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getUserInfo(Info_Bean infoBean) {
        this.mInfoBean = infoBean;
    }

    //获取分享图片的bean
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getShareImgEvent(Share_ImgBean.ImgBean bean) {
        // Stored from the last posted share image bean; the share builders check it for null
        // before calling getShare_other.
        this.imgBean = bean;
    }

    /**
     * Does nothing until the product event is known, so an early resume sends no request.
     */
    private void initDetail() {
        if (null == mQueryShopDetailEvent) {
            return;
        }
        // Either value of the "is_make" extra sends the same detail query, for the event's item id
        // and commander id, with the same callbacks.
        if (getIntent().getIntExtra("is_make", 0) == 0) {
            new ShopDetailPImpl(this, new ShopDetailV() {
                @Override
                public void onNetworkDisable() {
                    Toast.makeText(ShopDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(Detail_ShopBean detail_shopBean) {
                    LogUtils.d("gtt_tag", "onSuccess: " + detail_shopBean.toString());
                    // The bean is stored before the adapter is notified, so chooseStatus and the
                    // button handlers read the same data the adapter shows; startTimer then begins
                    // the countdown and chooseStatus relabels the buttons.
                    mDetail_ShopBean = detail_shopBean;
                    endTime=mDetail_ShopBean.getData().getEndTime();
                    mShopDetailsAdapter.notifyShopDetail(detail_shopBean);
                    startTimer();
                    chooseStatus();

                }

                @Override
                public void onError(String code, String error) {

                }

                @Override
                public void onFailure(String msg) {

                }

                // Stops the pull-to-refresh spinner that onRefresh turned on; the null check
                // guards the bound view.
                @Override
                public void onFinish() {
                    if (shopDetailsRefresh != null) {
                        shopDetailsRefresh.setRefreshing(false);
                    }
                }

                @Override
                public void onLoading() {

                }

                @Override
                public void onReLogin() {

                }

                @Override
                public void onVerification(String msg) {

                }
            }).onQueryShopDetail(mQueryShopDetailEvent.getItemId(), mQueryShopDetailEvent == null ? 0 : mQueryShopDetailEvent.getCommanderId(), "");

        } else {


            new ShopDetailPImpl(this, new ShopDetailV() {
                @Override
                public void onNetworkDisable() {
                    Toast.makeText(ShopDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(Detail_ShopBean detail_shopBean) {
                    LogUtils.d("gtt_tag", "onSuccess: " + detail_shopBean.toString());
                    mDetail_ShopBean = detail_shopBean;
                    endTime=mDetail_ShopBean.getData().getEndTime();
                    mShopDetailsAdapter.notifyShopDetail(detail_shopBean);
                    startTimer();
                    chooseStatus();

                }

                @Override
                public void onError(String code, String error) {

                }

                @Override
                public void onFailure(String msg) {

                }

                @Override
                public void onFinish() {
                    if (shopDetailsRefresh != null) {
                        shopDetailsRefresh.setRefreshing(false);
                    }
                }

                @Override
                public void onLoading() {

                }

                @Override
                public void onReLogin() {

                }

                @Override
                public void onVerification(String msg) {

                }
            }).onQueryShopDetail(mQueryShopDetailEvent.getItemId(), mQueryShopDetailEvent == null ? 0 : mQueryShopDetailEvent.getCommanderId(), "");

        }

    }

    /**
     * Called from getQueryShopDetail and from each detail success, and acts only once both are
     * present.
     */
    private void chooseStatus() {
        if (null != mQueryShopDetailEvent && null != mDetail_ShopBean) {
            // Sets the bottom buttons from the event type, once the detail has loaded (the
            // join_make_money and already_publish branches read mDetail_ShopBean). An unknown type
            // leaves the buttons as the layout defines them.
            switch (mQueryShopDetailEvent.getType()) {
                case "join_make_money":
                    //参与赚钱
                    toolLeftConfirm.setVisibility(View.GONE);
                    // Online with commanderFinish 0 gives the label "参与抢购"; online with any other
                    // value, or offline, gives "再次抢购". onMakeOrder branches on these exact
                    // strings.
                    if (mDetail_ShopBean.getData().isOnline()) {
                        if (mDetail_ShopBean.getData().getCommanderFinish() == 0) {
                            //当前未集赞完成
                            toolRightConfirm.setText("参与抢购");
                        } else {
                            toolRightConfirm.setText("再次抢购");
                        }
                    } else {
                        toolRightConfirm.setText("再次抢购");
                    }
                    break;
                // Only the right button remains, labelled with R.string.publish, which onMakeOrder
                // answers by opening the subsidy dialog in publish mode.
                case "publish_order":
                    //发起订单
                    toolLeftConfirm.setVisibility(View.GONE);
                    toolRightConfirm.setText(getString(R.string.publish));
                    break;
                // When online, an "isReJoin" extra of 0 (or none) shows the change-subsidy and
                // quick-make-money buttons, while 1, which onMakeOrder sets when it reopens this
                // screen, shows only "再次发起". When offline, the qualification id decides.
                case "already_publish":
                    //已经发起订单
                    if (mDetail_ShopBean.getData().isOnline()) {
                        //判断是不是自己跳转行为
                        if (getIntent().getIntExtra("isReJoin", 0) == 0) {
                            toolLeftConfirm.setVisibility(View.VISIBLE);
                            toolLeftConfirm.setText(getString(R.string.change_subsidy));
                            toolRightConfirm.setText(getString(R.string.quick_make_money));
                        } else {
                            toolRightConfirm.setVisibility(View.VISIBLE);
                            toolRightConfirm.setText("再次发起");
                        }
                    } else {
                        //已下架
                        Log.e("当前资格", getIntent().getIntExtra("qualityid", 0) + "");
                        //资格id为0就是没资格
                        if (mDetail_ShopBean.getData().getQualificationId() == 0) {
                            // With qualificationId 0 the left button is set up and then made GONE,
                            // so only the right button shows, labelled "查看更多".
                            toolLeftConfirm.setVisibility(View.VISIBLE);
                            toolLeftConfirm.setText(getString(R.string.change_subsidy));
                            toolLeftConfirm.setEnabled(false);
                            toolLeftConfirm.setClickable(false);
                            toolLeftConfirm.setVisibility(View.GONE);
                            toolRightConfirm.setText("查看更多");
                        } else {
                            // With a qualification the left button stays visible but disabled and
                            // unclickable, and the right button reads "领取新资格".
                            toolLeftConfirm.setVisibility(View.VISIBLE);
                            toolLeftConfirm.setText(getString(R.string.change_subsidy));
                            toolLeftConfirm.setEnabled(false);
                            toolLeftConfirm.setClickable(false);
                            toolRightConfirm.setText("领取新资格");
                        }
                    }
                    break;
            }
        }
    }
    /**
     * Sticky, so any instance that registers while a ClearActivity event is still posted finishes
     * straight away, not only the instances alive when it was posted.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ClearThis(ClearActivity clearActivity){
        finish();

    }

    /**
     * Returns the current Unix time in seconds as text by keeping the first 10 characters of the
     * millisecond value, e.g. "1234567890123" becomes "1234567890"; this equals dividing by 1000
     * only while the millisecond value has 13 digits.
     */
    public static String getTodayDateTime(){
        String timeStemp = String.valueOf(System.currentTimeMillis());
        return timeStemp.substring(0,10);
    }


    private void initTitle() {
        // White title bar with dark text and a dark back arrow, to match the white status bar set
        // in initData.
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.shop_details));
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }

    /**
     * Builds the two-column grid, item spacing, adapter and scroll tracking. It reads the event's
     * type, item id and commander id, so the sticky product event has to be delivered before
     * initData runs; mDetail_ShopBean is still null here, and real data reaches the adapter later
     * through notifyShopDetail.
     */
    private void initList() {
        shopDetailsRefresh.setColorSchemeColors(Color.BLUE);
        shopDetailsRefresh.setOnRefreshListener(this);
        shopDetailsList.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        // Added only once, so a second call does not stack spacing; every side gets dp_10.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setStart(4);
            shopDetailsList.addItemDecoration(mItemDecoration);
        }
        ((DefaultItemAnimator) shopDetailsList.getItemAnimator()).setSupportsChangeAnimations(false);
        mShopDetailsAdapter = new ShopDetailsAdapter(this, mDetail_ShopBean, this, mQueryShopDetailEvent.getType(), mQueryShopDetailEvent.getItemId(),mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getCommanderId() : 0);
        shopDetailsList.setAdapter(mShopDetailsAdapter);
        shopDetailsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of vertical scroll since the listener was added, i.e. how far the list
            // sits from its top; every threshold below compares against it.
            int mDy = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 1 and 0 are RecyclerView's dragging and idle states. Settling (2) leaves the
                // flag unchanged, so a fling after a drag still moves the highlight, while a
                // smooth scroll started by a tab tap begins from idle and does not override the
                // tapped tab.
                if (1 == newState) {
                    isScroll = true;
                } else if (newState == 0) {
                    isScroll = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mDy = mDy + dy;
                float deviceHeight = DeviceUtils.getInstance().getDeviceHeight(ShopDetailsActivity.this);
                // With a device height of 2000 px the tab bar appears once mDy reaches 200 and
                // hides again when the list scrolls back above that.
                if (mDy >= deviceHeight / 10) {
                    titleBarLayout.setVisibility(View.VISIBLE);
                } else {
                    titleBarLayout.setVisibility(View.INVISIBLE);
                }
                // Each section starts where the ones above it end, less the tab bar height. For a
                // top view of 1500, a bar of 120, a join view of 600 and an evaluation view of
                // 800: below 1380 is tab 0, 1380 to 1979 tab 1, 1980 to 2779 tab 2, and 2780 or
                // more tab 3.
                if (isScroll) {
                    if (mDy < mShopDetailsAdapter.getTopViewHeight() - titleBarLayout.getHeight()) {
                        setSelectTitleBar(0, false);
                    } else if (mDy >= mShopDetailsAdapter.getTopViewHeight() - titleBarLayout.getHeight() && mDy < mShopDetailsAdapter.getTopViewHeight() - titleBarLayout.getHeight() + mShopDetailsAdapter.getJoinViewHeight()) {
                        setSelectTitleBar(1, false);
                    } else if (mDy >= mShopDetailsAdapter.getTopViewHeight() - titleBarLayout.getHeight() + mShopDetailsAdapter.getJoinViewHeight() && mDy < mShopDetailsAdapter.getTopViewHeight() - titleBarLayout.getHeight() + mShopDetailsAdapter.getJoinViewHeight() + mShopDetailsAdapter.getEvaViewHeight()) {
                        setSelectTitleBar(2, false);
                    } else if (mDy >= mShopDetailsAdapter.getTopViewHeight() - titleBarLayout.getHeight() + mShopDetailsAdapter.getJoinViewHeight() + mShopDetailsAdapter.getEvaViewHeight()) {
                        setSelectTitleBar(3, false);
                    }
                }
            }
        });
        // Starts with the first tab highlighted without moving the list.
        setSelectTitleBar(0, false);
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    /**
     * Tab taps pass true, so the list also slides to the matching adapter position, offset by the
     * tab bar height.
     */
    @OnClick(R.id.shop_details_title_bar_shop)
    public void onShowShop(View view) {
        setSelectTitleBar(0, true);
    }

    @OnClick(R.id.shop_details_title_bar_join)
    public void onShowJoin(View view) {
        setSelectTitleBar(1, true);
    }

    @OnClick(R.id.shop_details_title_bar_eva)
    public void onShowEvaluation(View view) {
        setSelectTitleBar(2, true);
    }

    @OnClick(R.id.shop_details_title_bar_info)
    public void onShowDetailsInfo(View view) {
        setSelectTitleBar(3, true);
    }

    /**
     * Passes true so that, for a product with a qualification, the dialog's confirm goes to
     * EditPrice.
     */
    @OnClick(R.id.bottom_tool_set_subsidy)
    public void onChangeSubsidy(View view) {
        //点击修改
        showSubsidyDialog(true);
    }

    @OnClick(R.id.bottom_tool_join)
    public void onMakeOrder(View view) {
        // Without a saved "gtt_token" the user is sent to WeChat login; getHttpEvent resumes the
        // "get_surprise" tag after login.
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
            EventBus.getDefault().postSticky(new GetHttpEvent(false, "get_surprise"));
            startActivity(new Intent(this, WxLoginActivity.class));
        } else {
            // The right button's current label, set by chooseStatus, is the only thing that picks
            // the branch; a label that matches none of the branches does nothing.
            if (toolRightConfirm.getText().toString().equals("参与抢购")) {
                if (mDetail_ShopBean.getData().isOnline()) {
                    if (mDetail_ShopBean.getData().getCommanderFinish() == 0) {
                        // Energy above allEnergy closes this screen and opens a fresh one as
                        // join_make_money with commander id 0, so that instance's makeMoneySave
                        // takes the first-time path. The sticky event is posted before
                        // startActivity, so the new instance receives it when it registers.
                        if (mDetail_ShopBean.getData().getCurrentEnergy() > mDetail_ShopBean.getData().getAllEnergy()) {
                            //能量集满
                            finish();
                            EventBus.getDefault().postSticky(new QueryShopDetailEvent(mQueryShopDetailEvent.getItemId(), 0, "join_make_money"));
                            startActivity(new Intent(this, ShopDetailsActivity.class));
                        } else {
                            //顾客直接下单 能量不足
                            showSkuDialog();
                        }
                    } else {
                        finish();
                        EventBus.getDefault().postSticky(new QueryShopDetailEvent(mQueryShopDetailEvent.getItemId(), 0, "join_make_money"));
                        startActivity(new Intent(this, ShopDetailsActivity.class));
                    }
                } else {
                    // An offline product sends the user to the main screen with tab 0 selected
                    // through a sticky MainIndexEvent.
                    EventBus.getDefault().postSticky(new MainIndexEvent(0));
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                }
            } else if (toolRightConfirm.getText().toString().equals("再次抢购")) {
                // Online with commanderFinish 0 orders straight away through the SKU dialog; with
                // any other value the screen reopens as join_make_money with commander id 0.
                if (mDetail_ShopBean.getData().isOnline()) {
                    if (mDetail_ShopBean.getData().getCommanderFinish() == 0) {
                        showSkuDialog();
                    } else {
                        finish();
                        EventBus.getDefault().postSticky(new QueryShopDetailEvent(mQueryShopDetailEvent.getItemId(), 0, "join_make_money"));
                        startActivity(new Intent(this, ShopDetailsActivity.class));
                    }
                } else {
                    Toast.makeText(this, "该商品已下架", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().postSticky(new MainIndexEvent(0));
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                }
            } else if (toolRightConfirm.getText().toString().equals(getString(R.string.quick_make_money))){
                if (mDetail_ShopBean.getData().isOnline()){
                    //分享
                    showShare("2");
                }else {
                    //跳转至像这样的商品
                    Intent mIntentlike = new Intent(this, LikeProductsActivity.class);
                    mIntentlike.putExtra("itemid",mQueryShopDetailEvent.getItemId());
                    mIntentlike.putExtra("qualificationId",mDetail_ShopBean.getData().getQualificationId());
                    mIntentlike.putExtra("commanderId",mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getCommanderId() : 0);
                    startActivity(mIntentlike);
                }
            } else if (toolRightConfirm.getText().toString().equals(getString(R.string.publish))) {
                // Passes false so that, for a product with a qualification, the dialog's confirm
                // goes to PublicPrice.
                showSubsidyDialog(false);
            } else if (toolRightConfirm.getText().toString().equals(getString(R.string.show_more))) {
                // Online, this opens the more-join list with the first carousel image when there
                // is one, the first user's commander id and the item name; offline, it goes back
                // to the main screen's first tab.
                if (mDetail_ShopBean.getData().isOnline()){
                    Intent mIntent = new Intent(this, MoreJoinActivity.class);
                    if (mDetail_ShopBean.getData().getCarouselList().size()>0)
                        mIntent.putExtra("ShopImage",mDetail_ShopBean.getData().getCarouselList().get(0));
                    mIntent.putExtra("CommandId",mDetail_ShopBean.getData().getFirstUser().getCommanderId());
                    mIntent.putExtra("ShopName",mDetail_ShopBean.getData().getItemName());
                    startActivity(mIntent);
                }else {
                    EventBus.getDefault().postSticky(new MainIndexEvent(0));
                    startActivity(new Intent(this,   MainActivity.class));
                }
            } else if (toolRightConfirm.getText().toString().trim().equals("再次发起")) {
                Log.e("是否有资格", getIntent().getIntExtra("qualityid", 0) + "");
                // Without a qualification the screen reopens as join_make_money, otherwise as
                // publish_order; both keep the current commander id and put "isReJoin" 1 on the
                // new intent.
                if (mDetail_ShopBean.getData().getQualificationId() == 0) {
                    finish();
                    EventBus.getDefault().postSticky(new QueryShopDetailEvent(mQueryShopDetailEvent.getItemId(), mQueryShopDetailEvent.getCommanderId(), "join_make_money"));
                    Intent intent = new Intent(this, ShopDetailsActivity.class);
                    intent.putExtra("isReJoin", 1);
                    startActivity(intent);
                } else {

                    //需要带参进入
                    Log.e("当前数据传入", mQueryShopDetailEvent.getItemId() + "------" + mQueryShopDetailEvent.getCommanderId());
                    finish();
                    EventBus.getDefault().postSticky(new QueryShopDetailEvent(mQueryShopDetailEvent.getItemId(), mQueryShopDetailEvent.getCommanderId(), "publish_order"));
                    Intent intent = new Intent(this, ShopDetailsActivity.class);
                    intent.putExtra("isReJoin", 1);
                    startActivity(intent);
                }
            } else if (toolRightConfirm.getText().toString().trim().equals("领取新资格")) {
                // With qualificationId 0 the "qualityid" string extra is forwarded as the
                // qualification, and may be null; otherwise the detail's int qualification id is
                // sent. Both forward the detail's commander id.
                if (mDetail_ShopBean.getData().getQualificationId() == 0) {

                    finish();
                    Intent intent_second = new Intent(this, LikeProductsActivity.class);
                    intent_second.putExtra("itemid", mQueryShopDetailEvent.getItemId());
                    intent_second.putExtra("qualificationId",getIntent().getStringExtra("qualityid"));
                    intent_second.putExtra("commanderId",mDetail_ShopBean.getData().getCommanderId());
                    startActivity(intent_second);
                } else {
                    finish();
                    Intent intent = new Intent(this, LikeProductsActivity.class);
                    intent.putExtra("itemid", mQueryShopDetailEvent.getItemId());
                    intent.putExtra("qualificationId",mDetail_ShopBean.getData().getQualificationId());
                    intent.putExtra("commanderId",mDetail_ShopBean.getData().getCommanderId());

                    startActivity(intent);
                }
            }
        }
    }
    @OnClick(2131230901)
    public void toHome(View view){
        // Main screen's first tab is selected through a sticky MainIndexEvent, then
        // ActivityManager finishes every activity except the one named by the package name plus
        // ".ui.activity.MainActivity".
        EventBus.getDefault().postSticky(new MainIndexEvent(0));
        ActivityManager.getInstance().finishOtherActivity(getPackageName() + ".ui.activity.MainActivity");
    }

    /**
     * Customer service is opened by delegating to OneKeyShareUtils.jumpWXminiProgram with this
     * activity.
     */
    @OnClick(2131230903)
    public void userServer(View view){
        //联系客服
        OneKeyShareUtils.getInstance().jumpWXminiProgram(this);
    }

    @OnClick(2131230905)
    public void share(View view){

        // Speed "1" ends up as the is_speed value in the shared path; the quick-make-money button
        // sends "2".
        showShare("1");

    }

    @Override
    public void onShareSuccess(String myPlatform) {

    }

    @Override
    public void onShareError(String myPlatform) {

    }

    @Override
    public void onShareCancel(String myPlatform) {

    }

    @Override
    public void onShareMy() {

    }

    @Override
    public void onRefresh() {
        // Only the product detail is reloaded; the energy list and marquee keep their state, and
        // initDetail's onFinish turns the spinner off.
        if (shopDetailsRefresh != null) {
            shopDetailsRefresh.setRefreshing(true);
        }
        initDetail();
    }

    @Override
    public void onShowMoreJoinPlayer() {
        // The detail bean goes along as a sticky event and MoreJoinPlayerEvent carries the item
        // id, or 0 without an event; the intent adds the first carousel image when there is one,
        // the first user's commander id and the item name.
        EventBus.getDefault().postSticky(mDetail_ShopBean);
        EventBus.getDefault().postSticky(new MoreJoinPlayerEvent(mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getItemId() : 0));
        Intent intent = new Intent(this, MoreJoinActivity.class);
        if (mDetail_ShopBean.getData().getCarouselList().size()>0)
            intent.putExtra("ShopImage",mDetail_ShopBean.getData().getCarouselList().get(0));
        intent.putExtra("CommandId",mDetail_ShopBean.getData().getFirstUser().getCommanderId());
        intent.putExtra("ShopName",mDetail_ShopBean.getData().getItemName());
        startActivity(intent);
    }

    @Override
    public void onShowMoreEvaluation() {
        EventBus.getDefault().postSticky(mDetail_ShopBean);
        // Without a loaded detail the evaluation screen gets an empty comment list instead of the
        // detail's comments.
        EventBus.getDefault().postSticky(new EvaluationEvent(mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getItemId() : 0, (mDetail_ShopBean == null || mDetail_ShopBean.getData() == null) ? new ArrayList<>() : mDetail_ShopBean.getData().getCommentList()));
        startActivity(new Intent(this, UserEvaluationActivity.class));
    }

    @Override
    public void onJoinMakeMoney() {
        //参与活动
        showSkuDialog();
    }

    @Override
    public void onShowMoreJoin() {
        //参与活动更多人
        EventBus.getDefault().postSticky(mDetail_ShopBean);
        EventBus.getDefault().postSticky(new MoreJoinPlayerEvent(mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getItemId() : 0));
        startActivity(new Intent(this, MorePriceActivity.class));
    }

    @Override
    public void toShopInfo(Detail_ShopBean detailShopBean, int position) {
        // Reopens this screen for the player at the given position, using that player's item id
        // and commander id with type join_make_money.
        finish();
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(detailShopBean.getData().getPlayerList().get(position).getItemId(), detailShopBean.getData().getPlayerList().get(position).getCommanderId(), "join_make_money"));
        startActivity(new Intent(this, ShopDetailsActivity.class));
    }

    @Override
    public void onstartCommandHistory() {
        //点击跳转至历史参团人
        Intent intent =new Intent(this,CommanderHistoryShopActivity.class);
        // Only the item id is passed; the history screen loads the rest itself.
        intent.putExtra("itemId",mQueryShopDetailEvent.getItemId());
        startActivity(intent);
    }

    //选中点击类型
    @Override
    public void setType(int Sortid, boolean flag) {
        // Mypage is shared by the energy list and the evaluation list. flag true loads the next
        // page and appends it to energyList; false starts again at page 1 with an empty list.
        Serchtype = Sortid;
        if (!flag) {
            //不是为true状态
            Mypage = 1;
            energyList.clear();
        } else {
            Mypage++;

        }
        mShopDetailsAdapter.Settype(Sortid);
        SerchCenterList(Sortid);
    }

    @Override
    public void setLrtype(int Sortid, boolean flag) {
        // Same paging rule as setType, with flag false resetting to page 1 and true moving to the
        // next page, but the adapter is told through SetLrType instead of Settype.
        Serchtype = Sortid;
        if (!flag) {
            Mypage = 1;
            energyList.clear();
        } else {
            Mypage++;
        }
        mShopDetailsAdapter.SetLrType(Sortid);
        SerchCenterList(Sortid);
    }

    @Override
    public void setlistener() {

    }

    @Override
    public void tohistory() {
        // type 1 and the item id are passed to NearlyBuyActivity.
        Intent intent = new Intent(this, NearlyBuyActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("itemId", mQueryShopDetailEvent.getItemId());
        startActivity(intent);
    }

    //切换评论类型
    @Override
    public void serchVea(boolean flag) {
        // true asks for the next evaluation page, false clears the rows and starts at page 1. The
        // adapter is switched to type 3 before the request so the rows show in that section.
        if (flag) {
            Mypage++;
        } else {
            Mypage = 1;
            mItemBeans.clear();
        }
        mShopDetailsAdapter.Settype(3);
        queryEvaluation();

    }

    /**
     * Clears every tab's selection and underline before marking the chosen one, so exactly one tab
     * is highlighted; position must be 0 to 3. Only taps slide the list, while scroll updates pass
     * false.
     */
    private void setSelectTitleBar(int position, boolean smoothSlide) {
        for (int i = 0; i < titleBarTexts.size(); i++) {
            titleBarTexts.get(i).setSelected(false);
            titleBarLines.get(i).setVisibility(View.INVISIBLE);
        }
        titleBarTexts.get(position).setSelected(true);
        titleBarLines.get(position).setVisibility(View.VISIBLE);
        if (smoothSlide) {
            RecyclerViewUtils.getInstance().smoothMoveToPosition(shopDetailsList, position, titleBarLayout.getHeight());
        }
    }

    //计时处理倒计时
    private void startTimer(){
        // No countdown runs for publish_order. Otherwise a pool thread loops every 1000 ms and
        // posts the refresh to the UI thread, since adapter calls must happen there.
        if(!mQueryShopDetailEvent.getType().equals("publish_order")) {
            ThreadManager.getInstance().getSinglePoolThread2().execute(new Runnable() {
                @Override
                public void run() {
                    while (isTimerRunning) {

                        //改变时间
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // End time is in seconds, so the current time is divided by 1000
                                // first. With an end time of 1000100 and a current time of 1000000
                                // the difference is 100, so row 0 is redrawn; once it goes
                                // negative the redraws stop, but the loop runs on until onDestroy.
                                if (mDetail_ShopBean != null && mDetail_ShopBean.getData() != null &&(mDetail_ShopBean.getData().getEndTime() - System.currentTimeMillis() / 1000) >=0)
                                    //只刷新时间
                                    mShopDetailsAdapter.notifyItemRangeChanged(0, 1);
                            }
                        });
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }

                }
            });

        }
    }

    /**
     * The quick-make-money label picks the speed-share dialog; any other label picks the plain
     * share dialog.
     */
    private void showShare(String speed) {
        if (toolRightConfirm.getText().toString().equals(getString(R.string.quick_make_money))) {
            MyShare(speed);
        } else {
            Share(speed);

        }

    }

    //加速赚钱
    private void MyShare(String speed) {
        new ShareMyDialog(this, new OnSharePlatformListener() {
            @Override
            public void onSharePlatform(String myPlatform) {
                // Without a product event the tap builds nothing and shares nothing.
                if (mQueryShopDetailEvent == null) {
                    return;
                }      //转发的图片
                Log.e("加速分享图片","https://image.shop.example/" + mDetail_ShopBean.getData().getCarouselList().get(0));
                Log.e("加速分享图片1","https://image.shop.example/" + mDetail_ShopBean.getData().getCarouselList().get(0));
                if (imgBean != null) {
                    imgBean.getShare_other();
                }
                // Content is the user name plus the first user's total earnings, e.g. name "A" and
                // 12.5 give "A已赚得12.5元,邀请您一起赚钱"; a missing name becomes empty text and missing
                // earnings 0. Both image calls read the first carousel entry, so the carousel
                // needs at least one image, and only this builder also sets the host-prefixed
                // image URL.
                ShareInfo shareInfo = new ShareInfo.Builder().setPlatform(myPlatform)
                        .setContent((mInfoBean != null && mInfoBean.getData() != null ? mInfoBean.getData().getUserName() : "") + "已赚得" + ((mDetail_ShopBean != null && mDetail_ShopBean.getData() != null && mDetail_ShopBean.getData().getFirstUser() != null) ? mDetail_ShopBean.getData().getFirstUser().getTotalEarnMoney() : 0) + "元,邀请您一起赚钱")//分享内容
                        .setTitle("优选好物")//标题
                        .setUrl("http://www.qq.com/news/1.html")//跳转的路径
                        .setShareImgUrl(mDetail_ShopBean.getData().getCarouselList().get(0))  //分享图片
                        .setImgUrl("https://image.shop.example/" + mDetail_ShopBean.getData().getCarouselList().get(0))
                        .setPath("packageA/pages/detail/detail?id=" + mQueryShopDetailEvent.getItemId() + "&commanderId=" + mQueryShopDetailEvent.getCommanderId() + "&is_speed=" + speed)
                        .buid();

                // The SDK's onShareMy answers by opening the order flow through showSkuDialog; the
                // other three results are ignored.
                OneKeyShareUtils.getInstance().shareShow(ShopDetailsActivity.this, shareInfo, new ShareListener() {
                    @Override
                    public void onShareMy() {
                        showSkuDialog();
                    }

                    @Override
                    public void onShareSuccess(String myPlatform) {

                    }

                    @Override
                    public void onShareError(String myPlatform) {

                    }

                    @Override
                    public void onShareCancel(String myPlatform) {

                    }
                });
            }

        }).show();
    }

    //参与活动分享
    private void Share(String speed) {
        // Uses the same content and path as MyShare but a different dialog, and sets only the
        // share image, without the host-prefixed URL.
        new ShareDialog(this, new OnSharePlatformListener() {
            @Override
            public void onSharePlatform(String myPlatform) {
                if (mQueryShopDetailEvent == null) {
                    return;
                }
                if (imgBean != null) {
                    imgBean.getShare_other();
                }
                ShareInfo shareInfo = new ShareInfo.Builder().setPlatform(myPlatform)
                        .setContent((mInfoBean != null && mInfoBean.getData() != null ? mInfoBean.getData().getUserName() : "") + "已赚得" + ((mDetail_ShopBean != null && mDetail_ShopBean.getData() != null && mDetail_ShopBean.getData().getFirstUser() != null) ? mDetail_ShopBean.getData().getFirstUser().getTotalEarnMoney() : 0) + "元,邀请您一起赚钱")//分享内容
                        .setTitle("优选好物")//标题
                        .setUrl("http://www.qq.com/news/1.html")//跳转的路径
                        .setShareImgUrl(mDetail_ShopBean.getData().getCarouselList().get(0))
                        .setPath("packageA/pages/detail/detail?id=" + mQueryShopDetailEvent.getItemId() + "&commanderId=" + mQueryShopDetailEvent.getCommanderId() + "&is_speed=" + speed)
                        .setShareImgUrl(mDetail_ShopBean.getData().getCarouselList().get(0))
                        .buid();
                //转发的图片
                OneKeyShareUtils.getInstance().shareShow(ShopDetailsActivity.this, shareInfo, new ShareListener() {
                    @Override
                    public void onShareMy() {
                        showSkuDialog();
                    }

                    @Override
                    public void onShareSuccess(String myPlatform) {

                    }

                    @Override
                    public void onShareError(String myPlatform) {

                    }

                    @Override
                    public void onShareCancel(String myPlatform) {

                    }
                });

            }

        }).show();
    }

    /**
     * Receives the QQ SDK's result through Tencent.onActivityResultData; all four callbacks are
     * empty.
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
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results reload the screen as onResume does, then are forwarded to the Tencent SDK with
        // iUiListener.
        super.onActivityResult(requestCode, resultCode, data);
        isload_Animation=true;
        energyList.clear();
        Mypage = 1;
        initDetail();
        SerchCenterList(Serchtype);
        isload_Animation=true;
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
    }

    private void showSubsidyDialog(boolean type) {
        // Needs a loaded detail, otherwise the tap does nothing. commissionRate is parsed with
        // Integer.parseInt, so a value that is not a plain integer throws NumberFormatException
        // before the dialog shows.
        if (mDetail_ShopBean != null && mDetail_ShopBean.getData() != null) {
            //判断是否有资格
            //是否修改补贴
            new SubsidyDialog(this, mDetail_ShopBean.getData().getSellPrice(), Integer.parseInt(mDetail_ShopBean.getData().getCommissionRate()), new OnSubsidyListener() {
                @Override
                public void onConfirm(Dialog dialog, String subsidy) {
                    //检查是否有资格的 如果资格的id是0就是没资格
                    if (mDetail_ShopBean.getData().getQualificationId() == 0) {
                        // Without a qualification the event type decides, with publish_order going
                        // to PublicPrice and anything else to EditPrice; with a qualification the
                        // caller's flag decides, true for editing and false for publishing.
                        if (mQueryShopDetailEvent.getType().equals("publish_order")) {
                            PublicPrice(dialog, subsidy);
                        } else {
                            EditPrice(dialog, subsidy);
                        }

                    } else {
                        //是否为点击本人的变更补贴?
                        if (type){
                            EditPrice(dialog, subsidy);
                        }else {
                            PublicPrice(dialog, subsidy);
                        }
                    }
                }
            }).show();

        }
    }

    //修改补贴
    private void EditPrice(Dialog dialog, String subsidy) {
        // Sends the first user's commander id as text, the item id (0 without an event) and the
        // new subsidy. Only success closes the dialog and reloads the detail, so after an error
        // the dialog stays open.
        Log.e("修改补贴", "修改");
        new EditComPImpl(this, new EditComV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(ShopDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                dialog.dismiss();
                //修改补贴成功
                initDetail();

            }

            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

        }).onEditCom(mDetail_ShopBean.getData().getFirstUser().getCommanderId() + "", mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getItemId() : 0, subsidy);

    }

    //补贴价格
    private void PublicPrice(Dialog dialog, String subsidy) {

        Log.e("修改补贴", mDetail_ShopBean.getData().getQualificationId() + "----" + mQueryShopDetailEvent.getItemId() + "-----" + getIntent().getStringExtra("qualityid"));
        // A non-empty "qualityid" string extra is parsed as the qualification id and must hold an
        // integer; without it the detail's qualification id is used. Both requests pass the
        // "commandid" int extra, default 0.
        if (getIntent().getStringExtra("qualityid") != null && !getIntent().getStringExtra("qualityid").equals("")) {
            new PublicComMImpl(this, new PublicComV() {
                @Override
                public void onNetworkDisable() {

                }

                @Override
                public void onPublicCom(int myQualificationId, int myItemId, String subsidy) {

                }

                @Override
                public void onSuccess(Shop_PublicBean publicComBean) {
                    // Success closes the dialog and posts a sticky already_publish event with the
                    // commander id the server returned, which also reaches this activity's
                    // getQueryShopDetail; initDetail then reloads the product.
                    dialog.dismiss();

                    //发起补贴成功
                    EventBus.getDefault().postSticky(new QueryShopDetailEvent(mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getItemId() : 0, publicComBean.getData().getCommanderId(), "already_publish"));
                    initDetail();
                }



                @Override
                public void onError(String code, String error) {

                }

                @Override
                public void onFailure(String msg) {

                }

                @Override
                public void onFinish() {
                    // After the request finishes, a MessageDialog with empty callbacks is shown
                    // when notifications are off for the app.
                    if (!isNotificationEnabled(ShopDetailsActivity.this)) {
                        notificationDialog = new MessageDialog(ShopDetailsActivity.this, new OnDialogListener() {
                            @Override
                            public void refresh() {

                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {

                            }
                        });
                        notificationDialog.show();
                    }
                }

                @Override
                public void onLoading() {

                }

                @Override
                public void onReLogin() {

                }

                @Override
                public void onVerification(String msg) {

                }

            }).onPublicCom(Integer.parseInt(getIntent().getStringExtra("qualityid")), mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getItemId() : 0, subsidy, getIntent().getIntExtra("commandid", 0));

        } else {
            new PublicComMImpl(this, new PublicComV() {
                @Override
                public void onNetworkDisable() {

                }

                @Override
                public void onPublicCom(int myQualificationId, int myItemId, String subsidy) {

                }

                @Override
                public void onSuccess(Shop_PublicBean publicComBean) {
                    dialog.dismiss();
                    //发起补贴成功
                    EventBus.getDefault().postSticky(new QueryShopDetailEvent(mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getItemId() : 0, publicComBean.getData().getCommanderId(), "already_publish"));
                    initDetail();
                }

                @Override
                public void onError(String code, String error) {

                }

                @Override
                public void onFailure(String msg) {

                }

                @Override
                public void onFinish() {
                    if (!isNotificationEnabled(ShopDetailsActivity.this)) {
                        notificationDialog = new MessageDialog(ShopDetailsActivity.this, new OnDialogListener() {
                            @Override
                            public void refresh() {

                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {

                            }
                        });
                        notificationDialog.show();
                    }
                }

                @Override
                public void onLoading() {

                }

                @Override
                public void onReLogin() {

                }

                @Override
                public void onVerification(String msg) {

                }

            }).onPublicCom(mDetail_ShopBean.getData().getQualificationId(), mQueryShopDetailEvent != null ? mQueryShopDetailEvent.getItemId() : 0, subsidy, getIntent().getIntExtra("commandid", 0));

        }

    }

    /**
     * Last notification prompt shown by PublicPrice; each new prompt replaces the reference.
     */
    MessageDialog notificationDialog;

    /**
     * 检查通知权限
     *
     * @param context
     * @return true, 表示开启
     */
    private boolean isNotificationEnabled(Context context) {
        // Any exception from NotificationManagerCompat counts as notifications off.
        boolean enabled;
        try {
            NotificationManagerCompat notification = NotificationManagerCompat.from(context);
            enabled = notification.areNotificationsEnabled();
        } catch (Exception e) {
            enabled = false;
            e.printStackTrace();
        }
        return enabled;
    }

    /**
     * SKU chosen for the pending order, kept so getHttpEvent can retry makeMoneySave after login.
     */
    private int skuId;
    /**
     * Quantity for the pending order; only the SKU dialog changes it from its start value of 1.
     */
    private int shopNum = 1;

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHttpEvent(GetHttpEvent getHttpEvent) {
        // Resumes an order that was interrupted by the login screen. "make_money_save" uses the
        // fields skuId and shopNum, which every path of showSkuDialog sets before ordering;
        // "get_surprise" resumes the buy tap through showSkuDialog. The handled event is removed
        // so that later screens do not order again.
        if (getHttpEvent.isLoginSuccess() && getHttpEvent.getGetHttpEvent().equals("make_money_save")) {
            EventBus.getDefault().removeStickyEvent(getHttpEvent);
            makeMoneySave(skuId, shopNum);
        } else if (getHttpEvent.isLoginSuccess() && getHttpEvent.getGetHttpEvent().equals("get_surprise")) {
            EventBus.getDefault().removeStickyEvent(getHttpEvent);
            showSkuDialog();
        }
    }

    private void showSkuDialog() {
        // A detail with at least one SKU is required, otherwise only a toast shows. A single SKU,
        // or a gift bag with several, orders the first SKU with quantity 1 and no dialog;
        // otherwise SkuDialog lets the user choose.
        if (mDetail_ShopBean != null && mDetail_ShopBean.getData() != null && mDetail_ShopBean.getData().getSkuList() != null && mDetail_ShopBean.getData().getSkuList().size() >= 1) {
            if (mDetail_ShopBean.getData().getSkuList().size() == 1) {
                skuId = mDetail_ShopBean.getData().getSkuList().get(0).getSkuId();
                makeMoneySave(skuId, 1);
            } else {
                if (mDetail_ShopBean.getData().isGiftBag()) {
                    skuId = mDetail_ShopBean.getData().getSkuList().get(0).getSkuId();
                    makeMoneySave(skuId, 1);
                } else {
                    new SkuDialog(this, mDetail_ShopBean.getData().getSkuList(), new OnSkuListener() {
                        @Override
                        public void onConfirm(Dialog dialog, int skuId, int skuSum) {
                            dialog.dismiss();
                            // The chosen SKU and quantity are stored before ordering so a login
                            // detour inside makeMoneySave can resume with them.
                            ShopDetailsActivity.this.skuId = skuId;
                            shopNum = skuSum;
                            makeMoneySave(skuId, skuSum);
                        }
                    }).show();
                }
            }
        } else {
            Toast.makeText(this, "没有商品信息", Toast.LENGTH_SHORT).show();
        }
    }

    //抢购下单
    private void makeMoneySave(int skuId, int skuSum) {
        // Without a saved token a sticky "make_money_save" event is posted and login opens;
        // getHttpEvent then calls this again with the stored skuId and shopNum.
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
            EventBus.getDefault().postSticky(new GetHttpEvent(false, "make_money_save"));
            startActivity(new Intent(ShopDetailsActivity.this, WxLoginActivity.class));
        } else {
            //判断当前是首次参与发起还是再次参与
            if (mQueryShopDetailEvent.getCommanderId() == 0) {
                // Commander id 0 is the first-time path: the order goes to the first user's
                // commander id. Gift bags are sent as order type 1 and everything else as 2.
                new MakeMoneySavePImpl(ShopDetailsActivity.this, new MakeMoneySaveV() {
                    @Override
                    public void onNetworkDisable() {
                        Toast.makeText(ShopDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(MakeMoney_SaveBean makeMoneySaveBean) {
                        // The order number is posted as a sticky MakeOrderEvent before the pay
                        // dialog opens with the same number.
                        EventBus.getDefault().postSticky(new MakeOrderEvent(makeMoneySaveBean.getData().getOrderSn()));
                        new Shop_PayDialog(ShopDetailsActivity.this, makeMoneySaveBean.getData().getOrderSn(), new OnDialogListener() {
                            @Override
                            public void refresh() {

                                // After payment the screen reloads the way onResume does: marquee
                                // updates back on, energy list emptied, page 1, then detail and
                                // energy list fetched again.
                                isload_Animation=true;
                                energyList.clear();
                                Mypage = 1;
                                initDetail();
                                SerchCenterList(Serchtype);


                                isload_Animation=true;


                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {

                            }
                        }).show();
                    }

                    @Override
                    public void onError(String code, String error) {

                        Toast.makeText(ShopDetailsActivity.this, code + error, Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onFailure(String msg) {
                        Toast.makeText(ShopDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onLoading() {

                    }

                    @Override
                    public void onReLogin() {

                    }

                    @Override
                    public void onVerification(String msg) {

                    }
                }).onMakeMoneySave(skuId, mQueryShopDetailEvent.getItemId(), skuSum, mDetail_ShopBean.getData().isGiftBag() ? 1 : 2, mDetail_ShopBean.getData().getFirstUser().getCommanderId());
            } else {
                // A non-zero commander id orders under that commander, except -1, which falls back
                // to the first user's commander id. Unlike the first-time path, a response without
                // data gives a toast instead of the pay dialog.
                new MakeMoneySavePImpl(ShopDetailsActivity.this, new MakeMoneySaveV() {
                    @Override
                    public void onNetworkDisable() {
                        Toast.makeText(ShopDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(MakeMoney_SaveBean makeMoneySaveBean) {
                        if (makeMoneySaveBean.getData() != null) {
                            EventBus.getDefault().postSticky(new MakeOrderEvent(makeMoneySaveBean.getData().getOrderSn()));
                            new Shop_PayDialog(ShopDetailsActivity.this, makeMoneySaveBean.getData().getOrderSn(), new OnDialogListener() {
                                @Override
                                public void refresh() {

                                    isload_Animation=true;
                                    energyList.clear();
                                    Mypage = 1;
                                    initDetail();
                                    SerchCenterList(Serchtype);
                                    isload_Animation=true;

                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onConfirm() {

                                }
                            }).show();
                        } else {
                            Toast.makeText(ShopDetailsActivity.this, "订单编号为空", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(String code, String error) {

                        Toast.makeText(ShopDetailsActivity.this, code + error, Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onFailure(String msg) {
                        Toast.makeText(ShopDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onLoading() {

                    }

                    @Override
                    public void onReLogin() {

                    }

                    @Override
                    public void onVerification(String msg) {

                    }
                }).onMakeMoneySave(skuId, mQueryShopDetailEvent.getItemId(), skuSum, mDetail_ShopBean.getData().isGiftBag() ? 1 : 2, mQueryShopDetailEvent.getCommanderId() == -1 ? mDetail_ShopBean.getData().getFirstUser().getCommanderId() : mQueryShopDetailEvent.getCommanderId());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Both flags are cleared before super.onDestroy. The countdown loop ends on its next
        // check, and the marquee is cancelled without the end listener that restarts it.
        isTimerRunning=false;
        isload_Animation=false;
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        super.onDestroy();
    }


}

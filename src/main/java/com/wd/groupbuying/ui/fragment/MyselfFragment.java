/*
 * Builds the personal page as a two-column grid whose adapter shows user info on top and
 * recommended goods below, and handles the adapter's tool callbacks. User info is fetched each
 * time the page becomes visible, stored in mInfoBean and pushed to the adapter. Recommended goods
 * are fetched once per view creation into mShopBeans, which the adapter shares. The callbacks open
 * login, orders, income, address or the share dialog, and some of them pass data ahead through
 * sticky EventBus posts.
 */
package com.wd.groupbuying.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Home_ShopItemBean;
import com.wd.groupbuying.http.api.bean.Info_Bean;
import com.wd.groupbuying.http.api.bean.Recommend_Bean;
import com.wd.groupbuying.http.api.persenter.impl.RecommendPImpl;
import com.wd.groupbuying.http.api.persenter.impl.UserInfoPImpl;
import com.wd.groupbuying.http.api.view.RecommendV;
import com.wd.groupbuying.http.api.view.UserInfoV;
import com.wd.groupbuying.ui.activity.AddressActivity;
import com.wd.groupbuying.ui.activity.OrderActivity;
import com.wd.groupbuying.ui.activity.WithdrawActivity;
import com.wd.groupbuying.ui.activity.WxLoginActivity;
import com.wd.groupbuying.ui.adapter.MyselfAdapter;
import com.wd.groupbuying.ui.callback.OnMyselfToolsListener;
import com.wd.groupbuying.ui.callback.OnSharePlatformListener;
import com.wd.groupbuying.ui.dialog.ShareDialog;
import com.wd.groupbuying.ui.fragment.base.BaseFragment;
import com.wd.groupbuying.utils.eventbus.event.OrderTypeEvent;
import com.wd.groupbuying.utils.share.OneKeyShareUtils;
import com.wd.groupbuying.utils.share.ShareInfo;
import com.wd.groupbuying.utils.share.ShareListener;
import com.wd.groupbuying.utils.sp.SpHelperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：我的：用户信息（同时粘性发送 Info_Bean 给分享文案使用）、各个入口和推荐商品</p>
 */
public class MyselfFragment extends BaseFragment implements OnMyselfToolsListener {

    @BindView(R.id.myself_list)
    RecyclerView myselfList;

    /**
     * Null until the first user info request succeeds; onInviteUser falls back to empty strings
     * while it is null.
     */
    private Info_Bean mInfoBean;
    /**
     * The same list instance is handed to the adapter, so queryRecommend refills it in place and
     * only needs to notify the adapter.
     */
    private List<Home_ShopItemBean> mShopBeans = new ArrayList<>();
    private MyselfAdapter mMyselfAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myself;
    }

    @Override
    protected void onCreateView() {
        myselfList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // mInfoBean may still be null here; changeTopData supplies it later.
        mMyselfAdapter = new MyselfAdapter(getActivity(), mInfoBean, mShopBeans, this);
        myselfList.setAdapter(mMyselfAdapter);
        queryRecommend();
    }

    /**
     * 显示我的页面或从其他页面（如登录）回来时刷新用户信息
     */
    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while the fragment is hidden behind another tab, so it refreshes only
        // when the page is visible; onHiddenChanged covers switching back.
        if (!isHidden()) {
            queryUserInfo();
        }
    }

    /**
     * 每次切换到我的页面时刷新用户信息
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike onResume, this fires on tab switches made through hide and show, which do not
        // resume the fragment.
        if (!hidden) {
            queryUserInfo();
        }
    }

    /**
     * 用户信息
     */
    private void queryUserInfo() {
        // A new presenter is created for each request. Only onSuccess acts, so a failed request
        // leaves the previous info on screen.
        new UserInfoPImpl(getActivity(), new UserInfoV() {
            @Override
            public void onSuccess(Info_Bean bean) {
                // Keeping the bean lets the invite share reuse the name and image without another
                // request.
                mInfoBean = bean;
                mMyselfAdapter.changeTopData(bean);
                //分享文案使用用户名
                EventBus.getDefault().postSticky(bean);
            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onFinish() {

            }
        }).onQueryUserInfo();
    }

    /**
     * 推荐商品
     */
    private void queryRecommend() {
        // Called once per view creation from onCreateView; on failure the list keeps its current
        // items.
        new RecommendPImpl(getActivity(), new RecommendV() {
            @Override
            public void onSuccess(Recommend_Bean bean) {
                mShopBeans.clear();
                // bean.getData() is assumed non-null here. Clearing before addAll replaces the
                // earlier items instead of appending to them.
                mShopBeans.addAll(bean.getData());
                mMyselfAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onFinish() {

            }
        }).onQueryRecommend(1);
    }

    @Override
    public void onSetting() {

    }

    /**
     * 未登录时去登录
     */
    @Override
    public void onMySelfInfo() {
        // An empty stored token counts as logged out; when a token is present the tap does
        // nothing.
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
            startActivity(new Intent(getActivity(), WxLoginActivity.class));
        }
    }

    @Override
    public void onMyOrder(String type) {
        // Posted as sticky before the activity starts, so OrderActivity can still receive the type
        // when it subscribes later.
        EventBus.getDefault().postSticky(new OrderTypeEvent(type));
        startActivity(new Intent(getActivity(), OrderActivity.class));
    }

    @Override
    public void onMyIncome() {
        startActivity(new Intent(getActivity(), WithdrawActivity.class));
    }

    @Override
    public void onHistoryView() {

    }

    @Override
    public void onOrderAfter() {

    }

    /**
     * 客服：跳转小程序
     */
    @Override
    public void onService() {
        OneKeyShareUtils.getInstance().jumpWXminiProgram(getActivity());
    }

    /**
     * 邀请有赏：分享
     */
    @Override
    public void onInviteUser() {
        // The dialog only reports the chosen platform; the share content is built afterwards from
        // whatever mInfoBean holds at that moment.
        new ShareDialog(getActivity(), new OnSharePlatformListener() {
            @Override
            public void onSharePlatform(String platform) {
                String userName = "";
                String userImg = "";
                String shareImg = "";
                // Without loaded user info, the share goes out with an empty name and no images.
                if (mInfoBean != null && mInfoBean.getData() != null) {
                    userName = mInfoBean.getData().getUserName();
                    shareImg = mInfoBean.getData().getUserImg();
                    // shareImg keeps the bare image name while userImg prefixes it with a fixed
                    // image host, so the two setters receive different forms of the same image.
                    userImg = "https://image.cdn.example/" + shareImg;
                }
                ShareInfo shareInfo = new ShareInfo.Builder()
                        .setPlatform(platform)
                        .setContent(userName + "邀请您一起赚钱")
                        .setTitle("优选好物")
                        .setUrl("http://www.qq.com/news/1.html")
                        .setImgUrl(userImg)
                        .setPath("pages/index/index")
                        .setShareImgUrl(shareImg)  //图片名，地址由ShareInfo补全
                        .buid();
                OneKeyShareUtils.getInstance().shareShow(getActivity(), shareInfo, new ShareListener() {
                    @Override
                    public void onShareSuccess(String platform) {

                    }

                    @Override
                    public void onShareError(String platform) {

                    }

                    @Override
                    public void onShareCancel(String platform) {

                    }

                    @Override
                    public void onShareMy() {

                    }
                });
            }
        }).show();
    }

    @Override
    public void onErrorBack() {

    }

    @Override
    public void onOrderLocation() {
        startActivity(new Intent(getActivity(), AddressActivity.class));
    }
}

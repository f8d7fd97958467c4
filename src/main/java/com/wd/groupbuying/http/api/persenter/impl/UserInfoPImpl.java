/*
 * Fetches an Info_Bean through a UserInfoMImpl model. onQueryUserInfo takes no arguments and
 * passes BaseImpl's lifecycle provider plus this presenter as the listener. Whatever the model
 * reports comes back through the on* methods and is relayed to the UserInfoV view without change.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Info_Bean;
import com.wd.groupbuying.http.api.model.UserInfoM;
import com.wd.groupbuying.http.api.model.impl.UserInfoMImpl;
import com.wd.groupbuying.http.api.persenter.UserInfoP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.UserInfoV;

/**
 * <p>描述：我的信息接口的P层实现类</p>
 */

public class UserInfoPImpl extends BaseImpl implements UserInfoP {

    //Model
    private UserInfoM userInfoM;

    //View
    private UserInfoV userInfoV;

    /**
     * Creates this presenter's own model; every callback dereferences the stored view, so it must
     * not be null.
     */
    public UserInfoPImpl(Context mContext, UserInfoV userInfoV) {
        super(mContext);
        this.userInfoM = new UserInfoMImpl();
        this.userInfoV = userInfoV;
    }

    @Override
    public void onSuccess(Info_Bean bean) {
        userInfoV.onSuccess(bean);
    }

    /**
     * Only the lifecycle provider and the presenter itself go to the model, and no result is
     * cached between calls.
     */
    @Override
    public void onQueryUserInfo() {
        userInfoM.onQueryUserInfo(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        userInfoV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        userInfoV.onVerification(message);
    }

    @Override
    public void onLoading() {
        userInfoV.onLoading();
    }

    @Override
    public void onReLogin() {
        userInfoV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        userInfoV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        userInfoV.onFailure(message);
    }

    /**
     * Tells the view first, then runs BaseImpl's doDestroy.
     */
    @Override
    public void onFinish() {
        userInfoV.onFinish();
        doDestroy();
    }
}

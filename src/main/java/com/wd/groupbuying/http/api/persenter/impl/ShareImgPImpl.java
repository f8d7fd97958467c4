/*
 * Fetches a Share_ImgBean through a ShareImgMImpl model. onShareImg passes only BaseImpl's
 * lifecycle provider and this presenter as the listener. Replies return through the on* methods
 * below, each of which relays its argument to the ShareImgV view unchanged.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Share_ImgBean;
import com.wd.groupbuying.http.api.model.ShareImgM;
import com.wd.groupbuying.http.api.model.impl.ShareImgMImpl;
import com.wd.groupbuying.http.api.persenter.ShareImgP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.ShareImgV;

/**
 * <p>描述：分享图片和版本信息接口的P层实现类</p>
 */

public class ShareImgPImpl extends BaseImpl implements ShareImgP {

    //Model
    private ShareImgM shareImgM;

    //View
    private ShareImgV shareImgV;

    /**
     * One model is created per presenter and reused; the view must not be null.
     */
    public ShareImgPImpl(Context mContext, ShareImgV shareImgV) {
        super(mContext);
        this.shareImgM = new ShareImgMImpl();
        this.shareImgV = shareImgV;
    }

    @Override
    public void onSuccess(Share_ImgBean bean) {
        shareImgV.onSuccess(bean);
    }

    /**
     * No parameters are needed; the presenter adds only the lifecycle provider and itself as the
     * callback.
     */
    @Override
    public void onShareImg() {
        shareImgM.onShareImg(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        shareImgV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        shareImgV.onVerification(message);
    }

    @Override
    public void onLoading() {
        shareImgV.onLoading();
    }

    @Override
    public void onReLogin() {
        shareImgV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        shareImgV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        shareImgV.onFailure(message);
    }

    /**
     * The view's onFinish precedes BaseImpl's doDestroy.
     */
    @Override
    public void onFinish() {
        shareImgV.onFinish();
        doDestroy();
    }
}

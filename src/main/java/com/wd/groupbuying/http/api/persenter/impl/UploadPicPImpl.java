/*
 * Uploads a picture file. onUploadPic hands the File to an UploadPicMImpl model, along with
 * BaseImpl's lifecycle provider and this presenter as the callback. The model's Pic_UploadBean
 * result and status calls come back through the on* methods here, and each is forwarded to the
 * UploadPicV view unchanged.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Pic_UploadBean;
import com.wd.groupbuying.http.api.model.UploadPicM;
import com.wd.groupbuying.http.api.model.impl.UploadPicMImpl;
import com.wd.groupbuying.http.api.persenter.UploadPicP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.UploadPicV;

import java.io.File;

/**
 * <p>描述：图片上传接口的P层实现类</p>
 */

public class UploadPicPImpl extends BaseImpl implements UploadPicP {

    //Model
    private UploadPicM uploadPicM;

    //View
    private UploadPicV uploadPicV;

    /**
     * The model is built once here and reused for later uploads; the view must be non-null.
     */
    public UploadPicPImpl(Context mContext, UploadPicV uploadPicV) {
        super(mContext);
        this.uploadPicM = new UploadPicMImpl();
        this.uploadPicV = uploadPicV;
    }

    @Override
    public void onSuccess(Pic_UploadBean bean) {
        uploadPicV.onSuccess(bean);
    }

    /**
     * The file is not checked for existence, size or null here; it reaches the model exactly as
     * given.
     */
    @Override
    public void onUploadPic(File file) {
        uploadPicM.onUploadPic(file, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        uploadPicV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        uploadPicV.onVerification(message);
    }

    @Override
    public void onLoading() {
        uploadPicV.onLoading();
    }

    @Override
    public void onReLogin() {
        uploadPicV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        uploadPicV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        uploadPicV.onFailure(message);
    }

    /**
     * The view's onFinish runs before doDestroy.
     */
    @Override
    public void onFinish() {
        uploadPicV.onFinish();
        doDestroy();
    }
}

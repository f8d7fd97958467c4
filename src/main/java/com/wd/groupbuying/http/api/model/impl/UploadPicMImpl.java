/*
 * Uploads one image file as a multipart form part through AllService.uploadPic and reports the
 * server's Pic_UploadBean to an UploadPicP. After the connectivity check, the part is built on the
 * calling thread. The call itself runs on the io scheduler, and results return on the main thread
 * until the activity is destroyed. Callbacks come in the same order as in the other request
 * models: onLoading, then a result callback, then onFinish.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Pic_UploadBean;
import com.wd.groupbuying.http.api.model.UploadPicM;
import com.wd.groupbuying.http.api.persenter.UploadPicP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

/**
 * @Description: 图片上传 数据逻辑
 */
public class UploadPicMImpl implements UploadPicM {

    /**
     * file must be non-null, because its name is read while building the part, after onLoading has
     * already been sent.
     */
    @Override
    public void onUploadPic(File file,
                           LifecycleProvider lifecycleProvider,
                           UploadPicP uploadPicP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            uploadPicP.onNetworkDisable();
            return;
        }
        uploadPicP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .uploadPic(MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)))
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<Pic_UploadBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Pic_UploadBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Pic_UploadBean bean) {
                        if (bean != null) {
                            // A body counts as uploaded only when its status is exactly "200". Any
                            // other status, including null, goes to onError.
                            if ("200".equals(bean.getStatus())) {
                                uploadPicP.onSuccess(bean);
                            } else {
                                uploadPicP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            uploadPicP.onError("null", "null");  //数据为空异常
                        }
                        uploadPicP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        //请求异常，把错误信息交给回调
                        uploadPicP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        uploadPicP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}

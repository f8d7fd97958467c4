/*
 * Requests the share image and version information with AllService.shareImg and forwards the
 * parsed Share_ImgBean to a ShareImgP. Each outcome maps to its own callback, and each is followed
 * by onFinish. The outcomes are status "200", another status, no body, and a transport failure.
 * Work happens on the io scheduler, callbacks run on the main thread, and the chain is released
 * when the activity reaches DESTROY.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Share_ImgBean;
import com.wd.groupbuying.http.api.model.ShareImgM;
import com.wd.groupbuying.http.api.persenter.ShareImgP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 分享图片和版本信息 数据逻辑
 */
public class ShareImgMImpl implements ShareImgM {

    @Override
    public void onShareImg(LifecycleProvider lifecycleProvider,
                         ShareImgP shareImgP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            shareImgP.onNetworkDisable();
            return;
        }
        shareImgP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .shareImg()
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<Share_ImgBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Share_ImgBean>() {
                    // The Disposable is not kept, so cancellation relies entirely on the lifecycle
                    // binding above.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Share_ImgBean bean) {
                        if (bean != null) {
                            // Status is compared as a string, so a value such as "0200" or " 200"
                            // is treated as an error.
                            if ("200".equals(bean.getStatus())) {
                                shareImgP.onSuccess(bean);
                            } else {
                                shareImgP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            shareImgP.onError("null", "null");  //数据为空异常
                        }
                        shareImgP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network, HTTP and parsing exceptions arrive here instead of onNext. A
                        // missing message is passed on as an empty string.
                        shareImgP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        shareImgP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

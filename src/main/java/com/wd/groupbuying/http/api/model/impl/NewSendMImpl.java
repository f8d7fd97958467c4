/*
 * Issues a parameterless request through the shared Retrofit service and reports the NewSend_Bean
 * reply to NewSendImgP. After a connectivity check it sends onLoading, runs the call on the io
 * scheduler, binds it to ActivityEvent.DESTROY and delivers on the main thread. A response ends in
 * onSuccess or onError, a stream error ends in onFailure, and each is followed by onFinish.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.NewSend_Bean;
import com.wd.groupbuying.http.api.model.NewSendImgM;
import com.wd.groupbuying.http.api.persenter.NewSendImgP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 配送提示需要分享的的文字和图标
 */
public class NewSendMImpl implements NewSendImgM {

    @Override
    public void onShareImg(LifecycleProvider lifecycleProvider,
                           NewSendImgP shareImgP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            // The offline path sends onNetworkDisable alone and returns; neither onLoading nor
            // onFinish follows.
            shareImgP.onNetworkDisable();
            return;
        }
        shareImgP.onLoading();
        // The binding sits between subscribeOn and observeOn. After DESTROY the stream completes,
        // and the empty onComplete means neither onNext nor onError reaches the presenter.
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .NewSend()
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<NewSend_Bean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<NewSend_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NewSend_Bean bean) {
                        if (bean != null) {
                            // "200" is compared from the literal side, so a null status reaches
                            // onError without an exception.
                            if ("200".equals(bean.getStatus())) {
                                shareImgP.onSuccess(bean);
                            } else {
                                shareImgP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null body is reported as an error with "null" for both code and
                            // message.
                            shareImgP.onError("null", "null");  //数据为空异常
                        }
                        shareImgP.onFinish();
                    }

                    // An empty or null exception message becomes an empty string before onFailure
                    // is called.
                    @Override
                    public void onError(Throwable e) {
                        //请求异常，把错误信息交给回调
                        shareImgP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        shareImgP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}

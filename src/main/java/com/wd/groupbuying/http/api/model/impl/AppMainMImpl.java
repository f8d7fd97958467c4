/*
 * Fetches the home-page data and reports it through AppMainP, following the same check, load,
 * request and dispatch sequence as the other model implementations. Its offline path differs: only
 * onNetworkDisable is sent, so a presenter that waits for onFinish gets none in that case.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Home_Bean;
import com.wd.groupbuying.http.api.model.AppMainM;
import com.wd.groupbuying.http.api.persenter.AppMainP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 首页数据 数据逻辑
 */
public class AppMainMImpl implements AppMainM {

    @Override
    public void onAppMain(LifecycleProvider lifecycleProvider,
                        AppMainP appMainP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            // No onFinish precedes this return, unlike the request paths below, which each end
            // with onFinish.
            appMainP.onNetworkDisable();
            return;
        }
        appMainP.onLoading();
        // appMain takes no parameters; the request runs on the io thread and results are observed
        // on the main thread, with the subscription tied to the activity's DESTROY event.
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .appMain()
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<Home_Bean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Home_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Home_Bean bean) {
                        if (bean != null) {
                            // A response whose status is anything but "200", null included, is
                            // reported as onError with its own status and msg.
                            if ("200".equals(bean.getStatus())) {
                                appMainP.onSuccess(bean);
                            } else {
                                appMainP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null bean is reported with the literal string "null" as both
                            // status and message.
                            appMainP.onError("null", "null");  //数据为空异常
                        }
                        appMainP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onFailure gets the throwable's message, or "" when that is null or
                        // empty, and onFinish follows.
                        appMainP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        appMainP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

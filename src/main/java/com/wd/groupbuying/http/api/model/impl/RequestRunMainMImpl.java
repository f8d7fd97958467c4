/*
 * Fetches the home-page marquee data through the shared Retrofit service and reports every outcome
 * to a RequestRunMainP callback. The request runs on the io scheduler, results are delivered on
 * the Android main thread, and the subscription is tied to the activity's DESTROY event. When
 * offline, the presenter receives only onNetworkDisable. Otherwise it receives onLoading, then
 * onSuccess, onError or onFailure, and then onFinish.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Run_MainBean;
import com.wd.groupbuying.http.api.model.RequestRunMainM;
import com.wd.groupbuying.http.api.persenter.RequestRunMainP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 首页跑马灯 数据逻辑
 */
public class RequestRunMainMImpl implements RequestRunMainM {

    @Override
    public void onRequest(LifecycleProvider lifecycleProvider,
                        RequestRunMainP requestRunMainP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            // When offline the method exits here before onLoading, so no onFinish follows and the
            // presenter should not wait for one.
            requestRunMainP.onNetworkDisable();
            return;
        }
        requestRunMainP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .runMain()
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<Run_MainBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Run_MainBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Run_MainBean bean) {
                        if (bean != null) {
                            // Only the exact string "200" counts as success. Because "200".equals
                            // is null-safe, a missing status goes to onError with a null code.
                            if ("200".equals(bean.getStatus())) {
                                requestRunMainP.onSuccess(bean);
                            } else {
                                requestRunMainP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            requestRunMainP.onError("null", "null");  //数据为空异常
                        }
                        requestRunMainP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // TextUtils.isEmpty is true for both null and empty messages, so a
                        // throwable without a message gives onFailure("") rather than a null
                        // argument.
                        requestRunMainP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        requestRunMainP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

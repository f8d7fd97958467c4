/*
 * Loads the first-level category list from AllService.sortMain and turns the response into
 * RequestSortMainP callbacks. A connectivity check gates the call. Once it passes, onLoading is
 * sent synchronously on the caller's thread, the HTTP call runs on the io scheduler and results
 * come back on the main thread. The subscription ends on the activity's DESTROY event.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Sort_MainBean;
import com.wd.groupbuying.http.api.model.RequestSortMainM;
import com.wd.groupbuying.http.api.persenter.RequestSortMainP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 一级分类 数据逻辑
 */
public class RequestSortMainMImpl implements RequestSortMainM {

    @Override
    public void onRequest(LifecycleProvider lifecycleProvider,
                        RequestSortMainP requestSortMainP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            requestSortMainP.onNetworkDisable();
            return;
        }
        // Sent before subscribing, so the presenter can show progress before any network work
        // starts.
        requestSortMainP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .sortMain()
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<Sort_MainBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Sort_MainBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Sort_MainBean bean) {
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                requestSortMainP.onSuccess(bean);
                            } else {
                                // Example: a body with status "401" and msg "x" becomes
                                // onError("401", "x"), followed by onFinish below.
                                requestSortMainP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            requestSortMainP.onError("null", "null");  //数据为空异常
                        }
                        // Runs after the success branch and both error branches, closing every
                        // onLoading whose request delivered a body.
                        requestSortMainP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestSortMainP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        requestSortMainP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

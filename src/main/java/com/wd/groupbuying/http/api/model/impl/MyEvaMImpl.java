/*
 * Loads the user's evaluations as a My_EvaBean by passing one string to AllService.queryMyEva and
 * reports the result to a MyEvaP callback. onQueryMyEva checks connectivity, calls onLoading,
 * subscribes on the io scheduler bound to the activity's DESTROY event, and observes on the main
 * thread. Status "200" means onSuccess, and any other bean means onError with the server's status
 * and message. Thrown errors go to onFailure with an empty string in place of a missing message,
 * and onFinish follows each outcome.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.My_EvaBean;
import com.wd.groupbuying.http.api.model.MyEvaM;
import com.wd.groupbuying.http.api.persenter.MyEvaP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 我的评价 数据逻辑
 */
public class MyEvaMImpl implements MyEvaM {

    /**
     * value is forwarded to queryMyEva unchanged. Nothing here checks it for null or empty.
     */
    @Override
    public void onQueryMyEva(String value,
                            LifecycleProvider lifecycleProvider,
                            MyEvaP myEvaP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            myEvaP.onNetworkDisable();
            // With no connection, only onNetworkDisable is delivered. onLoading and onFinish are
            // both skipped.
            return;
        }
        myEvaP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryMyEva(value)
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<My_EvaBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<My_EvaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(My_EvaBean bean) {
                        if (bean != null) {
                            // A bean with a null status fails this check without throwing and is
                            // reported through onError with a null code.
                            if ("200".equals(bean.getStatus())) {
                                myEvaP.onSuccess(bean);
                            } else {
                                myEvaP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            myEvaP.onError("null", "null");  //数据为空异常
                        }
                        myEvaP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        //请求异常，把错误信息交给回调
                        myEvaP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        myEvaP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}

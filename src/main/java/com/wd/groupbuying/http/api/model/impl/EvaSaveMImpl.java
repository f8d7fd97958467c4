/*
 * Validates an order evaluation, submits it, and reports each stage to EvaSaveP. The checks run in
 * order: connectivity, then a non-empty evaluation_similar, then a positive evaluation_speed. The
 * first check that fails sends one callback and returns, with no onLoading or onFinish. Input that
 * passes is packed into Order_EvaluationSaveParam with the four values as given. It is posted on
 * the io scheduler, results are delivered on the main thread, and the stream is completed at
 * ActivityEvent.DESTROY.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.bean.post.Order_EvaluationSaveParam;
import com.wd.groupbuying.http.api.model.EvaSaveM;
import com.wd.groupbuying.http.api.persenter.EvaSaveP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 评价数据逻辑
 */
public class EvaSaveMImpl implements EvaSaveM {

    /**
     * evaluation_goods and orderId are passed on unchecked, so even empty values reach the
     * parameter object. For example, evaluation_similar "ok" with evaluation_speed 0 yields the
     * rating message, while an empty evaluation_similar yields the content message whatever the
     * score is.
     */
    @Override
    public void onEvaSave(String orderId,
                          String evaluation_goods,
                          String evaluation_similar,
                          int evaluation_speed,
                          LifecycleProvider lifecycleProvider,
                          EvaSaveP evaSaveP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            // Offline returns here without onFinish, unlike the paths that follow a server
            // response.
            evaSaveP.onNetworkDisable();
            return;
        }
        //非空判断
        if (TextUtils.isEmpty(evaluation_similar)) {
            //评价内容非空判断
            evaSaveP.onVerification("\u8bf7\u8f93\u5165\u8bc4\u4ef7\u4fe1\u606f\u5662");
            return;
        } else if (evaluation_speed <= 0) {
            //评分判断
            evaSaveP.onVerification("\u8bf7\u4e3a\u5546\u54c1\u8bc4\u5206\u5662");
            // Zero and negative scores are both rejected; no upper bound is checked here.
            return;
        }
        evaSaveP.onLoading();
        //请求服务器
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .evaSave(new Order_EvaluationSaveParam(orderId, evaluation_goods, evaluation_similar, evaluation_speed))
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<BaseBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean != null) {
                            // A null status fails the string comparison and is reported through
                            // onError rather than throwing.
                            if ("200".equals(bean.getStatus())) {
                                evaSaveP.onSuccess(bean);
                            } else {
                                evaSaveP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A missing body is reported with "null" as both status and message.
                            evaSaveP.onError("null", "null");
                        }
                        evaSaveP.onFinish();
                    }

                    // Any stream error ends in onFailure, carrying the throwable's message or an
                    // empty string when it has none, and is then followed by onFinish.
                    @Override
                    public void onError(Throwable e) {
                        //请求异常，把错误信息交给回调
                        evaSaveP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        evaSaveP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}

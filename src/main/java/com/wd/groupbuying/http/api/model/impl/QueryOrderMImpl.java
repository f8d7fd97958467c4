/*
 * Checks an order's payment status by order number through AllService.queryOrder and reports the
 * QueryOrder_Bean result to a QueryOrderP callback. onQueryOrder checks connectivity, calls
 * onLoading, runs the request on the io scheduler bound to the activity's DESTROY event, and
 * delivers on the main thread. Status "200" maps to onSuccess, other statuses to onError, and
 * thrown errors to onFailure with a non-null message. onFinish follows each outcome and also the
 * offline case.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.QueryOrder_Bean;
import com.wd.groupbuying.http.api.model.QueryOrderM;
import com.wd.groupbuying.http.api.persenter.QueryOrderP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 订单支付状态查询接口的数据交互
 */
public class QueryOrderMImpl implements QueryOrderM {

    /**
     * orderSn is sent to queryOrder unchanged. Each call is a single request, with no retry or
     * polling in this class.
     */
    @Override
    public void onQueryOrder(String orderSn, LifecycleProvider lifecycleProvider, QueryOrderP queryOrderP) {
        //判断网络状态
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            queryOrderP.onNetworkDisable();
            queryOrderP.onFinish();
            // Offline, onNetworkDisable is followed at once by onFinish, although onLoading was
            // never called.
            return;
        }
        queryOrderP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryOrder(orderSn)
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<QueryOrder_Bean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<QueryOrder_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(QueryOrder_Bean bean) {
                        if (bean != null) {
                            // Only the exact string "200" counts as success. A null status lands
                            // in onError with a null code.
                            if ("200".equals(bean.getStatus())) {
                                queryOrderP.onSuccess(bean);
                            } else {
                                queryOrderP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            queryOrderP.onError("null", "null");  //数据为空异常
                        }
                        queryOrderP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        queryOrderP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        queryOrderP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}

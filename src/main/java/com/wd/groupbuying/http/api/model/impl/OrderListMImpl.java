/*
 * Loads one page of the user's orders as a MakeMoney_OrderBean by type and page through
 * AllService.queryOrderList and reports to an OrderListP callback. onQueryOrderList checks
 * connectivity, calls onLoading, subscribes on the io scheduler bound to the activity's DESTROY
 * event, and observes on the main thread. A status of "200" leads to onSuccess and any other bean
 * to onError. A thrown error leads to onFailure, and each of these paths ends with onFinish.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.MakeMoney_OrderBean;
import com.wd.groupbuying.http.api.model.OrderListM;
import com.wd.groupbuying.http.api.persenter.OrderListP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 我的订单列表 数据逻辑
 */
public class OrderListMImpl implements OrderListM {

    /**
     * The class keeps no page counter, so each call requests exactly the page it is given. For
     * example, loading more after page 1 needs a call with page 2.
     */
    @Override
    public void onQueryOrderList(String type, int page,
                                LifecycleProvider lifecycleProvider,
                                OrderListP orderListP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            orderListP.onNetworkDisable();
            // An offline call delivers onNetworkDisable and stops. No onLoading or onFinish
            // follows.
            return;
        }
        orderListP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryOrderList(type, page)
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<MakeMoney_OrderBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<MakeMoney_OrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MakeMoney_OrderBean bean) {
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                orderListP.onSuccess(bean);
                            } else {
                                orderListP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            orderListP.onError("null", "null");  //数据为空异常
                        }
                        // onFinish runs after onSuccess or onError alike. A list screen can stop
                        // its refresh indicator here whatever the status was.
                        orderListP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        //请求异常，把错误信息交给回调
                        orderListP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        orderListP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}

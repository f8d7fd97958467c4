/*
 * Fetches the payment details of an order, as an Order_DetailPayBean, by order number through
 * AllService.queryOrderDetailPay and reports to an OrderDetailPayP callback. The method checks
 * connectivity, calls onLoading, runs the request on the io scheduler bound to the activity's
 * DESTROY event, and handles replies on the main thread. A status of "200" gives onSuccess, other
 * statuses give onError, and thrown errors give onFailure. onFinish is called on every path,
 * including when the device is offline.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Order_DetailPayBean;
import com.wd.groupbuying.http.api.model.OrderDetailPayM;
import com.wd.groupbuying.http.api.persenter.OrderDetailPayP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 填写订单（支付详情）接口的数据交互
 */
public class OrderDetailPayMImpl implements OrderDetailPayM {

    /**
     * orderSn is passed to queryOrderDetailPay as given. No null or empty check happens here.
     */
    @Override
    public void onQueryOrderDetailPay(String orderSn, LifecycleProvider lifecycleProvider, OrderDetailPayP orderDetailPayP) {
        //判断网络状态
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            orderDetailPayP.onNetworkDisable();
            // The offline path pairs onNetworkDisable with onFinish, even though onLoading was
            // never called.
            orderDetailPayP.onFinish();
            return;
        }
        orderDetailPayP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryOrderDetailPay(orderSn)
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<Order_DetailPayBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Order_DetailPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Order_DetailPayBean bean) {
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                orderDetailPayP.onSuccess(bean);
                            } else {
                                orderDetailPayP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null bean produces onError("null", "null"), which reuses the error
                            // channel with literal strings as code and message.
                            orderDetailPayP.onError("null", "null");  //数据为空异常
                        }
                        orderDetailPayP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        orderDetailPayP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        // A null or empty exception message becomes "" before onFailure. onFinish
                        // then follows so the loading state ends.
                        orderDetailPayP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}

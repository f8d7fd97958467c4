/*
 * Posts a payment for an order and reports the Pay_Bean reply to PayP. The request body is a
 * Pay_Param built from the caller's values. It is sent on the io scheduler, bound to
 * ActivityEvent.DESTROY and delivered on the main thread. Every path through onPay ends with
 * onFinish, whether offline, on a server reply or on a stream error. The exception is when DESTROY
 * completes the stream first; since onComplete is empty, no callback arrives in that case.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Pay_Bean;
import com.wd.groupbuying.http.api.bean.post.Pay_Param;
import com.wd.groupbuying.http.api.model.PayM;
import com.wd.groupbuying.http.api.persenter.PayP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 支付的数据交互
 */
public class PayMImpl implements PayM {

    /**
     * Submits payment. Pay_Param carries orderSn, num, addressId and tradeType as
     * given, with no local checks on any of them.
     */
    @Override
    public void onPay(String orderSn,
                      int num,
                      int addressId,
                      String tradeType,
                      LifecycleProvider lifecycleProvider,
                      PayP payP) {
        //判断网络状态
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            // Offline returns after onNetworkDisable and onFinish; onLoading is not sent.
            payP.onNetworkDisable();
            payP.onFinish();
            return;
        }
        // onLoading is sent only after the connectivity check passes and before the request is
        // built.
        payP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .payOrder(new Pay_Param(orderSn, num, addressId, tradeType))
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<Pay_Bean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Pay_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Pay_Bean bean) {
                        if (bean != null) {
                            // Only the exact status "200" counts as success; a null status takes
                            // the onError branch instead of throwing.
                            if ("200".equals(bean.getStatus())) {
                                payP.onSuccess(bean);
                            } else {
                                payP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null body reaches onError as the pair "null", "null".
                            payP.onError("null", "null");  //数据为空异常
                        }
                        payP.onFinish();
                    }

                    // Failures pass on the throwable's message, or an empty string when it is null
                    // or empty, and then call onFinish.
                    @Override
                    public void onError(Throwable e) {
                        payP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        payP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

}

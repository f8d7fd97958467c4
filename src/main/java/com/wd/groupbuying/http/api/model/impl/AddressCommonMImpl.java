/*
 * Sends a new shipping address to the server and turns the response into AddressCommonP callbacks.
 * The call checks the network first, then signals onLoading, runs the request on an io thread and
 * delivers on the main thread. Each request that reaches a result or an error ends with onFinish,
 * after exactly one of onSuccess, onError or onFailure.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Address_Bean;
import com.wd.groupbuying.http.api.bean.Address_CommonBean;
import com.wd.groupbuying.http.api.model.AddressCommonM;
import com.wd.groupbuying.http.api.persenter.AddressCommonP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 新增收货地址接口的数据交互
 */
public class AddressCommonMImpl implements AddressCommonM {

    @Override
    public void onRequestAddData(Address_Bean address_bean, LifecycleProvider lifecycleProvider, AddressCommonP addressCommonP) {
        //判断网络状态
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            // With no connection the presenter gets onNetworkDisable, then onFinish; onLoading is
            // not sent and no request is made.
            addressCommonP.onNetworkDisable();
            addressCommonP.onFinish();
            return;
        }
        addressCommonP.onLoading();
        // The lifecycle binding sits between subscribeOn and observeOn; once the activity reaches
        // DESTROY the stream ends through onComplete, which is empty, so the presenter gets no
        // onFinish.
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .addAddress(address_bean)
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<Address_CommonBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Address_CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Address_CommonBean bean) {
                        if (bean != null) {
                            // "200".equals avoids a NullPointerException on a missing status; any
                            // other value, such as "500" or null, goes to onError with the
                            // server's status and msg.
                            if ("200".equals(bean.getStatus())) {
                                addressCommonP.onSuccess(bean);
                            } else {
                                addressCommonP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            addressCommonP.onError("null", "null");  //数据为空异常
                        }
                        addressCommonP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A throwable with a null or empty message is reported as "", so onFailure
                        // never receives null.
                        addressCommonP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        addressCommonP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}

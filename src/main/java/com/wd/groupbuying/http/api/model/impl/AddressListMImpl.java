/*
 * Loads the saved shipping addresses and reports them through AddressListP. The steps run in a
 * fixed order: network check, onLoading, request on an io thread, then on the main thread one of
 * onSuccess, onError or onFailure, each followed by onFinish.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Address_ListBean;
import com.wd.groupbuying.http.api.model.AddressListM;
import com.wd.groupbuying.http.api.persenter.AddressListP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 收货地址列表接口的数据交互
 */
public class AddressListMImpl implements AddressListM {

    @Override
    public void onQueryAddressList(LifecycleProvider lifecycleProvider, AddressListP addressListP) {
        //判断网络状态
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            // Offline, the presenter gets onNetworkDisable followed by onFinish, and the method
            // returns without calling onLoading or the service.
            addressListP.onNetworkDisable();
            addressListP.onFinish();
            return;
        }
        addressListP.onLoading();
        // queryAddressList takes no arguments; the response is bound to the activity's DESTROY
        // event, after which the stream completes silently and no callback reaches the presenter.
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryAddressList()
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<Address_ListBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Address_ListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Address_ListBean bean) {
                        if (bean != null) {
                            // Only the exact string "200" counts as success; for example, status
                            // "401" produces onError("401", msg).
                            if ("200".equals(bean.getStatus())) {
                                addressListP.onSuccess(bean);
                            } else {
                                addressListP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            addressListP.onError("null", "null");  //数据为空异常
                        }
                        // onFinish runs after both the success and the error branch, so the
                        // presenter receives it whichever branch ran.
                        addressListP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is passed as "" when the throwable's message is null or
                        // empty.
                        addressListP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        addressListP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}

/*
 * Sends a login code to AllService.wxLogin and reports the Login_WxBean reply to a WxLoginP. The
 * code is wrapped in a one-entry map under the key "code". The request then runs on the io
 * scheduler with main-thread callbacks and ends when the activity is destroyed. Outcomes follow
 * the same order as in the other request models: onLoading, a result or error callback, then
 * onFinish.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Login_WxBean;
import com.wd.groupbuying.http.api.model.WxLoginM;
import com.wd.groupbuying.http.api.persenter.WxLoginP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import java.util.HashMap;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 微信登录 数据逻辑
 */
public class WxLoginMImpl implements WxLoginM {

    @Override
    public void onWxLogin(String code,
                          LifecycleProvider lifecycleProvider,
                          WxLoginP wxLoginP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            wxLoginP.onNetworkDisable();
            return;
        }
        // Loading is signalled before the map is built, so it fires even when code is null.
        wxLoginP.onLoading();

        HashMap<String, Object> hashMap = new HashMap<>();
        // code is stored as given, so a null or empty code is not rejected here and is passed to
        // wxLogin unchanged.
        hashMap.put("code", code);

        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .wxLogin(hashMap)
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<Login_WxBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Login_WxBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Login_WxBean bean) {
                        if (bean != null) {
                            // Only an exact "200" status is treated as a successful login.
                            if ("200".equals(bean.getStatus())) {
                                wxLoginP.onSuccess(bean);
                            } else {
                                wxLoginP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            wxLoginP.onError("null", "null");  //数据为空异常
                        }
                        wxLoginP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures skip the status check and report only the message,
                        // which is empty when the throwable has none.
                        wxLoginP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        wxLoginP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}

/*
 * Opens a red envelope by id through AllService.openRedBag and reports the RedBag_InfoBean result
 * to a RedInfoP callback. onOpenRedBag checks connectivity, calls onLoading, wraps the id in a
 * one-entry map, and sends it on the io scheduler bound to the activity's DESTROY event with
 * delivery on the main thread. A status of "200" goes to onSuccess, other beans go to onError and
 * thrown errors go to onFailure. onFinish ends each of these paths.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.RedBag_InfoBean;
import com.wd.groupbuying.http.api.model.RedSignM;
import com.wd.groupbuying.http.api.persenter.RedInfoP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import java.util.HashMap;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 拆红包 数据逻辑
 */
public class RedSignMImpl implements RedSignM {

    @Override
    public void onOpenRedBag(int redBagId,
                LifecycleProvider lifecycleProvider,
                RedInfoP redInfoP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            redInfoP.onNetworkDisable();
            // The offline path gives only onNetworkDisable and returns before the map is built.
            // onFinish is not called.
            return;
        }
        redInfoP.onLoading();
        // A new map is created on each call with the single key redBagId. For example, redBagId 42
        // sends {redBagId=42}. The id is not checked, so 0 or negative values are sent as given.
        HashMap<String, Object> map = new HashMap<>();
        map.put("redBagId", redBagId);
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .openRedBag(map)
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<RedBag_InfoBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<RedBag_InfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RedBag_InfoBean bean) {
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                redInfoP.onSuccess(bean);
                            } else {
                                redInfoP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            redInfoP.onError("null", "null");  //数据为空异常
                        }
                        // onFinish runs whichever status came back, after onSuccess or onError.
                        redInfoP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        redInfoP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        redInfoP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

/*
 * Loads the user's wheel status as a Luck_UserBean from AllService.luckUser() and hands the
 * outcome to a LuckUserP callback. onQueryInfo checks connectivity, calls onLoading, subscribes on
 * the io scheduler with the request bound to the activity's DESTROY event, and observes on the
 * main thread. Beans with status "200" go to onSuccess and all other beans to onError. Thrown
 * errors go to onFailure, and every one of these paths ends in onFinish.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Luck_UserBean;
import com.wd.groupbuying.http.api.model.LuckUserM;
import com.wd.groupbuying.http.api.persenter.LuckUserP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 用户转盘状态 数据逻辑
 */
public class LuckUserMImpl implements LuckUserM {

    @Override
    public void onQueryInfo(LifecycleProvider lifecycleProvider,
                          LuckUserP luckUserP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            luckUserP.onNetworkDisable();
            // The offline path returns right after onNetworkDisable. onFinish is not called,
            // because onLoading never ran.
            return;
        }
        luckUserP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .luckUser()
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<Luck_UserBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Luck_UserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Luck_UserBean bean) {
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                luckUserP.onSuccess(bean);
                            } else {
                                luckUserP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            luckUserP.onError("null", "null");  //数据为空异常
                        }
                        // onFinish sits outside the status branches, so it runs for each bean
                        // whichever branch was taken. For example, a status of "201" yields
                        // onError("201", msg) and then onFinish.
                        luckUserP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        luckUserP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        // Errors also end in onFinish. So a request that passed the connectivity
                        // check and was not cut off by DESTROY always closes with onFinish.
                        luckUserP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

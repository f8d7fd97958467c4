/*
 * Queries the user's info through AllService.queryUserInfo and hands the Info_Bean result to a
 * UserInfoP. The method first checks connectivity, then signals loading. It then subscribes on the
 * io scheduler, binds the stream to the activity's DESTROY event and observes on the main thread.
 * onNext splits a received body into success, server error or missing body, and onError covers
 * transport failures.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Info_Bean;
import com.wd.groupbuying.http.api.model.UserInfoM;
import com.wd.groupbuying.http.api.persenter.UserInfoP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 我的信息 数据逻辑
 */
public class UserInfoMImpl implements UserInfoM {

    @Override
    public void onQueryUserInfo(LifecycleProvider lifecycleProvider,
                               UserInfoP userInfoP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            // The request is skipped entirely here, so an offline call produces neither onLoading
            // nor onFinish.
            userInfoP.onNetworkDisable();
            return;
        }
        userInfoP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryUserInfo()
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<Info_Bean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Info_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Info_Bean bean) {
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                userInfoP.onSuccess(bean);
                            } else {
                                userInfoP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // Both arguments are the literal text "null", not null references.
                            userInfoP.onError("null", "null");  //数据为空异常
                        }
                        userInfoP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        //请求异常，把错误信息交给回调
                        userInfoP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        // Called in every onError case, after onFailure.
                        userInfoP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}

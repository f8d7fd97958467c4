/*
 * Requests lottery share data as a Luck_ShareBean through AllService.luckShare() and relays the
 * outcome to a LuckShareP callback. After a connectivity check and onLoading, the call runs on the
 * io scheduler, stays bound to the activity until DESTROY, and is observed on the main thread. A
 * status of "200" leads to onSuccess and any other status to onError. A thrown error leads to
 * onFailure, and onFinish closes each of those paths.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Luck_ShareBean;
import com.wd.groupbuying.http.api.model.LuckShareM;
import com.wd.groupbuying.http.api.persenter.LuckShareP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 抽奖分享 数据逻辑
 */
public class LuckShareMImpl implements LuckShareM {

    @Override
    public void onLuckShare(LifecycleProvider lifecycleProvider,
                LuckShareP luckShareP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            luckShareP.onNetworkDisable();
            // If the connectivity check returns false, the callback receives onNetworkDisable
            // alone. onLoading and onFinish are never called on this path.
            return;
        }
        luckShareP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .luckShare()
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<Luck_ShareBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Luck_ShareBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Luck_ShareBean bean) {
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                luckShareP.onSuccess(bean);
                            } else {
                                luckShareP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null bean is reported with the literal string "null" as both code
                            // and message. Those values are the only way a callback can tell it
                            // apart from a server-side error.
                            luckShareP.onError("null", "null");  //数据为空异常
                        }
                        luckShareP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // TextUtils.isEmpty covers both a null and an empty message. For example,
                        // an exception created without a message reaches onFailure as "".
                        luckShareP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        luckShareP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

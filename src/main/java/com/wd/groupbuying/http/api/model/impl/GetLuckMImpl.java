/*
 * Claims a lottery prize through AllService.getLuck() and reports each outcome to a GetLuckP
 * callback. onGetLuck checks connectivity, calls onLoading, runs the request on the io scheduler,
 * binds it to the activity's DESTROY event and delivers results on the Android main thread. A bean
 * whose status is the string "200" goes to onSuccess, any other bean goes to onError with its
 * status and message, and a thrown error goes to onFailure. Each of these paths then calls
 * onFinish.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.model.GetLuckM;
import com.wd.groupbuying.http.api.persenter.GetLuckP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 领取抽奖奖品 数据逻辑
 */
public class GetLuckMImpl implements GetLuckM {

    @Override
    public void onGetLuck(LifecycleProvider lifecycleProvider,
                GetLuckP getLuckP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            getLuckP.onNetworkDisable();
            // When the connectivity check returns false, the method returns before onLoading. The
            // callback then receives only onNetworkDisable and no onFinish.
            return;
        }
        getLuckP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .getLuck()
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<BaseBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                getLuckP.onSuccess(bean);
                            } else {
                                getLuckP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            getLuckP.onError("null", "null");  //数据为空异常
                        }
                        getLuckP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getLuckP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        getLuckP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

/*
 * Loads the details of one withdrawal record, identified by incomeId, from
 * AllService.queryWithdrawInfo and passes the result to a WithdrawInfoP. incomeId is forwarded as
 * given, with no range check in this method. The call runs on the io scheduler and its callbacks
 * run on the main thread. The chain is cut off at the activity's DESTROY event.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Withdraw_InfoBean;
import com.wd.groupbuying.http.api.model.WithdrawInfoM;
import com.wd.groupbuying.http.api.persenter.WithdrawInfoP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 提现详情 数据逻辑
 */
public class WithdrawInfoMImpl implements WithdrawInfoM {

    /**
     * When the network is reachable, callbacks come in this order: onLoading, then onSuccess,
     * onError or onFailure, then onFinish.
     */
    @Override
    public void onQueryWithdrawInfo(int incomeId,
                LifecycleProvider lifecycleProvider,
                WithdrawInfoP withdrawInfoP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            withdrawInfoP.onNetworkDisable();
            return;
        }
        withdrawInfoP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryWithdrawInfo(incomeId)
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<Withdraw_InfoBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Withdraw_InfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Withdraw_InfoBean bean) {
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                withdrawInfoP.onSuccess(bean);
                            } else {
                                withdrawInfoP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null body is reported as onError with the text "null" for both
                            // code and message.
                            withdrawInfoP.onError("null", "null");  //数据为空异常
                        }
                        withdrawInfoP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any throwable is reduced to its message text here, including an
                        // HttpException for a non-2xx reply.
                        withdrawInfoP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        withdrawInfoP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

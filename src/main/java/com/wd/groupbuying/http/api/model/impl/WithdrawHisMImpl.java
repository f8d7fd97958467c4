/*
 * Fetches the withdrawal history with AllService.queryHistoryWithdraw and routes the
 * Withdraw_HistoryBean response to a WithdrawHisP. Each call makes a single request. The steps are
 * a connectivity check, onLoading, the call on the io thread, and delivery on the main thread. A
 * lifecycle binding ends the stream at the activity's DESTROY event, and every delivered body or
 * error ends with onFinish.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Withdraw_HistoryBean;
import com.wd.groupbuying.http.api.model.WithdrawHisM;
import com.wd.groupbuying.http.api.persenter.WithdrawHisP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 提现记录 数据逻辑
 */
public class WithdrawHisMImpl implements WithdrawHisM {

    /**
     * Each call subscribes anew, so calling it twice starts two independent requests and the
     * presenter receives two sets of callbacks.
     */
    @Override
    public void onQueryHistoryWithdraw(LifecycleProvider lifecycleProvider,
                WithdrawHisP withdrawHisP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            withdrawHisP.onNetworkDisable();
            return;
        }
        withdrawHisP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryHistoryWithdraw()
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<Withdraw_HistoryBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Withdraw_HistoryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Withdraw_HistoryBean bean) {
                        if (bean != null) {
                            // Success needs a non-null body whose status string equals "200".
                            // Anything else, including a null status, goes to onError.
                            if ("200".equals(bean.getStatus())) {
                                withdrawHisP.onSuccess(bean);
                            } else {
                                withdrawHisP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            withdrawHisP.onError("null", "null");  //数据为空异常
                        }
                        withdrawHisP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Example: a timeout whose message is null leads to onFailure("") and then
                        // onFinish.
                        withdrawHisP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        withdrawHisP.onFinish();
                    }

                    // Left empty because onFinish has already been sent from onNext or onError.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}

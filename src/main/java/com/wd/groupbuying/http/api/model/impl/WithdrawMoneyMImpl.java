/*
 * Queries the withdrawal amount data with AllService.queryWithdrawMoney and hands the
 * Withdraw_MoneyBean reply to a WithdrawMoneyP. No parameters are sent. The presenter hears about
 * offline state, loading, the result and completion in that order. The network call runs on the io
 * scheduler, and callbacks run on the main thread until the activity is destroyed.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Withdraw_MoneyBean;
import com.wd.groupbuying.http.api.model.WithdrawMoneyM;
import com.wd.groupbuying.http.api.persenter.WithdrawMoneyP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 提现金额 数据逻辑
 */
public class WithdrawMoneyMImpl implements WithdrawMoneyM {

    @Override
    public void onQueryWithDrawMoney(LifecycleProvider lifecycleProvider,
                WithdrawMoneyP withdrawMoneyP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            // Returning here means no subscription exists, so nothing is bound to the activity
            // lifecycle for this call.
            withdrawMoneyP.onNetworkDisable();
            return;
        }
        // onLoading runs on whatever thread called this method, not necessarily the main thread.
        withdrawMoneyP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryWithdrawMoney()
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<Withdraw_MoneyBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Withdraw_MoneyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Withdraw_MoneyBean bean) {
                        if (bean != null) {
                            // Only status "200" reaches onSuccess. For example, status "500" with
                            // msg "busy" calls onError("500", "busy").
                            if ("200".equals(bean.getStatus())) {
                                withdrawMoneyP.onSuccess(bean);
                            } else {
                                withdrawMoneyP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            withdrawMoneyP.onError("null", "null");  //数据为空异常
                        }
                        withdrawMoneyP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onFailure never receives null, because a null or empty message becomes
                        // "".
                        withdrawMoneyP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        withdrawMoneyP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

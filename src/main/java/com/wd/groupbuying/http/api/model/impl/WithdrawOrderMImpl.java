/*
 * Fetches one page of withdrawal orders of a given type through AllService.queryWithdrawOrderList
 * and delivers the Withdraw_OrderBean page to a WithdrawOrderP. type and page go to the service
 * unchanged, and this class keeps no paging state. The call runs on the io scheduler and callbacks
 * run on the main thread. The stream is released at the activity's DESTROY event.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Withdraw_OrderBean;
import com.wd.groupbuying.http.api.model.WithdrawOrderM;
import com.wd.groupbuying.http.api.persenter.WithdrawOrderP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 提现订单列表 数据逻辑
 */
public class WithdrawOrderMImpl implements WithdrawOrderM {

    /**
     * Each call is independent, so requesting page 1 and page 2 back to back starts two requests
     * whose replies can arrive in either order.
     */
    @Override
    public void onQueryWithdrawOrder(int type, int page,
                LifecycleProvider lifecycleProvider,
                WithdrawOrderP withdrawOrderP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            withdrawOrderP.onNetworkDisable();
            return;
        }
        withdrawOrderP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryWithdrawOrderList(type, page)
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<Withdraw_OrderBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Withdraw_OrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Withdraw_OrderBean bean) {
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // The bean is passed on whole, so an empty page with status "200"
                                // still counts as success.
                                withdrawOrderP.onSuccess(bean);
                            } else {
                                withdrawOrderP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            withdrawOrderP.onError("null", "null");  //数据为空异常
                        }
                        // Runs after every delivered body, success or not, so it always follows
                        // onSuccess or onError.
                        withdrawOrderP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A throwable's null or empty message becomes "" before it reaches
                        // onFailure, which is then followed by onFinish.
                        withdrawOrderP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        withdrawOrderP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

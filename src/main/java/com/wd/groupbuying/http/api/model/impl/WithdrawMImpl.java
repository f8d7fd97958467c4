/*
 * Submits a withdrawal request carrying an amount and a payee account to AllService.withdraw, then
 * reports the generic BaseBean reply to a WithdrawP. The three inputs are packed into a HashMap
 * after the loading signal. The call then runs on the io scheduler with results on the main
 * thread, bound to the activity's DESTROY event. Only the status and message of the reply are
 * examined.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.model.WithdrawM;
import com.wd.groupbuying.http.api.persenter.WithdrawP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import java.util.HashMap;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 提现 数据逻辑
 */
public class WithdrawMImpl implements WithdrawM {

    @Override
    public void onWithdraw(double money, String accountName, String accountNumber,
                LifecycleProvider lifecycleProvider,
                WithdrawP withdrawP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            withdrawP.onNetworkDisable();
            return;
        }
        withdrawP.onLoading();
        // The map is built fresh on each call, so values never carry over between requests. Its
        // keys are money, accountName and accountNumber.
        HashMap<String, Object> map = new HashMap<>();
        // money is autoboxed to Double. No range or sign check happens here, so 0 or a negative
        // amount is sent as given.
        map.put("money", money);
        // A null account string is stored as a null value, which HashMap accepts.
        map.put("accountName", accountName);
        map.put("accountNumber", accountNumber);
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .withdraw(map)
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
                                withdrawP.onSuccess(bean);
                            } else {
                                withdrawP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            withdrawP.onError("null", "null");  //数据为空异常
                        }
                        // onFinish follows both the accepted and the rejected replies.
                        withdrawP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        withdrawP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        withdrawP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

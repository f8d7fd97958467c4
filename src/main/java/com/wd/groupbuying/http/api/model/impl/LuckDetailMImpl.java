/*
 * Fetches lottery-chance details as a Luck_PanDetailBean through AllService.queryLuckDetail() and
 * routes the reply to a LuckDetailP callback. The sequence is a connectivity check, onLoading, the
 * request on the io scheduler, the DESTROY binding, then delivery on the main thread. Results
 * split three ways: status "200" goes to onSuccess, any other bean to onError, and transport
 * errors to onFailure. onFinish follows each of them.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Luck_PanDetailBean;
import com.wd.groupbuying.http.api.model.LuckDetailM;
import com.wd.groupbuying.http.api.persenter.LuckDetailP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 抽奖机会详情 数据逻辑
 */
public class LuckDetailMImpl implements LuckDetailM {

    @Override
    public void onQueryLuckDetail(LifecycleProvider lifecycleProvider,
                LuckDetailP luckDetailP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            luckDetailP.onNetworkDisable();
            // An offline device gets only onNetworkDisable. Both onLoading and onFinish are
            // skipped, so no loading state is started or ended on this path.
            return;
        }
        luckDetailP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryLuckDetail()
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<Luck_PanDetailBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Luck_PanDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Luck_PanDetailBean bean) {
                        if (bean != null) {
                            // Writing "200".equals(...) rather than calling equals on getStatus()
                            // means a bean with a null status falls through to onError with a null
                            // code instead of throwing.
                            if ("200".equals(bean.getStatus())) {
                                luckDetailP.onSuccess(bean);
                            } else {
                                luckDetailP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            luckDetailP.onError("null", "null");  //数据为空异常
                        }
                        luckDetailP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        luckDetailP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        luckDetailP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

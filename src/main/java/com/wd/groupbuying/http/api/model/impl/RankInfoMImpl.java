/*
 * Queries detail data for one rank entry by integer id and reports the Rank_InfoBean reply to
 * RankInfoP. After a connectivity check it sends onLoading, runs queryRankInfo(id) on the io
 * scheduler and delivers on the main thread. The lifecycle binding completes the stream at
 * ActivityEvent.DESTROY. Since onComplete is empty, a reply that arrives afterwards produces no
 * callback.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Rank_InfoBean;
import com.wd.groupbuying.http.api.model.RankInfoM;
import com.wd.groupbuying.http.api.persenter.RankInfoP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 排行榜数据 数据逻辑
 */
public class RankInfoMImpl implements RankInfoM {

    /**
     * id goes to the service unchanged; there is no range check here, so zero or negative ids are
     * sent as given.
     */
    @Override
    public void onQueryRankInfo(int id,
                                LifecycleProvider lifecycleProvider,
                                RankInfoP rankInfoP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            // Offline sends onNetworkDisable and returns without onFinish.
            rankInfoP.onNetworkDisable();
            return;
        }
        rankInfoP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryRankInfo(id)
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<Rank_InfoBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Rank_InfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Rank_InfoBean bean) {
                        if (bean != null) {
                            // A status of exactly "200" is success; anything else, null included,
                            // is passed to onError with its message.
                            if ("200".equals(bean.getStatus())) {
                                rankInfoP.onSuccess(bean);
                            } else {
                                rankInfoP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null reply is reported with "null" as both the code and the
                            // message.
                            rankInfoP.onError("null", "null");  //数据为空异常
                        }
                        rankInfoP.onFinish();
                    }

                    // Transport or conversion errors go to onFailure, with an empty string when
                    // the message is missing, followed by onFinish.
                    @Override
                    public void onError(Throwable e) {
                        rankInfoP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        rankInfoP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}

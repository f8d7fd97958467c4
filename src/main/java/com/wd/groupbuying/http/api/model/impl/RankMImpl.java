/*
 * Fetches one page of the rank list and maps the Rank_Bean reply onto RankP callbacks. A
 * connectivity check comes first, then onLoading, then the queryRankList(page) call. A reply ends
 * in onSuccess or onError, and a stream error in onFailure, with onFinish after either. The
 * offline path sends onNetworkDisable only.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Rank_Bean;
import com.wd.groupbuying.http.api.model.RankM;
import com.wd.groupbuying.http.api.persenter.RankP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 排行榜交互逻辑
 */
public class RankMImpl implements RankM {

    /**
     * Loads the rank list page. The request runs on io, delivers on main, and is
     * cancelled at DESTROY.
     */
    @Override
    public void onQueryRank(int page,
                            LifecycleProvider lifecycleProvider,
                            RankP rankP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            // This returns before onLoading, so the presenter sees no onFinish on this path.
            rankP.onNetworkDisable();
            return;
        }
        // page is passed on unchanged; no check for zero or negative values happens here.
        rankP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryRankList(page)
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<Rank_Bean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Rank_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Rank_Bean bean) {
                        if (bean != null) {
                            // Success requires the exact string "200"; a null status goes to
                            // onError instead of throwing.
                            if ("200".equals(bean.getStatus())) {
                                rankP.onSuccess(bean);
                            } else {
                                rankP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null reply becomes onError("null", "null") and is still followed
                            // by onFinish.
                            rankP.onError("null", "null");  //数据为空异常
                        }
                        rankP.onFinish();
                    }

                    // A null or empty exception message is replaced with an empty string before
                    // onFailure is called.
                    @Override
                    public void onError(Throwable e) {
                        rankP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        rankP.onFinish();
                    }

                    // Left empty, so if DESTROY completes the stream before a reply arrives, no
                    // callback fires and onFinish is never sent.
                    @Override
                    public void onComplete() {
                    }
                });
    }

}

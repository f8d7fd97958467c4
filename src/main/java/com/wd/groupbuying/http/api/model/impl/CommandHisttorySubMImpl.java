/*
 * Fetches a history list for one itemId and turns the reply into callbacks on CommandHistorySubP.
 * The item id is wrapped in a one-entry map and sent through the shared Retrofit service. The call
 * runs on the io scheduler and is delivered on the main thread. Once the request starts, the
 * presenter gets onLoading, then one of onSuccess, onError or onFailure, then onFinish. When the
 * device is offline, it gets onNetworkDisable followed by onFinish.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.CommanderHistoryBean;
import com.wd.groupbuying.http.api.model.CommandHistorySubM;
import com.wd.groupbuying.http.api.persenter.CommandHistorySubP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * @Description: 指挥所记录的子页面liMImpl
 */
public class CommandHisttorySubMImpl implements CommandHistorySubM {

    /**
     * Builds a new query map on each call, so nothing is shared between requests; for example,
     * itemId 42 gives {itemId=42}.
     */
    private HashMap<String, Object> setHashMap(int itemId) {
        //参数
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("itemId", itemId);
        return hashMap;
    }

    @Override
    public void onRequestHistoryList(int itemId,
                                     LifecycleProvider lifecycleProvider,
                                     CommandHistorySubP historyP) {
        //判断网络状态
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            // The offline path also reports onFinish, so the finish callback fires on every path
            // through this method even though onLoading was never sent.
            historyP.onNetworkDisable();
            historyP.onFinish();
            return;
        }
        historyP.onLoading();
        // The lifecycle binding completes the stream when the provider emits
        // ActivityEvent.DESTROY. Because onComplete below is empty, a reply that arrives after
        // that produces no callback.
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .CommandHistory(setHashMap(itemId))
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<CommanderHistoryBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<CommanderHistoryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull CommanderHistoryBean bean) {
                        if (bean != null) {
                            // Only the string "200" counts as success. Calling equals on the
                            // literal means a null status falls through to onError instead of
                            // throwing.
                            if ("200".equals(bean.getStatus())) {
                                historyP.onSuccess(bean);
                            } else {
                                historyP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null bean is reported through onError with the text "null" as both
                            // the code and the message.
                            historyP.onError("null", "null");  //数据为空异常
                        }
                        historyP.onFinish();
                    }

                    // Transport or parsing failures go to onFailure; a null or empty exception
                    // message is replaced with an empty string.
                    @Override
                    public void onError(Throwable e) {
                        //请求异常，把错误信息交给回调
                        historyP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        historyP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

}

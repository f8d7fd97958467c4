/*
 * Loads one page of an order-style list, choosing among six service endpoints by the mark string,
 * and reports the results to MakeMoneyP. Every endpoint yields a MakeMoney_OrderBean stream, so
 * one observer handles all of them. The chosen request runs on the io scheduler, is completed at
 * ActivityEvent.DESTROY, and delivers on the main thread. onLoading is sent before the request,
 * and onFinish after a response or an error.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.MakeMoney_OrderBean;
import com.wd.groupbuying.http.api.model.MakeMoneyM;
import com.wd.groupbuying.http.api.persenter.MakeMoneyP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;
import com.wd.groupbuying.utils.log.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 我的接单
 */
public class MakeMoneyMImpl implements MakeMoneyM {

    /**
     * mark must be non-null and match one of the six literals tested below, because it is
     * dereferenced and the chosen observable is subscribed to unconditionally. count is read only
     * for my_join_order; the other five endpoints take page alone.
     */
    @Override
    public void onQueryOrder(String mark,
                             int page,
                             int count,
                             LifecycleProvider lifecycleProvider,
                             MakeMoneyP makeMoneyP) {
        //判断网络状态
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            // Offline sends only onNetworkDisable and returns before any endpoint is chosen.
            makeMoneyP.onNetworkDisable();
            return;
        }
        makeMoneyP.onLoading();
        // Starts as null and is assigned by the first matching branch; the comparisons are exact
        // and case-sensitive.
        Observable<MakeMoney_OrderBean> observable = null;
        AllService service = RetrofitWrapper.getInstance().create(AllService.class);
        // For example, mark "my_join_order" with page 2 and count 10 calls queryUsJoinOrderList(2,
        // 10), while mark "completed" with page 2 calls queryFinishOrderList(2).
        if (mark.equals("my_join_order")) {
            observable = service.queryUsJoinOrderList(page, count);
        } else if (mark.equals("my_join_rotate_pan")) {
            observable = service.queryUsJoinRotatePanList(page);
        } else if (mark.equals("my_join_red_bag")) {
            observable = service.queryUsJoinRedBagList(page);
        } else if (mark.equals("make_money")) {
            observable = service.queryToMoneyOrderList(page);
        } else if (mark.equals("process")) {
            observable = service.queryDoingOrderList(page);
        } else if (mark.equals("completed")) {
            observable = service.queryFinishOrderList(page);
        }
        // One pipeline serves whichever endpoint was picked. Binding to DESTROY completes the
        // stream, and since onComplete is empty, no callback follows a destroyed screen.
        observable.subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<MakeMoney_OrderBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<MakeMoney_OrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MakeMoney_OrderBean bean) {
                        LogUtils.d("gtt_tag", "onNext" + bean.toString());
                        if (bean != null) {
                            // Status "200" means success; a null or any other status goes to
                            // onError with the bean's message.
                            if ("200".equals(bean.getStatus())) {
                                makeMoneyP.onSuccess(bean);
                            } else {
                                makeMoneyP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            makeMoneyP.onError("null", "null");  //数据为空异常
                        }
                        makeMoneyP.onFinish();
                    }

                    // Stream errors go to onFailure, with an empty string replacing a null or
                    // empty message, followed by onFinish.
                    @Override
                    public void onError(Throwable e) {
                        //请求异常，把错误信息交给回调
                        makeMoneyP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        makeMoneyP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

/*
 * Loads one page of an item's comments and reports it through EvaluationP. itemId and page go to
 * queryEvaluation unchanged; the request runs on an io thread and its result is dispatched on the
 * main thread. Every dispatched outcome ends with onFinish, and the offline path sends
 * onNetworkDisable and onFinish without onLoading.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Evaluation_Bean;
import com.wd.groupbuying.http.api.model.EvaluationM;
import com.wd.groupbuying.http.api.persenter.EvaluationP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 商品评论列表接口的数据交互
 */
public class EvaluationMImpl implements EvaluationM {

    @Override
    public void onQueryEvaluation(int itemId, int page, LifecycleProvider lifecycleProvider, EvaluationP evaluationP) {
        //判断网络状态
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            // Returning here means queryEvaluation is not called and onLoading is skipped, while
            // the presenter still gets onFinish.
            evaluationP.onNetworkDisable();
            evaluationP.onFinish();
            return;
        }
        evaluationP.onLoading();
        // The subscription ends at the activity's DESTROY event; after that no further callback
        // reaches the presenter.
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryEvaluation(itemId, page)
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<Evaluation_Bean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Evaluation_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Evaluation_Bean bean) {
                        if (bean != null) {
                            // For example, status "200" calls onSuccess with the whole bean, while
                            // "0" or a missing status calls onError with those values.
                            if ("200".equals(bean.getStatus())) {
                                evaluationP.onSuccess(bean);
                            } else {
                                evaluationP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            evaluationP.onError("null", "null");  //数据为空异常
                        }
                        evaluationP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An empty or null throwable message becomes "" before onFailure, and
                        // onFinish follows.
                        evaluationP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        evaluationP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}

/*
 * Loads one page of recommended goods as a Recommend_Bean through AllService.queryRecommendList
 * and reports to a RecommendP callback. onQueryRecommend checks connectivity, calls onLoading,
 * subscribes on the io scheduler bound to the activity's DESTROY event, and observes on the main
 * thread. A status of "200" produces onSuccess and any other bean produces onError with the
 * server's status and message. A thrown error produces onFailure, and every one of these paths
 * ends in onFinish.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Recommend_Bean;
import com.wd.groupbuying.http.api.model.RecommendM;
import com.wd.groupbuying.http.api.persenter.RecommendP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 推荐商品 数据逻辑
 */
public class RecommendMImpl implements RecommendM {

    /**
     * page is forwarded as given. No page state is kept here, so the caller tracks which page
     * comes next.
     */
    @Override
    public void onQueryRecommend(int page,
                                LifecycleProvider lifecycleProvider,
                                RecommendP recommendP) {
        //判断网络
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            recommendP.onNetworkDisable();
            // With no connection, the callback receives onNetworkDisable only. There is no
            // onLoading and no onFinish on this path.
            return;
        }
        recommendP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryRecommendList(page)
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<Recommend_Bean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Recommend_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Recommend_Bean bean) {
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                recommendP.onSuccess(bean);
                            } else {
                                recommendP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null bean is signalled with the literal strings "null" for code
                            // and message. This separates it from a server status.
                            recommendP.onError("null", "null");  //数据为空异常
                        }
                        recommendP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        //请求异常，把错误信息交给回调
                        recommendP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        // onFinish follows onFailure, so a failed page load still ends the loading
                        // state.
                        recommendP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}

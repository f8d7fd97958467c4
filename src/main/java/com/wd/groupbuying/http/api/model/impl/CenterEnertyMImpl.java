/*
 * Queries an item's participation (energy) records for a commander and reports them through
 * CenterEnertyP. The four ints go to queryShopRecommend in the order received, and the request
 * runs on an io thread with results on the main thread. Each outcome is one of onSuccess, onError
 * or onFailure followed by onFinish; offline it is onNetworkDisable plus onFinish.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.CenterEnertyBean;
import com.wd.groupbuying.http.api.model.CenterEnertyM;
import com.wd.groupbuying.http.api.persenter.CenterEnertyP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 商品参与记录（能量）接口的数据交互
 */
public class CenterEnertyMImpl implements CenterEnertyM {

    /**
     * The values are not checked here; a page of 0 or a negative id is sent as it is and left to
     * the server.
     */
    @Override
    public void onQueryShopRecommend(int commanderId, int itemId, int page, int type, LifecycleProvider lifecycleProvider, CenterEnertyP centerEnertyP) {
        //判断网络状态
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            centerEnertyP.onNetworkDisable();
            centerEnertyP.onFinish();
            return;
        }
        centerEnertyP.onLoading();
        // The stream is bound with bindUntilEvent(DESTROY), so after the activity is destroyed it
        // completes, and the empty onComplete leaves the presenter without onFinish.
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryShopRecommend(commanderId, itemId, page, type)
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<CenterEnertyBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<CenterEnertyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CenterEnertyBean bean) {
                        if (bean != null) {
                            // Success needs the exact status "200"; otherwise onError carries the
                            // bean's status and msg.
                            if ("200".equals(bean.getStatus())) {
                                centerEnertyP.onSuccess(bean);
                            } else {
                                centerEnertyP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            centerEnertyP.onError("null", "null");  //数据为空异常
                        }
                        centerEnertyP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the request stream lands here, and a null or empty
                        // message becomes "".
                        centerEnertyP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        centerEnertyP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}

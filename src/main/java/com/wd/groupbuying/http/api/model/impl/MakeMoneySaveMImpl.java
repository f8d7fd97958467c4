/*
 * Places a flash-sale order by sending five integer parameters through AllService.makeMoneySave
 * and reporting the MakeMoney_SaveBean result to a MakeMoneySaveP callback. setHashMap packs the
 * arguments into a new map. onMakeMoneySave checks connectivity, signals loading, sends the
 * request on the io scheduler bound to the activity's DESTROY event, and handles replies on the
 * main thread. Status "200" goes to onSuccess, other beans to onError and thrown errors to
 * onFailure. onFinish closes every path, the offline one included.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.MakeMoney_SaveBean;
import com.wd.groupbuying.http.api.model.MakeMoneySaveM;
import com.wd.groupbuying.http.api.persenter.MakeMoneySaveP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * @Description: 抢购下单接口的数据交互
 */
public class MakeMoneySaveMImpl implements MakeMoneySaveM {

    /**
     * Builds a new map on each call, with each int boxed to Integer under its own key. For
     * example, (101, 7, 2, 1, 0) gives skuId=101, itemId=7, num=2, type=1 and commanderId=0. No
     * value is range-checked, so zero or negative numbers are sent as given.
     */
    private HashMap<String, Object> setHashMap(int skuId, int itemId, int num, int type, int commanderId) {
        //参数
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("skuId", skuId);
        hashMap.put("itemId", itemId);
        hashMap.put("num", num);
        hashMap.put("type", type);
        hashMap.put("commanderId", commanderId);
        return hashMap;
    }

    @Override
    public void onMakeMoneySave(int skuId, int itemId, int num, int type, int commanderId, LifecycleProvider lifecycleProvider, MakeMoneySaveP makeMoneySaveP) {
        //判断网络状态
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            makeMoneySaveP.onNetworkDisable();
            // The offline path calls onFinish right after onNetworkDisable, even though onLoading
            // never ran. This lets the callback reset its state in one place.
            makeMoneySaveP.onFinish();
            return;
        }
        makeMoneySaveP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .makeMoneySave(setHashMap(skuId, itemId, num, type, commanderId))
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<MakeMoney_SaveBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<MakeMoney_SaveBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MakeMoney_SaveBean bean) {
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                makeMoneySaveP.onSuccess(bean);
                            } else {
                                makeMoneySaveP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            makeMoneySaveP.onError("null", "null");  //数据为空异常
                        }
                        // onFinish runs after either onSuccess or onError, so callers can rely on
                        // it to end the loading state once a bean arrives.
                        makeMoneySaveP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        makeMoneySaveP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        makeMoneySaveP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}

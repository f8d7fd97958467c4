/*
 * Loads the detail of one item for a given commander and type, and reports the outcome through
 * ShopDetailP callbacks. onQueryShopDetail checks connectivity, packs its three arguments with
 * setHashMap, sends them through queryShopDetail on an IO thread and returns results on the main
 * thread. Offline, success, error and failure paths each close with onFinish. The request is bound
 * to the activity and stops at its DESTROY event without one.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Detail_ShopBean;
import com.wd.groupbuying.http.api.model.ShopDetailM;
import com.wd.groupbuying.http.api.persenter.ShopDetailP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * <p>描述：首页商品详情接口的M层实现类</p>
 */

public class ShopDetailMImpl implements ShopDetailM {

    public ShopDetailMImpl() {

    }

    /**
     * Builds the request body from fixed keys. For example setHashMap(42, 7, "1") gives itemId=42,
     * commanderId=7, type="1", and a null type is kept as a null value.
     */
    private HashMap<String, Object> setHashMap(int itemId, int commanderId, String type) {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("itemId", itemId);
        hashMap.put("commanderId", commanderId);
        hashMap.put("type", type);
        return hashMap;
    }

    @Override
    public void onQueryShopDetail(int itemId, int commanderId, String type, LifecycleProvider lifecycleProvider, final ShopDetailP shopDetailP) {

        // Like the sort list model, the offline path sends onNetworkDisable and then onFinish.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            shopDetailP.onNetworkDisable();
            shopDetailP.onFinish();
            return;
        }

        // Runs before the request is sent, so the view can show loading. Offline calls never reach
        // this line.
        shopDetailP.onLoading();

        //请求数据
        RetrofitWrapper
                .getInstance()
                .create(AllService.class)
                .queryShopDetail(setHashMap(itemId, commanderId, type))
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.<Detail_ShopBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Detail_ShopBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Detail_ShopBean detailShopBean) {

                        // The status must equal "200" exactly for onSuccess. Other values,
                        // including null, go to onError with the bean's message. A null bean
                        // reports the text "null" twice.
                        if (detailShopBean != null) {
                            //结果码正常
                            if ("200".equals(detailShopBean.getStatus())) {
                                shopDetailP.onSuccess(detailShopBean);//请求成功
                            } else {
                                //结果码异常
                                shopDetailP.onError(detailShopBean.getStatus(), detailShopBean.getMsg());
                            }
                        } else {
                            //没获取到数据
                            shopDetailP.onError("null", "null");
                        }

                        shopDetailP.onFinish();//完成后的操作
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An empty or null message is replaced by "", so the presenter always gets
                        // a non-null string.
                        shopDetailP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        shopDetailP.onFinish();//完成后的操作
                    }

                    // Does nothing, so completion caused by the DESTROY binding triggers no
                    // onFinish.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}

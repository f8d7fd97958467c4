/*
 * Fetches one page of a category's sub-item list and reports the outcome through RequestSortSubP
 * callbacks. onRequestSortSubList checks connectivity, builds the query map with setHashMap, runs
 * the sortSub call on an IO thread and delivers results on the Android main thread. Offline,
 * success, server-error and transport-failure paths each end with onFinish. A stream that the
 * activity's DESTROY event cuts off ends without it.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Sort_SubItemBean;
import com.wd.groupbuying.http.api.model.RequestSortSubM;
import com.wd.groupbuying.http.api.persenter.RequestSortSubP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * <p>描述：分类子项商品列表查询接口的M层实现类</p>
 */

public class RequestSortSubMImpl implements RequestSortSubM {

    public RequestSortSubMImpl() {

    }

    /**
     * Stores the four arguments under fixed keys, with ints boxed. For example setHashMap(3, 12,
     * "price", 1) gives level1=3, level2=12, sort="price", page=1, and a null sort is stored as a
     * null value.
     */
    private HashMap<String, Object> setHashMap(int level1, int level2, String sort, int page) {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("level1", level1);
        hashMap.put("level2", level2);
        hashMap.put("sort", sort);
        hashMap.put("page", page);
        return hashMap;
    }

    @Override
    public void onRequestSortSubList(int level1, int level2, String sort, int page, LifecycleProvider lifecycleProvider, final RequestSortSubP sortSubP) {

        // The offline path returns before onLoading, so the callback sees onNetworkDisable
        // followed by onFinish and no loading step.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            sortSubP.onNetworkDisable();
            sortSubP.onFinish();
            return;
        }

        // onLoading runs on the caller's thread before the request starts, while observeOn moves
        // every later callback to the main thread.
        sortSubP.onLoading();

        //请求数据
        RetrofitWrapper
                .getInstance()
                .create(AllService.class)
                .sortSub(setHashMap(level1, level2, sort, page))
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.<Sort_SubItemBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Sort_SubItemBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Sort_SubItemBean sort_subBean) {

                        // Only a status equal to "200" counts as success. Any other status, null
                        // included, goes to onError with the server message: "500" gives
                        // onError("500", msg). A null bean reports both values as the text "null".
                        if (sort_subBean != null) {
                            //结果码正常
                            if ("200".equals(sort_subBean.getStatus())) {
                                sortSubP.onSuccess(sort_subBean);//请求成功
                            } else {
                                //结果码异常
                                sortSubP.onError(sort_subBean.getStatus(), sort_subBean.getMsg());
                            }
                        } else {
                            //没获取到数据
                            sortSubP.onError("null", "null");
                        }

                        sortSubP.onFinish();//完成后的操作
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty exception message becomes "", so onFailure never
                        // receives null.
                        sortSubP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        sortSubP.onFinish();//完成后的操作
                    }

                    // Left empty, so a stream ended by DESTROY produces no onFinish.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}

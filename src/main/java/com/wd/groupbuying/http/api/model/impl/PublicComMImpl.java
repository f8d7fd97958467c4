/*
 * Submits a commander subsidy request through AllService.publicCom and reports the Shop_PublicBean
 * result straight to a PublicComV view. The class extends BaseImpl, receives its Context and view
 * once in the constructor, and gets its lifecycle provider from BaseImpl through
 * getActivityLifecycleProvider(). onPublicCom checks connectivity, signals loading, and sends the
 * four parameters packed by setHashMap on the io scheduler with delivery on the main thread.
 * Status "200" reaches onSuccess, other beans onError and thrown errors onFailure. The onNext and
 * onError paths each call onFinish and then doDestroy().
 */
package com.wd.groupbuying.http.api.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Shop_PublicBean;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;
import com.wd.groupbuying.http.api.view.PublicComV;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * @Description: 发起团长补贴的数据交互
 */
public class PublicComMImpl extends BaseImpl {

    //View
    private PublicComV publicComV;

    /**
     * The Context goes to BaseImpl's constructor, and the view is kept for all later calls.
     */
    public PublicComMImpl(Context mContext, PublicComV publicComV) {
        super(mContext);
        this.publicComV = publicComV;
    }

    /**
     * Builds a new map on each call. subsidy stays a String and is not parsed. For example, (3,
     * 15, "2.50", 8) gives qualificationId=3, itemId=15, subsidy="2.50" and commanderId=8.
     */
    private HashMap<String, Object> setHashMap(int qualificationId, int itemId, String subsidy, int commanderId) {
        //参数
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("qualificationId", qualificationId);
        hashMap.put("itemId", itemId);
        hashMap.put("subsidy", subsidy);
        hashMap.put("commanderId", commanderId);
        return hashMap;
    }

    public void onPublicCom(int qualificationId, int itemId, String subsidy, int commanderId) {
        //判断网络状态
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            publicComV.onNetworkDisable();
            publicComV.onFinish();
            // The offline path calls onFinish but not doDestroy.
            return;
        }
        publicComV.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .publicCom(setHashMap(qualificationId, itemId, subsidy, commanderId))
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(getActivityLifecycleProvider().<Shop_PublicBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Shop_PublicBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Shop_PublicBean bean) {
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                publicComV.onSuccess(bean);
                            } else {
                                publicComV.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            publicComV.onError("null", "null");  //数据为空异常
                        }
                        publicComV.onFinish();
                        // doDestroy runs after onFinish, so the view has been notified first. It
                        // is not reached when the stream ends through onComplete.
                        doDestroy();
                    }

                    @Override
                    public void onError(Throwable e) {
                        publicComV.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        publicComV.onFinish();
                        doDestroy();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

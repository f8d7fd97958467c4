/*
 * Sends a changed commander subsidy and reports the outcome through EditComP. setHashMap builds
 * the request body from the three values, the call runs on an io thread, and the response, read
 * only as a BaseBean, is checked on the main thread. Each outcome is one of onSuccess, onError or
 * onFailure followed by onFinish.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.model.EditComM;
import com.wd.groupbuying.http.api.persenter.EditComP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * @Description: 修改团长补贴接口的数据交互
 */
public class EditComMImpl implements EditComM {

    /**
     * commanderId and subsidy stay strings while itemId is boxed to Integer, so a call with ("12",
     * 5, "3.5") yields {commanderId="12", itemId=5, subsidy="3.5"}; null arguments are stored as
     * null values.
     */
    private HashMap<String, Object> setHashMap(String commanderId, int itemId, String subsidy) {
        //参数
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("commanderId", commanderId);
        hashMap.put("itemId", itemId);
        hashMap.put("subsidy", subsidy);
        return hashMap;
    }

    @Override
    public void onEditCom(String commanderId, int itemId, String subsidy, LifecycleProvider lifecycleProvider, EditComP editComP) {
        //判断网络状态
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            // Offline, onNetworkDisable and onFinish are sent and setHashMap is never called.
            editComP.onNetworkDisable();
            editComP.onFinish();
            return;
        }
        editComP.onLoading();
        // The map is built on the calling thread while the call is assembled; only the request
        // itself runs on the io thread.
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .editCom(setHashMap(commanderId, itemId, subsidy))
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .compose(lifecycleProvider.<BaseBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean != null) {
                            // onSuccess gets the BaseBean itself; any status other than "200" goes
                            // to onError.
                            if ("200".equals(bean.getStatus())) {
                                editComP.onSuccess(bean);
                            } else {
                                editComP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            editComP.onError("null", "null");  //数据为空异常
                        }
                        editComP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onFailure receives "" instead of a null or empty message.
                        editComP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        editComP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}

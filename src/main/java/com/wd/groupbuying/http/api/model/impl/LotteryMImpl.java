/*
 * Runs the parameterless lottery request and maps its reply onto LotteryP callbacks. After a
 * connectivity check it sends onLoading, calls the service on the io scheduler and delivers the
 * result on the main thread. No lifecycle provider is taken or composed in, so this subscription
 * is not tied to any activity event. It runs until the request succeeds or fails.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Luck_PanLotteryBean;
import com.wd.groupbuying.http.api.model.LotteryM;
import com.wd.groupbuying.http.api.persenter.LotteryP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;
import com.wd.groupbuying.utils.log.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 转盘抽奖的数据逻辑
 */
public class LotteryMImpl implements LotteryM {

    @Override
    public void onLuckPanLottery(LotteryP lotteryP) {
        //判断网络状态
        if (NetWorkUtils.getInstance().checkNetworkConnect() == false) {
            // Offline reports only onNetworkDisable; onFinish is not called on this path.
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .luckPanLottery()
                .subscribeOn(Schedulers.io())//指定请求数据在io线程
                .observeOn(AndroidSchedulers.mainThread())//指定响应结果在主线程
                .subscribe(new Observer<Luck_PanLotteryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Luck_PanLotteryBean bean) {
                        // Logs the reply under the tag gtt_tag before the status is examined.
                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            // Success means the exact status string "200". Any other status,
                            // including null, goes to onError together with the server message.
                            if ("200".equals(bean.getStatus())) {
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");  //数据为空异常
                        }
                        lotteryP.onFinish();
                    }

                    // Errors become onFailure, carrying the message or an empty string when it is
                    // missing, and are then followed by onFinish.
                    @Override
                    public void onError(Throwable e) {
                        //请求异常，把错误信息交给回调
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

/*
 * Presenter for the lottery draw that forwards the model's callbacks unchanged to a LotteryV. It
 * neither extends BaseImpl nor takes a Context. As a result, onLuckPanLottery gives the model only
 * this presenter as the callback and supplies no lifecycle provider.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import com.wd.groupbuying.http.api.bean.Luck_PanLotteryBean;
import com.wd.groupbuying.http.api.model.LotteryM;
import com.wd.groupbuying.http.api.model.impl.LotteryMImpl;
import com.wd.groupbuying.http.api.persenter.LotteryP;
import com.wd.groupbuying.http.api.view.LotteryV;

/**
 * <p>描述：抽奖接口的P层实现类</p>
 */

public class LotteryPImpl implements LotteryP {

    //Model
    private LotteryM lotteryM;

    //View
    private LotteryV lotteryV;

    public LotteryPImpl(LotteryV lotteryV) {
        // The model is created per presenter and kept for every later draw.
        this.lotteryM = new LotteryMImpl();
        this.lotteryV = lotteryV;
    }

    @Override
    public void onLuckPanLottery() {
        // No lifecycle provider is passed, unlike the BaseImpl-based presenters.
        lotteryM.onLuckPanLottery(this);
    }

    @Override
    public void onSuccess(Luck_PanLotteryBean luckBean) {
        lotteryV.onSuccess(luckBean);
    }

    @Override
    public void onNetworkDisable() {
        lotteryV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        lotteryV.onVerification(message);
    }

    @Override
    public void onLoading() {
        lotteryV.onLoading();
    }

    @Override
    public void onReLogin() {
        lotteryV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        lotteryV.onError(code,msg);
    }

    @Override
    public void onFailure(String message) {
        lotteryV.onFailure(message);
    }

    @Override
    public void onFinish() {
        // Only the view is notified, with no teardown step.
        lotteryV.onFinish();
    }
}

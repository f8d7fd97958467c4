/*
 * Reports wheel events to the host: an invite tap, the LotteryBean drawn when a spin ends, and
 * Nofication.
 */
package com.wd.groupbuying.ui.callback;

import com.wd.groupbuying.http.api.bean.Luck_PanLotteryBean;

/**
 * <p>描述：幸运大转盘回调：邀请、抽奖结束、抽奖失败提示</p>
 */
public interface OnLuckPanListener {

    void onInvite();

    void onLotteryEnd(Luck_PanLotteryBean.LotteryBean lotteryBean);

    void Nofication();
}

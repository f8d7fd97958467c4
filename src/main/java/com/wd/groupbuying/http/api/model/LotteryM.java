/*
 * Declares one parameterless lottery request whose outcome goes to the given LotteryP.
 */
package com.wd.groupbuying.http.api.model;

import com.wd.groupbuying.http.api.persenter.LotteryP;

/**
 * @Description: 转盘抽奖的接口
 */
public interface LotteryM {
    void onLuckPanLottery(LotteryP luckPanLotteryP);
}

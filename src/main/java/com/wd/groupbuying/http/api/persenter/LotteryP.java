package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Luck_PanLotteryBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：抽奖接口的P层回调</p>
 */

public interface LotteryP extends BaseP{

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Luck_PanLotteryBean luckBean);

    /**
     * 发起请求
     */
    void onLuckPanLottery();
}

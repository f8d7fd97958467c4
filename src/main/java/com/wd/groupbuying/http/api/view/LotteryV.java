package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Luck_PanLotteryBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：转盘抽奖接口的V层回调</p>
 */
public interface LotteryV extends BaseV {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Luck_PanLotteryBean luckPanLotteryBean);
}

package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Luck_PanDetailBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：抽奖机会详情接口的P层回调</p>
 */
public interface LuckDetailP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Luck_PanDetailBean luck_PanDetailBean);

    /**
     * 发起请求
     */
    void onQueryLuckDetail();
}

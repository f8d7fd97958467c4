package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Luck_PanDetailBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：抽奖机会详情接口的V层回调</p>
 */
public interface LuckDetailV extends BaseV {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Luck_PanDetailBean luck_PanDetailBean);
}

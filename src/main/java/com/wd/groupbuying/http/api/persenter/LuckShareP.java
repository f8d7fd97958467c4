package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Luck_ShareBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：抽奖分享接口的P层回调</p>
 */
public interface LuckShareP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Luck_ShareBean luck_ShareBean);

    /**
     * 发起请求
     */
    void onLuckShare();
}

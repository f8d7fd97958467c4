package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Luck_ShareBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：抽奖分享接口的V层回调</p>
 */
public interface LuckShareV extends BaseV {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Luck_ShareBean luck_ShareBean);
}

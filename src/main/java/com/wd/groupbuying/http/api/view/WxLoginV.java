package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Login_WxBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：微信登录接口的V层回调</p>
 */
public interface WxLoginV extends BaseV {

    /**
     * 登录成功之后的回调
     */
    void onSuccess(Login_WxBean bean);
}

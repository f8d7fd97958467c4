package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Login_WxBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：微信登录接口的P层回调</p>
 */
public interface WxLoginP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Login_WxBean bean);

    /**
     * 发起请求，code为微信授权返回的code
     */
    void onWxLogin(String code);
}

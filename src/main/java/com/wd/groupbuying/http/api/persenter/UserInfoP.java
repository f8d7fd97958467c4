package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Info_Bean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：我的信息接口的P层回调</p>
 */

public interface UserInfoP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Info_Bean bean);

    /**
     * 发起请求
     */
    void onQueryUserInfo();
}

package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Home_Bean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：首页数据接口的P层回调</p>
 */

public interface AppMainP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Home_Bean bean);

    /**
     * 发起请求
     */
    void onAppMain();
}

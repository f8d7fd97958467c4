package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Run_MainBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：首页跑马灯接口的P层回调</p>
 */

public interface RequestRunMainP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Run_MainBean bean);

    /**
     * 发起请求
     */
    void onRequest();
}

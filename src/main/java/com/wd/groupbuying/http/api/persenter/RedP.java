package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.RedBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：查询用户订单列表接口的P层回调</p>
 */

public interface RedP extends BaseP{

    /**
     * 请求成功之后的回调
     */
    void onSuccess(RedBean redBean);

    /**
     * 发起请求
     */
    void onQueryOrder(int status, int page);
}

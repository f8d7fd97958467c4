package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.My_EvaBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：商品评价接口的P层回调</p>
 */

public interface MyEvaP extends BaseP{

    /**
     * 请求成功之后的回调
     */
    void onSuccess(My_EvaBean evaBean);

    /**
     * 发起请求
     */
    void onQueryMyEva(String value);
}

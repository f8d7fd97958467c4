package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.RedBag_InfoBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：拆红包接口的回调</p>
 */
public interface RedInfoP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(RedBag_InfoBean bean);

    /**
     * 发起请求
     */
    void onOpenRedBag();
}

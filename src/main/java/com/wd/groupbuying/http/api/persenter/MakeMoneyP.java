package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.MakeMoney_OrderBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：我的参与列表接口的P层回调</p>
 */
public interface MakeMoneyP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(MakeMoney_OrderBean bean);

    /**
     * 发起请求
     */
    void onQueryOrder(String mark, int page, int count);
}

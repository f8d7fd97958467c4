package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.MakeMoney_OrderBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：我的参与列表接口的V层回调</p>
 */
public interface MakeMoneyV extends BaseV {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(MakeMoney_OrderBean bean);
}

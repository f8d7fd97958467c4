/*
 * View callbacks: BaseV's shared events plus onSuccess carrying the parsed MakeMoney_SaveBean.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.MakeMoney_SaveBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：抢购下单接口的V层回调</p>
 */
public interface MakeMoneySaveV extends BaseV {

    void onSuccess(MakeMoney_SaveBean bean);
}

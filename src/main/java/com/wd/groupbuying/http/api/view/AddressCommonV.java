/*
 * View callbacks: BaseV's shared events plus onSuccess with the parsed Address_CommonBean.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Address_CommonBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：新增收货地址接口的V层回调</p>
 */
public interface AddressCommonV extends BaseV {

    void onSuccess(Address_CommonBean bean);
}

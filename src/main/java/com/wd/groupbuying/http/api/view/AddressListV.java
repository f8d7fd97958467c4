/*
 * View callbacks: BaseV's shared events plus onSuccess carrying the parsed Address_ListBean.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Address_ListBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：收货地址列表接口的V层回调</p>
 */
public interface AddressListV extends BaseV {

    void onSuccess(Address_ListBean bean);
}

package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Address_ListBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：收货地址列表接口的P层回调</p>
 */

public interface AddressListP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Address_ListBean bean);

    /**
     * 发起请求
     */
    void onQueryAddressList();
}

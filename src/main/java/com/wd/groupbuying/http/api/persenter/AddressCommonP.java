package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Address_Bean;
import com.wd.groupbuying.http.api.bean.Address_CommonBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：新增收货地址接口的P层回调</p>
 */

public interface AddressCommonP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Address_CommonBean bean);

    /**
     * 发起请求
     */
    void onRequestAddData(Address_Bean address_bean);
}

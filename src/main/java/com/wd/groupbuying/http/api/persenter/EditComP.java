package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：修改团长补贴接口的P层回调</p>
 */

public interface EditComP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(BaseBean bean);

    /**
     * 发起请求
     */
    void onEditCom(String commanderId, int itemId, String subsidy);
}

package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Luck_UserBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：用户转盘状态接口的P层回调</p>
 */

public interface LuckUserP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Luck_UserBean bean);

    /**
     * 发起请求
     */
    void onQueryInfo();
}

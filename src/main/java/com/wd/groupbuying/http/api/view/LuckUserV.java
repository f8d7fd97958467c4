/*
 * View callbacks: BaseV's shared events plus onSuccess with the Luck_UserBean.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Luck_UserBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：用户转盘状态接口的V层回调</p>
 */
public interface LuckUserV extends BaseV {

    void onSuccess(Luck_UserBean bean);
}

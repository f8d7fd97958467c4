/*
 * View callbacks: BaseV's shared events plus onSuccess with the Info_Bean.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Info_Bean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：我的信息接口的V层回调</p>
 */
public interface UserInfoV extends BaseV {

    void onSuccess(Info_Bean bean);
}

/*
 * View callbacks: BaseV's shared events plus onSuccess with the Home_Bean.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Home_Bean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：首页数据接口的V层回调</p>
 */
public interface AppMainV extends BaseV {

    void onSuccess(Home_Bean bean);
}

/*
 * View callbacks: BaseV's shared events plus onSuccess with the Run_MainBean.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Run_MainBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：首页跑马灯接口的V层回调</p>
 */
public interface RequestRunMainV extends BaseV {

    void onSuccess(Run_MainBean bean);
}

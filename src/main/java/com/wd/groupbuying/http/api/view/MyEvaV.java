/*
 * View callbacks: BaseV's shared events plus onSuccess with the My_EvaBean.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.My_EvaBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：我的评价接口的V层回调</p>
 */
public interface MyEvaV extends BaseV {

    void onSuccess(My_EvaBean bean);
}

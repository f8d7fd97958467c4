/*
 * View callbacks: BaseV's shared events plus onSuccess carrying the parsed CenterEnertyBean.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.CenterEnertyBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：商品参与记录（能量）接口的V层回调</p>
 */
public interface CenterEnertyV extends BaseV {

    void onSuccess(CenterEnertyBean bean);
}

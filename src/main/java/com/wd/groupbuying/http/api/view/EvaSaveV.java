/*
 * View callbacks: BaseV's shared events plus onSuccess with a BaseBean result.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：发表评价接口的V层回调</p>
 */
public interface EvaSaveV extends BaseV {

    void onSuccess(BaseBean bean);
}

/*
 * View callbacks: BaseV's shared events plus onSuccess with a plain BaseBean.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：修改团长补贴接口的V层回调</p>
 */
public interface EditComV extends BaseV {

    void onSuccess(BaseBean bean);
}

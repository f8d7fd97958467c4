/*
 * View callbacks: BaseV's shared events plus onSuccess carrying the parsed Sort_MainBean.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Sort_MainBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：一级分类接口的V层回调</p>
 */
public interface RequestSortMainV extends BaseV {

    void onSuccess(Sort_MainBean bean);
}

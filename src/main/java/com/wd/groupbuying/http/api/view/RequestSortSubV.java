/*
 * View callbacks: BaseV's shared events plus onSuccess carrying a Sort_SubItemBean page.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Sort_SubItemBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：分类商品接口的V层回调</p>
 */
public interface RequestSortSubV extends BaseV {

    void onSuccess(Sort_SubItemBean bean);
}

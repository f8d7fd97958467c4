package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Sort_MainBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：一级分类接口的P层回调</p>
 */

public interface RequestSortMainP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Sort_MainBean bean);

    /**
     * 发起请求
     */
    void onRequest();
}

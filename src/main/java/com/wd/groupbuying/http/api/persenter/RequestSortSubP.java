package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Sort_SubItemBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：分类子项商品列表查询接口的P层回调</p>
 */

public interface RequestSortSubP extends BaseP{

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Sort_SubItemBean subBean);

    /**
     * 发起请求
     */
    void onRequestSub(int level1, int level2, String sort, int page);
}

package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Recommend_Bean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：推荐商品接口的P层回调</p>
 */

public interface RecommendP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Recommend_Bean bean);

    /**
     * 发起请求
     */
    void onQueryRecommend(int page);
}

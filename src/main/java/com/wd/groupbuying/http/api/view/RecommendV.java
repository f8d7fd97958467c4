/*
 * View callbacks: BaseV's shared events plus onSuccess with a Recommend_Bean page.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Recommend_Bean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：推荐商品接口的V层回调</p>
 */
public interface RecommendV extends BaseV {

    void onSuccess(Recommend_Bean bean);
}

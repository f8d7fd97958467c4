package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Evaluation_Bean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：商品评论列表接口的P层回调</p>
 */

public interface EvaluationP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Evaluation_Bean bean);

    /**
     * 发起请求
     */
    void onQueryEvaluation(int itemId, int page);
}

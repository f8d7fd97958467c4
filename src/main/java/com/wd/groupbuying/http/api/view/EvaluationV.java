/*
 * View callbacks: BaseV's shared events plus onSuccess carrying the parsed Evaluation_Bean.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Evaluation_Bean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：商品评论列表接口的V层回调</p>
 */
public interface EvaluationV extends BaseV {

    void onSuccess(Evaluation_Bean bean);
}

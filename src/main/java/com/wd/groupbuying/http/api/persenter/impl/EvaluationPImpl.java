/*
 * Presenter for a paged query by item. onQueryEvaluation passes itemId and page to EvaluationM,
 * and the resulting Evaluation_Bean or status callback is forwarded to EvaluationV without change.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Evaluation_Bean;
import com.wd.groupbuying.http.api.model.EvaluationM;
import com.wd.groupbuying.http.api.model.impl.EvaluationMImpl;
import com.wd.groupbuying.http.api.persenter.EvaluationP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.EvaluationV;

/**
 * <p>描述：商品评论列表接口的P层实现类</p>
 */

public class EvaluationPImpl extends BaseImpl implements EvaluationP {

    //Model
    private EvaluationM evaluationM;

    //View
    private EvaluationV evaluationV;

    /**
     * A new EvaluationMImpl for each presenter means presenters never share a model object.
     */
    public EvaluationPImpl(Context mContext, EvaluationV evaluationV) {
        super(mContext);
        this.evaluationM = new EvaluationMImpl();
        this.evaluationV = evaluationV;
    }

    @Override
    public void onSuccess(Evaluation_Bean bean) {
        evaluationV.onSuccess(bean);
    }

    @Override
    public void onQueryEvaluation(int itemId, int page) {
        // page is forwarded as is, so the caller decides the numbering, for example whether the
        // first page is 0 or 1. The presenter then supplies the lifecycle provider and itself as
        // callback.
        evaluationM.onQueryEvaluation(itemId, page, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        evaluationV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        evaluationV.onVerification(message);
    }

    @Override
    public void onLoading() {
        evaluationV.onLoading();
    }

    @Override
    public void onReLogin() {
        evaluationV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        evaluationV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        evaluationV.onFailure(message);
    }

    @Override
    public void onFinish() {
        evaluationV.onFinish();
        // This order keeps the view's onFinish ahead of doDestroy.
        doDestroy();
    }
}

/*
 * Fetches recommended items page by page. onQueryRecommend hands the page number to a
 * RecommendMImpl model, together with BaseImpl's lifecycle provider and this presenter as the
 * listener. Every answer the model sends back, whether a Recommend_Bean or a status call, is
 * forwarded to the RecommendV view without change.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Recommend_Bean;
import com.wd.groupbuying.http.api.model.RecommendM;
import com.wd.groupbuying.http.api.model.impl.RecommendMImpl;
import com.wd.groupbuying.http.api.persenter.RecommendP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.RecommendV;

/**
 * <p>描述：推荐商品接口的P层实现类</p>
 */

public class RecommendPImpl extends BaseImpl implements RecommendP {

    //Model
    private RecommendM recommendM;

    //View
    private RecommendV recommendV;

    /**
     * One model instance is created here for the presenter's lifetime; the view is kept as given
     * and must not be null.
     */
    public RecommendPImpl(Context mContext, RecommendV recommendV) {
        super(mContext);
        this.recommendM = new RecommendMImpl();
        this.recommendV = recommendV;
    }

    @Override
    public void onSuccess(Recommend_Bean bean) {
        recommendV.onSuccess(bean);
    }

    /**
     * The page number is not stored or validated, so the caller decides which page comes next and
     * handles any out-of-range value.
     */
    @Override
    public void onQueryRecommend(int page) {
        recommendM.onQueryRecommend(page, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        recommendV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        recommendV.onVerification(message);
    }

    @Override
    public void onLoading() {
        recommendV.onLoading();
    }

    @Override
    public void onReLogin() {
        recommendV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        recommendV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        recommendV.onFailure(message);
    }

    /**
     * The view finishes before BaseImpl's doDestroy runs.
     */
    @Override
    public void onFinish() {
        recommendV.onFinish();
        doDestroy();
    }
}

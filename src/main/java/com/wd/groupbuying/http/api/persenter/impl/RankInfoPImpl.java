/*
 * Presenter for the rank information query. onQueryRankInfo passes the id, the activity lifecycle
 * provider from BaseImpl and itself to RankInfoMImpl, and each model callback is forwarded to a
 * RankInfoV without change. onFinish tells the view the request ended and then calls doDestroy.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Rank_InfoBean;
import com.wd.groupbuying.http.api.model.RankInfoM;
import com.wd.groupbuying.http.api.model.impl.RankInfoMImpl;
import com.wd.groupbuying.http.api.persenter.RankInfoP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.RankInfoV;

/**
 * <p>描述：排行信息接口的P层实现类</p>
 */

public class RankInfoPImpl extends BaseImpl implements RankInfoP {

    //Model
    private RankInfoM rankInfoM;

    //View
    private RankInfoV rankInfoV;

    public RankInfoPImpl(Context mContext, RankInfoV rankInfoV) {
        super(mContext);
        // Each presenter holds its own RankInfoMImpl, created at construction.
        this.rankInfoM = new RankInfoMImpl();
        this.rankInfoV = rankInfoV;
    }

    @Override
    public void onSuccess(Rank_InfoBean rankInfoBean) {
        rankInfoV.onSuccess(rankInfoBean);
    }

    @Override
    public void onQueryRankInfo(int id) {
        // The id is forwarded unchanged. Callbacks return to this presenter and stop after the
        // activity's DESTROY event.
        rankInfoM.onQueryRankInfo(id,getActivityLifecycleProvider(),this);
    }

    @Override
    public void onNetworkDisable() {
        // Forwarded as is, with no state kept in the presenter.
        rankInfoV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        rankInfoV.onVerification(message);
    }

    @Override
    public void onLoading() {
        rankInfoV.onLoading();
    }

    @Override
    public void onReLogin() {
        rankInfoV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        rankInfoV.onError(code,msg);
    }

    @Override
    public void onFailure(String message) {
        rankInfoV.onFailure(message);
    }

    @Override
    public void onFinish() {
        rankInfoV.onFinish();
        // Called after the view's onFinish, so the view always hears about completion before
        // doDestroy.
        doDestroy();
    }
}

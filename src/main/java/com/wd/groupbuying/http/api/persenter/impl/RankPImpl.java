/*
 * Loads a page of ranking data. onQueryRank passes the page number to a RankMImpl model, with
 * BaseImpl's lifecycle provider and this presenter as the callback. The model's Rank_Bean result
 * and status calls return here, and each is forwarded to the RankV view unchanged.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Rank_Bean;
import com.wd.groupbuying.http.api.model.RankM;
import com.wd.groupbuying.http.api.model.impl.RankMImpl;
import com.wd.groupbuying.http.api.persenter.RankP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.RankV;

/**
 * <p>描述：排行榜接口的P层实现类</p>
 */

public class RankPImpl extends BaseImpl implements RankP {

    //Model
    private RankM rankM;

    //View
    private RankV rankV;

    /**
     * The model is owned by this presenter and reused across page requests; the view must be
     * non-null.
     */
    public RankPImpl(Context mContext, RankV rankV) {
        super(mContext);
        this.rankM = new RankMImpl();
        this.rankV = rankV;
    }

    @Override
    public void onSuccess(Rank_Bean bean) {
        rankV.onSuccess(bean);
    }

    /**
     * No range check is made on page here; 0 or a negative value reaches the model as is, and no
     * current page is stored.
     */
    @Override
    public void onQueryRank(int page) {
        rankM.onQueryRank(page, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        rankV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        rankV.onVerification(message);
    }

    @Override
    public void onLoading() {
        rankV.onLoading();
    }

    @Override
    public void onReLogin() {
        rankV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        rankV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        rankV.onFailure(message);
    }

    /**
     * Calls the view's onFinish first, then BaseImpl's doDestroy.
     */
    @Override
    public void onFinish() {
        rankV.onFinish();
        doDestroy();
    }
}

/*
 * Presenter that fetches a Luck_UserBean through LuckUserM via onQueryInfo and mirrors every model
 * callback onto LuckUserV. Its only addition is a doDestroy call when the request finishes.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.Luck_UserBean;
import com.wd.groupbuying.http.api.model.LuckUserM;
import com.wd.groupbuying.http.api.model.impl.LuckUserMImpl;
import com.wd.groupbuying.http.api.persenter.LuckUserP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.LuckUserV;

/**
 * <p>描述：用户转盘状态接口的P层实现类</p>
 */

public class LuckUserPImpl extends BaseImpl implements LuckUserP {

    //Model
    private LuckUserM luckUserM;

    //View
    private LuckUserV luckUserV;

    /**
     * A model instance is created for each presenter; the view is kept as given, so a null view
     * would throw at the first callback.
     */
    public LuckUserPImpl(Context mContext, LuckUserV luckUserV) {
        super(mContext);
        this.luckUserM = new LuckUserMImpl();
        this.luckUserV = luckUserV;
    }

    @Override
    public void onSuccess(Luck_UserBean bean) {
        luckUserV.onSuccess(bean);
    }

    @Override
    public void onQueryInfo() {
        // There are no request parameters; the model gets BaseImpl's lifecycle provider and this
        // presenter as callback.
        luckUserM.onQueryInfo(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        luckUserV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        luckUserV.onVerification(message);
    }

    @Override
    public void onLoading() {
        luckUserV.onLoading();
    }

    @Override
    public void onReLogin() {
        luckUserV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        luckUserV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        luckUserV.onFailure(message);
    }

    @Override
    public void onFinish() {
        luckUserV.onFinish();
        // Placed after the view's onFinish so the view completes its finish handling before
        // doDestroy.
        doDestroy();
    }
}

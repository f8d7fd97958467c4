/*
 * Runs the query behind onQueryMyEva by handing a string to a MyEvaMImpl model, along with
 * BaseImpl's lifecycle provider and this presenter as the listener. The model's answer and status
 * calls return through the methods below, and each one is forwarded to the MyEvaV view unchanged.
 * onFinish also calls doDestroy after the view has been told.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.My_EvaBean;
import com.wd.groupbuying.http.api.model.MyEvaM;
import com.wd.groupbuying.http.api.model.impl.MyEvaMImpl;
import com.wd.groupbuying.http.api.persenter.MyEvaP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.MyEvaV;

/**
 * <p>描述：我的评价接口的P层实现类</p>
 */

public class MyEvaPImpl extends BaseImpl implements MyEvaP {

    //Model
    private MyEvaM myEvaM;

    //View
    private MyEvaV myEvaV;

    /**
     * The model is built eagerly, one per presenter; the stored view must not be null, since each
     * callback calls it directly.
     */
    public MyEvaPImpl(Context mContext, MyEvaV myEvaV) {
        super(mContext);
        this.myEvaM = new MyEvaMImpl();
        this.myEvaV = myEvaV;
    }

    @Override
    public void onSuccess(My_EvaBean bean) {
        myEvaV.onSuccess(bean);
    }

    /**
     * The value string is neither checked nor trimmed here, so null or empty input is left to the
     * model.
     */
    @Override
    public void onQueryMyEva(String value) {
        myEvaM.onQueryMyEva(value, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        myEvaV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        myEvaV.onVerification(message);
    }

    @Override
    public void onLoading() {
        myEvaV.onLoading();
    }

    @Override
    public void onReLogin() {
        myEvaV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        myEvaV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        myEvaV.onFailure(message);
    }

    /**
     * The view hears onFinish before BaseImpl's doDestroy runs.
     */
    @Override
    public void onFinish() {
        myEvaV.onFinish();
        doDestroy();
    }
}

/*
 * Presenter that submits a change through EditComM using a String commanderId, an int itemId and a
 * String subsidy. It relays the BaseBean reply and every status callback to EditComV.
 */
package com.wd.groupbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.model.EditComM;
import com.wd.groupbuying.http.api.model.impl.EditComMImpl;
import com.wd.groupbuying.http.api.persenter.EditComP;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.EditComV;

/**
 * <p>描述：修改团长补贴接口的P层实现类</p>
 */

public class EditComPImpl extends BaseImpl implements EditComP {

    //Model
    private EditComM editComM;

    //View
    private EditComV editComV;

    /**
     * A model is created here for each presenter; the view is stored as given and dereferenced in
     * every callback.
     */
    public EditComPImpl(Context mContext, EditComV editComV) {
        super(mContext);
        this.editComM = new EditComMImpl();
        this.editComV = editComV;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        editComV.onSuccess(bean);
    }

    @Override
    public void onEditCom(String commanderId, int itemId, String subsidy) {
        // commanderId and subsidy stay strings all the way to the model, so any formatting of them
        // is the caller's job. The lifecycle provider and this presenter are appended last.
        editComM.onEditCom(commanderId, itemId, subsidy, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        editComV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        editComV.onVerification(message);
    }

    @Override
    public void onLoading() {
        editComV.onLoading();
    }

    @Override
    public void onReLogin() {
        editComV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        editComV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        editComV.onFailure(message);
    }

    @Override
    public void onFinish() {
        editComV.onFinish();
        // doDestroy runs only after the view has handled onFinish.
        doDestroy();
    }
}

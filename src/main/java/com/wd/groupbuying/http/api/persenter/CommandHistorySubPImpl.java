/*
 * Presenter for the commander history query, linking CommandHisttorySubMImpl to a
 * CommandHistorySubV. onRequestSub hands the id to the model together with the activity lifecycle
 * provider from BaseImpl and passes itself as the callback. Each callback from the model is
 * forwarded unchanged to the view. onFinish only notifies the view and calls no teardown, unlike
 * presenters here that end with doDestroy.
 */
package com.wd.groupbuying.http.api.persenter;

import android.content.Context;

import com.wd.groupbuying.http.api.bean.CommanderHistoryBean;
import com.wd.groupbuying.http.api.model.CommandHistorySubM;
import com.wd.groupbuying.http.api.model.impl.CommandHisttorySubMImpl;
import com.wd.groupbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.groupbuying.http.api.view.CommandHistorySubV;

/**
 * <p>描述：团长历史记录查询接口的P层实现类</p>
 */

public class CommandHistorySubPImpl extends BaseImpl implements CommandHistorySubP {

    //Model
    private CommandHistorySubM historyM;

    //View
    private CommandHistorySubV historyV;

    public CommandHistorySubPImpl(Context mContext,CommandHistorySubV historyV) {
        super(mContext);
        // Each presenter builds its own model instance.
        this.historyM = new CommandHisttorySubMImpl();
        this.historyV = historyV;
    }


    @Override
    public void onSuccess(CommanderHistoryBean commanderBean) {
        historyV.onSuccess(commanderBean);
    }

    @Override
    public void onRequestSub(int id) {
        // The lifecycle provider is read from BaseImpl on every request, and this presenter
        // receives the model's results.
        historyM.onRequestHistoryList(id,getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        historyV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        historyV.onVerification(message);
    }

    @Override
    public void onLoading() {
        historyV.onLoading();
    }

    @Override
    public void onReLogin() {
        historyV.onReLogin();
    }

    @Override
    public void onError(String code, String msg) {
        historyV.onError(code, msg);
    }

    @Override
    public void onFailure(String message) {
        historyV.onFailure(message);
    }

    @Override
    public void onFinish() {
        // No doDestroy follows, so the presenter can issue further requests after one finishes.
        historyV.onFinish();
    }
}

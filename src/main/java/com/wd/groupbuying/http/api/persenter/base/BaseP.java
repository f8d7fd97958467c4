/*
 * Callback set every presenter shares: network off, validation message, loading, re-login, coded
 * error, failure and finish.
 */
package com.wd.groupbuying.http.api.persenter.base;

/**
 * <p>描述：P层公共回调</p>
 */
public interface BaseP {

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String code, String msg);

    void onFailure(String message);

    void onFinish();
}

/*
 * Shared request callbacks: offline, validation message, loading, re-login, coded error, failure,
 * and a final onFinish.
 */
package com.wd.groupbuying.http.api.view.base;

/**
 * <p>描述：V层公共回调</p>
 */
public interface BaseV {

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String code, String message);

    void onFailure(String message);

    void onFinish();
}

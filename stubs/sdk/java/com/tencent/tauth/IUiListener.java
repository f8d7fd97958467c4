// Stand-in for the QQ SDK's IUiListener (com.tencent.tauth), which no Maven registry serves here.
package com.tencent.tauth;

/**
 * Receives the outcome of a QQ request such as a share.
 */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}

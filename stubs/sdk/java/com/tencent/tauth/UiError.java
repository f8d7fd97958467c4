// Stand-in for the QQ SDK's UiError (com.tencent.tauth), which no Maven registry serves here.
// The app only prints it.
package com.tencent.tauth;

public class UiError {

    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    @Override
    public String toString() {
        return "UiError{errorCode=" + errorCode + ", errorMessage=" + errorMessage
                + ", errorDetail=" + errorDetail + "}";
    }
}

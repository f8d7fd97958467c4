/*
 * Adds common headers to every outgoing OkHttp request before passing it on down the chain. On
 * each call it reads the saved login token and push token from SpHelperUtils and the channel code
 * from MyApplication, then picks one of four header sets: the auth token header goes on only when
 * a login token is stored, and the channel header only when the channel code is non-null.
 */
package com.wd.groupbuying.http.api.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.wd.groupbuying.MyApplication;
import com.wd.groupbuying.utils.log.LogUtils;
import com.wd.groupbuying.utils.packag.PackageUtils;
import com.wd.groupbuying.utils.sp.SpHelperUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeadInterceptor implements Interceptor {

    private static String DEVICE = "android";

    /**
     * Passed to versionName on every request, so it has to be assigned before the first request
     * goes out.
     */
    public static Context mContext;

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read fresh on every request, so logging in or out takes effect on the next call with no
        // reset of the interceptor.
        String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");

        Request request = chain.request();

        // Every branch below assigns builder, so it is never null when built at the end.
        Request.Builder builder = null;

        LogUtils.d("请求头信息","request: " + request.url() + " token: " + (String) SpHelperUtils.getInstance().get("PushToken", "")+ "   Coder:"+MyApplication.Code_Inner);

        // TextUtils.isEmpty treats both a missing and an empty token as logged out.
        if (TextUtils.isEmpty(token)) {/* 未登录 */
            if (MyApplication.Code_Inner == null) {
                builder = request.newBuilder()
                        .addHeader("version", PackageUtils.getInstance().versionName(mContext))/* 版本号 */
                        .addHeader("device", DEVICE)/* 平台 */
                        .addHeader("Content-Type", "application/json") /* 设置请求环境参数 */
                        .addHeader("deviceToken", (String) SpHelperUtils.getInstance().get("PushToken", ""));/* 推送token */
            } else {
                builder = request.newBuilder()
                        .addHeader("version", PackageUtils.getInstance().versionName(mContext))/* 版本号 */
                        .addHeader("device", DEVICE)/* 平台 */
                        .addHeader("cahnnel", MyApplication.Code_Inner)/* 渠道号 */
                        .addHeader("Content-Type", "application/json")/* 设置请求环境参数 */
                        .addHeader("deviceToken", (String) SpHelperUtils.getInstance().get("PushToken", ""));/* 推送token */
            }
        } else { /* 已登录 */
            if (MyApplication.Code_Inner == null) {
                builder = request.newBuilder()
                        .addHeader("version", PackageUtils.getInstance().versionName(mContext))/* 版本号 */
                        .addHeader("device", DEVICE)/* 平台 */
                        .addHeader("x-auth-token", token)/* 请求token */
                        .addHeader("deviceToken", (String) SpHelperUtils.getInstance().get("PushToken", ""))/* 推送token */
                        .addHeader("Content-Type", "application/json");/* 设置请求环境参数 */
            } else {
                // For example, with a stored token and a non-null channel code, this adds version,
                // device, cahnnel, x-auth-token, deviceToken and Content-Type. addHeader appends,
                // so a header of the same name already on the request stays beside the new one.
                builder = request.newBuilder()
                        .addHeader("version", PackageUtils.getInstance().versionName(mContext))/* 版本号 */
                        .addHeader("device", DEVICE)/* 平台 */
                        .addHeader("cahnnel", MyApplication.Code_Inner)/* 渠道号 */
                        .addHeader("x-auth-token", token)/* 请求token */
                        .addHeader("deviceToken", (String) SpHelperUtils.getInstance().get("PushToken", ""))/* 推送token */
                        .addHeader("Content-Type", "application/json");/* 设置请求环境参数 */
            }
        }
        return chain.proceed(builder.build());
    }
}

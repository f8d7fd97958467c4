package com.wd.groupbuying;

import android.app.Application;

import com.wd.groupbuying.http.api.interceptor.HeadInterceptor;

/**
 * <p>描述：应用入口，保存渠道号并给网络层与本地存储提供Context</p>
 */
public class MyApplication extends Application {

    //渠道号，HeadInterceptor把它放进请求头
    public static String Code_Inner;

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Code_Inner = getString(R.string.channel_code);
        // The interceptor reads the version and the saved token through this Context.
        HeadInterceptor.mContext = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }
}

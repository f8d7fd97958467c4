/*
 * Builds one shared Retrofit instance whose OkHttp client sends every call through HeadInterceptor
 * with 15-second connect and read timeouts, parses bodies with Gson and returns RxJava2 types.
 * Callers get it with getInstance, then call create to turn an API interface into a working
 * implementation.
 */
package com.wd.groupbuying.http;

import com.wd.groupbuying.MyApplication;
import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.interceptor.HeadInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <p>描述：Retrofit单例，服务器地址取自设置 server_url，每个请求都经过HeadInterceptor</p>
 */
public class RetrofitWrapper {

    private static RetrofitWrapper instance;

    private final Retrofit retrofit;

    private RetrofitWrapper() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeadInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        // The base URL comes from a string resource read through MyApplication, so the first
        // getInstance call must come after the application's onCreate has set that instance.
        retrofit = new Retrofit.Builder()
                .baseUrl(MyApplication.getInstance().getString(R.string.server_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The method is synchronized, so two threads cannot both see null and each build a client.
     */
    public static synchronized RetrofitWrapper getInstance() {
        if (instance == null) {
            instance = new RetrofitWrapper();
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}

package com.wd.groupbuying.http.api.persenter.impl.base;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * <p>描述：P层实现的基类，把页面（RxAppCompatActivity）作为请求的生命周期</p>
 */
public class BaseImpl {

    private Context mContext;

    public BaseImpl(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The screen that started the request; requests stop at its DESTROY event.
     */
    public LifecycleProvider getActivityLifecycleProvider() {
        return (LifecycleProvider) mContext;
    }

    /**
     * Releases the screen once the request has finished.
     */
    public void doDestroy() {
        mContext = null;
    }
}

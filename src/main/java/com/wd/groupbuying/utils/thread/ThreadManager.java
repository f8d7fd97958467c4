/*
 * Hands out process-wide executors, each created on first request and then returned unchanged on
 * every later call. Callers get the shared ThreadManager through getInstance and then pick a
 * getter: one fixed pool of three threads, nine separate single-thread executors, or one cached
 * pool. The executors are held in static fields, so a getter gives the same executor to every
 * caller, and nothing here shuts one down or clears a field.
 */
package com.wd.groupbuying.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadManager {
    /**
     * Set only by getInstance; the executor fields are static, so they are shared by whichever
     * instance calls a getter.
     */
    private static ThreadManager mInstance;
    private static ExecutorService mFixedPoolThread;
    private static ExecutorService singleThreadPool;
    private static ExecutorService singleThreadPool2;
    private static ExecutorService singleThreadPool3;
    private static ExecutorService singleThreadPool4;
    private static ExecutorService singleThreadPool5;
    private static ExecutorService singleThreadPoolcul;
    private static ExecutorService singleThreadPoolhot;
    private static ExecutorService singleThreadPoolRed;
    private static ExecutorService singleThreadPooldraw;
    private static ExecutorService mCacheThreadPool;

    public static ThreadManager getInstance() {
        // The outer null check skips locking once the instance exists; the inner check, made under
        // the class lock, stops two threads that both saw null from each creating one.
        if (mInstance == null) {
            synchronized (ThreadManager.class) {
                if (mInstance == null) {
                    mInstance = new ThreadManager();
                }
            }
        }
        return mInstance;

    }




//    newFixedThreadPool(3) ---> 固定线程池
    public synchronized ExecutorService getFixedPoolThread(){
        // With three threads, a fourth task submitted while all three are busy waits in the pool's
        // queue rather than being rejected.
        if (mFixedPoolThread==null) {
            mFixedPoolThread = Executors.newFixedThreadPool(3);
        }
        return mFixedPoolThread;

    }

//newSingleThreadExecutor() ----> 当前线程池中只有一个线程
    public synchronized ExecutorService getSinglePoolThread(){
        // The synchronized getter makes the null check and the creation one step, so concurrent
        // first calls through the shared instance receive a single executor.
        if (singleThreadPool == null){
            // Tasks given to this executor run one after another in submission order, so they
            // never overlap; each other single-thread getter owns a separate thread, so tasks sent
            // to different getters keep no order between them.
            singleThreadPool = Executors.newSingleThreadExecutor();
        }
        return singleThreadPool;
    }
    //newSingleThreadExecutor() ----> 当前线程池中只有一个线程
    public synchronized ExecutorService getSinglePoolThread2(){
        if (singleThreadPool2 == null){
            singleThreadPool2 = Executors.newSingleThreadExecutor();
        }
        return singleThreadPool2;
    }
    //newSingleThreadExecutor() ----> 当前线程池中只有一个线程
    public synchronized ExecutorService getSinglePoolThreadHot(){
        if (singleThreadPoolhot == null){
            singleThreadPoolhot = Executors.newSingleThreadExecutor();
        }
        return singleThreadPoolhot;
    }
    //newSingleThreadExecutor() ----> 当前线程池中只有一个线程
    public synchronized ExecutorService getSinglePoolThreadCul(){
        if (singleThreadPoolcul == null){
            singleThreadPoolcul = Executors.newSingleThreadExecutor();
        }
        return singleThreadPoolcul;
    }
    //newSingleThreadExecutor() ----> 当前线程池中只有一个线程
    public synchronized ExecutorService getSinglePoolThread3(){
        if (singleThreadPool3 == null){
            singleThreadPool3 = Executors.newSingleThreadExecutor();
        }
        return singleThreadPool3;
    }
    public synchronized ExecutorService getSinglePoolThread4(){
        if (singleThreadPool4 == null){
            singleThreadPool4 = Executors.newSingleThreadExecutor();
        }
        return singleThreadPool4;
    }
    //newSingleThreadExecutor() ----> 当前线程池中只有一个线程
    public synchronized ExecutorService getSinglePoolThreadRed(){
        if (singleThreadPoolRed == null){
            singleThreadPoolRed = Executors.newSingleThreadExecutor();
        }
        return singleThreadPoolRed;
    }
    //newSingleThreadExecutor() ----> 当前线程池中只有一个线程
    public synchronized ExecutorService getSinglePoolThreaddraw(){
        if (singleThreadPooldraw == null){
            singleThreadPooldraw = Executors.newSingleThreadExecutor();
        }
        return singleThreadPooldraw;
    }


    public synchronized ExecutorService getSinglePoolThread5(){
        if (singleThreadPool5 == null){
            singleThreadPool5 = Executors.newSingleThreadExecutor();
        }
        return singleThreadPool5;
    }

    public synchronized ExecutorService  getCachePoolThread(){
        if (mCacheThreadPool ==null){
            // A cached pool reuses an idle thread when one is free and otherwise starts a new one,
            // with no upper limit on the thread count; threads left idle for sixty seconds end.
            mCacheThreadPool = Executors.newCachedThreadPool();
        }
        return mCacheThreadPool;
    }




}

/*
 * Downloads a URL into a file on a pooled background thread and reports progress and completion
 * through one shared listener. Every callback is posted to the main thread. One instance is shared
 * through getInstance, and setProgressListener replaces the listener for all downloads, so callers
 * set it before start. A failure is only logged and the listener hears nothing.
 */
package com.wd.groupbuying.http.api.utils;

import android.os.Handler;
import android.os.Looper;

import com.wd.groupbuying.utils.log.LogUtils;
import com.wd.groupbuying.utils.thread.ThreadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * <p>描述：下载安装包，进度和完成都回调到主线程</p>
 */
public class DownloadManager {

    private static DownloadManager mInstance;

    private ProgressListener mProgressListener;

    /**
     * Bound to the main looper so that listener calls run on the UI thread even though the copy
     * loop runs on a pool thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public static DownloadManager getInstance() {
        if (mInstance == null) {
            synchronized (DownloadManager.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance.
                if (mInstance == null) {
                    mInstance = new DownloadManager();
                }
            }
        }
        return mInstance;
    }

    public void setProgressListener(ProgressListener progressListener) {
        mProgressListener = progressListener;
    }

    /**
     * 开始下载
     *
     * @param url      下载地址
     * @param dir      保存的文件夹
     * @param fileName 保存的文件名
     */
    public void start(String url, String dir, String fileName) {
        ThreadManager.getInstance().getFixedPoolThread().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File folder = new File(dir);
                    // The result is ignored. If the folder cannot be made, opening the
                    // FileOutputStream throws, and the failure lands in the catch below.
                    folder.mkdirs();
                    File file = new File(folder, fileName);
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // This is -1 when the server sends no length. With length -1 or 0, progress
                    // stays at lastProgress (-1), so no progressChanged fires and only completion
                    // is reported.
                    int length = connection.getContentLength();
                    try (InputStream in = connection.getInputStream();
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int read;
                        //只在百分比变化时通知
                        int lastProgress = -1;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            // Example: length 200000 and done 8192 gives 819200 / 200000 = 4.
                            // Because done is a long, done * 100 does not overflow int on large
                            // files.
                            int progress = length > 0 ? (int) (done * 100 / length) : lastProgress;
                            // Posts only when the whole percent changes, so there are at most 101
                            // posts (0 to 100) instead of one per 8 KB read.
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                mHandler.post(() -> {
                                    if (mProgressListener != null) {
                                        mProgressListener.progressChanged(progress);
                                    }
                                });
                            }
                        }
                    } finally {
                        connection.disconnect();
                    }
                    // Reached only after the whole stream has been copied and both streams have
                    // closed without an exception.
                    mHandler.post(() -> {
                        if (mProgressListener != null) {
                            mProgressListener.progressCompleted(file.getAbsolutePath());
                        }
                    });
                } catch (Exception e) {
                    // A bad URL, an I/O error or a folder that could not be made all end here.
                    // Neither listener method is called, and a partly written file may remain on
                    // disk.
                    LogUtils.d("下载失败", e.toString());
                }
            }
        });
    }

    public interface ProgressListener {

        /**
         * 下载进度 0-100
         */
        void progressChanged(int progress);

        /**
         * 下载完成
         */
        void progressCompleted(String filepath);
    }
}

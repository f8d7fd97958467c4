/*
 * Image helper with two jobs. getImageBitmap downloads and decodes a URL on a ThreadManager pool
 * thread and posts the Bitmap to the given Handler's thread. bmpToByteArray encodes a Bitmap as
 * PNG bytes. The listener is called only on success: a null decode or any exception ends in a log
 * line and no callback.
 */
package com.wd.groupbuying.utils.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.wd.groupbuying.utils.log.LogUtils;
import com.wd.groupbuying.utils.thread.ThreadManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * <p>描述：网络图片下载、Bitmap转字节数组</p>
 */
public class BitmapUtils {

    private static final BitmapUtils instance = new BitmapUtils();

    public static BitmapUtils getInstance() {
        return instance;
    }

    /**
     * 图片下载完成的回调
     */
    public interface loadBitmapCallBackListener {
        void onCallBack(Bitmap bitmap);
    }

    /**
     * 在子线程下载图片，成功后通过handler回到它的线程回调；下载失败只打日志，不回调
     */
    public void getImageBitmap(final Handler handler, final String url, final loadBitmapCallBackListener listener) {
        ThreadManager.getInstance().getFixedPoolThread().execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    // Allows 10 s to connect and 10 s while waiting on a read; passing either
                    // limit throws and lands in the catch below.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    InputStream inputStream = connection.getInputStream();
                    final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    // decodeStream returns null when the bytes are not a decodable image.
                    if (bitmap == null) {
                        LogUtils.d("gtt_tag", "图片解析失败 " + url);
                        return;
                    }
                    // Handing the Bitmap over through handler.post runs the callback on the
                    // Handler's looper thread, for example the main thread for a main-looper
                    // Handler.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCallBack(bitmap);
                        }
                    });
                } catch (Exception e) {
                    LogUtils.d("gtt_tag", "图片下载失败 " + url + " " + e.getMessage());
                } finally {
                    // Disconnecting in finally releases the connection on the success path, the
                    // null-decode path and the failure path alike.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }

    /**
     * Bitmap转为PNG字节数组，needRecycle为true时转完回收
     */
    public byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        if (needRecycle) {
            // Recycled only after compress has written the bytes; the caller must not draw or read
            // this bitmap afterwards.
            bitmap.recycle();
        }
        return outputStream.toByteArray();
    }
}

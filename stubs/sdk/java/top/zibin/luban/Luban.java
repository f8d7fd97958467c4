// Stand-in for the Luban image compressor (top.zibin.luban), which no Maven registry serves here.
// It does the work the app asks of it: shrink a picture before upload.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Builder and runner of one compression: Luban.with(context).load(file).ignoreBy(kb)
 * .setCompressListener(listener).launch().
 */
public class Luban {

    /** The longer side of a compressed picture is at most this many pixels. */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 60;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private File mFile;
    private int mIgnoreKb;
    private OnCompressListener mListener;

    private Luban(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        mFile = file;
        return this;
    }

    /**
     * Files of at most this many KB are handed back as they are.
     */
    public Luban ignoreBy(int kb) {
        mIgnoreKb = kb;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Compresses on a background thread; onStart, then onSuccess or onError, reach the listener
     * on the main thread.
     */
    public void launch() {
        post(() -> {
            if (mListener != null) {
                mListener.onStart();
            }
        });
        new Thread(() -> {
            try {
                File result = compress();
                post(() -> {
                    if (mListener != null) {
                        mListener.onSuccess(result);
                    }
                });
            } catch (Throwable e) {
                post(() -> {
                    if (mListener != null) {
                        mListener.onError(e);
                    }
                });
            }
        }, "luban-compress").start();
    }

    private void post(Runnable runnable) {
        mMainHandler.post(runnable);
    }

    private File compress() throws IOException {
        if (mFile == null || !mFile.isFile()) {
            throw new FileNotFoundException("no such picture: " + mFile);
        }
        if (mFile.length() <= mIgnoreKb * 1024L) {
            return mFile;
        }

        // Read the size first, then decode at the power of two that brings the longer side
        // down to MAX_SIDE.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mFile.getAbsolutePath(), options);
        int longer = Math.max(options.outWidth, options.outHeight);
        if (longer <= 0) {
            throw new IOException("not a picture: " + mFile.getAbsolutePath());
        }
        int sampleSize = 1;
        while (longer / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(mFile.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + mFile.getAbsolutePath());
        }

        File out = File.createTempFile("luban_", ".jpg", mContext.getCacheDir());
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)) {
                throw new IOException("cannot encode " + out.getAbsolutePath());
            }
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}

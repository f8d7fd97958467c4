/*
 * Loads images into ImageViews through Glide and acts as the image engine for the EasyPhotos
 * picker, from one lazily created instance. Every shown loader asks for the disk cache strategy
 * ALL. loadRoundCacheImg and loadCircleCacheImg also apply GlideRoundTransform or
 * GlideCircleTransform before display. The circle loader also shows the invite icon while loading
 * and when loading fails.
 */
package com.wd.groupbuying.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.wd.groupbuying.R;

public class GlideManager implements ImageEngine {

    //获取实例对象
    private static GlideManager mInstance;
    //懒加载模式
    public static GlideManager getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, under the
        // lock, stops two threads that both saw null from each creating an instance.
        if (mInstance== null) {
            synchronized (GlideManager.class) { // 两次判空，保证线程安全
                if (mInstance == null) {
                    mInstance = new GlideManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * The constructor is private, so getInstance is the only way to get an object.
     */
    private GlideManager() {}


    //加载图片并使图片缓存
    public void loadImgAnim(Context context,String url, ImageView view){

        // With DiskCacheStrategy.ALL, Glide keeps both the downloaded source data and the resized
        // result on disk. A later load of the same url into a view of the same size can then skip
        // both the network and the decoding.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL) //让Glide既缓存全尺寸图片，
                .into(view);

    }

    //加载图片并使图片缓存
    public void loadRoundCacheImg(Context context,String url, ImageView view){

        // The transform is created with the given context on every call. It runs before the image
        // is cached as a resource and before it is shown.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL) //让Glide既缓存全尺寸图片，
                .bitmapTransform(new GlideRoundTransform(context))
                .into(view);

    }

    //加载图片并使图片缓存
    public void loadCircleCacheImg(Activity context,String url,ImageView view){

        // Passing an Activity ties the request to that activity's lifecycle, so Glide stops the
        // load when the activity is destroyed.
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.invite_icon)
                .error(R.mipmap.invite_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL) //让Glide既缓存全尺寸图片，
                .bitmapTransform(new GlideCircleTransform(context))
                .into(view);

    }



    public interface LoadBitmapCallBackListener {
        void callBack(Bitmap bitmap);
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param uri       uri图片路径
     * @param imageView
     */
    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        // This is the ImageEngine entry point the photo picker calls. It loads from a Uri rather
        // than a url string, with the same caching as loadImgAnim.
        Glide.with(context)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL) // 缓存全尺寸
                .into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int widthPixels, int heightPixels) throws Exception {
        return null;
    }



    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {

    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {

    }


}

// Stand-in for EasyPhotos' ImageEngine (com.huantansheng.easyphotos.engine), which no Maven
// registry serves here. utils/glide/GlideManager implements it.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * The picture loader a photo picker uses to show pictures given by Uri.
 */
public interface ImageEngine {

    void loadPhoto(Context context, Uri uri, ImageView imageView);

    void loadGifAsBitmap(Context context, Uri uri, ImageView imageView);

    void loadGif(Context context, Uri uri, ImageView imageView);

    Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception;
}

/*
 * Declares the model call for uploading one image file, with the upload result reported to the
 * UploadPicP passed in.
 */
package com.wd.groupbuying.http.api.model;

import java.io.File;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.groupbuying.http.api.persenter.UploadPicP;

/**
 * @Description: 图片上传 数据
 */
public interface UploadPicM {
    void onUploadPic(File file,
                     LifecycleProvider lifecycleProvider,
                     UploadPicP uploadPicP);
}

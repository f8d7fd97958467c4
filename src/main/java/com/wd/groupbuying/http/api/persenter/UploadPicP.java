package com.wd.groupbuying.http.api.persenter;

import java.io.File;

import com.wd.groupbuying.http.api.bean.Pic_UploadBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：图片上传接口的P层回调</p>
 */

public interface UploadPicP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Pic_UploadBean bean);

    /**
     * 发起请求
     */
    void onUploadPic(File file);
}

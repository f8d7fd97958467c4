/*
 * View callbacks: BaseV's shared events plus onSuccess with the Pic_UploadBean.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Pic_UploadBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：图片上传接口的V层回调</p>
 */
public interface UploadPicV extends BaseV {

    void onSuccess(Pic_UploadBean bean);
}

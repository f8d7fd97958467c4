/*
 * View callbacks: BaseV's shared events plus onSuccess with the Share_ImgBean.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Share_ImgBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：分享图片和版本信息接口的V层回调</p>
 */
public interface ShareImgV extends BaseV {

    void onSuccess(Share_ImgBean bean);
}

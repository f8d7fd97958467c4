package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Share_ImgBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：分享图片和版本信息接口的P层回调</p>
 */

public interface ShareImgP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Share_ImgBean bean);

    /**
     * 发起请求
     */
    void onShareImg();
}

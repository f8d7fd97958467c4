package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.NewSend_Bean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：类似微信的发送图片接口的P层回调</p>
 */

public interface NewSendImgP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(NewSend_Bean sendBean);

    /**
     * 发起请求
     */
    void onShareImg();
}

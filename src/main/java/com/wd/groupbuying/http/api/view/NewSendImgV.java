/*
 * View callbacks: BaseV's shared events plus onSuccess with the NewSend_Bean.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.NewSend_Bean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：首页赠品接口的V层回调</p>
 */
public interface NewSendImgV extends BaseV {

    void onSuccess(NewSend_Bean bean);
}

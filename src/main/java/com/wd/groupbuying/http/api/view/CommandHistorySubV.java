/*
 * View callbacks: BaseV's shared events plus onSuccess carrying a CommanderHistoryBean.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.CommanderHistoryBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：团长记录接口的V层回调</p>
 */
public interface CommandHistorySubV extends BaseV {

    void onSuccess(CommanderHistoryBean bean);
}

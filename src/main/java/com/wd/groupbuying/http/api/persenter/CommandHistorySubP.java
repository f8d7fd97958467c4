package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.CommanderHistoryBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：团长历史记录查询接口的P层回调</p>
 */

public interface CommandHistorySubP extends BaseP{

    /**
     * 请求成功之后的回调
     */
    void onSuccess(CommanderHistoryBean commanderBean);

    /**
     * 发起请求
     */
    void onRequestSub(int id);
}

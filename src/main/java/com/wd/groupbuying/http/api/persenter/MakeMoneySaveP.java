package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.MakeMoney_SaveBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：抢购下单接口的P层回调</p>
 */

public interface MakeMoneySaveP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(MakeMoney_SaveBean bean);

    /**
     * 发起请求
     */
    void onMakeMoneySave(int skuId, int itemId, int num, int type, int commanderId);
}

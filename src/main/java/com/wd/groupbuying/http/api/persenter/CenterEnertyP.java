package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.CenterEnertyBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：商品参与记录（能量）接口的P层回调</p>
 */

public interface CenterEnertyP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(CenterEnertyBean bean);

    /**
     * 发起请求
     */
    void onQueryShopRecommend(int commanderId, int itemId, int page, int type);
}

package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Rank_InfoBean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：排行信息接口的P层回调</p>
 */

public interface RankInfoP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Rank_InfoBean rankInfoBean);

    /**
     * 发起请求
     */
    void onQueryRankInfo(int id);
}

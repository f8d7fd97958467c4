package com.wd.groupbuying.http.api.persenter;

import com.wd.groupbuying.http.api.bean.Rank_Bean;
import com.wd.groupbuying.http.api.persenter.base.BaseP;

/**
 * <p>描述：排行榜接口的P层回调</p>
 */

public interface RankP extends BaseP {

    /**
     * 请求成功之后的回调
     */
    void onSuccess(Rank_Bean rankBean);

    /**
     * 发起请求
     */
    void onQueryRank(int page);
}

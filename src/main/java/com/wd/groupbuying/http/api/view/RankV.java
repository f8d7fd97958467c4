/*
 * View callbacks: BaseV's shared events plus onSuccess with a Rank_Bean page.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Rank_Bean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：排行榜接口的V层回调</p>
 */
public interface RankV extends BaseV {

    void onSuccess(Rank_Bean bean);
}

/*
 * View callbacks: BaseV's shared events plus onSuccess with the Rank_InfoBean.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Rank_InfoBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：排行信息接口的V层回调</p>
 */
public interface RankInfoV extends BaseV {

    void onSuccess(Rank_InfoBean bean);
}

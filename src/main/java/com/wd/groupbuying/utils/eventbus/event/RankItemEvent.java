/*
 * EventBus message carrying the Rank_ItemBean of the user selected in the ranking, set once in the
 * constructor.
 */
package com.wd.groupbuying.utils.eventbus.event;

import com.wd.groupbuying.http.api.bean.Rank_ItemBean;

/**
 * <p>描述：排行榜中选中的用户</p>
 */
public class RankItemEvent {

    private Rank_ItemBean rank_itemBean;

    public RankItemEvent(Rank_ItemBean rank_itemBean) {
        this.rank_itemBean = rank_itemBean;
    }

    public Rank_ItemBean getRank_itemBean() {
        return rank_itemBean;
    }
}

package com.wd.groupbuying.ui.callback;

import com.wd.groupbuying.http.api.bean.Detail_ShopBean;

/**
 * <p>描述：商品详情列表的回调</p>
 */
public interface OnShopDetailsListener {

    //查看更多参与人
    void onShowMoreJoinPlayer();

    //查看更多评论
    void onShowMoreEvaluation();

    //参与抢购
    void onJoinMakeMoney();

    //参与活动更多人
    void onShowMoreJoin();

    //跳转到参与人的商品
    void toShopInfo(Detail_ShopBean detail_shopBean, int position);

    //历史参团人
    void onstartCommandHistory();

    //切换参与记录类型，flag 为 true 时加载下一页
    void setType(int type, boolean flag);

    void setLrtype(int type, boolean flag);

    void setlistener();

    //往期揭晓
    void tohistory();

    //切换到评论，flag 为 true 时加载下一页
    void serchVea(boolean flag);
}

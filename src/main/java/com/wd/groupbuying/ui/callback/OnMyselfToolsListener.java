package com.wd.groupbuying.ui.callback;

/**
 * <p>描述：我的页面各个入口的回调</p>
 */
public interface OnMyselfToolsListener {

    //设置
    void onSetting();

    //个人信息
    void onMySelfInfo();

    //我的订单，type为空时是全部订单
    void onMyOrder(String type);

    //我的收益
    void onMyIncome();

    //浏览记录
    void onHistoryView();

    //订单售后
    void onOrderAfter();

    //客服
    void onService();

    //邀请有赏
    void onInviteUser();

    //意见反馈
    void onErrorBack();

    //收货地址
    void onOrderLocation();
}

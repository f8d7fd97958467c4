package com.wd.groupbuying.ui.callback;

/**
 * <p>描述：订单列表按钮的回调，参数是订单在列表中的位置</p>
 */
public interface OnOrderListener {

    //查看评价
    void onShowEvaluation(int position);

    //去评价
    void onEvaluation(int position);

    //去赚钱
    void onToMakeMoney(int position);

    //查看订单
    void onShowOrderInfo(int position);

    //查看物流
    void onShowLogistics(int position);

    //确认收货
    void onConfirmOrder(int position);

    //提醒发货
    void onRemindOrder(int position);
}

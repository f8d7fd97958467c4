/*
 * Holds the four values for posting an evaluation, set once by the constructor; the class has no
 * getters or setters, so they cannot be changed through it afterwards.
 */
package com.wd.groupbuying.http.api.bean.post;

import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

/**
 * 发表评价的参数：订单id、评价图片（逗号分隔的图片地址）、评价内容、评分
 */
public class Order_EvaluationSaveParam extends BaseNoEmptyBean {
    private String orderId;
    private String evaluation_goods;
    private String evaluation_similar;
    private int evaluation_speed;

    public Order_EvaluationSaveParam(String orderId, String evaluation_goods, String evaluation_similar, int evaluation_speed) {
        this.orderId = orderId;
        this.evaluation_goods = evaluation_goods;
        this.evaluation_similar = evaluation_similar;
        this.evaluation_speed = evaluation_speed;
    }
}

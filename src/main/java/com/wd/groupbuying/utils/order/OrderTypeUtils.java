/*
 * String keys for order states: joined group, delivered, received, awaiting evaluation and
 * completed.
 */
package com.wd.groupbuying.utils.order;

public class OrderTypeUtils {

    public static final String JOINEDR = "joinder";//已参团

    public static final String DELIVERED = "delivered";//已发货

    public static final String RECEIVED = "received";//已收货

    public static final String EVALUATION = "evaluation";//待评价

    public static final String COMPLETED = "completed";//已完成
}

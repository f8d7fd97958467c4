/*
 * Wraps the Rank_InfoItemBean list for one ranked user, returned with no null fallback; toString
 * prints it together with status and msg read through getters.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * <p>描述：排行用户参与的商品</p>
 */
public class Rank_InfoBean extends BaseBean {

    private List<Rank_InfoItemBean> data;

    public List<Rank_InfoItemBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Rank_InfoBean{" +
                "data=" + data +
                ", status='" + getStatus() + '\'' +
                ", msg='" + getMsg() + '\'' +
                '}';
    }
}

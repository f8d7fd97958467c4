/*
 * Wraps one page of category items, with Sort_SubBean entries in data.rows; neither data nor rows
 * has a null fallback.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * <p>描述：分类商品列表（一页）</p>
 */
public class Sort_SubItemBean extends BaseBean {

    private SortSub data;

    public SortSub getData() {
        return data;
    }

    public class SortSub {
        private List<Sort_SubBean> rows;

        public List<Sort_SubBean> getRows() {
            return rows;
        }
    }
}

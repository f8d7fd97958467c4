/*
 * Wraps a paged comment response: data is a page whose rows list holds that page's comments, and
 * neither level has a null fallback.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * <p>描述：商品评论列表（分页）</p>
 */
public class Evaluation_Bean extends BaseBean {

    private Page data;

    public Page getData() {
        return data;
    }

    public class Page {
        private List<Evaluation_ItemBean> rows;

        public List<Evaluation_ItemBean> getRows() {
            return rows;
        }
    }
}

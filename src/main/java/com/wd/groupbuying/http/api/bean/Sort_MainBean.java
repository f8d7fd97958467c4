/*
 * Wraps the first-level category list; each SortMainContent has an int id and a name, and both
 * toString levels print every field.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * <p>描述：一级分类列表</p>
 */
public class Sort_MainBean extends BaseBean {

    private List<SortMainContent> data;

    public List<SortMainContent> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Sort_MainBean{" +
                "data=" + data +
                ", status='" + getStatus() + '\'' +
                ", msg='" + getMsg() + '\'' +
                '}';
    }

    public class SortMainContent {
        /**
         * id is a first-level category, the same kind of value as Home_Bean.TagBean.level1 and a
         * banner's jumpContent for category jumps.
         */
        private int id;// 一级分类
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return "SortMainContent{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}

/*
 * Wraps the home page ticker of recent winners; each Item has a name, a value text, an avatar and
 * an int type.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * <p>描述：首页跑马灯：最近获奖的用户</p>
 */
public class Run_MainBean extends BaseBean {

    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Run_MainBean{" +
                "data=" + data +
                ", status='" + getStatus() + '\'' +
                ", msg='" + getMsg() + '\'' +
                '}';
    }

    public class Item {
        private String name;
        private String value;
        private String userImg;
        /**
         * type is a primitive int, so an absent key reads as 0 and cannot be told apart from a
         * real 0.
         */
        private int type;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getUserImg() {
            return userImg;
        }

        public int getType() {
            return type;
        }

        /**
         * Prints only the name and value, leaving the avatar and type out of logs.
         */
        @Override
        public String toString() {
            return "Item{" +
                    "name='" + name + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }
}

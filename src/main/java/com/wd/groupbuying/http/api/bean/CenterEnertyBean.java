/*
 * Wraps a response whose data lists participation records for one item: avatar, name, count, lucky
 * number, time and record id. The outer and inner toString methods print only part of this for
 * logging.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * <p>描述：商品的参与（能量）记录（分页）</p>
 */
public class CenterEnertyBean extends BaseBean {

    private List<InnerEnerty> data;

    public List<InnerEnerty> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CenterEnertyBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * 一条记录：头像、昵称、次数、幸运号码、时间、记录id
     */
    public class InnerEnerty {
        private String userImg;
        private String userName;
        /**
         * energy is an integer count, while energyNumber keeps the lucky number as text.
         */
        private int energy;
        private String energyNumber;
        private String time;
        private int backId;

        public String getUserImg() {
            return userImg;
        }

        public String getUserName() {
            return userName;
        }

        public int getEnergy() {
            return energy;
        }

        public String getEnergyNumber() {
            return energyNumber;
        }

        public String getTime() {
            return time;
        }

        public int getBackId() {
            return backId;
        }

        /**
         * Prints only userName and energy, leaving out the avatar, number, time and record id.
         */
        @Override
        public String toString() {
            return "InnerEnerty{" +
                    "userName='" + userName + '\'' +
                    ", energy=" + energy +
                    '}';
        }
    }
}

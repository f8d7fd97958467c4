/*
 * One row of a user ranking: rank, user name and picture, earned money and energy. Only
 * obtainEnergy has a setter, and the picture getter puts a fixed image host prefix before
 * retString of the stored path.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

public class Rank_ItemBean extends BaseNoEmptyBean {
    private int backId;
    private String userImg;
    private String userName;
    private double earnMoney;
    private int rank;
    private int obtainEnergy; // 能量

    public int getObtainEnergy() {
        return obtainEnergy;
    }

    public void setObtainEnergy(int obtainEnergy) {
        this.obtainEnergy = obtainEnergy;
    }

    public int getBackId() {
        return backId;
    }

    public String getUserImg() {
        return "https://image.shopimages.example/" + retString(userImg);
    }

    public String getUserName() {
        return retString(userName);
    }

    public double getEarnMoney() {
        return earnMoney;
    }

    public int getRank() {
        return rank;
    }

    @Override
    public String toString() {
        // Leaves out obtainEnergy and shows the raw userImg without the prefix.
        return "Rank_ItemBean{" +
                "backId=" + backId +
                ", userImg='" + userImg + '\'' +
                ", userName='" + userName + '\'' +
                ", earnMoney=" + earnMoney +
                ", rank=" + rank +
                '}';
    }
}

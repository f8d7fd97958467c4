/*
 * Carries one entry of a list that joins an item, its prices, the user running it, energy totals
 * and the users taking part. Fields are read through getters, and only some have setters. Name and
 * image getters go through retString, inherited from BaseNoEmptyBean, and both image getters add a
 * fixed image host prefix before the stored path. Nothing here computes from the energy or price
 * values; they are handed on as received.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.ArrayList;
import java.util.List;

public class Sort_SubBean extends BaseNoEmptyBean {
    private int commanderId;
    private String userName;// 昵称
    private String userImg;// 头像
    private double userEarnMoney;//赚取红包
    /**
     * Unlike the String end time in Rank_InfoItemBean, this one is a long, so the two beans do not
     * share a type for this field.
     */
    private long endTime;// 结束时间
    private int itemId;// 商品id
    private String itemImg;
    private String itemName;
    private double marketPrice;// 市场价
    private double sellPrice;// 打折价
    /**
     * Declared as ArrayList, but getParticipateUserImgList exposes it only as List.
     */
    private ArrayList<String> participateUserImgList; // 头像列表
    private int participateUserCount; // 总共多少人参与
    private int currentEnergy;// 当前能量
    /**
     * currentEnergy and allEnergy are separate ints; no ratio or bound between them is checked
     * here.
     */
    private int allEnergy; // 总量
    private int itemEnergy;
    private String giftName;//	String	名称
    private String createTime;
    /**
     * Kept as text, unlike the int energy fields above.
     */
    private String prizeEnergyNumber;

    public String getPrizeEnergyNumber() {
        return prizeEnergyNumber;
    }

    public void setPrizeEnergyNumber(String prizeEnergyNumber) {
        this.prizeEnergyNumber = prizeEnergyNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getCurrentEnergy() {
        return currentEnergy;
    }

    public void setCurrentEnergy(int currentEnergy) {
        this.currentEnergy = currentEnergy;
    }

    public int getAllEnergy() {
        return allEnergy;
    }

    public void setAllEnergy(int allEnergy) {
        this.allEnergy = allEnergy;
    }

    public int getItemEnergy() {
        return itemEnergy;
    }

    public void setItemEnergy(int itemEnergy) {
        this.itemEnergy = itemEnergy;
    }

    public String getUserName() {
        return retString(userName);
    }

    public String getUserImg() {
        // Same pattern as getItemImg: host prefix plus retString of the stored path.
        return  "https://image.shopimages.example/" + retString(userImg);
    }

    public int getCommanderId() {
        return commanderId;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemImg() {
        return "https://image.shopimages.example/" + retString(itemImg);
    }

    public String getItemName() {
        return retString(itemName);
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public List<String> getParticipateUserImgList() {
        // Returns the stored list itself, so changes made by the caller reach this bean; there is
        // no setter for it.
        return participateUserImgList;
    }

    public int getParticipateUserCount() {
        return participateUserCount;
    }

    public double getUserEarnMoney() {
        return userEarnMoney;
    }

    @Override
    public String toString() {
        // Omits the energy, gift, creation time and prize fields.
        return "Sort_SubBean{" +
                "commanderId=" + commanderId +
                ", userName='" + userName + '\'' +
                ", userImg='" + userImg + '\'' +
                ", userEarnMoney=" + userEarnMoney +
                ", endTime=" + endTime +
                ", itemId=" + itemId +
                ", itemImg='" + itemImg + '\'' +
                ", itemName='" + itemName + '\'' +
                ", marketPrice=" + marketPrice +
                ", sellPrice=" + sellPrice +
                ", participateUserImgList=" + participateUserImgList +
                ", participateUserCount=" + participateUserCount +
                '}';
    }
}

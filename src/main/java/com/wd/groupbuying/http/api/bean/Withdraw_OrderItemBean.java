/*
 * Describes one order in a withdrawal listing with its item, earnings and red packet details. The
 * numeric codes in type and redBagChannel are only stored and returned here, so any branching on
 * them happens in callers. The item cover getter adds a fixed image host prefix to retString of
 * the stored path, while the red packet image getter returns retString alone, so redBagImg comes
 * back without that prefix.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.List;

public class Withdraw_OrderItemBean extends BaseNoEmptyBean {
    private int itemId;//	商品id
    private String itemName;//	String	素材名称
    private String itemImg;//	String	封面图
    private int playCount;//	int	报名人数
    private List<String> playImgList;//	array<string>	人像
    private double earnMoney;//	赚取红包
    private int type; // 1:已领取 2:未领取 3:金额已到账,红包未发放
    private String redBagImg; // 红包图片
    private double redBagMoney; // 红包金额
    private int commanderId;//	订单id
    private boolean isPublish; // 是否平台发布
    /**
     * endTime is an int here, while Sort_SubBean uses a long and Rank_InfoItemBean a String.
     */
    private int endTime;
    private int redBagChannel; // 1:退款 2:红包 3:提现中,包邮提醒

    public int getRedBagChannel() {
        return redBagChannel;
    }

    public void setRedBagChannel(int redBagChannel) {
        this.redBagChannel = redBagChannel;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public boolean isPublish() {
        return isPublish;
    }

    public void setPublish(boolean publish) {
        isPublish = publish;
    }

    public int getCommanderId() {
        return commanderId;
    }

    public void setCommanderId(int commanderId) {
        this.commanderId = commanderId;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return retString(itemName);
    }

    public String getItemImg() {
        return "https://image.shopimages.example/" + retString(itemImg);
    }

    public int getPlayCount() {
        return playCount;
    }

    public List<String> getPlayImgList() {
        // Returns the stored list itself rather than a copy.
        return playImgList;
    }

    public double getEarnMoney() {
        return earnMoney;
    }

    public int getType() {
        return type;
    }

    public String getRedBagImg() {
        return retString(redBagImg);
    }

    public double getRedBagMoney() {
        return redBagMoney;
    }

    @Override
    public String toString() {
        // Leaves out commanderId, isPublish, endTime and redBagChannel.
        return "Withdraw_OrderItemBean{" +
                "itemId=" + itemId +
                ", itemName='" + itemName + '\'' +
                ", itemImg='" + itemImg + '\'' +
                ", playCount=" + playCount +
                ", playImgList=" + playImgList +
                ", earnMoney=" + earnMoney +
                ", type=" + type +
                ", redBagImg='" + redBagImg + '\'' +
                ", redBagMoney=" + redBagMoney +
                '}';
    }
}

/*
 * Holds one entry of a ranked item listing as plain fields with getters and setters, with no logic
 * beyond a few getters that shape stored text. Item name and cover image are read through
 * retString, inherited from BaseNoEmptyBean, and the cover image getter also adds a fixed image
 * host prefix, so the field keeps only the path after the host. Prices, energy and times are kept
 * as text and are never parsed here.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.List;

public class Rank_InfoItemBean extends BaseNoEmptyBean {
    /**
     * win and payTime have getters and setters but do not appear in toString, and neither do
     * giftName, the prices, consumeEnergy, or the time and publish fields.
     */
    private int win;
    private String payTime;
    private int itemId;//	商品id
    private String itemName;//	String	素材名称
    private String itemImg;//	String	封面图
    private int playCount;//	int	报名人数
    private String giftName;// 礼物名称
    /**
     * Prices are Strings in this bean, whereas Sort_SubBean keeps them as doubles, so callers must
     * parse these before any arithmetic.
     */
    private String marketPrice;//	String	市场价
    private String sellPrice;//	String	售卖价
    private String consumeEnergy;//	String	消耗能量
    private List<String> playImgList;//	array<string>	人像
    private double earnMoney;//	赚取红包
    private int commanderId;//	订单id
    private boolean expire;//	Boolean	是否结束
    private String createTime;// string 创建时间
    private String endTime;// string 结束時間
    private String participate;// string 我的天梯分
    private boolean isPublish;// bool 天梯是否平台发布

    public int getWin() {
        return win;
    }

    public void setWin(int win) {
        this.win = win;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemImg(String itemImg) {
        this.itemImg = itemImg;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setPlayImgList(List<String> playImgList) {
        this.playImgList = playImgList;
    }

    public void setEarnMoney(double earnMoney) {
        this.earnMoney = earnMoney;
    }

    public void setCommanderId(int commanderId) {
        this.commanderId = commanderId;
    }

    public void setExpire(boolean expire) {
        this.expire = expire;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getConsumeEnergy() {
        return consumeEnergy;
    }

    public void setConsumeEnergy(String consumeEnergy) {
        this.consumeEnergy = consumeEnergy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getParticipate() {
        return participate;
    }

    public void setParticipate(String participate) {
        this.participate = participate;
    }

    public boolean isPublish() {
        return isPublish;
    }

    public void setPublish(boolean publish) {
        isPublish = publish;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        // Returns the field through retString instead of directly, so callers get whatever that
        // inherited helper makes of the stored value.
        return retString(itemName);
    }

    public String getItemImg() {
        // The result is the host prefix followed by retString of the stored path, so when
        // retString hands back a/b.jpg the caller gets the prefix with a/b.jpg appended; a full
        // address stored here would come back with the host twice.
        return "https://image.shopimages.example/" + retString(itemImg);
    }

    public int getPlayCount() {
        return playCount;
    }

    public List<String> getPlayImgList() {
        // Returns the stored list itself, not a copy, so a caller changing it also changes this
        // bean.
        return playImgList;
    }

    public double getEarnMoney() {
        return earnMoney;
    }

    public int getCommanderId() {
        return commanderId;
    }

    public boolean isExpire() {
        return expire;
    }

    @Override
    public String toString() {
        // Prints the raw itemImg field, not the prefixed address that getItemImg builds.
        return "Rank_InfoItemBean{" +
                "itemId=" + itemId +
                ", itemName='" + itemName + '\'' +
                ", itemImg='" + itemImg + '\'' +
                ", playCount=" + playCount +
                ", playImgList=" + playImgList +
                ", earnMoney=" + earnMoney +
                ", commanderId=" + commanderId +
                ", expire=" + expire +
                '}';
    }
}

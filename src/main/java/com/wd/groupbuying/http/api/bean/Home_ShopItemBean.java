/*
 * Holds one shop item as the home list shows it: prices and images, the group leader's name,
 * avatar and earnings, an end time, energy counters and the participants. It extends
 * BaseNoEmptyBean and passes the name and image fields through its retString helper. The image
 * getters then put a fixed image-host prefix in front, so the fields themselves keep only the path
 * the server sent.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.ArrayList;
import java.util.List;

public class Home_ShopItemBean extends BaseNoEmptyBean {


  /**
   * Group leader id, readable through getCommanderId but with no setter in this class.
   */
  private int    commanderId;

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

  public String getGiftName() {
    return giftName;
  }

  public void setGiftName(String giftName) {
    this.giftName = giftName;
  }

  /**
   * Item energy is held as a String here, while Order_ItemBean keeps it as an int.
   */
  public String getItemEnergy() {
    return itemEnergy;
  }

  public void setItemEnergy(String itemEnergy) {
    this.itemEnergy = itemEnergy;
  }

  private String userName;
  private String userImg;
  private double userEarnMoney;
  private long   endTime;
  private int    itemId;
  private String itemImg;
  private String itemName;
  private double marketPrice;
  private double sellPrice;
  private int currentEnergy;
  private int allEnergy;
  private String giftName;
  private String itemEnergy;

  public int getCommanderId() {
    return commanderId;
  }

  /**
   * The getter returns this stored count rather than the size of participateUserImgList, so the
   * two can differ.
   */
  private int       participateUserCount;
  private ArrayList<String> participateUserImgList;

  public String getUserName() {
    return retString(userName);
  }

  public String getUserImg() {
    // Builds a full image URL from the stored path: a stored "u/1.png" comes back as the
    // image-host prefix followed by "u/1.png". The prefix is added whatever retString returns.
    return "https://image.shop.example/" + retString(userImg);
  }

  public double getUserEarnMoney() {
    return userEarnMoney;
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
    return "https://image.shop.example/" + retString(itemImg);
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

  /**
   * Returns the stored list itself, so a caller's changes reach this bean. It is null when no list
   * was set.
   */
  public List<String> getParticipateUserImgList() {
    return participateUserImgList;
  }

  public int getParticipateUserCount() {
    return participateUserCount;
  }

  @Override
  public String toString() {
    // Prints the raw fields, without the image prefix or retString, and leaves out the energy and
    // gift fields.
    return "Home_ShopItemBean{" +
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

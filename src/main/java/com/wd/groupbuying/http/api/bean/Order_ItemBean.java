/*
 * Describes one order row as list pages use it. It covers the buyer, item, prices and quantity,
 * comment and shipping status, earnings, participants, group leader and end time, red packet,
 * winner details and energy counters. Each field has both a getter and a setter, and rows are
 * built either empty or from just an orderId. Pages of these rows come from
 * MakeMoney_OrderBean.getRows. Some getters pass values through retString from BaseNoEmptyBean and
 * the two image getters add a fixed image-host prefix; the rest return fields as stored.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.List;

public class Order_ItemBean extends BaseNoEmptyBean {
  private String userImg;
  private String userName;
  private String earnContent;
  private String orderSn;
  private int itemId;
  private String itemImg;
  private String itemName;
  private double marketPrice;
  private double sellPrice;
  private int num;
  /**
   * Boolean fields named isX get bean-style accessors: isComment()/setComment,
   * isPublish()/setPublish, isGet()/setGet and isGift()/setGift.
   */
  private boolean isComment;
  private int expressStatus;
  private String expressStatusName;
  private boolean isPublish;
  private double dreamMaxEarnMoney;
  private double earnMoney;
  private int qualificationId;
  private List<String> playUserImgList;
  /**
   * Participant count is kept on its own; nothing in this class ties it to the size of
   * playUserImgList.
   */
  private int palyUserNum;
  private int commanderId;
  /**
   * End time is held as a long, while commanderEndTime is held as text.
   */
  private long endTime;
  private String orderId;
  private boolean isGet;
  /**
   * A yes/no flag kept apart from the numeric qualificationId; the two are set independently.
   */
  private boolean qualification;
  private int redBagId;
  private double money;
  private int type;

  public String getCommanderEndTime() {
    return commanderEndTime;
  }

  public void setCommanderEndTime(String commanderEndTime) {
    this.commanderEndTime = commanderEndTime;
  }

  private String commanderEndTime;

  public String getWinerEnergyNumber() {
    return winerEnergyNumber;
  }

  public void setWinerEnergyNumber(String winerEnergyNumber) {
    this.winerEnergyNumber = winerEnergyNumber;
  }

  public String getWinerBuyNum() {
    return winerBuyNum;
  }

  public void setWinerBuyNum(String winerBuyNum) {
    this.winerBuyNum = winerBuyNum;
  }

  public String getWinerName() {
    return winerName;
  }

  public void setWinerName(String winerName) {
    this.winerName = winerName;
  }

  public String getMeBuyNum() {
    return meBuyNum;
  }

  public void setMeBuyNum(String meBuyNum) {
    this.meBuyNum = meBuyNum;
  }

  /**
   * Winner details and meBuyNum are all kept as text, the counts included, and returned without
   * retString, so each is null when unset.
   */
  private String winerEnergyNumber;
  private String winerBuyNum;
  private String winerName;
  private String meBuyNum;

  public void setUserImg(String userImg) {
    this.userImg = userImg;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setEarnContent(String earnContent) {
    this.earnContent = earnContent;
  }

  public void setItemId(int itemId) {
    this.itemId = itemId;
  }

  public void setMarketPrice(double marketPrice) {
    this.marketPrice = marketPrice;
  }

  public void setSellPrice(double sellPrice) {
    this.sellPrice = sellPrice;
  }

  public void setNum(int num) {
    this.num = num;
  }

  public void setComment(boolean comment) {
    isComment = comment;
  }

  public void setExpressStatus(int expressStatus) {
    this.expressStatus = expressStatus;
  }

  public void setExpressStatusName(String expressStatusName) {
    this.expressStatusName = expressStatusName;
  }

  public void setPublish(boolean publish) {
    isPublish = publish;
  }

  public void setDreamMaxEarnMoney(double dreamMaxEarnMoney) {
    this.dreamMaxEarnMoney = dreamMaxEarnMoney;
  }

  public void setEarnMoney(double earnMoney) {
    this.earnMoney = earnMoney;
  }

  public void setQualificationId(int qualificationId) {
    this.qualificationId = qualificationId;
  }

  public void setPlayUserImgList(List<String> playUserImgList) {
    this.playUserImgList = playUserImgList;
  }

  public void setPalyUserNum(int palyUserNum) {
    this.palyUserNum = palyUserNum;
  }

  public void setCommanderId(int commanderId) {
    this.commanderId = commanderId;
  }

  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

  public String getGiftName() {
    return giftName;
  }

  public void setGiftName(String giftName) {
    this.giftName = giftName;
  }

  private String giftName;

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

  /**
   * Energy counters are ints here; Home_ShopItemBean keeps itemEnergy as a String.
   */
  private int currentEnergy;
  private int allEnergy;
  private int itemEnergy;
  /**
   * Explicit 0, the same as the int default, so a row built by either constructor starts with
   * obtainGift at 0.
   */
  private int obtainGift = 0;

  public void setGet(boolean get) {
    isGet = get;
  }

  public void setQualification(boolean qualification) {
    this.qualification = qualification;
  }

  public void setRedBagId(int redBagId) {
    this.redBagId = redBagId;
  }

  public void setMoney(double money) {
    this.money = money;
  }

  public void setType(int type) {
    this.type = type;
  }

  public int getObtainGift() {
    return obtainGift;
  }

  public void setObtainGift(int obtainGift) {
    this.obtainGift = obtainGift;
  }

  public Double getRedBagPrice() {
    return redBagPrice;
  }

  public void setRedBagPrice(Double redBagPrice) {
    this.redBagPrice = redBagPrice;
  }

  /**
   * Boxed Double, so it stays null when never set and getRedBagPrice then returns null. Unboxing
   * that into a double throws NullPointerException.
   */
  private Double redBagPrice;

  public int getParticipate() {
    return participate;
  }

  public void setParticipate(int participate) {
    this.participate = participate;
  }

  private int participate;

  public boolean isGift() {
    return isGift;
  }

  public void setGift(boolean gift) {
    isGift = gift;
  }

  private boolean isGift;

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  /**
   * Builds a row that carries only an order id, with every other field at its default. super()
   * runs the BaseNoEmptyBean no-argument constructor, just as an implicit call would.
   */
  public Order_ItemBean(String orderId) {
    super();
    this.orderId = orderId;
  }

  /**
   * Java supplies no default constructor once another one is declared, so this keeps a no-argument
   * way to create a row.
   */
  public Order_ItemBean() {
  }

  public void setItemImg(String itemImg) {
    this.itemImg = itemImg;
  }

  public void setItemName(String itemName) {
    this.itemName = itemName;
  }

  public void setOrderSn(String orderSn) {
    this.orderSn = orderSn;
  }

  public String getUserImg() {
    // A stored path "a.png" comes back as the image-host prefix followed by "a.png"; the prefix is
    // added whatever retString returns.
    return "https://image.shop.example/" + retString(userImg);
  }

  public String getUserName() {
    return retString(userName);
  }

  public String getEarnContent() {
    return retString(earnContent);
  }

  public String getOrderSn() {
    return retString(orderSn);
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

  public int getNum() {
    return num;
  }

  public boolean isComment() {
    return isComment;
  }

  public int getExpressStatus() {
    return expressStatus;
  }

  public String getExpressStatusName() {
    return retString(expressStatusName);
  }

  public boolean isPublish() {
    return isPublish;
  }

  public double getDreamMaxEarnMoney() {
    return dreamMaxEarnMoney;
  }

  public double getEarnMoney() {
    return earnMoney;
  }

  public int getQualificationId() {
    return qualificationId;
  }

  /**
   * Returns the stored list itself, shared with the caller, and null when none was set.
   */
  public List<String> getPlayUserImgList() {
    return playUserImgList;
  }

  public int getCommanderId() {
    return commanderId;
  }

  public long getEndTime() {
    return endTime;
  }

  public int getPalyUserNum() {
    return palyUserNum;
  }

  public String getOrderId() {
    // Passed through retString on the way out, while the constructor and setOrderId store the
    // value as given.
    return retString(orderId);
  }

  public boolean isGet() {
    return isGet;
  }

  public boolean isQualification() {
    return qualification;
  }

  public int getRedBagId() {
    return redBagId;
  }

  public double getMoney() {
    return money;
  }

  public int getType() {
    return type;
  }

  @Override
  public String toString() {
    // Prints raw stored values and leaves out the commander end time, winner, gift, energy,
    // red-packet price, participate and isGift fields.
    return "Order_ItemBean{" +
           "userImg='" + userImg + '\'' +
           ", userName='" + userName + '\'' +
           ", earnContent='" + earnContent + '\'' +
           ", orderSn='" + orderSn + '\'' +
           ", itemId=" + itemId +
           ", itemImg='" + itemImg + '\'' +
           ", itemName='" + itemName + '\'' +
           ", marketPrice=" + marketPrice +
           ", sellPrice=" + sellPrice +
           ", num=" + num +
           ", isComment=" + isComment +
           ", expressStatus=" + expressStatus +
           ", expressStatusName='" + expressStatusName + '\'' +
           ", isPublish=" + isPublish +
           ", dreamMaxEarnMoney=" + dreamMaxEarnMoney +
           ", earnMoney=" + earnMoney +
           ", qualificationId=" + qualificationId +
           ", playUserImgList=" + playUserImgList +
           ", palyUserNum=" + palyUserNum +
           ", commanderId=" + commanderId +
           ", endTime=" + endTime +
           ", orderId='" + orderId + '\'' +
           ", isGet=" + isGet +
           ", qualification=" + qualification +
           ", redBagId=" + redBagId +
           ", money=" + money +
           ", type=" + type +
           '}';
  }
}

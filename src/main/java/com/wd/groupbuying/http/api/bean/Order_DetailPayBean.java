/*
 * Describes an order awaiting payment: item, prices, quantity, subsidy, energy, gift flag and the
 * delivery address, nested under data. getData falls back to an empty object when the server sent
 * none. The nested UserAddress carries the consignee and each region level as an id plus a name.
 * All text getters except getGiftName pass values through retString from BaseNoEmptyBean, and the
 * image getters put a fixed image-host prefix before the stored path.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

public class Order_DetailPayBean extends BaseBean {
  private Order_PayItemBean data;

  public Order_PayItemBean getData() {
    // When no data was sent, each call builds a new empty Order_PayItemBean bound to this bean.
    // Its numbers read 0 and isGift reads false, and writes made to it are lost on the next call.
    return data == null ? new Order_PayItemBean() : data;
  }

  @Override
  public String toString() {
    return "Order_DetailPayBean{" +
           "data=" + data +
           ", status='" + status + '\'' +
           ", msg='" + msg + '\'' +
           ", ok='" + ok + '\'' +
           '}';
  }

  /**
   * Inner (non-static) class, so each instance holds a reference to the enclosing
   * Order_DetailPayBean; the fallback in getData relies on that.
   */
  public class Order_PayItemBean extends BaseNoEmptyBean {
    private int                   obtainEnergy;
    /**
     * Service price is an int, while the other prices here are doubles.
     */
    private int                   servicePrice;

    public String getGiftName() {
      return giftName;
    }

    public void setGiftName(String giftName) {
      this.giftName = giftName;
    }

    /**
     * Returned raw by getGiftName, without retString, so it is null when not sent.
     */
    private String giftName;
    private String                orderId;
    private String                orderSn;
    private String                userImg;
    private String                userName;
    private String                itemImg;
    private String                itemName;
    private double                marketPrice;
    private double                sellPrice;
    private double                totalPrice;
    private int                   itemNum;
    private double                subsidyPrice;
    /**
     * The field is named isGift, its getter is isGift(), and there is no setter.
     */
    private boolean               isGift;
    private double                actualPaymentPrice;
    private UserAddress           userAddress;

    public int getObtainEnergy() {
      return obtainEnergy;
    }

    public void setObtainEnergy(int obtainEnergy) {
      this.obtainEnergy = obtainEnergy;
    }

    public int getServicePrice() {
      return servicePrice;
    }

    public void setServicePrice(int servicePrice) {
      this.servicePrice = servicePrice;
    }

    public double getTotalPrice() {
      return totalPrice;
    }

    public String getOrderId() {
      return retString(orderId);
    }

    public String getOrderSn() {
      return retString(orderSn);
    }

    /**
     * Puts the image-host prefix before the stored path whatever retString returns. A stored
     * "a.png" becomes the prefix followed by "a.png".
     */
    public String getUserImg() {
      return "https://image.shop.example/" + retString(userImg);
    }

    public String getUserName() {
      return retString(userName);
    }

    public String getItemImg() {
      return "https://image.shop.example/" + retString(itemImg);
    }

    public String getItemName() {
      return retString(itemName);
    }

    public boolean isGift() {
      return isGift;
    }

    public double getMarketPrice() {
      return marketPrice;
    }

    public double getSellPrice() {
      return sellPrice;
    }

    public int getItemNum() {
      return itemNum;
    }

    public double getSubsidyPrice() {
      return subsidyPrice;
    }

    public double getActualPaymentPrice() {
      return actualPaymentPrice;
    }

    /**
     * Not guarded the way getData is, so it returns null when no address was sent.
     */
    public UserAddress getUserAddress() {
      return userAddress;
    }

    @Override
    public String toString() {
      // Prints raw stored values and leaves out giftName, obtainEnergy and servicePrice.
      return "Order_PayItemBean{" +
             "orderId=" + orderId +
             ", orderSn='" + orderSn + '\'' +
             ", userImg='" + userImg + '\'' +
             ", userName='" + userName + '\'' +
             ", itemImg='" + itemImg + '\'' +
             ", itemName='" + itemName + '\'' +
             ", marketPrice=" + marketPrice +
             ", sellPrice=" + sellPrice +
             ", totalPrice=" + totalPrice +
             ", itemNum=" + itemNum +
             ", subsidyPrice=" + subsidyPrice +
             ", isGift=" + isGift +
             ", actualPaymentPrice=" + actualPaymentPrice +
             ", userAddress=" + userAddress +
             '}';
    }

    /**
     * Delivery address. Province, city and district each come as a numeric id plus a name, and
     * only addressId has a setter.
     */
    public class UserAddress extends BaseNoEmptyBean {
      private int    addressId;
      private String consignee;
      private String mobile;
      private int    provinceId;
      private String province;
      private int    cityId;
      private String city;
      private int    districtId;
      private String district;
      private String address;

      public int getAddressId() {
        return addressId;
      }

      public void setAddressId(int addressId) {
        this.addressId = addressId;
      }

      public String getConsignee() {
        return retString(consignee);
      }

      public String getMobile() {
        // Returns the mobile number as text through retString.
        return retString(mobile);
      }

      public int getProvinceId() {
        return provinceId;
      }

      public String getProvince() {
        return retString(province);
      }

      public int getCityId() {
        return cityId;
      }

      public String getCity() {
        return retString(city);
      }

      public int getDistrictId() {
        return districtId;
      }

      public String getDistrict() {
        return retString(district);
      }

      public String getAddress() {
        return retString(address);
      }

      @Override
      public String toString() {
        return "UserAddress{" +
               "addressId=" + addressId +
               ", consignee='" + consignee + '\'' +
               ", mobile='" + mobile + '\'' +
               ", provinceId=" + provinceId +
               ", province='" + province + '\'' +
               ", cityId=" + cityId +
               ", city='" + city + '\'' +
               ", districtId=" + districtId +
               ", district='" + district + '\'' +
               ", address='" + address + '\'' +
               '}';
      }
    }
  }
}

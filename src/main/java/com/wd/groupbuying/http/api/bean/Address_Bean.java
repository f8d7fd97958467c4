/*
 * Holds one delivery address, with text names and numeric ids for the province, city and district,
 * behind plain getters and setters.
 */
package com.wd.groupbuying.http.api.bean;

/**
 * <p>描述：收货地址：地址id、收货人、手机号、省市区、详细地址</p>
 */
public class Address_Bean {
    private int addressId;
    private String consignee;
    private String mobile;
    /**
     * Province, city and district each pair an id with a name, but the ids have setters only, so
     * code reading this object gets just the names back.
     */
    private int provinceId;
    private String province;
    private int cityId;
    private String city;
    private int districtId;
    private String district;
    private String address;

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Prints the id, contact details and place names but leaves out the three region ids, so logs
     * never show them.
     */
    @Override
    public String toString() {
        return "Address_Bean{" +
                "addressId=" + addressId +
                ", consignee='" + consignee + '\'' +
                ", mobile='" + mobile + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", address='" + address + '\'' +
                '}';
    }
}

/*
 * Holds the data of a merchant application: shop name, category, province, city and county names
 * with their numeric ids, coordinates, address, phone, business licence number, a logo image and
 * credential images. Unlike the offline beans it is not Serializable. Its id is a boxed Long so
 * that it can be absent, while the region ids are primitives. Every field is a plain getter and
 * setter pair, and no field is validated or derived from another.
 */
package com.cf.jimi.module.offline.vo;

import com.cf.jimi.base.bean.ImagesBean;
import java.util.List;

/**
 * 商城-商户-申请
 */
public class OfflineMerchantApplyVO {

    /**
     * 申请ID，新申请为空
     */
    private Long id;

    /**
     * 店铺名称
     */
    private String name;

    /**
     * 经营类目ID
     */
    private double offlineCategoryId;

    /**
     * Each region is held twice, as a display name and as a numeric id. Separate setters fill the
     * two, so nothing keeps a name and its id in step.
     */
    private String province;

    /**
     * Province id; as a primitive long it reads as 0 when never set.
     */
    private long provinceId;

    private String city;

    private long cityId;

    private String county;

    private long countyId;

    /**
     * 纬度
     */
    private String lat;

    /**
     * 经度
     */
    private String lng;

    /**
     * 详细地址
     */
    private String address;

    /**
     * 联系电话
     */
    private String phone;

    /**
     * 营业执照号
     */
    private String businessLicenseSn;

    /**
     * 店铺logo
     */
    private ImagesBean icon;

    /**
     * 资质证件
     */
    private List<ImagesBean> credentials;

    /**
     * Returns null for a new application; only the boxed Long allows that, whereas the primitive
     * region ids default to 0.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getOfflineCategoryId() {
        return offlineCategoryId;
    }

    public void setOfflineCategoryId(double offlineCategoryId) {
        this.offlineCategoryId = offlineCategoryId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public long getCountyId() {
        return countyId;
    }

    public void setCountyId(long countyId) {
        this.countyId = countyId;
    }

    /**
     * Coordinates are text, as in OfflineMerchantBean, and are passed on without parsing.
     */
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBusinessLicenseSn() {
        return businessLicenseSn;
    }

    public void setBusinessLicenseSn(String businessLicenseSn) {
        this.businessLicenseSn = businessLicenseSn;
    }

    /**
     * The logo is a single ImagesBean while credentials is a list, so an application carries one
     * logo and any number of credential images.
     */
    public ImagesBean getIcon() {
        return icon;
    }

    public void setIcon(ImagesBean icon) {
        this.icon = icon;
    }

    public List<ImagesBean> getCredentials() {
        return credentials;
    }

    public void setCredentials(List<ImagesBean> credentials) {
        this.credentials = credentials;
    }
}

// Stand-in for AMap's location SDK AMapLocation: a position fix with its address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private String province = "";
    private String city = "";
    private String district = "";
    private String address = "";
    /**
     * No setter exists for this in the stub, so every fix reports 0, unlike the SDK, which sets an
     * error code when a fix fails.
     */
    private int errorCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public String getProvince() {
        return province;
    }

    void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    void setAddress(String address) {
        this.address = address;
    }

    /** 0 for a good fix. */
    public int getErrorCode() {
        return errorCode;
    }

    /** One line with the fix and its address. */
    public String toStr() {
        return "latitude=" + getLatitude() + "#longitude=" + getLongitude()
                + "#province=" + province + "#city=" + city + "#district=" + district
                + "#address=" + address + "#errorCode=" + errorCode;
    }
}

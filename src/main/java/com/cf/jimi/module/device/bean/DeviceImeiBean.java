/*
 * Holds one device as returned by the desk-code lookup: its status strings, identifiers, usage and
 * timing counts, and its branch and current package. MapActivity reads status to pick a screen and
 * deskCode to open a device. Being Serializable lets the whole bean be passed between activities,
 * as DeviceNoActivity.details receives it.
 */
package com.cf.jimi.module.device.bean;

import java.io.Serializable;

public class DeviceImeiBean implements Serializable {
    private long id;
    private boolean enabled;
    /**
     * Read by DeviceStatusUtils.getTypeS to choose malfunctioning, closed or opening handling.
     */
    private String status;
    private String connectStatus;
    private String imei;
    /**
     * Passed alone to DeviceYesActivity when the device is opening.
     */
    private String deskCode;
    private int usageCount;
    private int leaveStopMinute;
    private int freeChargingDuration;
    private boolean canExperience;
    private int experienceSeconds;
    /**
     * The nested beans must themselves be serializable for this bean to serialize.
     */
    private DeviceBranchBean branch;
    private DeviceTimeBean currentPackage;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getConnectStatus() {
        return connectStatus;
    }

    public void setConnectStatus(String connectStatus) {
        this.connectStatus = connectStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * The boxed and primitive accessors both read the same primitive field; passing null to
     * setEnabled(Boolean) throws NullPointerException on unboxing.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public int getUsageCount() {
        return usageCount;
    }

    public void setUsageCount(int usageCount) {
        this.usageCount = usageCount;
    }

    public DeviceBranchBean getBranch() {
        return branch;
    }

    public void setBranch(DeviceBranchBean branch) {
        this.branch = branch;
    }

    public DeviceTimeBean getCurrentPackage() {
        return currentPackage;
    }

    public void setCurrentPackage(DeviceTimeBean currentPackage) {
        this.currentPackage = currentPackage;
    }

    public String getDeskCode() {
        return deskCode;
    }

    public void setDeskCode(String deskCode) {
        this.deskCode = deskCode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getLeaveStopMinute() {
        return leaveStopMinute;
    }

    public void setLeaveStopMinute(int leaveStopMinute) {
        this.leaveStopMinute = leaveStopMinute;
    }

    public int getFreeChargingDuration() {
        return freeChargingDuration;
    }

    public void setFreeChargingDuration(int freeChargingDuration) {
        this.freeChargingDuration = freeChargingDuration;
    }

    public boolean isCanExperience() {
        return canExperience;
    }

    public void setCanExperience(boolean canExperience) {
        this.canExperience = canExperience;
    }

    public int getExperienceSeconds() {
        return experienceSeconds;
    }

    public void setExperienceSeconds(int experienceSeconds) {
        this.experienceSeconds = experienceSeconds;
    }
}

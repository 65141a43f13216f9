/*
 * Holds the province, city and county a user picks, each as a name plus a numeric id, in
 * observable fields so that bound views refresh whenever any of them is set.
 */
package com.cf.jimi.module.app.bean;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

/**
 * 区域
 */
public class DistrictViewBean {
    public final ObservableField<String> province = new ObservableField<>();
    public final ObservableLong provinceId = new ObservableLong();
    public final ObservableField<String> city = new ObservableField<>();
    public final ObservableLong cityId = new ObservableLong();
    public final ObservableField<String> county = new ObservableField<>();
    public final ObservableLong countyId = new ObservableLong();
}

/*
 * Holds the state of a checkout screen as observable fields that a data-bound layout reads
 * directly, so setting any field refreshes the views bound to it. Nothing here is computed or
 * checked: callers fill every value, and a field nobody sets keeps its default of 0, 0.0, false or
 * null.
 */
package com.cf.jimi.module.app.bean;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

public class SettleAccountsViewBean {
    /**
     * The int, boolean, double and long fields start at zero or false, not null, so bound text
     * shows 0 or 0.0 until a real value is set.
     */
    public final ObservableInt type = new ObservableInt();
    public final ObservableBoolean isShowAdd = new ObservableBoolean();
    public final ObservableBoolean isSpike = new ObservableBoolean();
    public final ObservableBoolean isResist = new ObservableBoolean();
    public final ObservableBoolean onlyMoney = new ObservableBoolean();
    /**
     * The doubles from amount through pointPayMaxAmount are independent fields, so any total shown
     * from them must be worked out and set by the caller.
     */
    public final ObservableDouble amount = new ObservableDouble();
    public final ObservableDouble payAmount = new ObservableDouble();
    public final ObservableDouble generalPoint = new ObservableDouble();
    public final ObservableDouble balance = new ObservableDouble();
    public final ObservableDouble brokerage = new ObservableDouble();
    public final ObservableDouble goldVal = new ObservableDouble();
    public final ObservableDouble freight = new ObservableDouble();
    public final ObservableDouble pointPayMaxAmount = new ObservableDouble();
    public final ObservableLong skuId = new ObservableLong();
    public final ObservableLong receiverId = new ObservableLong();
    public final ObservableInt quantity = new ObservableInt();
    public final ObservableDouble price = new ObservableDouble();
    /**
     * The string fields start as null until set; the receiver and region names here are plain
     * text, unlike DistrictViewBean, which also keeps the region ids.
     */
    public final ObservableField<String> stroeName = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> memo = new ObservableField<>();
    public final ObservableField<String> province = new ObservableField<>();
    public final ObservableField<String> city = new ObservableField<>();
    public final ObservableField<String> county = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
}

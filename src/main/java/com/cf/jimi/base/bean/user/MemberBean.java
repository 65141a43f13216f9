/*
 * Serializable member record holding identity, profile text, social counters, many point and
 * amount balances, and three nested beans. Access is almost entirely by plain getters and setters.
 * The exceptions are getMobile, getPhone and getTags, which return an empty value instead of null.
 * Java serialization of a bean whose memberRank, im, tencentIm or compere is not null also needs
 * those classes to be Serializable. Otherwise writing the object fails with
 * NotSerializableException. Numbers and booleans are primitives, so any value never set reads 0 or
 * false rather than null.
 */
package com.cf.jimi.base.bean.user;

import com.cf.jimi.base.bean.CompereBean;
import com.cf.jimi.base.bean.MIMCBean;
import com.cf.jimi.base.bean.TencentImBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息
 */
public class MemberBean implements Serializable {

    /**
     * 用户id
     */
    private long id;

    /**
     * 该用户UID
     */
    private String username;


    /**
     * 用户创建时间
     */
    private long createdDate;

    /**
     * 身份等级Code
     *
     */
    private String rankIdentity;

    /**
     * 用户拥有账户何智权益
     *
     */
    private MemberRankBean memberRank;

    /**
     * 用户昵称
     */
    private String nickname;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 电话号码
     */
    private String phone;

    /**
     * 头像
     */
    private String headImgUrl;

    /**
     * 个性签名
     */
    private String introduction;

    /**
     * 标签
     */
    private List<String> tags;

    /**
     * 直推人数/子节点数
     */
    private int childrenCount;

    //普通积分
    private double generalPoint;

    //奖金
    private double bonus;

    /**
     * 金额(活动/余额)
     */
    private double balance;

    //拼团权益积分
    private double bookingGroupVal;

    //提货权益积分
    private double cdValue;

    //vip价值保护
    private double boostValue;

    //未使用储蓄金
    private double savedMoney;

    /**
     * Has no description; like every double field here, it reads 0.0 until set.
     */
    private double consumeValue;

    //精选权益积分
    private double rP2Area598Point;

    //特选权益积分
    private double rP2Area198Point;

    //精选权益价值
    private double rp2Area598Val;

    //特选权益价值.
    private double rp2Area198Val;

    /**
     * 已使用拼团权益金额
     *
     */
    private double bookingGroupAmount;


    /**
     * The names brokerage, generalPoint, balance, cloudCoin and raindrop also appear in
     * AmountInfoBean with the same type. No code here copies values between the two beans.
     */
    private double brokerage;

    /**
     * 雨滴
     */
    private double raindrop;

    /**
     * 兑换积分
     */
    private double exchangePoint;

    /**
     * 直播收益
     */
    private double liveRevenues;

    /**
     * 云币
     */
    private double cloudCoin;

    /**
     * vip体验贡献值
     */
    private double contributionValue;

    //累计充值总额
    private int totalChargingTime;

    /**
     * 是否绑定微信
     */
    private boolean hasBindingWeChat;

    /**
     * 是否认证
     */
    private boolean hasIdentityAuth;

    /**
     * 关注数
     */
    private int followCount;

    /**
     * 粉丝数
     */
    private int fansCount;

    /**
     * 会员关注数
     */
    private int memberFollowCount;

    /**
     * 是否关注
     */
    private boolean isFollow;

    /**
     * 是否相互关注
     */
    private boolean eachOther;

    /**
     * 是否存在对账记录
     */
    private boolean hasValid;

    /**
     * 是否能提现云币
     */
    private boolean allowCashOutCloudCoin;
    /**
     * 是否上个月集采
     */
    private boolean hasInRushPoolRoster;

    /**
     * 秒拼积分
     */
    private double rushPoint;
    /**
     * 任务积分
     */
    private double taskPoint;

    /**
     * 中心用户名下的mimc用户
     */
    private MIMCBean im;

    /**
     * 中心tencentIm用户
     */
    private TencentImBean tencentIm;

    /**
     * 直播身份
     */
    private CompereBean compere;

    /**
     * 成为联创代理 里面的省
     */
    private String provincePartner;
    /**
     * 成为联创代理 里面的市
     */
    private String cityPartner;
    /**
     * 成为联创代理 里面的县
     */
    private String countyPartner;

    /**
     * 充值货主过期时间
     */
    private long rcShopkeeperExpire;

    //兑换积分
    private double redemptionPoint;

    /**
     * 使用代理收益金额
     */
    private double agencyIncome;

    /**
     * Last field, with no description; it reads 0.0 when never set.
     */
    private double addServerPoint;

    /**
     * The primitive long returns 0 when never set, so a missing id cannot be told apart from an id
     * of 0.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Returns the raw long as stored; nothing here converts or checks its unit.
     */
    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * May return null; it is an identity code string with no fallback.
     */
    public String getRankIdentity() {
        return rankIdentity;
    }

    public void setRankIdentity(String rankIdentity) {
        this.rankIdentity = rankIdentity;
    }

    /**
     * Returns the held object itself, so changes made through it change this bean.
     */
    public MemberRankBean getMemberRank() {
        return memberRank;
    }

    public void setMemberRank(MemberRankBean memberRank) {
        this.memberRank = memberRank;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Never returns null: a null field gives "". The field itself stays null, so serialized state
     * still holds null.
     */
    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    /**
     * Stores null as given; only the getter hides it.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Same null rule as getMobile, on a separate field; phone and mobile are never synchronised.
     */
    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * When tags is null, the returned ArrayList is fresh and is not stored, so adding to it
     * changes nothing in the bean. When tags is set, the stored list itself is returned, and edits
     * go through.
     */
    public List<String> getTags() {
        return tags == null ? new ArrayList<>() : tags;
    }

    /**
     * Keeps the caller's list reference without copying.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Plain int, 0 when unset.
     */
    public int getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public double getGeneralPoint() {
        return generalPoint;
    }

    public void setGeneralPoint(double generalPoint) {
        this.generalPoint = generalPoint;
    }

    public double getBonus() {
        return bonus;
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    public double getBalance() {
        return balance;
    }

    /**
     * These four accessor pairs keep the field names exactly after get and set. Renaming them
     * changes the public method names that callers use.
     */
    public double getrP2Area198Point() {
        return rP2Area198Point;
    }

    public void setrP2Area198Point(double rP2Area198Point) {
        this.rP2Area198Point = rP2Area198Point;
    }

    public double getrP2Area598Point() {
        return rP2Area598Point;
    }

    public void setrP2Area598Point(double rP2Area598Point) {
        this.rP2Area598Point = rP2Area598Point;
    }

    public double getRp2Area198Val() {
        return rp2Area198Val;
    }

    public void setRp2Area198Val(double rp2Area198Val) {
        this.rp2Area198Val = rp2Area198Val;
    }

    public double getRp2Area598Val() {
        return rp2Area598Val;
    }

    public void setRp2Area598Val(double rp2Area598Val) {
        this.rp2Area598Val = rp2Area598Val;
    }

    /**
     * Setter for balance, placed apart from getBalance; both act on the same field.
     */
    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getBrokerage() {
        return brokerage;
    }

    public void setBrokerage(double brokerage) {
        this.brokerage = brokerage;
    }

    public double getRaindrop() {
        return raindrop;
    }

    public void setRaindrop(double raindrop) {
        this.raindrop = raindrop;
    }

    public double getExchangePoint() {
        return exchangePoint;
    }

    public void setExchangePoint(double exchangePoint) {
        this.exchangePoint = exchangePoint;
    }

    public double getLiveRevenues() {
        return liveRevenues;
    }

    public void setLiveRevenues(double liveRevenues) {
        this.liveRevenues = liveRevenues;
    }

    public double getCloudCoin() {
        return cloudCoin;
    }

    public void setCloudCoin(double cloudCoin) {
        this.cloudCoin = cloudCoin;
    }

    public double getBoostValue() {
        return boostValue;
    }

    public void setBoostValue(double boostValue) {
        this.boostValue = boostValue;
    }

    public double getSavedMoney() {
        return savedMoney;
    }

    public void setSavedMoney(double savedMoney) {
        this.savedMoney = savedMoney;
    }

    public double getCdValue() {
        return cdValue;
    }

    public void setCdValue(double cdValue) {
        this.cdValue = cdValue;
    }

    public double getBookingGroupVal() {
        return bookingGroupVal;
    }

    public void setBookingGroupVal(double bookingGroupVal) {
        this.bookingGroupVal = bookingGroupVal;
    }

    public double getBookingGroupAmount() {
        return bookingGroupAmount;
    }

    public void setBookingGroupAmount(double bookingGroupAmount) {
        this.bookingGroupAmount = bookingGroupAmount;
    }

    public double getConsumeValue() {
        return consumeValue;
    }

    public void setConsumeValue(double consumeValue) {
        this.consumeValue = consumeValue;
    }

    public double getContributionValue() {
        return contributionValue;
    }

    public void setContributionValue(double contributionValue) {
        this.contributionValue = contributionValue;
    }


    /**
     * Boolean accessors here use the is prefix plus the full field name, for example
     * isHasBindingWeChat.
     */
    public boolean isHasBindingWeChat() {
        return hasBindingWeChat;
    }

    public void setHasBindingWeChat(boolean hasBindingWeChat) {
        this.hasBindingWeChat = hasBindingWeChat;
    }

    public boolean isHasIdentityAuth() {
        return hasIdentityAuth;
    }

    public void setHasIdentityAuth(boolean hasIdentityAuth) {
        this.hasIdentityAuth = hasIdentityAuth;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getMemberFollowCount() {
        return memberFollowCount;
    }

    public void setMemberFollowCount(int memberFollowCount) {
        this.memberFollowCount = memberFollowCount;
    }

    /**
     * Unlike the other boolean accessors, this one uses the get prefix for the field isFollow.
     */
    public boolean getIsFollow() {
        return isFollow;
    }

    /**
     * The parameter is named follow but writes the isFollow field.
     */
    public void setIsFollow(boolean follow) {
        isFollow = follow;
    }

    public boolean isEachOther() {
        return eachOther;
    }

    public void setEachOther(boolean eachOther) {
        this.eachOther = eachOther;
    }

    public boolean isHasValid() {
        return hasValid;
    }

    public void setHasValid(boolean hasValid) {
        this.hasValid = hasValid;
    }


    public boolean isAllowCashOutCloudCoin() {
        return allowCashOutCloudCoin;
    }

    public void setAllowCashOutCloudCoin(boolean allowCashOutCloudCoin) {
        this.allowCashOutCloudCoin = allowCashOutCloudCoin;
    }

    public boolean isHasInRushPoolRoster() {
        return hasInRushPoolRoster;
    }

    public void setHasInRushPoolRoster(boolean hasInRushPoolRoster) {
        this.hasInRushPoolRoster = hasInRushPoolRoster;
    }

    /**
     * Returns the nested bean or null; no default object is made.
     */
    public MIMCBean getIm() {
        return im;
    }

    public void setIm(MIMCBean im) {
        this.im = im;
    }

    public TencentImBean getTencentIm() {
        return tencentIm;
    }

    public void setTencentIm(TencentImBean tencentIm) {
        this.tencentIm = tencentIm;
    }

    public CompereBean getCompere() {
        return compere;
    }

    public void setCompere(CompereBean compere) {
        this.compere = compere;
    }

    public double getRushPoint() {
        return rushPoint;
    }

    public void setRushPoint(double rushPoint) {
        this.rushPoint = rushPoint;
    }

    public double getTaskPoint() {
        return taskPoint;
    }

    public void setTaskPoint(double taskPoint) {
        this.taskPoint = taskPoint;
    }

    /**
     * The province, city and county strings are set separately; nothing here checks that they
     * agree.
     */
    public String getProvincePartner() {
        return provincePartner;
    }

    public void setProvincePartner(String provincePartner) {
        this.provincePartner = provincePartner;
    }

    public String getCityPartner() {
        return cityPartner;
    }

    public void setCityPartner(String cityPartner) {
        this.cityPartner = cityPartner;
    }

    public String getCountyPartner() {
        return countyPartner;
    }

    public void setCountyPartner(String countyPartner) {
        this.countyPartner = countyPartner;
    }


    /**
     * A raw long; 0 when never set, and nothing here compares it with the current time.
     */
    public long getRcShopkeeperExpire() {
        return rcShopkeeperExpire;
    }

    public void setRcShopkeeperExpire(long rcShopkeeperExpire) {
        this.rcShopkeeperExpire = rcShopkeeperExpire;
    }

    /**
     * Held separately from exchangePoint; setting one never changes the other.
     */
    public double getRedemptionPoint() {
        return redemptionPoint;
    }

    public void setRedemptionPoint(double redemptionPoint) {
        this.redemptionPoint = redemptionPoint;
    }

    public double getAgencyIncome() {
        return agencyIncome;
    }

    public void setAgencyIncome(double agencyIncome) {
        this.agencyIncome = agencyIncome;
    }

    public double getAddServerPoint() {
        return addServerPoint;
    }

    public void setAddServerPoint(double addServerPoint) {
        this.addServerPoint = addServerPoint;
    }


    /**
     * May return null; there is no empty-string fallback, unlike getMobile.
     */
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Stored as an int, so it holds whole numbers only; 0 when unset.
     */
    public int getTotalChargingTime() {
        return totalChargingTime;
    }

    public void setTotalChargingTime(int totalChargingTime) {
        this.totalChargingTime = totalChargingTime;
    }
}

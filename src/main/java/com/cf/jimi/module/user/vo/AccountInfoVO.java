/*
 * Holds the two editable account fields, a nickname and a head image URL string, with plain
 * getters and setters; a field never set stays null.
 */
package com.cf.jimi.module.user.vo;

/**
 * 会员-账户-修改
 */
public class AccountInfoVO {

    /**
     * 昵称
     */
    private String nickname;

    /**
     * 头像
     */
    private String headImgUrl;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}

/*
 * Serializable record of one product review: a score, the text, attached images, the reviewing
 * member and the review time. Fields are set and read through plain accessors with no checks.
 */
package com.cf.jimi.module.offline.bean;

import com.cf.jimi.base.bean.ImagesBean;
import com.cf.jimi.base.bean.user.MemberBean;
import java.io.Serializable;
import java.util.List;

/**
 * 商品评论
 */
public class OfflineCommentBean implements Serializable {

    /**
     * 评分 0-100
     */
    private double score;

    /**
     * 评论内容
     */
    private String content;

    /**
     * 评论图片
     */
    private List<ImagesBean> images;

    /**
     * 评论用户
     */
    private MemberBean member;

    /**
     * 评论时间
     */
    private long createdDate;

    /**
     * Stored as given; nothing here clamps the value into 0 to 100.
     */
    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the list the bean holds, null until set.
     */
    public List<ImagesBean> getImages() {
        return images;
    }

    /**
     * Keeps the list reference passed in; for the bean to serialize with images present,
     * ImagesBean must be Serializable too.
     */
    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public MemberBean getMember() {
        return member;
    }

    /**
     * Same rule applies: a non-null member serializes only if MemberBean is Serializable.
     */
    public void setMember(MemberBean member) {
        this.member = member;
    }

    /**
     * Raw long, 0 until set.
     */
    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }
}

/*
 * Holds a comment on an offline order: the id of that order, the text, an integer score and
 * attached images, each behind a plain getter and setter with no validation.
 */
package com.cf.jimi.module.offline.vo;

import com.cf.jimi.base.bean.ImagesBean;
import java.util.List;

/**
 * 商城-评论-添加
 */
public class OfflineOrderCommentVO {

    /**
     * 订单ID
     */
    private long offlineOrderId;

    /**
     * 评论内容
     */
    private String content;

    /**
     * 评分 0-100
     */
    private int score;

    /**
     * 图片
     */
    private List<ImagesBean> images;

    public long getOfflineOrderId() {
        return offlineOrderId;
    }

    public void setOfflineOrderId(long offlineOrderId) {
        this.offlineOrderId = offlineOrderId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The score is an int here, while the product and merchant beans hold a double; the setter
     * does not enforce the 0-100 range.
     */
    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }
}

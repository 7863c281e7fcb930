/*
 * Holds one follow-the-host track entry: the user's uid, avatar and pendant image, whether the
 * host is followed, and two layout values that the adapter writes during binding and reads when it
 * builds the slide animation.
 */
package com.talreria.common.ui.live.player.danmu.model;

import com.talreria.common.widget.queuelayout.model.QueueEntity;

/**
 * 描述: 关注 --> 轨道实体类
 */
public class DanmuAnchorFollowEntity extends QueueEntity {
    private String uid;
    private String avatar;
    private String avatarPendantImg;
    /**
     * Drives both the selected state and the label of the follow button.
     */
    private boolean follow;

    //轨道宽度
    private int trackWidth;
    //动画初始偏移值
    private int animWidth;

    /**
     * Both width values are in pixels and stay 0 until the adapter binds this entry.
     */
    public int getTrackWidth() {
        return trackWidth;
    }

    public void setTrackWidth(int trackWidth) {
        this.trackWidth = trackWidth;
    }

    public int getAnimWidth() {
        return animWidth;
    }

    public void setAnimWidth(int animWidth) {
        this.animWidth = animWidth;
    }

    @Override
    public DanmuAnchorFollowEntity clone() {
        // Narrows the superclass's clone to this type. The cast assumes that clone keeps the
        // runtime class.
        return (DanmuAnchorFollowEntity) super.clone();
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarPendantImg() {
        return avatarPendantImg;
    }

    public void setAvatarPendantImg(String avatarPendantImg) {
        this.avatarPendantImg = avatarPendantImg;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}

/*
 * Holds a user's noble VIP record, with a level, a level name, an icon and a uid, plus a nested
 * NobleVipConfig holding the image, animation, banner and text values tied to income effects. Both
 * classes implement Serializable, so a record can be written and read whole, including the nested
 * config. The outer config getter lazily creates an empty config, so callers can chain into it
 * without a null check. Inside the config, only the description getter substitutes a value; every
 * other getter returns what was set, null included.
 */
package com.talreria.common.ui.live.active.noble.modle;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

/**
 * 叙述：贵族vip 信息
 */
public class NobleVipInfo implements Serializable {

    /**
     * Separate from the uid kept inside NobleVipConfig; nothing in this class copies one to the
     * other.
     */
    private String uid;

    /**
     * 等级
     */
    private long level;

    //等级名称
    private String name;

    //等级图标
    private String icon;

    /**
     * 贵族vip配置信息
     */
    private NobleVipConfig dressConfig;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getLevel() {
        return level;
    }

    public void setLevel(long level) {
        this.level = level;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * On the first read with no config set, an empty NobleVipConfig is created and stored, so
     * later reads return that same object and edits to it persist; after setDressConfig(null), the
     * next read creates a fresh empty one again.
     */
    public NobleVipConfig getDressConfig() {
        if (dressConfig == null) {
            dressConfig = new NobleVipConfig();
        }
        return dressConfig;
    }

    public void setDressConfig(NobleVipConfig dressConfig) {
        this.dressConfig = dressConfig;
    }

    /**
     * Must be Serializable because it is a field of the Serializable outer class; otherwise Java
     * serialization of a NobleVipInfo holding a config would fail with NotSerializableException.
     */
    public static class NobleVipConfig implements Serializable {
        /**
         * 用户vip 等级
         */
        private long level;

        private String appIncomeBannerBg;

        /**
         * 收益特效奖励图标(动画)
         */
        private String incomeSpecialEffectAnimation;

        /**
         * 收益特效奖励图标（静态）
         */
        private String incomeSpecialEffectSmallAnimation;

        /**
         * 收益特效奖励循环播放次数
         */
        private String cycleTime;

        /**
         * 背景图片
         */
        private String incomeSpecialEffectBgImg;

        /**
         * 收益特效奖励跑马灯
         */
        private String incomeBannerStopTime;

        //用戶uid
        private String uid;

        //stop中显示的动态图
        private String incomeSpecialEffectNameImg;

        //跑马灯显示内容
        private String incomeSpecialEffectName;

        //相关描述
        private String incomeSpecialEffectDesc;

        //跑马灯内容中图标
        private String incomeSpecialEffectIcon;

        /**
         * 主播页面显示数据
         */
        private String dataCardBgImg;

        /**
         * Kept apart from the pendant field in NobleEnterAnimEntity; nothing in this class copies
         * it there.
         */
        private String avatarPendantImg;


        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * This config's own level, kept apart from the outer NobleVipInfo level, so the two can
         * differ.
         */
        public long getLevel() {
            return level;
        }

        public void setLevel(long level) {
            this.level = level;
        }

        public String getAvatarPendantImg() {
            return avatarPendantImg;
        }

        public void setAvatarPendantImg(String avatarPendantImg) {
            this.avatarPendantImg = avatarPendantImg;
        }

        public String getDataCardBgImg() {
            return dataCardBgImg;
        }

        public void setDataCardBgImg(String dataCardBgImg) {
            this.dataCardBgImg = dataCardBgImg;
        }

        public String getIncomeSpecialEffectAnimation() {
            return incomeSpecialEffectAnimation;
        }

        public void setIncomeSpecialEffectAnimation(String incomeSpecialEffectAnimation) {
            this.incomeSpecialEffectAnimation = incomeSpecialEffectAnimation;
        }

        public String getIncomeSpecialEffectSmallAnimation() {
            return incomeSpecialEffectSmallAnimation;
        }

        public void setIncomeSpecialEffectSmallAnimation(String incomeSpecialEffectSmallAnimation) {
            this.incomeSpecialEffectSmallAnimation = incomeSpecialEffectSmallAnimation;
        }

        /**
         * Returned as the raw string it was set to, with no parsing, so a caller that needs a
         * number must convert it and handle non-numeric text itself.
         */
        public String getCycleTime() {
            return cycleTime;
        }

        public void setCycleTime(String cycleTime) {
            this.cycleTime = cycleTime;
        }

        public String getIncomeSpecialEffectBgImg() {
            return incomeSpecialEffectBgImg;
        }

        public void setIncomeSpecialEffectBgImg(String incomeSpecialEffectBgImg) {
            this.incomeSpecialEffectBgImg = incomeSpecialEffectBgImg;
        }

        public String getAppIncomeBannerBg() {
            return appIncomeBannerBg;
        }

        public void setAppIncomeBannerBg(String appIncomeBannerBg) {
            this.appIncomeBannerBg = appIncomeBannerBg;
        }

        public String getIncomeBannerStopTime() {
            return incomeBannerStopTime;
        }

        public void setIncomeBannerStopTime(String incomeBannerStopTime) {
            this.incomeBannerStopTime = incomeBannerStopTime;
        }

        public String getIncomeSpecialEffectNameImg() {
            return incomeSpecialEffectNameImg;
        }

        public void setIncomeSpecialEffectNameImg(String incomeSpecialEffectNameImg) {
            this.incomeSpecialEffectNameImg = incomeSpecialEffectNameImg;
        }

        public String getIncomeSpecialEffectName() {
            return incomeSpecialEffectName;
        }

        public void setIncomeSpecialEffectName(String incomeSpecialEffectName) {
            this.incomeSpecialEffectName = incomeSpecialEffectName;
        }

        public String getIncomeSpecialEffectIcon() {
            return incomeSpecialEffectIcon;
        }

        public void setIncomeSpecialEffectIcon(String incomeSpecialEffectIcon) {
            this.incomeSpecialEffectIcon = incomeSpecialEffectIcon;
        }

        public String getIncomeSpecialEffectDesc() {
            // Returns "" for null as well as for empty text, because StringUtils.isEmpty covers
            // both, so the result can be appended or set on a view directly: unset gives "" and
            // "gold" gives "gold".
            return StringUtils.isEmpty(incomeSpecialEffectDesc) ? "" : incomeSpecialEffectDesc;
        }

        public void setIncomeSpecialEffectDesc(String incomeSpecialEffectDesc) {
            this.incomeSpecialEffectDesc = incomeSpecialEffectDesc;
        }
    }

}

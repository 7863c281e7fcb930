/*
 * Response wrapper for an anchor's level data: getData returns the nested AnchorInfo as set, which
 * holds levels, experience figures, icon strings and a coin count with plain getters and setters.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.talreria.common.base.model.CommonBean;

public class AnchorLevelBean extends CommonBean {

    private AnchorInfo data;

    /**
     * Unlike the other wrappers here, there is no empty default: this returns null when no data
     * was set, so callers must check.
     */
    public AnchorInfo getData() {
        return data;
    }

    public void setData(AnchorInfo data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing AnchorLevelBean.
     */
    public class AnchorInfo {

        /**
         * Numeric fields stay 0 when unset. No field is derived from another in this class, so
         * anchorToNextExperience and anchorToNextLevel are stored exactly as given.
         */
        private long anchorLevel;
        private long anchorExperienceLevel;
        private long anchorExperience;
        private long anchorToNextExperience;
        private long anchorToNextLevel;
        /**
         * Icon values are plain strings stored as given and may be null.
         */
        private String anchorLevelIcon;
        private String anchorToNextLevelIcon;
        /**
         * Kept as a String, not parsed here, and may be null.
         */
        private String coinNum;

        public long getAnchorLevel() {
            return anchorLevel;
        }

        public void setAnchorLevel(long anchorLevel) {
            this.anchorLevel = anchorLevel;
        }

        public String getAnchorLevelIcon() {
            return anchorLevelIcon;
        }

        public void setAnchorLevelIcon(String anchorLevelIcon) {
            this.anchorLevelIcon = anchorLevelIcon;
        }

        public long getAnchorExperience() {
            return anchorExperience;
        }

        public void setAnchorExperience(long anchorExperience) {
            this.anchorExperience = anchorExperience;
        }

        public long getAnchorExperienceLevel() {
            return anchorExperienceLevel;
        }

        public void setAnchorExperienceLevel(long anchorExperienceLevel) {
            this.anchorExperienceLevel = anchorExperienceLevel;
        }

        public long getAnchorToNextExperience() {
            return anchorToNextExperience;
        }

        public void setAnchorToNextExperience(long anchorToNextExperience) {
            this.anchorToNextExperience = anchorToNextExperience;
        }

        public long getAnchorToNextLevel() {
            return anchorToNextLevel;
        }

        public void setAnchorToNextLevel(long anchorToNextLevel) {
            this.anchorToNextLevel = anchorToNextLevel;
        }

        public String getAnchorToNextLevelIcon() {
            return anchorToNextLevelIcon;
        }

        public void setAnchorToNextLevelIcon(String anchorToNextLevelIcon) {
            this.anchorToNextLevelIcon = anchorToNextLevelIcon;
        }

        public String getCoinNum() {
            return coinNum;
        }

        public void setCoinNum(String coinNum) {
            this.coinNum = coinNum;
        }
    }
}

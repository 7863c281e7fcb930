/*
 * Wraps the anchor's basic profile: an id, a gender code and a user level icon.
 */
package com.talreria.common.ui.live.active.anchoractive.modle;

import com.talreria.common.base.model.CommonBean;

/**
 * The anchor's basic profile, shown on the anchor info sheet.
 */
public class AnchorBaseicInfo extends CommonBean {

    private AnchorInfo data;

    public AnchorInfo getData() {
        // Null when the response carried no profile, so check before reading fields.
        return data;
    }

    public void setData(AnchorInfo data) {
        this.data = data;
    }

    /**
     * gender: 0 undisclosed, 1 male, 2 female.
     */
    public static class AnchorInfo {
        private String id;
        /**
         * An int, so a missing field reads as 0, which is the undisclosed code rather than an
         * error.
         */
        private int gender;
        private String userLevelIcon;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getUserLevelIcon() {
            return userLevelIcon;
        }

        public void setUserLevelIcon(String userLevelIcon) {
            this.userLevelIcon = userLevelIcon;
        }
    }
}

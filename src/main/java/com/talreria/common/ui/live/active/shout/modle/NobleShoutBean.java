/*
 * Wraps a user's noble shout data: the remaining site-wide and zone shout counts, limits on text
 * length and on the number of custom templates, and the list of shout texts. Each NobleShoutInfo
 * comes back as stored, with a status code and a templateType code.
 */
package com.talreria.common.ui.live.active.shout.modle;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

/**
 * The user's noble shout texts and what is left of today's shouts.
 */
public class NobleShoutBean extends CommonBean {

    private NobleShout data;

    public NobleShout getData() {
        // Null when the response lacks data.
        return data;
    }

    public void setData(NobleShout data) {
        this.data = data;
    }

    public static class NobleShout {
        /**
         * Reads 0 when no site-wide shout remains. It also reads 0 when the field is missing,
         * since 0 is the int default.
         */
        private int shoutAllNumLeft; // 全站喊话剩余次数
        /**
         * Like the site-wide count, this reads 0 both when none remain and when the field is
         * missing.
         */
        private int shoutCategoryNumLeft; // 专区喊话剩余次数
        /**
         * An upper bound on the shout text length. It reads 0 when the field is missing.
         */
        private int maxContentLength;
        /**
         * Compare this with the number of templateType 2 entries in shouts to see whether another
         * custom text fits. For example, a limit of 3 with 3 such entries leaves room for none.
         */
        private int maxTemplateNum; // 自定义文案上限
        private List<NobleShoutInfo> shouts;

        public int getShoutAllNumLeft() {
            return shoutAllNumLeft;
        }

        public void setShoutAllNumLeft(int shoutAllNumLeft) {
            this.shoutAllNumLeft = shoutAllNumLeft;
        }

        public int getShoutCategoryNumLeft() {
            return shoutCategoryNumLeft;
        }

        public void setShoutCategoryNumLeft(int shoutCategoryNumLeft) {
            this.shoutCategoryNumLeft = shoutCategoryNumLeft;
        }

        public int getMaxContentLength() {
            return maxContentLength;
        }

        public void setMaxContentLength(int maxContentLength) {
            this.maxContentLength = maxContentLength;
        }

        public int getMaxTemplateNum() {
            return maxTemplateNum;
        }

        public void setMaxTemplateNum(int maxTemplateNum) {
            this.maxTemplateNum = maxTemplateNum;
        }

        public List<NobleShoutInfo> getShouts() {
            // Null when absent, and not replaced with an empty list.
            return shouts;
        }

        public void setShouts(List<NobleShoutInfo> shouts) {
            this.shouts = shouts;
        }

        /**
         * status 0 means under review, 1 approved. templateType 2 is a user's own text.
         */
        public static class NobleShoutInfo {
            private String id;
            private String content;
            /**
             * 0, the under-review code, is also the int default, so an omitted status reads as
             * under review.
             */
            private int status;
            private int templateType;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getTemplateType() {
                return templateType;
            }

            public void setTemplateType(int templateType) {
                this.templateType = templateType;
            }
        }
    }
}

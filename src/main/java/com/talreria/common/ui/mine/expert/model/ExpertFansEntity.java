/*
 * Wraps an expert's fan list response: ExpertFansDataEntity carries the fan totals, one page of
 * ExpertFansUserEntity rows and the PageInfo for paging. Unlike the other wrappers, it does not
 * extend CommonBean. getData and getList create and store empty objects when null, and the two
 * count getters return "0" for a null or empty value, so list screens can render without null
 * checks; getMeta can still return null.
 */
package com.talreria.common.ui.mine.expert.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class ExpertFansEntity {

    private ExpertFansDataEntity data;

    public ExpertFansDataEntity getData() {
        if (data == null) {
            data = new ExpertFansDataEntity();
        }
        return data;
    }

    public void setData(ExpertFansDataEntity data) {
        this.data = data;
    }

    public static class ExpertFansDataEntity {
        private String fansNum;
        private List<ExpertFansUserEntity> list;
        private PageInfo meta;
        private String todayAddFansNum;

        public String getTodayAddFansNum() {
            return StringUtils.isEmpty(todayAddFansNum) ? "0" : todayAddFansNum;
        }

        public void setTodayAddFansNum(String todayAddFansNum) {
            this.todayAddFansNum = todayAddFansNum;
        }

        public String getFansNum() {
            return StringUtils.isEmpty(fansNum) ? "0" : fansNum;
        }

        public void setFansNum(String fansNum) {
            this.fansNum = fansNum;
        }

        public List<ExpertFansUserEntity> getList() {
            // The empty list is kept, so rows appended through the returned list remain in this
            // entity across calls.
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public void setList(List<ExpertFansUserEntity> list) {
            this.list = list;
        }

        /**
         * Null until set, so paging code must check it.
         */
        public PageInfo getMeta() {
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }
    }

    public static class ExpertFansUserEntity {
        private String buyNum;
        private String figureUrl;
        private String nickname;
        private String userId;

        /**
         * Builds the per-row purchase label from the raw buyNum, which has no "0" default like the
         * fan counts; the catch gives the zero-count text only when formatting throws.
         */
        public String getSchemeFormat() {
            try {
                return StringUtils.format("购买了%s个方案", getBuyNum());
            } catch (Exception e) {
                e.printStackTrace();
                return "购买了0个方案";
            }
        }


        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }

        public String getFigureUrl() {
            return figureUrl;
        }

        public void setFigureUrl(String figureUrl) {
            this.figureUrl = figureUrl;
        }
    }
}

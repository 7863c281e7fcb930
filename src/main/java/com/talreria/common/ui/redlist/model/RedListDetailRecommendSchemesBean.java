/*
 * Response model for the peer-recommendation section of a ranking detail page, wrapping a payload
 * with an on-sale list and a hot-recommended list of RedListSchemeInfo. The bean getter and both
 * list getters create and store an empty value when the field is null, so a missing payload or
 * list reads as empty rather than null.
 */
package com.talreria.common.ui.redlist.model;

import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 红单列表-排行详情-同行推荐
 */
public class RedListDetailRecommendSchemesBean extends CommonBean {


    /**
     * data : {"hotRecommendSchemeList":[],"otherSellingSchemeList":[]}
     */

    private RedListDetailRecommend data;

    public RedListDetailRecommend getData() {
        if (data == null) data = new RedListDetailRecommend();
        return data;
    }

    public void setData(RedListDetailRecommend data) {
        this.data = data;
    }

    public static class RedListDetailRecommend {
        /**
         * 同行在售
         */
        private List<RedListSchemeInfo> otherSellingSchemeList;
        /**
         * 热门推荐
         */
        private List<RedListSchemeInfo> hotRecommendSchemeList;

        public List<RedListSchemeInfo> getOtherSellingSchemeList() {
            // A list cleared to null through the setter comes back as a new empty list on the next
            // read, so callers never need a null check before iterating.
            if (otherSellingSchemeList == null) otherSellingSchemeList = new ArrayList<>();
            return otherSellingSchemeList;
        }

        public void setOtherSellingSchemeList(List<RedListSchemeInfo> otherSellingSchemeList) {
            this.otherSellingSchemeList = otherSellingSchemeList;
        }

        public List<RedListSchemeInfo> getHotRecommendSchemeList() {
            // As with the on-sale list, the empty list is stored, so additions made through the
            // returned reference persist in the payload.
            if (hotRecommendSchemeList == null) hotRecommendSchemeList = new ArrayList<>();
            return hotRecommendSchemeList;
        }

        public void setHotRecommendSchemeList(List<RedListSchemeInfo> hotRecommendSchemeList) {
            this.hotRecommendSchemeList = hotRecommendSchemeList;
        }
    }

}

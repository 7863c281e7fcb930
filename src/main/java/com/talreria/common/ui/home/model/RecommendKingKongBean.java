/*
 * Wraps a response for a recommended entrance block. CommonBean carries a RecommendKingKong
 * holding a time window, id, name and a list of KingKongInfo entries. getData and
 * getEntranceDTOList create and store empty objects on first access, so callers can go straight
 * from the bean to the entry list without null checks. Each KingKongInfo implements GotoDataInt so
 * that a tapped entry can be routed: its room falls back to linkId, its title is its name and its
 * source module is a fixed tag.
 */
package com.talreria.common.ui.home.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.model.GotoDataInt;

import java.util.ArrayList;
import java.util.List;

//推荐金刚模块

public class RecommendKingKongBean extends CommonBean {


    private RecommendKingKong data;

    /**
     * On the first call with null data, this creates an empty RecommendKingKong and stores it.
     * Later calls return that same instance, so changes made through it persist. After
     * setData(null), the next call creates a new empty instance.
     */
    public RecommendKingKong getData() {
        if (data == null) {
            data = new RecommendKingKong();
        }
        return data;
    }

    public void setData(RecommendKingKong data) {
        this.data = data;
    }

    public static class RecommendKingKong {

        private List<KingKongInfo> entranceDTOList;
        private long endTime;
        private long startTime;
        private String id;
        private String name;

        /**
         * The list created here is stored in the field. Items added to the returned list therefore
         * stay in this object, and setEntranceDTOList(null) makes the next call start a new empty
         * list.
         */
        public List<KingKongInfo> getEntranceDTOList() {
            if (entranceDTOList == null) {
                entranceDTOList = new ArrayList<>();
            }
            return entranceDTOList;
        }

        public void setEntranceDTOList(List<KingKongInfo> entranceDTOList) {
            this.entranceDTOList = entranceDTOList;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * One entrance entry. It carries display fields (icon, name, weight) together with the
         * link fields that GotoDataInt reads for navigation.
         */
        public static class KingKongInfo implements GotoDataInt {
            private String icon;
            private String id;
            private String kingKongAreaId;
            private String linkCategoryId;
            private String linkCategoryParentId;
            private int linkPage;
            private String linkRoom;
            private int linkType;
            private String linkUrl;
            private String name;
            /**
             * weight is kept as a String, and nothing in this class sorts or parses it.
             */
            private String weight;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getKingKongAreaId() {
                return kingKongAreaId;
            }

            public void setKingKongAreaId(String kingKongAreaId) {
                this.kingKongAreaId = kingKongAreaId;
            }

            @Override
            public String getLinkCategoryId() {
                return linkCategoryId;
            }

            @Override
            public boolean isCategoryParent() {
                // Uses the same parent rule as the other link beans: null, empty or "0" gives
                // true, and any other id gives false.
                return "0".equals(linkCategoryParentId) || StringUtils.isEmpty(linkCategoryParentId);
            }

            public void setLinkCategoryId(String linkCategoryId) {
                this.linkCategoryId = linkCategoryId;
            }

            public String getLinkCategoryParentId() {
                return linkCategoryParentId;
            }

            public void setLinkCategoryParentId(String linkCategoryParentId) {
                this.linkCategoryParentId = linkCategoryParentId;
            }

            @Override
            public int getLinkPage() {
                return linkPage;
            }

            public void setLinkPage(int linkPage) {
                this.linkPage = linkPage;
            }

            @Override
            public String getLinkRoom() {
                // Falls back to linkId when linkRoom is null or empty. For example, linkRoom null
                // with linkId "55" gives "55"; if both are null, the result is null.
                return StringUtils.isEmpty(linkRoom)?linkId:linkRoom;
            }

            public void setLinkRoom(String linkRoom) {
                this.linkRoom = linkRoom;
            }

            @Override
            public int getLinkType() {
                return linkType;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            @Override
            public String getLinkUrl() {
                return linkUrl;
            }

            @Override
            public String getLinkTitleName() {
                // The navigation title reuses name, so setName changes both getName and
                // getLinkTitleName.
                return name;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public void setLinkId(String linkId) {
                this.linkId = linkId;
            }

            public String getLinkId() {
                return linkId;
            }

            /**
             * linkId is read through getLinkRoom, which uses it only when linkRoom is empty, and
             * through its own getter.
             */
            private String linkId;

            private String linkNewsId;
            @Override
            public String getLinkNewsId(){
                return linkNewsId;
            }

            public void setLinkNewsId(String linkNewsId){
                this.linkNewsId = linkNewsId;
            }

            @Override
            public String getSourceModule() {
                // Reports the same fixed source tag as RecommendAiEntity.
                return "king_kong";
            }

            @Override
            public String getContentExt() {
                // Unlike RecommendAiEntity, this returns contentExt as stored, without passing it
                // through checkContent.
                return contentExt;
            }

            public void setContentExt(String contentExt) {
                this.contentExt = contentExt;
            }

            private String contentExt;


        }


    }


}

/*
 * Wraps a paged response of followed experts: DataEntity holds the page info and a list of
 * ExpertEntity. ExpertEntity getters put "" or "0" in place of null or empty strings. The format
 * methods build display text from those getters rather than from the raw fields, so their output
 * always has a value.
 */
package com.talreria.common.ui.follow.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述        ：专家关注列表数据
 */
public class FollowsExpertListEntity extends CommonBean {

    private DataEntity data;

    /**
     * Stores the new DataEntity, so the same instance is returned later.
     */
    public DataEntity getData() {
        if (data == null) {
            data = new DataEntity();
        }
        return data;
    }

    public FollowsExpertListEntity setData(DataEntity data) {
        this.data = data;
        return this;
    }

    public static class DataEntity {

        private List<ExpertEntity> list;
        private PageInfo meta;

        /**
         * The created PageInfo is stored, so changes made to it persist.
         */
        public PageInfo getMeta() {
            if (meta == null) {
                meta = new PageInfo();
            }
            return meta;
        }

        public DataEntity setMeta(PageInfo meta) {
            this.meta = meta;
            return this;
        }

        public List<ExpertEntity> getList() {
            // A null list yields a new empty list that is not stored, so items added to it are not
            // kept.
            return list == null ? new ArrayList<>() : list;
        }

        public DataEntity setList(List<ExpertEntity> list) {
            this.list = list;
            return this;
        }

    }

    /**
     * One followed expert. The id, uid, count, profession and type-text getters fall back to
     * defaults, while figureUrl, nickname and roomId are returned as stored and may be null.
     */
    public static class ExpertEntity {
        //专家id
        private String expertId;
        //专家头像
        private String figureUrl;
        //是否直播
        private boolean isLive;
        private String nickname;
        //专家类型描述
        private String professionInfo;
        //专家类型
        private int type;
        private String typeDesc;
        //直播间号
        private String roomId;
        //出售数量
        private String sellNum;
        // 是否开播提醒
        private int isRemind;
        //粉丝数量
        private String fansNum;
        //开播状态 -1：未知
        private int status = -1;
        private String expertUid;

        /**
         * getFansNum supplies "0" when the count is missing, so a null count gives "粉丝 0". The
         * catch branch returns that same text.
         */
        public String getFansNumFormat() {
            try {
                return StringUtils.format("粉丝 %s", getFansNum());
            } catch (Exception e) {
                e.printStackTrace();
                return "粉丝 0";
            }
        }

        /**
         * getSellNum supplies "0" when the count is missing, which gives "0篇在售方案". The catch
         * branch returns the same text.
         */
        public String getSellNumFormat() {
            try {
                return StringUtils.format("%s篇在售方案", getSellNum());
            } catch (Exception e) {
                e.printStackTrace();
                return "0篇在售方案";
            }
        }

        /**
         * typeDes is a separator that is added only when typeDesc is non-empty. For example,
         * typeDesc "A", typeDes "·" and an empty professionInfo give "A·A", because
         * getProfessionInfo falls back to typeDesc. An empty typeDesc with professionInfo "B"
         * gives "B", and both empty give "".
         */
        public String getCategoryFormat(String typeDes) {
            StringBuilder sb = new StringBuilder();
            // Reads the field directly, so null and empty are treated alike here.
            if (!StringUtils.isEmpty(typeDesc)) {
                sb.append(typeDesc);
                sb.append(typeDes);
            }
            sb.append(getProfessionInfo());
            return sb.toString();
        }

        public String getExpertId() {
            return StringUtils.isEmpty(expertId) ? "" : expertId;
        }

        public void setExpertId(String expertId) {
            this.expertId = expertId;
        }

        public String getFigureUrl() {
            return figureUrl;
        }

        public void setFigureUrl(String figureUrl) {
            this.figureUrl = figureUrl;
        }

        public boolean isLive() {
            return isLive;
        }

        public void setLive(boolean live) {
            isLive = live;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getProfessionInfo() {
            // An empty profession falls back to the type text, which is itself "" when missing.
            return StringUtils.isEmpty(professionInfo) ? getTypeDesc() : professionInfo;
        }

        public void setProfessionInfo(String professionInfo) {
            this.professionInfo = professionInfo;
        }

        public String getTypeDesc() {
            return StringUtils.isEmpty(typeDesc) ? "" : typeDesc;
        }

        /**
         * The parameter named type sets typeDesc, not the int type field.
         */
        public void setTypeDesc(String type) {
            this.typeDesc = type;
        }

        public String getSellNum() {
            // Returns "0" for both null and empty strings, so callers can format it as a count.
            return StringUtils.isEmpty(sellNum) ? "0" : sellNum;
        }

        public void setSellNum(String sellNum) {
            this.sellNum = sellNum;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsRemind() {
            return isRemind;
        }

        public void setIsRemind(int isRemind) {
            this.isRemind = isRemind;
        }

        public String getFansNum() {
            return StringUtils.isEmpty(fansNum) ? "0" : fansNum;
        }

        public void setFansNum(String fansNum) {
            this.fansNum = fansNum;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getExpertUid() {
            return StringUtils.isEmpty(expertUid) ? "" : expertUid;
        }

        public void setExpertUid(String expertUid) {
            this.expertUid = expertUid;
        }
    }
}

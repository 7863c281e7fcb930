/*
 * Holds one report record for a match: title, content, publish time, the team it belongs to, raw
 * data text, and three nested blocks for odds, a shipment index and a tag. The getters for the
 * match object and for the three blocks each create an empty instance on first call and keep it,
 * so callers can chain into them without null checks. The fields inside those blocks may still be
 * null. The config and locked values are attached by callers and are left out of written JSON.
 */
package com.talreria.common.ui.ai.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.talreria.common.ui.ai.utils.AiCommonConfig;

public class AiSchemeZMJNEntity {
    private String id;
    private int sportId;
    private String matchId;
    private int reportInfoId;
    private String title;
    private String content;
    private long publishTime;
    private String belongTeam;
    /**
     * Kept as received; no method here parses it, and the nested blocks are set through their own
     * setters.
     */
    private String data;
    private OddsInfoEntity oddsInfo;
    private ShipmentIndexInfoEntity shipmentIndexInfo;
    private TagInfoEntity tagInfo;
    private AiSchemeMatchEntity matchDto;
    /**
     * New records start locked.
     */
    @JSONField(serialize = false)
    private boolean locked = true;
    /**
     * Like locked, it is excluded from written JSON; it starts null and changes only through
     * setConfig, so getConfig can return null.
     */
    @JSONField(serialize = false)
    private AiCommonConfig.AiSchemeConfig config;

    /**
     * Delegates to the match object, which getMatchDto supplies when none was set.
     */
    public boolean isEnd() {
        return getMatchDto().isEnd();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getReportInfoId() {
        return reportInfoId;
    }

    public void setReportInfoId(int reportInfoId) {
        this.reportInfoId = reportInfoId;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Leaves jcRound as it came with the match object; only a missing object is replaced by a new
     * empty one.
     */
    public AiSchemeMatchEntity getMatchDto() {
        if (matchDto == null) {
            matchDto = new AiSchemeMatchEntity();
        }
        return matchDto;
    }

    public void setMatchDto(AiSchemeMatchEntity matchDto) {
        this.matchDto = matchDto;
    }

    /**
     * Odds values are kept as strings; a block created by getOddsInfo has all six set to null.
     */
    public static class OddsInfoEntity {
        private String initialLeft;//初盘主赔率
        private String initialMiddle;//初盘中赔率
        private String initialRight;//初盘客赔率
        private String currentLeft;//即盘主赔率
        private String currentMiddle;//即盘中赔率
        private String currentRight;//即盘客赔率

        public String getInitialLeft() {
            return initialLeft;
        }

        public void setInitialLeft(String initialLeft) {
            this.initialLeft = initialLeft;
        }

        public String getInitialMiddle() {
            return initialMiddle;
        }

        public void setInitialMiddle(String initialMiddle) {
            this.initialMiddle = initialMiddle;
        }

        public String getInitialRight() {
            return initialRight;
        }

        public void setInitialRight(String initialRight) {
            this.initialRight = initialRight;
        }

        public String getCurrentLeft() {
            return currentLeft;
        }

        public void setCurrentLeft(String currentLeft) {
            this.currentLeft = currentLeft;
        }

        public String getCurrentMiddle() {
            return currentMiddle;
        }

        public void setCurrentMiddle(String currentMiddle) {
            this.currentMiddle = currentMiddle;
        }

        public String getCurrentRight() {
            return currentRight;
        }

        public void setCurrentRight(String currentRight) {
            this.currentRight = currentRight;
        }
    }

    /**
     * Both values are kept as the strings received, with no number parsing.
     */
    public static class ShipmentIndexInfoEntity {
        private String diffTagText;//龙虎榜标签
        private String diffValue;//走货指数

        public String getDiffValue() {
            return diffValue;
        }

        public void setDiffValue(String diffValue) {
            this.diffValue = diffValue;
        }

        public String getDiffTagText() {
            return diffTagText;
        }

        public void setDiffTagText(String diffTagText) {
            this.diffTagText = diffTagText;
        }
    }

    /**
     * An empty block from getTagInfo has id 0 and a null color and name, so a missing tag reads as
     * id 0 with no name or color.
     */
    public static class TagInfoEntity {
        private int id;//标签ID
        private String color;//颜色值
        private String name;//命名

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public String getBelongTeam() {
        return belongTeam;
    }

    public void setBelongTeam(String belongTeam) {
        this.belongTeam = belongTeam;
    }

    /**
     * Returns the same instance on each call once it exists, so writes to the returned block stay
     * on this record. A call to setOddsInfo(null) is undone by the next call here, which stores a
     * new empty block.
     */
    public OddsInfoEntity getOddsInfo() {
        if (oddsInfo == null) {
            oddsInfo = new OddsInfoEntity();
        }
        return oddsInfo;
    }

    public void setOddsInfo(OddsInfoEntity oddsInfo) {
        this.oddsInfo = oddsInfo;
    }

    /**
     * Same lazy creation as getOddsInfo: the first call stores an empty block whose diffValue and
     * diffTagText are null.
     */
    public ShipmentIndexInfoEntity getShipmentIndexInfo() {
        if (shipmentIndexInfo == null) {
            shipmentIndexInfo = new ShipmentIndexInfoEntity();
        }
        return shipmentIndexInfo;
    }

    public void setShipmentIndexInfo(ShipmentIndexInfoEntity shipmentIndexInfo) {
        this.shipmentIndexInfo = shipmentIndexInfo;
    }

    /**
     * Same lazy creation: callers always get a block, which is empty when the payload had no tag.
     */
    public TagInfoEntity getTagInfo() {
        if (tagInfo == null) {
            tagInfo = new TagInfoEntity();
        }
        return tagInfo;
    }

    public void setTagInfo(TagInfoEntity tagInfo) {
        this.tagInfo = tagInfo;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public AiCommonConfig.AiSchemeConfig getConfig() {
        return config;
    }

    public void setConfig(AiCommonConfig.AiSchemeConfig config) {
        this.config = config;
    }
}

/*
 * Holds one recommendation record for a match, whose detail payload arrives as JSON text in data
 * and is turned into a QSYJDataEntity the first time getQsyjData reads it, then kept. Match-level
 * facts come from an AiSchemeMatchEntity that getMatchDto creates on demand, so isEnd, getMatchId
 * and getSportId can always reach one. getMatchId and getSportId fill their own empty values from
 * that match object and store the result. The nested classes hold the parsed odds and rate fields
 * as strings.
 */
package com.talreria.common.ui.ai.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;

public class AiSchemeQSYJEntity {
    private String id;
    private int sportId;
    private String matchId;
    /**
     * Raw JSON text for the detail payload; getQsyjData reads it only while qsyjData is still
     * null.
     */
    private String data;
    private String typeString;
    /**
     * Cache for the parsed payload; once it is set it is returned as is, so a later setData does
     * not change what getQsyjData returns.
     */
    private QSYJDataEntity qsyjData;
    private AiSchemeMatchEntity matchDto;
    /**
     * Every new instance starts locked; the annotation keeps this flag out of JSON written by
     * fastjson but does not affect reading JSON.
     */
    @JSONField(serialize = false)
    private boolean locked = true;

    /**
     * Never returns null: a parse that throws or that yields null leaves qsyjData null, and the
     * check below then stores a new empty entity. For example, null or malformed data gives an
     * entity whose oddsInfo and sameOddsRate are null and whose int fields are 0.
     */
    public QSYJDataEntity getQsyjData() {
        try {
            if (qsyjData == null) {
                qsyjData = JSON.parseObject(data, QSYJDataEntity.class);
            }
        } catch (Exception e) {
            // unparsable data falls back to an empty entity below
        }
        // Placed after the try block so that both the exception path and a null parse result end
        // here; the empty entity is cached as well, so a bad payload is not parsed again.
        if (qsyjData == null) {
            qsyjData = new QSYJDataEntity();
        }
        return qsyjData;
    }

    /**
     * Delegates to the match object; when none was set, the answer comes from the defaults of the
     * fresh AiSchemeMatchEntity that getMatchDto supplies.
     */
    public boolean isEnd() {
        return getMatchDto().isEnd();
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getTypeString() {
        return typeString;
    }

    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }

    /**
     * Creates the match object on first need and keeps it. The jcRound reset below runs on every
     * call, so any round that came in with the match object is replaced by an empty string, even
     * on calls made through isEnd, getMatchId and getSportId.
     */
    public AiSchemeMatchEntity getMatchDto() {
        if (matchDto == null) {
            matchDto = new AiSchemeMatchEntity();
        }
        matchDto.setJcRound("");
        return matchDto;
    }

    public void setMatchDto(AiSchemeMatchEntity matchDto) {
        this.matchDto = matchDto;
    }

    /**
     * StringUtils.isEmpty treats null and "" alike, so either one falls through to the match
     * object's id. That id is stored even when it is empty too, and in that case the lookup
     * repeats on the next call.
     */
    public String getMatchId() {
        if (StringUtils.isEmpty(matchId)) {
            matchId = getMatchDto().getMatchId();
        }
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
     * Zero means unset: with sportId 0 and a match object carrying 2, the first call returns 2 and
     * stores it, and later calls skip the match object. A match object that also reports 0 leaves
     * the value at 0.
     */
    public int getSportId() {
        if (sportId == 0){
            sportId = getMatchDto().getSportId();
        }
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Target type for the JSON in data. oddsInfo and sameOddsRate stay null when the payload lacks
     * them, because nothing in this class creates them.
     */
    public static class QSYJDataEntity{
        private String qtId;
        private int isJc;
        private int rank;
        private OddsInfoEntity oddsInfo;//初始化盘口对象
        private SameOddsRateEntity sameOddsRate;//同盘口即时概率对象

        public int getIsJc() {
            return isJc;
        }

        public void setIsJc(int isJc) {
            this.isJc = isJc;
        }

        public OddsInfoEntity getOddsInfo() {
            return oddsInfo;
        }

        public void setOddsInfo(OddsInfoEntity oddsInfo) {
            this.oddsInfo = oddsInfo;
        }

        public SameOddsRateEntity getSameOddsRate() {
            return sameOddsRate;
        }

        public void setSameOddsRate(SameOddsRateEntity sameOddsRate) {
            this.sameOddsRate = sameOddsRate;
        }


        public static class OddsInfoEntity{
            private String initialLeft;//初始化主队赔率
            private String initialMiddle;//初始化中间赔率
            private String initialRight;//初始化客队赔率
            private String typeId;
            private String currentLeft;//即时主队赔率
            private String currentRight;//即时客队赔率
            private String currentMiddle;//即时中间赔率
            private String changeLeft;//主队赔率变化
            private String changeRight;//客队赔率变化
            private String changeLeftText;//主变化文本
            private String changeRightText;//客变化文本
            private String changeText;//全部变化描述
            private String ovalue;//易中值
            private String ovalue0;//初赔易中值

            public String getInitialMiddle() {
                return initialMiddle;
            }

            public void setInitialMiddle(String initialMiddle) {
                this.initialMiddle = initialMiddle;
            }

            public String getTypeId() {
                return typeId;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public String getCurrentRight() {
                return currentRight;
            }

            public void setCurrentRight(String currentRight) {
                this.currentRight = currentRight;
            }

            public String getChangeRightText() {
                return changeRightText;
            }

            public void setChangeRightText(String changeRightText) {
                this.changeRightText = changeRightText;
            }

            public String getCurrentLeft() {
                return currentLeft;
            }

            public void setCurrentLeft(String currentLeft) {
                this.currentLeft = currentLeft;
            }

            public String getChangeLeft() {
                return changeLeft;
            }

            public void setChangeLeft(String changeLeft) {
                this.changeLeft = changeLeft;
            }

            public String getCurrentMiddle() {
                return currentMiddle;
            }

            public void setCurrentMiddle(String currentMiddle) {
                this.currentMiddle = currentMiddle;
            }

            public String getInitialLeft() {
                return initialLeft;
            }

            public void setInitialLeft(String initialLeft) {
                this.initialLeft = initialLeft;
            }

            public String getOvalue() {
                return ovalue;
            }

            public void setOvalue(String ovalue) {
                this.ovalue = ovalue;
            }

            public String getChangeRight() {
                return changeRight;
            }

            public void setChangeRight(String changeRight) {
                this.changeRight = changeRight;
            }

            public String getOvalue0() {
                return ovalue0;
            }

            public void setOvalue0(String ovalue0) {
                this.ovalue0 = ovalue0;
            }

            public String getChangeLeftText() {
                return changeLeftText;
            }

            public void setChangeLeftText(String changeLeftText) {
                this.changeLeftText = changeLeftText;
            }

            public String getInitialRight() {
                return initialRight;
            }

            public void setInitialRight(String initialRight) {
                this.initialRight = initialRight;
            }

            public String getChangeText() {
                return changeText;
            }

            public void setChangeText(String changeText) {
                this.changeText = changeText;
            }
        }


        public static class SameOddsRateEntity{
            private String left;//主场赢百分比
            private String middle;//中间百分比
            private String right;//客场赢百分比

            public String getMiddle() {
                return middle;
            }

            public void setMiddle(String middle) {
                this.middle = middle;
            }

            public String getLeft() {
                return left;
            }

            public void setLeft(String left) {
                this.left = left;
            }

            public String getRight() {
                return right;
            }

            public void setRight(String right) {
                this.right = right;
            }
        }

        public String getQtId() {
            return qtId;
        }

        public void setQtId(String qtId) {
            this.qtId = qtId;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }
    }
}

/*
 * Holds the filter state for the pick list (lottery type, play type, pass type, issue and issue
 * history), along with the code constants and lookups that turn those codes into display labels.
 * getLotteryTypes builds the five lottery options lazily and selects the first one. Until that
 * call or a setLotteryType call, lotteryType is null and getLotteryType returns "". getDataType,
 * getPlayType and getUrlPlayType derive request values from the currently selected lottery type.
 */
package com.talreria.common.ui.redlist.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RedListMatchPlayType {
    public static int TYPE_MATCH_JZ = 2;// 竞足
    public static int TYPE_MATCH_BD = 1;// 北单
    public static int TYPE_MATCH_JL = 3;// 竞篮
    public static int TYPE_MATCH_RJ = 5;// 任九 胜负彩
    public static int TYPE_GROUP = 0;// 表头

    // 篮球
    public static final String LOTTERY_TYPE_JL = "jclq";
    // 盘路
    public static final String PLAY_TYPE_JL_DXF = "jclq_dxf";
    public static final String PLAY_TYPE_JL_SF = "jclq_sf";
    public static final String PLAY_TYPE_JL_RF = "jclq_rfsf";

    // 足球
    public static final String LOTTERY_TYPE_JZ = "jczq";
    // 北单
    public static final String LOTTERY_TYPE_ZQ = "zq";
    public static final String LOTTERY_TYPE_SFC = "sfc";// 胜负彩
    public static final String LOTTERY_TYPE_RJ = "rj";// 任九场
    public static final String LOTTERY_TYPE_BD = "bdzq";
    public static final String LOTTERY_TYPE_ALL = "all";

    // 盘路
    public static final String PLAY_TYPE_JZ_BF = "bf";
    public static final String PLAY_TYPE_JZ_JQ = "jq";
    public static final String PLAY_TYPE_JZ_SPF = "spf";
    public static final String PLAY_TYPE_JZ_BQC = "bqc";
    public static final String PLAY_TYPE_JZ_RQ = "rq";
    public static final String PLAY_TYPE_BD_SF = "bdzq_sf";
    public static final String PLAY_TYPE_BD_SPF = "bdzq_spf";

    // 串法
    public static final String PASS_TYPE_DC = "danChang";
    public static final String PASS_TYPE_ECY = "ecy";
    public static final String PASS_TYPE_SCY = "three_in_one";
    public static final String PASS_TYPE_FCY = "four_in_one";

    public static final String LOTTERY_TYPE_RJ_URL = "rjsfc";// 任九场
    public static final String SPORTS_TYPE_FOOTBALL = "football";//足球
    public static final String SPORTS_TYPE_BASKETBALL = "basketball";//篮球

    /**
     * These defaults take effect only while the selected lottery type is bdzq, because the
     * play-type getters ignore them for every other type.
     */
    private String playType = PLAY_TYPE_BD_SF;
    private String passType = PASS_TYPE_DC;

    /**
     * The pass type is matched in order with Objects.equals, so a null or unknown code returns ""
     * rather than throwing.
     */
    public static String getPassTypeDes(String passType) {
        String des = "";
        if (Objects.equals(passType, PASS_TYPE_DC)) {
            des = "单场";
        } else if (Objects.equals(passType, PASS_TYPE_ECY)) {
            des = "二串一";
        } else if (Objects.equals(passType, PASS_TYPE_SCY)) {
            des = "三串一";
        } else if (Objects.equals(passType, PASS_TYPE_FCY)) {
            des = "四串一";
        }
        return des;
    }

    /**
     * The first match wins, and an unknown or null code yields "". Both spf codes map to the same
     * label, and so do bdzq_sf and jclq_sf.
     */
    public static String getPlayTypeDes(String playType) {
        String des = "";
        if (Objects.equals(playType, PLAY_TYPE_JZ_BF)) {
            des = "比分";
        } else if (Objects.equals(playType, PLAY_TYPE_JZ_JQ)) {
            des = "总进球";
        } else if (Objects.equals(playType, PLAY_TYPE_JZ_SPF)) {
            des = "胜平负";
        } else if (Objects.equals(playType, PLAY_TYPE_JZ_RQ)) {
            des = "让球";
        } else if (Objects.equals(playType, PLAY_TYPE_JZ_BQC)) {
            des = "半全场";
        } else if (Objects.equals(playType, PLAY_TYPE_BD_SF)) {
            des = "胜负";
        } else if (Objects.equals(playType, PLAY_TYPE_BD_SPF)) {
            des = "胜平负";
        } else if (Objects.equals(playType, PLAY_TYPE_JL_DXF)) {
            des = "大小分";
        } else if (Objects.equals(playType, PLAY_TYPE_JL_SF)) {
            des = "胜负";
        } else if (Objects.equals(playType, PLAY_TYPE_JL_RF)) {
            des = "让分胜负";
        }
        return des;
    }

    public String getPassType() {
        return passType;
    }

    public void setPassType(String passType) {
        this.passType = passType;
    }

    public String getDataType() {
        // sfc and rj share the key "matchList". Any other selection appends "List" to its code, so
        // jczq gives "jczqList" and bdzq gives "bdzqList", while having no selection gives "".
        if (Objects.equals(getLotteryType(), LOTTERY_TYPE_SFC) || Objects.equals(getLotteryType(), LOTTERY_TYPE_RJ)) {
            return "matchList";
        } else {
            return lotteryType == null ? "" : lotteryType.type + "List";
        }
    }

    public static class LotteryType {
        /**
         * The string resource is resolved once, at construction, so typeRes keeps that text even
         * if resources change later.
         */
        public LotteryType(String type, int res) {
            this.type = type;
            typeRes = StringUtils.getString(res);
        }

        // 彩种类型  详见LOTTERY_TYPE_
        public String type;
        public String typeRes;
    }

    private LotteryType lotteryType;

    private List<LotteryType> lotteryTypes;

    public String getLotteryType() {
        return lotteryType == null ? "" : lotteryType.type;
    }

    public void setLotteryType(LotteryType lotteryType) {
        this.lotteryType = lotteryType;
    }

    public String getLotteryTypeDes() {
        return lotteryType == null ? "" : lotteryType.typeRes;
    }

    public String getPlayType() {
        // The stored playType is exposed only for bdzq; for any other type, or no selection, this
        // returns "" and the field keeps its value.
        String lt = lotteryType == null ? "" : lotteryType.type;
        return LOTTERY_TYPE_BD.equals(lt) ? playType : "";
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public String getUrlPlayType() {
        if (LOTTERY_TYPE_BD.equals(getLotteryType())) {
            // Any play type other than bdzq_spf, including the default bdzq_sf and null, maps to
            // "/sf".
            if (PLAY_TYPE_BD_SPF.equals(playType)) {
                return "/spf";
            } else {
                return "/sf";
            }
        } else {
            return "";
        }
    }

    public List<LotteryType> getLotteryTypes() {
        // The list is built only on the first call, and that call also replaces the current
        // lotteryType with the jczq option. As a result, a selection made through setLotteryType
        // before this first call is lost.
        if (lotteryTypes == null) {
            lotteryTypes = new ArrayList<>();
            lotteryTypes.add(new LotteryType(LOTTERY_TYPE_JZ, R.string.red_list_scheme_play_type_football));
            lotteryTypes.add(new LotteryType(LOTTERY_TYPE_BD, R.string.red_list_scheme_play_type_bd));
            lotteryTypes.add(new LotteryType(LOTTERY_TYPE_SFC, R.string.red_list_scheme_play_type_sfc));
            lotteryTypes.add(new LotteryType(LOTTERY_TYPE_RJ, R.string.red_list_scheme_play_type_rj));
            lotteryTypes.add(new LotteryType(LOTTERY_TYPE_JL, R.string.red_list_scheme_play_type_basketball));
            lotteryType = lotteryTypes.get(0);
        }
        return lotteryTypes;
    }

    private List<String> issues;// 历史比赛

    public List<String> getIssues() {
        if (issues == null) {
            issues = new ArrayList<>();
        }
        return issues;
    }

    public void setIssues(List<String> issues) {
        this.issues = issues;
    }

    private String issue;// 期号

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getIssue() {
        return issue;
    }

}

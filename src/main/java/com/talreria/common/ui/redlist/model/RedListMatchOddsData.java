/*
 * Holds one match row for a list view, filled from JSON by fastjson, and turns its raw per-play
 * odds, selection and result arrays into lists of OddsRateSelect entries for display. Each
 * getRate*Odds method builds its list on the first call from the matching odds, select and result
 * fields plus a fixed label table. It then caches that list in a field that is left out of JSON
 * output, so the raw fields must be filled before that first call. lotteryType picks the node
 * type, the labels for the spf and rq plays, and whether placeholder entries carry selections.
 * Identity for equals and hashCode rests only on id, matchId, compId and matchTime.
 */
package com.talreria.common.ui.redlist.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.utils.ResManager;
import com.talreria.common.widget.adapter.BaseNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 红单分析比赛数据
 */

public class RedListMatchOddsData extends BaseNode implements Serializable {

    private String id;
    private String compId;
    /**
     * Fallback source for getCompName and, through getComp, for getCompNameShort when those fields
     * are empty.
     */
    private String comp;

    private String compName;
    private String home;
    private String homeName;
    private String homeNameShort;
    private String away;
    private String awayName;
    private String awayNameShort;
    private String compNameShort;
    private String matchId;
    private int matchStatus;
    private int matchShowStatus;
    private String matchShowStatusDesc;
    private String homeTeamLogo;
    private String awayTeamLogo;
    /**
     * A value of 0 is read as unset by getMatchWeekDayStr, which then uses matchLotteryWeek
     * instead.
     */
    private int matchWeekDay;
    private String matchWeekDayStr;
    private String matchDayCode;
    /**
     * Stored as received. getMatchTime scales it by 1000, while equals and hashCode use the raw
     * stored value.
     */
    private long matchTime;
    /**
     * rqNum, sfRqNum, spfRqNum, rfNum and dxfNum each have a *Str getter that adds a leading plus
     * sign for positive values.
     */
    private int rqNum;
    private float sfRqNum;
    private float spfRqNum;
    private float rfNum;
    private String playType;
    private float dxfNum;
    private String dxffUpDown;
    /**
     * In getRateDxfOdds, dxfdUpDown is attached to the first dxf entry and dxfxUpDown to every
     * later one.
     */
    private String dxfdUpDown;
    private String dxfxUpDown;
    /**
     * In getRateSfOdds, sffUpDown goes on the first entry and sfsUpDown on every later one. The rf
     * pair works the same way in getRateRfOdds.
     */
    private String sfsUpDown;
    private String rffUpDown;
    private String sffUpDown;
    private String rfsUpDown;

    private String issueNum;
    private String issue;
    /**
     * Each *Select list runs parallel to its odds list by index. A 1 at index i marks entry i as
     * selected; any other value, a shorter list or null leaves it unselected, as checked by
     * checkRateSelect.
     */
    private List<Integer> spfSelect;
    private String spfSellStatus;
    private List<Integer> rqSelect;
    private String rqSellStatus;
    private List<Integer> bfSelect;
    private String bfSellStatus;
    private List<Integer> bqcSelect;
    private String bqcSellStatus;
    private List<Integer> jqSelect;
    private String jqSellStatus;
    private List<Integer> sfSelect;
    private String sfSellStatus;
    private List<Integer> rfSelect;
    private String rfSellStatus;
    private List<Integer> dxfSelect;
    private String dxfSellStatus;
    private String schemeId;
    /**
     * fastjson leaves fields annotated like this out when it writes JSON, so this value and the
     * cached rate lists are not sent back out with the row.
     */
    @JSONField(serialize = false)
    private String passTypeDesc;
    @JSONField(serialize = false)
    private int num;
    private int matchLotteryWeek;
    @JSONField(serialize = false)
    private String lotteryTypeDesc;
    /**
     * Kept as a Boolean, so it stays null until setShowBuyLimit is called. getSpfKeys switches
     * labels on any non-null value, even false, while isShowBuyLimit needs true.
     */
    @JSONField(serialize = false)
    private Boolean showBuyLimit;
    private int hitStatus;

    /**
     * The spf, rq, sf, rf and dxf results use the same index format as the select lists. The bf,
     * bqc and jq results are strings matched against label tables instead.
     */
    private List<Integer> spfResult;
    private List<Integer> rqResult;
    private String bfResult;
    /**
     * Only bfResultJc drives the bf result flag, through checkBfResult. bfResult is used only for
     * display through getBfResult.
     */
    private String bfResultJc;
    private String bqcResult;
    private String jqResult;
    private List<Integer> sfResult;
    private List<Integer> rfResult;
    private List<Integer> dxfResult;

    private List<String> spfOdds;
    private List<String> rqOdds;

    private List<String> dxfOdds;
    private List<String> rfOdds;
    private List<String> sfOdds;
    private List<String> bfOdds;
    private List<String> bqcOdds;
    private List<String> jqOdds;
    @JSONField(serialize = false)
    private boolean end;

    /**
     * Cached rate lists, where null means not built yet. Setters exist for the spf, rq, dxf, rf
     * and sf lists, so passing null forces a rebuild. The bf, bqc and jq lists have no setter and
     * keep their first build.
     */
    @JSONField(serialize = false)
    private List<OddsRateSelect> rateSpfOdds;
    @JSONField(serialize = false)
    private List<OddsRateSelect> rateRqOdds;
    @JSONField(serialize = false)
    private List<OddsRateSelect> rateDxfOdds;
    @JSONField(serialize = false)
    private List<OddsRateSelect> rateRfOdds;
    @JSONField(serialize = false)
    private List<OddsRateSelect> rateSfOdds;
    @JSONField(serialize = false)
    private List<OddsRateSelect> rateBfOdds;
    @JSONField(serialize = false)
    private List<OddsRateSelect> rateBqcOdds;
    @JSONField(serialize = false)
    private List<OddsRateSelect> rateJqOdds;
    @JSONField(serialize = false)
    private String lotteryType="";
    @JSONField(serialize = false)
    private int selectRateSize;
    @JSONField(serialize = false)
    private int order;
    /**
     * parentPosition is -1 until a caller sets it. Unlike the annotated fields around it, these
     * two are included when the row is written to JSON.
     */
    private int marginBottom, parentPosition = -1;

    @JSONField(serialize = false)
    public int getMachType() {
        return "jclq".equals(lotteryType) ? 2 : 1;
    }

    public String getId() {
        // Returns "" for null or empty. hashCode also calls this, so a null id and an empty id
        // hash the same.
        return StringUtils.isEmpty(id) ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompId() {
        return StringUtils.isEmpty(compId) ? "" : compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCompName() {
        // Falls back to the raw comp, which may still be null. getCompNameShort instead goes
        // through getComp and yields "" at worst.
        return StringUtils.isEmpty(compName) ? comp : compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getCompNameShort() {
        return StringUtils.isEmpty(compNameShort) ? getComp() : compNameShort;
    }

    public void setCompNameShort(String compNameShort) {
        this.compNameShort = compNameShort;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getHomeNameShort() {
        return StringUtils.isEmpty(homeNameShort) ? home : homeNameShort;
    }

    public void setHomeNameShort(String homeNameShort) {
        this.homeNameShort = homeNameShort;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public String getAwayNameShort() {
        return StringUtils.isEmpty(awayNameShort) ? away : awayNameShort;
    }

    public void setAwayNameShort(String awayNameShort) {
        this.awayNameShort = awayNameShort;
    }

    public String getIssueNum() {
        // Falls back to getIssue, so the result is never null and is "" when both fields are
        // empty.
        return StringUtils.isEmpty(issueNum) ? getIssue() : issueNum;
    }

    public void setIssueNum(String issueNum) {
        this.issueNum = issueNum;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getMatchWeekDayStr() {
        // Computed lazily and stored back into matchWeekDayStr. A later setMatchWeekDay is
        // therefore not reflected unless setMatchWeekDayStr first clears the string. For example,
        // with matchWeekDay 0 and matchLotteryWeek 3, ResManager is asked for weekday 3.
        if (StringUtils.isEmpty(matchWeekDayStr)) {
            ResManager resManager = new ResManager();
            matchWeekDayStr = resManager.getWeekDayStr(matchWeekDay == 0 ? matchLotteryWeek : matchWeekDay);
        }
        return matchWeekDayStr;
    }

    public int getMatchWeekDay() {
        return matchWeekDay;
    }

    public void setMatchWeekDay(int matchWeekDay) {
        this.matchWeekDay = matchWeekDay;
    }

    public String getMatchDayCode() {
        return StringUtils.isEmpty(matchDayCode) ? "" : matchDayCode;
    }

    public void setMatchDayCode(String matchDayCode) {
        this.matchDayCode = matchDayCode;
    }

    public long getMatchTime() {
        // Returns the stored value times 1000 in long arithmetic; a stored 1500 returns 1500000.
        return matchTime * 1000L;
    }

    public void setMatchTime(long matchTime) {
        this.matchTime = matchTime;
    }

    public int getRqNum() {
        return rqNum;
    }

    public String getRqNumStr() {
        // Sign formatting: 2 gives "+2", 0 gives "0", and -1 gives "-1", since a negative number
        // already carries its minus sign.
        return rqNum > 0 ? "+" + rqNum : rqNum == 0 ? "0" : "" + rqNum;
    }

    public String getRfNumStr() {
        // The same rule applied to a float, which keeps its decimal part: 2.5f gives "+2.5", -3.5f
        // gives "-3.5", and 0 gives the literal "0" rather than "0.0".
        return rfNum > 0 ? "+" + rfNum : rfNum == 0 ? "0" : "" + rfNum;
    }

    public String getDxfNumStr() {
        return dxfNum > 0 ? "+" + dxfNum : dxfNum == 0 ? "0" : "" + dxfNum;
    }

    public void setRqNum(int rqNum) {
        this.rqNum = rqNum;
    }

    public List<String> getSpfOdds() {
        return spfOdds;
    }

    public void setSpfOdds(List<String> spfOdds) {
        this.spfOdds = spfOdds;
    }

    public List<String> getRqOdds() {
        return rqOdds;
    }

    public void setRqOdds(List<String> rqOdds) {
        this.rqOdds = rqOdds;
    }

    /**
     * Builds the spf rate list if needed, then converts each entry's value with Integer.valueOf in
     * list order. The seven getRateSelect methods that follow repeat this pattern for their own
     * play.
     */
    public List<Integer> getRateSelectSpf() {
        List<Integer> selects = new ArrayList<>();
        for (OddsRateSelect item : getRateSpfOdds()) {
            selects.add(Integer.valueOf(item.getValue()));
        }
        return selects;
    }

    public List<Integer> getRateSelectBf() {
        List<Integer> selects = new ArrayList<>();
        for (OddsRateSelect item : getRateBfOdds()) {
            selects.add(Integer.valueOf(item.getValue()));
        }
        return selects;
    }

    public List<Integer> getRateSelectBqc() {
        List<Integer> selects = new ArrayList<>();
        for (OddsRateSelect item : getRateBqcOdds()) {
            selects.add(Integer.valueOf(item.getValue()));
        }
        return selects;
    }

    public List<Integer> getRateSelectJq() {
        List<Integer> selects = new ArrayList<>();
        for (OddsRateSelect item : getRateJqOdds()) {
            selects.add(Integer.valueOf(item.getValue()));
        }
        return selects;
    }

    public List<Integer> getRateSelectRq() {
        List<Integer> selects = new ArrayList<>();
        for (OddsRateSelect item : getRateRqOdds()) {
            selects.add(Integer.valueOf(item.getValue()));
        }
        return selects;
    }

    public List<Integer> getRateSelectSf() {
        List<Integer> selects = new ArrayList<>();
        for (OddsRateSelect item : getRateSfOdds()) {
            selects.add(Integer.valueOf(item.getValue()));
        }
        return selects;
    }

    public List<Integer> getRateSelectRf() {
        List<Integer> selects = new ArrayList<>();
        for (OddsRateSelect item : getRateRfOdds()) {
            selects.add(Integer.valueOf(item.getValue()));
        }
        return selects;
    }

    public List<Integer> getRateSelectDxf() {
        List<Integer> selects = new ArrayList<>();
        for (OddsRateSelect item : getRateDxfOdds()) {
            selects.add(Integer.valueOf(item.getValue()));
        }
        return selects;
    }

    public List<OddsRateSelect> getRateSpfOdds() {
        // Each entry gets this row's hashCode, the selection and result flags for its index, the
        // raw odds string and a label. Labels come from getSpfKeyIndex, which follows getSpfKeys,
        // so they depend on lotteryType and showBuyLimit at build time. Example: spfOdds of three
        // strings with spfSelect [0,1,0] marks only the second entry selected.
        if (rateSpfOdds == null) {
            rateSpfOdds = new ArrayList<>();
            // With no odds, placeholders are built from the label table instead, and the early
            // return keeps the loop below from running.
            if (spfOdds == null || spfOdds.isEmpty()) {
                buildDefaultRate(getSpfKeys(), rateSpfOdds);
                return rateSpfOdds;
            }
            for (int i = 0; i < spfOdds.size(); i++) {
                rateSpfOdds.add(new OddsRateSelect(hashCode(), checkRateSelect(spfSelect, i), checkRateSelect(spfResult, i), spfOdds.get(i), getSpfKeyIndex(i)));
            }
        }
        return rateSpfOdds;
    }

    public List<OddsRateSelect> getRateBfOdds() {
        if (rateBfOdds == null) {
            rateBfOdds = new ArrayList<>();
            if (bfOdds == null || bfOdds.isEmpty()) {
                buildDefaultRate(bfKeys, rateBfOdds);
                return rateBfOdds;
            }
            for (int i = 0; i < bfOdds.size(); i++) {
                // The selection flag comes from bfSelect by index. The result flag comes from
                // bfResultJc, compared by label against bfKeys.
                rateBfOdds.add(new OddsRateSelect(hashCode(), checkRateSelect(bfSelect, i), checkBfResult(bfResultJc, i), bfOdds.get(i), getBfKeyIndex(i)));
            }
        }
        return rateBfOdds;
    }

    private boolean checkBfResult(String result, int i) {
        // Returns true only when the result string equals the label at i. For example, bfResultJc
        // "2:1" flags index 2 and no other. An empty result or an index outside the table gives
        // false.
        if (StringUtils.isEmpty(result) || i < 0 || i >= bfKeys.length) {
            return false;
        }
        return result.equals(bfKeys[i]);
    }

    /**
     * Thirty-one score labels. Their order must match the index order of bfOdds and bfSelect,
     * because entries are paired by position.
     */
    String[] bfKeys = new String[]{"1:0", "2:0", "2:1", "3:0", "3:1", "3:2", "4:0", "4:1", "4:2", "5:0",
            "5:1", "5:2", "胜其他", "0:0", "1:1", "2:2", "3:3", "平其他", "0:1", "0:2", "1:2", "0:3",
            "1:3", "2:3", "0:4", "1:4", "2:4", "0:5", "1:5", "2:5", "负其他"};

    /**
     * Returns "" for an index outside the table, so extra odds still get an entry, just without a
     * label.
     */
    public String getBfKeyIndex(int i) {
        if (i < 0 || i >= bfKeys.length) {
            return "";
        }
        return bfKeys[i];
    }

    public List<OddsRateSelect> getRateJqOdds() {
        if (rateJqOdds == null) {
            rateJqOdds = new ArrayList<>();
            if (jqOdds == null || jqOdds.isEmpty()) {
                buildDefaultRate(jqKeys, rateJqOdds);
                return rateJqOdds;
            }
            for (int i = 0; i < jqOdds.size(); i++) {
                String key = getJqKeyIndex(i);
                // The result is matched by label, not by index. For example, jqResult "7+" flags
                // the entry at index 7. Entries past the eighth get the label "".
                rateJqOdds.add(new OddsRateSelect(hashCode(), checkRateSelect(jqSelect, i), Objects.equals(key, jqResult), jqOdds.get(i), key));
            }
        }
        return rateJqOdds;
    }

    private void buildDefaultRate(String[] keys, List<OddsRateSelect> rateSelects) {
        // Adds one placeholder per key, each with odds "-". Selection and result flags are set
        // only when isRjSfc is true, and they are then read from spfSelect and spfResult whichever
        // play's list is being built.
        for (int i = 0; i < keys.length; i++) {
            OddsRateSelect item = new OddsRateSelect(hashCode(), isRjSfc() && checkRateSelect(spfSelect, i), isRjSfc() && checkRateSelect(spfResult, i), "-", keys[i]);
            rateSelects.add(item);
        }
    }

    String[] jqKeys = new String[]{"0", "1", "2", "3", "4", "5", "6", "7+"};

    public String getJqKeyIndex(int i) {
        if (i < 0 || i >= jqKeys.length) {
            return "";
        }
        return jqKeys[i];
    }

    public List<OddsRateSelect> getRateBqcOdds() {
        if (rateBqcOdds == null) {
            rateBqcOdds = new ArrayList<>();
            if (bqcOdds == null || bqcOdds.isEmpty()) {
                buildDefaultRate(bqcKeys, rateBqcOdds);
                return rateBqcOdds;
            }
            for (int i = 0; i < bqcOdds.size(); i++) {
                // The result flag is set where bqcResult's position in bqcResultKeys equals i. For
                // example, "1,0" sits at index 5, so only the entry labelled bqcKeys[5] is
                // flagged. A string not in the list gives -1, so no entry is flagged.
                rateBqcOdds.add(new OddsRateSelect(hashCode(), checkRateSelect(bqcSelect, i),
                        !StringUtils.isEmpty(bqcResult) && bqcResultKeys.indexOf(bqcResult) == i,
                        bqcOdds.get(i), getBqcKeyIndex(i)));
            }
        }
        return rateBqcOdds;
    }

    String[] bqcKeys = new String[]{"胜胜", "胜平", "胜负", "平胜", "平平", "平负", "负胜", "负平", "负负"};
    /**
     * Parallel to bqcKeys by index: the result string at position k corresponds to the label at
     * position k.
     */
    List<String> bqcResultKeys = Arrays.asList("3,3", "3,1", "3,0", "1,3", "1,1", "1,0", "0,3", "0,1", "0,0");

    public String getBqcKeyIndex(int i) {
        if (i < 0 || i >= bqcKeys.length) {
            return "";
        }
        return bqcKeys[i];
    }

    public void setRateSpfOdds(List<OddsRateSelect> rateSpfOdds) {
        this.rateSpfOdds = rateSpfOdds;
    }

    public List<OddsRateSelect> getRateRqOdds() {
        if (rateRqOdds == null) {
            rateRqOdds = new ArrayList<>();
            if (rqOdds == null || rqOdds.isEmpty()) {
                // Placeholders here use spfKeys directly. Entries built from odds take their
                // labels through getSpfKeyIndex, and so through getSpfKeys.
                buildDefaultRate(spfKeys, rateRqOdds);
                return rateRqOdds;
            }
            for (int i = 0; i < rqOdds.size(); i++) {
                rateRqOdds.add(new OddsRateSelect(hashCode(), checkRateSelect(rqSelect, i), checkRateSelect(rqResult, i), rqOdds.get(i), getSpfKeyIndex(i)));
            }
        }
        return rateRqOdds;
    }

    /**
     * Serves as the bounds reference in getSpfKeyIndex. spfKeys and sfcKeys both have three
     * entries, so that bound also holds for the array getSpfKeys returns.
     */
    public String[] spfKeys = new String[]{"胜", "平", "负"};

    public String getSpfKeyIndex(int i) {
        if (i < 0 || i >= spfKeys.length) {
            return "";
        }
        return getSpfKeys()[i];
    }

    String[] sfcKeys = new String[]{"主胜", "平", "客胜"};
    String[] sfKeys = new String[]{"主胜", "客胜"};

    public boolean isRjSfc() {
        // True only for lotteryType "sfc" or "rj". Any other value, including "", gives false.
        if ("sfc".equals(lotteryType)) {
            return true;
        }
        return "rj".equals(lotteryType);
    }

    public String[] getSpfKeys() {
        // Returns sfcKeys for rj or sfc rows, or once setShowBuyLimit has been called with either
        // value. Otherwise it returns spfKeys.
        if (isRjSfc() || showBuyLimit != null) {
            return sfcKeys;
        }
        return spfKeys;
    }

    public List<OddsRateSelect> getRateSfOdds() {
        if (rateSfOdds == null) {
            rateSfOdds = new ArrayList<>();
            if (sfOdds == null || sfOdds.isEmpty()) {
                buildDefaultRate(sfKeys, rateSfOdds);
                return rateSfOdds;
            }
            boolean first;
            for (int i = 0; i < sfOdds.size(); i++) {
                // Only index 0 takes sffUpDown. Labels come from sfKeys, which has two entries.
                first = i == 0;
                rateSfOdds.add(new OddsRateSelect(hashCode(), checkRateSelect(sfSelect, i), checkRateSelect(sfResult, i), sfOdds.get(i), first ? sffUpDown : sfsUpDown, getSfKeyIndex(i)));
            }
        }
        return rateSfOdds;
    }

    public String getSfKeyIndex(int i) {
        return sfKeys[i];
    }

    public List<OddsRateSelect> getRateRfOdds() {
        if (rateRfOdds == null) {
            rateRfOdds = new ArrayList<>();
            if (rfOdds == null || rfOdds.isEmpty()) {
                buildDefaultRate(sfKeys, rateRfOdds);
                return rateRfOdds;
            }
            boolean first;
            for (int i = 0; i < rfOdds.size(); i++) {
                first = i == 0;
                // Same layout as the sf list: rffUpDown goes on the first entry, rfsUpDown on the
                // rest, and the labels come from sfKeys.
                rateRfOdds.add(new OddsRateSelect(hashCode(), checkRateSelect(rfSelect, i), checkRateSelect(rfResult, i), rfOdds.get(i), first ? rffUpDown : rfsUpDown, getSfKeyIndex(i)));
            }
        }
        return rateRfOdds;
    }

    private boolean checkRateSelect(List<Integer> selects, int index) {
        // Guards null, empty and out-of-range indexes before unboxing. For example, [0,1] gives
        // true at index 1, false at index 0, and false at index 2.
        return selects != null && !selects.isEmpty() && index >= 0 && index < selects.size() && selects.get(index) == 1;
    }

    public List<OddsRateSelect> getRateDxfOdds() {
        if (rateDxfOdds == null) {
            rateDxfOdds = new ArrayList<>();
            if (dxfOdds == null || dxfOdds.isEmpty()) {
                // Placeholders use the same two labels that the loop below assigns by position.
                buildDefaultRate(new String[]{"大分", "小分"}, rateDxfOdds);
                return rateDxfOdds;
            }
            boolean first;
            for (int i = 0; i < dxfOdds.size(); i++) {
                first = i == 0;
                // Index 0 is labelled "大分" and every later index "小分", whatever the list length.
                rateDxfOdds.add(new OddsRateSelect(hashCode(), checkRateSelect(dxfSelect, i), checkRateSelect(dxfResult, i), dxfOdds.get(i), first ? dxfdUpDown : dxfxUpDown, first ? "大分" : "小分"));
            }
        }
        return rateDxfOdds;
    }

    public void setRateRqOdds(List<OddsRateSelect> rateRqOdds) {
        this.rateRqOdds = rateRqOdds;
    }

    public void setRateDxfOdds(List<OddsRateSelect> rateDxfOdds) {
        this.rateDxfOdds = rateDxfOdds;
    }

    public void setRateRfOdds(List<OddsRateSelect> rateRfOdds) {
        this.rateRfOdds = rateRfOdds;
    }

    public void setRateSfOdds(List<OddsRateSelect> rateSfOdds) {
        this.rateSfOdds = rateSfOdds;
    }

    public void setMatchWeekDayStr(String matchWeekDayStr) {
        this.matchWeekDayStr = matchWeekDayStr;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public List<String> getDxfOdds() {
        return dxfOdds;
    }

    public void setDxfOdds(List<String> dxfOdds) {
        this.dxfOdds = dxfOdds;
    }

    public List<String> getRfOdds() {
        return rfOdds;
    }

    public void setRfOdds(List<String> rfOdds) {
        this.rfOdds = rfOdds;
    }

    public List<String> getSfOdds() {
        return sfOdds;
    }

    public void setSfOdds(List<String> sfOdds) {
        this.sfOdds = sfOdds;
    }

    public void setRfNum(float rfNum) {
        this.rfNum = rfNum;
    }

    public float getDxfNum() {
        return dxfNum;
    }

    public void setDxfNum(float dxfNum) {
        this.dxfNum = dxfNum;
    }

    public String getDxffUpDown() {
        return dxffUpDown;
    }

    public void setDxffUpDown(String dxffUpDown) {
        this.dxffUpDown = dxffUpDown;
    }

    public String getDxfdUpDown() {
        return dxfdUpDown;
    }

    public void setDxfdUpDown(String dxfdUpDown) {
        this.dxfdUpDown = dxfdUpDown;
    }

    public String getDxfxUpDown() {
        return dxfxUpDown;
    }

    public void setDxfxUpDown(String dxfxUpDown) {
        this.dxfxUpDown = dxfxUpDown;
    }

    public String getRfsUpDown() {
        return rfsUpDown;
    }

    public void setRfsUpDown(String rfsUpDown) {
        this.rfsUpDown = rfsUpDown;
    }

    public String getRffUpDown() {
        return rffUpDown;
    }

    public void setRffUpDown(String rffUpDown) {
        this.rffUpDown = rffUpDown;
    }

    public String getSfsUpDown() {
        return sfsUpDown;
    }

    public void setSfsUpDown(String sfsUpDown) {
        this.sfsUpDown = sfsUpDown;
    }

    public String getSffUpDown() {
        return sffUpDown;
    }

    public void setSffUpDown(String sffUpDown) {
        this.sffUpDown = sffUpDown;
    }

    public float getRfNum() {
        return rfNum;
    }

    public float getSfRqNum() {
        return sfRqNum;
    }

    public void setSfRqNum(float sfRqNum) {
        this.sfRqNum = sfRqNum;
    }

    public String getSfRqNumStr() {
        return sfRqNum > 0 ? "+" + sfRqNum : sfRqNum == 0 ? "0" : "" + sfRqNum;
    }

    public void setLotteryType(String lotteryType) {
        this.lotteryType = lotteryType;
    }

    public String getLotteryType() {
        return lotteryType;
    }

    public float getSpfRqNum() {
        return spfRqNum;
    }

    public void setSpfRqNum(float spfRqNum) {
        this.spfRqNum = spfRqNum;
    }

    public String getSpfRqNumStr() {
        return spfRqNum > 0 ? "+" + spfRqNum : spfRqNum == 0 ? "0" : "" + spfRqNum;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public String getPlayType() {
        return playType;
    }

    @Override
    public int getNodeType() {
        // Maps lotteryType to a view type. rj and sfc share one type, and any other string,
        // including the initial "", falls to TYPE_GROUP.
        switch (lotteryType) {
            case "bdzq":
                return RedListMatchPlayType.TYPE_MATCH_BD;
            case "jczq":
                return RedListMatchPlayType.TYPE_MATCH_JZ;
            case "jclq":
                return RedListMatchPlayType.TYPE_MATCH_JL;
            case "rj":
            case "sfc":
                return RedListMatchPlayType.TYPE_MATCH_RJ;
            default:
                return RedListMatchPlayType.TYPE_GROUP;
        }
    }

    @Override
    public List<BaseNode> getChildNodes() {
        // Returns an empty list, so this row is always a leaf in the node tree.
        return Collections.emptyList();
    }

    public String getComp() {
        return StringUtils.isEmpty(comp) ? "" : comp;
    }

    public void setComp(String comp) {
        this.comp = comp;
    }

    public String getAway() {
        return away;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<String> getBfOdds() {
        return bfOdds;
    }

    public void setBfOdds(List<String> bfOdds) {
        this.bfOdds = bfOdds;
    }

    public List<String> getBqcOdds() {
        return bqcOdds;
    }

    public void setBqcOdds(List<String> bqcOdds) {
        this.bqcOdds = bqcOdds;
    }

    public List<String> getJqOdds() {
        return jqOdds;
    }

    public void setJqOdds(List<String> jqOdds) {
        this.jqOdds = jqOdds;
    }

    @Override
    public boolean equals(Object obj) {
        // A getClass comparison means an instance of a subclass is never equal to this class. The
        // raw fields are compared, so a null id and an "" id count as different here even though
        // they hash the same.
        if (obj == null || getClass() != obj.getClass()) return false;
        RedListMatchOddsData data = (RedListMatchOddsData) obj;
        return matchTime == data.matchTime &&
                Objects.equals(id, data.id) &&
                Objects.equals(matchId, data.matchId) &&
                Objects.equals(compId, data.compId);
    }

    @Override
    public int hashCode() {
        // Combines the four identity values as result*31 plus the next hash, in wrapping int
        // arithmetic. getId and getCompId map null to "", and matchTime uses the raw stored value.
        // The rate lists pass this value into every OddsRateSelect, so it should stay stable once
        // the lists are built.
        int result = Objects.hashCode(getId());
        result = Objects.hashCode(getMatchId()) + result * 31;
        result = Objects.hashCode(getCompId()) + result * 31;
        result = Long.hashCode(matchTime) + result * 31;
        return result;
    }

    public int getSelectRateSize() {
        return selectRateSize;
    }

    public void setSelectRateSize(int selectRateSize) {
        this.selectRateSize = selectRateSize;
    }

    public String getHomeTeamLogo() {
        return homeTeamLogo;
    }

    public void setHomeTeamLogo(String homeTeamLogo) {
        this.homeTeamLogo = homeTeamLogo;
    }

    public String getAwayTeamLogo() {
        return awayTeamLogo;
    }

    public void setAwayTeamLogo(String awayTeamLogo) {
        this.awayTeamLogo = awayTeamLogo;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setSpfSelect(List<Integer> spfSelect) {
        this.spfSelect = spfSelect;
    }

    public void setRqSelect(List<Integer> rqSelect) {
        this.rqSelect = rqSelect;
    }

    public void setBfSelect(List<Integer> bfSelect) {
        this.bfSelect = bfSelect;
    }

    public List<Integer> getBfSelect() {
        return bfSelect;
    }

    public void setBqcSelect(List<Integer> bqcSelect) {
        this.bqcSelect = bqcSelect;
    }

    public void setJqSelect(List<Integer> jqSelect) {
        this.jqSelect = jqSelect;
    }

    public void setRfSelect(List<Integer> rfSelect) {
        this.rfSelect = rfSelect;
    }

    public void setSfSelect(List<Integer> sfSelect) {
        this.sfSelect = sfSelect;
    }

    public void setDxfSelect(List<Integer> dxfSelect) {
        this.dxfSelect = dxfSelect;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public String getMatchShowStatusDesc() {
        return StringUtils.isEmpty(matchShowStatusDesc) ? "" : matchShowStatusDesc;
    }

    public void setMatchShowStatusDesc(String matchShowStatusDesc) {
        this.matchShowStatusDesc = matchShowStatusDesc;
    }

    public int getMatchShowStatus() {
        return matchShowStatus;
    }

    public void setMatchShowStatus(int matchShowStatus) {
        this.matchShowStatus = matchShowStatus;
    }

    public String getBfResult() {
        // Returns the placeholder " - : - " when no score has been set.
        return StringUtils.isEmpty(bfResult) ? " - : - " : bfResult;
    }

    public void setBfResult(String bfResult) {
        this.bfResult = bfResult;
    }

    public void setSpfResult(List<Integer> spfResult) {
        this.spfResult = spfResult;
    }

    public void setRqResult(List<Integer> rqResult) {
        this.rqResult = rqResult;
    }

    public void setRfResult(List<Integer> rfResult) {
        this.rfResult = rfResult;
    }

    public void setSfResult(List<Integer> sfResult) {
        this.sfResult = sfResult;
    }

    public void setDxfResult(List<Integer> dxfResult) {
        this.dxfResult = dxfResult;
    }

    public void setBfResultJc(String bfResultJc) {
        this.bfResultJc = bfResultJc;
    }

    public String getLotteryTypeDesc() {
        return lotteryTypeDesc;
    }

    public void setLotteryTypeDesc(String lotteryTypeDesc) {
        this.lotteryTypeDesc = lotteryTypeDesc;
    }

    public void setShowBuyLimit(boolean showBuyLimit) {
        // Autoboxes the argument, so after any call showBuyLimit is non-null, which changes what
        // getSpfKeys returns.
        this.showBuyLimit = showBuyLimit;
    }

    public boolean isShowBuyLimit() {
        // False while the field is still null, even though getSpfKeys treats only a non-null value
        // as switching labels.
        return showBuyLimit != null && showBuyLimit;
    }

    public boolean isShowHitTag() {
        // The tag shows for hitStatus 1, 2 or 3. Zero, negative values and anything above 3 hide
        // it.
        return hitStatus == 1 || hitStatus == 2 || hitStatus == 3;
    }

    public int getHitStatus() {
        return hitStatus;
    }

    public void setHitStatus(int hitStatus) {
        this.hitStatus = hitStatus;
    }

    public void setJqResult(String jqResult) {
        this.jqResult = jqResult;
    }

    public void setBqcResult(String bqcResult) {
        this.bqcResult = bqcResult;
    }

    public String getPassTypeDesc() {
        return passTypeDesc;
    }

    public void setPassTypeDesc(String passTypeDesc) {
        this.passTypeDesc = passTypeDesc;
    }

    public void setMatchLotteryWeek(int matchLotteryWeek) {
        this.matchLotteryWeek = matchLotteryWeek;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getIssue() {
        // Returns "" for a null or empty issue, which also makes getIssueNum's fallback non-null.
        return StringUtils.isEmpty(issue) ? "" : issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getSpfSellStatus() {
        return spfSellStatus;
    }

    public void setSpfSellStatus(String spfSellStatus) {
        this.spfSellStatus = spfSellStatus;
    }

    public String getRqSellStatus() {
        return rqSellStatus;
    }

    public void setRqSellStatus(String rqSellStatus) {
        this.rqSellStatus = rqSellStatus;
    }

    public String getDxfSellStatus() {
        return dxfSellStatus;
    }

    public void setDxfSellStatus(String dxfSellStatus) {
        this.dxfSellStatus = dxfSellStatus;
    }

    public String getBqcSellStatus() {
        return bqcSellStatus;
    }

    public void setBqcSellStatus(String bqcSellStatus) {
        this.bqcSellStatus = bqcSellStatus;
    }

    public String getRfSellStatus() {
        return rfSellStatus;
    }

    public void setRfSellStatus(String rfSellStatus) {
        this.rfSellStatus = rfSellStatus;
    }

    public String getSfSellStatus() {
        return sfSellStatus;
    }

    public void setSfSellStatus(String sfSellStatus) {
        this.sfSellStatus = sfSellStatus;
    }

    public String getBfSellStatus() {
        return bfSellStatus;
    }

    public void setBfSellStatus(String bfSellStatus) {
        this.bfSellStatus = bfSellStatus;
    }

    public String getJqSellStatus() {
        return jqSellStatus;
    }

    public void setJqSellStatus(String jqSellStatus) {
        this.jqSellStatus = jqSellStatus;
    }

    public boolean checkSellStatus(String sellStatus) {
        // True only when the status string is exactly "1" or "2". Any other code, such as "0",
        // gives false.
        return StringUtils.equals(sellStatus, "1") || StringUtils.equals(sellStatus, "2");
    }
}

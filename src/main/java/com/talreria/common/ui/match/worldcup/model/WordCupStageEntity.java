/*
 * Serializable description of a competition stage: its id, Chinese name, season id, and group and
 * round counts. It also builds a list of round labels from roundCount when first asked, and uses
 * the name as its string form.
 */
package com.talreria.common.ui.match.worldcup.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WordCupStageEntity implements Serializable {

    private int groupCount;
    private String id;
    private String nameZh;
    private int roundCount;
    private String seasonId;

    /**
     * Left out of fastjson serialization, so the list is never written out and exists only as a
     * derived cache.
     */
    @JSONField(serialize = false)
    private List<String> rounds;

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNameZh() {
        return nameZh;
    }

    public void setNameZh(String nameZh) {
        this.nameZh = nameZh;
    }

    public int getRoundCount() {
        return roundCount;
    }

    public List<String> getRounds() {
        // Built on the first call and reused afterwards. For example, a roundCount of 3 yields
        // "第1轮", "第2轮" and "第3轮". A later setRoundCount does not rebuild a list that has already
        // been built.
        if (rounds == null) {
            rounds = new ArrayList<>();
            for (int i = 0; i < roundCount; i++) {
                rounds.add(("第" + (i + 1)) + "轮");
            }
        }
        return rounds;
    }

    @Override
    public String toString() {
        // Returns the Chinese name, or an empty string when the name is null or empty, so
        // displaying the object never shows "null".
        return StringUtils.isEmpty(nameZh) ? "" : nameZh;
    }

    public void setRoundCount(int roundCount) {
        this.roundCount = roundCount;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }
}

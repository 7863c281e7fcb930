/*
 * Describes one competition choice with an id, a name, a type list, and a selected flag and key
 * that fastjson leaves out of its output. Getters turn an empty id or name into "", and
 * getCompetitionType stores an empty list when none is set.
 */
package com.talreria.common.ui.match.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MatchCompetition {

    /**
     * 赛事id
     */
    private String competitionId;

    /**
     * 赛事名称
     */
    private String competitionName;

    /**
     * Starts true, so every competition counts as selected until cleared.
     */
    @JSONField(serialize = false)
    private boolean selected=true;

    private List<String> competitionType;

    @JSONField(serialize = false)
    private String key;

    public String getCompetitionId() {
        return StringUtils.isEmpty(competitionId)?"":competitionId;
    }

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    public String getCompetitionName() {
        return StringUtils.isEmpty(competitionName)?"":competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<String> getCompetitionType() {
        if (competitionType==null){
            competitionType=new ArrayList<>();
        }
        return competitionType;
    }

    public void setCompetitionType(List<String> competitionType) {
        this.competitionType = competitionType;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object obj) {

        if(obj == null || this.getClass() != obj.getClass()) {

            return false;

        }

        MatchCompetition c = (MatchCompetition)obj;

        // Uses the raw fields, not the getters, so null and "" differ here; selected, key and type
        // never affect equality.
        return Objects.equals(this.competitionId,c.competitionId)

                && Objects.equals(this.competitionName,c.competitionName);
    }
    @Override
    public int hashCode() {

        // Gives 31 * hash(id) + hash(name), consistent with equals; a null field contributes 0.
        return Objects.hashCode(competitionId) * 31 +

                Objects.hashCode(competitionName);

    }
}

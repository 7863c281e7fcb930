/*
 * Wraps a list of odds groups. Each RedListMatchOdds is a group-type BaseNode whose children are
 * its RedListMatchOddsData entries, so node-based lists see each group as a parent with its odds
 * entries below it. The list getters create empty lists instead of returning null.
 */
package com.talreria.common.ui.redlist.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.utils.ResManager;
import com.talreria.common.widget.adapter.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class RedListMatchOddsBean extends CommonBean {
    private List<RedListMatchOdds> data;

    public List<RedListMatchOdds> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public void setData(List<RedListMatchOdds> data) {
        this.data = data;
    }

    public static class RedListMatchOdds extends BaseNode {
        private String matchNum;
        private String dayStr;
        private String offsetWeek;
        private String matchWeekDayStr;
        private int weekDesc;
        private List<RedListMatchOddsData> matchOddsList;

        public List<RedListMatchOddsData> getMatchOddsList() {
            // The created list is stored, so additions through it persist and getChildNodes sees
            // them.
            if (matchOddsList == null) {
                matchOddsList = new ArrayList<>();
            }
            return matchOddsList;
        }

        public void setMatchOddsList(List<RedListMatchOddsData> matchOddsList) {
            this.matchOddsList = matchOddsList;
        }

        public String getMatchNum() {
            // A null or empty count reads as "0".
            return StringUtils.isEmpty(matchNum) ? "0" : matchNum;
        }

        public void setMatchNum(String matchNum) {
            this.matchNum = matchNum;
        }

        public String getDayStr() {
            return StringUtils.isEmpty(dayStr) ? "" : dayStr;
        }

        public void setDayStr(String dayStr) {
            this.dayStr = dayStr;
        }

        public String getOffsetWeek() {
            return offsetWeek;
        }

        public void setOffsetWeek(String offsetWeek) {
            this.offsetWeek = offsetWeek;
        }

        public int getWeekDesc() {
            return weekDesc;
        }

        public String getMatchWeekDayStr() {
            // Resolved through ResManager on first call and cached. A later setWeekDesc does not
            // change the cached text, and an empty result is looked up again on the next call.
            if (StringUtils.isEmpty(matchWeekDayStr)) {
                matchWeekDayStr = new ResManager().getWeekDayStr(weekDesc);
            }
            return matchWeekDayStr;
        }

        public void setWeekDesc(int weekDesc) {
            this.weekDesc = weekDesc;
        }

        @Override
        public int getNodeType() {
            return RedListMatchPlayType.TYPE_GROUP;
        }

        @Override
        public List<BaseNode> getChildNodes() {
            // Returns a new ArrayList, so adding or removing children does not change
            // matchOddsList, though the entries themselves are shared. The copy also widens the
            // element type to BaseNode, which compiles because RedListMatchOddsData is a BaseNode
            // subtype.
            return new ArrayList<>(getMatchOddsList());
        }
    }
}

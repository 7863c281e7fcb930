/*
 * Describes a top-level match tab and its sub-tabs. Both MatchTabBar and MatchTab implement
 * ViewPagerTitle, so a pager can label them directly: the bar's title is its name and a sub-tab's
 * title is its compitionName. setName and setId on the bar return this, so they can be chained, as
 * in new MatchTabBar().setName(n).setId(i). The sub-tab setters return void.
 */
package com.talreria.common.ui.match.model;

import com.talreria.common.model.ViewPagerTitle;

import java.io.Serializable;
import java.util.List;

public class MatchTabBar implements Serializable, ViewPagerTitle {
    private String name;
    private String id;
    /**
     * Returned as stored, with no empty-list default, so callers must handle null.
     */
    private List<MatchTab> sportsScheduleConfigDtos;


    public List<MatchTab> getSportsScheduleConfigDtos() {
        return sportsScheduleConfigDtos;
    }

    public void setSportsScheduleConfigDtos(List<MatchTab> sportsScheduleConfigDtos) {
        this.sportsScheduleConfigDtos = sportsScheduleConfigDtos;
    }

    /**
     * The title is the same value getName returns, so renaming a bar also changes its pager label.
     */
    @Override
    public String getTitle() {
        return name;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns this so the call can be chained with setId.
     */
    public MatchTabBar setName(String name) {
        this.name = name;
        return this;
    }

    public String getId() {
        return id;
    }

    public MatchTabBar setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * One sub-tab inside a bar. isHot and weight are kept as raw strings and are not parsed or
     * compared anywhere here, and type is a plain int whose meaning is set by the sender.
     */
    public static class MatchTab implements Serializable, ViewPagerTitle {
        private String compitionId;
        private String compitionName;
        private String id;
        private String isHot;
        private String weight;
        private int type;

        public String getCompitionId() {
            return compitionId;
        }

        public void setCompitionId(String compitionId) {
            this.compitionId = compitionId;
        }

        public String getCompitionName() {
            return compitionName;
        }

        public void setCompitionName(String compitionName) {
            this.compitionName = compitionName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsHot() {
            return isHot;
        }

        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        /**
         * A sub-tab is labelled by its competition name, not its id.
         */
        @Override
        public String getTitle() {
            return compitionName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


}

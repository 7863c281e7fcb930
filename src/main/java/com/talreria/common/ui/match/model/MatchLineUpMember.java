/*
 * One lineup player that fastjson fills from public fields, with a list of per-player events whose
 * display data is resolved lazily.
 */
package com.talreria.common.ui.match.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.talreria.common.utils.ResManager;

import java.util.List;

/**
 * 阵容球员。first 为 "1" 时是首发；homeTeam 和 hasEvent 由应用填写
 */
public class MatchLineUpMember {
    public String name;
    public String shirtNumber;
    public String positionName;
    public String logo;
    /**
     * A string, so test it with "1".equals(first), which also handles null.
     */
    public String first;
    public List<MemberEvent> incidents;
    public boolean homeTeam;
    public boolean hasEvent;

    /**
     * 球员事件：type 为事件类型，minute 为发生时间（分钟）
     */
    public static class MemberEvent {
        public int type;
        public String minute;
        /**
         * Excluded from fastjson in both directions; it only caches the result of getMatchEvent.
         */
        @JSONField(serialize = false, deserialize = false)
        private ResManager.MatchEvent matchEvent;

        /**
         * Built from type on first use and then kept.
         */
        public ResManager.MatchEvent getMatchEvent() {
            // Cached after the first call, so changing type later does not refresh the event.
            if (matchEvent == null) {
                matchEvent = new ResManager().getMatchEvent(type);
            }
            return matchEvent;
        }
    }
}

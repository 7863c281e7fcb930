/*
 * Carries the data of one live room as a serializable bean: its anchor, category, counters, forbid
 * flags, images and playback options. Many setters return the object so calls can be chained. Many
 * getters fill in defaults or fall back to related fields rather than returning null. Some getters
 * also write back, creating or setting the last-live time, region and resolution lists, screen
 * mode and a cached number format on first read. The resolution getters work together, turning the
 * resolution names and the current resolution into sorted option objects with the matching one
 * marked selected.
 */
package com.talreria.common.ui.home.model;

import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.ui.live.model.LiveWatchLimit;
import com.talreria.common.ui.live.model.PlayerResolution;
import com.talreria.common.ui.match.model.MatchCommonEntity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LiveRoomInfo implements Serializable {

    private String anchor, anchorId, categoryId, categoryName;
    private String chatRoomId;
    private String createTime;
    private long fansNum;
    private String figureUrl;
    private long hits;
    private String id;
    private String name;
    private String nickname;
    private String notice;
    /**
     * Used as the live status when liveStatus has not been set, see getLiveStatus.
     */
    private int status;
    private long upTime;
    private String appCover;
    // 直播状态
    private Integer liveStatus;
    // 描述
    private String description;
    private boolean lightForbid;
    private boolean androidForbid;
    private String areaForbid;
    private boolean playForbid;
    private boolean havePropRedPacket;
    private boolean haveCyjRedPacket;
    // 动画禁用
    private boolean animationForbid;
    // 比赛信息
    private MatchCommonEntity matchInfo;
    /**
     * When non-empty this comes first as the room's identifier in getId, ahead of anchorId and id.
     */
    private String roomId;

    private String lastLiveCategoryName;
    /**
     * Zero means unset; the getter then fills in the current time.
     */
    private long lastLiveTime;
    private long closeExpireTime;
    private String closeDesc;
    //是否可选
    private boolean select = true;
    /**
     * Last fallback for the badge image returned by getBlindBoxImg.
     */
    private String cornPic;
    private String pullAddrAnimation;
    private List<String> region;
    private String pullUrl;
    /**
     * Names of the resolutions offered; getPlayerResolutions builds its option list from these.
     */
    private List<String> liveResolution;
    /**
     * Built once from liveResolution and then reused, so later changes to liveResolution do not
     * reach it.
     */
    private List<PlayerResolution> playerResolutions;
    /**
     * When empty, getCurResolution reports the fixed fallback name shown there instead.
     */
    private String curResolution;
    //主播等级
    private long anchorLevel;
    private String anchorLevelIcon;
    private String categoryParentId;
    private String categoryParentName;
    // 公告
    private List<String> noticeInfo;
    private List<String> activityInfo;
    private String avatarPendantImg; //头像挂件
    private String blindBoxImg; //盲盒图片角标
    /**
     * Second choice for the badge image in getBlindBoxImg.
     */
    private String honerImg;
    private String xactivity;
    private LiveWatchLimit wl;
    private boolean isSystem;
    private String coverAnchor;
    private String screenMode;
    private String expertId;

    //    在线人数
    private long onlineUserNum;

    public String getAnchor() {
        return anchor == null ? "" : anchor;
    }

    /**
     * Setters returning this allow chained calls such as setAnchor(a).setFansNum(n).
     */
    public LiveRoomInfo setAnchor(String anchor) {
        this.anchor = anchor;
        return this;
    }

    public String getAnchorId() {
        return anchorId == null ? "" : anchorId;
    }

    public LiveRoomInfo setAnchorId(String anchorId) {
        this.anchorId = anchorId;
        return this;
    }

    public String getCategoryId() {
        // StringUtils.isEmpty checks only for null or zero length, so a whitespace-only id is
        // returned unchanged.
        return StringUtils.isEmpty(categoryId) ? "" : categoryId;
    }

    public LiveRoomInfo setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public String getCategoryName() {
        // Falls back to the parent category name when no own name is set, e.g. with no child name
        // and parent name A the result is A.
        return StringUtils.isEmpty(categoryName) ? getCategoryParentName() : categoryName;
    }

    public LiveRoomInfo setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    public String getCategoryParentId() {
        return StringUtils.isEmpty(categoryParentId) ? "" : categoryParentId;
    }

    public LiveRoomInfo setCategoryParentId(String categoryParentId) {
        this.categoryParentId = categoryParentId;
        return this;
    }

    public String getCategoryParentName() {
        return StringUtils.isEmpty(categoryParentName) ? "" : categoryParentName;
    }

    //    父子分类名称
    public String getCategoryFull() {
        // Delegates with a hyphen separator, e.g. parent Ball and child Cup give Ball-Cup.
        return getCategoryFull("-");
    }

    /**
     * The parent part and separator are added only for a non-empty parent name; the child part is
     * taken from getCategoryName together with its fallback.
     */
    public String getCategoryFull(String symbol) {
        StringBuilder builder = new StringBuilder();
        if (!StringUtils.isEmpty(categoryParentName)) {
            builder.append(categoryParentName);
            builder.append(symbol);
        }
        builder.append(getCategoryName());
        return builder.toString();
    }

    public void setCategoryParentName(String categoryParentName) {
        this.categoryParentName = categoryParentName;
    }



    public String getChatRoomId() {
        return chatRoomId == null ? "" : chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getCloseDesc() {
        return closeDesc == null ? "" : closeDesc;
    }

    public void setCloseDesc(String closeDesc) {
        this.closeDesc = closeDesc;
    }

    public long getCloseExpireTime() {
        return closeExpireTime;
    }

    public void setCloseExpireTime(long closeExpireTime) {
        this.closeExpireTime = closeExpireTime;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getFansNum() {
        return fansNum;
    }

    /**
     * Counts above 9999 are shown in units of ten thousand with a w suffix, smaller ones as plain
     * digits; e.g. 12345 gives 1.2345, formatted by NumberUtils to two fraction digits as 1.23w.
     */
    public String getFormatFansNum() {
        String num = fansNum + "";
        // Any formatting failure is swallowed and the plain number kept.
        try {
            if (fansNum > 9999) {
                num = NumberUtils.format(fansNum / 10000f, 2, true) + "w";
            }
        } catch (Exception e) {
        }
        return num;
    }

    public LiveRoomInfo setFansNum(long fansNum) {
        this.fansNum = fansNum;
        return this;
    }

    public String getFigureUrl() {
        return figureUrl == null ? "" : figureUrl;
    }

    public void setFigureUrl(String figureUrl) {
        this.figureUrl = figureUrl;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    private int followStatus;

    /**
     * Hit counts above 9999 are divided by ten thousand and formatted with at most one fraction
     * digit plus the 万 suffix, e.g. 12345 gives 1.2万 and 20000 gives 2万; smaller counts are
     * returned as plain digits, and failures keep the digits.
     */
    public String getHitStr() {
        String hitStr = hits + "";
        try {
            boolean isW = hits > 9999;
            // The format object is created on first need and kept in the field for later calls.
            if (isW && format == null) {
                format = new DecimalFormat("#.#万");
            }
            if (isW) {
                hitStr = format.format(hits / 10000f);
            }
        } catch (Exception e) {
        }
        return hitStr;
    }

    /**
     * Cache filled by getHitStr on the first count above 9999.
     */
    private DecimalFormat format;

    public long getHits() {
        return hits;
    }

    public LiveRoomInfo setHits(long hits) {
        this.hits = hits;
        return this;
    }

    /**
     * Picks the first non-empty of roomId, anchorId and id, else an empty string; e.g. with roomId
     * empty and anchorId 7 the result is 7 even when id is set, so the value given to setId is
     * returned only when the other two are empty.
     */
    public String getId() {
        if (!StringUtils.isEmpty(roomId)) {
            return roomId;
        }
        if (!StringUtils.isEmpty(anchorId)) {
            return anchorId;
        }
        return StringUtils.isEmpty(id) ? "" : id;
    }

    public LiveRoomInfo setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public LiveRoomInfo setName(String name) {
        this.name = name;
        return this;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public LiveRoomInfo setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public String getNotice() {
        return notice == null ? "" : notice;
    }

    public LiveRoomInfo setNotice(String notice) {
        this.notice = notice;
        return this;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUpTime() {
        return upTime;
    }

    public LiveRoomInfo setUpTime(long upTime) {
        this.upTime = upTime;
        return this;
    }

    public String getAppCover() {
        return appCover;
    }

    public void setAppCover(String appCover) {
        this.appCover = appCover;
    }

    /**
     * An unset liveStatus falls back to status, so a null from the data never reaches unboxing.
     */
    public int getLiveStatus() {
        if (liveStatus == null) {
            return status;
        }
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getDescription() {
        return StringUtils.isEmpty(description) ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isHavePropRedPacket() {
        return havePropRedPacket;
    }

    public void setHavePropRedPacket(boolean havePropRedPacket) {
        this.havePropRedPacket = havePropRedPacket;
    }

    public boolean isLightForbid() {
        return lightForbid;
    }

    public void setLightForbid(boolean lightForbid) {
        this.lightForbid = lightForbid;
    }

    public boolean isAndroidForbid() {
        return androidForbid;
    }

    public void setAndroidForbid(boolean androidForbid) {
        this.androidForbid = androidForbid;
    }

    public String getAreaForbid() {
        return areaForbid;
    }

    public void setAreaForbid(String areaForbid) {
        this.areaForbid = areaForbid;
    }

    public boolean isPlayForbid() {
        return playForbid;
    }

    public void setPlayForbid(boolean playForbid) {
        this.playForbid = playForbid;
    }

    public MatchCommonEntity getMatchInfo() {
        return matchInfo;
    }

    public void setMatchInfo(MatchCommonEntity matchInfo) {
        this.matchInfo = matchInfo;
    }

    public String getRoomId() {
        return StringUtils.isEmpty(roomId) ? "" : roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public long getLastLiveTime() {
       // An unset time of zero is replaced by the current clock and stored, so the first read
       // fixes the value and later reads return that same moment.
       if(lastLiveTime==0){
           lastLiveTime = System.currentTimeMillis();
       }
        return lastLiveTime;
    }

    public void setLastLiveTime(long lastLiveTime) {
        this.lastLiveTime = lastLiveTime;
    }

    public String getLastLiveCategoryName() {
        return StringUtils.isEmpty(lastLiveCategoryName) ? "" : lastLiveCategoryName;
    }

    public void setLastLiveCategoryName(String lastLiveCategoryName) {
        this.lastLiveCategoryName = lastLiveCategoryName;
    }

    public String getCornPic() {
        return cornPic;
    }

    public void setCornPic(String cornPic) {
        this.cornPic = cornPic;
    }

    public boolean isAnimationForbid() {
        return animationForbid;
    }

    public void setAnimationForbid(boolean animationForbid) {
        this.animationForbid = animationForbid;
    }

    public String getPullAddrAnimation() {
        return pullAddrAnimation;
    }

    public void setPullAddrAnimation(String pullAddrAnimation) {
        this.pullAddrAnimation = pullAddrAnimation;
    }

    /**
     * Creates and keeps an empty list on first read, so additions through the returned list stick.
     */
    public List<String> getRegion() {
        if (region == null) {
            region = new ArrayList<>();
        }
        return region;
    }

    public void setRegion(List<String> region) {
        this.region = region;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }

    public boolean isHaveCyjRedPacket() {
        return haveCyjRedPacket;
    }

    public void setHaveCyjRedPacket(boolean haveCyjRedPacket) {
        this.haveCyjRedPacket = haveCyjRedPacket;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCurResolution() {
        // The fixed name here is the default resolution whenever none is set; getPlayerResolutions
        // compares options against this value.
        return StringUtils.isEmpty(curResolution) ? "lhd" : curResolution;
    }

    public void setCurResolution(String curResolution) {
        this.curResolution = curResolution;
    }

    /**
     * Lazily created and kept, like region; getPlayerResolutions reads it only when building the
     * options for the first time.
     */
    public List<String> getLiveResolution() {
        if (liveResolution == null) {
            liveResolution = new ArrayList<>();
        }
        return liveResolution;
    }

    /**
     * On the first call, builds one option per resolution name, marking the one equal to the
     * current resolution as selected. Later calls reuse the stored options and only refresh their
     * selected flags. If no option exists, a single selected option for the current resolution is
     * added. The list is sorted by PlayerResolution's own ordering before each return.
     */
    public List<PlayerResolution> getPlayerResolutions() {
        if (playerResolutions == null) {
            playerResolutions = new ArrayList<>();
            List<String> liveResolution = getLiveResolution();
            for (int i = 0; i < liveResolution.size(); i++) {
                String resolution = liveResolution.get(i);
                PlayerResolution playerResolution = new PlayerResolution(resolution, getCurResolution().equals(resolution));
                playerResolutions.add(playerResolution);
            }
        } else {
            for (PlayerResolution resolution : playerResolutions) {
                resolution.setSelect(getCurResolution().equals(resolution.getResolution()));
            }
        }
        // Guarantees at least one entry, e.g. with no names and no current resolution the list
        // holds just the default name, selected.
        if (playerResolutions.isEmpty()) {
            playerResolutions.add(new PlayerResolution(getCurResolution(), true));
        }
        // Sorting happens in place on the stored list, so callers holding it see the new order.
        Collections.sort(playerResolutions);
        return playerResolutions;
    }

    /**
     * Passes the raw field, not getCurResolution, so an unset resolution reaches PlayerResolution
     * unchanged.
     */
    public String getResolutionCN() {
        return PlayerResolution.getResolutionCN(curResolution);
    }

    /**
     * Walks the sorted options and returns the first whose level from PlayerResolution is below 3,
     * or null when none is; reading the options also refreshes their selected flags.
     */
    public String getLowResolution() {
        for (PlayerResolution playerResolution : getPlayerResolutions()) {
            if (PlayerResolution.getResolutionLevel(playerResolution.getResolution()) < 3) {
                return playerResolution.getResolution();
            }
        }
        return null;
    }

    public long getAnchorLevel() {
        return anchorLevel;
    }

    public void setAnchorLevel(long anchorLevel) {
        this.anchorLevel = anchorLevel;
    }

    public String getAnchorLevelIcon() {
        return anchorLevelIcon;
    }

    public void setAnchorLevelIcon(String anchorLevelIcon) {
        this.anchorLevelIcon = anchorLevelIcon;
    }

    /**
     * Unlike region, these lists are returned as stored and may be null.
     */
    public List<String> getNoticeInfo() {
        return noticeInfo;
    }

    public void setNoticeInfo(List<String> noticeInfo) {
        this.noticeInfo = noticeInfo;
    }

    public List<String> getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(List<String> activityInfo) {
        this.activityInfo = activityInfo;
    }

    public String getAvatarPendantImg() {
        return avatarPendantImg;
    }

    public void setAvatarPendantImg(String avatarPendantImg) {
        this.avatarPendantImg = avatarPendantImg;
    }

    /**
     * Returns the first non-empty of blindBoxImg, honerImg and cornPic; when all are empty the raw
     * blindBoxImg, which may be null or empty, is returned.
     */
    public String getBlindBoxImg() {
        if (!StringUtils.isEmpty(blindBoxImg)) {
            return blindBoxImg;
        } else if (!StringUtils.isEmpty(honerImg)) {
            return honerImg;
        } else if (!StringUtils.isEmpty(cornPic)) {
            return cornPic;
        }
        return blindBoxImg;
    }

    public void setBlindBoxImg(String blindBoxImg) {
        this.blindBoxImg = blindBoxImg;
    }

    public String getXactivity() {
        return xactivity;
    }

    public void setXactivity(String xactivity) {
        this.xactivity = xactivity;
    }

    public LiveWatchLimit getWl() {
        return wl;
    }

    public void setWl(LiveWatchLimit wl) {
        this.wl = wl;
    }

    public String getHonerImg() {
        return honerImg;
    }

    public void setHonerImg(String honerImg) {
        this.honerImg = honerImg;
    }

    public boolean isSystem() {
        return isSystem;
    }

    public void setSystem(boolean system) {
        isSystem = system;
    }

    public String getCoverAnchor() {
        return coverAnchor;
    }

    public void setCoverAnchor(String coverAnchor) {
        this.coverAnchor = coverAnchor;
    }

    /**
     * An empty mode is replaced by horizontal and stored, so the default becomes part of the
     * object's state after the first read.
     */
    public String getScreenMode() {
        if (StringUtils.isEmpty(screenMode)) {
            screenMode = "horizontal";
        }
        return screenMode;
    }

    public void setScreenMode(String screenMode) {
        this.screenMode = screenMode;
    }

    public String getExpertId() {
        return expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public long getOnlineUserNum() {
        return onlineUserNum;
    }

    public void setOnlineUserNum(long onlineUserNum) {
        this.onlineUserNum = onlineUserNum;
    }

    public String getAnchorBookingMatchTime() {
        return anchorBookingMatchTime;
    }

    public void setAnchorBookingMatchTime(String anchorBookingMatchTime) {
        this.anchorBookingMatchTime = anchorBookingMatchTime;
    }

    private String anchorBookingMatchTime;

    public int getSchemeCount() {
        return schemeCount;
    }

    public void setSchemeCount(int schemeCount) {
        this.schemeCount = schemeCount;
    }

    private int schemeCount;
}

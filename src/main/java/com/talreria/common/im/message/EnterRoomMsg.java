/*
 * Describes a user entering a room: identity, levels, pendants, noble and VIP data, fans data held
 * in a nested MsgFansGroupInfo, and several entry-effect and banner assets. The fans getters
 * flatten the nested object and return "" or 0 when it is absent, so callers need no null check.
 * The color getters all go through getColor. They use txtParam's strings only when the user has a
 * noble level above zero, and in every other case they return the caller's default.
 */
package com.talreria.common.im.message;

import android.graphics.Color;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.talreria.common.im.UserInfoInf;

import java.util.List;

public class EnterRoomMsg implements IMMessageInf, UserInfoInf {
    public long anchorLevel ;
    public long userLevel ;
    public String userLevelIcon;
    public List<MsgPendant> pendantList ;
    public String nickname;
    public String uid;
    /**
     * Defaults to true unless the payload sets it; isSuperHidden returns it.
     */
    public boolean isHidden = true;

    public MsgTxtParam txtParam ;

    public String nobleVipIcon;
    public long nobleVipLevel;

    public MsgFansGroupInfo innerFansLevelInfo ;

    public String figureUrl;
    public boolean superAdmin;
    public boolean roomAdmin;

    public boolean isVisitor;

    public long userVipLevel;
    public String userVipLevelIcon;
    public String nicknameVipColor;

    public String avatarPendantImg;

    /**
     * Typed as a parsed SVGA animation object, not a URL string.
     */
    public SVGAVideoEntity svgaVideoEntity;

    public String incomeSpecialEffectIcon;
    public String incomeSpecialEffectName;
    public String incomeSpecialEffectBgImg;
    public String incomeSpecialEffectAnimation;
    public long incomeSpecialEffectBannerStopTime;
    public String incomeSpecialEffectSmallAnimation;
    public int incomeSpecialEffectCycleTime;
    public String appIncomeBannerName;
    public String appIncomeBannerBgImg;
    public String playIncomeMessageBgImg;

    public String mobileVipEnterBg;

    public boolean isVisitor(){
        return this.isVisitor;
    }

    /**
     * Unlike the other fans getters it carries no serialize = false marker, so fastjson writes it
     * out as a fansLevelIcon property.
     */
    public String getFansLevelIcon(){
        return this.innerFansLevelInfo != null ? this.innerFansLevelInfo.fansLevelIcon : "";
    }

    @Override
    public String getUserLevelIcon() {
        return this.userLevelIcon;
    }

    @Override
    public long getUserLevel() {
        return this.userLevel;
    }

    public List<MsgPendant> getPendantList(){
        return this.pendantList;
    }

    /**
     * Marked serialize = false so that fastjson does not emit this derived value as a separate
     * property; the value already travels inside innerFansLevelInfo.
     */
    @JSONField(serialize = false)
    public String getFansLevelBgColor(){
        return this.innerFansLevelInfo != null ? this.innerFansLevelInfo.fansLevelBgColor : "";
    }

    @JSONField(serialize = false)
    public long getFansLevel(){
        return this.innerFansLevelInfo != null ? this.innerFansLevelInfo.fansLevel : 0;
    }

    @JSONField(serialize = false)
    public String getFansRoomId(){
        return this.innerFansLevelInfo != null ? this.innerFansLevelInfo.fansRoomId : "";
    }

    @JSONField(serialize = false)
    public String getFansGroupName(){
        return this.innerFansLevelInfo != null ? this.innerFansLevelInfo.fansGroupName : "";
    }

    public String getFigureUrl(){
        return this.figureUrl;
    }

    public boolean isSuperAdmin(){
        return this.superAdmin;
    }

    public boolean isRoomAdmin(){
        return this.roomAdmin;
    }

    @Override
    public boolean isSuperHidden() {
        return this.isHidden;
    }

    @Override
    public String getNickName() {
        return this.nickname;
    }

    @Override
    public String getUid() {
        return this.uid;
    }

    public String getNobleVipIcon(){
        return this.nobleVipIcon;
    }

    public String getAvatarPendantImg(){
        return this.avatarPendantImg;
    }
    public long getNobleVipLevel(){
        return this.nobleVipLevel;
    }

    /**
     * True when txtParam is missing or nobleVipLevel is zero or negative; each color getter below
     * then passes "" to getColor and gets defColor back.
     */
    @JSONField(serialize = false)
    public boolean isDefaultColor(){
        return this.txtParam == null || this.nobleVipLevel <= 0;
    }

    @JSONField(serialize = false)
    public int getFrontColor(int defColor){
        // Example: nobleVipLevel 3 with fontColor "#FFFFFF" gives 0xFFFFFFFF, while nobleVipLevel
        // 0 gives defColor whatever fontColor holds.
        return getColor(isDefaultColor() ? "" : txtParam.fontColor,defColor);
    }

    @JSONField(serialize = false)
    public int getBgColor(int defColor){
        return getColor(isDefaultColor() ? "" : txtParam.bgColor,defColor);
    }

    @JSONField(serialize = false)
    public int getFrameColor(int defColor){
        return getColor(isDefaultColor() ? "" : txtParam.frameColor,defColor);
    }

    @JSONField(serialize = false)
    public int getPlayFrontColor(int defColor){
        // Reads the same fontColor as getFrontColor, so the two always return the same value.
        return getColor(isDefaultColor() ? "" : txtParam.fontColor,defColor);
    }

    @JSONField(serialize = false)
    public int getPlayBgColor(int defColor){
        // The only play variant with its own source field, playBgColor; getPlayFrameColor shares
        // frameColor with getFrameColor.
        return getColor(isDefaultColor() ? "" : txtParam.playBgColor,defColor);
    }

    @JSONField(serialize = false)
    public int getPlayFrameColor(int defColor){
        return getColor(isDefaultColor() ? "" : txtParam.frameColor,defColor);
    }

    @JSONField(serialize = false)
    public int getColor(String colorStr , int defColor){
        try {
            if(!StringUtils.isEmpty(colorStr)){
                return Color.parseColor(colorStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defColor ;
    }

    public long getUserVipLevel() {
        return this.userVipLevel;
    }

    public String getUserVipLevelIcon() {
        return this.userVipLevelIcon;
    }

    public String getNicknameVipColor() {
        return this.nicknameVipColor;
    }
}

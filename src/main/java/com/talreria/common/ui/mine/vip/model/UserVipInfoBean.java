/*
 * Models the VIP info response as a CommonBean wrapper whose data is a UserVipInfo holding growth
 * values, level, display strings and a list of UserVipPrivilege entries. UserVipInfo is also a
 * MultiItemEntity, so its itemType, set to one of the USER_VIP_ITEM_* values, picks which row
 * layout a multi-type adapter uses for it. Two getters are marked @JSONField(serialize = false),
 * so fastjson leaves them out of its output. They turn raw fields into display values: a colour
 * int for the nickname, and a drawable id for each privilege. clone gives a copy whose itemType
 * can be changed on its own, while the list inside it is still shared.
 */
package com.talreria.common.ui.mine.vip.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talreria.common.R;
import com.talreria.common.base.model.CommonBean;

import java.util.List;

/**
 * Outer response bean. The VIP payload lives in data, next to the fields inherited from
 * CommonBean.
 */
public class UserVipInfoBean extends CommonBean {

    private UserVipInfo data;

    public UserVipInfo getData() {
        return data;
    }

    public void setData(UserVipInfo data) {
        this.data = data;
    }

    public static class UserVipInfo implements Cloneable, MultiItemEntity {

        /**
         * Row kinds returned by getItemType. Each row built from this bean should carry one of
         * these three values.
         */
        public static int USER_VIP_ITEM_INFO = 1;
        public static int USER_VIP_ITEM_PRIVILEGE = 2;
        public static int USER_VIP_ITEM_PENDANT = 3;

        private int userVipStatus;
        private String uid;
        private String nickname;
        /**
         * Raw colour string sent by the server. Read it through getNickNameColor, never parse it
         * directly.
         */
        private String nicknameVipColor;
        private String figureUrl;
        private long userVipExperience;//成长值
        private long userVipExperienceLevel;//成长值等级
        private long userToNextLevel;//距离下一等级所需成长值
        private long userToNextExperience;//距离下一等级所需
        private int userVipLevel;//vip等级
        private String mobileEnterBg;
        private String userVipLevelIcon;

        private boolean status;//用于是否开启 默认关闭

        /**
         * Privileges shown for this user. Each entry's isUnlock decides which of its two icons
         * getPrivilegeTypeIconRes returns.
         */
        private List<UserVipPrivilege> privilegeList;

        /**
         * Nothing shown here fills this field, so it starts at 0. That value matches none of the
         * USER_VIP_ITEM_* constants, so callers set it with setItemType.
         */
        private int itemType;

        public List<UserVipPrivilege> getPrivilegeList() {
            return privilegeList;
        }

        public void setPrivilegeList(List<UserVipPrivilege> privilegeList) {
            this.privilegeList = privilegeList;
        }

        public String getFigureUrl() {
            return figureUrl;
        }

        public void setFigureUrl(String figureUrl) {
            this.figureUrl = figureUrl;
        }

        public String getMobileEnterBg() {
            return mobileEnterBg;
        }

        public void setMobileEnterBg(String mobileEnterBg) {
            this.mobileEnterBg = mobileEnterBg;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNicknameVipColor() {
            return nicknameVipColor;
        }

        //昵称颜色
        @JSONField(serialize = false)
        public int getNickNameColor(){
            // An empty or null string gives the white colour resource. Otherwise
            // ColorUtils.string2Int parses it: "#FF0000" becomes opaque red (0xFFFF0000). Any
            // exception from an unparsable value such as "abc" also falls back to white, so this
            // getter never throws.
            if (StringUtils.isEmpty(nicknameVipColor)){
                return ColorUtils.getColor(R.color.white);
            }else {
                try{
                    return ColorUtils.string2Int(nicknameVipColor);
                }catch (Exception e){
                    return ColorUtils.getColor(R.color.white);
                }
            }
        }

        public void setNicknameVipColor(String nicknameVipColor) {
            this.nicknameVipColor = nicknameVipColor;
        }

        public int getUserVipStatus() {
            return userVipStatus;
        }

        public void setUserVipStatus(int userVipStatus) {
            this.userVipStatus = userVipStatus;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public long getUserToNextExperience() {
            return userToNextExperience;
        }

        public void setUserToNextExperience(long userToNextExperience) {
            this.userToNextExperience = userToNextExperience;
        }

        public long getUserToNextLevel() {
            return userToNextLevel;
        }

        public void setUserToNextLevel(long userToNextLevel) {
            this.userToNextLevel = userToNextLevel;
        }

        public long getUserVipExperience() {
            return userVipExperience;
        }

        public void setUserVipExperience(long userVipExperience) {
            this.userVipExperience = userVipExperience;
        }

        public long getUserVipExperienceLevel() {
            return userVipExperienceLevel;
        }

        public void setUserVipExperienceLevel(long userVipExperienceLevel) {
            this.userVipExperienceLevel = userVipExperienceLevel;
        }

        public int getUserVipLevel() {
            return userVipLevel;
        }

        public void setUserVipLevel(int userVipLevel) {
            this.userVipLevel = userVipLevel;
        }

        public String getUserVipLevelIcon() {
            return userVipLevelIcon;
        }

        public void setUserVipLevelIcon(String userVipLevelIcon) {
            this.userVipLevelIcon = userVipLevelIcon;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public UserVipInfo clone() {
            try {
                // Object.clone makes a shallow copy. Primitive fields like itemType are copied,
                // but privilegeList and the strings are the same instances in both objects, so
                // changing the list through one changes it for both.
                return (UserVipInfo) super.clone();
            } catch (CloneNotSupportedException e) {
                //不会发生
            }
            return this;
        }

        /**
         * One privilege row. The shown code reads only privilegeType and isUnlock to derive the
         * icon; the other flags are plain data for callers such as OnSwitchChange listeners.
         */
        public static class UserVipPrivilege {

            private String id;
            private String name;
            private boolean userIsExclusiveEnter;
            /**
             * The level is kept as a String, not a number, so do not compare it numerically
             * without parsing it first.
             */
            private String level;
            private String desc;
            private String descImg;
            private boolean isOpen;
            private boolean isUnlock;
            private boolean isSwitch;
            private int privilegeType;// 1修改头像挂件、2弹幕置顶、3入场动画、4vip横幅、5修改弹幕样式、6修改昵称颜色、7弹幕礼物免费赠送、8周周榜排名颜色
            private String privilegeTypeName;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getDescImg() {
                return descImg;
            }

            public void setDescImg(String descImg) {
                this.descImg = descImg;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public boolean isOpen() {
                return isOpen;
            }

            public void setOpen(boolean open) {
                isOpen = open;
            }

            public boolean isSwitch() {
                return isSwitch;
            }

            public void setSwitch(boolean aSwitch) {
                isSwitch = aSwitch;
            }

            public boolean isUnlock() {
                return isUnlock;
            }

            public void setUnlock(boolean unlock) {
                isUnlock = unlock;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPrivilegeType() {
                return privilegeType;
            }

            public void setPrivilegeType(int privilegeType) {
                this.privilegeType = privilegeType;
            }

            public String getPrivilegeTypeName() {
                return privilegeTypeName;
            }

            public void setPrivilegeTypeName(String privilegeTypeName) {
                this.privilegeTypeName = privilegeTypeName;
            }

            public boolean isUserIsExclusiveEnter() {
                return userIsExclusiveEnter;
            }

            public void setUserIsExclusiveEnter(boolean userIsExclusiveEnter) {
                this.userIsExclusiveEnter = userIsExclusiveEnter;
            }

            //特权icon
            @JSONField(serialize = false)
            public int getPrivilegeTypeIconRes() {

                // Each type from 1 to 8 has a pair of drawables: the "_selected" one when isUnlock
                // is true, the plain one when it is false. For example, type 3 with isUnlock true
                // returns user_vip_privilege_enter_selected, and with isUnlock false returns
                // user_vip_privilege_enter.
                if (privilegeType == 1) {
                    return isUnlock ? R.drawable.user_vip_privilege_pendant_selected : R.drawable.user_vip_privilege_pendant;
                } else if (privilegeType == 2) {
                    return isUnlock ? R.drawable.user_vip_privilege_danmutop_selected : R.drawable.user_vip_privilege_danmutop;
                } else if (privilegeType == 3) {
                    return isUnlock ? R.drawable.user_vip_privilege_enter_selected : R.drawable.user_vip_privilege_enter;
                } else if (privilegeType == 4) {
                    return isUnlock ? R.drawable.user_vip_privilege_horn_selected : R.drawable.user_vip_privilege_horn;
                } else if (privilegeType == 5) {
                    return isUnlock ? R.drawable.user_vip_privilege_danmu_selected : R.drawable.user_vip_privilege_danmu;
                } else if (privilegeType == 6) {
                    return isUnlock ? R.drawable.user_vip_privilege_nickname_selected : R.drawable.user_vip_privilege_nickname;
                } else if (privilegeType == 7) {
                    return isUnlock ? R.drawable.user_vip_privilege_gift_selected : R.drawable.user_vip_privilege_gift;
                } else if (privilegeType == 8) {
                    return isUnlock ? R.drawable.user_vip_privilege_rank_selected : R.drawable.user_vip_privilege_rank;
                } else {
                    // Any type outside 1 to 8, such as 0 or 9, gets the plain pendant icon
                    // whatever the value of isUnlock.
                    return R.drawable.user_vip_privilege_pendant;
                }

            }
        }

    }
}

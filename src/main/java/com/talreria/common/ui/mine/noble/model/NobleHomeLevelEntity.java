/*
 * Holds one noble level as a row of a multi-type list on the noble home screen, where itemType
 * picks between an identity row and a privilege row. The outer entity carries the level's name,
 * images, a PriceConfig and a list of PrivilegeConfig entries, and its title getter counts the
 * privileges that PrivilegeConfig.isAvailable accepts. PriceConfig turns openType into opening or
 * renewal mode. Its format getters pick the matching prices, gift coins and deadlines and render
 * them through one shared DecimalFormat or through TimeUtil. Several getters cache derived strings
 * or lazily create empty members on first call, so later field changes do not reach values already
 * cached.
 */
package com.talreria.common.ui.mine.noble.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talreria.common.utils.TimeUtil;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Both nested types also implement Serializable, which Java serialization of an instance needs
 * because they are held as fields.
 */
public class NobleHomeLevelEntity implements MultiItemEntity, Serializable {
    /**
     * 当前等级身份信息
     */
    public static final int ITEM_TYPE_IDENTITY = 1;
    /**
     * 当前等级特权内容
     */
    public static final int ITEM_TYPE_PRIVILEGE = 2;

    /**
     * One of ITEM_TYPE_IDENTITY or ITEM_TYPE_PRIVILEGE, returned by getItemType so a multi-type
     * list adapter can pick the row layout; it stays 0 when the no-argument constructor is used
     * and setItemType is never called.
     */
    private int itemType;
    private String id;
    private String name;
    private int level;
    /**
     * 贵族图标
     */
    private String icon;
    /**
     * 贵族动态描述图片
     */
    private String descImg;
    /**
     * 开通续费的金额配置
     */
    private PriceConfig priceStatusConfig;
    /**
     * 特权列表
     */
    private List<PrivilegeConfig> privilegeConfigList;
    /**
     * Fields marked serialize = false are left out when fastjson writes this object to JSON;
     * showTitle is filled lazily by getTitleFormat and then reused.
     */
    @JSONField(serialize = false)
    private String showTitle;// 特权 自定义标题
    /**
     * Set only through setters; getAnchorName and getRoomId turn null or empty into an empty
     * string.
     */
    @JSONField(serialize = false)
    private String anchorName;
    @JSONField(serialize = false)
    private String roomId;

    /**
     * 贵族静态描述图片
     */
    private String staticDescImg;


    /**
     * Leaves itemType at 0 and every other field null; the type must be assigned through
     * setItemType or the other constructor.
     */
    public NobleHomeLevelEntity() {
    }

    /**
     * type should be one of the ITEM_TYPE constants; all other fields stay null or zero.
     */
    public NobleHomeLevelEntity(int type) {
        itemType = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns an empty string instead of null, so views can bind it without checks; getIcon,
     * getAnchorName, getRoomId and getStaticDescImg follow the same rule, while getId and
     * getDescImg return the raw field.
     */
    public String getName() {
        return StringUtils.isEmpty(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getIcon() {
        return StringUtils.isEmpty(icon) ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescImg() {
        return descImg;
    }

    public void setDescImg(String descImg) {
        this.descImg = descImg;
    }

    /**
     * Lazily creates and stores an empty PriceConfig, so the result is never null and changes made
     * to it stay in this entity; an empty config has openType 0, which reads as enabled and not
     * renewing.
     */
    public PriceConfig getPriceStatusConfig() {
        if (priceStatusConfig == null) {
            priceStatusConfig = new PriceConfig();
        }
        return priceStatusConfig;
    }

    public void setPriceStatusConfig(PriceConfig priceStatusConfig) {
        this.priceStatusConfig = priceStatusConfig;
    }

    /**
     * Same lazy rule: a fresh ArrayList is stored and returned when the field is null, so
     * additions through the returned list are kept.
     */
    public List<PrivilegeConfig> getPrivilegeConfigList() {
        if (privilegeConfigList == null) {
            privilegeConfigList = new ArrayList<>();
        }
        return privilegeConfigList;
    }

    public void setPrivilegeConfigList(List<PrivilegeConfig> privilegeConfigList) {
        this.privilegeConfigList = privilegeConfigList;
    }

    /**
     * Builds the privilege title once: when the list has entries and no title is cached, it counts
     * entries whose isAvailable is true and caches 专属特权count/total. For example, 5 privileges of
     * which 3 are available give 专属特权3/5, while an empty list leaves the plain 专属特权 fallback.
     * Because the result is cached in showTitle, later changes to the list do not update it.
     */
    public String getTitleFormat() {
        try {
            if (privilegeConfigList.size() > 0 && StringUtils.isEmpty(showTitle)) {
                int curNum = 0;
                for (PrivilegeConfig entity : privilegeConfigList) {
                    if (entity.isAvailable()) {
                        curNum++;
                    }
                }
                showTitle = StringUtils.format("专属特权%s/%s", curNum, getPrivilegeConfigList().size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return StringUtils.isEmpty(showTitle) ? "专属特权" : showTitle;
    }

    public String getAnchorName() {
        return StringUtils.isEmpty(anchorName) ? "" : anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getRoomId() {
        return StringUtils.isEmpty(roomId) ? "" : roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getStaticDescImg() {
        return StringUtils.isEmpty(staticDescImg) ? "" : staticDescImg;
    }

    public void setStaticDescImg(String staticDescImg) {
        this.staticDescImg = staticDescImg;
    }

    /**
     * Prices, gift coins and deadlines for opening or renewing this level; openType decides which
     * set applies, through isRenew for prices and coins and directly for the end times.
     */
    public static class PriceConfig implements Serializable {
        /**
         * 开通状态  1-有效/活跃贵族(续费贵族);2-已保级贵族(续费贵族);4-当前等级不可开通
         */
        private int openType;
        /**
         * 开通需要充值的金额
         */
        private double openOriginalPriceRmb;
        /**
         * Discounted opening price; isSamePrice compares it with openOriginalPriceRmb when not
         * renewing.
         */
        private double openDiscountPriceRmb;
        /**
         * 续费需要充值的金额
         */
        private double renewOriginalPriceRmb;
        /**
         * Discounted renewal price, compared with renewOriginalPriceRmb by isSamePrice in renew
         * mode.
         */
        private double renewDiscountPriceRmb;

        /**
         * 贵族过期截止时间
         */
        private long expireTime;
        /**
         * 贵族保护截止时间
         */
        private long defendTime;
        /**
         * 开通赠送的金币
         */
        private long openGiveCoin;
        /**
         * 开通赠送的金币类型 1-金币，2-浪花币
         */
        private int openGiveCoinType;
        /**
         * 开通原价代币
         */
        private long openOriginalPriceCoin;

        /**
         * 续费赠送的金币
         */
        private long renewGiveCoin;
        /**
         * 续费赠送的金币类型 1-金币，2-浪花币
         */
        private int renewGiveCoinType;
        /**
         * 续费原价代币
         */
        private long renewOriginalPriceCoin;

        private String id;

        /**
         * One formatter per instance, shared by all format getters: it groups thousands with
         * commas and keeps up to two decimals, so 1234.5 becomes 1,234.5 and 98.0 becomes 98.
         * DecimalFormat is not synchronized, so one instance should be formatted from one thread
         * at a time.
         */
        @JSONField(serialize = false)
        private final DecimalFormat decimalFormat = new DecimalFormat("#,###.##");
        /**
         * 充值支付截止时间
         */
        @JSONField(serialize = false)
        private String payEndTimeFormat;
        /**
         * 充值成功截止时间
         */
        @JSONField(serialize = false)
        private String paySuccessEndTimeFormat;


        /**
         * A gift exists only when the amount is positive and the type is 1 or 2; any other type
         * suppresses it in getGiveCoinFormat.
         */
        public boolean isExistOpenGiveCoin() {
            return openGiveCoin > 0 && openGiveCoinType > 0 && openGiveCoinType <= 2;
        }

        /**
         * Renewal counterpart of isExistOpenGiveCoin, with the same amount and type checks.
         */
        public boolean isExistRenewGiveCoin() {
            return renewGiveCoin > 0 && renewGiveCoinType > 0 && renewGiveCoinType <= 2;
        }

        /**
         * Compares the original and discounted RMB prices of whichever mode isRenew selects; for
         * example, openType 1 compares the renewal pair and openType 0 the opening pair.
         */
        public boolean isSamePrice() {
            return isRenew() ? (renewOriginalPriceRmb == renewDiscountPriceRmb) : (openOriginalPriceRmb == openDiscountPriceRmb);
        }

        /**
         * 可开通
         */
        public boolean isEnable() {
            // Only openType 4 disables opening; any other value, including 0 from an empty config,
            // counts as enabled.
            return openType != 4;
        }

        /**
         * 是否续费状态
         */
        public boolean isRenew() {
            // True for openType 1 or 2; every other value, including 4, is treated as opening when
            // prices and gift coins are chosen.
            return openType == 1 || openType == 2;
        }

        /**
         * 当前截止时间
         */
        public String getEndTimeFormat() {
            // openType 1 shows expireTime; every other type, including 2, shows defendTime.
            long endTime = openType == 1 ? expireTime : defendTime;
            return TimeUtil.getTime(endTime, "yyyy-MM-dd HH:mm");
        }


        /**
         * 支付截止时间
         */
        public String getPayEndTimeFormat() {
            // Computes and caches both deadline strings on first call. The base is expireTime when
            // openType is 1 and that time is still ahead; otherwise it is now, and 30 days are
            // added. For example, openType 1 with expireTime 10 days ahead gives a date 40 days
            // from now, while openType 2, or openType 1 already expired, gives 30 days from now.
            // Once cached, later changes to openType or expireTime are not reflected.
            try {
                if (StringUtils.isEmpty(payEndTimeFormat)) {
                    // 有效贵族从过期时间起算，否则从当前时间起算，再加30天
                    long endTime = openType == 1 ? expireTime : 0;
                    Calendar calendar = Calendar.getInstance();
                    if (endTime > 0 && calendar.getTimeInMillis() < endTime) {
                        //过期时间大于当前时间 过期时间
                        calendar.setTimeInMillis(endTime);

                    }
                    // Adding to DAY_OF_MONTH carries into the next month and year as needed.
                    calendar.add(Calendar.DAY_OF_MONTH, 30);
                    // The same instant is stored twice: date only for the payment deadline, and
                    // with hours and minutes for the success deadline.
                    payEndTimeFormat = TimeUtil.getTime(calendar.getTimeInMillis(), "yyyy-MM-dd");
                    paySuccessEndTimeFormat = TimeUtil.getTime(calendar.getTimeInMillis(), "yyyy-MM-dd HH:mm");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return payEndTimeFormat;
        }

        /**
         * 支付成功的截止时间
         */
        public String getPaySuccessEndTimeFormat() {
            // Fills both caches through getPayEndTimeFormat, so whichever getter is called first,
            // both show the same instant.
            if (StringUtils.isEmpty(paySuccessEndTimeFormat)) {
                getPayEndTimeFormat();
            }
            return paySuccessEndTimeFormat;
        }

        /**
         * Picks the renewal or opening gift by isRenew and appends the currency word by type: type
         * 1 gives 金币 and type 2 gives 浪花币. For example, renewal with renewGiveCoin 12345 and type
         * 1 gives 12,345金币. Returns an empty string when the chosen mode has no valid gift.
         */
        public String getGiveCoinFormat() {
            try {
                if (isRenew()) {
                    if (isExistRenewGiveCoin()) {
                        return decimalFormat.format(renewGiveCoin) + (renewGiveCoinType == 1 ? "金币" :
                                "浪花币");
                    }
                } else {
                    if (isExistOpenGiveCoin()) {
                        return decimalFormat.format(openGiveCoin) + (openGiveCoinType == 1 ? "金币" : "浪花币");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Each RMB format getter and the two price-coin format getters format one field with
         * decimalFormat; if formatting throws, they fall back to the field's plain string form.
         */
        public String getOpenRmbFormat() {
            try {
                return decimalFormat.format(openOriginalPriceRmb);
            } catch (Exception e) {
                e.printStackTrace();
                return openOriginalPriceRmb + "";
            }
        }

        public String getOpenDiscountRmbFormat() {
            try {
                return decimalFormat.format(openDiscountPriceRmb);
            } catch (Exception e) {
                e.printStackTrace();
                return openDiscountPriceRmb + "";
            }
        }

        public String getRenewRmbFormat() {
            try {
                return decimalFormat.format(renewOriginalPriceRmb);
            } catch (Exception e) {
                e.printStackTrace();
                return renewOriginalPriceRmb + "";
            }
        }

        public String getRenewDiscountRmbFormat() {
            try {
                return decimalFormat.format(renewDiscountPriceRmb);
            } catch (Exception e) {
                e.printStackTrace();
                return renewDiscountPriceRmb + "";
            }
        }


        /**
         * Formats renewGiveCoin alone, without the type check or the currency word that
         * getGiveCoinFormat adds.
         */
        public String getRenewGiveCoinFormat() {
            try {
                return decimalFormat.format(renewGiveCoin);
            } catch (Exception e) {
                e.printStackTrace();
                return decimalFormat + "";
            }
        }

        public double getOpenOriginalPriceRmb() {
            return openOriginalPriceRmb;
        }

        public void setOpenOriginalPriceRmb(double openOriginalPriceRmb) {
            this.openOriginalPriceRmb = openOriginalPriceRmb;
        }

        public double getOpenDiscountPriceRmb() {
            return openDiscountPriceRmb;
        }

        public void setOpenDiscountPriceRmb(double openDiscountPriceRmb) {
            this.openDiscountPriceRmb = openDiscountPriceRmb;
        }

        public double getRenewOriginalPriceRmb() {
            return renewOriginalPriceRmb;
        }

        public void setRenewOriginalPriceRmb(double renewOriginalPriceRmb) {
            this.renewOriginalPriceRmb = renewOriginalPriceRmb;
        }

        public double getRenewDiscountPriceRmb() {
            return renewDiscountPriceRmb;
        }

        public void setRenewDiscountPriceRmb(double renewDiscountPriceRmb) {
            this.renewDiscountPriceRmb = renewDiscountPriceRmb;
        }

        public int getOpenType() {
            return openType;
        }

        public void setOpenType(int openType) {
            this.openType = openType;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public long getDefendTime() {
            return defendTime;
        }

        public void setDefendTime(long defendTime) {
            this.defendTime = defendTime;
        }

        public int getOpenGiveCoinType() {
            return openGiveCoinType;
        }

        public void setOpenGiveCoinType(int openGiveCoinType) {
            this.openGiveCoinType = openGiveCoinType;
        }

        public long getOpenGiveCoin() {
            return openGiveCoin;
        }

        public void setOpenGiveCoin(long openGiveCoin) {
            this.openGiveCoin = openGiveCoin;
        }

        public long getRenewGiveCoin() {
            return renewGiveCoin;
        }

        public void setRenewGiveCoin(long renewGiveCoin) {
            this.renewGiveCoin = renewGiveCoin;
        }

        public int getRenewGiveCoinType() {
            return renewGiveCoinType;
        }

        public void setRenewGiveCoinType(int renewGiveCoinType) {
            this.renewGiveCoinType = renewGiveCoinType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Formats the opening price in coins, for example 5000 becomes 5,000.
         */
        public String getOpenOriginalPriceCoinFormat() {
            try {
                return decimalFormat.format(openOriginalPriceCoin);
            } catch (Exception e) {
                e.printStackTrace();
                return openOriginalPriceCoin + "";
            }
        }

        public long getOpenOriginalPriceCoin() {
            return openOriginalPriceCoin;
        }

        public void setOpenOriginalPriceCoin(long openOriginalPriceCoin) {
            this.openOriginalPriceCoin = openOriginalPriceCoin;
        }


        public String getRenewOriginalPriceCoinFormat() {
            try {
                return decimalFormat.format(renewOriginalPriceCoin);
            } catch (Exception e) {
                e.printStackTrace();
                return renewOriginalPriceCoin + "";
            }
        }

        public long getRenewOriginalPriceCoin() {
            return renewOriginalPriceCoin;
        }

        public void setRenewOriginalPriceCoin(long renewOriginalPriceCoin) {
            this.renewOriginalPriceCoin = renewOriginalPriceCoin;
        }
    }

    /**
     * One privilege of a level, with its display texts and four status flags that isAvailable
     * combines; getTitleFormat of the outer entity counts the entries that pass.
     */
    public static class PrivilegeConfig implements Serializable {
        private String id;
        private String name;
        /**
         * 该贵族等级所对应的特权图标
         */
        private String icon;
        /**
         * 该贵族等级所对应的特权描述
         */
        private String desc;
        /**
         * 介绍内容
         */
        private String introduce;
        /**
         * 介绍内容图片
         */
        private String introduceImg;
        /**
         * 是否是当前用户主贵族等级的特权
         */
        private boolean isBelong;
        /**
         * 是否是当前用户已失效的特权
         */
        private boolean isDeleted;
        /**
         * 是否是生效的特权
         */
        private boolean isEnable;
        /**
         * 是否显示特权
         */
        private boolean isShow;

        /**
         * True only when name, introduce and introduceImg are all non-empty.
         */
        public boolean isIntroduceContent() {
            return !StringUtils.isEmpty(name) && !StringUtils.isEmpty(introduce) && !StringUtils.isEmpty(introduceImg);
        }

        public String getIcon() {
            return StringUtils.isEmpty(icon) ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return StringUtils.isEmpty(name) ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return StringUtils.isEmpty(desc) ? "" : desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getIntroduceImg() {
            return introduceImg;
        }

        public void setIntroduceImg(String introduceImg) {
            this.introduceImg = introduceImg;
        }

        public boolean isBelong() {
            return isBelong;
        }

        public void setBelong(boolean belong) {
            isBelong = belong;
        }

        public boolean isDeleted() {
            return isDeleted;
        }

        public void setDeleted(boolean deleted) {
            isDeleted = deleted;
        }

        public boolean isEnable() {
            return isEnable;
        }

        public void setEnable(boolean enable) {
            isEnable = enable;
        }

        /**
         * Available only when all four flags agree: the privilege belongs to the main level, is
         * not expired for the user, is in effect and is shown. A single false flag excludes it, so
         * isShow false drops it from the title count even when the rest hold.
         */
        public boolean isAvailable() {
            return isBelong && !isDeleted && isEnable && isShow;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}

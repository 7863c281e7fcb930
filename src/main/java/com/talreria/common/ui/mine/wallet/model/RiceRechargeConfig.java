/*
 * Describes one recharge offer: coin count, price paid, original price, bonus coins, discount,
 * promotion settings and an optional gift pack with banner, id and name. All amounts are held as
 * strings with no parsing or checks. Two getters, getDesc and getGiftPackName, turn a null or
 * empty value into "" so the text is ready for display; all other getters return the field as
 * stored, null included.
 */
package com.talreria.common.ui.mine.wallet.model;

import com.blankj.utilcode.util.StringUtils;

public class RiceRechargeConfig {

    private String id; // id
    private String type; // 分类
    /**
     * Coin, price and discount fields are text; for example payRmb "6" and originRmb "8" must be
     * parsed by the caller before they can be compared.
     */
    private String coins; // 金币数
    private String payRmb; // 人民币
    private String originRmb; // 原价
    private String giveCoins; // 赠送金币数
    private String discount; // 折扣率
    private String giftPackBanner; // 礼包图片
    private String giftPackId; // 礼包id
    private String giftPackName; // 礼包名称
    private String desc; // 金币描述
    private String appleProductId;
    private String promotionMethod; // 显示方式
    private String sourceModule; //来源模块

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getPayRmb() {
        return payRmb;
    }

    public void setPayRmb(String payRmb) {
        this.payRmb = payRmb;
    }

    public String getOriginRmb() {
        return originRmb;
    }

    public void setOriginRmb(String originRmb) {
        this.originRmb = originRmb;
    }

    public String getGiveCoins() {
        return giveCoins;
    }

    public void setGiveCoins(String giveCoins) {
        this.giveCoins = giveCoins;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDesc() {
        // StringUtils.isEmpty is true for both null and a zero-length string, so either one
        // becomes "" and the result is never null.
        return StringUtils.isEmpty(desc)? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAppleProductId() {
        return appleProductId;
    }

    public void setAppleProductId(String appleProductId) {
        this.appleProductId = appleProductId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPromotionMethod() {
        return promotionMethod;
    }

    public void setPromotionMethod(String promotionMethod) {
        this.promotionMethod = promotionMethod;
    }

    public String getSourceModule() {
        return sourceModule;
    }

    public void setSourceModule(String sourceModule) {
        this.sourceModule = sourceModule;
    }
    /**
     * Declared among the methods but an ordinary instance field like the others; it starts null
     * and is independent of giveCoins.
     */
    private String promotionCoins; // 活动需赠送的金币数

    public String getPromotionCoins() {
        return promotionCoins;
    }

    public void setPromotionCoins(String promotionCoins) {
        this.promotionCoins = promotionCoins;
    }

    public String getGiftPackBanner() {
        return giftPackBanner;
    }

    public void setGiftPackBanner(String giftPackBanner) {
        this.giftPackBanner = giftPackBanner;
    }

    public String getGiftPackName() {
        // Same rule as getDesc: null or empty becomes "".
        return StringUtils.isEmpty(giftPackName)?"":giftPackName;
    }

    public void setGiftPackName(String giftPackName) {
        this.giftPackName = giftPackName;
    }

    public String getGiftPackId() {
        return giftPackId;
    }

    public void setGiftPackId(String giftPackId) {
        this.giftPackId = giftPackId;
    }
}

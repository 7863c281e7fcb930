/*
 * Describes one payment option for recharging: a channel string, an optional extra parameter
 * string, and int values for its name and icon.
 */
package com.talreria.common.ui.mine.wallet.model;

public class RechargePayType {
    private String payTypeChannel;      // 支付渠道
    private String payTypeExtra;        // 支付渠道的额外参数
    /**
     * Name and icon are held as ints rather than text, so whoever displays this option must turn
     * them into something visible.
     */
    private int payTypeName;            // 名称
    private int payTypeIcon;            // 图标
    /**
     * Argument order is icon, name, channel, which differs from the field order; payTypeExtra is
     * left null until setPayTypeExtra is called.
     */
    public RechargePayType(int payTypeIcon, int payTypeName, String payTypeChannel) {
        this.payTypeIcon = payTypeIcon;
        this.payTypeName = payTypeName;
        this.payTypeChannel = payTypeChannel;
    }

    public String getPayTypeChannel() {
        return payTypeChannel;
    }

    public void setPayTypeChannel(String payTypeChannel) {
        this.payTypeChannel = payTypeChannel;
    }

    public String getPayTypeExtra() {
        return payTypeExtra;
    }

    public void setPayTypeExtra(String payTypeExtra) {
        this.payTypeExtra = payTypeExtra;
    }

    public int getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(int payTypeName) {
        this.payTypeName = payTypeName;
    }

    public int getPayTypeIcon() {
        return payTypeIcon;
    }

    public void setPayTypeIcon(int payTypeIcon) {
        this.payTypeIcon = payTypeIcon;
    }
}

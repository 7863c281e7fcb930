/*
 * Holds one price option as an int coin count. An absent value reads as 0, which looks the same as
 * free.
 */
package com.talreria.common.ui.redlist.model;

/**
 * 方案价格档位; 0 coins means free.
 */
public class RedListSchemePriceConfig {

    private int coins;

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }
}

/*
 * Balance update for uid with every amount as a String, rmb counted in fen so "150" means 1.50
 * yuan; being Serializable lets it travel in a Bundle, and checkUid answers false.
 */
package com.talreria.common.im.message;

import java.io.Serializable;

/**
 * Description: 资源更改消息
 */
public class AssetChangeMsg implements IMMessageInf, Serializable {

    public String uid;
    public String coins;//个人金币
    public String diamonds;//钻石
    public String popularCoins;//公会金币
    public String meritSalary;//业绩
    public String rmb;//分
    public String wavesCoins;
    public String liveSalary;

    @Override
    public boolean checkUid() {
        return false;
    }

    @Override
    public String getUid() {
        return uid;
    }
}

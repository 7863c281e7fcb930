/*
 * Content object that fastjson fills from a type 50003 payload through its public fields. getUid
 * exposes the uid field so BaseIMMessage.getUid can read it.
 */
package com.talreria.common.im.message;

public class BuyVipMsg implements IMMessageInf {
    public String uid;
    public String nickname;
    public int userLevel;
    public int nobleLevel;
    public int anchorLevel;
    public boolean isNew;
    public boolean superAdmin;
    public boolean roomAdmin;
    public String figureUrl;
    public long roomId;
    public boolean isPlay;
    public String anchorName;
    public boolean firstCharge;

    @Override
    public String getUid() {
        return uid;
    }
}

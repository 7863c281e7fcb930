/*
 * Carries a name, an id and a tip image URL; checkUid returns false and getUid stays null.
 */
package com.talreria.common.im.message;

public class GiftPacketGetMessage implements IMMessageInf{
    public String name ;
    public String id ;
    public String successReceiveTipImg;

    @Override
    public boolean checkUid() {
        return false;
    }
}

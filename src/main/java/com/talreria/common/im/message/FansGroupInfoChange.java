/*
 * Carries a room id with a fans group's old and new names; getUid stays null.
 */
package com.talreria.common.im.message;

public class FansGroupInfoChange implements IMMessageInf {
    public String oldFansGroupName;
    public String newFansGroupName;
    public String roomId;
}

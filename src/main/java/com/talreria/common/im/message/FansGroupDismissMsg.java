/*
 * Carries only a room id; getUid stays null and checkUid keeps the default true.
 */
package com.talreria.common.im.message;

public class FansGroupDismissMsg implements IMMessageInf {
    public String roomId;
}

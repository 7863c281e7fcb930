/*
 * Carries a fans group's new level as a string, with its icon, background color, name and room id,
 * the anchor's avatar and name, and the uid concerned.
 */
package com.talreria.common.im.message;

public class FansGroupLevelChangeMsg implements IMMessageInf {
    public String uid;
    public String anchorFigureUrl;
    public String anchorNickname;
    public String fansGroupName;
    public String level;
    public String icon;
    public String bgColor;
    public String roomId;

    @Override
    public String getUid() {
        return this.uid;
    }
}

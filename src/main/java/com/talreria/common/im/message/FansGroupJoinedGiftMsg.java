/*
 * Carries a user's uid, avatar and nickname along with a fans group's name, icon, background color
 * and room id; only the uid is exposed through an override.
 */
package com.talreria.common.im.message;

public class FansGroupJoinedGiftMsg implements IMMessageInf {
    public String uid ;
    public String figureUrl;
    public String nickname;
    public String fansGroupName;
    public String icon;
    public String bgColor;

    public String roomId;

    @Override
    public String getUid() {
        return this.uid;
    }
}

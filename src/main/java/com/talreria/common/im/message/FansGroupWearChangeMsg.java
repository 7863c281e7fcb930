/*
 * Carries a user's uid, nickname and room id with a boolean wear flag; getUid exposes the uid.
 */
package com.talreria.common.im.message;

public class FansGroupWearChangeMsg implements IMMessageInf {
    public String uid ;
    public String nickname;
    public boolean wear;
    public String roomId;

    @Override
    public String getUid() {
        return this.uid;
    }
}

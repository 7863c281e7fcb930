/*
 * Carries a room id and the uid of the user concerned, exposed through getUid.
 */
package com.talreria.common.im.message;

public class FansGroupExitMsg implements IMMessageInf {
    public String roomId;
    public String uid ;

    @Override
    public String getUid() {
        return this.uid;
    }
}

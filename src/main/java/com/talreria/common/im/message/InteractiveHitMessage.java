/*
 * Carries room, gift and sender details plus content and an activity name; giftNum is a string
 * here, and checkUid returns false even though getUid reports the uid.
 */
package com.talreria.common.im.message;

/**
 * @Desc: 触发玩法标志
 */

public class InteractiveHitMessage implements IMMessageInf {
    public String uid ;
    public String roomId;
    public String giftId;
    public String giftName;
    public String giftNum;
    public String nickname;
    public String content;
    public String activityName;

    @Override
    public String getUid() {
        return this.uid;
    }

    @Override
    public boolean checkUid() {
        return false;
    }
}

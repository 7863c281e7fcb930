/*
 * Carries one user's gift total for the day in a room, with getUid() returning the uid field.
 */
package com.talreria.common.im.message;

public class UserLiveLimitGiftMsg implements IMMessageInf {
    @Override
    public String getUid() {
        return uid;
    }

    public String uid;
    public String roomId;	// roomId
    public int dayGiftCoinSum;	// 当天累计送礼（星币）
}

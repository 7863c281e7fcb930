/*
 * Egg-smash event tied to a uid and an anchorId, with level, award, price and three long time
 * values; getUid returns uid.
 */
package com.talreria.common.im.message;

import java.io.Serializable;

/**
 * des NEW_BOX_SMASH_EGG
 * <p>
 * topic BoxUserSmashEggTopic
 **/
public class OpenHitEggMsg implements IMMessageInf, Serializable {
    public String uid;

    public String anchorId;
    public int level;
    public int award;
    public long createTime;
    public long splitTime;
    public long expireTime;
    public int price;

    @Override
    public String getUid() {
        return uid;
    }
}

/*
 * Holds a drawn-gift message: the sender's identity and rank flags, the room, and the sender's
 * screen size and mode. It also holds a list of gifts, each with an image URL, an optional decoded
 * bitmap and an x/y position.
 */
package com.talreria.common.im.message;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.List;

public class DrawGiftMsg implements IMMessageInf {

    public String uid;
    public String nickname;

    public String figureUrl;
    public String roomId;
    public int screenWidth;
    public int screenHeight;
    public String screenMode;
    public int level;
    public boolean firstCharge;
    public boolean superAdmin;
    public boolean roomAdmin;
    public int nobleLevel;

    public List<GiftInfo> gifts;

    @Override
    public String getUid() {
        return this.uid;
    }

    public static class GiftInfo implements Serializable {
        public String id;
        public String imageUrl;
        public Bitmap bitmap;
        public float currentX;
        public float currentY;
    }
}

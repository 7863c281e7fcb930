/*
 * Holds an anti-cheating token with its extension stored as a string. The nested Extension type
 * lists account, device and room details, and defaults deviceType to 11 and clientName to
 * "android".
 */
package com.talreria.common.im.message;

import java.io.Serializable;

public class YiDunAntiCheating implements Serializable {

    public String token;
    public String extension;

    public static class Extension implements Serializable {
        public String account;
        public String nickname;
        public String ip;
        public String deviceId;

        public String mac;
        public String roomId;
        public String phone;
        public int deviceType = 11;
        public String clientName = "android";
    }
}

/*
 * Stand-in for the NetEase Yidun base SDK (com.netease.nis.basesdk): random string
 * (utils/YDFMUtils asks for one of 43 characters).
 */
package com.netease.nis.basesdk;

import java.security.SecureRandom;

public class EncryptUtil {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    public static String getRandomString(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return builder.toString();
    }
}

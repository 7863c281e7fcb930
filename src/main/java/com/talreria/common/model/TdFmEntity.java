package com.talreria.common.model;

/**
 * The result of verifying the user before a code is sent: the captcha validate token (or the typed
 * image code) and the device black box.
 */
public class TdFmEntity {

    private String validateToken;
    private String blackBox;

    public TdFmEntity(String validateToken, String blackBox) {
        this.validateToken = validateToken;
        this.blackBox = blackBox;
    }

    public String getValidateToken() {
        return validateToken;
    }

    public void setValidateToken(String validateToken) {
        this.validateToken = validateToken;
    }

    public String getBlackBox() {
        return blackBox;
    }

    public void setBlackBox(String blackBox) {
        this.blackBox = blackBox;
    }
}

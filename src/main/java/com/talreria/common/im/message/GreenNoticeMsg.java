/*
 * Carries a nickname and a message text; checkUid returns false and getUid stays null.
 */
package com.talreria.common.im.message;

public class GreenNoticeMsg implements IMMessageInf {

    public String nickname;
    public String msgTxt;

    @Override
    public boolean checkUid() {
        return false;
    }
}

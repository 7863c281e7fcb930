/*
 * Reports a login state change as a type code plus text; getUid returns the uid field and checkUid
 * returns false.
 */
package com.talreria.common.im.message;

public class LoginStatusChangeMsg implements IMMessageInf {

    public int type; //-1为被踢
    public String desc;            // 信息
    public String uid; // 用户id，服务端不返回
    public String token; // 用户token，服务端不返回

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public boolean checkUid() {
        return false;
    }
}

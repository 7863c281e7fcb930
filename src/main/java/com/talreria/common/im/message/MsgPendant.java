/*
 * One pendant entry, an id and an icon, held in pendantList fields.
 */
package com.talreria.common.im.message;

import java.io.Serializable;

public class MsgPendant implements Serializable{
    public String id;
    public String icon;
}

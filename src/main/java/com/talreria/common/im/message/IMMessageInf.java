/*
 * Serializable base type of every message here; its defaults are checkUid true and getUid null,
 * and each message overrides them as needed.
 */
package com.talreria.common.im.message;

import java.io.Serializable;

public interface IMMessageInf extends Serializable {
    default boolean checkUid(){
        return true;
    }
    default String getUid(){
        return null;
    }
}

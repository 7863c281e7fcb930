package com.talreria.common.im.message;

import java.io.Serializable;

public class AntiSpamContent implements Serializable {

    /**
     * Stays 1 when the payload omits type.
     */
    public int type = 1; //左图右图,主要用于图文,左图右图  1：左图右图 2：上图下图且不可点击外跳 3:上图下图可点击外跳
    /**
     * title : 11111
     * text : 222222
     * image1 : ceshi1
     * image2 : ceshi2
     * replacer :
     * image : ceshi
     * style : 1
     */
    public String data;
}

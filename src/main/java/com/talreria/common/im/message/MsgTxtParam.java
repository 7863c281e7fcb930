/*
 * Chat text styling; the danmu messages pass these colour strings to Color.parseColor, so they
 * need a form it accepts, such as "#FF0000".
 */
package com.talreria.common.im.message;

import java.io.Serializable;

public class MsgTxtParam implements Serializable {


    public String fontColor;                 //字体颜色
    public String bgColor;                   //背景颜色
    public String frameColor;                //边框颜色
    public int chatBgTransparency;           //聊天背景透明度
    public String id;                        //基础id （仅在UserInfo对象中出现）
    public String playFrameColor;
    public String playBgColor;
    public String playFontColor;
    public int playBgTransparency;
}

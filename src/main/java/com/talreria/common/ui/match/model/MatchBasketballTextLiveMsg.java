/*
 * An IM message carrying text-live content as rows of strings, and it is also Serializable.
 */
package com.talreria.common.ui.match.model;

import com.talreria.common.im.message.IMMessageInf;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 文字直播信息
 */
public class MatchBasketballTextLiveMsg implements IMMessageInf, Serializable {
    public List<List<String>> content;
}

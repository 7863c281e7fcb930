/*
 * An IM message with a match id and shot rows held as untyped value lists.
 */
package com.talreria.common.ui.match.model;

import com.talreria.common.im.message.IMMessageInf;

import java.util.List;

/**
 * @desc 射门信息
 */
public class MatchBasketballShotMsg implements IMMessageInf {
    public String matchId;
    public List<List<Object>> shoot;
}

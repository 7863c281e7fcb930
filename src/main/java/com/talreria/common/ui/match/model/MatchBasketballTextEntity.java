/*
 * A single text-live entry whose detail, team, score, logo and time are all strings.
 */
package com.talreria.common.ui.match.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * @desc 单条数据
 */

public class MatchBasketballTextEntity implements Serializable {
    public String detail;
    public String teamType;
    public String score;
    public String logoUrl;
    public String time;
    /**
     * fastjson skips this field when serializing, so it never appears in JSON output.
     */
    @JSONField(serialize = false)
    public float timeSecond;


}

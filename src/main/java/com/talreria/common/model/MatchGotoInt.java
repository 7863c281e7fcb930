/*
 * Identifies a match by sport type, id and live state, with constants for two sport codes and two
 * index keys.
 */
package com.talreria.common.model;

import java.io.Serializable;

public interface MatchGotoInt extends Serializable {
    int TYPE_FOOTBALL = 1;// 足球
    int TYPE_BASKETBALL = 2;// 篮球
    String KEY_INDEX_MODEL = "model";
    String KEY_INDEX_SCHEME = "scheme";


    int getType();

    String getId();

    boolean isLive();

    String getMliveUrl();
}

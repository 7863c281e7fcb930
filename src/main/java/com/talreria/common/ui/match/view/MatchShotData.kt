package com.talreria.common.ui.match.view

/**
 *功能描述:  篮球投篮数据
 */
data class MatchShotData(
    /**主队：Home 2，客队：Away 1*/
    val team: Int,
    /***投篮球员id*/
    val playerId: String,
    /**助攻球员id*/
    val assistPlayerId: Int,
    /***是否命中*/
    val isHit: Boolean,
    /**投篮得分**/
    val score: Int,
    /***x坐标*/
    val x: Int,
    /***y坐标*/
    val y: Int,
    /***节数*/
    val quarter: Int,
    /***投篮时剩余时间*/
    val timeRemaining: String
)

package com.talreria.common.ui.match.vm

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.im.OnLiveMsgReceive
import com.talreria.common.ui.match.model.MatchBasketballScoreTrendEntity
import com.talreria.common.ui.match.model.MatchBasketballShotEntity
import com.talreria.common.ui.match.model.MatchBasketballSituationEntity
import com.talreria.common.ui.match.model.MatchBasketballTextEntity
import com.talreria.common.ui.match.model.MatchFootballSituationEntity
import com.talreria.common.ui.match.model.MatchLiveEvent
import com.talreria.common.ui.match.model.MatchLiveTextBean
import com.talreria.common.ui.match.model.MatchTextLiveEntity
import com.talreria.common.ui.match.view.MatchShotData
import java.util.StringTokenizer

class MatchDetailVM: ViewModel(), OnLiveMsgReceive {
    /**
     * 文字直播当前选中tab index
     */
    private var currentTextTabIndex = 0

    /**
     * 篮球比赛总节数
     */
    private var quarter = 0

    /**
     * 篮球每节文字直播最大时间时间
     */
    private var quarterMaxTime = 0f

    fun getQuarterMaxTime(): Float {
        return quarterMaxTime
    }

    fun setQuarterMaxTime(quarterMaxTime: Float) {
        this.quarterMaxTime = quarterMaxTime
    }

    fun getQuarter(): Int {
        return quarter
    }

    fun setQuarter(quarter: Int) {
        this.quarter = quarter
    }

    private fun parseBasketballShotPoint(shotPoint: List<List<Any>>?): MatchBasketballShotEntity {
        val result = MatchBasketballShotEntity()
        shotPoint?.forEach {
            try {
                // Rows shorter than 9 are skipped. A failed cast throws, is caught, and drops only
                // that row.
                if (it.size < 9) {
                    return@forEach
                }
                val quarter = it[0] as Int
                val shooter = (it[1] as Int).toString()
                val shootResult = it[2] as Int
                // 0 表示没进，1 表示进了
                val shootCorrect = (it[3] as Int) == 1
                val offensiveRebound = it[4] as Int
                val shootX = it[5] as Int
                val shootY = it[6] as Int
                val shootTime = it[7] as Int
                val shootScore = it[8] as String
                val shotData = MatchShotData(
                    quarter, shooter, shootResult, shootCorrect,
                    offensiveRebound, shootX, shootY, shootTime, shootScore
                )
                val tab = getShotTab(shotData.quarter)
                if (!result.tabs.contains(tab)) {
                    result.tabs.add(tab)
                }
                var data = result.shotMap[tab] as? MutableList ?: mutableListOf()
                data.add(shotData)
                result.shotMap[tab] = data
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 获取全部数据
        if (result.tabs.isNotEmpty()) {
            // The "all" tab goes last. Its list is flattened before it is stored, so it never
            // contains itself, and it keeps the per-tab order.
            val tab = StringUtils.getString(R.string.match_basketball_tab_all)
            result.tabs.add(tab)
            result.shotMap[tab] = result.shotMap.values.flatten()
        }
        return result
    }

    /**
     * Zero-based. Indexes 0 to 3 are the quarters, and index 4 becomes overtime 1.
     */
    private fun getTextLiveTab(index: Int): String {
        return when (index) {
            0 -> StringUtils.getString(R.string.match_basketball_text_live_first)
            1 -> StringUtils.getString(R.string.match_basketball_text_live_second)
            2 -> StringUtils.getString(R.string.match_basketball_text_live_third)
            3 -> StringUtils.getString(R.string.match_basketball_text_live_fourth)
            else -> StringUtils.getString(R.string.match_basketball_text_live_add, index - 3)
        }
    }

    /**
     * One-based, unlike getTextLiveTab. Values 1 to 4 stay numeric, and 5 becomes overtime 1.
     */
    private fun getShotTab(index: Int): String {
        return if (index <= 4) {
            index.toString()
        } else {
            StringUtils.getString(R.string.match_basketball_text_live_add, index - 4)
        }
    }

    private val defaultTime: Float
    private val defaultTime2: Float
    fun getDefaultTime(): Float {
        return defaultTime
    }

    fun getDefaultTime2(): Float {
        return defaultTime2
    }

    private fun buildBasketTextEntity(rawInfo: String?): MatchBasketballTextEntity? {
        try {
            if (!checkEnable(rawInfo)) {
                return null
            }

            val infos = StringTokenizer(rawInfo, "^")
            val result = mutableListOf<String>()
            while (infos.hasMoreTokens()) {
                result.add(infos.nextToken())
            }

            // StringTokenizer drops empty fields, so consecutive "^" shift later indexes. At least
            // 6 tokens are required even after checkEnable passes.
            if (result.size < 6) return null
            val data = basketballData.value
            val bean = MatchBasketballTextEntity()
            bean.time = result[1]
            bean.teamType = result[2]
            bean.detail = result[5]
            bean.score = result[4]
            // Only teamType "1" takes the home logo; any other value takes the away logo.
            bean.logoUrl = if (bean.teamType == "1") {
                data?.homeTeamLogo
            } else {
                data?.awayTeamLogo
            }
            return bean
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun checkEnable(rawInfo: String?): Boolean {
        // 最少获取10个分隔符 ^
        if (rawInfo.isNullOrEmpty() || rawInfo.length - rawInfo.replace("^", "").length < 10) {
            return false
        }
        return true
    }

    fun parseBasketballTextLive(textLiveData: List<List<String>>?): Pair<MatchTextLiveEntity, MatchBasketballScoreTrendEntity> {
        // 文字直播数据
        val result = MatchTextLiveEntity()
        // 比分走势
        val scoreResult = MatchBasketballScoreTrendEntity()
        // A null list assumes 4 quarters, while an empty list gives 0.
        quarter = textLiveData?.size ?: 4
        textLiveData?.forEachIndexed { index, pair ->
            val list = mutableListOf<MatchBasketballTextEntity>()
            // Computed only while still 0, from the last entry of the first quarter, and then kept
            // across later calls. It is raised to at least defaultTime, or to defaultTime2 when it
            // lies between the two.
            if (quarterMaxTime == 0f) {
                quarterMaxTime =
                    getBasketballTextLiveTime(buildBasketTextEntity(pair.lastOrNull())?.time)
                if (quarterMaxTime < defaultTime) {
                    quarterMaxTime = defaultTime
                } else if (quarterMaxTime < defaultTime2) {
                    quarterMaxTime = defaultTime2
                }
            }
            // 本节结束时的累计时长
            val defaultTime = (index + 1) * quarterMaxTime
            var timeBegin = 0f
            var scoreBeginHome = 0
            var scoreBeginGuest = 0
            pair.forEach outer@{ rawInfo ->
                val textEntity = buildBasketTextEntity(rawInfo) ?: return@outer
                val timeSecond = getBasketballTextLiveTime(textEntity.time)
                textEntity.timeSecond = timeSecond
                list.add(textEntity)
                // 拼装比分走势
                val scoreResults = textEntity.score.split('-')
                // 本次比分，解析失败时沿用上次比分
                val scoreHome = scoreResults.firstOrNull()?.toIntOrNull() ?: scoreBeginHome
                val scoreGuest = scoreResults.lastOrNull()?.toIntOrNull() ?: scoreBeginGuest

                // 同一时间点只保留一条，时间为0时仍记录
                if (timeBegin == timeSecond) {
                    if (timeSecond == 0f) {
                        scoreResult.scoreTrend.add(defaultTime to (scoreHome to scoreGuest))
                    } else {
                        return@outer
                    }
                } else {
                    // The trend x value counts back from the end of this quarter. With an end of
                    // 1200 and a timeSecond of 120, the point lands at 1080.
                    scoreResult.scoreTrend.add((defaultTime - timeSecond) to (scoreHome to scoreGuest))
                }
                timeBegin = timeSecond
                scoreBeginGuest = scoreGuest
                scoreBeginHome = scoreHome
            }
            // 直播数据时间排序
            if (list.size > 1) {
                list.sortBy {
                    // NaN and infinite times sort as this quarter's cumulative end value.
                    if (it.timeSecond.isInfinite() || it.timeSecond.isNaN()) {
                        defaultTime
                    } else {
                        it.timeSecond
                    }
                }
            }
            // tab和map
            val timeString = getTextLiveTab(index)
            result.tabs.add(timeString)
            result.textLiveMap[timeString] = list
        }
        // 补全至4节
        if (result.tabs.isNotEmpty() && result.tabs.size < 4) {
            (result.tabs.size until 4).forEach {
                val timeString = getTextLiveTab(it)
                result.tabs.add(timeString)
                result.textLiveMap[timeString] = emptyList()
            }
        }
        if (scoreResult.scoreTrend.size > 1) {
            // The sort runs across all quarters, since each point already carries its cumulative x
            // value.
            scoreResult.scoreTrend.sortBy { it.first }
        }

        scoreResult.quarterMaxTime = quarterMaxTime
        scoreResult.quarter = quarter
        return result to scoreResult
    }

    fun updateBasketballTextLive(textLiveData: List<List<String>>) {
        val (textLive, scoreTrend) = parseBasketballTextLive(textLiveData)
        // 更新比分走势
        val situation = matchSituationData.value?.firstOrNull() as? MatchBasketballSituationEntity
            ?: MatchBasketballSituationEntity()
        if (scoreTrend.scoreTrend.isNotEmpty()) {
            // Points are appended to the existing trend, not replaced, so repeated updates
            // accumulate.
            situation.scoreTrend.scoreTrend.addAll(scoreTrend.scoreTrend)
            matchSituationData.value = mutableListOf<Any>(situation)
        }

        // 合并文字直播数据
        val value = matchTextTabData.value ?: MatchTextLiveEntity()
        // Tabs are replaced only when the incoming set is larger.
        if (textLive.tabs.size > value.tabs.size) {
            value.tabs.clear()
            value.tabs.addAll(textLive.tabs)
        }
        value.tabs.forEach { tab ->
            val mapData: MutableList<Any> = value.textLiveMap[tab] ?: mutableListOf()
            val newData = textLive.textLiveMap[tab]
            if (newData != null) {
                // New entries are appended after the existing ones in each tab.
                mapData.addAll(newData)
                value.textLiveMap[tab] = mapData
            }
        }
        matchTextTabData.value = value
        updateTextsLiveData(currentTextTabIndex)
    }

    private fun updateFootballEvent(newEvents: List<MatchLiveEvent>) {
        if (newEvents.isEmpty()) {
            return
        }
        val value = matchTextTabData.value
        if (value != null) {
            if (value.tabs.isEmpty()) {
                // 首次收到数据时补全默认tab
                value.tabs.add(textLiveTab)
                value.tabs.add(textEventTab)
                matchTextTabData.value = value
            }
            var mapData = value.textLiveMap[textEventTab] as? MutableList
            if (mapData == null) {
                mapData = mutableListOf()
            }
            // Inserted at the front, so the newest entries come first.
            mapData.addAll(0, newEvents)
            if (currentTextTabIndex == 1) {
                updateTextsLiveData(currentTextTabIndex)
            }
        }
    }

    /**
     * 足球更新数据
     */
    fun updateFootballTextLive(newTextLives: List<MatchLiveTextBean.MatchLiveText>) {
        if (newTextLives.isEmpty()) {
            return
        }

        //更新文字直播数据
        var value = matchTextTabData.value
        if (value != null) {
            if (value.tabs.isEmpty()) {
                // 首次收到数据时补全默认tab
                value.tabs.add(textLiveTab)
                value.tabs.add(textEventTab)
                matchTextTabData.value = value
            }

            var mapData = value.textLiveMap[textLiveTab] as? MutableList
            if (mapData == null) {
                mapData = mutableListOf()
            }
            mapData.addAll(0, newTextLives)
            if (currentTextTabIndex == 0) {
                updateTextsLiveData(currentTextTabIndex)
            }
        }

        // 更新事件数据
        var situationData = matchSituationData.value
        if (situationData != null) {
            var first = situationData.firstOrNull()
            first?.let {
                if (it is MatchFootballSituationEntity) {
                    var needUpdate = false
                    //过滤重复数据
                    newTextLives.forEach { textLive ->
                        // 只收录标记为事件的数据
                        if (textLive.matchEvent.tagEvent && !it.liveEvent.contains(textLive.matchEvent)) {
                            it.liveEvent.add(textLive.matchEvent)
                            needUpdate = true
                        }
                    }
                    // Nothing new means no LiveData emission.
                    if (!needUpdate) return@let
                    //超过一条时排序
                    if (it.liveEvent.size > 1) {
                        // A time that cannot be parsed sorts as 0.
                        it.liveEvent.sortBy { it.time.toFloatOrNull() ?: 0f }
                    }
                    //赋值
                    matchSituationData.value = mutableListOf<Any>(it)
                }
            }
        }
    }
}

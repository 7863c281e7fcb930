package com.talreria.common.ui.match.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.api.Api
import com.talreria.common.im.LIMKit
import com.talreria.common.im.OnLiveMsgReceive
import com.talreria.common.im.OnSystemMsgReceive
import com.talreria.common.im.message.BaseIMMessage
import com.talreria.common.im.message.MatchInfoMessage
import com.talreria.common.ui.match.model.MatchBasketballAnalysis
import com.talreria.common.ui.match.model.MatchBasketballRealTimeBoard
import com.talreria.common.ui.match.model.MatchBasketballShotMsg
import com.talreria.common.ui.match.model.MatchBasketballSituationEntity
import com.talreria.common.ui.match.model.MatchBasketballTextLiveMsg
import com.talreria.common.ui.match.model.MatchCommonEntity
import com.talreria.common.ui.match.model.MatchFootballSituationEntity
import com.talreria.common.ui.match.model.MatchRealTimeScore
import com.talreria.common.ui.match.model.MatchScoreBean
import com.talreria.common.ui.match.model.MatchScoreEntity
import com.talreria.common.ui.match.model.MatchScoreTrendEntity
import com.talreria.common.ui.match.model.MatchScoreTrendMsg
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.toAwait
import rxhttp.tryAwait

class MatchDetailVM : ViewModel(), OnLiveMsgReceive {

    var scheduleId: String = ""
        private set
    private var chatId: String = ""
    var matchEntity: MatchCommonEntity? = null
    var type = 0
        private set

    /**
     * Messages are handled in list order, and a later message of the same type overwrites the
     * earlier one's effect. Unknown types and null content are ignored.
     */
    override fun onLiveMsgReceive(imMessages: List<BaseIMMessage>) {
        imMessages.forEach {
            when (it.type) {
                //足球比赛信息消息
                60001 -> {
                    val type = it.content as MatchInfoMessage?
                    type?.sportsFootballStatsTeamDto?.let { info ->
                        updateFootballScores(info)
                        matchScoreData.value = buildFootballScore(info)
                    }
                    // The three parts of the football message are applied independently. A missing
                    // part leaves its data untouched.
                    type?.sportsFootballTliveDtos?.let { teams ->
                        updateFootballTextLive(teams)
                    }
                    type?.sportsFootbalIncidentsDtos?.let { events ->
                        updateFootballEvent(events)
                    }
                }
                //篮球比赛实时比分
                60002 -> {
                    val type = it.content as MatchRealTimeScore?
                    type?.let {
                        updateBasketballScores(it)
                        matchScoreData.value = buildBasketballScore(type)
                    }
                }

                //篮球比赛实时技术统计
                60003 -> {
                    val type = it.content as MatchBasketballRealTimeBoard?
                    type?.let {
                        val situationData = matchSituationData.value
                        // Only the first situation entry is updated, and only when it is the
                        // basketball entity. Otherwise the message has no effect.
                        situationData?.firstOrNull()?.let { data ->
                            if (data is MatchBasketballSituationEntity) {
                                data.realTimeBoard = it
                                // The entity is mutated in place, then wrapped in a new list so
                                // that a new value is assigned.
                                matchSituationData.value = mutableListOf(data)
                            }
                        }
                    }
                }

                //篮球比赛分析
                60006 -> {
                    val type = it.content as MatchBasketballAnalysis?
                    type?.let {
                        val situationData = matchSituationData.value
                        situationData?.firstOrNull()?.let { data ->
                            if (data is MatchBasketballSituationEntity) {
                                data.analysis = it
                                matchSituationData.value = mutableListOf(data)
                            }
                        }
                    }
                }

                //篮球比赛文字直播
                60007 -> {
                    val type = it.content as MatchBasketballTextLiveMsg?
                    type?.content?.let { list ->
                        updateBasketballTextLive(list)
                    }
                }

                //足球比赛比分趋势
                60012 -> {
                    val type = it.content as MatchScoreTrendMsg?
                    type?.let {
                        val situationData = matchSituationData.value
                        situationData?.firstOrNull()?.let { data ->
                            if (data is MatchFootballSituationEntity) {
                                data.trent = it as MatchScoreTrendEntity
                                matchSituationData.value = mutableListOf(data)
                            }
                        }
                    }
                }

                //篮球比赛比分趋势
                60013 -> {
                    val type = it.content as MatchScoreTrendMsg?
                    type?.let {
                        val situationData = matchSituationData.value
                        situationData?.firstOrNull()?.let { data ->
                            if (data is MatchBasketballSituationEntity) {
                                data.trent = it as MatchScoreTrendEntity
                                matchSituationData.value = mutableListOf(data)
                            }
                        }
                    }
                }

                //篮球比赛得分点位
                60014 -> {
                    val type = it.content as MatchBasketballShotMsg?
                    type?.let {
                        updateBasketballShoutData(it)
                    }
                }

                else -> {

                }
            }
        }
    }


    private fun updateBasketballShoutData(shotMsg: MatchBasketballShotMsg) {
        val situationData = matchSituationData.value
        situationData?.firstOrNull()?.let { data ->
            val shotEntity = parseBasketballShotPoint(shotMsg.shoot)
            if (data is MatchBasketballSituationEntity) {
                val oldShotPoint = data.shotPoint
                //获取本地的小节数据 大于之前的数据就要将新数据添加进去
                if (shotEntity.tabs.size > oldShotPoint.tabs.size) {
                    oldShotPoint.tabs.clear()
                    oldShotPoint.tabs.addAll(shotEntity.tabs)
                }
                //将之前的点位和新增的点位添加到大队列
                oldShotPoint.tabs.forEach {
                    var oldList = oldShotPoint.shotMap[it]
                    if (oldList == null) oldList = mutableListOf()
                    // A tab's list is written back only when the new message has points for it. A
                    // tab with no stored list and no new points gets no entry.
                    shotEntity.shotMap[it]?.let { newList ->
                        oldList.addAll(newList)
                        oldShotPoint.shotMap[it] = oldList
                    }
                }
                data.shotPoint = oldShotPoint
                matchSituationData.value = mutableListOf(data)
            }
        }
    }

    /**
     * With no chat room id there is no session to listen on.
     */
    override fun getSessionId(): List<String> {
        return if (chatId.isEmpty()) emptyList() else listOf(chatId)
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun getMatchScores(entity: MatchCommonEntity) {
        // These fields are set before the request starts, so the score builders and getSessionId
        // already see the new match.
        matchEntity = entity
        type = entity.type
        scheduleId = entity.id ?: ""
        chatId = entity.scheduleChatRoomId ?: ""
        viewModelScope.launch {
            val map = mapOf("scheduleId" to scheduleId)
            // Type 1 loads football stats, and every other type loads basketball scores.
            val newScore = if (type != 1) {
                Api.getInstance()
                val scores =
                    RxHttp.get("dc-match/sports/basketball/schedule/detail/score")
                        .addAllQuery(map)
                        .toAwait<MatchRealTimeScore>(
                            BaseRxHttp.wrapResponseParser(typeOf<MatchRealTimeScore>().javaType)
                        )
                        .async(this)
                        .tryAwait()
                buildBasketballScore(scores)
            } else {
                Api.getInstance()
                val scores =
                    RxHttp.get("dc-match/sports/footbal/schedule/detail/stats")
                        .addAllQuery(map)
                        .toAwait<MatchScoreBean.MatchScoreInfo>(
                            BaseRxHttp.wrapResponseParser(typeOf<MatchScoreBean.MatchScoreInfo>().javaType)
                        )
                        .async(this)
                        .tryAwait()
                buildFootballScore(scores)
            }
            matchScoreData.value = newScore
        }
        // This runs right away, without waiting for the score request launched above.
        enterImRoom()
    }

    /**
     * When the ViewModel is cleared, it stops receiving messages and leaves the room.
     */
    override fun onCleared() {
        super.onCleared()
        LIMKit.getInstance().observeReceiveMessage(this as OnSystemMsgReceive, false)
        exitMatchRoom()
    }

    private fun buildBasketballScore(dataInfo: MatchRealTimeScore?): List<MatchScoreEntity> {
        val scores = mutableListOf<MatchScoreEntity>()
        if (dataInfo == null) return scores
        // The team names come from matchEntity, so they stay null until getMatchScores has set it.
        // They are written onto the incoming object itself.
        dataInfo.awayName = matchEntity?.awayTeamName
        dataInfo.homeName = matchEntity?.homeTeamName
        //添加比赛双方名字
        val teamEntity = MatchScoreEntity(StringUtils.getString(R.string.match_score_team))
        // itemType 1001 marks the team-name row. The other rows keep the default from the
        // constructor.
        teamEntity.itemType = 1001
        val info = teamEntity.data as MatchScoreEntity.TeamInfo
        info.awayTeamName = dataInfo.awayName
        info.homeTeamName = dataInfo.homeName
        scores.add(teamEntity)
        val ts1Entity = MatchScoreEntity(StringUtils.getString(R.string.match_score_1ts))
        val ts1Info = ts1Entity.data as MatchScoreEntity.ScoreInfo
        ts1Info.away = dataInfo.awayOneSectionScore
        ts1Info.home = dataInfo.homeOneSectionScore
        // Each quarter row keeps statusId only inside its range and gets 0 otherwise. For example,
        // statusId 5 gives quarters one and two a 5, and quarters three and four a 0.
        ts1Info.statusId = if (dataInfo.statusId in 1..10) dataInfo.statusId else 0
        scores.add(ts1Entity)
        val ts2Entity = MatchScoreEntity(StringUtils.getString(R.string.match_score_2nd))
        val ts2Info = ts2Entity.data as MatchScoreEntity.ScoreInfo
        ts2Info.away = dataInfo.awayTwoSectionScore
        ts2Info.home = dataInfo.homeTwoSectionScore
        ts2Info.statusId = if (dataInfo.statusId in 4..10) dataInfo.statusId else 0
        scores.add(ts2Entity)
        val ts3Entity = MatchScoreEntity(StringUtils.getString(R.string.match_score_3rd))
        val ts3Info = ts3Entity.data as MatchScoreEntity.ScoreInfo
        ts3Info.away = dataInfo.awayThreeSectionScore
        ts3Info.home = dataInfo.homeThreeSectionScore
        ts3Info.statusId = if (dataInfo.statusId in 6..10) dataInfo.statusId else 0
        scores.add(ts3Entity)
        val ts4Entity = MatchScoreEntity(StringUtils.getString(R.string.match_score_4th))
        val ts4Info = ts4Entity.data as MatchScoreEntity.ScoreInfo
        ts4Info.away = dataInfo.awayFourSectionScore
        ts4Info.home = dataInfo.homeFourSectionScore
        ts4Info.statusId = if (dataInfo.statusId in 8..10) dataInfo.statusId else 0
        scores.add(ts4Entity)
        // The overtime row is added only when either side has a nonzero overtime score. Because of
        // that, the total row is not always at a fixed index.
        if (dataInfo.awayTimeOutSectionScore != 0 || dataInfo.homeTimeOutSectionScore != 0) {
            val tsEntity = MatchScoreEntity(StringUtils.getString(R.string.match_score_extra_time))
            val tsInfo = tsEntity.data as MatchScoreEntity.ScoreInfo
            tsInfo.away = dataInfo.awayTimeOutSectionScore
            tsInfo.home = dataInfo.homeTimeOutSectionScore
            // The overtime and total rows take statusId unfiltered, unlike the quarter rows.
            tsInfo.statusId = dataInfo.statusId
            scores.add(tsEntity)
        }
        val sumEntity = MatchScoreEntity(StringUtils.getString(R.string.match_score_total))
        val sumInfo = sumEntity.data as MatchScoreEntity.ScoreInfo
        sumInfo.away = dataInfo.awaySumScore
        sumInfo.home = dataInfo.homeSumScore
        sumInfo.statusId = dataInfo.statusId
        scores.add(sumEntity)
        return scores
    }

    private fun buildFootballScore(dataInfo: MatchScoreBean.MatchScoreInfo?): List<MatchScoreEntity> {
        val scores = mutableListOf<MatchScoreEntity>()
        if (dataInfo == null) return scores
        //添加比赛双方名字
        val teamEntity = MatchScoreEntity(StringUtils.getString(R.string.match_score_team))
        teamEntity.itemType = 1001
        val info = teamEntity.data as MatchScoreEntity.TeamInfo
        info.awayTeamName = dataInfo.awayTeamName
        info.homeTeamName = dataInfo.homeTeamName
        info.awayTeamLogo = dataInfo.awayTeamLogo
        info.homeTeamLogo = dataInfo.homeTeamLogo
        scores.add(teamEntity)
        // The row order here is the display order. It does not follow the stat type numbers.
        val statEntity = MatchScoreEntity(StringUtils.getString(R.string.match_score_value))
        scores.add(statEntity)
        val attackEntity = MatchScoreEntity(StringUtils.getString(R.string.match_score_corner_kick))
        scores.add(attackEntity)
        val foulEntity = MatchScoreEntity(StringUtils.getString(R.string.match_score_red_card))
        scores.add(foulEntity)
        //黄牌
        val yellowEntity = MatchScoreEntity(StringUtils.getString(R.string.match_score_yellow_card))
        scores.add(yellowEntity)
        val onGroundEntity = MatchScoreEntity(StringUtils.getString(R.string.match_score_kick))
        scores.add(onGroundEntity)
        val statItems = dataInfo.sportsFootballStatsDtos
        if (!statItems.isNullOrEmpty()) {
            for (i in 0..<statItems.size) {
                val footballItem = statItems[i]
                // Each item is stamped with the parent statusId before its row is filled. This
                // changes the incoming list.
                footballItem.statusId = dataInfo.statusId
                // Types 2, 3, 4, 8 and 50 map to fixed rows, and all other types are ignored. A
                // repeated type overwrites the earlier one, and a row whose type never arrives
                // keeps its default ScoreInfo.
                when (footballItem.type) {
                    2 -> {
                        buildFootballScore(attackEntity, footballItem)
                    }

                    3 -> {
                        //黄牌
                        buildFootballScore(yellowEntity, footballItem)
                    }

                    4 -> {
                        buildFootballScore(foulEntity, footballItem)
                    }

                    8 -> {
                        buildFootballScore(onGroundEntity, footballItem)
                    }

                    50 -> {
                        buildFootballScore(statEntity, footballItem)
                    }
                }
            }
        }
        return scores
    }

    private fun buildFootballScore(
        scoreEntity: MatchScoreEntity,
        matchScore: MatchScoreBean.MatchScoreInfo.MatchScore
    ) {
        val scoreInfo = scoreEntity.data as MatchScoreEntity.ScoreInfo
        scoreInfo.home = matchScore.home
        scoreInfo.away = matchScore.away
        // The total is home plus away, so 3 and 2 give 5.
        scoreInfo.total = matchScore.home + matchScore.away
        scoreInfo.statusId = matchScore.statusId
        scoreInfo.matchType = 2
    }

    /**
     * 退出房间
     */
    fun exitMatchRoom() {
        // This leaves the room recorded by the last getMatchScores call.
        LIMKit.getInstance().exitChatRoom(chatId)
    }
}

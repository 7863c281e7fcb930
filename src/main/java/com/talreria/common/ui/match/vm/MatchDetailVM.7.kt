package com.talreria.common.ui.match.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.api.Api
import com.talreria.common.im.OnLiveMsgReceive
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.match.model.MatchBasketballEntity
import com.talreria.common.ui.match.model.MatchBasketballSituationEntity
import com.talreria.common.ui.match.model.MatchFootballEntity
import com.talreria.common.ui.match.model.MatchFootballSituationEntity
import com.talreria.common.ui.match.model.MatchLineUpBean
import com.talreria.common.ui.match.model.MatchLineUpEntity
import com.talreria.common.ui.match.model.MatchLineUpMember
import com.talreria.common.ui.match.model.MatchRealTimeScore
import com.talreria.common.ui.match.model.MatchRedListSchemeEntity.PageEntity
import com.talreria.common.ui.match.model.MatchScoreBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.toAwaitResponse
import rxhttp.tryAwait

/**
 * Screen state for one match. The football and basketball paths differ in request paths, query
 * keys and the entity types they expect.
 */
class MatchDetailVM : ViewModel(), OnLiveMsgReceive {
    private var type = 0

    private suspend fun getLiveRooms(id: String, type: Int, scope: CoroutineScope): Deferred<List<LiveRoomInfo>> {
        Api.instance
        val path = if (type == 1) {
            "dc-match/sports/footbal/schedule/detail/living-room"
        } else {
            "dc-match/sports/basketball/schedule/detail/living-room"
        }
        val params = HashMap<String, String>()
        // The football endpoint takes the id as "scheduleId" and the basketball endpoint takes it
        // as "id". Swapping them sends the wrong query key.
        if (type == 1) {
            params["scheduleId"] = id
        } else {
            params["id"] = id
        }
        // The request starts in the caller's scope and is returned un-awaited, so the caller
        // decides when to await it.
        return RxHttp.get(path).addAllQuery(params).toAwaitResponse<MutableList<LiveRoomInfo>>().async(scope)
    }

    /**
     * 获取比赛方案
     */
    fun getMatchSchemes(
        pageNum: Int
    ) {
        viewModelScope.launch {
            val schemeData = matchSchemeData
            // Either step can yield null, when there is no request or tryAwait fails.
            // buildMatchSchemes then receives null.
            val redListSchemeEntity = getRecommendScheme(pageNum, this)?.tryAwait()
            var pageEntity: PageEntity?
            pageEntity = buildMatchSchemes(redListSchemeEntity)
            schemeData.value = pageEntity
        }
    }

    /**
     * 更新足球实时比分
     */
    fun updateFootballScores(matchScore: MatchScoreBean.MatchScoreInfo) {
        viewModelScope.launch {
            val sitList = matchSituationData.value
            // Only a football situation entry is patched. For any other first element the
            // situation data is left untouched.
            if (sitList != null && sitList.firstOrNull() != null && sitList.firstOrNull() is MatchFootballSituationEntity) {
                val entity = sitList.firstOrNull() as MatchFootballSituationEntity
                entity.scores = matchScore
                // This publishes a new single-element list holding the patched entity. Any further
                // elements in the old list are dropped.
                matchSituationData.value = mutableListOf(entity)
            }


            if (matchScore.sportsFootballStatsDtos != null) {
                matchScore.sportsFootballStatsDtos.forEach {
                    // Every stat is stamped with the match status, not only the type-50 entries.
                    it.statusId = matchScore.statusId
                    if (it.type == 50) {//代表实时动态比分
                        //1.更新顶部比分和比赛状态
                        val firstModel = getPageEntries().firstOrNull()
                        // The first page entry's data must be a MatchFootballEntity or null. Any
                        // other type makes this cast throw ClassCastException.
                        val footBallEntity = firstModel?.data as MatchFootballEntity?
                        if (footBallEntity != null) {
                            footBallEntity.run {
                                homeScores = it.home.toString()
                                awayScores = it.away.toString()
                                // Half-time scores are only overwritten when at least one is
                                // positive, so a 0–0 update never clears a half-time score already
                                // shown.
                                if (it.awayHalfScore > 0 || it.homeHalfScore > 0) {
                                    awayHalfScore = it.awayHalfScore
                                    homeHalfScore = it.homeHalfScore
                                }
                                statusId = it.statusId.toString()
                            }
                            // The same entity object is mutated in place and then reposted, so
                            // observers holding it already see the change.
                            footballData.value = footBallEntity
                            //2.刷新信息
                            matchPageDetailData.value = getPageEntries()
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新篮球实时比分
     */
    fun updateBasketballScores(matchScore: MatchRealTimeScore) {
        viewModelScope.launch {
            val sitList = matchSituationData.value
            if (sitList != null && sitList.firstOrNull() != null && sitList.firstOrNull() is MatchBasketballSituationEntity) {
                val entity = sitList.firstOrNull() as MatchBasketballSituationEntity
                entity.realTimeScore = matchScore
                matchSituationData.value = mutableListOf(entity)
            }
            //1.更新顶部比分和比赛状态
            val firstModel = getPageEntries().firstOrNull()
            // As with football, data of any type other than MatchBasketballEntity or null throws
            // here.
            val basketBallEntity = firstModel?.data as MatchBasketballEntity?
            if (basketBallEntity != null) {
                basketBallEntity.run {
                    homeSumScores = matchScore.homeSumScore.toString()
                    awaySumScores = matchScore.awaySumScore.toString()
                    statusId = matchScore.statusId
                    // A null description from the push keeps the previous one.
                    statusDesc = matchScore.statusDesc ?: statusDesc
                }
                basketballData.value = basketBallEntity
                //2.刷新信息
                matchPageDetailData.value = getPageEntries()
            }
        }
    }

    fun getFootballLineup() {
        viewModelScope.launch {
            val pageList = ArrayList<MatchLineUpEntity>()
            Api.instance
            val path = "dc-match/sports/footbal/schedule/detail/line-up"
            val params = HashMap<String, String>()
            params["scheduleId"] = scheduleId
            val model = RxHttp.get(path).addAllQuery(params).toAwaitResponse<MatchLineUpBean.MatchLineUpInfo>().async(this)
            // On request failure lineUp is null, and an empty list is still posted.
            val lineUp = model.tryAwait()
            //拼接模型
            if (lineUp != null) {
                // A clone whose home and away lists are replaced with starters only.
                val homeModel = lineUp.clone()
                val homeFirst = mutableListOf<MatchLineUpMember>()
                val homeSecond = mutableListOf<MatchLineUpMember>()
                lineUp.home.forEach {
                    it.homeTeam = true
                    it.hasEvent = !it.incidents.isNullOrEmpty()
                    // Only "1" marks a starter. Any other value, null included, counts as a
                    // substitute.
                    if (it.first == "1") {
                        homeFirst.add(it)
                    } else {
                        homeSecond.add(it)
                    }
                }
                homeModel.home = homeFirst
                val awayFirst = mutableListOf<MatchLineUpMember>()
                val awaySecond = mutableListOf<MatchLineUpMember>()
                lineUp.away.forEach {
                    it.homeTeam = false
                    it.hasEvent = !it.incidents.isNullOrEmpty()
                    if (it.first == "1") {
                        awayFirst.add(it)
                    } else {
                        awaySecond.add(it)
                    }
                }
                homeModel.away = awayFirst
                // 1001: 标题
                var model1 = MatchLineUpEntity(1001)
                model1.data = StringUtils.getString(R.string.match_lineup_first)
                pageList.add(model1)

                // 1002: 双方首发
                model1 = MatchLineUpEntity(1002)
                model1.data = homeModel
                pageList.add(model1)

                model1 = MatchLineUpEntity(1001)
                model1.data = StringUtils.getString(R.string.match_lineup_replacement)
                pageList.add(model1)

                //主队
                val clone = lineUp.clone()
                // 1003: 球队
                model1 = MatchLineUpEntity(1003)
                // Both team entries carry the full lineup and differ only in the homeTeam flag.
                clone.homeTeam = true
                model1.data = clone
                pageList.add(model1)

                //客队
                val guestClone = lineUp.clone()
                guestClone.homeTeam = false
                model1 = MatchLineUpEntity(1003)
                model1.data = guestClone
                pageList.add(model1)

                //下部列表, 1004: 替补球员, 主客队交替
                val homeSize = homeSecond.size
                val guestSize = awaySecond.size
                // Each row adds a home slot then an away slot, padding the shorter side with null.
                // With 5 home and 3 away substitutes there are 10 entries, and the last two away
                // slots are null.
                val loopSize = Math.max(homeSize, guestSize)
                for (i in 0 until loopSize) {
                    model1 = MatchLineUpEntity(1004)
                    model1.data = if (i < homeSize) {
                        homeSecond.get(i)
                    } else {
                        null
                    }
                    pageList.add(model1)

                    model1 = MatchLineUpEntity(1004)
                    model1.data = if (i < guestSize) {
                        awaySecond.get(i)
                    } else {
                        null
                    }
                    pageList.add(model1)
                }
            }
            // postValue is used, so the empty-or-built list is delivered asynchronously on the
            // main thread.
            footballLineupData.postValue(pageList)
        }
    }
}

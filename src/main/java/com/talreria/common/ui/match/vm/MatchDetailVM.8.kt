package com.talreria.common.ui.match.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.api.Api
import com.talreria.common.im.OnLiveMsgReceive
import com.talreria.common.ui.match.model.BasketBallLineUpInfo
import com.talreria.common.ui.match.model.BasketballAnalysisEntity
import com.talreria.common.ui.match.model.BasketballBaseStatsEntity
import com.talreria.common.ui.match.model.BasketballLineUpBean
import com.talreria.common.ui.match.model.BasketballMemberEntity
import com.talreria.common.ui.match.model.MatchBaeketballBest
import com.talreria.common.ui.match.model.MatchBasketballAnalysis

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.launch

import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.toAwait
import rxhttp.tryAwait

/**
 * 比赛详情
 */
class MatchDetailVM : ViewModel(), OnLiveMsgReceive {

    @OptIn(ExperimentalStdlibApi::class)
    fun getBasketballStats() {
        viewModelScope.launch {
            val map = mapOf("scheduleId" to scheduleId)
            Api.getInstance()
            // All three requests start here with async and are only awaited further down, so they
            // run at the same time. Cancelling viewModelScope cancels all of them.
            val bestDeferred = RxHttp.get("dc-match/sports/basketball/schedule/detail/best")
                .addAllQuery(map)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<MatchBaeketballBest.BestMemberInfo>(
                        typeOf<MatchBaeketballBest.BestMemberInfo>().javaType
                    )
                )
                .async(this)
            Api.getInstance()
            val analysisDeferred = RxHttp.get("dc-match/sports/basketball/schedule/detail/team-stats")
                .addAllQuery(map)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<MatchBasketballAnalysis>(
                        typeOf<MatchBasketballAnalysis>().javaType
                    )
                )
                .async(this)
            Api.getInstance()
            val playerDeferred = RxHttp.get("dc-match/sports/basketball/schedule/detail/player")
                .addAllQuery(map)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<BasketballLineUpBean.Data>(
                        typeOf<BasketballLineUpBean.Data>().javaType
                    )
                )
                .async(this)
            // tryAwait yields null when a request fails, so a failed call falls back to an empty
            // model rather than aborting the others. As a result, buildBasketballAnalysis never
            // receives null from this path.
            val analysis = analysisDeferred.tryAwait() ?: MatchBasketballAnalysis()
            val best = bestDeferred.tryAwait() ?: MatchBaeketballBest.BestMemberInfo()
            // There is no fallback here; buildBasketballMember accepts null and then shows only
            // placeholder rows.
            val playerData = playerDeferred.tryAwait()
            val basketballMemberEntity = buildBasketballMember(analysis, playerData)
            val basketballBaseStatsEntity = BasketballBaseStatsEntity()
            basketballBaseStatsEntity.setMatch(basketballData.value)
            basketballBaseStatsEntity.setAnalysis(buildBasketballAnalysis(analysis))
            // Each title string comes directly before the section it heads, so the order of these
            // six entries sets the order of the sections.
            val list = mutableListOf<Any>(
                StringUtils.getString(R.string.match_basketball_best_member_title),
                best,
                StringUtils.getString(R.string.match_basketball_member_title),
                basketballMemberEntity,
                StringUtils.getString(R.string.match_basketball_stats_title),
                basketballBaseStatsEntity
            )
            // viewModelScope dispatches on the main thread, so setting value here needs no thread
            // switch.
            basketballBaseStatsData.value = list
        }
    }

    /**
     * 构造篮球球员详细信息
     * @param basketball 球队统计数据
     * @param playerData 球员数据
     */
    private fun buildBasketballMember(
        basketball: MatchBasketballAnalysis?,
        playerData: BasketballLineUpBean.Data?
    ): BasketballMemberEntity {
        // The playerId "-1" marks the column-header row. The same instance is put at the top of
        // both the home and the away list.
        val title = BasketBallLineUpInfo()
        title.playerId = "-1"

        val homeMembers = mutableListOf<BasketBallLineUpInfo>()
        playerData?.home?.forEach {
            if (it.getMemberData() != null) {
                homeMembers.add(it)
            }
        }
        // Sorting happens before the header is inserted and before the total row is appended, so
        // the header stays first and the total stays last. Calling sort() requires
        // BasketBallLineUpInfo to be Comparable.
        homeMembers.sort()
        homeMembers.add(0, title)
        // A size of 1 means only the header is present, because no player had member data. Two
        // blank rows, each as wide as the header, fill the table instead, and no total row is
        // added.
        if (homeMembers.size == 1) {
            val home = BasketBallLineUpInfo()
            home.formatEmptyData(title.getMemberData().size)
            homeMembers.add(home)
            val home2 = BasketBallLineUpInfo()
            home2.formatEmptyData(title.getMemberData().size)
            homeMembers.add(home2)
        } else {
            // The total row appears only when at least one player row exists, and only when team
            // stats were returned.
            getHomeAnalysis(basketball?.homeData)?.run {
                homeMembers.add(this)
            }
        }

        val awayMembers = mutableListOf<BasketBallLineUpInfo>()
        playerData?.away?.forEach {
            if (it.getMemberData() != null) {
                awayMembers.add(it)
            }
        }

        awayMembers.sort()
        awayMembers.add(0, title)
        if (awayMembers.size == 1) {
            val away = BasketBallLineUpInfo()
            away.formatEmptyData(title.getMemberData().size)
            awayMembers.add(away)
            val away2 = BasketBallLineUpInfo()
            away2.formatEmptyData(title.getMemberData().size)
            awayMembers.add(away2)
        } else {
            getAwayAnalysis(basketball?.awayData)?.run {
                awayMembers.add(this)
            }
        }

        val playerEntity = BasketballMemberEntity()
        playerEntity.setMatch(basketballData.value)
        playerEntity.setHomeMembers(homeMembers)
        playerEntity.setAwayMembers(awayMembers)
        return playerEntity
    }

    private fun getHomeAnalysis(analysis: MatchBasketballAnalysis.HomeData?): BasketBallLineUpInfo? {
        if (analysis == null) {
            return null
        }
        val homeValidData = BasketBallLineUpInfo()
        // The playerId "-2" marks the team total row, as distinct from the header's "-1".
        homeValidData.playerId = "-2"
        homeValidData.name = "总计"
        val homeValidMemberData = homeValidData.getMemberData()
        // Clearing first means the list holds exactly the cells added below. Their order must line
        // up with the header columns, and "-" fills the columns that have no team-level value.
        homeValidMemberData.clear()
        homeValidMemberData.add("-")
        homeValidMemberData.add("-")
        homeValidMemberData.add(analysis.score.toString() + "")
        homeValidMemberData.add(analysis.sumRebound.toString() + "")
        homeValidMemberData.add(analysis.assists.toString() + "")
        // Made and attempted counts share one cell. For example, 30 made of 70 attempted gives
        // "30/70".
        homeValidMemberData.add(analysis.hitCounts.toString() + "/" + analysis.shotCounts)
        homeValidMemberData.add(
            analysis.threePointsShitCounts.toString() + "/" + analysis.threePointsShotCounts
        )
        homeValidMemberData.add(analysis.throwShitCounts.toString() + "/" + analysis.throwShotCounts)
        homeValidMemberData.add(analysis.snatch.toString() + "")
        homeValidMemberData.add(analysis.blockShot.toString() + "")
        homeValidMemberData.add(analysis.anError.toString() + "")
        homeValidMemberData.add(analysis.foul.toString() + "")
        homeValidMemberData.add("-")
        return homeValidData
    }

    private fun getAwayAnalysis(analysis: MatchBasketballAnalysis.AwayData?): BasketBallLineUpInfo? {
        if (analysis == null) {
            return null
        }
        val awayValidData = BasketBallLineUpInfo()
        awayValidData.playerId = "-2"
        awayValidData.name = "总计"
        val awayValidMemberData = awayValidData.getMemberData()
        awayValidMemberData.clear()
        awayValidMemberData.add("-")
        awayValidMemberData.add("-")
        awayValidMemberData.add(analysis.score.toString() + "")
        awayValidMemberData.add(analysis.sumRebound.toString() + "")
        awayValidMemberData.add(analysis.assists.toString() + "")
        awayValidMemberData.add(analysis.hitCounts.toString() + "/" + analysis.shotCounts)
        awayValidMemberData.add(
            analysis.threePointsShitCounts
                .toString() + "/" + analysis.threePointsShotCounts
        )
        awayValidMemberData.add(analysis.throwShitCounts.toString() + "/" + analysis.throwShotCounts)
        awayValidMemberData.add(analysis.snatch.toString() + "")
        awayValidMemberData.add(analysis.blockShot.toString() + "")
        awayValidMemberData.add(analysis.anError.toString() + "")
        awayValidMemberData.add(analysis.foul.toString() + "")
        awayValidMemberData.add("-")
        return awayValidData
    }


    /**
     * 篮球赛事数据构造
     */
    private fun buildBasketballAnalysis(analysis: MatchBasketballAnalysis?): List<BasketballAnalysisEntity> {
        // This returns an empty list, so the stats section shows no comparison rows.
        if (analysis == null) {
            return mutableListOf()
        }
        val score1 = analysis.homeData
        val score2 = analysis.awayData
        val analysisList = arrayListOf<BasketballAnalysisEntity>()
        BasketballAnalysisEntity().also {
            it.title = "得分"
            it.teamHomeScore = score1?.score?.toString()
            it.teamGuestScore = score2?.score?.toString()
            // When home is lower, the guest bar gets the away gray drawable. When home is higher,
            // the home bar gets the home gray drawable. On a tie neither is set, so both keep
            // their defaults.
            if (it.formatHomeScore < it.formatGuestScore) {
                it.guestProgressId = R.drawable.match_score_away_progress_gray
            } else if (it.formatHomeScore > it.formatGuestScore) {
                it.homeProgressId = R.drawable.match_score_home_progress_gray
            }
            it.type = 1
            analysisList.add(it)
        }

        BasketballAnalysisEntity().also {
            it.title = "篮板"
            it.teamHomeScore = score1?.sumRebound?.toString()
            it.teamGuestScore = score2?.sumRebound?.toString()
            if (it.formatHomeScore < it.formatGuestScore) {
                it.guestProgressId = R.drawable.match_score_away_progress_gray
            } else if (it.formatHomeScore > it.formatGuestScore) {
                it.homeProgressId = R.drawable.match_score_home_progress_gray
            }
            it.type = 2
            analysisList.add(it)
        }
        BasketballAnalysisEntity().also {
            it.title = "助攻"
            it.teamHomeScore = score1?.assists?.toString()
            it.teamGuestScore = score2?.assists?.toString()
            if (it.formatHomeScore < it.formatGuestScore) {
                it.guestProgressId = R.drawable.match_score_away_progress_gray
            } else if (it.formatHomeScore > it.formatGuestScore) {
                it.homeProgressId = R.drawable.match_score_home_progress_gray
            }
            it.type = 3
            analysisList.add(it)
        }
        BasketballAnalysisEntity().also {
            it.title = "盖帽"
            it.teamHomeScore = score1?.blockShot?.toString()
            it.teamGuestScore = score2?.blockShot?.toString()
            if (it.formatHomeScore < it.formatGuestScore) {
                it.guestProgressId = R.drawable.match_score_away_progress_gray
            } else if (it.formatHomeScore > it.formatGuestScore) {
                it.homeProgressId = R.drawable.match_score_home_progress_gray
            }
            // type is set independently of list position. Blocks (5) are listed before steals (4),
            // so list position and type value do not follow the same order.
            it.type = 5
            analysisList.add(it)
        }
        BasketballAnalysisEntity().also {
            it.title = "抢断"
            it.teamHomeScore = score1?.snatch?.toString()
            it.teamGuestScore = score2?.snatch?.toString()
            if (it.formatHomeScore < it.formatGuestScore) {
                it.guestProgressId = R.drawable.match_score_away_progress_gray
            } else if (it.formatHomeScore > it.formatGuestScore) {
                it.homeProgressId = R.drawable.match_score_home_progress_gray
            }
            it.type = 4
            analysisList.add(it)
        }
        BasketballAnalysisEntity().also {
            it.title = "失误"
            it.teamHomeScore = score1?.anError?.toString()
            it.teamGuestScore = score2?.anError?.toString()
            if (it.formatHomeScore < it.formatGuestScore) {
                it.guestProgressId = R.drawable.match_score_away_progress_gray
            } else if (it.formatHomeScore > it.formatGuestScore) {
                it.homeProgressId = R.drawable.match_score_home_progress_gray
            }
            // The turnovers row uses type 12, which breaks the 1–5 run used by the rows above.
            it.type = 12
            analysisList.add(it)
        }
        return analysisList
    }



}

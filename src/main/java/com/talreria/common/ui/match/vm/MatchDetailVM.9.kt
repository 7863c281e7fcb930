package com.talreria.common.ui.match.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talreria.common.api.Api
import com.talreria.common.im.OnLiveMsgReceive
import com.talreria.common.ui.match.model.MatchBasketballSeasonPointEntity
import com.talreria.common.ui.match.model.MatchFootballSeasonPointEntity
import com.talreria.common.ui.match.model.MatchOverviewEntity
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.toAwait
import rxhttp.tryAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MatchDetailVM  : ViewModel(),OnLiveMsgReceive {
    /**
     * Needed because typeOf<T>().javaType is experimental. It gives the parser the full generic
     * type of the response entity.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getMatchTeamOverview() {
        // Runs on viewModelScope's main dispatcher, so matchOverviewData is set on the main
        // thread.
        viewModelScope.launch {
            //交锋，主队，客队
            val forecastList = mutableMapOf<Int, List<Any>>()
            val futureList = mutableMapOf<Int, List<Any>>()

            /**
             * 赛季表现数据
             */
            val seasonPointList: List<Any>
            // These stay empty strings when the detail LiveData has no value yet. The ids are read
            // once, when the coroutine starts.
            var homeTeamId: String = ""
            var awayTeamId: String = ""
            // Any type other than 1 takes the basketball branch.
            if (type == 1) {//足球
                footballData.value?.let { it ->
                    homeTeamId = it.homeTeamId
                    awayTeamId = it.awayTeamId
                }

                // async(this) ties the request to the launched coroutine, so clearing the
                // ViewModel cancels it along with viewModelScope.
                seasonPointList = Api.instance.let {
                    RxHttp.get("dc-match/sports/footbal/schedule/detail/season-detail")
                        .addAllQuery(mapOf("scheduleId" to scheduleId))
                        .toAwait(
                            BaseRxHttp.wrapResponseParser<MatchFootballSeasonPointEntity>(
                                typeOf<MatchFootballSeasonPointEntity>().javaType
                            )
                        )
                        .async(this)
                }.tryAwait().let {
                    buildMatchSeasonData(it)
                }
                /**
                 * 得到对赛数据 主场 客场  交锋
                 */
                val forecastHome = getTeamScore(
                    1,
                    "dc-match/sports/footbal/schedule/detail/analysis",
                    scope = this
                )
                // All three requests are built before the first tryAwait, so the in-order awaits
                // below only fix which result fills which key.
                val forecastAway = getTeamScore(
                    2,
                    "dc-match/sports/footbal/schedule/detail/analysis",
                    scope = this
                )
                val forecastVs = getTeamScore(
                    0,
                    "dc-match/sports/footbal/schedule/detail/analysis",
                    scope = this
                )
                // tryAwait yields null on a failed request, so each failure becomes an empty list.
                // Keys 0 to 2 are therefore always present, and one failed request doesn't stop
                // the others or the overview.
                forecastHome.tryAwait()
                    .let {
                        // Keys 0, 1 and 2 hold home, away and head-to-head, while the request
                        // codes are 1, 2 and 0. Readers of forecastList and futureList must index
                        // by key, not by request code.
                        forecastList.put(0, it ?: arrayListOf())
                    }
                forecastAway.tryAwait()
                    .let {
                        forecastList.put(1, it ?: arrayListOf())
                    }
                forecastVs.tryAwait()
                    .let {
                        forecastList.put(2, it ?: arrayListOf())
                    }

                // The same home, away and head-to-head codes and key layout as the forecast
                // requests, against the future-schedule endpoint.
                val futureHome = getTeamScore(
                    1,
                    "dc-match/sports/footbal/schedule/detail/analysis/future",
                    scope = this
                )
                val futureAway = getTeamScore(
                    2,
                    "dc-match/sports/footbal/schedule/detail/analysis/future",
                    scope = this
                )
                val futureVs = getTeamScore(
                    0,
                    "dc-match/sports/footbal/schedule/detail/analysis/future",
                    scope = this
                )
                futureHome.tryAwait()
                    .let {
                        futureList.put(0, it ?: arrayListOf())
                    }
                futureAway.tryAwait()
                    .let {
                        futureList.put(1, it ?: arrayListOf())
                    }
                futureVs.tryAwait()
                    .let {
                        futureList.put(2, it ?: arrayListOf())
                    }
            } else {//篮球
                basketballData.value?.let { it ->
                    homeTeamId = it.homeTeamId
                    awayTeamId = it.awayTeamId
                }

                // Mirrors the football branch, with basketball endpoints and the basketball season
                // entity.
                seasonPointList = Api.instance.let {
                    RxHttp.get("dc-match/sports/basketball/schedule/detail/season-detail")
                        .addAllQuery(mapOf("scheduleId" to scheduleId))
                        .toAwait(
                            BaseRxHttp.wrapResponseParser<MatchBasketballSeasonPointEntity>(
                                typeOf<MatchBasketballSeasonPointEntity>().javaType
                            )
                        )
                        .async(this)
                }.tryAwait().let {
                    buildMatchSeasonData(it)
                }
                /**
                 * 得到对赛数据 主场 客场  交锋
                 */
                val forecastHome = getTeamScore(
                    1,
                    "dc-match/sports/basketball/schedule/detail/analysis",
                    scope = this
                )
                val forecastAway = getTeamScore(
                    2,
                    "dc-match/sports/basketball/schedule/detail/analysis",
                    scope = this
                )
                val forecastVs = getTeamScore(
                    0,
                    "dc-match/sports/basketball/schedule/detail/analysis",
                    scope = this
                )
                forecastHome.tryAwait()
                    .let {
                        forecastList.put(0, it ?: arrayListOf())
                    }
                forecastAway.tryAwait()
                    .let {
                        forecastList.put(1, it ?: arrayListOf())
                    }
                forecastVs.tryAwait()
                    .let {
                        forecastList.put(2, it ?: arrayListOf())
                    }

                val futureHome = getTeamScore(
                    1,
                    "dc-match/sports/basketball/schedule/detail/analysis/future",
                    scope = this
                )
                val futureAway = getTeamScore(
                    2,
                    "dc-match/sports/basketball/schedule/detail/analysis/future",
                    scope = this
                )
                val futureVs = getTeamScore(
                    0,
                    "dc-match/sports/basketball/schedule/detail/analysis/future",
                    scope = this
                )
                futureHome.tryAwait()
                    .let {
                        futureList.put(0, it ?: arrayListOf())
                    }
                futureAway.tryAwait()
                    .let {
                        futureList.put(1, it ?: arrayListOf())
                    }
                futureVs.tryAwait()
                    .let {
                        futureList.put(2, it ?: arrayListOf())
                    }
            }
            // Always three entries in a fixed order: 1001 forecast, 1002 future, 1003 season. The
            // overview is set once, after every request has finished or failed.
            matchOverviewData.value = mutableListOf(MatchOverviewEntity(
                1001,
                forecastList,
                homeTeamId,
                awayTeamId
            ), MatchOverviewEntity(1002, futureList, homeTeamId, awayTeamId)
            , MatchOverviewEntity(
                1003,
                seasonPointList,
                homeTeamId,
                awayTeamId
            ))
        }
    }

}

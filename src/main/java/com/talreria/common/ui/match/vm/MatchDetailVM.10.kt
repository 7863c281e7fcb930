package com.talreria.common.ui.match.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talreria.common.api.Api
import com.talreria.common.im.OnLiveMsgReceive
import com.talreria.common.ui.match.model.MatchBasketballSeasonPointEntity
import com.talreria.common.ui.match.model.MatchFootBallDetail
import com.talreria.common.ui.match.model.MatchFootballSeasonPointEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MatchDetailVM :
    ViewModel(),
    OnLiveMsgReceive  {

    private var scheduleId: String? = null

    private val textLiveTabDelegate = lazy { "" }
    private val textEventTabDelegate = lazy { "" }
    val textLiveTab by textLiveTabDelegate
    val textEventTab by textEventTabDelegate

    private fun buildMatchSeasonData(datas: MatchBasketballSeasonPointEntity?): MutableList<Any> {
        val seasonData = mutableListOf<Any>()

        val data = basketballData.value
        // Logo and name are written onto the source before cloning, so all four copies carry them.
        // They stay empty until the detail data is loaded. Home rows always come before away rows,
        // and a null side adds nothing.
        datas?.home?.let {  match ->
            match.teamLogo = data?.homeTeamLogo ?: ""
            match.teamName = data?.homeTeamName ?: ""
            (0..3).forEach {
                // Each copy gets its own type from 0 to 3, so one side yields four rows, and
                // setting the type on a clone leaves the other rows unchanged.
                seasonData.add(match.clone().also { item ->
                    item.type = it
                })
            }
        }
        datas?.away?.let { match ->
            match.teamLogo = data?.awayTeamLogo ?: ""
            match.teamName = data?.awayTeamName ?: ""
            (0..3).forEach {
                seasonData.add(match.clone().also { item ->
                    item.type = it
                })
            }
        }
        return seasonData
    }

    /**
     * Football counterpart of the builder above, with the same row layout and team names taken
     * from footballData.
     */
    private fun buildMatchSeasonData(datas: MatchFootballSeasonPointEntity?): MutableList<Any> {
        val seasonData = mutableListOf<Any>()

        val data = footballData.value
        datas?.home?.let {  match ->
            match.teamLogo = data?.homeTeamLogo ?: ""
            match.teamName = data?.homeTeamName ?: ""
            (0..3).forEach {
                seasonData.add(match.clone().also { item ->
                    item.type = it
                })
            }
        }
        datas?.away?.let {  match ->
            match.teamLogo = data?.awayTeamLogo ?: ""
            match.teamName = data?.awayTeamName ?: ""
            (0..3).forEach {
                seasonData.add(match.clone().also { item ->
                    item.type = it
                })
            }
        }
        return seasonData
    }

    //同赛程队伍拼杀
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getTeamScore(
        type: Int,
        url: String,
        scope: CoroutineScope
    ): Deferred<List<MatchFootBallDetail.FootballDetail>> {
        Api.instance
        // A null scheduleId still goes into the query map.
        val parmas = mapOf<String, Any?>("scheduleId" to scheduleId, "type" to type)
        // typeOf keeps the full generic type, so each list element is parsed as FootballDetail.
        // The request runs in the caller's scope, and the caller awaits the result.
        return RxHttp.get(url)
            .addAllQuery(parmas)
            .toAwait(
                BaseRxHttp.wrapResponseParser<MutableList<MatchFootBallDetail.FootballDetail>>(
                    typeOf<MutableList<MatchFootBallDetail.FootballDetail>>().javaType
                )
            )
            .async(scope)
    }


    fun getMatchSituation() {
        viewModelScope.launch {
            // Any type other than 1 is handled as basketball.
            if (type == 1) {
                getFootballSituation(this)
            } else {
                getBasketballSituation(this)
            }
        }
    }
}

package com.talreria.common.ui.match.vm

import com.talreria.common.api.Api
import com.talreria.common.im.OnLiveMsgReceive
import com.talreria.common.ui.match.model.BasketballLineUpBean
import com.talreria.common.ui.match.model.MatchBasketballAnalysis
import com.talreria.common.ui.match.model.MatchBasketballRealTimeBoard
import com.talreria.common.ui.match.model.MatchBasketballSituationEntity
import com.talreria.common.ui.match.model.MatchRealTimeScore
import com.talreria.common.ui.match.model.MatchScoreTrendEntity
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.ViewModel
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.toAwaitResponse
import rxhttp.tryAwait

class MatchDetailVM : ViewModel(), OnLiveMsgReceive {
    private var scheduleId: String? = null
    private var currentTextTabIndex = 0

    /**
     * Loads the basketball situation for the current schedule.
     * It starts the detail requests together, gathers their results into one
     * situation entity, publishes it and refreshes the text tab.
     */
    private suspend fun getBasketballSituation(scope: CoroutineScope) {
        val params = mapOf("scheduleId" to scheduleId)
        // Each request first touches the Api singleton.
        Api.instance
        // Each request starts as soon as async(scope) is called. All six are launched before
        // anything is awaited, so they run concurrently.
        val realTimeScore = RxHttp.get("dc-match/sports/basketball/schedule/detail/score")
            .addAllQuery(params)
            .toAwaitResponse<MatchRealTimeScore>()
            .async(scope)
        Api.instance
        val realTimeBoard = RxHttp.get("dc-match/sports/basketball/schedule/detail/stats")
            .addAllQuery(params)
            .toAwaitResponse<MatchBasketballRealTimeBoard>()
            .async(scope)
        Api.instance
        val analysis = RxHttp.get("dc-match/sports/basketball/schedule/detail/team-stats")
            .addAllQuery(params)
            .toAwaitResponse<MatchBasketballAnalysis>()
            .async(scope)
        Api.instance
        val shotPoint = RxHttp.get("dc-match/sports/basketball/schedule/detail/shoot-point")
            .addAllQuery(params)
            .toAwaitResponse<List<List<Any>>>()
            .async(scope)
        Api.instance
        val scoreTrend = RxHttp.get("dc-match/sports/basketball/schedule/detail/trend")
            .addAllQuery(params)
            .toAwaitResponse<MatchScoreTrendEntity>()
            .async(scope)
        Api.instance
        val lineUp = RxHttp.get("dc-match/sports/basketball/schedule/detail/player")
            .addAllQuery(params)
            .toAwaitResponse<BasketballLineUpBean.Data>()
            .async(scope)
        // The text-live request is awaited first. Its parsed result supplies both the text tabs
        // and the score trend.
        val texts = getBasketballTxtLive(scope).tryAwait()
        val (textLive, trend) = parseBasketballTextLive(texts)
        // tryAwait yields null instead of throwing, so one failed request leaves only its own
        // field null.
        val shotPointEntity = parseBasketballShotPoint(shotPoint.tryAwait())
        // The lineup is stored on the shot-point entity rather than on the situation entity.
        shotPointEntity.lineUp = lineUp.tryAwait()
        val basketball = MatchBasketballSituationEntity().also {
            it.match = basketballData.value
            it.realTimeScore = realTimeScore.tryAwait()
            it.realTimeBoard = realTimeBoard.tryAwait()
            it.analysis = analysis.tryAwait()
            it.shotPoint = shotPointEntity
            it.trent = scoreTrend.tryAwait()
            it.scoreTrend = trend
            it.textLive = textLive
        }
        // This is published as a one-element list.
        matchSituationData.value = mutableListOf(basketball)
        matchTextTabData.value = textLive
        // This runs after the new tabs are published, so the kept index is applied to the fresh
        // tab data.
        updateTextsLiveData(currentTextTabIndex)
    }
}

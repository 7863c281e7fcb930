package com.talreria.common.ui.match.vm

import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.talreria.common.api.Api
import com.talreria.common.im.OnLiveMsgReceive
import com.talreria.common.ui.match.model.MatchFootballSituationEntity
import com.talreria.common.ui.match.model.MatchLiveEvent
import com.talreria.common.ui.match.model.MatchLiveTextBean
import com.talreria.common.ui.match.model.MatchScoreBean
import com.talreria.common.ui.match.model.MatchScoreTrendEntity
import com.talreria.common.ui.match.model.MatchTextLiveEntity
import com.talreria.common.utils.ResManager
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.toAwait
import rxhttp.tryAwait

// Members declared in other parts of the class and used here:
//   val matchSituationData: MutableLiveData<List<Any>>
//   val matchTextTabData: MutableLiveData<MatchTextLiveEntity>
//   val matchTextLiveData: MutableLiveData<List<Any>>
//   val footballData: MutableLiveData<MatchFootballEntity>
//   val textLiveTab: String
//   val textEventTab: String
class MatchDetailVM: ViewModel(), OnLiveMsgReceive {
    private var scheduleId: String? = null // 赛程id
    var currentTextTabIndex = 0// 文字直播

    /**
     * 足球内容
     */
    private suspend fun getFootballSituation(scope: CoroutineScope) {
        val params = mapOf(Pair("scheduleId", scheduleId))
        // touch the Api instance before each request
        Api.instance
        // All four requests start before any await, so they run at the same time. tryAwait yields
        // null on failure, and the code replaces that with an empty result.
        val sello = RxHttp.get("dc-match/v2/sports/football/schedule/detail/detail-incidents").addAllQuery(params)
            .toAwait(BaseRxHttp.wrapResponseParser<MutableList<String>>(typeOf<MutableList<String>>().javaType)).async(scope)
        Api.instance
        val tliveSello = RxHttp.get("dc-match/sports/footbal/schedule/detail/tlive").addAllQuery(params)
            .toAwait(BaseRxHttp.wrapResponseParser<MutableList<MatchLiveTextBean.MatchLiveText>>(typeOf<MutableList<MatchLiveTextBean.MatchLiveText>>().javaType)).async(scope)
        Api.instance
        val light = RxHttp.get("dc-match/sports/footbal/schedule/detail/stats").addAllQuery(params)
            .toAwait(BaseRxHttp.wrapResponseParser<MatchScoreBean.MatchScoreInfo>(typeOf<MatchScoreBean.MatchScoreInfo>().javaType)).async(scope)
        Api.instance
        val trent = RxHttp.get("dc-match/sports/footbal/schedule/detail/trend").addAllQuery(params)
            .toAwait(BaseRxHttp.wrapResponseParser<MatchScoreTrendEntity>(typeOf<MatchScoreTrendEntity>().javaType)).async(scope)

        //事件
        val events = sello.tryAwait() ?: arrayListOf()
        val liveEventList = arrayListOf<MatchLiveEvent>()
        val football = footballData.value
        if (football?.intStatusId == 8) {
            liveEventList.add(MatchLiveEvent().apply { itemType = 2 })
        }
        val eventsList = arrayListOf<ResManager.MatchEvent>()

        events.forEach { event ->
            try {
                // A malformed event is skipped and does not abort the rest.
                val eventEntity = JSON.parseObject(event, MatchLiveEvent::class.java)
                eventEntity?.let {
                    liveEventList.add(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The itemType 1 entry closes the list. It is added whenever the status-8 entry or any
        // event is present.
        if (liveEventList.isNotEmpty()) {
            liveEventList.add(MatchLiveEvent().apply { itemType = 1 })
        }
        //列表
        val tliveList = tliveSello.tryAwait() ?: arrayListOf()
        tliveList.forEach { tliveData ->
            val logo = when (tliveData.position) {
                1 -> {
                    football?.homeTeamLogo
                }

                2 -> {

                    football?.awayTeamLogo
                }

                else -> ""
            }
            tliveData.logoUrl = logo
            if (tliveData.matchEvent != null && tliveData.matchEvent?.tagEvent == true) {
                tliveData.matchEvent?.let {
                    it.time = getFootBallTextLiveTime(tliveData.time)
                    // Events are deduplicated by equality, so the same event from several text
                    // rows is listed once.
                    if (!eventsList.contains(it)) {
                        eventsList.add(it)
                    }
                }
            }
        }
        if (eventsList.size > 1) {
            // Events whose time could not be parsed carry -1, so they sort first.
            eventsList.sortBy { it.time }
        }
        val footBallSituationEntity = MatchFootballSituationEntity().apply {
            match = footballData.value
            this.trent = trent.tryAwait()
            liveEvent = eventsList
            scores = light.tryAwait()
        }
        val tlive = MatchTextLiveEntity()
        // Both tabs are added together or not at all, which keeps tab indexes stable.
        if (tliveList.isNotEmpty() || liveEventList.isNotEmpty()) {
            tlive.tabs.add(textLiveTab)
            tlive.textLiveMap[textLiveTab] = tliveList
            tlive.tabs.add(textEventTab)
            tlive.textLiveMap[textEventTab] = liveEventList
        }
        matchSituationData.value = arrayListOf(footBallSituationEntity)
        matchTextTabData.value = tlive
        // The current tab is reapplied so a refresh keeps the user's selection.
        updateTextsLiveData(currentTextTabIndex)
    }
    /**
     * 文字直播切换赋予指定值
     */
    fun updateTextsLiveData(index: Int) {
        matchTextTabData.value?.let {
            currentTextTabIndex = index
            // The index is stored before the lookup. If the tab or its list is absent, the index
            // still changes but the shown list keeps its old value.
            matchTextLiveData.value = it.textLiveMap[it.tabs.getOrNull(index) ?: ""] ?: return
        }
    }
    private fun getFootBallTextLiveTime(time: String?): Float {
        try {
            return if (time.isNullOrEmpty()) {
                -1f
            } else {
                // Stoppage time folds into the fraction, so "45+2'" becomes 45.2 and "90'" becomes
                // 90.0. Null, empty or unparsable input gives -1.
                val arr = time.replace("'", "").split("+")
                if (arr.size > 1) {
                    (arr[0] + "." + arr[1]).toFloat()
                } else {
                    arr[0].toFloat()
                }
            }
        } catch (e: Exception) {
        }
        return -1f
    }
    fun getBasketballTextLiveTime(time: String?): Float {
        try {
            return if (time.isNullOrEmpty()) {
                -1f
            } else if (time.contains(":")) {
                // "mm:ss" turns into total seconds, so "12:30" gives 12*60+30 = 750. A missing
                // part counts as 0.
                time.split(":").run {
                    (this.getOrNull(0)?.toFloat() ?: 0f) * 60 + (this.getOrNull(1)?.toFloat() ?: 0f)
                }
            } else {
                time.toFloat()
            }
        } catch (e: Exception) {
        }
        return -1f
    }
}

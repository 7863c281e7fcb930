/*
 * Loads football or basketball schedule lists from the match service and publishes each result
 * through one of four LiveData fields that the UI observes. Each fetch method launches a coroutine
 * in viewModelScope, so its work is cancelled when the ViewModel is cleared. Each method picks a
 * URL from its type argument, sends a GET request through RxHttp and unwraps the response with the
 * wrapped-response parser. It then posts either a list or an empty list. Grouped responses are
 * flattened into one list in which a title-only entity comes before each day's matches.
 */
package com.talreria.common.ui.match.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talreria.common.api.Api
import com.talreria.common.ui.match.model.MatchEntity
import com.talreria.common.ui.match.model.MatchRecommendEntity
import com.talreria.common.ui.match.model.MatchStarOtherEntity
import com.talreria.common.user.UserConfig
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.utils.javaTypeOf

class MatchListDataVM : ViewModel() {
    val matchAllData by lazy { MutableLiveData<List<MatchEntity>>() }
    val matchRecommendData by lazy { MutableLiveData<List<MatchEntity>>() }
    /**
     * Shared by fetchOtherData and the two-argument fetchStarData, so whichever of their requests
     * finishes last sets the value observers see.
     */
    val matchOtherData by lazy { MutableLiveData<List<MatchEntity>>() }
    val matchStarData by lazy { MutableLiveData<List<MatchEntity>>() }

    /**
     * 获取足球/篮球所有赛程match
     */
    fun fetchAllData(type: Int) {
        viewModelScope.launch {
            // Type 1 selects football; any other value, including 0, selects basketball.
            val url = if (type == 1)
                "dc-match/sports/schedule/v2/football-all"
            else "dc-match/sports/schedule/v2/basketball-all"
            Api.instance
            val list = RxHttp.get(url)
                .toAwait<MutableList<MatchEntity>>(BaseRxHttp.wrapResponseParser(javaTypeOf<MutableList<MatchEntity>>()))
                .async(this).tryAwait()
            // tryAwait yields null when the request fails, so a failure still posts an empty list
            // rather than leaving the previous value.
            matchAllData.value = list ?: arrayListOf()
        }
    }

    /**
     * 获取足球/篮球预约数据
     */
    fun fetchStarData(type: Int) {
        // When logged out, no request is made and the empty list is posted synchronously on the
        // calling thread.
        if (!UserConfig.getInstance().isLogin()) {
            matchStarData.value = arrayListOf()
            return
        }
        viewModelScope.launch {
            val url =
                if (type == 1) "dc-match/u8/schedule/football-appointment-ing"
                else "dc-match/u8/schedule/basketball-appointment-ing"
            Api.instance
            // Both requests are started with async before either is awaited, so they run
            // concurrently and the total wait is roughly the slower one.
            val ongoingAsync = RxHttp.get(url)
                .toAwait<MutableList<MatchEntity>>(BaseRxHttp.wrapResponseParser(javaTypeOf<MutableList<MatchEntity>>()))
                .async(this)
            val daysUrl =
                if (type == 1) "dc-match/u8/schedule/football-appointment"
                else "dc-match/u8/schedule/basketball-appointment"
            Api.instance
            val daysAsync = RxHttp.get(daysUrl)
                .toAwait<MutableList<MatchStarOtherEntity.Data>>(BaseRxHttp.wrapResponseParser(javaTypeOf<MutableList<MatchStarOtherEntity.Data>>()))
                .async(this)
            val listData = mutableListOf<MatchEntity>()
            // Ongoing matches always come first, followed by the day groups; if either request
            // fails, only its part is missing from the list.
            ongoingAsync.tryAwait()?.let { listData.addAll(it) }
            daysAsync.tryAwait()?.let {
                for (item in it) {
                    // Days with a null or empty schedule list are skipped, so a header is never
                    // added without matches under it.
                    if (!item.sportsComunityScheduleDetailDtos.isNullOrEmpty()) {
                        // The header is a fresh MatchEntity whose only assigned field is
                        // itemTitle, for example date "X" and week "Y" give "X Y".
                        MatchEntity().let { entity ->
                            entity.itemTitle =
                                StringBuilder().append(item.dateStrFormat).append(" ")
                                    .append(item.weekStrFormat).toString()
                            listData.add(entity)
                        }
                        listData.addAll(item.sportsComunityScheduleDetailDtos)
                    }
                }
            }
            matchStarData.value = listData
        }
    }


    /**
     * 获取足球/篮球推荐赛程match
     */
    fun fetchRecommendData(type: Int) {
        viewModelScope.launch {
            val url = if (type == 1)
                "dc-match/sports/schedule/recommend/football/schedule"
            else "dc-match/sports/schedule/recommend/basketball/schedule"
            Api.instance
            val list = RxHttp.get(url)
                .toAwait<MutableList<MatchRecommendEntity>>(BaseRxHttp.wrapResponseParser(javaTypeOf<MutableList<MatchRecommendEntity>>()))
                .async(this).tryAwait() ?: arrayListOf()
            val listData = mutableListOf<MatchEntity>()
            list.forEach {
                if (!it.schedules.isNullOrEmpty()) {
                    MatchEntity().run {
                        // Date and week are joined with no separator here, so "X" and "Y" give
                        // "XY", unlike the spaced title in fetchStarData.
                        this.itemTitle = it.dateStrFormat + it.weekStrFormat
                        listData.add(this)
                    }
                    listData.addAll(it.schedules)
                }
            }
            matchRecommendData.value = listData
        }
    }


    /**
     * 获取其他赛程match
     */
    fun fetchOtherData(
        startTime: Long,
        endTime: Long,
        status: String,
        type: Int,
        competitionIds: List<String>
    ) {
        viewModelScope.launch {
            val url =
                if (type == 1)
                    "dc-match/sports/schedule/football"
                else "dc-match/sports/schedule/basketball"
            Api.instance
            // Pairs are kept in a list instead of a map so that "competitionIds" can appear once
            // per id as a repeated query key.
            val params = arrayListOf<Pair<String, Any?>>()
            params.add("startTime" to startTime)
            params.add("endTime" to endTime)
            params.add("status" to status)
            competitionIds.forEach {
                params.add("competitionIds" to it)
            }
            RxHttp.get(url)
                .apply { params.forEach { if (it.second is MutableList<*>) addAllQuery(it.first, it.second as MutableList<*>) else addQuery(it.first, it.second) } }
                .toAwait<MutableList<MatchEntity>>(BaseRxHttp.wrapResponseParser(javaTypeOf<MutableList<MatchEntity>>()))
                .awaitResult()
                .onSuccess {
                    matchOtherData.value = it
                }.onFailure {
                    matchOtherData.value = arrayListOf()
                }
        }
    }

    /**
     * 获取预约
     */
    fun fetchStarData(date: String, type: Int) {
        viewModelScope.launch {
            val url = if (type == 1)
                "dc-match/sports/schedule/football/appointment/daily"
            else "dc-match/sports/schedule/basketball/appointment/daily"
            Api.instance
            val list = RxHttp.get(url)
                .addAllQuery(mapOf("date" to date))
                .toAwait<MutableList<MatchEntity>>(BaseRxHttp.wrapResponseParser(javaTypeOf<MutableList<MatchEntity>>()))
                .async(this).tryAwait() ?: arrayListOf()

            // Writes the same LiveData as fetchOtherData, so observers of that list also receive
            // this daily appointment result.
            matchOtherData.value = list
        }
    }
}

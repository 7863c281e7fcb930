/*
 * Drives a two-step flow for publishing a red-list scheme: it loads match odds for a play type,
 * lets the page pick matches, checks the selection with the server and then publishes it. Odds for
 * most lottery types arrive as one flat list in matchOddsData. For rj and sfc, which share the
 * rjsfc endpoint, the odds are grouped by issue, and getMatchOdds(issue, playType) later serves
 * the chosen issue. checkSchemeParams builds the request map and stores it in schemeParamsData,
 * where it can be passed to releaseScheme. The busy flags and matchOddsPlayType are only read and
 * written from viewModelScope, which runs on the main thread.
 */
package com.talreria.common.ui.redlist.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.api.Api
import com.talreria.common.ui.redlist.model.RedListMatchOddsBean
import com.talreria.common.ui.redlist.model.RedListMatchOddsData
import com.talreria.common.ui.redlist.model.RedListMatchOddsRjSfc
import com.talreria.common.ui.redlist.model.RedListMatchPlayType
import com.talreria.common.ui.redlist.model.RedListSchemePriceConfig
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.awaitResult
import rxhttp.toAwaitResponse
import rxhttp.tryAwait

/**
 * 红单发单的 ViewModel，向页面提供相关数据。
 */
class RedListSchemeReleaseVM : ViewModel() {

    // 下注的比赛参数
    val schemeParamsData by lazy { MutableLiveData<Map<String, Any>>() }

    // 正在检验参数 ing
    private var checkParamIng = false

    // 校验比赛参数是否可以发单
    val schemeCheckData by lazy { MutableLiveData<Boolean>() }

    // 切换发单过程的页面
    val releaseStepData by lazy { MutableLiveData<Int>() }

    // 发单结果回调
    val schemeReleaseData by lazy { MutableLiveData<Boolean>() }

    // 获取的比赛数据列表
    private var matchOddsDatIng = false
    /**
     * Holds the key of the most recently requested load. A finishing load compares its own key
     * with this value to tell whether a newer play type has replaced it.
     */
    private var matchOddsPlayType: String? = null
    /**
     * Each match here carries order, a running index across all groups; num, its 1-based position
     * within its group; and isEnd, which is set on the last match of each group.
     */
    val matchOddsData by lazy { MutableLiveData<List<RedListMatchOddsBean.RedListMatchOdds>>() }
    /**
     * Holds either an empty list or a single-element list holding the chosen issue's group.
     */
    val matchOddsRjSfcData by lazy { MutableLiveData<List<RedListMatchOddsRjSfc>>() }
    /**
     * Issues in server order. If an issue string appears twice, it is listed twice, while
     * issueMatchData keeps only the later group for it.
     */
    val issueData by lazy { MutableLiveData<List<String>>() }
    /**
     * Maps each issue to its group. It is filled only by the rjsfc branch of
     * getMatchOdds(playType).
     */
    val issueMatchData by lazy { MutableLiveData<Map<String, RedListMatchOddsRjSfc>>() }

    // 发单自定义费用配置
    val schemePriceData by lazy { MutableLiveData<List<RedListSchemePriceConfig>>() }

    /**
     * 获取比赛数据。
     * @param playType 当前玩法
     */
    fun getMatchOdds(issue: String, playType: RedListMatchPlayType) {
        // This only has data after an rjsfc load has filled issueMatchData. While the map is null
        // or empty, an empty list is published instead.
        viewModelScope.launch {
            if (issueMatchData.value.isNullOrEmpty()) {
                matchOddsRjSfcData.value = arrayListOf()
                return@launch
            }
            // An issue missing from the map writes nothing, so matchOddsRjSfcData keeps its
            // previous value.
            issueMatchData.value?.get(issue)?.let { item ->
                matchOddsRjSfcData.value = mutableListOf(item.clone()
                    .apply {
                        // The matches of the chosen issue are tagged with the current lotteryType,
                        // rj or sfc, because both types share the same rjsfc data.
                        matcheList?.forEach {
                            it.lotteryType = playType.lotteryType
                        }
                    })
            }
        }
    }

    /**
     * Returns 0 when the issue is unknown or the map has not been loaded yet.
     */
    fun getRjSfcEndTime(issue: String): Long {
        return issueMatchData.value?.get(issue)?.endTime ?: 0
    }

    fun getMatchOdds(playType: RedListMatchPlayType) {
        // Drops repeat calls for the same play type while its load is running; a load superseded by
        // another play type writes nothing, and the latest load resets the flag once its LiveData is written.
        // playType is one shared instance changed in place, so its values are compared.
        val key = playType.lotteryType + playType.urlPlayType
        if (matchOddsDatIng && matchOddsPlayType == key) return
        matchOddsDatIng = true
        matchOddsPlayType = key
        viewModelScope.launch {
            // rj and sfc take the grouped rjsfc branch. Every other type fetches by lotteryType
            // followed by urlPlayType.
            if (getLotteryTypeUrl(playType.lotteryType) != "rjsfc") {
                Api.instance
                val list: List<RedListMatchOddsBean.RedListMatchOdds> =
                    RxHttp.get("dc-lottery/v2/redlist/scheme/match/odds/${playType.lotteryType}${playType.urlPlayType}")
                        .toAwaitResponse<MutableList<RedListMatchOddsBean.RedListMatchOdds>>()
                        .async(this)
                        .tryAwait() ?: arrayListOf()
                if (matchOddsPlayType != key) return@launch
                // Example: groups of 3 and 2 matches get order 0 to 4 and num 1, 2, 3, 1, 2. isEnd
                // is set on the third and fifth matches.
                var order = 0
                list.forEach { item ->
                    item.matchOddsList?.forEachIndexed { index, matchOdds ->
                        matchOdds.order = order
                        matchOdds.num = index + 1
                        updateMatchOddsConfig(playType, matchOdds)
                        order++
                    }
                    item.matchOddsList?.lastOrNull()?.isEnd = true
                }
                // The LiveData is written before the flag is cleared. A repeat request for the
                // same key is therefore ignored until observers hold the result.
                matchOddsData.value = list
                matchOddsDatIng = false
            } else {
                Api.instance
                val list: List<RedListMatchOddsRjSfc> =
                    RxHttp.get("dc-lottery/v2/redlist/scheme/match/odds/rjsfc")
                        .toAwaitResponse<MutableList<RedListMatchOddsRjSfc>>()
                        .async(this)
                        .tryAwait() ?: arrayListOf()
                // A superseded load returns here without touching any LiveData or the busy flag.
                if (matchOddsPlayType != key) return@launch
                var order = 0
                val map = mutableMapOf<String, RedListMatchOddsRjSfc>()
                val issues = arrayListOf<String>()
                list.forEach { item ->
                    item.matcheList?.forEachIndexed { index, matchOdds ->
                        matchOdds.order = order
                        matchOdds.num = index + 1
                        updateMatchOddsConfig(playType, matchOdds)
                        order++
                    }
                    item.matcheList?.lastOrNull()?.isEnd = true
                    issues.add(item.issue)
                    map[item.issue] = item
                }
                // With no issues, only matchOddsRjSfcData is cleared. issueMatchData and issueData
                // keep the values from an earlier load.
                if (issues.isEmpty()) {
                    matchOddsRjSfcData.value = arrayListOf()
                    matchOddsDatIng = false
                    return@launch
                }
                // The map is set synchronously before issueData is posted. Observers of issueData
                // that call getMatchOdds(issue, playType) therefore find the map already filled.
                issueMatchData.value = map
                issueData.postValue(issues)
                matchOddsDatIng = false
            }
        }
    }

    /**
     * 更新比赛赔率配置。
     * @param playType 当前玩法
     * @param matchOdds 比赛数据
     */
    private fun updateMatchOddsConfig(
        playType: RedListMatchPlayType,
        matchOdds: RedListMatchOddsData
    ) {
        // Each match is stamped with the current playType and lotteryType before it is published.
        // The when block below only evaluates the listed odds properties and discards the results.
        // Lottery types not listed perform no reads.
        matchOdds.playType = playType.playType
        matchOdds.lotteryType = playType.lotteryType
        // 仅读取当前彩种对应的赔率列表，不做修改
        when (playType.lotteryType) {
            "rj" -> {
                matchOdds.rateSpfOdds
            }
            "sfc" -> {
                matchOdds.rateSpfOdds
            }
            "bdzq" -> {
                matchOdds.rateSpfOdds
                matchOdds.rateSfOdds
            }
            "jclq" -> {
                matchOdds.rateSfOdds
                matchOdds.rateRfOdds
                matchOdds.rateDxfOdds
            }
            "jczq" -> {
                matchOdds.rateSpfOdds
                matchOdds.rateRqOdds
                matchOdds.rateBqcOdds
                matchOdds.rateJqOdds
                matchOdds.rateBfOdds
            }
        }
    }

    /**
     * 校验红单发单参数。
     * @param expertId 专家 id
     * @param playType 当前玩法
     * @param data 选中的比赛数据
     */
    fun checkSchemeParams(
        expertId: String,
        playType: RedListMatchPlayType,
        data: List<RedListMatchOddsData>?
    ) {
        // An empty or null selection clears the busy flag and returns without sending a request or
        // updating any LiveData.
        if (data.isNullOrEmpty()) {
            checkParamIng = false
            return
        }
        // A second call made while a check is running is dropped, not queued.
        if (checkParamIng) return
        checkParamIng = true
        viewModelScope.launch {
            // The map is built once before the request. The map that passed the check is therefore
            // exactly the one stored for publishing.
            val paramsData = buildSchemeParamsData(expertId, playType, data)
            Api.instance
            RxHttp.postJson("dc-lottery/v2/redlist/scheme/check/param/${getLotteryTypeUrl(playType.lotteryType)}")
                .addAll(paramsData)
                .toAwaitResponse<String>()
                .awaitResult()
                .onSuccess {
                    // Only a successful check stores the params, sets schemeCheckData to true and
                    // moves to step 1. A failure only shows the message, and schemeCheckData is
                    // not set to false.
                    schemeParamsData.value = paramsData
                    schemeCheckData.value = true
                    onNextStep()
                }
                .onFailure {
                    ToastUtils.showShort(it.message)
                }
            // Runs after both outcomes, so a failed check can be retried.
            checkParamIng = false
        }
    }

    /**
     * 转换大盘彩种对应的 url。
     * @param lotteryType 大盘彩种
     */
    fun getLotteryTypeUrl(lotteryType: String): String {
        // Example: "rj" and "sfc" both become "rjsfc", while "jczq" is returned unchanged.
        return if (lotteryType == "rj" || lotteryType == "sfc") {
            "rjsfc"
        } else {
            lotteryType
        }
    }

    /**
     * 组装发单参数。
     * @param expertId 专家 id
     * @param playType 玩法对象
     * @param matchOddsData 比赛数据
     */
    private fun buildSchemeParamsData(
        expertId: String,
        playType: RedListMatchPlayType,
        matchOddsData: List<RedListMatchOddsData>
    ): Map<String, Any> {
        // The sell stop time is the matchTime of the last element, so the order of the list
        // matters. The list must be non-empty, which checkSchemeParams ensures.
        val lastMatchTime = matchOddsData[matchOddsData.size - 1].matchTime
        val params = mutableMapOf<String, Any>()
        params["expertId"] = expertId
        // passType is sent only for jclq. The cast throws if passType is null or not a String, and
        // the same holds for lotteryType below.
        if ("jclq" == playType.lotteryType) params["passType"] =
            playType.passType as String
        params["sellStopTime"] = lastMatchTime
        params["lotteryType"] = playType.lotteryType as String
        val items = mutableListOf<Map<String, Any>>()
        matchOddsData.forEach { item ->
            val map = mutableMapOf<String, Any>()
            // Concatenates the two values as text. Example: matchWeekDay 3 and matchDayCode "001"
            // give "3001".
            map["issueNum"] = item.matchWeekDay.toString() + item.matchDayCode
            map["matchId"] = item.matchId
            when (playType.lotteryType) {
                "rj" -> {
                    map["id"] = item.id
                    map["issue"] = playType.issue
                    map["spfOdds"] = item.spfOdds
                    map["spfSelect"] = item.rateSelectSpf
                }
                "sfc" -> {
                    map["id"] = item.id
                    map["issue"] = playType.issue
                    map["spfOdds"] = item.spfOdds
                    map["spfSelect"] = item.rateSelectSpf
                }
                "bdzq" -> {
                    map["sfRqNum"] = item.sfRqNum
                    map["sfOdds"] = item.sfOdds
                    map["sfSelect"] = item.rateSelectSf
                    map["spfRqNum"] = item.spfRqNum
                    map["spfOdds"] = item.spfOdds
                    map["spfSelect"] = item.rateSelectSpf
                    // The top-level playType is decided by the first bdzq match alone: "bdzq_sf"
                    // if its rateSelectSf contains 1, otherwise "bdzq_spf". Later matches do not
                    // change it.
                    if (!params.containsKey("playType"))
                        params["playType"] = if (item.rateSelectSf.contains(1)) {
                            "bdzq_sf"
                        } else {
                            "bdzq_spf"
                        }
                }
                "jclq" -> {
                    map["dxfNum"] = item.dxfNum
                    map["dxfOdds"] = item.dxfOdds
                    map["dxfSelect"] = item.rateSelectDxf
                    map["dxfdUpDown"] = item.dxfdUpDown
                    map["dxffUpDown"] = item.dxffUpDown
                    map["dxfxUpDown"] = item.dxfxUpDown
                    map["rfNum"] = item.rfNum
                    map["rfOdds"] = item.rfOdds
                    map["rfSelect"] = item.rateSelectRf
                    map["rfsUpDown"] = item.rfsUpDown
                    map["rffUpDown"] = item.rffUpDown
                    map["sfOdds"] = item.sfOdds
                    map["sfSelect"] = item.rateSelectSf
                    map["sfsUpDown"] = item.sfsUpDown
                    map["sffUpDown"] = item.sffUpDown
                }
                "jczq" -> {
                    map["rqNum"] = item.rqNum
                    map["rqOdds"] = item.rqOdds
                    map["rqSelect"] = item.rateSelectRq
                    map["spfOdds"] = item.spfOdds
                    map["spfSelect"] = item.rateSelectSpf
                    map["bfOdds"] = item.bfOdds
                    map["bfSelect"] = item.rateSelectBf
                    map["bqcOdds"] = item.bqcOdds
                    map["bqcSelect"] = item.rateSelectBqc
                    map["jqOdds"] = item.jqOdds
                    map["jqSelect"] = item.rateSelectJq
                    // Each jczq match gets its own playType by priority: rq, then spf, bf, bqc. A
                    // match with no 1 in any of those selections falls back to "jq".
                    map["playType"] = if (item.rateSelectRq.contains(1)) {
                        "rq"
                    } else if (item.rateSelectSpf.contains(1)) {
                        "spf"
                    } else if (item.rateSelectBf.contains(1)) {
                        "bf"
                    } else if (item.rateSelectBqc.contains(1)) {
                        "bqc"
                    } else {
                        "jq"
                    }
                }
            }
            items.add(map)
        }
        // The per-match list is stored under the key named by dataType. The cast throws if
        // dataType is null.
        params[playType.dataType as String] = items
        return params
    }

    /**
     * 发单。
     * @param map 组装好的参数
     * @param lotteryType 大盘彩种
     */
    fun releaseScheme(map: Map<String, Any>, lotteryType: String) {
        // This sends the map unchanged, so the caller is expected to pass the params stored by a
        // successful check.
        viewModelScope.launch {
            Api.instance
            RxHttp.postJson("dc-lottery/v2/redlist/scheme/${getLotteryTypeUrl(lotteryType)}")
                .addAll(map)
                .toAwaitResponse<Boolean>()
                .awaitResult()
                .onSuccess {
                    // Any successful response sets true, whatever Boolean the server returned.
                    schemeReleaseData.value = true
                }
                .onFailure {
                    // On failure, false is published first and then the message is shown.
                    schemeReleaseData.value = false
                    ToastUtils.showShort(it.message)
                }
        }
    }

    /**
     * 获取发单自定义费用配置。
     * @param oddsData 比赛数据
     * @param matchType 大彩种
     */
    fun getSchemePriceConfig(oddsData: List<RedListMatchOddsData>?, matchType: String) {
        // A null list returns without a request, so schemePriceData keeps its old value.
        if (oddsData == null) return
        viewModelScope.launch {
            Api.instance
            val query = mutableMapOf<String, Any>()
            query["matchType"] = matchType
            // Example: compIds 12 and 34 are sent as "12,34".
            query["compIdList"] = oddsData.joinToString(",") {
                it.compId
            }
            val list: List<RedListSchemePriceConfig>? =
                RxHttp.get("dc-lottery/redlist/scheme/price/config/v2")
                    .addAllQuery(query)
                    .toAwaitResponse<MutableList<RedListSchemePriceConfig>>()
                    .async(this)
                    .tryAwait()
            // A failed or null response becomes an empty list, so each call that gets this far
            // publishes a value.
            schemePriceData.value = list ?: arrayListOf()
        }
    }

    /**
     * 上一页。
     */
    fun onPreviousStep() {
        // Step 0 is the match-selection page that the flow returns to.
        releaseStepData.value = 0
    }

    /**
     * 下一页。
     */
    fun onNextStep() {
        // Step 1 is the page after a successful check, which checkSchemeParams reaches by calling
        // this method.
        releaseStepData.value = 1
    }
}

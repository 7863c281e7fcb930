/*
 * Holds the data behind a World Cup detail screen: a standings list and a match schedule, each
 * loaded over HTTP in viewModelScope and published through LiveData. getPointData and getMatchData
 * each build a flat list that mixes header strings with data rows. getMatchData also fills filter
 * with stage labels. The prev, next and group methods then move currentIndex through filter and
 * look up the matching header in wordCupMatchData, so getMatchData must finish before they find
 * anything.
 */
package com.talreria.common.ui.match.worldcup.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talreria.common.api.Api
import com.talreria.common.ui.match.worldcup.model.WordCupMatchGroupEntity
import com.talreria.common.ui.match.worldcup.model.WordCupPointScoreEntity
import com.talreria.common.ui.match.worldcup.model.WordCupStageEntity
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.toAwait
import rxhttp.tryAwait

class WordCupDetailVM : ViewModel() {

    /**
     * Holds the Float 1f first, then for each group a header string, its score rows and an Int 0.
     */
    val wordCupPointData by lazy { MutableLiveData<List<Any>>() }

    val wordCupMatchData by lazy { MutableLiveData<List<Any>>() }

    //=字符串比如A组、淘汰赛、1/16决赛
    val wordCupStageGroupData by lazy { MutableLiveData<String>() }

    val wordCupStageData by lazy { MutableLiveData<List<WordCupStageEntity>>() }

    /**
     * Stage labels in schedule order, rebuilt on each getMatchData call; currentIndex points into
     * this list.
     */
    val filter = mutableListOf<String>()

    /**
     * index is the header's position in wordCupMatchData, or -1 when it is not found or the move
     * hits an end.
     */
    class FilterResult(val index: Int, val isFirst: Boolean, val isLast: Boolean)

    private var currentIndex = 0

    fun getPointData() {
        viewModelScope.launch {
            Api.getInstance()
            val schedule = RxHttp.get("dc-match/sports/special/2026-world-cup/integral-list")
                .toAwait<WordCupPointScoreEntity>()
                .async(this)
            val scoreEntity = schedule.tryAwait()
            val list = mutableListOf<Any>()
            // Added even when the request fails, so the list is never empty.
            list.add(1f)
            scoreEntity?.groups?.forEach {
                list.add(it.groupName + "组")
                it.sportsSeasonDetailTables?.forEach { score ->
                    score.promotion = getPromotion(scoreEntity.promotions, score.promotionId)
                }
                list.addAll(it.sportsSeasonDetailTables ?: emptyList())
                list.add(0) //添加0用于做分割线
            }
            wordCupPointData.value = list
        }
    }

    /**
     * Linear scan that returns the first promotion whose id equals promotionId, or null if none
     * does.
     */
    private fun getPromotion(
        promotions: List<WordCupPointScoreEntity.WordCupPromotion>,
        promotionId: String
    ): WordCupPointScoreEntity.WordCupPromotion? {
        promotions.forEach {
            if (it.id == promotionId) return it
        }
        return null
    }

    /**
     * 赛程
     */
    fun getMatchData() {
        viewModelScope.launch {
            Api.getInstance()
            val stageList = RxHttp.get("dc-match/sports/special/2026-world-cup/season-stage-list")
                .toAwait<List<WordCupStageEntity>>()
                .async(this)
            // A failed request yields an empty list, so filter stays empty and the shown group
            // becomes "".
            val stageData = stageList.tryAwait() ?: mutableListOf()
            filter.clear()
            currentIndex = 0
            stageData.forEach {
                // A stage with rounds gets one label per rounds entry, as nameZh, a space, then
                // the entry.
                if (it.roundCount > 0) {
                    it.rounds.forEach { round ->
                        filter.add(it.nameZh + " " + round)
                    }
                } else {
                    filter.add(it.nameZh)
                }
            }
            wordCupStageData.value = stageData
            wordCupStageGroupData.value = filter.firstOrNull() ?: ""

            // Runs after the stage data is published, in the same coroutine, so the schedule
            // request starts only when the stage list has arrived.
            Api.getInstance()
            val schedule = RxHttp.get("dc-match/sports/special/2026-world-cup/schedule-stage-list")
                .toAwait<List<WordCupMatchGroupEntity>>()
                .async(this)
            val matchData = schedule.tryAwait()
            wordCupMatchData.value = buildMatchData(matchData)
        }
    }

    private fun buildMatchData(matchData: List<WordCupMatchGroupEntity>?): MutableList<Any> {
        val result = mutableListOf<Any>()
        matchData?.forEach {
            // For example, roundNum 3 gives "stageName 第3轮", and roundNum 0 gives stageName alone;
            // a null stageName becomes "".
            val round = if (it.roundNum > 0) " 第${it.roundNum}轮" else ""
            result.add("${it.stageName ?: ""}${round}")
            result.addAll(it.list ?: emptyList())
        }
        return result
    }

    fun preGroupMatch(): FilterResult {
        // At the first label, currentIndex is clamped to 0 and the shown group is left as it is.
        if (currentIndex <= 0) {
            currentIndex = 0
            return buildFilterResult(-1)
        }
        currentIndex--
        val filterGroup = filter.getOrNull(currentIndex) ?: ""
        wordCupStageGroupData.value = filterGroup
        // Found only when the label equals a header string from buildMatchData exactly.
        val index = wordCupMatchData.value?.indexOf(filterGroup) ?: -1
        return buildFilterResult(index)
    }

    fun nextGroupMatch(): FilterResult {
        // With an empty filter, filter.size - 1 is -1, so currentIndex becomes -1 and both isFirst
        // and isLast come back true.
        if (currentIndex >= filter.size - 1) {
            currentIndex = filter.size - 1
            return buildFilterResult(-1)
        }
        currentIndex++
        val filterGroup = filter.getOrNull(currentIndex) ?: ""
        wordCupStageGroupData.value = filterGroup
        val index = wordCupMatchData.value?.indexOf(filterGroup) ?: -1
        return buildFilterResult(index)
    }

    fun groupMatch(filterGroup: String): FilterResult {
        wordCupStageGroupData.value = filterGroup
        // An unknown label sets currentIndex to -1, which later reads as the first position.
        currentIndex = filter.indexOf(filterGroup)
        val index = wordCupMatchData.value?.indexOf(filterGroup) ?: -1
        return buildFilterResult(index)
    }

    private fun buildFilterResult(index: Int): FilterResult {
        // For example, with 3 labels and currentIndex 2, isFirst is false and isLast is true.
        return FilterResult(index, currentIndex <= 0, currentIndex >= filter.size - 1)
    }

}

package com.talreria.common.ui.match.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talreria.common.im.OnLiveMsgReceive
import com.talreria.common.ui.match.model.MatchAiModelInfoEntity
import com.talreria.common.ui.match.model.MatchBasketballEntity
import com.talreria.common.ui.match.model.MatchDetailPageConfig
import com.talreria.common.ui.match.model.MatchIntelligenceBean
import kotlinx.coroutines.launch
import rxhttp.tryAwait

class MatchDetailVM : ViewModel(), OnLiveMsgReceive {

    // Starts all basketball page requests at once, then awaits them and publishes the results.
    private fun getBasketballData(id: String, keyIndex: String, type: Int) {
        viewModelScope.launch {
            // All six requests are started before any is awaited, so they run concurrently;
            // awaiting each one right after starting it would run them one after another.
            val deferred1 = getBasketballDetail(id, this)
            val deferred2 = getMatchAiModel(this)
            val deferred3 = getAiQuotaConfig(this)
            val deferred4 = getLiveRooms(id, type, this)
            val deferred5 = getBasketballIntelligence(id, this)
            val deferred6 = getRecommendScheme(1, this)

            // tryAwait yields null when a request fails, so each result falls back to an empty
            // default and one failed request never blocks the page.
            val liveRooms = deferred4.tryAwait() ?: arrayListOf()
            val detailEntity = deferred1.tryAwait()?:MatchBasketballEntity()
            detailEntity.liveRooms = liveRooms
            setChatId(detailEntity.scheduleChatRoomId ?: "")
            val intelligence = deferred5.tryAwait()?: MatchIntelligenceBean.Data()
            // getRecommendScheme may return no deferred, which leaves the scheme result null.
            val schemes = buildMatchSchemes(deferred6?.tryAwait())
            // Only the last quota entry is used.
            val aiModelInfoEntity = buildAiMatchModel(deferred2.tryAwait(), deferred3.tryAwait()?.lastOrNull())

            val hasLiveData = liveRooms.isNotEmpty()
            val hasIntelligenceData = hasIntelligence(aiModelInfoEntity, intelligence)
            // Schemes count as present when the list is empty but an expert distribution exists.
            val hasSchemeData = schemes.list.isNotEmpty() || aiModelInfoEntity.expertDistribution != null

            pageEntries[0].run {
                this.type = type
                scheduleId = id
                data = detailEntity
            }

            pageEntries[1].run {
                this.type = type
                scheduleId = id
                // Requires this entry's data to already be a MatchDetailPageConfig, or the cast
                // throws.
                data = (data as MatchDetailPageConfig).apply {
                    dataReady = true
                    hasIntelligence = hasIntelligenceData
                    hasLiveRoom = hasLiveData
                    hasSchemes = hasSchemeData
                    hasModel = aiModelInfoEntity.aiModels.isNotEmpty()
                    this.keyIndex = keyIndex
                    data = detailEntity
                }
            }

            matchAiModelData.value = aiModelInfoEntity
            matchLiveRoomsData.value = liveRooms
            basketballData.value = detailEntity
            matchIntelligenceData.value = intelligence
            matchSchemeData.value = schemes
            matchPageDetailData.postValue(pageEntries)
            // Runs after setChatId, so the chat id is already set.
            enterImRoom()
        }
    }

    private fun hasIntelligence(matchAiData: MatchAiModelInfoEntity, intelligence: MatchIntelligenceBean.Data): Boolean {
        return matchAiData.internalRefer?.internalReferItems?.isNotEmpty() == true
                || intelligence.goodHomeIntelligence?.isNotEmpty() == true
                || intelligence.goodAwayIntelligence?.isNotEmpty() == true
                || intelligence.badHomeIntelligence?.isNotEmpty() == true
                || intelligence.badAwayIntelligence?.isNotEmpty() == true
    }
}

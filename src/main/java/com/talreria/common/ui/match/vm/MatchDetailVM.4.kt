package com.talreria.common.ui.match.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talreria.common.im.LIMKit
import com.talreria.common.im.OnLiveMsgReceive
import com.talreria.common.ui.match.model.MatchDetailPageConfig
import com.talreria.common.ui.match.model.MatchFootballEntity
import com.talreria.common.ui.match.model.MatchIntelligenceBean
import kotlinx.coroutines.launch
import rxhttp.tryAwait

class MatchDetailVM : ViewModel(),OnLiveMsgReceive {
    private var chatId: String = ""

    // Loads the football page: starts the detail, AI model, quota, live room, intelligence
    // and scheme requests, awaits them in turn, fills the page entries and publishes the results.
    private fun getFootballData(id: String, keyMatchFlag: String, source: Int) {
        // Every request is started before the first await, so they run together and the total wait
        // is about the slowest one.
        viewModelScope.launch {
            val async = getFootballDetail(id, this)
            val aiModelAsync = getMatchAiModel(this)
            val quotaAsync = getAiQuotaConfig(this)
            val liveAsync = getLiveRooms(id, source, this)
            val intelligenceData = getFootballIntelligence(id, this)
            val schemeAsync = getRecommendScheme(1, this)
            // A failed request yields null, so each result falls back to an empty value and the
            // page still builds.
            val liveRooms = liveAsync.tryAwait() ?: arrayListOf()
            val futureData = async.tryAwait() ?: MatchFootballEntity()
            futureData.liveRooms = liveRooms
            // The chat id must be set here, before enterImRoom below reads it; a missing room id
            // leaves it empty.
            setChatId(futureData.scheduleChatRoomId ?: "")
            val intelligence = intelligenceData.tryAwait() ?: MatchIntelligenceBean.Data()
            // The scheme request may not be started at all, giving null scheme data.
            val schemeData = schemeAsync?.tryAwait()
            val matchSchemes = buildMatchSchemes(schemeData)
            val aiModelData = aiModelAsync.tryAwait()
            val quotaData = quotaAsync.tryAwait()
            // Only the last quota entry is used.
            val aiModels = buildAiMatchModel(aiModelData, quotaData?.lastOrNull())
            val hasLiveEvent = liveRooms.isNotEmpty()
            val hasIntelligence = hasIntelligence(aiModels, intelligence)
            val hasSchemes = matchSchemes.list.isNotEmpty() || aiModels.expertDistribution != null

            getPageEntries()[0].run {
                type = source
                scheduleId = id
                data = futureData
            }
            getPageEntries()[1].run {
                type = source
                scheduleId = id
                // The cast throws if entry 1 does not already hold a MatchDetailPageConfig; its
                // existing config is updated in place.
                data = (data as MatchDetailPageConfig).apply {
                    dataReady = true
                    this.hasIntelligence = hasIntelligence //是否展示情报
                    this.hasLiveRoom = hasLiveEvent //有直播房间才显示
                    this.hasSchemes = hasSchemes //有方案或专家分布才显示
                    this.hasModel = aiModels.aiModels.isNotEmpty() //有模型才显示 否则隐藏
                    this.keyIndex = keyMatchFlag //关键指数
                    this.data = futureData
                }
            }

            getMatchAiModelData().value = aiModels //模型指数

            getMatchLiveRoomsData().value = liveRooms

            getFootballData().value = futureData

            getMatchIntelligenceData().value = intelligence //情报的

            getMatchSchemeData().value = matchSchemes
            getMatchPageDetailData().postValue(getPageEntries())
            enterImRoom()
        }
    }

    private fun enterImRoom() {
       LIMKit.getInstance().enterChatRoomEx(chatId, EnterImRoomCall())
    }

}

/*
 * Fetches the red-packet-rain activity for a match inside viewModelScope and publishes the parsed
 * entity through redPacketRainData, which callers observe after calling getActiveDetail.
 */
package com.talreria.common.ui.match.active.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talreria.common.api.Api
import com.talreria.common.ui.match.active.model.RedPacketRainEntity
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.toAwait
import rxhttp.tryAwait
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

class RedPacketRainVM : ViewModel() {
    val redPacketRainData by lazy { MutableLiveData<RedPacketRainEntity>() }

    fun getActiveDetail(matchId: String) {
        viewModelScope.launch {
            Api.getInstance()
            val deferred = RxHttp.get("dc-activity/redPacketRain/match")
                .addAllQuery(mapOf("matchId" to matchId))
                .toAwait<RedPacketRainEntity>(BaseRxHttp.wrapResponseParser(typeOf<RedPacketRainEntity>().javaType))
                .async(this)
            // tryAwait gives null instead of throwing when the request or parsing fails, so
            // observers also receive null on error; setting value directly works because
            // viewModelScope runs on the main thread.
            redPacketRainData.value = deferred.tryAwait()
        }
    }
}

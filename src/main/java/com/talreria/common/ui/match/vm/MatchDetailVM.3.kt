package com.talreria.common.ui.match.vm

import androidx.lifecycle.ViewModel
import com.talreria.common.api.Api
import com.talreria.common.im.OnLiveMsgReceive
import com.talreria.common.ui.match.model.MatchBasketballEntity
import com.talreria.common.ui.match.model.MatchIntelligenceBean
import com.talreria.common.ui.match.model.MatchRedListSchemeEntity
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.toAwait

class MatchDetailVM : ViewModel(), OnLiveMsgReceive {

    private var scheduleId: String? = null

    /**
     * A missing entity or a missing page both give an empty PageEntity, so callers never handle
     * null.
     */
    private fun buildMatchSchemes(
        schemeData: MatchRedListSchemeEntity?,
    ): MatchRedListSchemeEntity.PageEntity = schemeData?.page ?: MatchRedListSchemeEntity.PageEntity()

    /**
     * Returns a Deferred started in the caller's scope, so requests can run in parallel and end
     * when that scope is cancelled.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun getBasketballDetail(
        id: String,
        scope: CoroutineScope,
    ): Deferred<MatchBasketballEntity> {
        // Touches the Api singleton so the HTTP client is set up before the request
        Api.instance
        return RxHttp.get("dc-match/sports/basketball/schedule/detail")
            .addAllQuery(mapOf("id" to id))
            .toAwait(BaseRxHttp.wrapResponseParser<MatchBasketballEntity>(typeOf<MatchBasketballEntity>().javaType))
            .async(scope)
    }

    /**
     * typeOf().javaType keeps the nested List<List<String>> type arguments for the parser, which a
     * plain class token would erase; this is why these functions opt into ExperimentalStdlibApi.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun getBasketballTxtLive(
        scope: CoroutineScope,
    ): Deferred<List<List<String>>> {
        Api.instance
        // Reads the scheduleId field instead of taking a parameter, so that field must be set
        // before this call; while it is null, the query map carries a null value.
        return RxHttp.get("dc-match/sports/basketball/schedule/detail/tlive")
            .addAllQuery(hashMapOf("scheduleId" to scheduleId))
            .toAwait(BaseRxHttp.wrapResponseParser<List<List<String>>>(typeOf<List<List<String>>>().javaType))
            .async(scope)
    }

    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun getBasketballIntelligence(
        id: String,
        scope: CoroutineScope,
    ): Deferred<MatchIntelligenceBean.Data> {
        Api.instance
        return RxHttp.get("dc-match/sports/basketball/schedule/detail/intelligence")
            .addAllQuery(hashMapOf<String, Any>("scheduleId" to id))
            .toAwait(BaseRxHttp.wrapResponseParser<MatchIntelligenceBean.Data>(typeOf<MatchIntelligenceBean.Data>().javaType))
            .async(scope)
    }
}

/*
 * Loads one page of good-at competition stats for a model into goodAtCompsData, using the caller's
 * page number and a fixed page size of 20.
 */
package com.talreria.common.ui.ai.vm

import com.talreria.common.api.Api
import com.talreria.common.ui.ai.model.AiGoodAtCompEntity
import kotlinx.coroutines.CoroutineScope
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import rxhttp.async
import rxhttp.tryAwait

/**
 *<pre>
 * @describe : 智选方案-擅长彩种列表
 *</pre>
 */
suspend fun AiSchemeVM.loadSchemeCompStats(
    key: String? = null, pageNum: Int, scope: CoroutineScope
) {
    Api.getInstance()
    RxHttp.get("dc-lottery/model/comp/stats/page")
        .addAllQuery(
            mapOf(
                "model" to key, "pageNum" to pageNum, "pageSize" to 20
            )
        )
        .toAwaitResponse<AiGoodAtCompEntity>().async(scope).tryAwait<AiGoodAtCompEntity?>()?.let {
            goodAtCompsData.value = it
        } ?: let {
        // A failed request or a null body posts an empty AiGoodAtCompEntity, so the previously
        // posted page is replaced.
        goodAtCompsData.value = AiGoodAtCompEntity()
    }
}

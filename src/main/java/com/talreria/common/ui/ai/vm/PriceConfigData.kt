/*
 * Fills priceConfigData with the price options for one model key. The key aiZhiXuan reads a quota
 * price list, while any other key takes modelPriceMap from the subscribe header. Both paths await
 * inside the given scope and post an empty list when the request fails or the data is null, so
 * observers always get a list.
 */
package com.talreria.common.ui.ai.vm

import com.talreria.common.api.Api
import com.talreria.common.ui.ai.model.AiSchemeHeaderEntity
import com.talreria.common.ui.ai.model.AiSchemeQuotaConfigEntity
import kotlinx.coroutines.CoroutineScope
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import rxhttp.async
import rxhttp.tryAwait

/**
 *<pre>
 * @describe : 智选方案-获取价格配置
 *</pre>
 */
suspend fun AiSchemeVM.loadPriceConfigData(
    key: String? = null,
    scope: CoroutineScope
) {
    if ("aiZhiXuan" == key) {
        Api.getInstance()
        RxHttp.get("dc-lottery/model/quota/perice/config/list")
            .toAwaitResponse<MutableList<AiSchemeQuotaConfigEntity>>().async(scope)
            .tryAwait()?.let {
                // The result is wrapped in a new ArrayList before it is posted.
                priceConfigData.value = ArrayList(it)
            } ?: let {
            priceConfigData.value = ArrayList()
        }
    } else {
        (getSubscribe(key.orEmpty(), scope).tryAwait<AiSchemeHeaderEntity>() ?: AiSchemeHeaderEntity()).let {
            // A failed header request becomes an empty AiSchemeHeaderEntity, so a null
            // modelPriceMap leads to the empty-list fallback.
            it.modelPriceMap
        }?.let {
            priceConfigData.value = ArrayList(it)
        } ?: let {
            priceConfigData.value = ArrayList()
        }
    }
}

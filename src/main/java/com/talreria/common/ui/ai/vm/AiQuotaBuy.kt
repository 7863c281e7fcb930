/*
 * Buys a quota package for a model on behalf of AiSchemeVM by posting the coin count, model and
 * quota as a map body and awaiting a Boolean reply. The reply drives a toast, a balance refresh
 * and schemeBuyData; a failed request goes to checkRecharge instead.
 */
package com.talreria.common.ui.ai.vm

import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R
import com.talreria.common.api.Api
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import rxhttp.awaitResult

/**
 *<pre>
 * @describe : 智选方案-包次 购买
 *</pre>
 */
suspend fun AiSchemeVM.loadAiQuotaBuy(
    coinNum: Long, model: String, quota: Long
) {
    RxHttp.postBody("dc-lottery/v2/model/quota/buy")
        .setBody(
            Api.getInstance().createMapBody(
                mapOf(
                    "coinNum" to coinNum, "model" to model, "quota" to quota
                )
            )
        ).toAwaitResponse<Boolean>()
        .awaitResult()
        .onSuccess {
            if (it) {
                // The balance is refreshed only when the server answers true.
                getUserBalance()
                ToastUtils.showShort(R.string.ai_scheme_subscribe_success)
            } else {
                ToastUtils.showShort(R.string.ai_scheme_subscribe_failed)
            }
            // Observers of schemeBuyData see false both for a declined purchase and for a failed
            // request.
            schemeBuyData.value = it
        }
        .onFailure {
            checkRecharge(it)
            schemeBuyData.value = false
        }
    // awaitResult hands back a Result instead of throwing, so paying is cleared after either
    // branch.
    paying = false
}

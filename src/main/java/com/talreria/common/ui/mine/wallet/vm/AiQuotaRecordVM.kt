/*
 * Fetches one model order's quota records over HTTP and publishes them in quotaRecordData, which
 * screens observe after calling getData.
 */
package com.talreria.common.ui.mine.wallet.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talreria.common.api.Api
import com.talreria.common.ui.ai.model.AiSchemeAIZXEntity
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.toAwait
import rxhttp.tryAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class AiQuotaRecordVM : ViewModel() {
    val quotaRecordData: MutableLiveData<List<AiSchemeAIZXEntity>> by lazy { MutableLiveData() }

    /**
     * Opt-in covers javaType, which gives the response parser the list's full generic type.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getData(modelOrderId: String){
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            Api.getInstance()
            // Request the quota records for the order; a failed request yields null
            val data: List<AiSchemeAIZXEntity>? = RxHttp.get("dc-match/sports/vzhan/ai/select/quota/record")
                .addAllQuery(mapOf("modelOrderId" to modelOrderId))
                .toAwait<MutableList<AiSchemeAIZXEntity>>(
                    BaseRxHttp.wrapResponseParser(typeOf<MutableList<AiSchemeAIZXEntity>>().javaType)
                )
                .async(this)
                .tryAwait()
            // A failure publishes an empty list, so observers never receive null.
            quotaRecordData.value = data ?: ArrayList()
        }
    }

}

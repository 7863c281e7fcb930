/*
 * Loads wallet data and submits account-binding requests, publishing each outcome to a LiveData
 * field that the UI observes. Each public method launches a coroutine in viewModelScope and builds
 * an RxHttp request whose wrapped parser is given the reified Java Type of the expected payload.
 * Read calls fall back to an empty default object when the request fails, so their observers
 * always receive a value. Bind calls publish false and show a toast on failure. Both bind methods
 * write to the same bind field.
 */
package com.talreria.common.ui.mine.wallet.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.api.Api
import com.talreria.common.ui.ai.model.AiSchemeQuotaEntity
import com.talreria.common.ui.mine.wallet.model.RmdBalanceBean
import com.talreria.common.ui.mine.wallet.model.RmdDrawWxCheckBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.tryAwait

/**
 * Opt-in is required because typeOf(...).javaType is experimental in the standard library.
 */
@OptIn(ExperimentalStdlibApi::class)
class WalletVM : ViewModel() {
    /**
     * Lazy creation means the holder is built on first access, and every caller then shares that
     * one instance.
     */
    val balanceData: MutableLiveData<RmdBalanceBean.RmdBalance> by lazy { MutableLiveData() }
    val drawWxCheckData: MutableLiveData<RmdDrawWxCheckBean.RmdDrawWxCheck> by lazy { MutableLiveData() }
    val rmbDrawWxBindData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val quotaListData: MutableLiveData<List<AiSchemeQuotaEntity>> by lazy { MutableLiveData() }

    fun getWallet() {
        viewModelScope.launch {
            Api.getInstance()
            val deferred = RxHttp.get("dc-asset/asset/balance")
                .toAwait(BaseRxHttp.wrapResponseParser<RmdBalanceBean.RmdBalance>(typeOf<RmdBalanceBean.RmdBalance>().javaType))
                .async(this)
            // tryAwait yields null on any request or parse failure, so observers get an empty
            // balance object instead of no update.
            balanceData.value = deferred.tryAwait() ?: RmdBalanceBean.RmdBalance()
        }
    }

    fun getWalletQuota() {
        viewModelScope.launch {
            Api.getInstance()
            val deferred = RxHttp.get("dc-lottery/model/quota/list")
                .toAwait(BaseRxHttp.wrapResponseParser<MutableList<AiSchemeQuotaEntity>>(typeOf<MutableList<AiSchemeQuotaEntity>>().javaType))
                .async(this)
            // On failure the observer receives an empty list rather than nothing.
            quotaListData.value = deferred.tryAwait() ?: arrayListOf()
        }
    }

    fun checkDrawWxBind() {
        viewModelScope.launch {
            Api.getInstance()
            val deferred = RxHttp.get("dc-user/users/check-withdraw-bind-wx")
                .toAwait(BaseRxHttp.wrapResponseParser<RmdDrawWxCheckBean.RmdDrawWxCheck>(typeOf<RmdDrawWxCheckBean.RmdDrawWxCheck>().javaType))
                .async(this)
            val check = deferred.tryAwait() ?: RmdDrawWxCheckBean.RmdDrawWxCheck()
            drawWxCheckData.value = check
        }
    }

    fun rmbDrawWxBind(map: Map<String, String>) {
        viewModelScope.launch {
            val api = Api.getInstance()
            val await = RxHttp.putBody("dc-user/users/withdraw-bind-wx")
                .setBody(api.createMapBody(map))
                .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType))
            // Wrapping the call in Result keeps success and failure handling in one place. The
            // cancellation check makes a cancelled scope exit without posting false or showing a
            // toast.
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // Rethrows when the failure comes from cancellation of the coroutine
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                rmbDrawWxBindData.value = it
            }.onFailure {
                rmbDrawWxBindData.value = false
                ToastUtils.showShort(it.message)
            }
        }
    }

    fun thirdBind(map: Map<String, String>) {
        viewModelScope.launch {
            val api = Api.getInstance()
            // The thirdPartyType entry becomes the final path segment, and the same map is also
            // sent as the request body.
            val url = "dc-user/users/bind/" + map["thirdPartyType"]
            val await = RxHttp.putBody(url)
                .setBody(api.createMapBody(map))
                .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                // Rethrows when the failure comes from cancellation of the coroutine
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                // Shares rmbDrawWxBindData with rmbDrawWxBind, so an observer cannot tell which
                // call produced the value.
                rmbDrawWxBindData.value = it
            }.onFailure {
                rmbDrawWxBindData.value = false
                ToastUtils.showShort(it.message)
            }
        }
    }
}

/*
 * Loads a user's coin record history for one category at a time and publishes it through two
 * LiveData holders. getCoinRecord dispatches on a category key: SCHEME and RED_PACKET fetch a
 * single list for a date into coinRecordData, while the other six keys fetch one page of 20 into
 * coinRecordPageData, with item types widened to Any. Every fetch runs in viewModelScope, so
 * pending requests are cancelled when the ViewModel is cleared. A failed request is turned into an
 * empty result rather than an error, and needPage tells callers which holder a key writes to.
 */
package com.talreria.common.ui.mine.wallet.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talreria.common.base.model.PageInfo
import com.talreria.common.ui.mine.wallet.model.CoinRecordAiEntity
import com.talreria.common.ui.mine.wallet.model.CoinRecordFitEntity
import com.talreria.common.ui.mine.wallet.model.CoinRecordGiftEntity
import com.talreria.common.ui.mine.wallet.model.CoinRecordNobleEntity
import com.talreria.common.ui.mine.wallet.model.CoinRecordOtherEntity
import com.talreria.common.ui.mine.wallet.model.CoinRecordRechargeEntity
import com.talreria.common.ui.mine.wallet.model.CoinRecordRedPacketEntity
import com.talreria.common.ui.mine.wallet.model.CoinRecordSchemeEntity
import com.talreria.common.ui.mine.wallet.model.ZhimaCoinRecordEntity
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.toAwait
import rxhttp.tryAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in covers typeOf(...).javaType, which is experimental and is used to hand the response
 * parser the full generic type.
 */
@OptIn(ExperimentalStdlibApi::class)
class WalletCoinVM : ViewModel() {

    /**
     * Filled only by the two unpaged categories; each fetch replaces the whole list rather than
     * appending, so any merging is up to the observer.
     */
    val coinRecordData by lazy { MutableLiveData<MutableList<Any>>() }
    /**
     * Filled by the six paged categories; both list and meta are set to non-null values even when
     * the request fails.
     */
    val coinRecordPageData by lazy { MutableLiveData<CoinRecordFitEntity<Any>>() }

    /**
     * Keys not listed here do nothing and leave both LiveData values untouched; pageNum is ignored
     * for RED_PACKET and SCHEME.
     */
    fun getCoinRecord(key: String, date: String, pageNum: Int) {
        when (key) {
            "RED_PACKET" -> getRedPacketRecord(date)
            "SCHEME" -> getSchemeRecord(date)
            "ZHIMA_COIN" -> getZhimaCoinRecord(date,pageNum)
            "GIFT" -> getGiftRecord(date,pageNum)
            "AI" -> getAiRecord(date,pageNum)
            "OTHER" -> getOtherRecord(date,pageNum)
            "NOBLE" -> getNobleRecord(date,pageNum)
            "RECHARGE" -> getRechargeRecord(date,pageNum)
        }
    }

    private fun getRedPacketRecord(date: String) {
        viewModelScope.launch {
            val map = mapOf("date" to date)
            // Passing the reified javaType keeps the element type of the list, which a plain class
            // reference would lose to erasure.
            val data = RxHttp.get("dc-gift/prop-redpacket/record/coin/app")
                .addAllQuery(map)
                .toAwait(BaseRxHttp.wrapResponseParser<MutableList<CoinRecordRedPacketEntity>>(typeOf<MutableList<CoinRecordRedPacketEntity>>().javaType))
                .async(this)
                .tryAwait()
            // tryAwait yields null when the request throws, so a failure publishes an empty list
            // that looks the same as a day with no records; setting value directly works because
            // viewModelScope runs on the main dispatcher.
            coinRecordData.value = data?.toMutableList() ?: mutableListOf()
        }
    }
    private fun getZhimaCoinRecord(date: String, pageNum: Int) {
        viewModelScope.launch {
            val map = getPageMap(date,pageNum)
            val data = RxHttp.get("dc-asset/zhima-coin/log/app")
                .addAllQuery(map)
                .toAwait(BaseRxHttp.wrapResponseParser<CoinRecordFitEntity<ZhimaCoinRecordEntity>>(typeOf<CoinRecordFitEntity<ZhimaCoinRecordEntity>>().javaType))
                .async(this)
                .tryAwait()

            // Copying into a CoinRecordFitEntity<Any> lets every paged category share one LiveData
            // type, and a missing response falls back to an empty list and a default PageInfo.
            val listData = CoinRecordFitEntity<Any>()
            listData.list = data?.list?.toMutableList() ?: mutableListOf()
            listData.meta = data?.meta ?: PageInfo()
            coinRecordPageData.value = listData

        }
    }
    /**
     * Same flow as the other paged fetches, differing only in endpoint and item type.
     */
    private fun getOtherRecord(date: String, pageNum: Int) {
        viewModelScope.launch {
            val map = getPageMap(date,pageNum)
             val data = RxHttp.get("dc-asset/coin/log/other/app")
                .addAllQuery(map)
                .toAwait(BaseRxHttp.wrapResponseParser<CoinRecordFitEntity<CoinRecordOtherEntity>>(typeOf<CoinRecordFitEntity<CoinRecordOtherEntity>>().javaType))
                .async(this)
                 .tryAwait()

            val listData = CoinRecordFitEntity<Any>()
            listData.list = data?.list?.toMutableList() ?: mutableListOf()
            listData.meta = data?.meta ?: PageInfo()
            coinRecordPageData.value = listData

        }
    }
    /**
     * Gift records come from the gift service rather than the asset service, but the paging and
     * fallback rules are identical.
     */
    private fun getGiftRecord(date: String, pageNum: Int) {
        viewModelScope.launch {
            val map = getPageMap(date,pageNum)
            val data = RxHttp.get("dc-gift/gift/record/app")
                .addAllQuery(map)
                .toAwait(BaseRxHttp.wrapResponseParser<CoinRecordFitEntity<CoinRecordGiftEntity>>(typeOf<CoinRecordFitEntity<CoinRecordGiftEntity>>().javaType))
                .async(this)
                .tryAwait()

            val listData = CoinRecordFitEntity<Any>()
            listData.list = data?.list?.toMutableList() ?: mutableListOf()
            listData.meta = data?.meta ?: PageInfo()
            coinRecordPageData.value = listData

        }
    }
    /**
     * Same paging and empty-on-failure handling as the other paged categories.
     */
    private fun getNobleRecord(date: String, pageNum: Int) {
        viewModelScope.launch {
            val map = getPageMap(date,pageNum)
            val data = RxHttp.get("dc-asset/coin/log/noble-vip/app")
                .addAllQuery(map)
                .toAwait(BaseRxHttp.wrapResponseParser<CoinRecordFitEntity<CoinRecordNobleEntity>>(typeOf<CoinRecordFitEntity<CoinRecordNobleEntity>>().javaType))
                .async(this)
                .tryAwait()

            val listData = CoinRecordFitEntity<Any>()
            listData.list = data?.list?.toMutableList() ?: mutableListOf()
            listData.meta = data?.meta ?: PageInfo()
            coinRecordPageData.value = listData

        }
    }
    /**
     * Same paging and empty-on-failure handling as the other paged categories.
     */
    private fun getRechargeRecord(date: String, pageNum: Int) {
        viewModelScope.launch {
            val map = getPageMap(date,pageNum)
            val data = RxHttp.get("dc-asset/coin/log/recharge/app")
                .addAllQuery(map)
                .toAwait(BaseRxHttp.wrapResponseParser<CoinRecordFitEntity<CoinRecordRechargeEntity>>(typeOf<CoinRecordFitEntity<CoinRecordRechargeEntity>>().javaType))
                .async(this)
                .tryAwait()

            val listData = CoinRecordFitEntity<Any>()
            listData.list = data?.list?.toMutableList() ?: mutableListOf()
            listData.meta = data?.meta ?: PageInfo()
            coinRecordPageData.value = listData

        }
    }

    /**
     * Same paging and empty-on-failure handling, served from the lottery service.
     */
    private fun getAiRecord(date: String, pageNum: Int) {
        viewModelScope.launch {
            val map = getPageMap(date,pageNum)
            val data = RxHttp.get("dc-lottery/model/ai/select/coin/record")
                .addAllQuery(map)
                .toAwait(BaseRxHttp.wrapResponseParser<CoinRecordFitEntity<CoinRecordAiEntity>>(typeOf<CoinRecordFitEntity<CoinRecordAiEntity>>().javaType))
                .async(this)
                .tryAwait()

            val listData = CoinRecordFitEntity<Any>()
            listData.list = data?.list?.toMutableList() ?: mutableListOf()
            listData.meta = data?.meta ?: PageInfo()
            coinRecordPageData.value = listData

        }
    }

    /**
     * Public, unlike the other fetches, so it can also be called without going through
     * getCoinRecord; it writes to the unpaged holder just as the red packet fetch does.
     */
    fun getSchemeRecord( date: String){
        viewModelScope.launch {
            val map = mapOf(
                "date" to date
            )
            val data = RxHttp.get("dc-lottery/redlist/scheme/purchased/coin/record/app")
                .addAllQuery(map)
                .toAwait(BaseRxHttp.wrapResponseParser<MutableList<CoinRecordSchemeEntity>>(typeOf<MutableList<CoinRecordSchemeEntity>>().javaType))
                .async(this)
                .tryAwait()

            coinRecordData.value = data?.toMutableList() ?: mutableListOf()

        }
    }

    /**
     * Page size is fixed at 20, so for example date "2024-05" with pageNum 2 sends date=2024-05,
     * pageNum=2 and pageSize=20 as query parameters.
     */
    private fun getPageMap(date: String,pageNum: Int) = mapOf(
                "date" to date,
                "pageNum" to pageNum,
                "pageSize" to 20
            )

    // Scheme and red packet records come as one unpaged list
    fun needPage(key: String) = key != "SCHEME" && key != "RED_PACKET"
}

/*
 * Loads and shapes the data for a red-list home screen. The header load starts a banner request
 * and three expert-ranking requests together, writes their results into one header entry, and
 * publishes the page list. A paged request groups recommended schemes into parent schemes that
 * hold their follow-up schemes. The class also checks expert-application status and marks a
 * purchased scheme so the list can redraw. Shared state ties these together: `pageEntries` is
 * built once and changed in place, `dating` blocks overlapping header loads, and `version` carries
 * a value from one recommendation page to the next.
 */
package com.talreria.common.ui.redlist.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talreria.common.base.model.PageInfo
import com.talreria.common.ui.home.model.BannerBean
import com.talreria.common.ui.mine.expert.model.ExpertApplyCheckBean
import com.talreria.common.ui.redlist.model.RedListExpertInfo
import com.talreria.common.ui.redlist.model.RedListHeadData
import com.talreria.common.ui.redlist.model.RedListMenuEntity
import com.talreria.common.ui.redlist.model.RedListRecommendEntity
import com.talreria.common.ui.redlist.model.RedListRecommendPage
import com.talreria.common.ui.redlist.model.RedListSchemeInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.utils.javaTypeOf

class RedListHomeVM : ViewModel() {

    /**
     * Each header load posts the same `pageEntries` list object, so observers always receive that
     * one mutated list.
     */
    val redListPageData by lazy { MutableLiveData<List<Any>>() }

    // 专家推荐方案数据自定义封装
    val schemeData by lazy { MutableLiveData<RedListRecommendEntity>() }
    /**
     * Receives the caller's own `items` list after one of its schemes has been changed in place.
     */
    val schemeBuyUpdateData by lazy { MutableLiveData<List<Any>>() }

    //  一级菜单
    val matchMenuData by lazy { MutableLiveData<List<RedListMenuEntity>>() }

    val expertCheckData by lazy { MutableLiveData<ExpertApplyCheckBean.ExpertApplyCheck>() }

    val refreshData by lazy { MutableLiveData<Boolean>() }

    /**
     * Index 0 must stay a `RedListHeadData`, because `getHeaderData` casts it without a check.
     * Index 1 is a placeholder for the recommend-scheme entry. The list is created on first use
     * and then only mutated, never replaced.
     */
    private val pageEntries: MutableList<Any> by lazy {
        mutableListOf<Any>().apply {
            add(RedListHeadData(""))
            // 第二个条目作为  recommend 专家方案条目
            add(Any())
        }
    }

    // 是否正在请求数据
    private var dating = false


    /**
     * All four `Deferred` requests are started before any of them is awaited, so they run at the
     * same time. `tryAwait` returns null for a request that fails, so one failed ranking leaves
     * its slot null and does not stop the other three.
     */
    fun getHeaderData(lotteryType: String) {
        // A call made while a load is still running is dropped, not queued.
        if (dating) return
        dating = true
        viewModelScope.launch {
            val banner = getHomeBanner(lotteryType, this@launch)
            val expertContinueRedList = getExpertContinueRedData(lotteryType, scope = this@launch)
            val expertProfitRatesList = getExpertProfitRatesData(lotteryType, scope = this@launch)
            val expertHitRateList = getExpertHitRateData(lotteryType, scope = this@launch)
            (pageEntries[0] as RedListHeadData).apply {
                this.lotteryType = lotteryType
                this.banner = banner.tryAwait()
                setHomeExperts(2, expertHitRateList.tryAwait())
                setHomeExperts(3, expertProfitRatesList.tryAwait())
                setHomeExperts(4, expertContinueRedList.tryAwait())
            }
            redListPageData.postValue(pageEntries)
            // The flag is cleared only after every await has finished, so the next call can start
            // a fresh load.
            dating = false
        }
    }


    /**
     * 准确率排行
     */
    suspend fun getExpertHitRateData(
        lotteryType: String,
        range: String = "10",
        onlySelling: Boolean = false,
        scope: CoroutineScope
    ): Deferred<MutableList<RedListExpertInfo>> {
        // With the defaults, the query is `range=10` and `onlySelling=false`.
        val map = mapOf<String, Any>(
            "sportsType" to lotteryType,
            "range" to range,
            "onlySelling" to onlySelling
        )
        // `async(scope)` starts the request in the caller's scope and returns at once. The caller
        // chooses when to await it, and cancelling that scope cancels the request.
        return RxHttp.get("dc-lottery/v4/redlist/expert/raking/hits-rate")
            .addAllQuery(map)
            .toAwait(BaseRxHttp.wrapResponseParser<MutableList<RedListExpertInfo>>(javaTypeOf<MutableList<RedListExpertInfo>>()))
            .async(scope)
    }

    /**
     * 盈利榜
     */
    suspend fun getExpertProfitRatesData(
        lotteryType: String,
        onlySelling: Boolean = false,
        scope: CoroutineScope,
    ): Deferred<MutableList<RedListExpertInfo>> {
        val map = mapOf<String, Any>(
            "sportsType" to lotteryType,
            "onlySelling" to onlySelling
        )
        return RxHttp.get("dc-lottery/v4/redlist/expert/raking/profit-rate")
            .addAllQuery(map)
            .toAwait(BaseRxHttp.wrapResponseParser<MutableList<RedListExpertInfo>>(javaTypeOf<MutableList<RedListExpertInfo>>()))
            .async(scope)
    }

    /**
     * 连红榜
     */
    suspend fun getExpertContinueRedData(
        lotteryType: String,
        rankingType: String = "current",
        onlySelling: Boolean = false,
        scope: CoroutineScope,
    ): Deferred<List<RedListExpertInfo>> {
        val map = mapOf<String, Any>(
            "sportsType" to lotteryType,
            "rankingType" to rankingType,
            "onlySelling" to onlySelling
        )
        return RxHttp.get("dc-lottery/v4/redlist/expert/raking/continuity-red")
            .addAllQuery(map)
            .toAwait(BaseRxHttp.wrapResponseParser<List<RedListExpertInfo>>(javaTypeOf<List<RedListExpertInfo>>()))
            .async(scope)
    }


    /**
     * 获取Banner
     */
    suspend fun getHomeBanner(
        lotteryType: String,
        coroutineScope: CoroutineScope,
    ): Deferred<MutableList<BannerBean.BannerItem>> {
        val map = mapOf<String, Any>("lotteryType" to lotteryType)
        return RxHttp.get("dc-recommend/banner/app/lottery")
            .addAllQuery(map)
            .toAwait(BaseRxHttp.wrapResponseParser<MutableList<BannerBean.BannerItem>>(javaTypeOf<MutableList<BannerBean.BannerItem>>()))
            .async(coroutineScope)
    }

    /**
     * 专家推荐
     */
    var version = ""

    /**
     * The page size is fixed at 20. Page 1 sends an empty `version`. Later pages send the
     * `version` saved from the previous response, so every page after the first continues the same
     * server-side result set.
     */
    fun getGeneralSchemeData(
        pageNumS: Int,
        playType: String,
        sortType: String,
        lotteryType: String,
        recommendType: String,
        competitionId: String
    ) {
        viewModelScope.launch {
            val map = mapOf<String, Any>(
                "pageNum" to pageNumS,
                "pageSize" to 20,
                "competitionId" to competitionId,
                "playType" to playType,
                "expertSortType" to sortType,
                "lotteryType" to lotteryType,
                "recommendType" to recommendType,
                "version" to (if (pageNumS == 1) "" else version)
            )
            val schemePage = RxHttp.get("dc-lottery/v2/redlist/scheme/recommend/v4/recommend-scheme-by-expert")
                .addAllQuery(map)
                .toAwait(BaseRxHttp.wrapResponseParser<RedListRecommendPage>(javaTypeOf<RedListRecommendPage>()))
                .async(this)
            // If the request fails, `tryAwait` gives null, and `buildRedListRecommend` then
            // returns an empty list with error page info instead of failing.
            schemeData.value = buildRedListRecommend(schemePage.tryAwait(), pageNumS)
        }
    }

    /**
     * 归并二级方案
     */
    private fun buildRedListRecommend(
        schemePage: RedListRecommendPage?,
        pageNumS: Int
    ): RedListRecommendEntity {
        // For each group, the first scheme becomes the parent and the remaining schemes become its
        // children, each child pointing back to it. For example, a group [A, B, C] adds only A,
        // with `A.schemeList` = [B, C] and `B.parentScheme` = A. A group whose list is empty or
        // null adds nothing.
        return RedListRecommendEntity().also { data ->
            data.list = mutableListOf()
            // When the response or its page info is missing, the meta reports 0 total for the
            // requested page, with size 20 and `error` set to true.
            data.meta = schemePage?.page?.meta ?: PageInfo().apply {
                total = 0
                pageNum = pageNumS
                pageSize = 20
                error = true
            }
            // The stored version is only replaced when the response carries one.
            version = schemePage?.version ?: version
            schemePage?.page?.list?.forEach {
                // 首方案
                val parentScheme: RedListSchemeInfo? = it.schemeList?.removeFirstOrNull()
                it.schemeList?.forEach { scheme ->
                    scheme.parentScheme = parentScheme
                }
                parentScheme?.schemeList = it.schemeList
                parentScheme?.let { data.list.add(it) }
            }
        }
    }

    /**
     * `await` throws when the request fails. The catch block re-throws only cancellation through
     * `throwCancellationCause`. Any other error is swallowed, and `expertCheckData` keeps its old
     * value.
     */
    fun checkExpertApply() {
        viewModelScope.launch {
            try {
                val expertApplyCheck = RxHttp.get("dc-lottery/redlist/expert/apply/check")
                    .toAwait(BaseRxHttp.wrapResponseParser<ExpertApplyCheckBean.ExpertApplyCheck>(javaTypeOf<ExpertApplyCheckBean.ExpertApplyCheck>()))
                    .await()
                expertCheckData.postValue(expertApplyCheck)
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
            }
        }
    }


    /**
     * The search checks top-level `RedListSchemeInfo` entries first and then each entry's
     * second-level list. It stops at the first scheme whose id matches. Entries that are not
     * schemes are skipped. If nothing matches, nothing is published.
     */
    fun schemeBuyUpdate(
        schemeId: String?,
        items: List<Any>?
    ) {
        if (schemeId.isNullOrEmpty() || items.isNullOrEmpty()) return
        viewModelScope.launch {
            for (item in items) {
                if (item !is RedListSchemeInfo) continue
                if (item.id == schemeId) {
                    item.isBuy = true
                    // This is called after `isBuy` is set, so the status settings are rebuilt from
                    // the bought state.
                    item.restStatusConfig()
                    // The change was made in place, so the same `items` list is published again to
                    // make observers redraw.
                    schemeBuyUpdateData.value = items
                    return@launch
                } else {
                    item.schemeList?.let { secondList ->
                        for (scheme in secondList) {
                            if (scheme.id == schemeId) {
                                scheme.isBuy = true
                                scheme.restStatusConfig()
                                schemeBuyUpdateData.value = items
                                return@launch
                            }
                        }
                    }
                }
            }
        }
    }


}

/*
 * Loads the data for a home screen and publishes it to observers through LiveData. The general
 * load starts several RxHttp requests at once, waits for each, wraps each result in a section
 * entity and publishes only the non-empty sections in a fixed order. The scheme feed is paged, and
 * a version token from each response is sent back with the pages after the first. Search keyword
 * hints and purchase-state updates are handled by separate calls that each post to their own
 * LiveData.
 */
package com.talreria.common.ui.home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.orhanobut.logger.Logger
import com.talreria.common.api.Api
import com.talreria.common.api.BaseUrl
import com.talreria.common.base.model.PageInfo
import com.talreria.common.ui.home.model.BannerBean
import com.talreria.common.ui.home.model.HomeGeneralAiEntity
import com.talreria.common.ui.home.model.HomeGeneralAnchorEntity
import com.talreria.common.ui.home.model.HomeGeneralBannerEntity
import com.talreria.common.ui.home.model.HomeGeneralExpertEntity
import com.talreria.common.ui.home.model.HomeGeneralLiveEntity
import com.talreria.common.ui.home.model.HomeGeneralMatchEntity
import com.talreria.common.ui.home.model.HomeGeneralNewsEntity
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.home.model.RecommendAiEntity
import com.talreria.common.ui.home.model.RecommendNewsAll
import com.talreria.common.ui.home.model.SearchTipKeyWordBean
import com.talreria.common.ui.match.model.MatchCommonEntity
import com.talreria.common.ui.redlist.model.RedListExpertInfo
import com.talreria.common.ui.redlist.model.RedListRecommendEntity
import com.talreria.common.ui.redlist.model.RedListRecommendPage
import com.talreria.common.ui.redlist.model.RedListSchemeInfo
import com.talreria.common.user.UserConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

import rxhttp.RxHttp
import rxhttp.async
import rxhttp.awaitResult
import rxhttp.toAwaitResponse
import rxhttp.tryAwait

class HomePageVM : ViewModel() {

    /**
     * Ordered list of home sections; it only ever holds sections whose data was non-empty when the
     * load finished.
     */
    val homeGeneralData by lazy {
        MutableLiveData<List<Any>>()
    }
    val homeGeneralSchemeData by lazy {
        MutableLiveData<RedListRecommendEntity>()
    }
    val searchKeyWordData by lazy {
        MutableLiveData<SearchTipKeyWordBean.SearchTipKeyWord>()
    }
    val schemeBuyUpdateData by lazy {
        MutableLiveData<List<Any>>()
    }

    /**
     * Version token from the latest scheme page response, kept for the requests that load later
     * pages.
     */
    private var version: String = ""
    /**
     * Set while a general load is running so repeated calls are ignored; it is cleared only after
     * the list has been published.
     */
    private var generalDataIng = false
    fun getGeneralData() {
        if (generalDataIng) {
            return
        }
        generalDataIng = true
        viewModelScope.launch {
            // Touches the Api singleton before issuing requests
            Api.instance
            // Each request starts right away with async in this coroutine scope, so all of them
            // run concurrently and are only awaited further down. tryAwait gives null when a
            // request fails, so one failing section does not stop the others.
            val bannerDeferred = RxHttp.get("dc-recommend/banner/app/recommend")
                .toAwaitResponse<List<BannerBean.BannerItem>>()
                .async(this)
            val newsDeferred = RxHttp.get("dc-recommend/news/all")
                .toAwaitResponse<List<RecommendNewsAll.RecommendNews>>()
                .async(this)
            val aiDeferred = RxHttp.get("dc-match/sports/vzhan/model/show")
                .toAwaitResponse<MutableList<RecommendAiEntity>>()
                .async(this)
            val matchDeferred = RxHttp.get("dc-match/sports/home/page/schedule")
                .toAwaitResponse<List<MatchCommonEntity>>()
                .async(this)
            val anchorDeferred = RxHttp.get("dc-recommend/recommend/hot/anchor/index")
                .toAwaitResponse<List<LiveRoomInfo>>()
                .async(this)
            // The expert ranking is only requested when the red list is open; otherwise the
            // deferred is null and the expert entity is built with null data.
            val expertDeferred = if (UserConfig.getInstance().isRedListOpen) {
                RxHttp.get("dc-lottery/v2/redlist/expert/raking/recommend")
                    .toAwaitResponse<List<RedListExpertInfo>>()
                    .async(this)
            } else {
                null
            }
            val agentDeferred = RxHttp.get("dc-recommend/recommend/world-cup/hot/anchor")
                .toAwaitResponse<List<LiveRoomInfo>>()
                .async(this)
            val bannerBean = HomeGeneralBannerEntity(bannerDeferred.tryAwait())
            val recommendAiBean =
                HomeGeneralAiEntity(aiDeferred.tryAwait())
            val recommendNewsBean =
                HomeGeneralNewsEntity(newsDeferred.tryAwait())
            val matchBean = HomeGeneralMatchEntity(matchDeferred.tryAwait())
            // A failed anchor request becomes an empty list, so the live section is dropped rather
            // than holding null.
            val generalAnchor = anchorDeferred.tryAwait() ?: ArrayList<LiveRoomInfo>()
            val liveBean = HomeGeneralLiveEntity(generalAnchor)
            val expert = expertDeferred?.tryAwait()
            val expertBean = HomeGeneralExpertEntity(expert)
            val worldCupAnchors = agentDeferred.tryAwait()
            val worldCupAnchorBean = HomeGeneralAnchorEntity(worldCupAnchors)
            // Sections are added in this order: banner, AI, news, matches, one slot for world cup
            // anchors or expert ranking, then live rooms. For example, if the world cup anchors
            // come back empty and the experts return three entries, the expert section fills that
            // slot.
            val list: MutableList<Any> = ArrayList()
            if (!bannerBean.data.isNullOrEmpty()) {
                list.add(bannerBean)
            }
            if (!recommendAiBean.data.isNullOrEmpty()) {
                list.add(recommendAiBean)
            }
            if (!recommendNewsBean.data.isNullOrEmpty()) {
                list.add(recommendNewsBean)
            }
            if (!matchBean.hotMatches.isNullOrEmpty()) {
                list.add(matchBean)
            }
            if (!worldCupAnchorBean.data.isNullOrEmpty()) {
                list.add(worldCupAnchorBean)
            } else if (!expertBean.extExpert.isNullOrEmpty()) {
                list.add(expertBean)
            }
            if (!liveBean.liveRooms.isNullOrEmpty()) {
                list.add(liveBean)
            }
            // Assigning value needs the main thread, which viewModelScope's default dispatcher
            // provides.
            homeGeneralData.value = list
            generalDataIng = false
        }
    }

    /**
     * Does nothing while the red list is closed; otherwise it always posts an entity, including an
     * empty one marked as an error when the request fails.
     */
    fun getSchemeData(page: Int, lotteryType: String) {
        if (!UserConfig.getInstance().isRedListOpen) {
            return
        }
        viewModelScope.launch {
            val schemePage = getGeneralSchemeData(page, lotteryType, this)?.tryAwait()
            homeGeneralSchemeData.value = buildRedListRecommend(schemePage, page)
        }
    }

    /**
     * Each item in the response holds a scheme list whose first scheme becomes the parent, and the
     * remaining schemes become its children. For example, a list [A, B, C] gives A with schemeList
     * [B, C], and both B and C get parentScheme A. removeFirstOrNull changes the response's own
     * list. Items whose scheme list is null or empty add nothing.
     */
    private fun buildRedListRecommend(
        schemePage: RedListRecommendPage?,
        pageNumS: Int
    ): RedListRecommendEntity {
        val entity = RedListRecommendEntity()
        val list: MutableList<RedListSchemeInfo> = ArrayList<RedListSchemeInfo>()
        entity.list = list
        // Without page metadata from the server, this builds a page holding the requested page
        // number and a size of 20, with the error flag set so observers can detect the failure.
        val pageInfo = schemePage?.page?.meta ?: PageInfo().apply {
            total = 0
            pageNum = pageNumS
            pageSize = 20
            error = true
        }
        entity.meta = pageInfo
        // Keeps the previous token when the response is missing.
        version = schemePage?.version ?: version
        schemePage?.page?.list?.forEach {
            val schemeList = it.schemeList
            var parentScheme: RedListSchemeInfo? = null
            if (schemeList != null) {
                parentScheme = schemeList.removeFirstOrNull()
            }
            schemeList?.forEach {
                it.parentScheme = parentScheme
            }
            parentScheme?.schemeList = schemeList
            parentScheme?.let {
                entity.list.add(it)
            }
        }
        return entity
    }

    /**
     * Returns a request already started in the caller's scope, or null while the red list is
     * closed. The page size of 20 matches the fallback metadata in buildRedListRecommend.
     */
    private suspend fun getGeneralSchemeData(
        pageNumS: Int,
        lotteryTypeS: String,
        scope: CoroutineScope
    ): Deferred<RedListRecommendPage>? {
        if (!UserConfig.getInstance().isRedListOpen) {
            return null
        }
        Api.instance
        val map = mapOf(
            "lotteryType" to lotteryTypeS,
            "pageNum" to pageNumS.toString(),
            "pageSize" to 20,
            "version" to if (pageNumS == 1) "" else version
        )
        val recommend =
            RxHttp.get("dc-lottery/v2/redlist/scheme/recommend/v4/recommend-scheme-by-expert")
                .addAllQuery(map)
                .toAwaitResponse<RedListRecommendPage>()
                .async(scope)
        return recommend
    }

    fun getSearchKeywordData() {
        viewModelScope.launch {
            Api.instance
            val bannerDeferred = RxHttp.get(BaseUrl.search_tip_keyword)
                .toAwaitResponse<SearchTipKeyWordBean.SearchTipKeyWord>()
            // awaitResult wraps the outcome in a Result; on success the hints are posted, and on
            // failure the error is only logged.
            bannerDeferred.awaitResult()
                .onSuccess { w ->
                    searchKeyWordData.value = w
                }
                .onFailure { e ->
                    Logger.e("获取web活动信息失败:$e")
                }
        }
    }

    /**
     * Finds the scheme with this id among the top-level schemes and their child schemes, marks it
     * as bought, resets its status through restStatusConfig and posts the same list again so
     * observers redraw. Items of other types are skipped.
     */
    fun schemeBuyUpdate(schemeId: String?, items: List<Any>?) {
        //刷新焦点流方案的已购状态
        if (schemeId.isNullOrEmpty() || items.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            items.forEach {
                if (it is RedListSchemeInfo) {
                    if (it.id == schemeId) {
                        it.isBuy = true
                        it.restStatusConfig()
                        schemeBuyUpdateData.value = items
                        // Returning from launch ends the search at the first match. The children
                        // of a matching top-level scheme are not checked.
                        return@launch
                    } else {
                        it.schemeList?.forEach { its ->
                            if (its.id == schemeId) {
                                its.isBuy = true
                                its.restStatusConfig()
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

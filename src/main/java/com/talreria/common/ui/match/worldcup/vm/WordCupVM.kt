/*
 * Builds the data for a World Cup special page. getPageData starts several HTTP requests at once
 * in the view model's scope, then waits on each one, treating a failed request as no data. It
 * publishes the page configuration to wordCupConfigData and an ordered list of mixed section
 * objects to wordCupData. getConfig and getSchemeData return Deferreds that run in the caller's
 * scope. buildSchemeData turns each expert's nested scheme list into one top scheme that holds the
 * rest of its schemes as children.
 */
package com.talreria.common.ui.match.worldcup.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talreria.common.R
import com.talreria.common.api.Api
import com.talreria.common.ui.ai.model.AiSchemeHeaderEntity
import com.talreria.common.ui.home.model.BannerBean
import com.talreria.common.ui.match.model.MatchCommonEntity
import com.talreria.common.ui.match.worldcup.model.WordCupActiveBannerEntity
import com.talreria.common.ui.match.worldcup.model.WordCupAiModelEntity
import com.talreria.common.ui.match.worldcup.model.WordCupBannerEntity
import com.talreria.common.ui.match.worldcup.model.WordCupConfigEntity
import com.talreria.common.ui.match.worldcup.model.WordCupExpertEntity
import com.talreria.common.ui.match.worldcup.model.WordCupHeaderEntity
import com.talreria.common.ui.match.worldcup.model.WordCupKingKongEntity
import com.talreria.common.ui.match.worldcup.model.WordCupKingKongsEntity
import com.talreria.common.ui.match.worldcup.model.WordCupMatchEntity
import com.talreria.common.ui.match.worldcup.model.WordCupNewEntity
import com.talreria.common.ui.match.worldcup.model.WordCupSchemeEntity
import com.talreria.common.ui.match.worldcup.model.WordCupTitleEntity
import com.talreria.common.ui.match.worldcup.model.WordCupVideoEntity
import com.talreria.common.ui.redlist.model.RedListExpertInfo
import com.talreria.common.ui.redlist.model.RedListRecommendPage
import com.talreria.common.ui.redlist.model.RedListSchemeInfo
import com.talreria.common.ui.video.model.VideoSchemeEntity
import com.talreria.common.user.UserConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.toAwait
import rxhttp.tryAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Opt-in is needed because typeOf(...).javaType, used to build every response parser here, is
 * experimental in the standard library.
 */
@OptIn(ExperimentalStdlibApi::class)
class WordCupVM : ViewModel() {
    
    /**
     * Holds the page as a list of mixed types: header, banners, titles, section wrappers and raw
     * news items. Consumers must tell them apart by runtime type. The whole list is replaced on
     * each load.
     */
    val wordCupData: MutableLiveData<List<Any>> by lazy {
        MutableLiveData()
    }

    /**
     * Set by getPageData and getConfigDta. A failed config request publishes a default
     * WordCupConfigEntity rather than null.
     */
    val wordCupConfigData: MutableLiveData<WordCupConfigEntity> by lazy {
        MutableLiveData()
    }

    /**
     * Every request is started with async(this) before any is awaited, so they run at the same
     * time. LiveData values are set from viewModelScope, which runs on the main thread, as
     * setValue requires.
     */
    fun getPageData() {
        viewModelScope.launch {
            // make sure the Api singleton exists before the requests start
            Api.getInstance()
            val bannerTopData = RxHttp.get("dc-match/sports/special/2026-world-cup/banner/top-list")
                .toAwait<List<BannerBean.BannerItem>>(
                    BaseRxHttp.wrapResponseParser(typeOf<List<BannerBean.BannerItem>>().javaType)
                ).async(this)

            // Config is started alongside the other requests, and its result is awaited first.
            val configData = getConfig(this)
            val bannerOperationData = RxHttp.get("dc-match/sports/special/2026-world-cup/banner/operation-list")
                .toAwait<List<BannerBean.BannerItem>>(
                    BaseRxHttp.wrapResponseParser(typeOf<List<BannerBean.BannerItem>>().javaType)
                ).async(this)
            //新闻
            val newsData = RxHttp.get("dc-recommend/sports-news/app/custom-news-top3")
                .toAwait<List<WordCupNewEntity>>(
                    BaseRxHttp.wrapResponseParser(typeOf<List<WordCupNewEntity>>().javaType)
                ).async(this)
            //金刚位
            val kingKongData = RxHttp.get("dc-match/sports/special/2026-world-cup/kingkong/configs")
                .toAwait<MutableList<WordCupKingKongEntity>>(
                    BaseRxHttp.wrapResponseParser(typeOf<MutableList<WordCupKingKongEntity>>().javaType)
                ).async(this)
            //AI工件模型列表
            val aiModelData = RxHttp.get("dc-match/sports/special/2026-world-cup/artifact-list")
                .toAwait<List<AiSchemeHeaderEntity>>(
                    BaseRxHttp.wrapResponseParser(typeOf<List<AiSchemeHeaderEntity>>().javaType)
                ).async(this)
            //赛程
            val matchesData = RxHttp.get("dc-match/sports/special/2026-world-cup/schedule-list")
                .toAwait<List<MatchCommonEntity>>(
                    BaseRxHttp.wrapResponseParser(typeOf<List<MatchCommonEntity>>().javaType)
                ).async(this)
            //世界杯专家
            val expertData = RxHttp.get("dc-lottery/v4/redlist/expert/raking/hits-rate")
                .toAwait<List<RedListExpertInfo>>(
                    BaseRxHttp.wrapResponseParser(typeOf<List<RedListExpertInfo>>().javaType)
                ).async(this)
            //视频方案
            val videoData = RxHttp.get("dc-activity/short/video/list")
                .addAllQuery(mapOf("pageNum" to 1, "pageSize" to 5))
                .toAwait<VideoSchemeEntity>(
                    BaseRxHttp.wrapResponseParser(typeOf<VideoSchemeEntity>().javaType)
                ).async(this)

            // tryAwait yields null if the request fails. The LiveData gets a default entity, but
            // the local config stays null, so the header later falls back to an empty cover.
            val config = configData.tryAwait().let {
                wordCupConfigData.value = it ?: WordCupConfigEntity()
                it
            }

            // Scheme loading starts only after the config has arrived. It returns null when the
            // red list feature is off, and then the scheme section stays empty.
            val schemeData = getSchemeData(1, this)

            // Each wrapper may hold a null list when its request failed. The isNullOrEmpty checks
            // below then leave that section out of the page.
            val bannerTop = WordCupBannerEntity(bannerTopData.tryAwait())

            val kingKong = WordCupKingKongsEntity(kingKongData.tryAwait())

            val match = WordCupMatchEntity(matchesData.tryAwait())

            val bannerOperation = WordCupActiveBannerEntity(bannerOperationData.tryAwait())

            val expert = WordCupExpertEntity(expertData.tryAwait())

            // A null Deferred or a failed request passes null into buildSchemeData, which returns
            // an empty list, so the scheme section is skipped.
            val scheme =
                WordCupSchemeEntity(buildSchemeData(schemeData?.tryAwait()?.page?.list))

            val video =
                WordCupVideoEntity(videoData.tryAwait()?.list)

            val aiModel =
                WordCupAiModelEntity(aiModelData.tryAwait())

            // News items are not wrapped. They are added one by one after their title.
            val news = newsData.tryAwait()

            val wordCupList = mutableListOf<Any>()

            // The header is always the first item, even when every request failed.
            wordCupList.add(WordCupHeaderEntity(config?.cover ?: ""))
            if (!bannerTop.data.isNullOrEmpty()) {
                wordCupList.add(bannerTop)
            }
            if (!kingKong.data.isNullOrEmpty()) {
                wordCupList.add(kingKong)
            }
            // Each titled section adds a WordCupTitleEntity just before its data. The string key
            // in the title matches the section it heads.
            if (!match.data.isNullOrEmpty()) {
                wordCupList.add(
                    WordCupTitleEntity(
                        R.string.word_cup_title_match,
                        R.string.word_cup_title_match_des,
                        "match"
                    )
                )
                wordCupList.add(match)
            }

            if (!bannerOperation.data.isNullOrEmpty()) {
                wordCupList.add(bannerOperation)
            }
            if (!expert.data.isNullOrEmpty()) {
                wordCupList.add(
                    WordCupTitleEntity(
                        R.string.red_list_recommend_expert,
                        R.string.red_list_expert_all,
                        "expert"
                    )
                )
                wordCupList.add(expert)
            }
            if (!scheme.data.isNullOrEmpty()) {
                wordCupList.add(
                    WordCupTitleEntity(
                        R.string.word_cup_title_scheme,
                        R.string.word_cup_title_scheme_des,
                        "scheme"
                    )
                )
                wordCupList.add(scheme)
            }
            if (!aiModel.data.isNullOrEmpty()) {
                wordCupList.add(
                    WordCupTitleEntity(
                        R.string.word_cup_title_ai_model,
                        R.string.word_cup_title_ai_model_des,
                        "aiModel"
                    )
                )
                wordCupList.add(aiModel)
            }

            if (!video.data.isNullOrEmpty()) {
                wordCupList.add(
                    WordCupTitleEntity(
                        R.string.word_cup_title_video,
                        R.string.word_cup_title_video_des,
                        "video"
                    )
                )
                wordCupList.add(video)
            }

            // The news title passes -1 where the other titles pass a description resource.
            if (!news.isNullOrEmpty()) {
                wordCupList.add(
                    WordCupTitleEntity(R.string.word_cup_title_news, -1, "news")
                )
                wordCupList.addAll(news)
            }


            // The list is assigned only after every Deferred has been awaited, so observers get
            // the full page in one update.
            this@WordCupVM.wordCupData.value = wordCupList

        }
    }

    /**
     * Starts the config request in the given scope and returns without waiting for it. The caller
     * decides when to await the result.
     */
    private suspend fun getConfig(scope: CoroutineScope): Deferred<WordCupConfigEntity> {
        Api.getInstance()
        return RxHttp.get("dc-match/sports/special/2026-world-cup/config")
            .toAwait<WordCupConfigEntity>(
                BaseRxHttp.wrapResponseParser(typeOf<WordCupConfigEntity>().javaType)
            ).async(scope)
    }

    /**
     * Reloads only the configuration. On failure it publishes a default entity, the same as
     * getPageData does.
     */
    fun getConfigDta() {
        viewModelScope.launch {
            val job = getConfig(this)
            val config = job.tryAwait()
            wordCupConfigData.value = config ?: WordCupConfigEntity()
        }
    }

    /**
     * Changes the input lists in place. For an item whose schemeList is [A, B, C], A is removed
     * and becomes the entry, A.schemeList becomes [B, C], and B and C get parentScheme = A. An
     * item with a null or empty schemeList adds nothing. Running this twice on the same data would
     * therefore peel off one more scheme each time.
     */
    private fun buildSchemeData(list: List<RedListSchemeInfo>?): List<RedListSchemeInfo> {
        val listData = mutableListOf<RedListSchemeInfo>()
        list?.forEach {
            val subList = it.schemeList
            val scheme = subList?.removeFirstOrNull()
            subList?.onEach { sub -> sub.parentScheme = scheme }
            scheme?.schemeList = subList
            if (scheme != null) {
                listData.add(scheme)
            }
        }
        return listData
    }


    /**
     * Returns null without sending a request when UserConfig reports the red list as closed.
     * Otherwise it starts the request in the given scope and returns its Deferred.
     */
    private suspend fun getSchemeData(
        pageNum: Int,
        scope: CoroutineScope
    ): Deferred<RedListRecommendPage>? {
        return if (UserConfig.getInstance().isRedListOpen()) {
            Api.getInstance()
            // pageNum is sent as a string and pageSize as an Int. Both become query parameters,
            // and each page holds 10 entries.
            val map = mapOf(
                "lotteryType" to "zq",
                "pageNum" to pageNum.toString(),
                "pageSize" to 10,
            )
            RxHttp.get("dc-lottery/v2/redlist/scheme/recommend/v4/recommend-scheme-by-expert")
                .addAllQuery(map)
                .toAwait<RedListRecommendPage>(
                    BaseRxHttp.wrapResponseParser(typeOf<RedListRecommendPage>().javaType)
                ).async(scope)
        } else null
    }


}

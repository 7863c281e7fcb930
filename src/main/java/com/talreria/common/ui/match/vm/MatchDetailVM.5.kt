package com.talreria.common.ui.match.vm

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.api.Api
import com.talreria.common.im.OnLiveMsgReceive
import com.talreria.common.ui.ai.model.AiSchemeQuotaConfigEntity
import com.talreria.common.ui.ai.utils.AiCommonConfig
import com.talreria.common.ui.match.model.MatchAiModelIconEntity
import com.talreria.common.ui.match.model.MatchAiModelInfoEntity
import com.talreria.common.ui.match.model.MatchFootballEntity
import com.talreria.common.ui.match.model.MatchIntelligenceBean
import com.talreria.common.ui.match.model.MatchRedListSchemeEntity
import com.talreria.common.user.UserConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MatchDetailVM : ViewModel(), OnLiveMsgReceive {

    private var type: Int = 0
    private var scheduleId: String? = null

    /**
     * 智能体数据的处理
     */
    private fun buildAiMatchModel(
        model: MatchAiModelInfoEntity?,
        quotaConfig: AiSchemeQuotaConfigEntity?
    ): MatchAiModelInfoEntity {
        return if (model != null) {
            model.internalRefer?.let { internalRefer ->
                val isVip = internalRefer.modelShowSummary?.isSubscriptionStatus ?: false
                if (internalRefer.internalReferItems != null) {
                    internalRefer.internalReferItems?.forEach { item ->
                        item.config = internalRefer.modelShowSummary.config
                        //如果存在已结算方案，说明方案模型已解锁
                        if (item.isEnd) {
                            internalRefer.modelShowSummary?.subscriptionStatus = true
                            item.isLocked = false
                        } else if (isVip) {
                            item.isLocked = false
                        } else {
                            item.isLocked = true
                        }
                    }
                }
            }
            model.expertDistribution?.let { expertDistribution ->
                expertDistribution.modelShowSummary.config
                if (expertDistribution.expertDistributionItem != null && expertDistribution.expertDistributionItem.isEnd) {
                    expertDistribution.modelShowSummary?.subscriptionStatus = true
                }
                expertDistribution.expertDistributionItem?.apply {
                    // Read after the ended check above, so an ended item makes this entry
                    // unlocked.
                    val isVip = expertDistribution.modelShowSummary?.isSubscriptionStatus ?: false
                    isLocked = !isVip
                }
            }
            val sortList = mutableListOf<Any>()
            val configList = mutableListOf<AiCommonConfig.AiSchemeConfig>()
            model.models?.apply {
                if (aiSelect != null) {
                    if (aiSelect.aiSelectModel?.isEnd == true) {
                        aiSelect.modelShowSummary?.subscriptionStatus = true
                    } else if (aiSelect.aiSelectModel?.isUnlock == true) {
                        aiSelect.modelShowSummary?.subscriptionStatus = true
                    }
                    val quotaModel = aiSelect.modelQuotaUserDTO
                    var price = 0L
                    if(quotaConfig?.model == aiSelect.modelShowSummary?.model) {
                        if(quotaConfig != null && quotaConfig.status == 1 && quotaConfig.quota > 0) {
                            // Per-quota price, with the remainder dropped: 100 coins for 3 quotas
                            // gives 33. Only applies when the config is for the same model, is
                            // enabled and has a positive quota, which also keeps the divisor from
                            // being zero.
                            price = quotaConfig.coinNum / quotaConfig.quota
                        }
                    }
                    var count = 0
                    // A missing, zero or negative quota count is shown as 0.
                    if (quotaModel!= null && quotaModel.quotaNum > 0) {
                        count = quotaModel.quotaNum
                    }
                    aiSelect.aiSelectModel?.spfKeys = arrayOf(
                        StringUtils.getString(R.string.ai_scheme_s),
                        StringUtils.getString(R.string.ai_scheme_p),
                        StringUtils.getString(R.string.ai_scheme_f),
                    )
                    // If several entries are both the result and selected, the last one wins.
                    aiSelect.aiSelectModel?.rateBfOdds?.forEach {
                        if (it.isResult && it.isSelect) {
                            aiSelect.aiSelectModel?.bfRate = it.rate
                        }
                    }
                    aiSelect.aiSelectModel?.rateSpfOdds
                    aiSelect.aiSelectModel?.rateRqOdds
                    aiSelect.aiSelectModel?.quotaNum = count
                    aiSelect.aiSelectModel?.quotaCoins = price
                    aiSelect.modelShowSummary?.modelStats = aiSelect.modelStatsInfo
                    aiSelect.modelShowSummary?.data = aiSelect.aiSelectModel
                    // A subscribed model goes in as the full entry, otherwise only its summary
                    // card is added.
                    if (aiSelect.modelShowSummary != null && aiSelect.modelShowSummary!!.isSubscriptionStatus) {
                        sortList.add(aiSelect)
                    } else {
                        sortList.add(aiSelect.modelShowSummary)
                    }
                }
            }
            model.models?.apply {
                if (oddsAbnormal != null) {
                    if (oddsAbnormal.oddsAbnormalModel?.isEnd == true) {
                        oddsAbnormal.modelShowSummary?.subscriptionStatus = true
                    }
                    // Locking reads subscriptionStatus, so it must come after the ended check has
                    // set it.
                    oddsAbnormal.oddsAbnormalModel?.isLocked = oddsAbnormal.modelShowSummary?.isSubscriptionStatus != true
                    if (oddsAbnormal.modelShowSummary != null && oddsAbnormal.modelShowSummary!!.isSubscriptionStatus) {
                        sortList.add(oddsAbnormal)
                    } else {
                        sortList.add(oddsAbnormal.modelShowSummary)
                    }
                }
            }
            model.models?.apply {
                if (radarTrack != null) {
                    radarTrack.radarTrackModel?.isLocked = radarTrack.modelShowSummary?.isSubscriptionStatus != true
                    if (radarTrack.modelShowSummary != null && radarTrack.modelShowSummary!!.isSubscriptionStatus) {
                        sortList.add(radarTrack)
                    } else {
                        sortList.add(radarTrack.modelShowSummary)
                    }
                }
            }
            model.models?.apply {
                if (sameOods != null) {
                    // Only the first price entry is looked at. A missing or zero price makes the
                    // model free, so it is treated as subscribed.
                    val price = sameOods.modelShowSummary.modelPriceMap?.firstOrNull()?.price ?: 0L
                    if (sameOods.sameOodsModel?.isEnd == true || price == 0L) {
                        sameOods.modelShowSummary?.subscriptionStatus = true
                    }
                    sameOods.sameOodsModel?.isLocked = sameOods.modelShowSummary?.isSubscriptionStatus != true
                    if (sameOods.modelShowSummary != null && sameOods.modelShowSummary!!.isSubscriptionStatus) {
                        sortList.add(sameOods)
                    } else {
                        sortList.add(sameOods.modelShowSummary)
                    }
                }
            }
            model.models?.apply {
                if (poissonDistribution != null) {
                    if (poissonDistribution.poissonDistributionModel?.isEnd == true) {
                        poissonDistribution.modelShowSummary?.subscriptionStatus = true
                    }
                    poissonDistribution.poissonDistributionModel?.isLocked = poissonDistribution.modelShowSummary?.isSubscriptionStatus != true
                    if (poissonDistribution.modelShowSummary != null && poissonDistribution.modelShowSummary!!.isSubscriptionStatus) {
                        sortList.add(poissonDistribution)
                    } else {
                        sortList.add(poissonDistribution.modelShowSummary)
                    }
                }
            }
            model.models?.apply {
                if (margin != null) {
                    margin.marginModel?.isLocked = margin.modelShowSummary?.isSubscriptionStatus != true
                    if (margin.modelShowSummary != null && margin.modelShowSummary!!.isSubscriptionStatus) {
                        sortList.add(margin)
                    } else {
                        sortList.add(margin.modelShowSummary)
                    }
                }
            }
            model.models?.apply {
                if (codeIndex != null) {
                    if (codeIndex.codeIndex?.isEnd == true) {
                        codeIndex.modelShowSummary?.subscriptionStatus = true
                    }
                    codeIndex.codeIndex?.isLocked = codeIndex.modelShowSummary?.isSubscriptionStatus != true
                    if (codeIndex.modelShowSummary != null && codeIndex.modelShowSummary!!.isSubscriptionStatus) {
                        sortList.add(codeIndex)
                    } else {
                        sortList.add(codeIndex.modelShowSummary)
                    }
                }
            }
            //排序
            sortList.sortWith { o1: Any, o2: Any ->
                if (o1 is MatchAiModelInfoEntity.AiModels.OnModelWeight && o2 is MatchAiModelInfoEntity.AiModels.OnModelWeight) {
                    // A weight of -1 always sorts ahead of any other weight, and the rest run from
                    // largest to smallest, e.g. weights 3, -1, 7 end as -1, 7, 3. Entries that are
                    // not OnModelWeight compare as equal to everything.
                    if (o1.weight == -1) {
                        //从大到小排序,-1的排最前
                        return@sortWith -1
                    }
                    if (o2.weight == -1) return@sortWith 1
                    return@sortWith o2.weight.compareTo(o1.weight)
                }
                return@sortWith 0
            }
            //收集各模型的配置
            for (sort in sortList) {
                if (sort is MatchAiModelInfoEntity.AiModels.OnModelWeight) {
                    configList.add(sort.config)
                }
            }
            if (sortList.isNotEmpty()) {
                val data = MatchAiModelIconEntity().also { it.configs = configList }
                // The icon entry goes in after sorting so it always stays first, and only when at
                // least one model was added.
                sortList.add(0, data)
            }
            // The incoming model is changed in place and returned, with aiModels replaced by the
            // sorted list.
            model.aiModels = sortList
            model
        } else {
            // A null model gives an empty entity instead of null.
            MatchAiModelInfoEntity()
        }
    }

    /**
     * 赛事推荐红单方案列表
     *
     * @param pageNum 页码
     * @param scope   协程作用域
     * @return Async<推荐方案>
     */
    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun getRecommendScheme(
        pageNum: Int,
        scope: CoroutineScope,
    ): Deferred<MatchRedListSchemeEntity>? {
        // Returns null when the red list is closed or the type is neither 1 nor 2, so callers must
        // handle a missing result.
        if (!UserConfig.getInstance().isRedListOpen) return null
        lateinit var url: String
        // Type 1 uses the football path and type 2 the basketball path, and both append scheduleId
        // to it.
        when (type) {
            1 -> {
                Api.getInstance()
                url = "dc-lottery/v2/redlist/scheme/recommend/v3/match-recommend-scheme/football/" + scheduleId
            }
            2 -> {
                Api.getInstance()
                url = "dc-lottery/v2/redlist/scheme/recommend/v3/match-recommend-scheme/basketball/" + scheduleId
            }
            else -> {
                return null
            }
        }
        // The page size is fixed at 20, and pageNum is passed through as given.
        val param = mapOf(
            "pageNum" to pageNum,
            "pageSize" to 20,
        )
        // The request starts in the given scope and this returns right away. The caller awaits the
        // result, and the request ends with the scope.
        return RxHttp.get(url)
            .addAllQuery(param)
            .toAwait(BaseRxHttp.wrapResponseParser<MatchRedListSchemeEntity>(typeOf<MatchRedListSchemeEntity>().javaType))
            .async(scope)
    }

    /**
     *  足球情报
     */
    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun getFootballIntelligence(
        id: String,
        scope: CoroutineScope,
    ): Deferred<MatchIntelligenceBean.Data> {
        Api.getInstance()
        val param = hashMapOf<String, String>(
            "scheduleId" to id
        )
        val url = "dc-match/sports/footbal/schedule/detail/intelligence"
        // Returns without waiting, and the caller awaits the Deferred.
        return RxHttp.get(url).addAllQuery(param)
            .toAwait(BaseRxHttp.wrapResponseParser<MatchIntelligenceBean.Data>(typeOf<MatchIntelligenceBean.Data>().javaType))
            .async(scope)
    }

    /**
     * 获取足球比赛信息
     *
     * @param scheduleId 赛事 id
     * @param scope      协程作用域
     * @return 赛事数据 Async<MatchFootballEntity>
     */
    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun getFootballDetail(
        scheduleId: String,
        scope: CoroutineScope,
    ): Deferred<MatchFootballEntity> {
        Api.getInstance()
        val param: Map<String, String> = mapOf(
            "scheduleId" to scheduleId,
        )
        val url: String = "dc-match/sports/footbal/schedule/detail"
        return RxHttp.get(url).addAllQuery(param)
            .toAwait(BaseRxHttp.wrapResponseParser<MatchFootballEntity>(typeOf<MatchFootballEntity>().javaType))
            .async(scope)
    }

}

/*
 * Loads and keeps the data of one match detail screen for a football (type 1) or basketball (type
 * 2) match, and publishes each piece through its own LiveData. getMatchData or getMatchScores must
 * set scheduleId and type first, because most later loaders read those fields instead of taking
 * arguments, and several of them treat any type other than 1 as basketball. The initial load
 * starts its requests together on viewModelScope, fills the two shared pageEntries rows, takes
 * chatId from the detail and then enters the chat room. From construction the instance is an IM
 * listener: onLiveMsgReceive routes pushed messages by type code to update methods, which patch
 * the objects already held in LiveData and republish them. The text-live tabs, the selected tab
 * index, the basketball quarter length and the appointment guard are fields shared by these calls,
 * and onCleared unregisters the listener and leaves the room.
 */
package com.talreria.common.ui.match.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R
import com.talreria.common.api.Api
import com.talreria.common.im.LIMKit
import com.talreria.common.im.OnLiveMsgReceive
import com.talreria.common.im.message.BaseIMMessage
import com.talreria.common.im.message.MatchInfoMessage
import com.talreria.common.ui.ai.model.AiSchemeQuotaConfigEntity
import com.talreria.common.ui.ai.utils.AiCommonConfig
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.match.model.BasketBallLineUpInfo
import com.talreria.common.ui.match.model.BasketballAnalysisEntity
import com.talreria.common.ui.match.model.BasketballBaseStatsEntity
import com.talreria.common.ui.match.model.BasketballLineUpBean
import com.talreria.common.ui.match.model.BasketballMemberEntity
import com.talreria.common.ui.match.model.MatchAiModelIconEntity
import com.talreria.common.ui.match.model.MatchAiModelInfoEntity
import com.talreria.common.ui.match.model.MatchBaeketballBest
import com.talreria.common.ui.match.model.MatchBasketballAnalysis
import com.talreria.common.ui.match.model.MatchBasketballEntity
import com.talreria.common.ui.match.model.MatchBasketballRealTimeBoard
import com.talreria.common.ui.match.model.MatchBasketballScoreTrendEntity
import com.talreria.common.ui.match.model.MatchBasketballSeasonPointEntity
import com.talreria.common.ui.match.model.MatchBasketballShotEntity
import com.talreria.common.ui.match.model.MatchBasketballShotMsg
import com.talreria.common.ui.match.model.MatchBasketballSituationEntity
import com.talreria.common.ui.match.model.MatchBasketballTextEntity
import com.talreria.common.ui.match.model.MatchBasketballTextLiveMsg
import com.talreria.common.ui.match.model.MatchCommonEntity
import com.talreria.common.ui.match.model.MatchDetailEntity
import com.talreria.common.ui.match.model.MatchDetailPageConfig
import com.talreria.common.ui.match.model.MatchFootBallDetail
import com.talreria.common.ui.match.model.MatchFootballEntity
import com.talreria.common.ui.match.model.MatchFootballSeasonPointEntity
import com.talreria.common.ui.match.model.MatchFootballSituationEntity
import com.talreria.common.ui.match.model.MatchIntelligenceBean
import com.talreria.common.ui.match.model.MatchLineUpBean
import com.talreria.common.ui.match.model.MatchLineUpEntity
import com.talreria.common.ui.match.model.MatchLineUpMember
import com.talreria.common.ui.match.model.MatchLiveEvent
import com.talreria.common.ui.match.model.MatchLiveTextBean
import com.talreria.common.ui.match.model.MatchOverviewEntity
import com.talreria.common.ui.match.model.MatchRealTimeScore
import com.talreria.common.ui.match.model.MatchRedListSchemeEntity
import com.talreria.common.ui.match.model.MatchScoreBean
import com.talreria.common.ui.match.model.MatchScoreEntity
import com.talreria.common.ui.match.model.MatchScoreTrendEntity
import com.talreria.common.ui.match.model.MatchScoreTrendMsg
import com.talreria.common.ui.match.model.MatchTextLiveEntity
import com.talreria.common.ui.match.view.MatchShotData
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.ResManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import rxhttp.toAwaitResponse
import rxhttp.tryAwait
import java.util.StringTokenizer
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 比赛详情
 *
 * Screen state for one match. The football and basketball paths differ in request paths, query
 * keys and the entity types they expect.
 */
class MatchDetailVM : ViewModel(), OnLiveMsgReceive {

	/**
	 * Holds the two-row page list. Both initial loaders post the same pageEntries instance, and
	 * the live score updates set it again after patching row 0 in place, so observers always
	 * receive that one list object.
	 */
	val matchPageDetailData by lazy { MutableLiveData<List<MatchDetailEntity>>() }

	/**
	 * Holds only the latest scheme page. getMatchSchemes replaces it rather than appending, and an
	 * absent or failed response yields an empty PageEntity.
	 */
	val matchSchemeData by lazy { MutableLiveData<MatchRedListSchemeEntity.PageEntity>() }

	/**
	 * Holds the live rooms for the match. A failed request publishes an empty list, never null,
	 * both from the initial loads and from getMatchLiveRooms.
	 */
	val matchLiveRoomsData by lazy { MutableLiveData<List<LiveRoomInfo>>() }

	/**
	 * Holds the intelligence lists from the initial load; a failed request publishes a default
	 * Data object.
	 */
	val matchIntelligenceData by lazy { MutableLiveData<MatchIntelligenceBean.Data>() }

	/**
	 * Holds the result of buildAiMatchModel, set by the initial loads and again by the public
	 * getMatchAiModel refresh.
	 */
	val matchAiModelData by lazy { MutableLiveData<MatchAiModelInfoEntity>() }

	/**
	 * Holds the basketball detail entity. The appointment toggle, the score pushes, the stats,
	 * season and text builders read this object or mutate it in place.
	 */
	val basketballData by lazy { MutableLiveData<MatchBasketballEntity>() }

	/**
	 * Holds a six-item list from getBasketballStats that alternates a title string with the data
	 * object it heads.
	 */
	val basketballBaseStatsData by lazy { MutableLiveData<List<Any>>() }

	/**
	 * Holds the three overview rows built by getMatchTeamOverview: recent results, future fixtures
	 * and season points.
	 */
	val matchOverviewData by lazy { MutableLiveData<List<MatchOverviewEntity>>() }

	/**
	 * Holds one situation entity, football or basketball. Pushes patch it in place and then set a
	 * new one-item list that wraps the same object, so observers fire.
	 */
	val matchSituationData by lazy { MutableLiveData<List<Any>>() }

	//文字直播tab
	val matchTextTabData by lazy { MutableLiveData<MatchTextLiveEntity>() }

	//文字直播数据
	val matchTextLiveData by lazy { MutableLiveData<List<Any>>() }

	/**
	 * Holds the football detail entity. The appointment toggle, season builder and situation
	 * loader read it, and appointment toggles flip its flag in place.
	 */
	val footballData by lazy { MutableLiveData<MatchFootballEntity>() }

	/**
	 * Holds the flat row list for the football lineup built by getFootballLineup; it is empty when
	 * the request fails.
	 */
	val footballLineupData by lazy { MutableLiveData<List<MatchLineUpEntity>>() }

	/**
	 * Holds the score table rows. getMatchScores and the pushes of type 60001 and 60002 rebuild
	 * the whole list.
	 */
	val matchScoreData by lazy { MutableLiveData<List<MatchScoreEntity>>() }

	/**
	 * This call is paired with the one passing false in onCleared. Until that runs,
	 * onLiveMsgReceive may be invoked for this instance, and getSessionId supplies the room id
	 * list that the listener interface asks for.
	 */
	init {
		// Messages are observed from construction onward.
		LIMKit.getInstance().observeReceiveMessage(this, true)
	}

	/**
	 * Row 0 (1001) receives the detail entity as its data. Row 1 (1002) keeps one
	 * MatchDetailPageConfig that later loads change in place. The casts in the loaders and in
	 * getMatchAiModel rely on this order and these data types, and the list itself is never
	 * rebuilt.
	 */
	private val pageEntries: List<MatchDetailEntity> by lazy {
		ArrayList<MatchDetailEntity>().apply {
			//详情头部
			add(MatchDetailEntity(1001, 1))
			//详情展示
			add(MatchDetailEntity(1002, 1).apply {
				// This config object is reused: the loaders set its flags and its data on it
				// rather than replacing it.
				data = MatchDetailPageConfig()
			})
		}
	}

	/**
	 * Holds the current match id. getMatchData and getMatchScores set it, and every loader without
	 * an id argument reads it at request time, so it must be set before those loaders run.
	 */
	var scheduleId = ""
	/**
	 * Holds the chat room id. It is filled from the detail response or the MatchCommonEntity, then
	 * used to enter and exit the room. getSessionId returns it, and returns no sessions while it
	 * is empty.
	 */
	var chatId = ""
	/**
	 * 文字直播当前选中tab index
	 */
	private var currentTextTabIndex = 0
	/**
	 * Holds the sport code; 1 selects the football paths everywhere. getRecommendScheme accepts
	 * only 1 or 2, while the situation, overview and score loaders treat any other value as
	 * basketball. It is also sent as sportId to the AI model request.
	 */
	var type = 0
	/**
	 * Only getMatchScores sets this. buildBasketballScore copies the team names from it, so those
	 * names stay null until that call has run.
	 */
	private var matchEntity: MatchCommonEntity? = null

	//文字直播、事件tab
	private val textLiveTab by lazy { StringUtils.getString(R.string.match_detail_tab_text_live) ?: "" }
	/**
	 * The two football tab titles also serve as keys of textLiveMap, so the situation load and the
	 * push updates must use these same strings. Tab position 0 is text live and position 1 is
	 * events.
	 */
	private val textEventTab by lazy { StringUtils.getString(R.string.match_detail_tab_event) ?: "" }

	//篮球
	/**
	 * 篮球比赛总节数
	 */
	private var quarter = 0
	/**
	 * 篮球每节文字直播最大时间时间
	 */
	private var quarterMaxTime = 0f
	/**
	 * Lets only one appointment toggle run at a time. matchStar sets it, and both star functions
	 * clear it after a missing detail, a success or a failure.
	 */
	private var starIng = false
	/**
	 * These are lower bounds for quarterMaxTime, in the seconds that getBasketballTextLiveTime
	 * returns. A last first-quarter time of 330 becomes 600, 660 becomes 720, and 750 stays 750.
	 */
	private val defaultTime = 600f
	private val defaultTime2 = 720f

    // Starts all basketball page requests at once, then awaits them and publishes the results.
    private fun getBasketballData(id: String, keyIndex: String, type: Int) {
        // The coroutine runs on viewModelScope, so the setValue calls below run on the main thread
        // and the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // The scheme deferred is null when the red list is closed or type is neither 1 nor 2.
            // getRecommendScheme and getMatchAiModel read the type and scheduleId fields, which
            // getMatchData set before this launch.
            val detailAsync = getBasketballDetail(id, this)
            val aiModelAsync = getMatchAiModel(this)
            val quotaAsync = getAiQuotaConfig(this)
            val liveAsync = getLiveRooms(id, type, this)
            val intelligenceAsync = getBasketballIntelligence(id, this)
            val schemeAsync = getRecommendScheme(1, this)

            // tryAwait turns a failed request into null. Each result then falls back to an empty
            // default, so one failing source does not stop the page.
            val liveRooms = liveAsync.tryAwait() ?: arrayListOf()
            val detailEntity = detailAsync.tryAwait()?:MatchBasketballEntity()
            detailEntity.liveRooms = liveRooms
            chatId = detailEntity.scheduleChatRoomId ?: ""
            val intelligence = intelligenceAsync.tryAwait()?: MatchIntelligenceBean.Data()
            val schemes = buildMatchSchemes(schemeAsync?.tryAwait())
            // Only the last entry of the quota config list prices the AI selection model; an empty
            // or failed list passes null.
            val aiModelInfoEntity = buildAiMatchModel(aiModelAsync.tryAwait(), quotaAsync.tryAwait()?.lastOrNull())

            val hasLiveData = liveRooms.isNotEmpty()
            val hasIntelligenceData = hasIntelligence(aiModelInfoEntity, intelligence)
            // Schemes count as present when the page has entries or the AI model carries an expert
            // distribution. For example, an empty scheme page with a non-null expertDistribution
            // still sets isHasSchemes.
            val hasSchemeData = schemes.list.isNotEmpty() || aiModelInfoEntity.expertDistribution != null

            // Row 0 gets the sport code, the id and the detail entity. updateBasketballScores
            // later reads that entity back from this row.
            pageEntries[0].run {
                this.type = type
                scheduleId = id
                data = detailEntity
            }

            pageEntries[1].run {
                this.type = type
                scheduleId = id
                // The cast relies on row 1 still holding the MatchDetailPageConfig created in
                // pageEntries. Its flags decide which sections the page shows.
                data = (data as MatchDetailPageConfig).apply {
                    isDataReady = true
                    isHasIntelligence = hasIntelligenceData
                    isHasLiveRoom = hasLiveData
                    isHasSchemes = hasSchemeData
                    isHasModel = aiModelInfoEntity.aiModels.isNotEmpty()
                    this.keyIndex = keyIndex
                    data = detailEntity
                }
            }

            // These setValue calls deliver at once. The page list below goes through postValue, so
            // it reaches observers after these values.
            matchAiModelData.value = aiModelInfoEntity
            matchLiveRoomsData.value = liveRooms
            basketballData.value = detailEntity
            matchIntelligenceData.value = intelligence
            matchSchemeData.value = schemes
            matchPageDetailData.postValue(pageEntries)
            // Runs after chatId is set, so the chat id is already set.
            enterImRoom()
        }
    }

    /**
     * Intelligence counts as present if any one of five lists is non-empty: the AI
     * internal-reference items, or the good or bad intelligence for home or away. A null list
     * counts as empty.
     */
    private fun hasIntelligence(matchAiData: MatchAiModelInfoEntity, intelligence: MatchIntelligenceBean.Data): Boolean {
        return matchAiData.internalRefer?.internalReferItems?.isNotEmpty() == true
                || intelligence.goodHomeIntelligence?.isNotEmpty() == true
                || intelligence.goodAwayIntelligence?.isNotEmpty() == true
                || intelligence.badHomeIntelligence?.isNotEmpty() == true
                || intelligence.badAwayIntelligence?.isNotEmpty() == true
    }

    /**
     * Unwraps the page. A null response or a null page gives a new empty PageEntity, so callers
     * can read list without a null check.
     */
    private fun buildMatchSchemes(
        schemeData: MatchRedListSchemeEntity?,
    ): MatchRedListSchemeEntity.PageEntity = schemeData?.page ?: MatchRedListSchemeEntity.PageEntity()

    /**
     * typeOf(...).javaType needs the ExperimentalStdlibApi opt-in. It keeps the full generic type,
     * so wrapResponseParser can build the nested entity or list.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun getBasketballDetail(
        id: String,
        scope: CoroutineScope,
    ): Deferred<MatchBasketballEntity> {
        // Touches the Api singleton so the HTTP client is set up before the request
        Api.instance
        // The basketball detail is queried with the key id, while the football detail uses
        // scheduleId.
        return RxHttp.get("dc-match/sports/basketball/schedule/detail")
            .addAllQuery(mapOf("id" to id))
            .toAwait(BaseRxHttp.wrapResponseParser<MatchBasketballEntity>(typeOf<MatchBasketballEntity>().javaType))
            .async(scope)
    }

    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun getBasketballTxtLive(
        scope: CoroutineScope,
    ): Deferred<List<List<String>>> {
        Api.instance
        // Reads the scheduleId field rather than a parameter. Each inner list holds the raw
        // caret-separated entries of one quarter, and parseBasketballTextLive turns the outer
        // order into tabs.
        return RxHttp.get("dc-match/sports/basketball/schedule/detail/tlive")
            .addAllQuery(hashMapOf("scheduleId" to scheduleId))
            .toAwait(BaseRxHttp.wrapResponseParser<List<List<String>>>(typeOf<List<List<String>>>().javaType))
            .async(scope)
    }

    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun getBasketballIntelligence(
        id: String,
        scope: CoroutineScope,
    ): Deferred<MatchIntelligenceBean.Data> {
        Api.instance
        // Same request shape as the football intelligence call, on the basketball path, with the
        // id passed in.
        return RxHttp.get("dc-match/sports/basketball/schedule/detail/intelligence")
            .addAllQuery(hashMapOf<String, Any>("scheduleId" to id))
            .toAwait(BaseRxHttp.wrapResponseParser<MatchIntelligenceBean.Data>(typeOf<MatchIntelligenceBean.Data>().javaType))
            .async(scope)
    }

    // Loads the football page: starts the detail, AI model, quota, live room, intelligence
    // and scheme requests, awaits them in turn, fills the page entries and publishes the results.
    private fun getFootballData(id: String, keyMatchFlag: String, source: Int) {
        // The source argument becomes the row type and also picks the football live-room path when
        // it is 1. getRecommendScheme and getMatchAiModel still read the type and scheduleId
        // fields set by getMatchData.
        viewModelScope.launch {
            val detailAsync = getFootballDetail(id, this)
            val aiModelAsync = getMatchAiModel(this)
            val quotaAsync = getAiQuotaConfig(this)
            val liveAsync = getLiveRooms(id, source, this)
            val intelligenceAsync = getFootballIntelligence(id, this)
            val schemeAsync = getRecommendScheme(1, this)
            // Failed requests become empty defaults, so the page still renders with whatever did
            // load.
            val liveRooms = liveAsync.tryAwait() ?: arrayListOf()
            val detailEntity = detailAsync.tryAwait() ?: MatchFootballEntity()
            detailEntity.liveRooms = liveRooms
            // chatId is taken from the detail before enterImRoom runs at the end of this
            // coroutine; a missing room id leaves it empty.
            chatId = detailEntity.scheduleChatRoomId ?: ""
            val intelligence = intelligenceAsync.tryAwait() ?: MatchIntelligenceBean.Data()
            val schemeData = schemeAsync?.tryAwait()
            val matchSchemes = buildMatchSchemes(schemeData)
            val aiModelData = aiModelAsync.tryAwait()
            val quotaData = quotaAsync.tryAwait()
            // The last quota config entry, if any, prices the AI selection model inside
            // buildAiMatchModel.
            val aiModels = buildAiMatchModel(aiModelData, quotaData?.lastOrNull())
            val hasLiveEvent = liveRooms.isNotEmpty()
            val hasIntelligence = hasIntelligence(aiModels, intelligence)
            // Example: two live rooms, no intelligence, an empty scheme page and no expert
            // distribution give isHasLiveRoom true, isHasIntelligence false and isHasSchemes
            // false.
            val hasSchemes = matchSchemes.list.isNotEmpty() || aiModels.expertDistribution != null

            pageEntries[0].run {
                type = source
                scheduleId = id
                data = detailEntity
            }
            pageEntries[1].run {
                type = source
                scheduleId = id
                data = (data as MatchDetailPageConfig).apply {
                    isDataReady = true
                    this.isHasIntelligence = hasIntelligence //是否展示情报
                    this.isHasLiveRoom = hasLiveEvent //有直播房间才显示
                    this.isHasSchemes = hasSchemes //有方案或专家分布才显示
                    this.isHasModel = aiModels.aiModels.isNotEmpty() //有模型才显示 否则隐藏
                    this.keyIndex = keyMatchFlag //关键指数
                    this.data = detailEntity
                }
            }

            matchAiModelData.value = aiModels //模型指数

            matchLiveRoomsData.value = liveRooms

            footballData.value = detailEntity

            matchIntelligenceData.value = intelligence //情报的

            matchSchemeData.value = matchSchemes
            matchPageDetailData.postValue(pageEntries)
            enterImRoom()
        }
    }

    /**
     * Uses chatId as it stands at call time, and EnterImRoomCall handles the result. Both loaders
     * call this only after chatId has been assigned from the detail response.
     */
    private fun enterImRoom() {
       LIMKit.getInstance().enterChatRoomEx(chatId, EnterImRoomCall())
    }


    /**
     * 智能体数据的处理
     */
    private fun buildAiMatchModel(
        model: MatchAiModelInfoEntity?,
        quotaConfig: AiSchemeQuotaConfigEntity?
    ): MatchAiModelInfoEntity {
        // A null model yields a default entity. Otherwise this changes the given entity in place.
        // It sets lock flags on the internal-reference and expert items, and marks each model
        // group subscribed from its ended, unlocked or free state. It adds each group as its full
        // object when subscribed, or else only its summary. Finally it sorts the groups by weight
        // and stores them in aiModels, headed by an icon entity that holds their configs.
        return if (model != null) {
            model.internalRefer?.let { internalRefer ->
                val isVip = internalRefer.modelShowSummary?.isSubscriptionStatus ?: false
                if (internalRefer.internalReferItems != null) {
                    internalRefer.internalReferItems?.forEach { item ->
                        item.config = internalRefer.modelShowSummary.config
                        //如果存在已结算方案，说明方案模型已解锁
                        if (item.isEnd) {
                            internalRefer.modelShowSummary?.isSubscriptionStatus = true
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
                // An ended expert item marks its summary subscribed. The item is then locked
                // exactly when the summary is not subscribed, so a missing summary also means
                // locked.
                if (expertDistribution.expertDistributionItem != null && expertDistribution.expertDistributionItem.isEnd) {
                    expertDistribution.modelShowSummary?.isSubscriptionStatus = true
                }
                expertDistribution.expertDistributionItem?.apply {
                    val isVip = expertDistribution.modelShowSummary?.isSubscriptionStatus ?: false
                    isLocked = !isVip
                }
            }
            // sortList mixes full model objects and bare summaries. configList later gathers the
            // config of every weighted entry, in sorted order.
            val sortList = mutableListOf<Any>()
            val configList = mutableListOf<AiCommonConfig.AiSchemeConfig>()
            model.models?.apply {
                if (aiSelect != null) {
                    // The AI selection model counts as subscribed when its model has ended or is
                    // unlocked.
                    if (aiSelect.aiSelectModel?.isEnd == true) {
                        aiSelect.modelShowSummary?.isSubscriptionStatus = true
                    } else if (aiSelect.aiSelectModel?.isUnlock == true) {
                        aiSelect.modelShowSummary?.isSubscriptionStatus = true
                    }
                    val quotaModel = aiSelect.modelQuotaUserDTO
                    var price = 0L
                    // A per-use price applies only when the quota config's model matches this
                    // summary's model, its status is 1 and its quota is above 0. The price uses
                    // integer division, so coinNum 100 and quota 3 give 33; otherwise price stays
                    // 0.
                    if(quotaConfig?.model == aiSelect.modelShowSummary?.model) {
                        if(quotaConfig != null && quotaConfig.status == 1 && quotaConfig.quota > 0) {
                            price = quotaConfig.coinNum / quotaConfig.quota
                        }
                    }
                    // The remaining quota count comes from the user quota DTO; a missing DTO or a
                    // count of zero or less gives 0.
                    var count = 0
                    if (quotaModel!= null && quotaModel.quotaNum > 0) {
                        count = quotaModel.quotaNum
                    }
                    // Three localized labels from the ai_scheme_s, ai_scheme_p and ai_scheme_f
                    // strings, in that order.
                    aiSelect.aiSelectModel?.spfKeys = arrayOf(
                        StringUtils.getString(R.string.ai_scheme_s),
                        StringUtils.getString(R.string.ai_scheme_p),
                        StringUtils.getString(R.string.ai_scheme_f),
                    )
                    // Every odds entry that is both the result and selected overwrites bfRate, so
                    // the last such entry wins. If no entry matches, bfRate keeps its earlier
                    // value.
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
                    // A subscribed group goes in whole, so its data can be shown. Other groups add
                    // only their summary, which for this model also carries the stats and data set
                    // just above.
                    if (aiSelect.modelShowSummary != null && aiSelect.modelShowSummary!!.isSubscriptionStatus) {
                        sortList.add(aiSelect)
                    } else {
                        sortList.add(aiSelect.modelShowSummary)
                    }
                }
            }
            model.models?.apply {
                // For the odds-abnormal model, an ended model marks the summary subscribed, and
                // the model stays locked unless the summary is subscribed.
                if (oddsAbnormal != null) {
                    if (oddsAbnormal.oddsAbnormalModel?.isEnd == true) {
                        oddsAbnormal.modelShowSummary?.isSubscriptionStatus = true
                    }
                    oddsAbnormal.oddsAbnormalModel?.isLocked = oddsAbnormal.modelShowSummary?.isSubscriptionStatus != true
                    if (oddsAbnormal.modelShowSummary != null && oddsAbnormal.modelShowSummary!!.isSubscriptionStatus) {
                        sortList.add(oddsAbnormal)
                    } else {
                        sortList.add(oddsAbnormal.modelShowSummary)
                    }
                }
            }
            model.models?.apply {
                // Radar and margin have no ended check; their lock state follows the subscription
                // flag alone.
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
                    // A missing or zero first price counts as free. For example, an empty price
                    // map gives 0, which marks the summary subscribed and unlocks the model.
                    val price = sameOods.modelShowSummary.modelPriceMap?.firstOrNull()?.price ?: 0L
                    if (sameOods.sameOodsModel?.isEnd == true || price == 0L) {
                        sameOods.modelShowSummary?.isSubscriptionStatus = true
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
                        poissonDistribution.modelShowSummary?.isSubscriptionStatus = true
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
                // Follows the same ended-then-lock rule as the odds-abnormal and Poisson groups.
                if (codeIndex != null) {
                    if (codeIndex.codeIndex?.isEnd == true) {
                        codeIndex.modelShowSummary?.isSubscriptionStatus = true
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
                    // Between two weighted entries, a weight of -1 goes first and the rest sort by
                    // weight descending: weights 3, -1, 5 end as -1, 5, 3. A pair where either
                    // side is not weighted compares as equal.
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
                // Configs follow the sorted order and skip entries that are not weighted.
                if (sort is MatchAiModelInfoEntity.AiModels.OnModelWeight) {
                    configList.add(sort.config)
                }
            }
            // The icon entity goes to index 0 after sorting and config collection, so it heads the
            // list and is not counted among the configs. An empty list gets no icon entry.
            if (sortList.isNotEmpty()) {
                val data = MatchAiModelIconEntity().also { it.configs = configList }
                sortList.add(0, data)
            }
            // The built list replaces aiModels on the entity the caller passed in, which is also
            // the object returned.
            model.aiModels = sortList
            model
        } else {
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
        // Returns null, not a deferred, when the red list switch is off or type is neither 1 nor
        // 2; callers use ?. and treat null as an empty page. The URL appends the scheduleId field,
        // not a parameter.
        if (!UserConfig.getInstance().isRedListOpen) return null
        lateinit var url: String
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
        // The page size is fixed at 20. pageNum comes from the caller and is 1 for the initial
        // loads.
        val param = mapOf(
            "pageNum" to pageNum,
            "pageSize" to 20,
        )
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
        // The parameter scheduleId shadows the field of the same name, so the query uses the id
        // passed in.
        Api.getInstance()
        val param: Map<String, String> = mapOf(
            "scheduleId" to scheduleId,
        )
        val url: String = "dc-match/sports/footbal/schedule/detail"
        return RxHttp.get(url).addAllQuery(param)
            .toAwait(BaseRxHttp.wrapResponseParser<MatchFootballEntity>(typeOf<MatchFootballEntity>().javaType))
            .async(scope)
    }


    /**
     * Public refresh of the AI models. It does nothing until an initial load has marked the page
     * config as having models. After that it requests the model info and quota again and replaces
     * matchAiModelData.
     */
    fun getMatchAiModel() {

        viewModelScope.launch {
            // Row 1 always exists, so getOrNull only guards. The nullable cast only allows for a
            // null data value.
            val matchDetailEntry = pageEntries.getOrNull(1) ?: return@launch
            val detailPageConfig = (matchDetailEntry.data as MatchDetailPageConfig?)
            if (detailPageConfig == null || !detailPageConfig.isHasModel) return@launch

            // Both requests are started before either result is awaited
            val aiModel = getMatchAiModel(this)
            val quotaConfigList = getAiQuotaConfig(this)

            matchAiModelData.value =
                buildAiMatchModel(model = aiModel.tryAwait(), quotaConfig = quotaConfigList.tryAwait()?.lastOrNull())
        }
    }

    /**
     * Sends the scheduleId and type fields as the scheduleId and sportId query values.
     */
    private suspend fun getMatchAiModel(scope: CoroutineScope): Deferred<MatchAiModelInfoEntity> {
        return Api.getInstance().run {
            val url = "dc-match/sports/match/model/info"
            val params = mapOf("scheduleId" to scheduleId, "sportId" to type)

            RxHttp.get(url)
                .addAllQuery(params)
                .toAwait(BaseRxHttp.wrapResponseParser<MatchAiModelInfoEntity>(typeOf<MatchAiModelInfoEntity>().javaType))
                .async(scope)
        }
    }

    /**
     * Takes no query parameters. The whole config list comes back, and callers use only its last
     * entry.
     */
    private suspend fun getAiQuotaConfig(scope: CoroutineScope): Deferred<MutableList<AiSchemeQuotaConfigEntity>?> {
        return Api.getInstance().run {
            val url = "dc-lottery/model/quota/perice/config/list"

            RxHttp.get(url)
                .toAwait(BaseRxHttp.wrapResponseParser<MutableList<AiSchemeQuotaConfigEntity>>(typeOf<MutableList<AiSchemeQuotaConfigEntity>>().javaType))
                .async(scope)
        }
    }

    /**
     * Ignores a null or empty id or a null type. Otherwise it stores id and type in the fields
     * before starting a load, because the scheme and AI requests read those fields. A missing
     * keyIndex defaults to scheme, and a type other than 1 or 2 stores the fields but loads
     * nothing.
     */
    fun getMatchData(
        id: String?,
        keyIndex: String?,
        type: Int?,
        ) {
        if (id.isNullOrEmpty() || type == null) return

        this.scheduleId = id
        this.type = type
        val index = keyIndex ?: "scheme"

        if (type == 1) {
            //足球
            getFootballData(id, index, type)
        } else if (type == 2) {
            //篮球
            getBasketballData(id, index, type)
        }

    }

    /**
     * Does nothing when login is required or a toggle is already running. The type argument, not
     * the field, picks the sport: 1 is football, and any other value, null included, is
     * basketball.
     */
    fun matchStar(type: Int?) {
        if (UserConfig.getInstance().checkNeedLogin()) return
        if (starIng) return

        starIng = true
        viewModelScope.launch {
            if (type == 1) footballStar() else basketballStar()
        }
    }

    /**
     * Returns early, clearing the guard, when no basketball detail has been loaded yet.
     */
    internal suspend fun basketballStar() {
        val oldData = basketballData.value ?: run {
            starIng = false
            return
        }

        // Sends status 1 when the match is currently appointed and 2 when it is not. On success
        // the local flag flips, so starting unappointed, two toggles in a row send 2 and then 1.
        val appointmentType = if (oldData.isAppointment) "1" else "2"
        val appointmentAwait = Api.getInstance().run {
            val url = "dc-match/sports/basketball/schedule/appointment"
            val params = mapOf(
                    "scheduleId" to oldData.id,
                    "status" to appointmentType,
            )

            RxHttp.putForm(url)
                .addAll(params)
                .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType))
        }
        // throwCancellationCause rethrows when this coroutine was cancelled, so a cancellation is
        // not reported as a failure toast. Any other error becomes a Result failure.
        val result: Result<Boolean> = try {
            Result.success(appointmentAwait.await())
        } catch (e: Throwable) {
            throwCancellationCause(e, coroutineContext)
            Result.failure(e)
        }
        // The same entity is flipped in place and posted again, then a toast confirms the new
        // state. A failure shows the error message instead.
        result.onSuccess {
            oldData.isAppointment = !oldData.isAppointment
            basketballData.postValue(oldData)

            val msg = if (oldData.isAppointment) R.string.match_appointment_success else R.string.match_appointment_cancel
            ToastUtils.showShort(msg)
        }.onFailure {
            ToastUtils.showLong(it.message)
        }

        starIng = false
    }
    /**
     * Works like the basketball toggle, but calls the football path with extra form fields.
     */
    internal suspend fun footballStar() {
        val oldData = footballData.value ?: run {
            starIng = false
            return
        }

        val appointmentType = if (oldData.isAppointment) "1" else "2"
        val appointmentAwait = Api.getInstance().run {
            val url = "dc-match/sports/footbal/appointment"
            // groupId comes from groupNum, scheduleId from the entity id and stageId from the
            // entity's own scheduleId field; specialId is always 2.
            val params = mapOf(
                    "groupId" to oldData.groupNum.toString(),
                    "scheduleId" to oldData.id,
                    "specialId" to "2",
                    "stageId" to oldData.scheduleId,
                    "status" to appointmentType,
            )

            RxHttp.putForm(url)
                .addAll(params)
                .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType))
        }
        val result: Result<Boolean> = try {
            Result.success(appointmentAwait.await())
        } catch (e: Throwable) {
            throwCancellationCause(e, coroutineContext)
            Result.failure(e)
        }
        result.onSuccess {
            oldData.isAppointment = !oldData.isAppointment
            footballData.postValue(oldData)

            val msg = if (oldData.isAppointment) R.string.match_appointment_success else R.string.match_appointment_cancel
            ToastUtils.showShort(msg)
        }.onFailure {
            ToastUtils.showLong(it.message)
        }

        starIng = false
    }

    /**************************直播间相关*************************************/

    fun getMatchLiveRooms() {

        // A failed request posts an empty list rather than leaving the old value in place.
        viewModelScope.launch {
            getLiveRooms(scheduleId,type,this).tryAwait().let {
                val list = it ?: mutableListOf()
                matchLiveRoomsData.postValue(list)
            }
        }
    }

    /**
     * Type 1 selects the football path and the key scheduleId. Every other type uses the
     * basketball path and the key id.
     */
    private suspend fun getLiveRooms(id: String, type: Int, scope: CoroutineScope): Deferred<List<LiveRoomInfo>> {
        Api.instance
        val path = if (type == 1) {
            "dc-match/sports/footbal/schedule/detail/living-room"
        } else {
            "dc-match/sports/basketball/schedule/detail/living-room"
        }
        val params = HashMap<String, String>()
        if (type == 1) {
            params["scheduleId"] = id
        } else {
            params["id"] = id
        }
        return RxHttp.get(path).addAllQuery(params).toAwaitResponse<MutableList<LiveRoomInfo>>().async(scope)
    }

    /**
     * 获取比赛方案
     */
    fun getMatchSchemes(
        pageNum: Int
    ) {
        // Replaces the stored page with the requested one, with nothing appended. A null request
        // or a failure stores an empty page.
        viewModelScope.launch {
            val schemeData = matchSchemeData
            val redListSchemeEntity = getRecommendScheme(pageNum, this)?.tryAwait()
            schemeData.value = buildMatchSchemes(redListSchemeEntity)
        }
    }

    /**
     * 更新足球实时比分
     */
    fun updateFootballScores(matchScore: MatchScoreBean.MatchScoreInfo) {
        // Handles football score pushes. It updates the scores of the held situation entity if it
        // is a football one. Then, for every stat of type 50, it copies the live score, half
        // scores and status into the header entity in row 0 and republishes both the detail and
        // the page list.
        viewModelScope.launch {
            val sitList = matchSituationData.value
            if (sitList != null && sitList.firstOrNull() != null && sitList.firstOrNull() is MatchFootballSituationEntity) {
                val entity = sitList.firstOrNull() as MatchFootballSituationEntity
                entity.scores = matchScore
                matchSituationData.value = mutableListOf(entity)
            }


            if (matchScore.sportsFootballStatsDtos != null) {
                matchScore.sportsFootballStatsDtos.forEach {
                    // Every stat gets the message's statusId before the header reads it.
                    it.statusId = matchScore.statusId
                    if (it.type == 50) {//代表实时动态比分
                        //1.更新顶部比分和比赛状态
                        val firstModel = pageEntries.firstOrNull()
                        val footBallEntity = firstModel?.data as MatchFootballEntity?
                        if (footBallEntity != null) {
                            footBallEntity.run {
                                homeScores = it.home.toString()
                                awayScores = it.away.toString()
                                // Half scores are copied only when either one is above 0, so a 0-0
                                // half value leaves the previous half scores unchanged.
                                if (it.awayHalfScore > 0 || it.homeHalfScore > 0) {
                                    awayHalfScore = it.awayHalfScore
                                    homeHalfScore = it.homeHalfScore
                                }
                                statusId = it.statusId.toString()
                            }
                            footballData.value = footBallEntity
                            //2.刷新信息
                            matchPageDetailData.value = pageEntries
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新篮球实时比分
     */
    fun updateBasketballScores(matchScore: MatchRealTimeScore) {
        // Handles basketball score pushes. It patches the realtime score of the held situation
        // entity, then the header's totals, status and status text in row 0, and republishes both.
        // A null statusDesc keeps the old text.
        viewModelScope.launch {
            val sitList = matchSituationData.value
            if (sitList != null && sitList.firstOrNull() != null && sitList.firstOrNull() is MatchBasketballSituationEntity) {
                val entity = sitList.firstOrNull() as MatchBasketballSituationEntity
                entity.realTimeScore = matchScore
                matchSituationData.value = mutableListOf(entity)
            }
            //1.更新顶部比分和比赛状态
            val firstModel = pageEntries.firstOrNull()
            val basketBallEntity = firstModel?.data as MatchBasketballEntity?
            if (basketBallEntity != null) {
                basketBallEntity.run {
                    homeSumScores = matchScore.homeSumScore.toString()
                    awaySumScores = matchScore.awaySumScore.toString()
                    statusId = matchScore.statusId
                    statusDesc = matchScore.statusDesc ?: statusDesc
                }
                basketballData.value = basketBallEntity
                //2.刷新信息
                matchPageDetailData.value = pageEntries
            }
        }
    }

    fun getFootballLineup() {
        // Builds the flat lineup list in this order: a starters title, one row with both starting
        // lists, a substitutes title, a home header row, an away header row, then substitutes
        // alternating home and away. A failed request posts an empty list.
        viewModelScope.launch {
            val pageList = ArrayList<MatchLineUpEntity>()
            Api.instance
            val path = "dc-match/sports/footbal/schedule/detail/line-up"
            val params = HashMap<String, String>()
            params["scheduleId"] = scheduleId
            val model = RxHttp.get(path).addAllQuery(params).toAwaitResponse<MatchLineUpBean.MatchLineUpInfo>().async(this)
            val lineUp = model.tryAwait()
            //拼接模型
            if (lineUp != null) {
                val homeModel = lineUp.clone()
                val homeFirst = mutableListOf<MatchLineUpMember>()
                val homeSecond = mutableListOf<MatchLineUpMember>()
                // A player counts as a starter only when first is the string 1. Every player is
                // also marked with its side and whether it has incidents.
                lineUp.home.forEach {
                    it.homeTeam = true
                    it.hasEvent = !it.incidents.isNullOrEmpty()
                    if (it.first == "1") {
                        homeFirst.add(it)
                    } else {
                        homeSecond.add(it)
                    }
                }
                // The starters row uses a clone whose home and away lists are replaced by the
                // starters only.
                homeModel.home = homeFirst
                val awayFirst = mutableListOf<MatchLineUpMember>()
                val awaySecond = mutableListOf<MatchLineUpMember>()
                lineUp.away.forEach {
                    it.homeTeam = false
                    it.hasEvent = !it.incidents.isNullOrEmpty()
                    if (it.first == "1") {
                        awayFirst.add(it)
                    } else {
                        awaySecond.add(it)
                    }
                }
                homeModel.away = awayFirst
                // 1001: 标题
                var lineUpEntry = MatchLineUpEntity(MatchLineUpEntity.ITEM_TYPE_TITLE)
                lineUpEntry.data = StringUtils.getString(R.string.match_lineup_first)
                pageList.add(lineUpEntry)

                // 1002: 双方首发
                lineUpEntry = MatchLineUpEntity(MatchLineUpEntity.ITEM_TYPE_FIRST_LINEUP)
                lineUpEntry.data = homeModel
                pageList.add(lineUpEntry)

                lineUpEntry = MatchLineUpEntity(MatchLineUpEntity.ITEM_TYPE_TITLE)
                lineUpEntry.data = StringUtils.getString(R.string.match_lineup_replacement)
                pageList.add(lineUpEntry)

                //主队
                val clone = lineUp.clone()
                // 1003: 球队
                lineUpEntry = MatchLineUpEntity(MatchLineUpEntity.ITEM_TYPE_REPLACE_LINEUP_TOP)
                // Two more clones carry the same lineup with homeTeam set to true and to false,
                // one for each side's header row.
                clone.homeTeam = true
                lineUpEntry.data = clone
                pageList.add(lineUpEntry)

                //客队
                val guestClone = lineUp.clone()
                guestClone.homeTeam = false
                lineUpEntry = MatchLineUpEntity(MatchLineUpEntity.ITEM_TYPE_REPLACE_LINEUP_TOP)
                lineUpEntry.data = guestClone
                pageList.add(lineUpEntry)

                //下部列表, 1004: 替补球员, 主客队交替
                val homeSize = homeSecond.size
                val guestSize = awaySecond.size
                // Substitutes are paired by index, and the shorter side is padded with null rows.
                // For example, 3 home and 1 away give h0, a0, h1, null, h2, null.
                val loopSize = Math.max(homeSize, guestSize)
                for (i in 0 until loopSize) {
                    lineUpEntry = MatchLineUpEntity(MatchLineUpEntity.ITEM_TYPE_REPLACE_LINEUP)
                    lineUpEntry.data = if (i < homeSize) {
                        homeSecond.get(i)
                    } else {
                        null
                    }
                    pageList.add(lineUpEntry)

                    lineUpEntry = MatchLineUpEntity(MatchLineUpEntity.ITEM_TYPE_REPLACE_LINEUP)
                    lineUpEntry.data = if (i < guestSize) {
                        awaySecond.get(i)
                    } else {
                        null
                    }
                    pageList.add(lineUpEntry)
                }
            }
            footballLineupData.postValue(pageList)
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun getBasketballStats() {
        // Starts the best-player, team-stats and player requests together, then builds six rows:
        // three title strings, each followed by its data. Failed best and team-stats requests fall
        // back to defaults, and a failed player request yields empty member tables.
        viewModelScope.launch {
            val map = mapOf("scheduleId" to scheduleId)
            Api.getInstance()
            val bestDeferred = RxHttp.get("dc-match/sports/basketball/schedule/detail/best")
                .addAllQuery(map)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<MatchBaeketballBest.BestMemberInfo>(
                        typeOf<MatchBaeketballBest.BestMemberInfo>().javaType
                    )
                )
                .async(this)
            Api.getInstance()
            val analysisDeferred = RxHttp.get("dc-match/sports/basketball/schedule/detail/team-stats")
                .addAllQuery(map)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<MatchBasketballAnalysis>(
                        typeOf<MatchBasketballAnalysis>().javaType
                    )
                )
                .async(this)
            Api.getInstance()
            val playerDeferred = RxHttp.get("dc-match/sports/basketball/schedule/detail/player")
                .addAllQuery(map)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<BasketballLineUpBean.Data>(
                        typeOf<BasketballLineUpBean.Data>().javaType
                    )
                )
                .async(this)
            val analysis = analysisDeferred.tryAwait() ?: MatchBasketballAnalysis()
            val best = bestDeferred.tryAwait() ?: MatchBaeketballBest.BestMemberInfo()
            val playerData = playerDeferred.tryAwait()
            val basketballMemberEntity = buildBasketballMember(analysis, playerData)
            val basketballBaseStatsEntity = BasketballBaseStatsEntity()
            // The member and stats entities both receive the current basketball detail, which is
            // null if the initial load has not finished.
            basketballBaseStatsEntity.setMatch(basketballData.value)
            basketballBaseStatsEntity.setAnalysis(buildBasketballAnalysis(analysis))
            val list = mutableListOf<Any>(
                StringUtils.getString(R.string.match_basketball_best_member_title),
                best,
                StringUtils.getString(R.string.match_basketball_member_title),
                basketballMemberEntity,
                StringUtils.getString(R.string.match_basketball_stats_title),
                basketballBaseStatsEntity
            )
            basketballBaseStatsData.value = list
        }
    }

    /**
     * 构造篮球球员详细信息
     * @param basketball 球队统计数据
     * @param playerData 球员数据
     */
    private fun buildBasketballMember(
        basketball: MatchBasketballAnalysis?,
        playerData: BasketballLineUpBean.Data?
    ): BasketballMemberEntity {
        // The title row (playerId -1) is inserted after sorting, so it stays first, and the same
        // object heads both lists. Players whose member data is null are dropped.
        val title = BasketBallLineUpInfo()
        title.playerId = "-1"

        val homeMembers = mutableListOf<BasketBallLineUpInfo>()
        playerData?.home?.forEach {
            if (it.getMemberData() != null) {
                homeMembers.add(it)
            }
        }
        // Sorting uses the natural ordering of BasketBallLineUpInfo.
        homeMembers.sort()
        homeMembers.add(0, title)
        // Size 1 means only the title is left, so two empty rows sized to the title's column count
        // are added instead of a totals row. Otherwise a totals row is appended when team stats
        // exist.
        if (homeMembers.size == 1) {
            val home = BasketBallLineUpInfo()
            home.formatEmptyData(title.getMemberData().size)
            homeMembers.add(home)
            val home2 = BasketBallLineUpInfo()
            home2.formatEmptyData(title.getMemberData().size)
            homeMembers.add(home2)
        } else {
            getHomeAnalysis(basketball?.homeData)?.run {
                homeMembers.add(this)
            }
        }

        val awayMembers = mutableListOf<BasketBallLineUpInfo>()
        playerData?.away?.forEach {
            if (it.getMemberData() != null) {
                awayMembers.add(it)
            }
        }

        awayMembers.sort()
        awayMembers.add(0, title)
        if (awayMembers.size == 1) {
            val away = BasketBallLineUpInfo()
            away.formatEmptyData(title.getMemberData().size)
            awayMembers.add(away)
            val away2 = BasketBallLineUpInfo()
            away2.formatEmptyData(title.getMemberData().size)
            awayMembers.add(away2)
        } else {
            getAwayAnalysis(basketball?.awayData)?.run {
                awayMembers.add(this)
            }
        }

        val playerEntity = BasketballMemberEntity()
        playerEntity.setMatch(basketballData.value)
        playerEntity.setHomeMembers(homeMembers)
        playerEntity.setAwayMembers(awayMembers)
        return playerEntity
    }

    /**
     * Builds the totals row (playerId -2) with 13 cells: two dashes, then score, sumRebound and
     * assists. Next come three ratio cells from the hit and shot count pairs, then snatch,
     * blockShot, anError and foul, and a closing dash. For example, hitCounts 30 and shotCounts 70
     * give 30/70. Null team data gives null, and no totals row is added.
     */
    private fun getHomeAnalysis(analysis: MatchBasketballAnalysis.HomeData?): BasketBallLineUpInfo? {
        if (analysis == null) {
            return null
        }
        val homeValidData = BasketBallLineUpInfo()
        homeValidData.playerId = "-2"
        homeValidData.name = "总计"
        val homeValidMemberData = homeValidData.getMemberData()
        homeValidMemberData.clear()
        homeValidMemberData.add("-")
        homeValidMemberData.add("-")
        homeValidMemberData.add(analysis.score.toString() + "")
        homeValidMemberData.add(analysis.sumRebound.toString() + "")
        homeValidMemberData.add(analysis.assists.toString() + "")
        homeValidMemberData.add(analysis.hitCounts.toString() + "/" + analysis.shotCounts)
        homeValidMemberData.add(
            analysis.threePointsShitCounts.toString() + "/" + analysis.threePointsShotCounts
        )
        homeValidMemberData.add(analysis.throwShitCounts.toString() + "/" + analysis.throwShotCounts)
        homeValidMemberData.add(analysis.snatch.toString() + "")
        homeValidMemberData.add(analysis.blockShot.toString() + "")
        homeValidMemberData.add(analysis.anError.toString() + "")
        homeValidMemberData.add(analysis.foul.toString() + "")
        homeValidMemberData.add("-")
        return homeValidData
    }

    /**
     * Builds the same 13-cell totals row as getHomeAnalysis, from the away side's data.
     */
    private fun getAwayAnalysis(analysis: MatchBasketballAnalysis.AwayData?): BasketBallLineUpInfo? {
        if (analysis == null) {
            return null
        }
        val awayValidData = BasketBallLineUpInfo()
        awayValidData.playerId = "-2"
        awayValidData.name = "总计"
        val awayValidMemberData = awayValidData.getMemberData()
        awayValidMemberData.clear()
        awayValidMemberData.add("-")
        awayValidMemberData.add("-")
        awayValidMemberData.add(analysis.score.toString() + "")
        awayValidMemberData.add(analysis.sumRebound.toString() + "")
        awayValidMemberData.add(analysis.assists.toString() + "")
        awayValidMemberData.add(analysis.hitCounts.toString() + "/" + analysis.shotCounts)
        awayValidMemberData.add(
            analysis.threePointsShitCounts
                .toString() + "/" + analysis.threePointsShotCounts
        )
        awayValidMemberData.add(analysis.throwShitCounts.toString() + "/" + analysis.throwShotCounts)
        awayValidMemberData.add(analysis.snatch.toString() + "")
        awayValidMemberData.add(analysis.blockShot.toString() + "")
        awayValidMemberData.add(analysis.anError.toString() + "")
        awayValidMemberData.add(analysis.foul.toString() + "")
        awayValidMemberData.add("-")
        return awayValidData
    }


    /**
     * 篮球赛事数据构造
     */
    private fun buildBasketballAnalysis(analysis: MatchBasketballAnalysis?): List<BasketballAnalysisEntity> {
        // Builds six comparison rows with type codes 1, 2, 3, 5, 4 and 12, in that order; a null
        // side leaves its value null. formatHomeScore is compared with formatGuestScore, and the
        // higher side gets its gray progress drawable. Home 100 and away 95 set homeProgressId, a
        // higher away value sets guestProgressId, and a tie sets neither.
        if (analysis == null) {
            return mutableListOf()
        }
        val score1 = analysis.homeData
        val score2 = analysis.awayData
        val analysisList = arrayListOf<BasketballAnalysisEntity>()
        BasketballAnalysisEntity().also {
            it.title = "得分"
            it.teamHomeScore = score1?.score?.toString()
            it.teamGuestScore = score2?.score?.toString()
            if (it.formatHomeScore < it.formatGuestScore) {
                it.guestProgressId = R.drawable.match_score_away_progress_gray
            } else if (it.formatHomeScore > it.formatGuestScore) {
                it.homeProgressId = R.drawable.match_score_home_progress_gray
            }
            it.type = 1
            analysisList.add(it)
        }

        BasketballAnalysisEntity().also {
            it.title = "篮板"
            it.teamHomeScore = score1?.sumRebound?.toString()
            it.teamGuestScore = score2?.sumRebound?.toString()
            if (it.formatHomeScore < it.formatGuestScore) {
                it.guestProgressId = R.drawable.match_score_away_progress_gray
            } else if (it.formatHomeScore > it.formatGuestScore) {
                it.homeProgressId = R.drawable.match_score_home_progress_gray
            }
            it.type = 2
            analysisList.add(it)
        }
        BasketballAnalysisEntity().also {
            it.title = "助攻"
            it.teamHomeScore = score1?.assists?.toString()
            it.teamGuestScore = score2?.assists?.toString()
            if (it.formatHomeScore < it.formatGuestScore) {
                it.guestProgressId = R.drawable.match_score_away_progress_gray
            } else if (it.formatHomeScore > it.formatGuestScore) {
                it.homeProgressId = R.drawable.match_score_home_progress_gray
            }
            it.type = 3
            analysisList.add(it)
        }
        BasketballAnalysisEntity().also {
            it.title = "盖帽"
            it.teamHomeScore = score1?.blockShot?.toString()
            it.teamGuestScore = score2?.blockShot?.toString()
            if (it.formatHomeScore < it.formatGuestScore) {
                it.guestProgressId = R.drawable.match_score_away_progress_gray
            } else if (it.formatHomeScore > it.formatGuestScore) {
                it.homeProgressId = R.drawable.match_score_home_progress_gray
            }
            it.type = 5
            analysisList.add(it)
        }
        BasketballAnalysisEntity().also {
            it.title = "抢断"
            it.teamHomeScore = score1?.snatch?.toString()
            it.teamGuestScore = score2?.snatch?.toString()
            if (it.formatHomeScore < it.formatGuestScore) {
                it.guestProgressId = R.drawable.match_score_away_progress_gray
            } else if (it.formatHomeScore > it.formatGuestScore) {
                it.homeProgressId = R.drawable.match_score_home_progress_gray
            }
            it.type = 4
            analysisList.add(it)
        }
        BasketballAnalysisEntity().also {
            it.title = "失误"
            it.teamHomeScore = score1?.anError?.toString()
            it.teamGuestScore = score2?.anError?.toString()
            if (it.formatHomeScore < it.formatGuestScore) {
                it.guestProgressId = R.drawable.match_score_away_progress_gray
            } else if (it.formatHomeScore > it.formatGuestScore) {
                it.homeProgressId = R.drawable.match_score_home_progress_gray
            }
            it.type = 12
            analysisList.add(it)
        }
        return analysisList
    }



    @OptIn(ExperimentalStdlibApi::class)
    fun getMatchTeamOverview() {
        // Builds the overview in three steps that run one after another. The season detail is
        // awaited first. Then three recent-result requests start together and are awaited, and
        // then three future-fixture requests do the same. Any type other than 1 takes the
        // basketball paths.
        viewModelScope.launch {
            //交锋，主队，客队
            val forecastList = mutableMapOf<Int, List<Any>>()
            val futureList = mutableMapOf<Int, List<Any>>()

            /**
             * 赛季表现数据
             */
            val seasonPointList: List<Any>
            // Team ids come from the loaded detail entity; both stay empty if it has not loaded.
            var homeTeamId: String = ""
            var awayTeamId: String = ""
            if (type == 1) {//足球
                footballData.value?.let { it ->
                    homeTeamId = it.homeTeamId
                    awayTeamId = it.awayTeamId
                }

                seasonPointList = Api.instance.let {
                    RxHttp.get("dc-match/sports/footbal/schedule/detail/season-detail")
                        .addAllQuery(mapOf("scheduleId" to scheduleId))
                        .toAwait(
                            BaseRxHttp.wrapResponseParser<MatchFootballSeasonPointEntity>(
                                typeOf<MatchFootballSeasonPointEntity>().javaType
                            )
                        )
                        .async(this)
                }.tryAwait().let {
                    buildMatchSeasonData(it)
                }
                /**
                 * 得到对赛数据 主场 客场  交锋
                 */
                val forecastHome = getTeamScore(
                    1,
                    "dc-match/sports/footbal/schedule/detail/analysis",
                    scope = this
                )
                val forecastAway = getTeamScore(
                    2,
                    "dc-match/sports/footbal/schedule/detail/analysis",
                    scope = this
                )
                val forecastVs = getTeamScore(
                    0,
                    "dc-match/sports/footbal/schedule/detail/analysis",
                    scope = this
                )
                // Map keys do not match the request types: key 0 holds the type 1 request, key 1
                // type 2 and key 2 type 0. Failed requests store empty lists.
                forecastHome.tryAwait()
                    .let {
                        forecastList.put(0, it ?: arrayListOf())
                    }
                forecastAway.tryAwait()
                    .let {
                        forecastList.put(1, it ?: arrayListOf())
                    }
                forecastVs.tryAwait()
                    .let {
                        forecastList.put(2, it ?: arrayListOf())
                    }

                val futureHome = getTeamScore(
                    1,
                    "dc-match/sports/footbal/schedule/detail/analysis/future",
                    scope = this
                )
                val futureAway = getTeamScore(
                    2,
                    "dc-match/sports/footbal/schedule/detail/analysis/future",
                    scope = this
                )
                val futureVs = getTeamScore(
                    0,
                    "dc-match/sports/footbal/schedule/detail/analysis/future",
                    scope = this
                )
                futureHome.tryAwait()
                    .let {
                        futureList.put(0, it ?: arrayListOf())
                    }
                futureAway.tryAwait()
                    .let {
                        futureList.put(1, it ?: arrayListOf())
                    }
                futureVs.tryAwait()
                    .let {
                        futureList.put(2, it ?: arrayListOf())
                    }
            } else {//篮球
                basketballData.value?.let { it ->
                    homeTeamId = it.homeTeamId
                    awayTeamId = it.awayTeamId
                }

                seasonPointList = Api.instance.let {
                    RxHttp.get("dc-match/sports/basketball/schedule/detail/season-detail")
                        .addAllQuery(mapOf("scheduleId" to scheduleId))
                        .toAwait(
                            BaseRxHttp.wrapResponseParser<MatchBasketballSeasonPointEntity>(
                                typeOf<MatchBasketballSeasonPointEntity>().javaType
                            )
                        )
                        .async(this)
                }.tryAwait().let {
                    buildMatchSeasonData(it)
                }
                /**
                 * 得到对赛数据 主场 客场  交锋
                 */
                val forecastHome = getTeamScore(
                    1,
                    "dc-match/sports/basketball/schedule/detail/analysis",
                    scope = this
                )
                val forecastAway = getTeamScore(
                    2,
                    "dc-match/sports/basketball/schedule/detail/analysis",
                    scope = this
                )
                val forecastVs = getTeamScore(
                    0,
                    "dc-match/sports/basketball/schedule/detail/analysis",
                    scope = this
                )
                forecastHome.tryAwait()
                    .let {
                        forecastList.put(0, it ?: arrayListOf())
                    }
                forecastAway.tryAwait()
                    .let {
                        forecastList.put(1, it ?: arrayListOf())
                    }
                forecastVs.tryAwait()
                    .let {
                        forecastList.put(2, it ?: arrayListOf())
                    }

                val futureHome = getTeamScore(
                    1,
                    "dc-match/sports/basketball/schedule/detail/analysis/future",
                    scope = this
                )
                val futureAway = getTeamScore(
                    2,
                    "dc-match/sports/basketball/schedule/detail/analysis/future",
                    scope = this
                )
                val futureVs = getTeamScore(
                    0,
                    "dc-match/sports/basketball/schedule/detail/analysis/future",
                    scope = this
                )
                futureHome.tryAwait()
                    .let {
                        futureList.put(0, it ?: arrayListOf())
                    }
                futureAway.tryAwait()
                    .let {
                        futureList.put(1, it ?: arrayListOf())
                    }
                futureVs.tryAwait()
                    .let {
                        futureList.put(2, it ?: arrayListOf())
                    }
            }
            // The overview rows come in a fixed order: recent, future, then season points.
            matchOverviewData.value = mutableListOf(MatchOverviewEntity(
                MatchOverviewEntity.ITEM_TYPE_RECENT,
                forecastList,
                homeTeamId,
                awayTeamId
            ), MatchOverviewEntity(MatchOverviewEntity.ITEM_TYPE_FUTURE, futureList, homeTeamId, awayTeamId)
            , MatchOverviewEntity(
                MatchOverviewEntity.ITEM_TYPE_POINTS,
                seasonPointList,
                homeTeamId,
                awayTeamId
            ))
        }
    }


    /**
     * Each side present in the response gets a name and logo from the current detail, then is
     * cloned four times with type 0 to 3. A full response therefore gives eight items, home first.
     * The name and logo are set before cloning, so every clone carries them.
     */
    private fun buildMatchSeasonData(datas: MatchBasketballSeasonPointEntity?): MutableList<Any> {
        val seasonData = mutableListOf<Any>()

        val data = basketballData.value
        datas?.home?.let {  match ->
            match.teamLogo = data?.homeTeamLogo ?: ""
            match.teamName = data?.homeTeamName ?: ""
            (0..3).forEach {
                seasonData.add(match.clone().also { item ->
                    item.type = it
                })
            }
        }
        datas?.away?.let { match ->
            match.teamLogo = data?.awayTeamLogo ?: ""
            match.teamName = data?.awayTeamName ?: ""
            (0..3).forEach {
                seasonData.add(match.clone().also { item ->
                    item.type = it
                })
            }
        }
        return seasonData
    }

    /**
     * Football counterpart, with the same eight-item layout taken from the football detail.
     */
    private fun buildMatchSeasonData(datas: MatchFootballSeasonPointEntity?): MutableList<Any> {
        val seasonData = mutableListOf<Any>()

        val data = footballData.value
        datas?.home?.let {  match ->
            match.teamLogo = data?.homeTeamLogo ?: ""
            match.teamName = data?.homeTeamName ?: ""
            (0..3).forEach {
                seasonData.add(match.clone().also { item ->
                    item.type = it
                })
            }
        }
        datas?.away?.let {  match ->
            match.teamLogo = data?.awayTeamLogo ?: ""
            match.teamName = data?.awayTeamName ?: ""
            (0..3).forEach {
                seasonData.add(match.clone().also { item ->
                    item.type = it
                })
            }
        }
        return seasonData
    }

    //同赛程队伍拼杀
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getTeamScore(
        type: Int,
        url: String,
        scope: CoroutineScope
    ): Deferred<List<MatchFootBallDetail.FootballDetail>> {
        // Sends the scheduleId field with the given type. The overview uses types 1, 2 and 0 with
        // either the analysis path or the future path.
        Api.instance
        val params = mapOf<String, Any?>("scheduleId" to scheduleId, "type" to type)
        return RxHttp.get(url)
            .addAllQuery(params)
            .toAwait(
                BaseRxHttp.wrapResponseParser<MutableList<MatchFootBallDetail.FootballDetail>>(
                    typeOf<MutableList<MatchFootBallDetail.FootballDetail>>().javaType
                )
            )
            .async(scope)
    }


    fun getMatchSituation() {
        // Type 1 loads the football situation, and any other type loads the basketball one.
        viewModelScope.launch {
            if (type == 1) {
                getFootballSituation(this)
            } else {
                getBasketballSituation(this)
            }
        }
    }

    /**
     * 足球内容
     */
    private suspend fun getFootballSituation(scope: CoroutineScope) {
        // Starts the incidents, text live, stats and trend requests together. It then builds the
        // event tab list, the tagged-event timeline and the text live list. Last, it publishes the
        // situation and the text tabs and restores the selected tab.
        val params = mapOf(Pair("scheduleId", scheduleId))
        // touch the Api instance before each request
        Api.instance
        val incidentsDeferred = RxHttp.get("dc-match/v2/sports/football/schedule/detail/detail-incidents").addAllQuery(params)
            .toAwait(BaseRxHttp.wrapResponseParser<MutableList<String>>(typeOf<MutableList<String>>().javaType)).async(scope)
        Api.instance
        val tliveDeferred = RxHttp.get("dc-match/sports/footbal/schedule/detail/tlive").addAllQuery(params)
            .toAwait(BaseRxHttp.wrapResponseParser<MutableList<MatchLiveTextBean.MatchLiveText>>(typeOf<MutableList<MatchLiveTextBean.MatchLiveText>>().javaType)).async(scope)
        Api.instance
        val statsDeferred = RxHttp.get("dc-match/sports/footbal/schedule/detail/stats").addAllQuery(params)
            .toAwait(BaseRxHttp.wrapResponseParser<MatchScoreBean.MatchScoreInfo>(typeOf<MatchScoreBean.MatchScoreInfo>().javaType)).async(scope)
        Api.instance
        val trendDeferred = RxHttp.get("dc-match/sports/footbal/schedule/detail/trend").addAllQuery(params)
            .toAwait(BaseRxHttp.wrapResponseParser<MatchScoreTrendEntity>(typeOf<MatchScoreTrendEntity>().javaType)).async(scope)

        //事件
        val events = incidentsDeferred.tryAwait() ?: arrayListOf()
        val liveEventList = arrayListOf<MatchLiveEvent>()
        val football = footballData.value
        // A detail with intStatusId 8 gets a leading entry of itemType 2. Whenever the list ends
        // up non-empty, an entry of itemType 1 closes it, so that leading entry alone is enough to
        // add the closing one.
        if (football?.intStatusId == 8) {
            liveEventList.add(MatchLiveEvent().apply { itemType = 2 })
        }
        val eventsList = arrayListOf<ResManager.MatchEvent>()

        // Each incident is a JSON string parsed with fastjson; one that fails to parse is logged
        // and skipped.
        events.forEach { event ->
            try {
                val eventEntity = JSON.parseObject(event, MatchLiveEvent::class.java)
                eventEntity?.let {
                    liveEventList.add(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (liveEventList.isNotEmpty()) {
            liveEventList.add(MatchLiveEvent().apply { itemType = 1 })
        }
        //列表
        val tliveList = tliveDeferred.tryAwait() ?: arrayListOf()
        tliveList.forEach { tliveData ->
            val logo = when (tliveData.position) {
                1 -> {
                    football?.homeTeamLogo
                }

                2 -> {

                    football?.awayTeamLogo
                }

                else -> ""
            }
            tliveData.logoUrl = logo
            // Only entries tagged as events join the timeline. Each gets its parsed minute, and an
            // event equal to one already listed is skipped.
            if (tliveData.matchEvent != null && tliveData.matchEvent?.tagEvent == true) {
                tliveData.matchEvent?.let {
                    it.time = getFootBallTextLiveTime(tliveData.time)
                    if (!eventsList.contains(it)) {
                        eventsList.add(it)
                    }
                }
            }
        }
        if (eventsList.size > 1) {
            // Events sort by parsed time in ascending order, so an unparsable time of -1 comes
            // first.
            eventsList.sortBy { it.time }
        }
        val footBallSituationEntity = MatchFootballSituationEntity().apply {
            match = footballData.value
            this.trent = trendDeferred.tryAwait()
            liveEvent = eventsList
            scores = statsDeferred.tryAwait()
        }
        val tlive = MatchTextLiveEntity()
        // Both tabs are added together or not at all, so index 0 is always text live and index 1
        // is events. With no text and no events, the tab entity stays empty.
        if (tliveList.isNotEmpty() || liveEventList.isNotEmpty()) {
            tlive.tabs.add(textLiveTab)
            tlive.textLiveMap[textLiveTab] = tliveList
            tlive.tabs.add(textEventTab)
            tlive.textLiveMap[textEventTab] = liveEventList
        }
        matchSituationData.value = arrayListOf(footBallSituationEntity)
        matchTextTabData.value = tlive
        updateTextsLiveData(currentTextTabIndex)
    }
    /**
     * 文字直播切换赋予指定值
     */
    fun updateTextsLiveData(index: Int) {
        // When no tab data is held, nothing changes, not even the index. Otherwise the index is
        // stored first, and the list mapped to that tab's title is shown. The return inside the
        // elvis exits the whole function, so an out-of-range index or a title without a list
        // leaves the shown list unchanged while the new index is kept.
        matchTextTabData.value?.let {
            currentTextTabIndex = index
            matchTextLiveData.value = it.textLiveMap[it.tabs.getOrNull(index) ?: ""] ?: return
        }
    }
    /**
     * Parses a football minute. Quotes are removed and an added-time part becomes the decimal
     * part, so 45'+2 gives 45.2 and 90' gives 90. Null, empty or unparsable text gives -1.
     */
    private fun getFootBallTextLiveTime(time: String?): Float {
        try {
            return if (time.isNullOrEmpty()) {
                -1f
            } else {
                val arr = time.replace("'", "").split("+")
                if (arr.size > 1) {
                    (arr[0] + "." + arr[1]).toFloat()
                } else {
                    arr[0].toFloat()
                }
            }
        } catch (e: Exception) {
        }
        return -1f
    }
    /**
     * Parses a basketball clock into seconds: 5:30 gives 330, and a plain 12 gives 12. Null, empty
     * or unparsable text gives -1.
     */
    fun getBasketballTextLiveTime(time: String?): Float {
        try {
            return if (time.isNullOrEmpty()) {
                -1f
            } else if (time.contains(":")) {
                time.split(":").run {
                    (this.getOrNull(0)?.toFloat() ?: 0f) * 60 + (this.getOrNull(1)?.toFloat() ?: 0f)
                }
            } else {
                time.toFloat()
            }
        } catch (e: Exception) {
        }
        return -1f
    }

    /**
     * Loads the basketball situation for the current schedule.
     * It starts the detail requests together, gathers their results into one
     * situation entity, publishes it and refreshes the text tab.
     */
    private suspend fun getBasketballSituation(scope: CoroutineScope) {
        // Six requests start together, and the text live request starts after them but is awaited
        // first. Parsing it also updates the quarter and quarterMaxTime fields. Failed requests
        // leave their fields null, while shot points and text fall back to empty entities, with
        // four quarters assumed for missing text.
        val params = mapOf("scheduleId" to scheduleId)
        // Each request first touches the Api singleton.
        Api.instance
        val realTimeScore = RxHttp.get("dc-match/sports/basketball/schedule/detail/score")
            .addAllQuery(params)
            .toAwaitResponse<MatchRealTimeScore>()
            .async(scope)
        Api.instance
        val realTimeBoard = RxHttp.get("dc-match/sports/basketball/schedule/detail/stats")
            .addAllQuery(params)
            .toAwaitResponse<MatchBasketballRealTimeBoard>()
            .async(scope)
        Api.instance
        val analysis = RxHttp.get("dc-match/sports/basketball/schedule/detail/team-stats")
            .addAllQuery(params)
            .toAwaitResponse<MatchBasketballAnalysis>()
            .async(scope)
        Api.instance
        val shotPoint = RxHttp.get("dc-match/sports/basketball/schedule/detail/shoot-point")
            .addAllQuery(params)
            .toAwaitResponse<List<List<Any>>>()
            .async(scope)
        Api.instance
        val scoreTrend = RxHttp.get("dc-match/sports/basketball/schedule/detail/trend")
            .addAllQuery(params)
            .toAwaitResponse<MatchScoreTrendEntity>()
            .async(scope)
        Api.instance
        val lineUp = RxHttp.get("dc-match/sports/basketball/schedule/detail/player")
            .addAllQuery(params)
            .toAwaitResponse<BasketballLineUpBean.Data>()
            .async(scope)
        val texts = getBasketballTxtLive(scope).tryAwait()
        val (textLive, trend) = parseBasketballTextLive(texts)
        val shotPointEntity = parseBasketballShotPoint(shotPoint.tryAwait())
        shotPointEntity.lineUp = lineUp.tryAwait()
        val basketball = MatchBasketballSituationEntity().also {
            it.match = basketballData.value
            it.realTimeScore = realTimeScore.tryAwait()
            it.realTimeBoard = realTimeBoard.tryAwait()
            it.analysis = analysis.tryAwait()
            it.shotPoint = shotPointEntity
            it.trent = scoreTrend.tryAwait()
            it.scoreTrend = trend
            it.textLive = textLive
        }
        // Publishes the situation and the parsed text tabs, then reselects the stored tab index.
        matchSituationData.value = mutableListOf(basketball)
        matchTextTabData.value = textLive
        updateTextsLiveData(currentTextTabIndex)
    }

    fun getQuarterMaxTime(): Float {
        return quarterMaxTime
    }

    /**
     * Setting 0 makes the next text-live parse derive the quarter length again from the first
     * quarter's last entry.
     */
    fun setQuarterMaxTime(quarterMaxTime: Float) {
        this.quarterMaxTime = quarterMaxTime
    }

    fun getQuarter(): Int {
        return quarter
    }

    fun setQuarter(quarter: Int) {
        this.quarter = quarter
    }

    /**
     * Each shot row needs at least nine elements: quarter, shooter, result, made flag, offensive
     * rebound, x, y, time and a score string. Shorter rows are skipped. A row holding values of
     * other types throws a cast error, which is logged, and the row is skipped. Shots are grouped
     * under per-quarter tabs in first-seen order, and a final all-shots tab holds every point.
     */
    private fun parseBasketballShotPoint(shotPoint: List<List<Any>>?): MatchBasketballShotEntity {
        val result = MatchBasketballShotEntity()
        shotPoint?.forEach {
            try {
                if (it.size < 9) {
                    return@forEach
                }
                val quarter = it[0] as Int
                val shooter = (it[1] as Int).toString()
                val shootResult = it[2] as Int
                // 0 表示没进，1 表示进了
                val shootCorrect = (it[3] as Int) == 1
                val offensiveRebound = it[4] as Int
                val shootX = it[5] as Int
                val shootY = it[6] as Int
                val shootTime = it[7] as Int
                val shootScore = it[8] as String
                val shotData = MatchShotData(
                    quarter, shooter, shootResult, shootCorrect,
                    offensiveRebound, shootX, shootY, shootTime, shootScore
                )
                val tab = getShotTab(shotData.quarter)
                if (!result.tabs.contains(tab)) {
                    result.tabs.add(tab)
                }
                var data = result.shotMap[tab] as? MutableList ?: mutableListOf()
                data.add(shotData)
                result.shotMap[tab] = data
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 获取全部数据
        if (result.tabs.isNotEmpty()) {
            // The all tab is added only when some quarter tab exists. Its list is built before it
            // joins shotMap, so it holds each point once.
            val tab = StringUtils.getString(R.string.match_basketball_tab_all)
            result.tabs.add(tab)
            result.shotMap[tab] = result.shotMap.values.flatten()
        }
        return result
    }

    /**
     * Text tabs use zero-based quarter indexes: 0 to 3 give the four quarter titles, and 4 gives
     * the extra-period title with argument 1.
     */
    private fun getTextLiveTab(index: Int): String {
        return when (index) {
            0 -> StringUtils.getString(R.string.match_basketball_text_live_first)
            1 -> StringUtils.getString(R.string.match_basketball_text_live_second)
            2 -> StringUtils.getString(R.string.match_basketball_text_live_third)
            3 -> StringUtils.getString(R.string.match_basketball_text_live_fourth)
            else -> StringUtils.getString(R.string.match_basketball_text_live_add, index - 3)
        }
    }

    /**
     * Shot tabs use the quarter number itself: 1 to 4, and 0 or below, become that number as text,
     * and 5 becomes the extra-period title with argument 1.
     */
    private fun getShotTab(index: Int): String {
        return if (index <= 4) {
            index.toString()
        } else {
            StringUtils.getString(R.string.match_basketball_text_live_add, index - 4)
        }
    }

    fun getDefaultTime(): Float {
        return defaultTime
    }

    fun getDefaultTime2(): Float {
        return defaultTime2
    }

    /**
     * Splits a raw entry on ^ with StringTokenizer, which returns no empty tokens, so the indexes
     * count non-empty fields only. Tokens 1, 2, 4 and 5 become time, team type, score and detail.
     * Team type 1 takes the home logo, and anything else takes the away logo.
     */
    private fun buildBasketTextEntity(rawInfo: String?): MatchBasketballTextEntity? {
        try {
            if (!checkEnable(rawInfo)) {
                return null
            }

            val infos = StringTokenizer(rawInfo, "^")
            val result = mutableListOf<String>()
            while (infos.hasMoreTokens()) {
                result.add(infos.nextToken())
            }

            // Fewer than six non-empty tokens gives null, as does any exception during parsing.
            if (result.size < 6) return null
            val data = basketballData.value
            val bean = MatchBasketballTextEntity()
            bean.time = result[1]
            bean.teamType = result[2]
            bean.detail = result[5]
            bean.score = result[4]
            bean.logoUrl = if (bean.teamType == "1") {
                data?.homeTeamLogo
            } else {
                data?.awayTeamLogo
            }
            return bean
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Counts the carets by comparing the length with and without them; null and empty input are
     * rejected.
     */
    private fun checkEnable(rawInfo: String?): Boolean {
        // 最少获取10个分隔符 ^
        if (rawInfo.isNullOrEmpty() || rawInfo.length - rawInfo.replace("^", "").length < 10) {
            return false
        }
        return true
    }

    /**
     * Turns quarter lists of raw entries into text tabs and score-trend points, one tab per
     * quarter sorted by clock seconds. The trend x value is the quarter's end time minus the
     * entry's clock. For example, with 720 per quarter, an entry at 300 in the second quarter
     * plots at 1440 - 300 = 1140. The trend is sorted by x at the end.
     */
    fun parseBasketballTextLive(textLiveData: List<List<String>>?): Pair<MatchTextLiveEntity, MatchBasketballScoreTrendEntity> {
        // 文字直播数据
        val result = MatchTextLiveEntity()
        // 比分走势
        val scoreResult = MatchBasketballScoreTrendEntity()
        // quarter becomes the number of quarter lists, or 4 when the data is null.
        quarter = textLiveData?.size ?: 4
        textLiveData?.forEachIndexed { index, pair ->
            val list = mutableListOf<MatchBasketballTextEntity>()
            // quarterMaxTime is derived once, from the last entry of the first quarter processed,
            // and the field keeps it for later calls and pushes.
            if (quarterMaxTime == 0f) {
                quarterMaxTime =
                    getBasketballTextLiveTime(buildBasketTextEntity(pair.lastOrNull())?.time)
                if (quarterMaxTime < defaultTime) {
                    quarterMaxTime = defaultTime
                } else if (quarterMaxTime < defaultTime2) {
                    quarterMaxTime = defaultTime2
                }
            }
            // 本节结束时的累计时长
            val quarterEndTime = (index + 1) * quarterMaxTime
            // Time and score restart at 0 for each quarter, so the first entry is also checked
            // against clock 0.
            var timeBegin = 0f
            var scoreBeginHome = 0
            var scoreBeginGuest = 0
            pair.forEach outer@{ rawInfo ->
                val textEntity = buildBasketTextEntity(rawInfo) ?: return@outer
                val timeSecond = getBasketballTextLiveTime(textEntity.time)
                textEntity.timeSecond = timeSecond
                list.add(textEntity)
                // 拼装比分走势
                val scoreResults = textEntity.score.split('-')
                // 本次比分，解析失败时沿用上次比分
                val scoreHome = scoreResults.firstOrNull()?.toIntOrNull() ?: scoreBeginHome
                // A score of 12-10 gives 12 and 10. A part that is not a number keeps the previous
                // score, and text without a dash gives the same number for both sides.
                val scoreGuest = scoreResults.lastOrNull()?.toIntOrNull() ?: scoreBeginGuest

                // 同一时间点只保留一条，时间为0时仍记录
                if (timeBegin == timeSecond) {
                    // This branch is reached when the clock equals the previous one. Clock 0 still
                    // adds a point at the quarter end time. Any other repeat adds no trend point
                    // and leaves the previous score unchanged, though the text list already holds
                    // the entry.
                    if (timeSecond == 0f) {
                        scoreResult.scoreTrend.add(quarterEndTime to (scoreHome to scoreGuest))
                    } else {
                        return@outer
                    }
                } else {
                    scoreResult.scoreTrend.add((quarterEndTime - timeSecond) to (scoreHome to scoreGuest))
                }
                timeBegin = timeSecond
                scoreBeginGuest = scoreGuest
                scoreBeginHome = scoreHome
            }
            // 直播数据时间排序
            if (list.size > 1) {
                // Entries sort by clock seconds. Infinite or NaN clocks sort as the quarter end
                // time, and unparsable clocks, at -1, come first.
                list.sortBy {
                    if (it.timeSecond.isInfinite() || it.timeSecond.isNaN()) {
                        quarterEndTime
                    } else {
                        it.timeSecond
                    }
                }
            }
            // tab和map
            val timeString = getTextLiveTab(index)
            result.tabs.add(timeString)
            result.textLiveMap[timeString] = list
        }
        // 补全至4节
        if (result.tabs.isNotEmpty() && result.tabs.size < 4) {
            (result.tabs.size until 4).forEach {
                // Padding happens only when at least one quarter exists; for example, two quarters
                // gain the third and fourth titles with empty lists.
                val timeString = getTextLiveTab(it)
                result.tabs.add(timeString)
                result.textLiveMap[timeString] = emptyList()
            }
        }
        if (scoreResult.scoreTrend.size > 1) {
            scoreResult.scoreTrend.sortBy { it.first }
        }

        scoreResult.quarterMaxTime = quarterMaxTime
        scoreResult.quarter = quarter
        return result to scoreResult
    }

    /**
     * Handles basketball text pushes by parsing the incoming quarters the same way as the initial
     * load. It appends their trend points, unsorted, to the held situation entity and republishes
     * it; with no situation held, a fresh entity holding only these points is published. It then
     * appends each tab's new entries after the stored ones, replacing the stored tab list when the
     * push has more tabs.
     */
    fun updateBasketballTextLive(textLiveData: List<List<String>>) {
        val (textLive, scoreTrend) = parseBasketballTextLive(textLiveData)
        // 更新比分走势
        val situation = matchSituationData.value?.firstOrNull() as? MatchBasketballSituationEntity
            ?: MatchBasketballSituationEntity()
        if (scoreTrend.scoreTrend.isNotEmpty()) {
            situation.scoreTrend.scoreTrend.addAll(scoreTrend.scoreTrend)
            matchSituationData.value = mutableListOf<Any>(situation)
        }

        // 合并文字直播数据
        val value = matchTextTabData.value ?: MatchTextLiveEntity()
        if (textLive.tabs.size > value.tabs.size) {
            value.tabs.clear()
            value.tabs.addAll(textLive.tabs)
        }
        value.tabs.forEach { tab ->
            val mapData: MutableList<Any> = value.textLiveMap[tab]?.toMutableList() ?: mutableListOf()
            val newData = textLive.textLiveMap[tab]
            if (newData != null) {
                mapData.addAll(newData)
                value.textLiveMap[tab] = mapData
            }
        }
        matchTextTabData.value = value
        updateTextsLiveData(currentTextTabIndex)
    }

    /**
     * Handles football event pushes and does nothing for an empty list or when no tab data is
     * held. New events go to the front of the event tab list, and the shown list refreshes only
     * when the event tab, index 1, is selected.
     */
    private fun updateFootballEvent(newEvents: List<MatchLiveEvent>) {
        if (newEvents.isEmpty()) {
            return
        }
        val value = matchTextTabData.value
        if (value != null) {
            if (value.tabs.isEmpty()) {
                // 首次收到数据时补全默认tab
                value.tabs.add(textLiveTab)
                value.tabs.add(textEventTab)
                matchTextTabData.value = value
            }
            var mapData = value.textLiveMap[textEventTab] as? MutableList
            if (mapData == null) {
                mapData = mutableListOf()
            }
            mapData.addAll(0, newEvents)
            value.textLiveMap[textEventTab] = mapData
            if (currentTextTabIndex == 1) {
                updateTextsLiveData(currentTextTabIndex)
            }
        }
    }

    /**
     * 足球更新数据
     */
    fun updateFootballTextLive(newTextLives: List<MatchLiveTextBean.MatchLiveText>) {
        // Handles football text pushes. New entries go to the front of the text live tab, and the
        // shown list refreshes when index 0 is selected. Tagged events are then merged into the
        // held football situation without duplicates, sorted by time, and republished only when
        // something was added.
        if (newTextLives.isEmpty()) {
            return
        }

        //更新文字直播数据
        var value = matchTextTabData.value
        if (value != null) {
            if (value.tabs.isEmpty()) {
                // 首次收到数据时补全默认tab
                value.tabs.add(textLiveTab)
                value.tabs.add(textEventTab)
                matchTextTabData.value = value
            }

            var mapData = value.textLiveMap[textLiveTab] as? MutableList
            if (mapData == null) {
                mapData = mutableListOf()
            }
            mapData.addAll(0, newTextLives)
            value.textLiveMap[textLiveTab] = mapData
            if (currentTextTabIndex == 0) {
                updateTextsLiveData(currentTextTabIndex)
            }
        }

        // 更新事件数据
        var situationData = matchSituationData.value
        if (situationData != null) {
            var first = situationData.firstOrNull()
            first?.let {
                if (it is MatchFootballSituationEntity) {
                    var needUpdate = false
                    //过滤重复数据
                    newTextLives.forEach { textLive ->
                        // 只收录标记为事件的数据
                        if (textLive.matchEvent.tagEvent) {
                            // Only tagged entries get a parsed time, and untagged entries are
                            // never added to the timeline.
                            textLive.matchEvent.time = getFootBallTextLiveTime(textLive.time)
                        }
                        if (textLive.matchEvent.tagEvent && !it.liveEvent.contains(textLive.matchEvent)) {
                            it.liveEvent.add(textLive.matchEvent)
                            needUpdate = true
                        }
                    }
                    if (!needUpdate) return@let
                    //超过一条时排序
                    if (it.liveEvent.size > 1) {
                        // A time that cannot be parsed carries -1, so it sorts first.
                        it.liveEvent.sortBy { it.time }
                    }
                    //赋值
                    matchSituationData.value = mutableListOf<Any>(it)
                }
            }
        }
    }

    /**
     * Routes each pushed message by its type code; unknown codes are ignored. Football codes
     * update scores, text and events, and basketball codes update scores, board, analysis, text,
     * trend and shot points. Each handler patches the first situation entity only when it is of
     * the matching sport type.
     */
    override fun onLiveMsgReceive(imMessages: List<BaseIMMessage>) {
        imMessages.forEach {
            when (it.type) {
                //足球比赛信息消息
                60001 -> {
                    val type = it.getContent<MatchInfoMessage>()
                    type?.sportsFootballStatsTeamDto?.let { info ->
                        updateFootballScores(info)
                        // The score table is rebuilt from the same stats that the header update
                        // used.
                        matchScoreData.value = buildFootballScore(info)
                    }
                    type?.sportsFootballTliveDtos?.let { teams ->
                        updateFootballTextLive(teams)
                    }
                    type?.sportsFootbalIncidentsDtos?.let { events ->
                        updateFootballEvent(events)
                    }
                }
                //篮球比赛实时比分
                60002 -> {
                    // The realtime score both patches the header and rebuilds the score table.
                    val type = it.getContent<MatchRealTimeScore>()
                    type?.let {
                        updateBasketballScores(it)
                        matchScoreData.value = buildBasketballScore(type)
                    }
                }

                //篮球比赛实时技术统计
                60003 -> {
                    val type = it.getContent<MatchBasketballRealTimeBoard>()
                    type?.let {
                        val situationData = matchSituationData.value
                        situationData?.firstOrNull()?.let { data ->
                            if (data is MatchBasketballSituationEntity) {
                                data.realTimeBoard = it
                                matchSituationData.value = mutableListOf(data)
                            }
                        }
                    }
                }

                //篮球比赛分析
                60006 -> {
                    val type = it.getContent<MatchBasketballAnalysis>()
                    type?.let {
                        val situationData = matchSituationData.value
                        situationData?.firstOrNull()?.let { data ->
                            if (data is MatchBasketballSituationEntity) {
                                data.analysis = it
                                matchSituationData.value = mutableListOf(data)
                            }
                        }
                    }
                }

                //篮球比赛文字直播
                60007 -> {
                    val type = it.getContent<MatchBasketballTextLiveMsg>()
                    type?.content?.let { list ->
                        updateBasketballTextLive(list)
                    }
                }

                //足球比赛比分趋势
                60012 -> {
                    // Trend pushes replace the whole trend object: 60012 applies only to a
                    // football situation, and 60013 only to a basketball one.
                    val type = it.getContent<MatchScoreTrendMsg>()
                    type?.let {
                        val situationData = matchSituationData.value
                        situationData?.firstOrNull()?.let { data ->
                            if (data is MatchFootballSituationEntity) {
                                data.trent = it
                                matchSituationData.value = mutableListOf(data)
                            }
                        }
                    }
                }

                //篮球比赛比分趋势
                60013 -> {
                    val type = it.getContent<MatchScoreTrendMsg>()
                    type?.let {
                        val situationData = matchSituationData.value
                        situationData?.firstOrNull()?.let { data ->
                            if (data is MatchBasketballSituationEntity) {
                                data.trent = it
                                matchSituationData.value = mutableListOf(data)
                            }
                        }
                    }
                }

                //篮球比赛得分点位
                60014 -> {
                    val type = it.getContent<MatchBasketballShotMsg>()
                    type?.let {
                        updateBasketballShoutData(it)
                    }
                }

                else -> {

                }
            }
        }
    }


    /**
     * Merges a shot push into the held basketball shot entity. The tab list is replaced when the
     * push has more tabs, then each stored tab's list gets the new points appended. The push
     * carries its own all tab, so its points are also appended to the stored all list. Points
     * under a tab name the stored list lacks are added only when the tab list was replaced.
     */
    private fun updateBasketballShoutData(shotMsg: MatchBasketballShotMsg) {
        val situationData = matchSituationData.value
        situationData?.firstOrNull()?.let { data ->
            val shotEntity = parseBasketballShotPoint(shotMsg.shoot)
            if (data is MatchBasketballSituationEntity) {
                val oldShotPoint = data.shotPoint
                //获取本地的小节数据 大于之前的数据就要将新数据添加进去
                if (shotEntity.tabs.size > oldShotPoint.tabs.size) {
                    oldShotPoint.tabs.clear()
                    oldShotPoint.tabs.addAll(shotEntity.tabs)
                }
                //将之前的点位和新增的点位添加到大队列
                oldShotPoint.tabs.forEach {
                    var oldList = oldShotPoint.shotMap[it]
                    if (oldList == null) oldList = mutableListOf()
                    shotEntity.shotMap[it]?.let { newList ->
                        oldList.addAll(newList)
                        oldShotPoint.shotMap[it] = oldList
                    }
                }
                data.shotPoint = oldShotPoint
                matchSituationData.value = mutableListOf(data)
            }
        }
    }

    /**
     * Returns the current chat room as the only session, or no sessions while chatId is empty.
     */
    override fun getSessionId(): List<String> {
        return if (chatId.isEmpty()) emptyList() else listOf(chatId)
    }

    /**
     * Entry point for the score view. It stores the entity and its type, id and room id, enters
     * the room at once, and loads the score in the background. Type 1 reads the football stats and
     * any other type reads the basketball score. A failed request publishes an empty table.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getMatchScores(entity: MatchCommonEntity) {
        matchEntity = entity
        type = entity.type
        scheduleId = entity.id ?: ""
        chatId = entity.scheduleChatRoomId ?: ""
        viewModelScope.launch {
            val map = mapOf("scheduleId" to scheduleId)
            val newScore = if (type != 1) {
                Api.getInstance()
                val scores =
                    RxHttp.get("dc-match/sports/basketball/schedule/detail/score")
                        .addAllQuery(map)
                        .toAwait<MatchRealTimeScore>(
                            BaseRxHttp.wrapResponseParser(typeOf<MatchRealTimeScore>().javaType)
                        )
                        .async(this)
                        .tryAwait()
                buildBasketballScore(scores)
            } else {
                Api.getInstance()
                val scores =
                    RxHttp.get("dc-match/sports/footbal/schedule/detail/stats")
                        .addAllQuery(map)
                        .toAwait<MatchScoreBean.MatchScoreInfo>(
                            BaseRxHttp.wrapResponseParser(typeOf<MatchScoreBean.MatchScoreInfo>().javaType)
                        )
                        .async(this)
                        .tryAwait()
                buildFootballScore(scores)
            }
            matchScoreData.value = newScore
        }
        // Runs right away, not inside the coroutine, using the chatId just set from the entity.
        enterImRoom()
    }

    /**
     * Stops the IM listener registered in init and leaves the current room.
     */
    override fun onCleared() {
        super.onCleared()
        LIMKit.getInstance().observeReceiveMessage(this, false)
        exitMatchRoom()
    }

    /**
     * Builds a header row with team names from matchEntity, four quarter rows, an extra-time row
     * only when either extra score is non-zero, and a total row. Each quarter row keeps the status
     * id only within its range and otherwise gets 0. For example, statusId 5 stays on the first
     * and second rows and gives 0 on the third and fourth. Null input yields an empty list.
     */
    private fun buildBasketballScore(dataInfo: MatchRealTimeScore?): List<MatchScoreEntity> {
        val scores = mutableListOf<MatchScoreEntity>()
        if (dataInfo == null) return scores
        dataInfo.awayName = matchEntity?.awayTeamName
        dataInfo.homeName = matchEntity?.homeTeamName
        //添加比赛双方名字
        val teamEntity = MatchScoreEntity(StringUtils.getString(R.string.match_score_team))
        teamEntity.setItemType(MatchScoreEntity.ITEM_TYPE_HEADER)
        val info = teamEntity.data as MatchScoreEntity.TeamInfo
        info.awayTeamName = dataInfo.awayName
        info.homeTeamName = dataInfo.homeName
        scores.add(teamEntity)
        val ts1Entity = MatchScoreEntity(StringUtils.getString(R.string.match_score_1ts))
        val ts1Info = ts1Entity.data as MatchScoreEntity.ScoreInfo
        ts1Info.away = dataInfo.awayOneSectionScore
        ts1Info.home = dataInfo.homeOneSectionScore
        ts1Info.statusId = if (dataInfo.statusId in 1..10) dataInfo.statusId else 0
        scores.add(ts1Entity)
        val ts2Entity = MatchScoreEntity(StringUtils.getString(R.string.match_score_2nd))
        val ts2Info = ts2Entity.data as MatchScoreEntity.ScoreInfo
        ts2Info.away = dataInfo.awayTwoSectionScore
        ts2Info.home = dataInfo.homeTwoSectionScore
        ts2Info.statusId = if (dataInfo.statusId in 4..10) dataInfo.statusId else 0
        scores.add(ts2Entity)
        val ts3Entity = MatchScoreEntity(StringUtils.getString(R.string.match_score_3rd))
        val ts3Info = ts3Entity.data as MatchScoreEntity.ScoreInfo
        ts3Info.away = dataInfo.awayThreeSectionScore
        ts3Info.home = dataInfo.homeThreeSectionScore
        ts3Info.statusId = if (dataInfo.statusId in 6..10) dataInfo.statusId else 0
        scores.add(ts3Entity)
        val ts4Entity = MatchScoreEntity(StringUtils.getString(R.string.match_score_4th))
        val ts4Info = ts4Entity.data as MatchScoreEntity.ScoreInfo
        ts4Info.away = dataInfo.awayFourSectionScore
        ts4Info.home = dataInfo.homeFourSectionScore
        ts4Info.statusId = if (dataInfo.statusId in 8..10) dataInfo.statusId else 0
        scores.add(ts4Entity)
        if (dataInfo.awayTimeOutSectionScore != 0 || dataInfo.homeTimeOutSectionScore != 0) {
            val tsEntity = MatchScoreEntity(StringUtils.getString(R.string.match_score_extra_time))
            val tsInfo = tsEntity.data as MatchScoreEntity.ScoreInfo
            tsInfo.away = dataInfo.awayTimeOutSectionScore
            tsInfo.home = dataInfo.homeTimeOutSectionScore
            tsInfo.statusId = dataInfo.statusId
            scores.add(tsEntity)
        }
        val sumEntity = MatchScoreEntity(StringUtils.getString(R.string.match_score_total))
        val sumInfo = sumEntity.data as MatchScoreEntity.ScoreInfo
        sumInfo.away = dataInfo.awaySumScore
        sumInfo.home = dataInfo.homeSumScore
        sumInfo.statusId = dataInfo.statusId
        scores.add(sumEntity)
        return scores
    }

    /**
     * Builds a header row with names and logos, then five stat rows in a fixed order. Stat type 50
     * fills the match_score_value row, 2 the corner kick row, 4 the red card row, 3 the yellow
     * card row and 8 the kick row. Other types are ignored, a repeated type overwrites the earlier
     * one, and rows without a matching stat keep their default data.
     */
    private fun buildFootballScore(dataInfo: MatchScoreBean.MatchScoreInfo?): List<MatchScoreEntity> {
        val scores = mutableListOf<MatchScoreEntity>()
        if (dataInfo == null) return scores
        //添加比赛双方名字
        val teamEntity = MatchScoreEntity(StringUtils.getString(R.string.match_score_team))
        teamEntity.setItemType(MatchScoreEntity.ITEM_TYPE_HEADER)
        val info = teamEntity.data as MatchScoreEntity.TeamInfo
        info.awayTeamName = dataInfo.awayTeamName
        info.homeTeamName = dataInfo.homeTeamName
        info.awayTeamLogo = dataInfo.awayTeamLogo
        info.homeTeamLogo = dataInfo.homeTeamLogo
        scores.add(teamEntity)
        val statEntity = MatchScoreEntity(StringUtils.getString(R.string.match_score_value))
        scores.add(statEntity)
        val attackEntity = MatchScoreEntity(StringUtils.getString(R.string.match_score_corner_kick))
        scores.add(attackEntity)
        val foulEntity = MatchScoreEntity(StringUtils.getString(R.string.match_score_red_card))
        scores.add(foulEntity)
        //黄牌
        val yellowEntity = MatchScoreEntity(StringUtils.getString(R.string.match_score_yellow_card))
        scores.add(yellowEntity)
        val onGroundEntity = MatchScoreEntity(StringUtils.getString(R.string.match_score_kick))
        scores.add(onGroundEntity)
        val statItems = dataInfo.sportsFootballStatsDtos
        if (!statItems.isNullOrEmpty()) {
            for (i in 0..<statItems.size) {
                val footballItem = statItems[i]
                footballItem.statusId = dataInfo.statusId
                when (footballItem.type) {
                    2 -> {
                        buildFootballScore(attackEntity, footballItem)
                    }

                    3 -> {
                        //黄牌
                        buildFootballScore(yellowEntity, footballItem)
                    }

                    4 -> {
                        buildFootballScore(foulEntity, footballItem)
                    }

                    8 -> {
                        buildFootballScore(onGroundEntity, footballItem)
                    }

                    50 -> {
                        buildFootballScore(statEntity, footballItem)
                    }
                }
            }
        }
        return scores
    }

    /**
     * Copies home and away and stores their sum as total, so 2 and 1 give 3. It also passes the
     * status through and sets matchType 2.
     */
    private fun buildFootballScore(
        scoreEntity: MatchScoreEntity,
        matchScore: MatchScoreBean.MatchScoreInfo.MatchScore
    ) {
        val scoreInfo = scoreEntity.data as MatchScoreEntity.ScoreInfo
        scoreInfo.home = matchScore.home
        scoreInfo.away = matchScore.away
        scoreInfo.total = matchScore.home + matchScore.away
        scoreInfo.statusId = matchScore.statusId
        scoreInfo.matchType = 2
    }

    /**
     * 退出房间
     */
    fun exitMatchRoom() {
        // Leaves the room named by chatId. onCleared calls this, and it is also public for the
        // screen to call.
        LIMKit.getInstance().exitChatRoom(chatId)
    }
}

/*
 * Loads and publishes the data for a set of AI scheme model pages, each picked by a string key,
 * and runs the subscription and purchase calls those pages trigger. getData fills the shared
 * selectValue with date or category filters once, then hands off to one fetcher per key. Each
 * fetcher starts its list request and the model's subscription request in viewModelScope and
 * merges them through getHeaderData. It then posts header, filter state and item list to LiveData,
 * and the subscription status decides whether items are marked locked or, for some models, left
 * out. subscribeAi and aiSchemeBuy set the paying flag while their request runs, and they and
 * aiQuotaBuy return early while it is set.
 */
package com.talreria.common.ui.ai.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R
import com.talreria.common.api.Api
import com.talreria.common.api.kt.getErrorCode
import com.talreria.common.ui.ai.model.AiGoodAtCompEntity
import com.talreria.common.ui.ai.model.AiSchemeAIZXEntity
import com.talreria.common.ui.ai.model.AiSchemeBLZLEntity
import com.talreria.common.ui.ai.model.AiSchemeFitEntity
import com.talreria.common.ui.ai.model.AiSchemeFitListEntity
import com.talreria.common.ui.ai.model.AiSchemeHeaderEntity
import com.talreria.common.ui.ai.model.AiSchemeJWTYEntity
import com.talreria.common.ui.ai.model.AiSchemeJZBFEntity
import com.talreria.common.ui.ai.model.AiSchemeLSTPEntity
import com.talreria.common.ui.ai.model.AiSchemeModelStats
import com.talreria.common.ui.ai.model.AiSchemeQSYJEntity
import com.talreria.common.ui.ai.model.AiSchemeQuotaConfigEntity
import com.talreria.common.ui.ai.model.AiSchemeQuotaEntity
import com.talreria.common.ui.ai.model.AiSchemeSWMXEntity
import com.talreria.common.ui.ai.model.AiSchemeSelectEntity
import com.talreria.common.ui.ai.model.AiSchemeZJFBEntity
import com.talreria.common.ui.ai.model.AiSchemeZMJNEntity
import com.talreria.common.ui.ai.model.AiSchemeZMJNHistoryEntity
import com.talreria.common.ui.ai.model.AiSelectModel
import com.talreria.common.ui.mine.wallet.activity.RechargeCoinActivity
import com.talreria.common.ui.mine.wallet.model.RmdBalanceBean
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.TimeUtil
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.awaitResult
import rxhttp.toAwaitResponse
import rxhttp.tryAwait

/**
 * Keeps one selectValue for its whole lifetime, so filters chosen on one model page carry over to
 * later fetches in the same ViewModel. Each fetcher reads it for the matchDay query and then
 * rewrites its currentSelect and asyCount from the response.
 */
class AiSchemeVM : ViewModel() {

    /**
     * Checked before a coroutine is launched, so a repeat call while a purchase or subscription
     * request is outstanding returns without sending anything.
     */
    var paying = false
    val schemeHeaderData by lazy { MutableLiveData<AiSchemeHeaderEntity>() }
    val subscribeData by lazy { MutableLiveData<AiSchemeHeaderEntity>() }
    val priceConfigData by lazy { MutableLiveData<List<Any>>() }
    /**
     * Filled by getUserBalance; a failed balance request posts an empty RmdBalance instead of
     * leaving the old value.
     */
    val userBalanceData by lazy { MutableLiveData<RmdBalanceBean.RmdBalance>() }
    /**
     * Receives the server's boolean on a completed purchase or subscription, and false when the
     * request itself fails.
     */
    val schemeBuyData by lazy { MutableLiveData<Boolean>() }
    val goodAtCompsData by lazy { MutableLiveData<AiGoodAtCompEntity?>() }
    /**
     * Starts with its own empty entity, a different object from selectValue; fetchers later post
     * selectValue itself, so observers then hold the same instance the ViewModel keeps mutating.
     */
    val schemeSelectData by lazy { MutableLiveData<AiSchemeSelectEntity>().apply { value = AiSchemeSelectEntity() } }

    /**
     * Item entities and plain String section titles share this one List<Any>, so consumers must
     * tell them apart by type.
     */
    val schemeData by lazy { MutableLiveData<List<Any>>() }
    /**
     * Only the jinNang history pages are posted here, separately from schemeData, so they can be
     * paged without reloading the main list.
     */
    val schemeHistoryData by lazy { MutableLiveData<AiSchemeZMJNHistoryEntity>() }

    /**
     * Shared filter state: the model key, the selectable tags, the current tag, the item count and
     * the VIP and expiry fields copied from the subscription header.
     */
    val selectValue by lazy { AiSchemeSelectEntity() }

    // 生成标签数据：全部、一级、竞足、单场
    fun buildTabSelectData(): List<AiSelectModel> {
        // The first tag has no key, so while it is current getSelectKey yields an empty key and
        // getBLZLData adds no category query; the other three keys are the exact names getBLZLData
        // turns into query flags.
        val tagList = mutableListOf<AiSelectModel>()
        val allTag = AiSelectModel().apply {
            title = "全部"
        }
        tagList.add(allTag)

        val hotTag = AiSelectModel().apply {
            title = "一级"
            key = "isHot"
        }
        tagList.add(hotTag)

        val jcTag = AiSelectModel().apply {
            title = "竞足"
            key = "isJc"
        }
        tagList.add(jcTag)

        val bdTag = AiSelectModel().apply {
            title = "单场"
            key = "isBd"
        }
        tagList.add(bdTag)

        return tagList
    }

    // 生成日期标签数据
    fun buildDateSelectData(size: Int = 6): List<AiSelectModel> {
        val dateList = mutableListOf<AiSelectModel>()
        val date = Date()

        // The range 0..size is inclusive, so the loop runs size + 1 times. For example, size 4
        // gives five entries, from four days ago through today, and the default of 6 gives seven.
        for (i in 0..size) {
            val model = AiSelectModel().apply {
                title = TimeUtil.getTime(date.getTime(), "MM/dd")
                // The key uses yyyy-MM-dd so it can be compared directly with the server's
                // matchDay and with the dates in modelDayTags.
                key = TimeUtil.getTime(date.getTime(), "yyyy-MM-dd")
                subTitle = getWeekStr(date)
            }
            // Each entry is inserted at index 0 while the date moves backwards, so the finished
            // list runs oldest first with today last.
            dateList.add(0, model)
            // Steps back exactly 86,400,000 ms, one 24-hour day, from the current moment each
            // time.
            date.time -= (60 * 60 * 24 * 1000)
        }
        return dateList
    }

    /**
     * 根据Date 返回星期几的string
     */
    fun getWeekStr(date: Date): String {
        // Today is checked first, so the current day shows the 今日 label instead of its weekday
        // name.
        if (TimeUtils.isToday(date)) return "今日"

        var weekStr = "周日"
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar numbers days 1 for Sunday through 7 for Saturday, so subtracting 1 maps Sunday
        // to 0 and Saturday to 6.
        when (calendar[Calendar.DAY_OF_WEEK] - 1) {
            0 -> weekStr = "周日"
            1 -> weekStr = "周一"
            2 -> weekStr = "周二"
            3 -> weekStr = "周三"
            4 -> weekStr = "周四"
            5 -> weekStr = "周五"
            6 -> weekStr = "周六"
        }
        return weekStr
    }

    // 当前选中标签的 key，没有选中时为空串
    private fun getSelectKey(): String {
        // currentSelect is null when a response's matchDay matched no tag, or for models given no
        // tags; the next request then falls back to an empty key.
        return selectValue.currentSelect?.key ?: ""
    }

    // 补全头部数据，并同步订阅状态到选择数据
    private fun getHeaderData(key: String, header: AiSchemeHeaderEntity?): AiSchemeHeaderEntity {
        // A null header, such as from a failed subscription request, becomes a default entity so
        // the page still renders.
        val result = header ?: AiSchemeHeaderEntity()
        result.key = key
        result.modelName = selectValue.modelName
        // Side effect: building the header also pushes its subscription status and end time into
        // selectValue, which is posted to schemeSelectData afterwards.
        selectValue.setVIP(result.isSubscriptionStatus)
        selectValue.expireTime = result.endTime
        return result
    }

    // 智选方你的数据
    fun getAIZXData(key: String) {
        // Four requests are started here without waiting: the list, the price config, the user
        // quota and the model stats. The subscription request starts next, and each result is
        // awaited with tryAwait, so a failed call becomes null instead of aborting the page.
        viewModelScope.launch {
            val schemeData = Api.getInstance()
                .run {
                    get<AiSchemeFitListEntity<AiSchemeAIZXEntity>>("dc-match/sports/vzhan/v2/ai/select/list") {
                        addAllQuery(mapOf("matchDay" to getSelectKey()))
                    }.async(this@launch)
                }
            val priceConfig = Api.getInstance()
                .run {
                    get<MutableList<AiSchemeQuotaConfigEntity>>("dc-lottery/model/quota/perice/config/list")
                }.async(this@launch)
            // The quota request is made only for a logged-in user; otherwise the deferred is null
            // and result.quota ends up null.
            val userQuota =
                if (UserConfig.getInstance().isLogin())
                    Api.getInstance()
                        .run {
                            get<AiSchemeQuotaEntity>("dc-lottery/model/quota/current")
                        }.async(this@launch)
                else null
            val modelStats = Api.getInstance()
                .run {
                    get<AiSchemeModelStats>("dc-lottery/model/stats/info") {
                        addAllQuery(mapOf(Pair("model", key)))
                    }
                }.async(this@launch)

            // The header is built before the other awaits so that quota config, quota and stats
            // can be attached to the same object before it is posted.
            val result = getHeaderData(key, getSubscribe(key, this@launch).tryAwait())

            val configList = priceConfig.tryAwait()
            // The first price config entry is the one shown in the header; the last entry is read
            // separately below for per-item pricing.
            result.quotaConfig = configList?.firstOrNull()

            val quota = userQuota?.tryAwait()
            result.quota = quota

            val stats = modelStats.tryAwait() ?: AiSchemeModelStats()
            // Copies each non-empty day tag onto the date tag whose yyyy-MM-dd key equals
            // tagDay.date; dates with no matching tag are ignored.
            stats.modelDayTags?.forEach { tagDay ->
                this@AiSchemeVM.selectValue.selects.forEach { select ->
                    if (tagDay.date == select.key)
                        if (!tagDay.tag.isNullOrEmpty()) {
                            select.tag = tagDay.tag
                        }
                }
            }
            result.modelStats = stats

            val base = schemeData.tryAwait()

            // Only the last config entry is used for the per-item coin price.
            val maxPriceConfig = configList?.lastOrNull()

            // Coins per quota unit are charged only when that entry belongs to this model, has
            // status 1 and a positive quota, which also keeps the division from dividing by zero.
            // For example, coinNum 300 with quota 10 gives 30; any failed condition gives 0.
            val quotaCoins =
                if (maxPriceConfig != null && maxPriceConfig.model == key
                    && maxPriceConfig.status == 1 && maxPriceConfig.quota > 0L)
                    maxPriceConfig.coinNum / maxPriceConfig.quota
                else 0L

            // A missing quota, or a count of zero or below, is stored on every item as 0.
            val quotaNum =
                if (quota != null && quota.quotaNum > 0) quota.quotaNum
                else 0

            val data = mutableListOf<Any>()
            base?.list?.let {
                it.forEach {
                    // The same three localized result labels are attached to every item.
                    it.spfKeys = arrayOf(
                        StringUtils.getString(R.string.ai_scheme_s),
                        StringUtils.getString(R.string.ai_scheme_p),
                        StringUtils.getString(R.string.ai_scheme_f)
                    )

                    // When several score odds are both result and selected, the last one in the
                    // list sets bfRate.
                    it.rateBfOdds.forEach { bf ->
                        if (bf.isResult && bf.isSelect) {
                            it.bfRate = bf.rate
                        }
                    }

                    it.rateSpfOdds
                    it.rateRqOdds
                    it.quotaCoins = quotaCoins
                    it.quotaNum = quotaNum
                    data.add(it)
                }
            }

            // Marks as current the tag whose key equals the server's matchDay; if none matches,
            // currentSelect becomes null and the next request falls back to an empty key.
            this@AiSchemeVM.selectValue.apply {
                currentSelect =
                    selects.find { it.key == base?.matchDay }
                asyCount = base?.list?.size ?: 0
            }

            // Posted in this order: header, then filter state, then the list, so list observers
            // run after the header and tags are already up to date.
            schemeHeaderData.value = result
            schemeSelectData.value = this@AiSchemeVM.selectValue
            this@AiSchemeVM.schemeData.value = data
        }
    }

    // 深网模型的数据
    fun getSWMXData(key: String) {
        // The list request is started before the subscription request so both run at once; the
        // subscription is awaited first because its status sets each item's isLocked.
        viewModelScope.launch {
            val schemeData = Api.getInstance()
                .run {
                    get<AiSchemeFitListEntity<AiSchemeSWMXEntity>>("dc-match/sports/vzhan/v2/margin/model/list") {
                        addAllQuery(mapOf("matchDay" to getSelectKey()))
                    }.async(this@launch)
                }
            getSubscribe(key, this@launch)
                .tryAwait()
                .let { info ->
                    getHeaderData(key, info).let { result ->

                        schemeData.tryAwait().let { base ->
                            val data = mutableListOf<Any>()
                            base?.list?.let {
                                it.forEach {
                                    // Items are always listed; only the lock flag depends on the
                                    // subscription.
                                    it.isLocked = !result.isSubscriptionStatus
                                    data.add(it)
                                }
                            }

                            // asyCount counts the items returned for the selected day, or 0 when
                            // the request failed.
                            this@AiSchemeVM.selectValue.apply {
                                currentSelect = selects.find { it.key == base?.matchDay }
                                asyCount = base?.list?.size ?: 0
                            }

                            schemeHeaderData.value = result
                            schemeSelectData.value = this@AiSchemeVM.selectValue
                            this@AiSchemeVM.schemeData.value = data
                        }
                    }
                }
        }
    }

    // 玖维天眼的数据
    fun getJWTYData(key: String) {
        // Same flow as getSWMXData against a different endpoint, except that here the header is
        // posted before selectValue is updated.
        viewModelScope.launch {
            val schemeData = Api.getInstance()
                .run {
                    get<AiSchemeFitListEntity<AiSchemeJWTYEntity>>("/dc-match/sports/vzhan/v2/radar/track/list") {
                        addAllQuery(mapOf("matchDay" to getSelectKey()))
                    }.async(this@launch)
                }
            getSubscribe(key, this@launch)
                .tryAwait()
                .let { info ->
                    getHeaderData(key, info).let { result ->

                        schemeData.tryAwait().let { base ->
                            val data = mutableListOf<Any>()
                            base?.list?.let {
                                it.forEach {
                                    it.isLocked = !result.isSubscriptionStatus
                                    data.add(it)
                                }
                            }

                            schemeHeaderData.value = result

                            this@AiSchemeVM.selectValue.apply {
                                currentSelect = selects.find { it.key == base?.matchDay }
                                asyCount = base?.list?.size ?: 0
                            }

                            schemeSelectData.value = this@AiSchemeVM.selectValue
                            this@AiSchemeVM.schemeData.value = data
                        }
                    }
                }
        }
    }

    // 比例卓轮的数据
    fun getBLZLData(key: String) {
        viewModelScope.launch {
            // Turns the selected category into a single flag query such as isHot=1; the all tag,
            // with no key, matches no branch and sends no filter.
            val mapData = mutableMapOf<String, String>().apply {
                when (getSelectKey()) {
                    "isBd" -> put("isBd", "1")
                    "isHot" -> put("isHot", "1")
                    "isJc" -> put("isJc", "1")

                }
            }
            val schemeData = Api.getInstance()
                .run {
                    get<AiSchemeBLZLEntity>("dc-match/sports/vzhan/code/index/list") {
                        addAllQuery(mapData)
                    }.async(this@launch)
                }
            getSubscribe(key, this@launch)
                .tryAwait()
                .let { info ->
                    getHeaderData(key, info).let { result ->

                        schemeData.tryAwait().let { entity ->
                            val base = entity ?: AiSchemeBLZLEntity()

                            val data = mutableListOf<Any>()
                            base.list?.let {
                                // Current items are added only for subscribers; non-subscribers
                                // see only the title and the locked history rows.
                                if (result.isSubscriptionStatus) {
                                    it.forEach {
                                        it.isLocked = !result.isSubscriptionStatus
                                        data.add(it)
                                    }
                                }
                            }

                            // 历史胜负
                            val historyTitle = StringUtils.getString(R.string.ai_scheme_blzl_history_titel)
                            data.add(historyTitle)

                            base.historyList?.let {
                                it.forEach {
                                    it.isLocked = !result.isSubscriptionStatus
                                    data.add(it)
                                }
                            }

                            this@AiSchemeVM.selectValue.apply {
                                // asyCount counts the full current list even when it was not added
                                // for a non-subscriber; currentSelect is left as is, so the chosen
                                // category tag stays selected.
                                asyCount = base.list?.size ?: 0
                            }

                            schemeHeaderData.value = result
                            schemeSelectData.value = this@AiSchemeVM.selectValue
                            this@AiSchemeVM.schemeData.value = data
                        }
                    }
                }
        }
    }

    // 精准比分的数据
    fun getJZBFData(key: String) {
        viewModelScope.launch {
            val schemeData = Api.getInstance()
                .run {
                    // No matchDay query is sent, so this model ignores the date filter.
                    get<AiSchemeJZBFEntity>("dc-match/sports/vzhan/poisson/distribution/list")
                }.async(this@launch)
            getSubscribe(key, this@launch)
                .tryAwait()
                .let { info ->
                    getHeaderData(key, info).let { result ->

                        schemeData.tryAwait().let { entity ->
                            val base = entity ?: AiSchemeJZBFEntity()

                            val data = mutableListOf<Any>()
                            base.list?.let {
                                // As in getBLZLData, current items appear only for subscribers,
                                // while history rows always follow the title with their lock flag
                                // set.
                                if (result.isSubscriptionStatus) {
                                    it.forEach {
                                        it.isLocked = !result.isSubscriptionStatus
                                        data.add(it)
                                    }
                                }
                            }
                            // 历史胜负
                            val historyTitle = StringUtils.getString(R.string.ai_scheme_jzbf_history_titel)
                            data.add(historyTitle)

                            base.historyList?.let {
                                it.forEach {
                                    it.isLocked = !result.isSubscriptionStatus
                                    data.add(it)
                                }
                            }

                            this@AiSchemeVM.selectValue.apply {
                                asyCount = base.list?.size ?: 0
                            }

                            schemeHeaderData.value = result
                            schemeSelectData.value = this@AiSchemeVM.selectValue
                            this@AiSchemeVM.schemeData.value = data
                        }
                    }
                }
        }
    }

    // 专家分布的数据
    fun getZJFBData(key: String) {
        viewModelScope.launch {
            val schemeData = Api.getInstance()
                .run {
                    // The item lists sit inside a nested result, while matchDay is read from the
                    // outer entity.
                    get<AiSchemeFitEntity<AiSchemeZJFBEntity>>("dc-match/sports/vzhan/v2/expert/distribution") {
                        addAllQuery(mapOf("matchDay" to getSelectKey()))
                    }.async(this@launch)
                }
            getSubscribe(key, this@launch)
                .tryAwait()
                .let { info ->
                    getHeaderData(key, info).let { result ->

                        schemeData.tryAwait().let { entity ->
                            val base = entity
                            val data = mutableListOf<Any>()
                            base?.result?.list?.let {
                                it.forEach {
                                    it.isLocked = !result.isSubscriptionStatus
                                    data.add(it)
                                }
                            }
                            // 专家分布历史
                            base?.result?.historyList?.let {
                                it.forEach {
                                    it.isLocked = !result.isSubscriptionStatus
                                    data.add(it)
                                }
                            }

                            this@AiSchemeVM.selectValue.apply {
                                asyCount = base?.result?.list?.size ?: 0
                                currentSelect = selects.find { it.key == base?.matchDay }
                            }

                            schemeHeaderData.value = result
                            schemeSelectData.value = this@AiSchemeVM.selectValue
                            this@AiSchemeVM.schemeData.value = data
                        }
                    }
                }
        }
    }

    // 同指数历史比对的数据
    fun getLSTPData(key: String) {
        // Same flow and selectValue update as getSWMXData, using the same-odds history endpoint.
        viewModelScope.launch {
            val schemeData = Api.getInstance()
                .run {
                    get<AiSchemeFitListEntity<AiSchemeLSTPEntity>>("dc-match/sports/vzhan/v2/same/odds/list") {
                        addAllQuery(mapOf("matchDay" to getSelectKey()))
                    }.async(this@launch)
                }
            getSubscribe(key, this@launch)
                .tryAwait()
                .let { info ->
                    getHeaderData(key, info).let { result ->

                        schemeData.tryAwait().let { base ->
                            val data = mutableListOf<Any>()
                            base?.list?.let {
                                it.forEach {
                                    it.isLocked = !result.isSubscriptionStatus
                                    data.add(it)
                                }
                            }

                            this@AiSchemeVM.selectValue.apply {
                                asyCount = base?.list?.size ?: 0
                                currentSelect = selects.find { it.key == base?.matchDay }
                            }

                            schemeHeaderData.value = result
                            schemeSelectData.value = this@AiSchemeVM.selectValue
                            this@AiSchemeVM.schemeData.value = data
                        }
                    }
                }
        }
    }

    // 机构赔率异常的数据
    fun getQSYJData(key: String) {
        viewModelScope.launch {
            // The current and history lists are requested at once; the history deferred is bound
            // as entity and awaited only after the current list has been processed.
            val schemeData = Api.getInstance()
                .run {
                    get<MutableList<AiSchemeQSYJEntity>>("dc-match/sports/vzhan/odds/abnormal/list")
                }.async(this@launch)

            Api.getInstance()
                .run {
                    get<MutableList<AiSchemeQSYJEntity>>("dc-match/sports/vzhan/history/odds/abnormal/list")
                }.async(this@launch)
                .let { entity ->
                    getSubscribe(key, this@launch)
                        .tryAwait()
                        .let { info ->
                            getHeaderData(key, info).let { result ->

                                schemeData.tryAwait().let { base ->
                                    val data = mutableListOf<Any>()
                                    base?.let {
                                        // Current rows are shown only to subscribers; history rows
                                        // below are always shown, each marked locked unless the
                                        // user is subscribed.
                                        if (result.isSubscriptionStatus) {
                                            it.forEach {
                                                it.isLocked = !result.isSubscriptionStatus
                                                data.add(it)
                                            }
                                        }
                                    }

                                    // 历史数据
                                    val historyTitle =
                                        StringUtils.getString(R.string.ai_scheme_qsyj_history_titel)
                                    data.add(historyTitle)

                                    // A failed history request yields null, which leaves only the
                                    // title after the current rows.
                                    val history = entity.tryAwait()
                                    history?.let {
                                        it.forEach {
                                            it.isLocked = !result.isSubscriptionStatus
                                            data.add(it)
                                        }
                                    }

                                    this@AiSchemeVM.selectValue.apply {
                                        // asyCount counts the current list from the response
                                        // whether or not its rows were added.
                                        asyCount = base?.size ?: 0
                                    }

                                    schemeHeaderData.value = result
                                    schemeSelectData.value = this@AiSchemeVM.selectValue
                                    this@AiSchemeVM.schemeData.value = data
                                }
                            }
                        }
                }
        }
    }

    // 智慧锦囊的数据
    fun getZMJNData(key: String) {
        viewModelScope.launch {
            val schemeData = Api.getInstance()
                .run {
                    get<MutableList<AiSchemeZMJNEntity>>("dc-match/sports/vzhan/internal/refer/list")
                }.async(this@launch)
            getSubscribe(key, this@launch)
                .tryAwait()
                .let { info ->
                    getHeaderData(key, info).let { result ->

                        schemeData.tryAwait().let { base ->
                            val data = mutableListOf<Any>()
                            // Unlike getQSYJData, every current item is listed here and only its
                            // lock flag depends on the subscription.
                            base?.let {
                                it.forEach {
                                    it.isLocked = !result.isSubscriptionStatus
                                    data.add(it)
                                }
                            }

                            // 历史数据
                            val historyTitle =
                                StringUtils.getString(R.string.ai_scheme_zmjn_history_titel)
                            data.add(historyTitle)

                            // History is loaded by its own coroutine and posted to
                            // schemeHistoryData, not appended to this list, so this list ends with
                            // the title.
                            getZMJNHistoryData(1)

                            schemeHeaderData.value = result
                            schemeSelectData.value = this@AiSchemeVM.selectValue
                            this@AiSchemeVM.schemeData.value = data
                        }
                    }
                }
        }
    }

    /**
     * Loads one page of jinNang history and sets each row's lock flag from the header already
     * posted to schemeHeaderData.
     */
    fun getZMJNHistoryData(pageNum: Int) {
        viewModelScope.launch {
            val schemeData = Api.getInstance()
                .run {
                    get<AiSchemeZMJNHistoryEntity>("dc-match/sports/vzhan/history/internal/refer/list") {
                        addAllQuery(mutableMapOf<String, Any>().apply {
                            put("pageNum", pageNum)
                            // The page size is fixed at 20 rows per request.
                            put("pageSize", 20)
                        })
                    }
                }.async(this@launch)

            // A failed request posts nothing, so observers keep the previous page.
            schemeData.tryAwait()?.let { base ->
                this@AiSchemeVM.schemeHeaderData.value?.let { header ->
                    base.list?.forEach {
                        // If no header has been posted yet, rows keep the lock state they were
                        // parsed with.
                        it.isLocked = !header.isSubscriptionStatus
                    }
                }

                schemeHistoryData.value = base
            }
        }
    }

    // 首次进入时按模型初始化筛选项
    fun initSelectData(key: String) {
        // Only the first key this ViewModel sees sets up the filters; later calls, even for
        // another model, return here and keep the existing tags and selection.
        if (!selectValue.key.isNullOrEmpty()) return
        selectValue.key = key
        // Keys without a branch here, such as jinNang, quShiYuJing and jingZhunBiFen, keep the
        // default selects.
        when (key) {
            "shenWangMoXing" -> selectValue.selects = buildDateSelectData(4)
            "aiZhiXuan" -> selectValue.selects = buildDateSelectData(4)
            "jiuWeiTianYan" -> selectValue.selects = buildDateSelectData()
            "biLiZhuoLeng" -> {
                selectValue.selects = buildTabSelectData()
                // The first category tag, 全部, starts as current, so the first biLiZhuoLeng request
                // sends no category filter.
                selectValue.currentSelect = selectValue.selects.first()
            }
            "liShiTongPei" -> selectValue.selects = buildDateSelectData()
            "zhuanJiaFenBu" -> selectValue.selects = buildDateSelectData()
        }
    }

    fun getData(key: String) {
        // Filters must exist before the fetch, because fetchers read getSelectKey and match the
        // server's matchDay against selectValue.selects.
        initSelectData(key)
        getSchemesData(key)
    }

    private fun getSchemesData(key: String) {
        // An unknown key starts no request and posts nothing.
        when (key) {
            "jinNang" -> getZMJNData(key)
            "quShiYuJing" -> getQSYJData(key)
            "shenWangMoXing" -> getSWMXData(key)
            "aiZhiXuan" -> getAIZXData(key)
            "jiuWeiTianYan" -> getJWTYData(key)
            "biLiZhuoLeng" -> getBLZLData(key)
            "jingZhunBiFen" -> getJZBFData(key)
            "liShiTongPei" -> getLSTPData(key)
            "zhuanJiaFenBu" -> getZJFBData(key)
        }
    }

    /**
     * Only starts the request in the given scope and returns its deferred; cancelling that scope
     * also cancels the request.
     */
    suspend fun getSubscribe(key: String, scope: CoroutineScope): Deferred<AiSchemeHeaderEntity> =
        Api.getInstance()
            .run {
                get<AiSchemeHeaderEntity>("dc-lottery/model/subscribe/users") {
                    addAllQuery(mutableMapOf<String, String>().apply {
                        put("model", key)
                    })
                }
            }.async(scope)

    fun getPriceConfigData(key: String) {
        viewModelScope.launch {
            // Passes this coroutine as the scope for loadPriceConfigData's requests.
            loadPriceConfigData(key, this)
        }
    }

    // 订阅AI
    fun subscribeAi(month: String, model: String) {
        // paying is checked before launch but set inside the coroutine.
        if (paying) return
        viewModelScope.launch {
            paying = true
            Api.getInstance()
                .run {
                    RxHttp.postJson("dc-lottery/model/subscribe/{model}/{month}").apply {
                        // Fills the {model} and {month} placeholders in the path from the
                        // arguments.
                        mapOf("month" to month, "model" to model).forEach { addPath(it.key, it.value) }
                    }.toAwaitResponse<Boolean>()
                }
                .awaitResult()
                .onSuccess { result ->
                    if (result) {
                        // A successful subscription refreshes the balance so the shown coin count
                        // reflects the charge.
                        getUserBalance()
                        ToastUtils.showShort(R.string.ai_scheme_subscribe_success)
                    } else
                        ToastUtils.showShort(R.string.ai_scheme_subscribe_failed)
                    schemeBuyData.value = result
                }.onFailure {
                    schemeBuyData.value = false
                    checkRecharge(it)
                }
            // awaitResult wraps a failure in a Result instead of throwing, so this line runs after
            // either branch and clears the flag.
            paying = false
        }
    }

    fun checkRecharge(it: Throwable) {
        // 购买的结果异常，判断是不是余额不足
        if (getErrorCode(it) == 3003) {
            // On error code 3003 the recharge screen opens on the top activity with the source tag
            // model_pay; any other error shows its message as a toast.
            RechargeCoinActivity.startActivity(ActivityUtils.getTopActivity(), "model_pay")
        } else {
            ToastUtils.showShort(it.message)
        }
    }

    // 获取用户余额
    fun getUserBalance() {
        // Without a login no request is made and userBalanceData keeps its current value.
        if (!UserConfig.getInstance().isLogin()) return
        viewModelScope.launch {
            Api.getInstance()
                .run {
                    get<RmdBalanceBean.RmdBalance>("dc-asset/asset/balance")
                }
                .async(this@launch)
                .let {
                    userBalanceData.value =
                        it.tryAwait()
                            ?: RmdBalanceBean.RmdBalance()
                }
        }
    }

    // 单场或额度模型的支付接口，payType 为 quota 时走额度购买
    fun aiSchemeBuy(aiSelectId: String, payType: String) {
        if (paying) return
        viewModelScope.launch {
            paying = true
            var url = "dc-lottery/model/ai/select/buy/{aiSelectId}"
            // Any payType other than quota uses the single-item AI select purchase endpoint.
            if (payType == "quota")
                url = "dc-lottery/model/quota/buy/{aiSelectId}"
            Api.getInstance()
                .run {
                    RxHttp.postJson(url).apply {
                        mapOf("aiSelectId" to aiSelectId).forEach { addPath(it.key, it.value) }
                    }.toAwaitResponse<Boolean>()
                }
                .awaitResult()
                .onSuccess { result ->
                    if (result) {
                        ToastUtils.showShort(R.string.ai_scheme_buy_success)
                    } else {
                        ToastUtils.showShort(R.string.ai_scheme_buy_failed)
                    }
                    schemeBuyData.value = result
                }.onFailure {
                    // Failure routes through checkRecharge first, then reports false to
                    // schemeBuyData.
                    checkRecharge(it)
                    schemeBuyData.value = false
                }
            paying = false
        }
    }

    // 购买额度模型
    fun aiQuotaBuy(quota: Long, model: String, coinNum: Long) {
        if (paying) return
        viewModelScope.launch {
            // Returns early while another purchase is in flight; note that loadAiQuotaBuy takes
            // its arguments in coinNum, model, quota order, unlike this method's parameters.
            loadAiQuotaBuy(coinNum, model, quota)
        }
    }

    fun getSchemeCompStats(key: String, pageNum: Int) {
        viewModelScope.launch {
            // Passes this coroutine as the scope for loadSchemeCompStats, with the model key and
            // the page number unchanged.
            loadSchemeCompStats(key, pageNum, this)
        }
    }
}

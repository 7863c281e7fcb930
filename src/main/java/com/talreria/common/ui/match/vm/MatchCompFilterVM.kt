/*
 * Keeps the competition filter for a football or basketball schedule. It groups the competitions
 * of the given matches by the first pinyin letter of their names, tracks which competition ids are
 * selected, and posts the matches of selected competitions together with a count of the hidden
 * ones. updateFilterCompsData(type, tab, matches) loads the hot competitions and chat-room ids
 * once and rebuilds compAllData and compData. The tab overload, compSelect, selectAll and
 * selectReverse then change selectCompIds and the isSelected flags together and end in
 * filterComps. Live score messages update the listed MatchEntity objects in place and post their
 * index.
 */
package com.talreria.common.ui.match.vm

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.StringUtils
import com.github.promeg.pinyinhelper.Pinyin
import com.talreria.common.R
import com.talreria.common.api.Api
import com.talreria.common.im.LIMKit
import com.talreria.common.im.OnLiveMsgReceive
import com.talreria.common.im.message.BaseIMMessage
import com.talreria.common.ui.match.model.MatchComFilterResultEntity
import com.talreria.common.ui.match.model.MatchCompetition
import com.talreria.common.ui.match.model.MatchCompetitionEntity
import com.talreria.common.ui.match.model.MatchEntity
import com.talreria.common.ui.match.model.MatchIMInfoEntity
import com.talreria.common.ui.match.model.MatchIMUpdateResultEntity

import java.util.Arrays

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.toAwait
import rxhttp.tryAwait

class MatchCompFilterVM : ViewModel(), DefaultLifecycleObserver, OnLiveMsgReceive {
    /**
     * Hot competitions per sport, each with its pinyin key set. Null means not loaded yet. After a
     * failed request the value is an empty list, so it is never null again.
     */
    private val footballCompData by lazy { MutableLiveData<List<MatchCompetition>>() }
    private val basketballCompData by lazy { MutableLiveData<List<MatchCompetition>>() }

    //筛选过的赛程列表
    val filterResultData by lazy { MutableLiveData<MatchComFilterResultEntity>() }

    //IM实时更新赛程比分
    val imResultData by lazy { MutableLiveData<MatchIMUpdateResultEntity>() }

    //隐藏的赛程数量
    val hideMatchCount by lazy { MutableLiveData<Int>() }

    /**
     * compAllData is every competition built from currentMatches; compData is what the current tab
     * shows. After a default update both point to the same object.
     */
    val compData by lazy { MutableLiveData<MatchCompetitionEntity>() }
    val compAllData by lazy { MutableLiveData<MatchCompetitionEntity>() }

    //所有类型赛事数据集合
    val compListData by lazy { MutableLiveData<List<Any>>() }
    var reverse = false

    /**
     * The listener stays registered for the whole life of the ViewModel and is removed only in
     * onCleared.
     */
    init {
        //注册im消息监听
        LIMKit.getInstance().observeReceiveMessage(this, true)
    }

    //页面生命周期回调
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Leaves both chat rooms before removing the listener.
     */
    override fun onCleared() {
        super.onCleared()
        enterMatchImRoom(false)
        //取消注册im消息监听
        LIMKit.getInstance().observeReceiveMessage(this, false)
    }

    /**
     * These lifecycle callbacks fire only if the owner adds this ViewModel as an observer. Resume
     * and pause enter and leave the rooms with whatever ids are set at that moment.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        enterMatchImRoom(true)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        enterMatchImRoom(false)
    }

    /**
     * Both ids stay empty until getIMChatRoom gets an answer for them.
     */
    var chatFootballId = ""
    var chatBasketballId = ""
    /**
     * Either "all" or one of the lottery type strings that getCompsData puts into competitionType.
     */
    var currentFilter = "all"
    var filterType = 1 //1 足球 2 篮球 默认1
    /**
     * The MatchEntity objects in this list are the ones the screen shows, and IM updates change
     * them directly.
     */
    var currentMatches: List<MatchEntity> = ArrayList()
    private var filteredMatches: List<MatchEntity>? = null
    /**
     * Echoed as the key of every posted result, so observers can tell which tab a result belongs
     * to.
     */
    var preTab = "all"

    //选中的赛程
    private val selectCompIds = mutableSetOf<String>()

    /**
     * Both room ids are returned whatever filterType is. handlerIMMatch drops messages for the
     * other sport.
     */
    override fun getSessionId(): List<String> {
        return listOf(chatFootballId, chatBasketballId)
    }

    /**
     * System messages go through the same path as live messages.
     */
    override fun onSystemMsgReceive(imMessages: List<BaseIMMessage>) {
        onLiveMsgReceive(imMessages)
    }

    override fun onLiveMsgReceive(imMessages: List<BaseIMMessage>) {
        super.onLiveMsgReceive(imMessages)
        imMessages.forEach { msg ->
            //60015 足球赛程，60016 篮球赛程
            if (msg.type == 60015 || msg.type == 60016) {
                val bean: MatchEntity? = msg.getContent<MatchEntity>()
                // The sport comes from the message code, because handlerIMMatch compares it with
                // filterType.
                bean?.type = if (msg.type == 60015) 1 else 2
                handlerIMMatch(bean)
            }
        }
    }

    private fun handlerIMMatch(newEntity: MatchEntity?) {
        // Messages for the sport not on screen, or messages that arrive before any matches are
        // set, are ignored.
        if (currentMatches.isEmpty() || newEntity == null || newEntity.type != filterType) return
        // Uses the list filtered since the last default update when one exists, so the posted index
        // is the position in the list on screen, not in currentMatches.
        val matches = filteredMatches ?: currentMatches

        // The label lets the return stop the loop at the first entry that actually changed. An
        // entry with the same id but no change lets the search go on.
        run breaking@{
            matches.forEachIndexed { index, oldEntity ->
                if (oldEntity.id == newEntity.id) {
                    //更新对象的值
                    val r = updateMatchDataChange(oldEntity, newEntity)
                    if (r) {
                        // oldEntity is the listed object and already holds the new values, so
                        // observers only need to refresh the row at index.
                        imResultData.value = MatchIMUpdateResultEntity().apply {
                            match = oldEntity
                            type = filterType
                            key = preTab
                            this.index = index
                        }
                        return@breaking
                    }
                }
            }
        }
    }

    /**
     * Copies every differing score, status and timing field from the message onto the listed
     * entity and returns true if any field changed. Football compares half-time scores, penalties,
     * corners and cards; basketball compares the per-period score arrays.
     */
    private fun updateMatchDataChange(
        oldEntity: MatchEntity,
        newEntity: MatchEntity
    ): Boolean {
        var result = false

        if (oldEntity.statusId != newEntity.statusId) {
            oldEntity.statusId = newEntity.statusId
            result = true
        }
        //matchTiming
        if (oldEntity.matchTiming != newEntity.matchTiming) {
            oldEntity.matchTiming = newEntity.matchTiming
            result = true
        }

        if (oldEntity.homeScore != newEntity.homeScore) {
            oldEntity.homeScore = newEntity.homeScore
            result = true
        }
        if (oldEntity.awayScore != newEntity.awayScore) {
            oldEntity.awayScore = newEntity.awayScore
            result = true
        }
        if (oldEntity.type == 1) {
            //足球 技术指标
            if (oldEntity.awayHalfScore != newEntity.awayHalfScore) {
                oldEntity.awayHalfScore = newEntity.awayHalfScore
                result = true
            }
            if (oldEntity.homeHalfScore != newEntity.homeHalfScore) {
                oldEntity.homeHalfScore = newEntity.homeHalfScore
                result = true
            }
            if (oldEntity.awayPenaltyKickScores != newEntity.awayPenaltyKickScores) {
                oldEntity.awayPenaltyKickScores = newEntity.awayPenaltyKickScores
                result = true
            }
            if (oldEntity.homePenaltyKickScores != newEntity.homePenaltyKickScores) {
                oldEntity.homePenaltyKickScores = newEntity.homePenaltyKickScores
                result = true
            }
            if (oldEntity.awayCronKick != newEntity.awayCronKick) {
                oldEntity.awayCronKick = newEntity.awayCronKick
                result = true
            }
            if (oldEntity.homeCronKick != newEntity.homeCronKick) {
                oldEntity.homeCronKick = newEntity.homeCronKick
                result = true
            }
            if (oldEntity.homeYellowCard != newEntity.homeYellowCard) {
                oldEntity.homeYellowCard = newEntity.homeYellowCard
                result = true
            }
            if (oldEntity.awayYellowCard != newEntity.awayYellowCard) {
                oldEntity.awayYellowCard = newEntity.awayYellowCard
                result = true
            }
            if (oldEntity.homeRedCard != newEntity.homeRedCard) {
                oldEntity.homeRedCard = newEntity.homeRedCard
                result = true
            }
            if (oldEntity.awayRedCard != newEntity.awayRedCard) {
                oldEntity.awayRedCard = newEntity.awayRedCard
                result = true
            }
        } else if (oldEntity.type == 2) {
            // Arrays.equals compares contents. A plain != on arrays would compare references and
            // would count every new message as a change.
            if (!Arrays.equals(oldEntity.homeScores, newEntity.homeScores)) {
                oldEntity.homeScores = newEntity.homeScores
                result = true
            }
            if (!Arrays.equals(oldEntity.awayScores, newEntity.awayScores)) {
                oldEntity.awayScores = newEntity.awayScores
                result = true
            }
        }
        return result
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getIMChatRoom(scope: CoroutineScope) {
        // Runs only while at least one id is still empty.
        if (chatFootballId.length > 0 && chatBasketballId.length > 0) return
        //足球im
        Api.instance
        // Both requests start before either is awaited, so they run at the same time in the
        // caller's scope.
        val footballIM = RxHttp.get("dc-match/sports/schedule/config/chat-room-info")
            .addAllQuery(mapOf("type" to 1))
            .toAwait(BaseRxHttp.wrapResponseParser<MatchIMInfoEntity>(typeOf<MatchIMInfoEntity>().javaType))
            .async(scope)
        //篮球im
        Api.instance
        val basketballIM = RxHttp.get("dc-match/sports/schedule/config/chat-room-info")
            .addAllQuery(mapOf("type" to 2))
            .toAwait(BaseRxHttp.wrapResponseParser<MatchIMInfoEntity>(typeOf<MatchIMInfoEntity>().javaType))
            .async(scope)
        // A failed request gives null here, so its id stays empty.
        chatFootballId = footballIM.tryAwait()?.scheduleChatRoomId ?: ""
        chatBasketballId = basketballIM.tryAwait()?.scheduleChatRoomId ?: ""

    }

    /**
     * Always enters or leaves both rooms together, whichever sport is shown.
     */
    fun enterMatchImRoom(isEnter: Boolean) {
        if (isEnter) {
            LIMKit.getInstance().enterChatRoomEx(chatFootballId, null)
            LIMKit.getInstance().enterChatRoomEx(chatBasketballId, null)
        } else {
            LIMKit.getInstance().exitChatRoom(chatFootballId)
            LIMKit.getInstance().exitChatRoom(chatBasketballId)
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun getCompsHotData(scope: CoroutineScope) {
        //足球热门
        Api.instance
        val footballHot = RxHttp.get("dc-match/sports/schedule/football-popular-competition")
            .toAwait(BaseRxHttp.wrapResponseParser<MatchCompList>(typeOf<MatchCompList>().javaType))
            .async(scope)
        //篮球热门
        Api.instance
        val basketballHot =
            RxHttp.get("dc-match/sports/schedule/basketball-popular-competition")
                .toAwait(BaseRxHttp.wrapResponseParser<MatchCompList>(typeOf<MatchCompList>().javaType))
                .async(scope)

        // A failed request yields an empty list. Because that list is stored, the hot data is not
        // requested again.
        val footballHotData: List<MatchCompetition> = footballHot.tryAwait()?.list ?: arrayListOf()
        footballHotData.forEach {
            // The key is the first character of the pinyin of the name's first character. For
            // example, a name starting with a Latin letter keeps that letter as its key. An empty
            // name would make first() throw.
            val p = Pinyin.toPinyin(it.competitionName.first()).first().toString()
            it.key = p
        }

        val basketballHotData: List<MatchCompetition> =
            basketballHot.tryAwait()?.list ?: arrayListOf()
        basketballHotData.forEach {
            val p = Pinyin.toPinyin(it.competitionName.first()).first().toString()
            it.key = p
        }
        footballCompData.value = footballHotData
        basketballCompData.value = basketballHotData
    }


    //tab切换后刷新过滤的数据
    fun updateFilterCompsData(compType: String) {
        // Rebuilds selection from scratch for the tab. Every competition the tab shows becomes
        // selected, and compAllData stays the unfiltered source.
        viewModelScope.launch {
            selectCompIds.clear()
            currentFilter = compType
            val filterData = compAllData.value
            val tempHot = if (compType == "all") {
                // onEach returns the same list after marking each entry selected.
                filterData?.hot?.onEach { c ->
                    c.isSelected = true
                    selectCompIds.add(c.competitionId)
                }
            } else {
                // Entries that do not match the tab are dropped but keep their old isSelected
                // flag.
                filterData?.hot?.filter {
                    val result = it.competitionType?.contains(compType) ?: false
                    if (result) {
                        it.isSelected = true
                        selectCompIds.add(it.competitionId)
                    }
                    return@filter result
                }
            }

            val tempMap = if (compType == "all") {
                // apply returns the original map, so mapValues runs only for its side effect of
                // selecting every competition; its result is discarded.
                filterData?.competitionMap?.apply {
                    mapValues {
                        it.value.forEach { c ->
                            c.isSelected = true
                            selectCompIds.add(c.competitionId)
                        }
                    }
                }
            } else {
                // Keeps, in each letter group, only the competitions of this lottery type. The
                // filter after mapValues then drops letters left empty.
                filterData?.competitionMap?.mapValues { entry ->
                    val result = entry.value.filter {
                        val f = it.competitionType?.contains(compType) ?: false
                        if (f) {
                            it.isSelected = true
                            selectCompIds.add(it.competitionId)
                        }
                        return@filter f
                    }
                    return@mapValues result
                }?.filter { it.value.isNotEmpty() }
            }

            val tempData = MatchCompetitionEntity().apply {
                hot = tempHot
                competitionMap = tempMap
            }
            compData.value = tempData
            // getCompsListData reads compData and currentFilter, so both must be set before this
            // call.
            compListData.value = getCompsListData()
            //按选中的赛事筛选赛程
            filterComps()
        }
    }

    //更新默认数据
    fun updateFilterCompsData(type: Int, currentTab: String, matches: List<MatchEntity>) {
        viewModelScope.launch {
            // Only the first call loads chat rooms and hot data, since footballCompData is
            // non-null afterwards.
            if (footballCompData.value == null) {
                getIMChatRoom(this)
                getCompsHotData(this)
            }
            //默认数据
            currentFilter = "all"
            reverse = false
            currentMatches = matches
            preTab = currentTab
            // Uses the previous filterType, so the rooms are left and entered again only when the
            // sport changes.
            if (type != filterType) enterMatchImRoom(false)
            enterMatchImRoom(true)
            filterType = type
            // Must come after currentMatches is set, because the groups are built from it.
            val tempMap = getCompsData()
            val tempData = (if (type == 1) footballCompData else basketballCompData).value
            // Each hot entry is marked selected. It is kept only if an equal competition exists in
            // its letter group, and then it takes that entry's competitionType. Entries not found
            // map to null and are filtered out.
            val tempHot = tempData?.map { current ->
                current.isSelected = true
                if (tempMap.keys.contains(current.key)) {
                    // indexOf relies on MatchCompetition's equals.
                    val fIndex = tempMap[current.key]?.indexOf(current) ?: -1
                    if (fIndex >= 0) {
                        current.competitionType = tempMap[current.key]?.getOrNull(fIndex)?.competitionType
                        return@map current
                    } else null
                } else null
            }?.filterNotNull()

            //所有赛程数据
            compAllData.value = MatchCompetitionEntity().apply {
                hot = tempHot
                competitionMap = tempMap
            }
            compData.value = compAllData.value
            compListData.value = getCompsListData()
            // Every competition is selected again, so the list on screen is currentMatches.
            filteredMatches = null
        }
    }

    //获取数据源
    private fun getCompsData(): HashMap<String, MutableList<MatchCompetition>> {
        val tempMap = HashMap<String, MutableList<MatchCompetition>>()
        // Every competition found is added to the set, so after a default update all of them are
        // selected.
        selectCompIds.clear()
        currentMatches.forEach { match ->
            val compId = match.competitionId
            // Matches without an id or a name get no competition entry. The name check also keeps
            // first() off an empty name.
            if (!compId.isNullOrEmpty() && !match.competitionName.isNullOrEmpty()) {
                val p = Pinyin.toPinyin(match.competitionName.toString().first())
                val first = p.first().toString()
                val comp = MatchCompetition().apply {
                    competitionId = compId
                    competitionName = match.competitionName.toString()
                    key = first
                    // competitionType collects the lottery types of each match. The tab overload
                    // of updateFilterCompsData filters on these strings.
                    if (match.isHasLotteryTypeBdzq) competitionType.add("bdzq")
                    if (match.isHasLotteryTypeJczq) competitionType.add("jczq")
                    if (match.isHasLotteryTypeJclq) competitionType.add("jclq")
                    if (match.isHasLotteryTypeRjsfc) competitionType.add("rjsfc")
                }
                val map = tempMap.getOrPut(first) { mutableListOf() }
                // Duplicates are detected with contains, which uses MatchCompetition's equals.
                // Only the first copy is added.
                if (!map.contains(comp)) {
                    map.add(comp)
                    selectCompIds.add(compId)
                }
            }
        }
        return tempMap
    }

    private fun filterComps() {
        // Matches without a competition id are always kept. The rest are kept only if their id is
        // selected.
        val matchData = currentMatches.filter { match ->
            val compId = match.competitionId
            if (!compId.isNullOrEmpty()) {
                return@filter selectCompIds.contains(compId)
            }
            return@filter true
        }
        filteredMatches = matchData
        filterResultData.value = MatchComFilterResultEntity().apply {
            this.matches = matchData
            type = filterType
            key = preTab
        }
        // For example, with 10 current matches, 3 of them in deselected competitions, 7 matches
        // are posted and the hidden count is 3.
        hideMatchCount.value = currentMatches.size - matchData.size
    }

    //点击事件
    fun compSelect(compSelect: MatchCompetition) {
        viewModelScope.launch {
            //把当前项更新选中
            if (compSelect.isSelected) {
                selectCompIds.add(compSelect.competitionId)
            } else {
                selectCompIds.remove(compSelect.competitionId)
            }

            val currentCompData = compData.value
            // The same competition can be two separate objects, one in the hot list and one in its
            // letter group. Both copies get the same flag.
            currentCompData?.hot?.forEach { comp ->
                if (compSelect.competitionId == comp.competitionId) {
                    comp.isSelected = compSelect.isSelected
                }
            }

            currentCompData?.competitionMap?.let { tempMap ->
                if (tempMap.keys.contains(compSelect.key)) {
                    // getValue would throw for a missing key; the containsKey check before it
                    // rules that out.
                    tempMap.getValue(compSelect.key)?.forEach { comp ->
                        if (compSelect.competitionId == comp.competitionId) {
                            comp.isSelected = compSelect.isSelected
                        }
                    }
                }
            }
            // compListData is not rebuilt, because it already holds these same objects.
            compData.value = currentCompData
            filterComps()
        }
    }

    //全选
    fun selectAll() {
        // Selects only what compData currently shows. On a lottery tab, competitions outside that
        // tab stay as they were.
        viewModelScope.launch {
            val currentCompData = compData.value
            selectCompIds.clear()
            currentCompData?.hot?.forEach { comp ->
                comp.isSelected = true
                selectCompIds.add(comp.competitionId)
            }
            currentCompData?.competitionMap?.values?.forEach { comps ->
                comps.forEach { comp ->
                    comp.isSelected = true
                    selectCompIds.add(comp.competitionId)
                }
            }
            compData.value = currentCompData
            compListData.value = getCompsListData()
            filterComps()
        }
    }

    //反选
    fun selectReverse() {
        // Flips each shown entry and rebuilds the set from the new flags. A competition present in
        // both the hot list and a letter group flips in both places.
        viewModelScope.launch {
            val currentCompData = compData.value
            selectCompIds.clear()

            currentCompData?.hot?.forEach { comp ->
                comp.isSelected = !comp.isSelected
                if (comp.isSelected) selectCompIds.add(comp.competitionId)
            }

            currentCompData?.competitionMap?.values?.forEach { comps ->
                comps.forEach { comp ->
                    comp.isSelected = !comp.isSelected
                    if (comp.isSelected) selectCompIds.add(comp.competitionId)
                }
            }
            compData.value = currentCompData
            compListData.value = getCompsListData()
            filterComps()
        }
    }

    /**
     * Returns an empty list while compData is null. For example, groups {"Z": [a], "A": [b, c]}
     * give ["A", b, c, "Z", a]. The hot header and hot items come first, but only on the "all" tab
     * and only when the hot list is not empty.
     */
    private fun getCompsListData(): MutableList<Any> {
        return compData.value?.let { data ->
            val listData = mutableListOf<Any>()
            if (currentFilter == "all") {
                val hotList = data.hot
                if (hotList?.isNotEmpty() == true) {
                    listData.add(StringUtils.getString(R.string.match_competition_hot))
                    listData.addAll(hotList)
                }
            }
            data.competitionMap?.let { tempMap ->
                val keys = tempMap.keys.toMutableList()
                // Letters are sorted in natural String order, whatever order the HashMap holds
                // them in.
                keys.sortBy { it }
                keys.forEach { key ->
                    val comps = tempMap[key]
                    if (comps?.isNotEmpty() == true) {
                        listData.add(key)
                        listData.addAll(comps)
                    }
                }
            }
            return@let listData
        } ?: arrayListOf()
    }

    /**
     * The response body of the hot-competition requests.
     */
    class MatchCompList {
        var list: List<MatchCompetition>? = null
    }
}

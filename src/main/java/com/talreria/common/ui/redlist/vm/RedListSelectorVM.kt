/*
 * Holds the selection state for a match-and-odds picker and enforces the selection rules for each
 * lottery type. A tap on an option goes through selectOdds. That method checks the match caps,
 * clears conflicting options in the same or other rate groups (using resetRatesOdds and the
 * position helpers), and toggles the option. It then publishes the selected-match set, a
 * SelectRate change event and a RateResultCheck summary. A single RedListMatchPlayType instance
 * (getPlayType) is shared: each update method mutates it and then re-posts it through
 * playTypeData. getOddsData checks the minimum match counts before it hands back a sorted list.
 */
package com.talreria.common.ui.redlist.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R
import com.talreria.common.ui.redlist.model.OddsRateSelect
import com.talreria.common.ui.redlist.model.RedListMatchOddsData
import com.talreria.common.ui.redlist.model.RedListMatchPlayType

class RedListSelectorVM : ViewModel() {

    /**
     * The same set instance is mutated and then assigned back to re-notify observers. It holds
     * each match that has at least one option selected in the group last toggled. It stays null
     * until the first selectOdds call.
     */
    val selectOddsData: MutableLiveData<MutableSet<RedListMatchOddsData>> by lazy { MutableLiveData() }

    /**
     * Emits one change per affected rate group. The key is a group prefix followed by
     * data.hashCode(), so observers must build keys with the same prefixes used here.
     */
    val selectRateData: MutableLiveData<SelectRate> by lazy { MutableLiveData() }

    /**
     * Summary of the selected-match count and, for rj/sfc only, the cost computed by totalCost.
     */
    val rateResultCheckData: MutableLiveData<RateResultCheck> by lazy { MutableLiveData() }

    val playTypeData = MutableLiveData<RedListMatchPlayType>()

    /**
     * Same object that init posts to playTypeData, so mutating it and re-posting it keeps both
     * views in sync.
     */
    val getPlayType: RedListMatchPlayType

    init {
        playTypeData.value = RedListMatchPlayType().apply {
            setLotteryType(lotteryTypes.first())
        }
        getPlayType = playTypeData.value ?: RedListMatchPlayType().apply {
            setLotteryType(lotteryTypes.first())
            playTypeData.value = this
        }
    }

    /**
     * Returns null after showing a toast when too few matches are picked. For example, with "sfc"
     * and 13 matches the toast shows 14 and the method returns null. Otherwise it returns a new
     * list sorted by order, and the set itself is left unchanged.
     */
    fun getOddsData(): MutableList<RedListMatchOddsData>? {
        val list = selectOddsData.value
        if (list.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.red_list_odds_min_limit_tip, 1)
            return null
        }
        if (getPlayType.lotteryType == "sfc" && list.size < 14) {
            ToastUtils.showShort(R.string.red_list_odds_min_limit_tip, 14)
            return null
        }
        if (getPlayType.lotteryType == "rj" && list.size < 9) {
            ToastUtils.showShort(R.string.red_list_odds_min_limit_tip, 9)
            return null
        }
        // For "jclq", the minimum of two matches applies only when passType is "ecy".
        if (getPlayType.lotteryType == "jclq"
            && getPlayType.passType == "ecy"
            && list.size < 2) {
            ToastUtils.showShort(R.string.red_list_odds_min_limit_tip, 2)
            return null
        }
        return list.sortedBy { it.order }.toMutableList()
    }

    /**
     * If the set was never created, nothing happens, and the summary is not reset either.
     */
    fun clearAllOddsData(isNotice: Boolean = false) {
        selectOddsData.value?.apply {
            // When isNotice is true, each match's selected options are also cleared and announced.
            // This must happen before clear() empties the set being iterated.
            if (isNotice) {
                forEach { clearOddsData(it) }
            }
            clear()
            selectOddsData.value = this
            // Resets the summary to zero matches and zero cost for the current lottery type.
            rateResultCheckData.value = RateResultCheck(lotteryType = getPlayType.lotteryType)
        }
    }

    /**
     * Deselects every option in every group that belongs to this match's lottery type and posts
     * one SelectRate per non-empty group. It does not touch selectOddsData. For rj/sfc the key is
     * the uppercased type plus the hash, e.g. "RJ" followed by the hash. Other types are ignored.
     */
    fun clearOddsData(data: RedListMatchOddsData) {
        when(data.lotteryType) {
            "bdzq" -> {
                resetRatesOdds("bdzqsf${data.hashCode()}", data.rateSfOdds, data)
                resetRatesOdds("bdzqspf${data.hashCode()}", data.rateSpfOdds, data)
            }
            "rj", "sfc" -> {
                resetRatesOdds(
                    "${data.lotteryType.uppercase()}${data.hashCode()}",
                    data.rateSpfOdds, data
                )
            }
            "jclq" -> {
                resetRatesOdds("JL_SF${data.hashCode()}", data.rateSfOdds, data)
                resetRatesOdds("JL_DXF${data.hashCode()}", data.rateDxfOdds, data)
                resetRatesOdds("JL_RQ_SF${data.hashCode()}", data.rateRfOdds, data)
            }
            "jczq" -> {
                resetRatesOdds("jczqrq${data.hashCode()}", data.rateRqOdds, data)
                resetRatesOdds("jczqspf${data.hashCode()}", data.rateSpfOdds, data)
                resetRatesOdds("jczqbf${data.hashCode()}", data.rateBfOdds, data)
                resetRatesOdds("jczqbqc${data.hashCode()}", data.rateBqcOdds, data)
                resetRatesOdds("jczqjq${data.hashCode()}", data.rateJqOdds, data)
                // Also zeroes selectRateSize on the match itself and posts it under the spf key
                // with no positions, so observers can refresh the count.
                selectRateData.value = SelectRate(key = "jczqspf${data.hashCode()}", data = data.apply {
                    selectRateSize = 0
                })
            }
        }
    }

    /**
     * Maps both "rj" and "sfc" to "rj" and returns every other value unchanged. checkRjSfc relies
     * on this mapping.
     */
    fun getLotteryType(lotteryType: String): String {
        return if (lotteryType == "rj"
            || lotteryType == "sfc"
        ) "rj" else lotteryType
    }

    /**
     * Caps and conflict clearing run only when selecting. Deselecting an option always goes
     * straight to the toggle.
     */
    fun selectOdds(
        lottery: String,
        select: OddsRateSelect,
        rates: List<OddsRateSelect>,
        data: RedListMatchOddsData?,
    ) {
        if (data == null) return
        val checkRjSfc = checkRjSfc(data.lotteryType)
        // Options whose rate is "-" are ignored, except for rj/sfc.
        if (!checkRjSfc && select.rate == "-") return

        // Is -1 when select is not in rates. That value is passed on in SelectRate.position.
        val position = rates.indexOf(select)

        val selectOdds = selectOddsData.value ?: mutableSetOf()
        var prePos = -1
        if (!select.isSelect) {
            // A match that is already in the set can take more options without counting against
            // the match cap.
            val isRepeat = selectOdds.contains(data)
            when (data.lotteryType) {
                "bdzq" -> {
                    when {
                        !isRepeat && selectOdds.size >= 4 -> {
                            ToastUtils.showShort(R.string.red_list_odds_max_limit_tip, 4)
                            return
                        }
                        // "bdzqsf" is single-choice: any other selected option is cleared, and
                        // prePos records its index.
                        lottery == "bdzqsf" -> {
                            rates.forEachIndexed { i, r ->
                                if (r.isSelect && r != select) {
                                    r.isSelect = false
                                    prePos = i
                                }
                            }
                        }
                        else -> prePos = handlerJzSelect(lottery, rates, data, position)
                    }
                }
                "rj" -> if (!isRepeat && selectOdds.size >= 9) {
                    ToastUtils.showShort(R.string.red_list_odds_max_limit_tip, 9)
                    return
                }
                "sfc" -> if (!isRepeat && selectOdds.size >= 14) {
                    ToastUtils.showShort(R.string.red_list_odds_max_limit_tip, 14)
                    return
                }
                "jclq" -> {
                    // If no play type has been posted, the method returns without toggling
                    // anything.
                    val pt = playTypeData.value ?: return
                    if (!isRepeat) {
                        when {
                            // "danChang" allows one match and "ecy" allows two. Other pass types
                            // have no cap here.
                            pt.passType == "danChang" && selectOdds.isNotEmpty() -> {
                                ToastUtils.showShort(R.string.red_list_odds_max_limit_tip, 1)
                                return
                            }
                            pt.passType == "ecy" && selectOdds.size >= 2 -> {
                                ToastUtils.showShort(R.string.red_list_odds_max_limit_tip, 2)
                                return
                            }
                        }
                    }
                    prePos = handlerJlSelect(lottery, rates, data, select)
                }
                "jczq" -> {
                    if (!isRepeat && selectOdds.size >= 4) {
                        ToastUtils.showShort(R.string.red_list_odds_max_limit_tip, 4)
                        return
                    }
                    prePos = handlerJzSelect(lottery, rates, data, position)
                }
            }
        }
        // The toggle happens only after every check has passed, so a rejected tap leaves all flags
        // as they were.
        select.isSelect = !select.isSelect
        // Set membership is decided only by the group passed in as rates.
        val list = rates.filter { it.isSelect }
        if (list.isEmpty()) {
            selectOdds.remove(data)
        } else {
            selectOdds.add(data)
        }
        data.selectRateSize = list.size
        selectOddsData.value = selectOdds
        // position is the toggled cell and prePos is the cell cleared to make room (-1 if none),
        // so the UI can redraw both.
        selectRateData.value = SelectRate(position, prePos, "${lottery}${data.hashCode()}", data)

        // Only rj/sfc get a cost. Every other type reports 0.
        val totalCost = if (checkRjSfc) totalCost(selectOdds, data.lotteryType) else 0L
        rateResultCheckData.value = RateResultCheck(selectOdds.size, totalCost, data.lotteryType)
    }

    /**
     * Returns 0 unless "sfc" has exactly 14 matches or "rj" has exactly 9. Otherwise it multiplies
     * the selected spf option counts of all matches and doubles the result. Example: nine rj
     * matches, two with 2 options and seven with 1, give 2×2×1⁷ = 4, and 4×2 = 8. Any match with
     * zero spf selections makes the result 0.
     */
    fun totalCost(
        resultOdds: MutableSet<RedListMatchOddsData>,
        lotteryType: String,
    ): Long {
        if (resultOdds.isEmpty()) {
            return 0L
        }
        if (lotteryType == "sfc" && resultOdds.size != 14) {
            return 0L
        }
        if (lotteryType == "rj" && resultOdds.size != 9) {
            return 0L
        }
        val sum = resultOdds.map { data ->
            data.rateSpfOdds.count { it.isSelect }
        }.fold(1L) { acc, i -> acc * i }
        return sum * 2
    }

    fun checkRjSfc(lotteryType: String) = "rj" == getLotteryType(lotteryType)

    /**
     * 篮球混合投注，各种情况
     */
    private fun handlerJlSelect(
        lottery: String,
        rates: List<OddsRateSelect>,
        data: RedListMatchOddsData,
        select: OddsRateSelect,
    ): Int {
        // The three basketball groups exclude each other: choosing in one clears the other two.
        // Then every other selected option in the current group is cleared, and the last cleared
        // index is returned, or -1.
        when(lottery) {
            "JL_SF" -> {
                resetRatesOdds("JL_RQ_SF${data.hashCode()}", data.rateRfOdds, data)
                resetRatesOdds("JL_DXF${data.hashCode()}", data.rateDxfOdds, data)
            }
            "JL_RQ_SF" -> {
                resetRatesOdds("JL_SF${data.hashCode()}", data.rateSfOdds, data)
                resetRatesOdds("JL_DXF${data.hashCode()}", data.rateDxfOdds, data)
            }
            "JL_DXF" -> {
                resetRatesOdds("JL_SF${data.hashCode()}", data.rateSfOdds, data)
                resetRatesOdds("JL_RQ_SF${data.hashCode()}", data.rateRfOdds, data)
            }
        }
        var prePos = -1
        rates.forEachIndexed { i, r ->
            if (r.isSelect && r != select) {
                r.isSelect = false
                prePos = i
            }
        }
        return prePos
    }

    /**
     * 竞彩足球投注，比分 玩法 | 总数 玩法 | 半全场 玩法 | 胜平负
     */
    private fun handlerJzSelect(
        lottery: String,
        rates: List<OddsRateSelect>,
        data: RedListMatchOddsData,
        position: Int,
    ): Int {
        // For jczq groups, selecting in one group clears the other four. The spf-style groups keep
        // 0 and 2 exclusive. Score, half-full and total groups cap the number of options.
        // "bdzqspf" only applies the 0/2 rule. Unknown groups return -1 and change nothing.
        return when(lottery) {
            "bdzqspf" -> getJzSpfPrePosition(position, rates)
            "jczqrq" -> {
                resetRatesOdds("jczqspf${data.hashCode()}", data.rateSpfOdds, data)
                resetRatesOdds("jczqbf${data.hashCode()}", data.rateBfOdds, data)
                resetRatesOdds("jczqbqc${data.hashCode()}", data.rateBqcOdds, data)
                resetRatesOdds("jczqjq${data.hashCode()}", data.rateJqOdds, data)
                getJzSpfPrePosition(position, rates)
            }
            "jczqspf" -> {
                resetRatesOdds("jczqrq${data.hashCode()}", data.rateRqOdds, data)
                resetRatesOdds("jczqbf${data.hashCode()}", data.rateBfOdds, data)
                resetRatesOdds("jczqbqc${data.hashCode()}", data.rateBqcOdds, data)
                resetRatesOdds("jczqjq${data.hashCode()}", data.rateJqOdds, data)
                getJzSpfPrePosition(position, rates)
            }
            "jczqbf" -> {
                resetRatesOdds("jczqrq${data.hashCode()}", data.rateRqOdds, data)
                resetRatesOdds("jczqspf${data.hashCode()}", data.rateSpfOdds, data)
                resetRatesOdds("jczqbqc${data.hashCode()}", data.rateBqcOdds, data)
                resetRatesOdds("jczqjq${data.hashCode()}", data.rateJqOdds, data)
                getJzRatesPrePosition(rates)
            }
            "jczqbqc" -> {
                resetRatesOdds("jczqrq${data.hashCode()}", data.rateRqOdds, data)
                resetRatesOdds("jczqspf${data.hashCode()}", data.rateSpfOdds, data)
                resetRatesOdds("jczqbf${data.hashCode()}", data.rateBfOdds, data)
                resetRatesOdds("jczqjq${data.hashCode()}", data.rateJqOdds, data)
                getJzRatesPrePosition(rates)
            }
            "jczqjq" -> {
                resetRatesOdds("jczqrq${data.hashCode()}", data.rateRqOdds, data)
                resetRatesOdds("jczqspf${data.hashCode()}", data.rateSpfOdds, data)
                resetRatesOdds("jczqbqc${data.hashCode()}", data.rateBqcOdds, data)
                resetRatesOdds("jczqbf${data.hashCode()}", data.rateBfOdds, data)
                getJzRatesPrePosition(rates)
            }
            else -> -1
        }
    }

    /**
     * Runs before the new option is toggled. If five or more options are already selected, it
     * clears the one with the smallest selectTime and returns its index. Example: selected times
     * 30, 10, 20, 40, 50 at indices 0–4 clear index 1, and the tap then brings the count back to
     * five.
     */
    private fun getJzRatesPrePosition(rates: List<OddsRateSelect>): Int {
        var i = -1
        var ci = -1
        var ct = 0L
        var count = 0
        rates.forEachIndexed { ii, r ->
            if (r.isSelect) {
                // While ct is still 0, the next selected option is taken as the current earliest.
                if (r.selectTime < ct || ct == 0L) {
                    ct = r.selectTime
                    ci = ii
                }
                count ++
            }
        }
        if (count >= 5) {
            rates.getOrNull(ci)?.isSelect = false
            i = ci
        }
        return i
    }

    /**
     * Clears every selected option in the group and, only if something was cleared, posts one
     * SelectRate listing those indices. The single position fields stay at -1, and selectOddsData
     * is not updated.
     */
    private fun resetRatesOdds(
        key: String,
        rates: List<OddsRateSelect>,
        data: RedListMatchOddsData,
    ) {
        val list = arrayListOf<Int>()
        rates.forEachIndexed { i, r ->
            if (r.isSelect) {
                r.isSelect = false
                list.add(i)
            }
        }
        if (list.isNotEmpty()) {
            selectRateData.value = SelectRate(
                key = key, data = data, positions = list
            )
        }
    }

    /**
     * Options 0 and 2 exclude each other, and option 1 goes with either. Example: tapping 0 while
     * 2 is selected clears 2 and returns 2. Tapping 0 or 2 requires rates to hold at least three
     * entries.
     */
    private fun getJzSpfPrePosition(
        position: Int,
        rates: List<OddsRateSelect>,
    ) : Int {
        return when {
            position == 0 && rates[2].isSelect -> {
                rates[2].isSelect = false
                2
            }
            position == 2 && rates[0].isSelect -> {
                rates[0].isSelect = false
                0
            }
            else -> -1
        }
    }

    /**
     * Applies the same four-match cap as selectOdds so a caller can check it up front. It returns
     * true and shows the toast when a new match would exceed the cap.
     */
    fun checkJzLimit(data: RedListMatchOddsData): Boolean {
        val selectOdds = selectOddsData.value ?: mutableSetOf()
        val isRepeat = selectOdds.contains(data)
        if (!isRepeat && selectOdds.size >= 4) {
            ToastUtils.showShort(R.string.red_list_odds_max_limit_tip, 4)
            return true
        }
        return false
    }

    /**
     * The caps depend on the pass type, so every selection is cleared and announced after the
     * change.
     */
    fun updatePassType(passType: String) {
        getPlayType.passType = passType
        playTypeData.value = getPlayType
        clearAllOddsData(true)
    }

    fun updatePlayType(playType: String) {
        getPlayType.playType = playType
        playTypeData.value = getPlayType
    }

    /**
     * Resets the summary for the new type but keeps the selected set.
     */
    fun updateLotteryType(lotteryType: RedListMatchPlayType.LotteryType) {
        getPlayType.setLotteryType(lotteryType)
        playTypeData.value = getPlayType
        rateResultCheckData.value = RateResultCheck(lotteryType = lotteryType.type)
    }

    /**
     * Clears the set without isNotice, so per-option flags on the old match objects are left as
     * they were.
     */
    fun updateIssue(issue: String) {
        getPlayType.issue = issue
        playTypeData.value = getPlayType
        clearAllOddsData()
    }

    fun updateIssues(issue: List<String>) {
        getPlayType.issues = issue
        playTypeData.value = getPlayType
    }

    /**
     * size is the number of selected matches, and priceValue is the result of totalCost (0 when it
     * does not apply).
     */
    class RateResultCheck(
        val size: Int = 0,
        val priceValue: Long = 0L,
        val lotteryType: String,
    )

    /**
     * position and prePosition describe a single-cell toggle, with -1 meaning none. positions
     * lists the indices cleared in bulk by resetRatesOdds.
     */
    class SelectRate(
        val position: Int = -1,
        val prePosition: Int = -1,
        val key: String,
        val data: RedListMatchOddsData,
        val positions: MutableList<Int> = arrayListOf(),
    )

}

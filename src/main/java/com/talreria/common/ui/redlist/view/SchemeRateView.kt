/*
 * Draws one row of betting odds for a match: a fixed-width title cell on the left and a grid of
 * selectable rate cells on the right. setData picks an odds list from RedListMatchOddsData by
 * lottery code, along with one of four adapters and a grid shape, then fills in the title text and
 * state. Cell clicks go through selectOdds to an activity-scoped RedListSelectorVM, and the view
 * observes that model's selectRateData to redraw only the cells that changed. The release flag
 * switches between the plain selectable layout and a display layout with stacked cells, hit icons
 * and tags. Holders read release, vertical and the color fields when they are built, so these
 * should be set before the first setData.
 */
package com.talreria.common.ui.redlist.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RTextView
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.ui.redlist.model.OddsRateSelect
import com.talreria.common.ui.redlist.model.RedListMatchOddsData
import com.talreria.common.ui.redlist.vm.RedListSelectorVM

@SuppressLint("ViewConstructor")
class SchemeRateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Pixel sizes are converted from dp once, when the class loads, and are shared by every
     * instance; the lottery codes are the keys that setData switches on.
     */
    companion object {

        var size2 = SizeUtils.dp2px(2.0f)
        /**
         * Derived from the value size2 holds at class load, so assigning size2 later does not
         * change size4.
         */
        val size4 = size2 * 2
        var size16 = SizeUtils.dp2px(16f)
        val size24 = SizeUtils.dp2px(24f)
        var size32 = SizeUtils.dp2px(32f)
        var size42 = SizeUtils.dp2px(42f)

        const val JL_SF = "jclq_sf"
        /**
         * 五大玩法
         * 竞足 胜平负 spf
         * 竞足 让球胜平负 spf
         * 篮球 胜负 sf
         * 篮球 让分胜负 rfsf
         * 篮球 大小分 dxf
         *
         */
        const val JZ_SPF = "jczqspf"
        /**
         * The codes below each select a branch in setData; a code not listed there leaves the odds
         * grid and title unchanged.
         */
        const val JZ_RQ_SPF = "jczqrq"
        const val BD_SPF = "bdzqspf"
        const val JL_RQ_SF = "jclq_rfsf"
        const val BD_SF = "bdzqsf"

        const val JL_DXF = "jclq_dxf"

        const val JZ_BF = "jczqbf"
        const val JZ_BQC = "jczqbqc"
        const val JZ_JQ = "jczqjq"

    }

    /**
     * Width is fixed at 48dp and height is 0 (match constraints) between parent top and bottom, so
     * the title stretches to whatever height the odds grid gives the row, minus 1dp at each end.
     */
    var titleView: RTextView
    /**
     * Width 0 between the title's end and the parent's end makes the grid take all remaining
     * width; its height wraps the rows, which sets the height of the whole view.
     */
    var rateView: RecyclerView

    init {

        // The helper's normal, selected and unable colors let setData show the handicap sign only
        // by toggling isSelected and isEnabled on this view.
        titleView = RTextView(context).apply {
            id = R.id.title
            textSize = 12f
            gravity = Gravity.CENTER

            helper.run {
                setCornerRadius(size2)
                setBorderColorNormal(ColorUtils.getColor(R.color.black_4))
                setBorderWidthNormal(SizeUtils.dp2px(1f))
                setTextColorNormal(ColorUtils.getColor(R.color.tcp))
                setTextColorSelected(ColorUtils.getColor(R.color.color_04C870))
                setTextColorUnable(ColorUtils.getColor(R.color.color_FB233B))
                setBackgroundColorNormal(ColorUtils.getColor(R.color.color_F8F8F8))
                setBackgroundColorUnable(ColorUtils.getColor(R.color.color_1AFB233B))
                setBackgroundColorSelected(ColorUtils.getColor(R.color.color_1A04C870))
            }

            layoutParams = LayoutParams(SizeUtils.dp2px(48f), 0).apply {
                topMargin = SizeUtils.dp2px(1f)
                bottomMargin = topMargin
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
            }
        }

        addView(titleView)

        rateView = RecyclerView(context).apply {
            id = R.id.recyclerview
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                // size4 * 2 gives an 8dp gap between the title and the first odds cell.
                marginStart = size4 * 2
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                startToEnd = titleView.id
                endToEnd = LayoutParams.PARENT_ID
            }
        }

        addView(rateView)

    }

    /**
     * Created lazily and added only through showSingleTag, so rows that never show the tag do not
     * carry the extra view; it is pinned to the title's top-start corner.
     */
    val singleTagView by lazy {
        RTextView(context).apply {
            textSize = 8f
            gravity = Gravity.CENTER
            text = "单"
            helper.run {
                setBackgroundColorNormal(ColorUtils.getColor(R.color.main_color))
                setCornerRadiusTopLeft(size2)
                setCornerRadiusBottomRight(cornerRadiusTopLeft)
                setTextColorNormal(ColorUtils.getColor(R.color.white))
            }

            layoutParams = LayoutParams(size16, SizeUtils.dp2px(11f)).apply {
                topToTop = titleView.id
                startToStart = titleView.id
            }
        }
    }

    /**
     * Added only by checkHitTagView; the later top and start constraints to the parent replace the
     * earlier ones to the title, so the icon sits vertically centred at the view's start.
     */
    val hitTagView by lazy {
        ImageView(context).apply {
            layoutParams = LayoutParams(size24, size24).apply {
                topToTop = titleView.id
                startToStart = titleView.id
                topToTop = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
            }
        }
    }

    /**
     * Null when the context does not resolve to a BaseActivity; in that case schemeSelectVM is
     * null, no observer is registered and clicks do nothing.
     */
    private val activity by lazy {
        ActivityUtils.getActivityByContext(context) as? BaseActivity
    }

    /**
     * Holds the Lazy returned by viewModels, so callers use .value; because it is scoped to the
     * activity, every SchemeRateView in the same activity shares one selection model.
     */
    val schemeSelectVM by lazy {
        activity?.viewModels<RedListSelectorVM>()
    }

    /**
     * These colors are read when each cell holder is created and on every bind, so changing them
     * affects holders created and rows bound after the change.
     */
    var selectBgColor = ColorUtils.getColor(R.color.color_003C66)
    var normalBgColor = ColorUtils.getColor(R.color.color_F8F8F8)
    var normalTextColor = ColorUtils.getColor(R.color.tcp)
    var normalRateTextColor = ColorUtils.getColor(R.color.tcs)
    var selectedTextColor = ColorUtils.getColor(R.color.white)
    var normalBorderColor = ColorUtils.getColor(R.color.black_4)
    var selectedBorderColor = ColorUtils.getColor(R.color.color_D7B674)

    /**
     * Used both in the key that filters selection events and as the match passed to selectOdds, so
     * it must be the same object the model was given; setData replaces it on every call.
     */
    var matchOdds: RedListMatchOddsData? = null

    /**
     * Read at event and click time rather than captured, so reusing the spf adapter for a
     * different lottery code still builds the right key.
     */
    private var spfLottery = ""

    /**
     * When false, cell clicks are ignored and selectOdds is never called, but observed selection
     * changes still redraw cells.
     */
    var selectEnable = true

    /**
     * True gives the selectable layout; false enables the hit icon, cell tags and result icons,
     * and drops the title border for most lottery codes.
     */
    var release = true
    /**
     * Set only by the two spf builders, as !release; it is then read by setData for the title text
     * and by RateBaseVH when laying out each new cell.
     */
    private var vertical = true

    /**
     * 单关标签是否展示
     * 篮球 不展示 没有单关
     * spf 展示 根据接口status
     * rqspf 展示 根据接口status
     */
    fun showSingleTag(show: Boolean = false) {
        // The tag view is added at most once, on the first call with show true. Until then, calls
        // with show false do nothing.
        if (show && singleTagView.parent == null) {
            // Added after titleView and rateView, so it draws above the title's corner.
            addView(singleTagView)
        }
        if (singleTagView.parent != null) {
            singleTagView.visibility = if (show) VISIBLE else GONE
            // When shown, the title border takes the helper's unable background color so the
            // border matches the tag; when hidden it goes back to the default border color.
            titleView.helper.setBorderColorNormal(if (show) titleView.helper.backgroundColorUnable else ColorUtils.getColor(R.color.black_4))
        }
    }

    /**
     * lottery -> [jclq_sf, jczqspf, jczqrq, bdzqspf, jclq_rfsf, bdzqsf, jczqbf, jczqbqc, jczqjq, jclq_dxf]
     * singleTag 是否展示单关标识 只有竞足 spf 和让球spf 展示单关标识
     */
    fun setData(matchOdds: RedListMatchOddsData, lottery: String, singleTag: Boolean = false) {
        // Stored before any builder runs because the observer key and click handler read this
        // field, not the argument.
        this.matchOdds = matchOdds
        // Runs before the lottery branch, so on the first call the view still has only its two
        // base children, which is what checkHitTagView checks for.
        checkHitTagView(matchOdds)
        when (lottery) {
            JL_SF -> {
                // The sf odds are passed in reversed order; for example [a, b] is shown as b then
                // a.
                setDataJzSpf(lottery, matchOdds.rateSfOdds.reversed())
                // vertical is read here only after setDataJzSpf has set it from release, so the
                // two-line label appears only when release is false.
                titleView.text = if (vertical) "主队\n 0" else "0"
                titleView.helper.setBorderWidthNormal(0)
            }

            JZ_SPF -> {
                setDataJzSpf(lottery, matchOdds.rateSpfOdds)
                titleView.text = if (vertical) "让球\n 0" else "0"
                if (!release) {
                    titleView.helper.setBorderWidthNormal(0)
                }

                // The single tag shows only when the caller asks for it and the spf sell status is
                // "2"; any other status hides an already added tag.
                showSingleTag(singleTag && matchOdds.spfSellStatus == "2")
            }

            JL_RQ_SF -> {
                setDataJzRqSpf(lottery, matchOdds.rateRfOdds.reversed())
                titleView.text = if (vertical) "主队\n ${matchOdds.rfNumStr}" else matchOdds.rfNumStr
                if (release) {
                    // In release mode the title state follows the sign of the handicap: -1 gives
                    // selected and enabled (selected colors), 0 gives neither selected nor
                    // disabled (normal colors), and 1 gives disabled (unable colors).
                    titleView.isSelected = matchOdds.rfNum < 0f
                    titleView.isEnabled = matchOdds.rfNum <= 0f
                } else {
                    titleView.helper.setBorderWidthNormal(0)
                }
            }

            BD_SF -> {
                setDataJzRqSpf(lottery, matchOdds.rateSfOdds)
                titleView.text = if (vertical) "让球\n ${matchOdds.sfRqNumStr}" else matchOdds.sfRqNumStr
                if (release) {
                    titleView.isSelected = matchOdds.sfRqNum < 0f
                    titleView.isEnabled = matchOdds.sfRqNum <= 0f
                } else {
                    titleView.helper.setBorderWidthNormal(0)
                }
            }

            JL_DXF -> {
                setDataJzRqSpf(lottery, matchOdds.rateDxfOdds)
                titleView.text =
                    if (vertical) "预设总分\n ${matchOdds.dxfNumStr}" else matchOdds.dxfNumStr
                if (release) {
                    titleView.isSelected = matchOdds.dxfNum < 0f
                    titleView.isEnabled = matchOdds.dxfNum <= 0f
                } else {
                    titleView.helper.setBorderWidthNormal(0)
                }
            }

            JZ_RQ_SPF -> {
                setDataJzRqSpf(lottery, matchOdds.rateRqOdds)
                titleView.text = if (vertical) "让球\n ${matchOdds.rqNumStr}" else matchOdds.rqNumStr
                if (release) {
                    titleView.isSelected = matchOdds.rqNum < 0
                    titleView.isEnabled = matchOdds.rqNum <= 0
                } else {
                    titleView.helper.setBorderWidthNormal(0)
                }

                // Same rule as JZ_SPF, but using the rq sell status.
                showSingleTag(singleTag && matchOdds.rqSellStatus == "2")
            }

            BD_SPF -> {
                setDataJzRqSpf(lottery, matchOdds.rateSpfOdds)
                titleView.text =
                    if (vertical) "让球\n ${matchOdds.spfRqNumStr}" else matchOdds.spfRqNumStr
                if (release) {
                    titleView.isSelected = matchOdds.spfRqNum < 0f
                    titleView.isEnabled = matchOdds.spfRqNum <= 0f
                } else {
                    titleView.helper.setBorderWidthNormal(0)
                }
            }

            JZ_BF -> {
                // The three branches below do not change vertical, so their cells keep whatever
                // vertical value an earlier spf call left, or true if none ran.
                setDataJzBf(lottery, matchOdds.rateBfOdds)
                titleView.text = StringUtils.getString(R.string.red_list_odds_bf)
                titleView.helper.setBorderWidthNormal(0)
            }

            JZ_BQC -> {
                setDataJzBqc(lottery, matchOdds.rateBqcOdds)
                titleView.text = StringUtils.getString(R.string.red_list_odds_bqc)
                titleView.helper.setBorderWidthNormal(0)
            }

            JZ_JQ -> {
                setDataJzJq(lottery, matchOdds.rateJqOdds)
                titleView.text = StringUtils.getString(R.string.red_list_odds_jq)
                titleView.helper.setBorderWidthNormal(0)
            }
        }
    }

    /**
     * 校验是否增加命中图标
     * 只在非发布状态且需要展示命中标识时显示
     *
     * @param matchOdds data
     */
    private fun checkHitTagView(matchOdds: RedListMatchOddsData) {
        // The hit icon exists only in the non-release layout, and only when the data asks for it.
        if (release) return
        if (!matchOdds.isShowHitTag) return

        val hit = matchOdds.hitStatus == 1
        // A hitStatus of exactly 1 chooses the red drawable; any other value chooses the black
        // one.
        hitTagView.setImageResource(if (hit) R.drawable.red_list_scheme_hit_status_red else R.drawable.red_list_scheme_hit_status_black)

        // Exactly two children means only titleView and rateView are present, so the icon is added
        // once; the title then moves 16dp right so the icon does not cover it.
        if (childCount == 2) {
            addView(hitTagView)
            if (titleView.layoutParams is LayoutParams) {
                (titleView.layoutParams as LayoutParams).marginStart = SizeUtils.dp2px(16f)
            }
        }
    }

    private fun setDataJzRqSpf(lottery: String, oddsRates: List<OddsRateSelect>) {
        // Set before any holder is created, because RateBaseVH reads vertical in its init to
        // choose the cell height and the chain direction.
        vertical = !release
        spfLottery = lottery
        // Reusing the existing adapter keeps its observer, click handler and layout manager; only
        // the list changes, so the column count stays the one taken from the first list.
        if (rateView.adapter is ReleaseAdapterJzSpf) {
            (rateView.adapter as ReleaseAdapterJzSpf).submitList(oddsRates)
            return
        }
        // One column per odd puts all odds in one row; for example, 3 odds give a 3-column grid.
        // GridLayoutManager rejects a span count below 1, so the first list must not be empty.
        rateView.layoutManager = object : GridLayoutManager(context, oddsRates.size) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val adapter = ReleaseAdapterJzSpf()
        // Registered once per new adapter, tied to the activity's lifecycle. It filters events by
        // a key made of the lottery code and the match's hashCode, for example "jczqrq" followed
        // by the hash; a null match appends "null".
        schemeSelectVM?.value?.selectRateData?.observe(activity!!) {
            if (it.key == spfLottery + matchOdds?.hashCode()) {
                // A non-empty positions list redraws every listed cell; otherwise the new and
                // previous positions are redrawn, skipping either one that is -1.
                if (it.positions.isNotEmpty()) {
                    it.positions.forEach { pos -> adapter.notifyItemChanged(pos.toInt()) }
                } else {
                    if (it.position != -1) adapter.notifyItemChanged(it.position)
                    if (it.prePosition != -1) adapter.notifyItemChanged(it.prePosition)
                }
            }
        }
        adapter.submitList(oddsRates)
        adapter.setOnItemClickListener { _, _, position ->
            val rate = adapter.getItem(position)
            if (rate != null && selectEnable) {
                // The model receives the whole current list so it can update selection flags
                // across sibling odds; the redraw then comes back through the observer above.
                schemeSelectVM?.value?.selectOdds(spfLottery, rate, adapter.items, matchOdds)
            }
        }
        // The adapter is attached last, after its list and listeners are in place.
        rateView.adapter = adapter
    }

    /**
     * 竞彩 胜平负 和 篮球 胜负
     */
    private fun setDataJzSpf(lottery: String, oddsRates: List<OddsRateSelect>) {
        // Same flow as setDataJzRqSpf, with the same adapter class; the only extra step is
        // resetting the title's normal text color at the end.
        vertical = !release
        spfLottery = lottery
        if (rateView.adapter is ReleaseAdapterJzSpf) {
            (rateView.adapter as ReleaseAdapterJzSpf).submitList(oddsRates)
            return
        }
        rateView.layoutManager = object : GridLayoutManager(context, oddsRates.size) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val adapter = ReleaseAdapterJzSpf()
        schemeSelectVM?.value?.selectRateData?.observe(activity!!) {
            if (it.key == spfLottery + matchOdds?.hashCode()) {
                if (it.positions.isNotEmpty()) {
                    it.positions.forEach { pos -> adapter.notifyItemChanged(pos.toInt()) }
                } else {
                    if (it.position != -1) adapter.notifyItemChanged(it.position)
                    if (it.prePosition != -1) adapter.notifyItemChanged(it.prePosition)
                }
            }
        }
        adapter.submitList(oddsRates)
        adapter.setOnItemClickListener { _, _, position ->
            val rate = adapter.getItem(position)
            if (rate != null && selectEnable) {
                schemeSelectVM?.value?.selectOdds(spfLottery, rate, adapter.items, matchOdds)
            }
        }
        rateView.adapter = adapter
        titleView.helper.run {
            // Sets the title's normal text color back to the same color it was created with.
            setTextColorNormal(ColorUtils.getColor(R.color.tcp))
        }
    }

    /**
     * 竞彩 总进球
     */
    private fun setDataJzJq(lottery: String, oddsRates: List<OddsRateSelect>) {
        // Total-goals odds use a fixed 4-column grid, so for example 8 odds take two rows.
        if (rateView.adapter is ReleaseAdapterJzJq) {
            (rateView.adapter as ReleaseAdapterJzJq).submitList(oddsRates)
            return
        }
        rateView.layoutManager = object : GridLayoutManager(context, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val adapter = ReleaseAdapterJzJq()
        schemeSelectVM?.value?.selectRateData?.observe(activity!!) {
            // Uses the lottery parameter captured by the closure, unlike the spf builders, which
            // read spfLottery.
            if (it.key == lottery + matchOdds?.hashCode()) {
                if (it.positions.isNotEmpty()) {
                    it.positions.forEach { pos -> adapter.notifyItemChanged(pos.toInt()) }
                } else {
                    if (it.position != -1) adapter.notifyItemChanged(it.position)
                    if (it.prePosition != -1) adapter.notifyItemChanged(it.prePosition)
                }
            }
        }
        adapter.submitList(oddsRates)
        adapter.setOnItemClickListener { _, _, position ->
            val rate = adapter.getItem(position)
            if (rate != null && selectEnable) {
                schemeSelectVM?.value?.selectOdds(lottery, rate, adapter.items, matchOdds)
            }
        }
        rateView.adapter = adapter
    }

    /**
     * 竞彩 比分
     */
    private fun setDataJzBf(lottery: String, oddsRates: List<OddsRateSelect>) {
        if (rateView.adapter is ReleaseAdapterJzBf) {
            (rateView.adapter as ReleaseAdapterJzBf).submitList(oddsRates)
            return
        }
        // Score odds use a 7-column grid whose row breaks come from the span lookup below.
        rateView.layoutManager = object : GridLayoutManager(context, 7) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }.apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    //根据布局占比修改
                    return when (position) {
                        12, 30 -> {
                            2
                        }

                        17 -> {
                            3
                        }

                        else -> {
                            1
                        }
                    }
                }
            }
        }
        val adapter = ReleaseAdapterJzBf(release)
        schemeSelectVM?.value?.selectRateData?.observe(activity!!) {
            if (it.key == lottery + matchOdds?.hashCode()) {
                if (it.positions.isNotEmpty()) {
                    it.positions.forEach { pos -> adapter.notifyItemChanged(pos.toInt()) }
                } else {
                    if (it.position != -1) adapter.notifyItemChanged(it.position)
                    if (it.prePosition != -1) adapter.notifyItemChanged(it.prePosition)
                }
            }
        }
        adapter.submitList(oddsRates)
        adapter.setOnItemClickListener { _, _, position ->
            val rate = adapter.getItem(position)
            if (rate != null && selectEnable) {
                schemeSelectVM?.value?.selectOdds(lottery, rate, adapter.items, matchOdds)
            }
        }
        rateView.adapter = adapter
    }

    /**
     * 竞彩 半全场
     */
    private fun setDataJzBqc(lottery: String, oddsRates: List<OddsRateSelect>) {
        if (rateView.adapter is ReleaseAdapterJzBqc) {
            (rateView.adapter as ReleaseAdapterJzBqc).submitList(oddsRates)
            return
        }
        // Half/full-time odds use a fixed 3-column grid, so for example 9 odds form a 3×3 block.
        rateView.layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val adapter = ReleaseAdapterJzBqc()
        schemeSelectVM?.value?.selectRateData?.observe(activity!!) {
            if (it.key == lottery + matchOdds?.hashCode()) {
                if (it.positions.isNotEmpty()) {
                    it.positions.forEach { pos -> adapter.notifyItemChanged(pos.toInt()) }
                } else {
                    if (it.position != -1) adapter.notifyItemChanged(it.position)
                    if (it.prePosition != -1) adapter.notifyItemChanged(it.prePosition)
                }
            }
        }
        adapter.submitList(oddsRates)
        adapter.setOnItemClickListener { _, _, position ->
            val rate = adapter.getItem(position)
            if (rate != null && selectEnable) {
                schemeSelectVM?.value?.selectOdds(lottery, rate, adapter.items, matchOdds)
            }
        }
        rateView.adapter = adapter
    }

    /**
     * Builds each cell in code as a key text above or beside a rate text. It is an inner class so
     * it can read the outer view's colors, release and vertical when it is constructed.
     */
    open inner class RateBaseVH(val view: RConstraintLayout) : RecyclerView.ViewHolder(view) {

        val keyView = RTextView(view.context).apply {
            id = R.id.title
            textSize = 12f
            gravity = Gravity.CENTER
            helper.run {
                setTextColorNormal(normalTextColor)
                setTextColorSelected(selectedTextColor)
            }
        }

        val rateView = RTextView(view.context).apply {
            id = R.id.content
            textSize = 12f
            gravity = Gravity.CENTER
            helper.run {
                setTextColorNormal(normalRateTextColor)
                setTextColorSelected(selectedTextColor)
            }
        }

        /**
         * Lazy, and added in init only when release is false, so release-mode cells never create
         * this tag.
         */
        val rateTagView by lazy {
            RTextView(view.context).apply {
                id = R.id.tag_name
                textSize = 8f
                gravity = Gravity.CENTER
                text = "推"
                helper.run {
                    setTextColorNormal(ColorUtils.getColor(R.color.white))
                    setBackgroundColorNormal(ColorUtils.getColor(R.color.color_D7B674))
                    setCornerRadiusTopLeft(size2)
                    setCornerRadiusBottomRight(cornerRadiusTopLeft)
                }
                setPadding(size4, 0, size4, 0)
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    topToTop = LayoutParams.PARENT_ID
                    startToStart = LayoutParams.PARENT_ID
                }
            }
        }

        /**
         * Created and added only for non-release cells, centred vertically at the cell's end, 4dp
         * from the edge.
         */
        val rateResultTagView by lazy {
            ImageView(view.context).apply {
                layoutParams = LayoutParams(size16, size16).apply {
                    topToTop = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                    marginEnd = size4
                }
            }
        }

        init {
            // Cells are 42dp tall when stacked and 32dp when side by side; the 2dp top and start
            // margins form the gaps between grid cells.
            view.layoutParams = MarginLayoutParams(
                MarginLayoutParams.MATCH_PARENT,
                if (vertical) size42 else size32
            ).apply {
                setMargins(size2, size2, 0, 0)
            }
            view.helper.run {
                setBackgroundColorSelected(selectBgColor)
                setBackgroundColorNormal(normalBgColor)
                setBorderColorSelected(selectedBorderColor)
                // Outside release mode the normal border uses the same color resource as the
                // default normal background, so unselected cells show no visible outline.
                setBorderColorNormal(if (release) normalBorderColor else ColorUtils.getColor(R.color.color_F8F8F8))
                setBorderWidthNormal(SizeUtils.dp2px(1f))
            }
            view.addView(
                keyView,
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    topToTop = LayoutParams.PARENT_ID
                    startToStart = LayoutParams.PARENT_ID
                    // A packed chain keeps key and rate together in the cell's centre: stacked
                    // vertically when vertical is true, otherwise side by side.
                    if (vertical) {
                        endToEnd = LayoutParams.PARENT_ID
                        bottomToTop = rateView.id
                        verticalChainStyle = LayoutParams.CHAIN_PACKED
                    } else {
                        bottomToBottom = LayoutParams.PARENT_ID
                        endToStart = rateView.id
                        horizontalChainStyle = LayoutParams.CHAIN_PACKED
                    }
                }
            )
            view.addView(
                rateView,
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    endToEnd = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                    if (vertical) {
                        startToStart = LayoutParams.PARENT_ID
                        topToBottom = keyView.id
                    } else {
                        startToEnd = keyView.id
                        topToTop = LayoutParams.PARENT_ID
                    }
                }
            )
            if (!release) {
                view.addView(rateTagView)
                view.addView(rateResultTagView)
            }
        }

        /**
         * The selected state is applied to the cell and both texts, so each helper switches to its
         * selected colors together.
         */
        fun bindData(select: OddsRateSelect) {
            keyView.text = select.key
            rateView.text = select.rate
            keyView.isSelected = select.isSelect
            rateView.isSelected = select.isSelect
            view.isSelected = select.isSelect
            // Pressed colors are set to the current state's colors, so pressing a cell does not
            // flash a third look before the model answers.
            view.helper.run {
                setBackgroundColorPressed(if (select.isSelect) selectBgColor else normalBgColor)
                rateView.helper.setTextColorPressed(if (select.isSelect) selectedTextColor else normalRateTextColor)
                keyView.helper.setTextColorPressed(if (select.isSelect) selectedTextColor else normalTextColor)
            }
            // Release cells stop here; the tags below exist only in the other layout.
            if (release) return
            rateTagView.visibility = if (select.isSelect) VISIBLE else GONE
            rateResultTagView.apply {
                // The result icon shows only for result odds; the white drawable is used on a
                // selected background and the red one on a normal background.
                visibility = if (select.isResult) VISIBLE else GONE
                setImageResource(
                    if (select.isSelect) R.drawable.red_list_scheme_rate_result_white
                    else R.drawable.red_list_scheme_rate_result_red
                )
            }
        }
    }

    /**
     * 竞彩 单页面 spf 和 让球spf
     */
    inner class ReleaseAdapterJzSpf : BaseQuickAdapter<OddsRateSelect, RateBaseVH>() {
        override fun onCreateViewHolder(
            context: Context, parent: ViewGroup, viewType: Int
        ): RateBaseVH {
            return RateBaseVH(RConstraintLayout(context)).apply {
                // This assigns the outer view's normalRateTextColor, not a holder field. After the
                // first spf holder is created, rate texts in every later holder and pressed rate
                // colors in bindData use the normal key text color.
                normalRateTextColor = normalTextColor
                rateView.helper.run {
                    setTextColorNormal(normalRateTextColor)
                    setTextColorSelected(selectedTextColor)
                }
                (rateView.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                    // Runs after the holder's init has added rateView with ConstraintLayout
                    // params, which extend MarginLayoutParams, so the cast succeeds and adds a 2dp
                    // left margin.
                    leftMargin = size2
                }
            }
        }

        override fun onBindViewHolder(holder: RateBaseVH, position: Int, item: OddsRateSelect?) {
            // A null item leaves the holder as it was last bound.
            item?.apply {
                holder.bindData(this)
            }
        }
    }

    /**
     * 竞彩 总进球
     */
    inner class ReleaseAdapterJzJq : BaseQuickAdapter<OddsRateSelect, RateBaseVH>() {
        override fun onCreateViewHolder(
            context: Context, parent: ViewGroup, viewType: Int
        ): RateBaseVH {
            return RateBaseVH(RConstraintLayout(context)).apply {
                (rateView.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                    leftMargin = size2
                }
            }
        }

        override fun onBindViewHolder(holder: RateBaseVH, position: Int, item: OddsRateSelect?) {
            item?.apply {
                holder.bindData(this)
            }
        }
    }

    /**
     * 竞彩 比分
     */
    inner class ReleaseAdapterJzBf(val release: Boolean) : BaseQuickAdapter<OddsRateSelect, RateBaseVH>() {
        override fun onCreateViewHolder(
            context: Context, parent: ViewGroup, viewType: Int
        ): RateBaseVH {
            // Score cells use the holder as built, with no margin or color changes.
            return RateBaseVH(RConstraintLayout(context))
        }

        override fun onBindViewHolder(holder: RateBaseVH, position: Int, item: OddsRateSelect?) {
            item?.apply {
                holder.bindData(this)
            }
        }
    }

    /**
     * 竞彩 半全场
     */
    inner class ReleaseAdapterJzBqc : BaseQuickAdapter<OddsRateSelect, RateBaseVH>() {
        override fun onCreateViewHolder(
            context: Context, parent: ViewGroup, viewType: Int
        ): RateBaseVH {
            return RateBaseVH(RConstraintLayout(context))
        }

        override fun onBindViewHolder(holder: RateBaseVH, position: Int, item: OddsRateSelect?) {
            item?.apply {
                holder.bindData(this)
            }
        }
    }

}

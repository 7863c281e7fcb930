/*
 * Shows an anchor's reward breakdown for a date range as a table, in one of two modes chosen by
 * the launching intent. Home mode lists talent rewards per day or per month, plus live-duration
 * rewards for signed anchors; merit mode splits talent rewards into gift, fan-group and noble
 * columns. The range and day/month filter come from extras read in initIntent and change through
 * the picker or the day/month buttons, each of which re-runs initData. initData always fetches the
 * salary summary first, and in merit mode that success then starts the merit request. Cell and
 * header taps open this screen again in merit mode or a detail screen.
 */
package com.talreria.common.ui.mine.anchor.activity

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.api.ApiJava
import com.talreria.common.api.ErrorInfo
import com.talreria.common.api.SimpleCallBack
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.ActivityAnchorSalaryDetailBinding
import com.talreria.common.ui.guide.dialog.CustomDialog
import com.talreria.common.ui.mine.anchor.awardtable.AnchorSalaryTableAdapter
import com.talreria.common.ui.mine.anchor.model.AnchorMeritEntity
import com.talreria.common.ui.mine.anchor.model.AnchorSalaryEntity
import com.talreria.common.ui.mine.anchor.model.BaseCell
import com.talreria.common.ui.mine.anchor.model.BaseRowHeader
import com.talreria.common.ui.mine.anchor.model.BasesColumnHeader
import com.talreria.common.utils.TimeUtil
import com.talreria.common.widget.datepicker.date.RewardDatePickerDialog

class AnchorSalaryDetailActivity : BaseActivity(), View.OnClickListener,
    AnchorSalaryTableAdapter.OnItemClickListener {

    companion object {

        /**
         * Page types pick which request chain initData runs, which table handleSalaryTables or
         * handleMeritTables builds, and how onCellClick reads a column index.
         */
        const val PAGE_HOME = 0x1
        const val PAGE_MERIT = 0x2
        /**
         * Filter values are sent as the "type" request parameter and choose the date pattern in
         * getTimeInterval.
         */
        const val FILTER_DAY = 0x01   //按日
        const val FILTER_MONTH = 0x2  //按月

        /**
         * Extra keys written here must match those read in initIntent. Empty startDay or endDay
         * makes bindView replace the range with the last week and force the day filter, so a month
         * filter only survives when both days are given.
         */
        @JvmStatic
        fun startActivity(
            context: Context,
            pageType: Int = PAGE_HOME,
            startDay: String = "",
            endDay: String = "",
            filterType: Int = FILTER_DAY
        ) {
            val intent = Intent(context, AnchorSalaryDetailActivity::class.java).apply {
                putExtra("singleExist", false)
                putExtra("page_type", pageType)
                putExtra("filter_type", filterType)
                putExtra("start_day", startDay)
                putExtra("end_day", endDay)
            }
            context.startActivity(intent)
        }
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_anchor_salary_detail
    }

    override fun initTitleView() {
        super.initTitleView()
        commonTitleView.setTitle(
            StringUtils.getString(R.string.anchor_center_award_detail)
        )
    }

    private lateinit var binding: ActivityAnchorSalaryDetailBinding
    private lateinit var tableAdapter: AnchorSalaryTableAdapter
    /**
     * Last summary response; merit mode reads its meritSalary for the headline, and the
     * live-duration click handlers read its amounts.
     */
    private var salaryEntity: AnchorSalaryEntity? = null
    private var meritEntity: AnchorMeritEntity? = null
    private var pageType = PAGE_HOME         //默认首页入口
    /**
     * Holds yyyy-MM-dd values under the day filter and yyyy-MM under the month filter when set by
     * resetToDay or resetToMonth; both are sent unchanged as request parameters.
     */
    var startDay = ""
    var endDay = ""
    var filterType: Int = FILTER_DAY

    /**
     * Missing string extras become empty so that bindView's emptiness check triggers the default
     * range instead of sending null parameters.
     */
    override fun initIntent(intent: Intent) {
        pageType = intent.getIntExtra("page_type", PAGE_HOME)
        filterType = intent.getIntExtra("filter_type", FILTER_DAY)
        startDay = intent.getStringExtra("start_day") ?: ""
        endDay = intent.getStringExtra("end_day") ?: ""
    }

    override fun bindView(rootView: View) {
        super.bindView(rootView)

        binding = ActivityAnchorSalaryDetailBinding.bind(rootView)
        tableAdapter = AnchorSalaryTableAdapter()
        tableAdapter.setOnItemClickListener(this)
        binding.tableview.apply {
            adapter = tableAdapter
        }
        binding.timeInterval.setOnClickListener(this)
        binding.rbBtnDay.setOnClickListener(this)
        binding.rbBtnMonth.setOnClickListener(this)
        binding.ivTip.setOnClickListener(this)

        // If only one of the two days was passed, both are overwritten, because resetToDay sets
        // the start, the end and the filter together.
        if (StringUtils.isEmpty(startDay) || StringUtils.isEmpty(endDay)) {
            resetToDay()
        } else {
            binding.tvTimes.text = StringUtils.format("%s ~ %s", startDay, endDay)
        }

        // The table is shown rather than the empty view until a response decides otherwise.
        setEmpty(false)
        // Merit mode hides the top block; this screen is reached there from a cell or header tap
        // with the range already fixed.
        if (pageType != PAGE_HOME) {
            binding.rlTop.visibility = View.GONE
        }
    }

    override fun initData() {
        // Errors are only shown; the table keeps whatever the previous successful load put in it.
        fetchSalaryData(object : SimpleCallBack<AnchorSalaryEntity> {
            override fun onError(errorInfo: ErrorInfo?) {
                errorInfo?.show()
            }

            override fun onSuccess(response: AnchorSalaryEntity?) {
                salaryEntity = response
                // Merit mode must wait for the summary, because handleMerit takes its headline
                // total from salaryEntity rather than from the merit response.
                if (pageType == PAGE_HOME) {
                    handleSalary(salaryEntity)
                } else if (pageType == PAGE_MERIT) {
                    fetchMeritData()
                }
            }
        })
    }

    /**
     * 获取主播页数据
     */
    private fun fetchSalaryData(callBack: SimpleCallBack<AnchorSalaryEntity>) {
        // The same three parameters go to the merit request, so both requests describe the same
        // range and filter.
        val params = mapOf(
            "startDay" to startDay,
            "endDay" to endDay,
            "type" to filterType.toString(),
        )
        ApiJava.getInstance().get(
            "dc-asset/salary/detail/anchor-salary-detail-by-day-month/v2",
            params,
            callBack
        )
    }

    /**
     * A null response, null data or empty list all lead to the empty view with the adapter
     * cleared; any exception while binding is printed and dropped.
     */
    private fun handleSalary(response: AnchorSalaryEntity?) {
        try {
            if (null != response
                && response.data != null
                && response.data.list.isNullOrEmpty().not()
            ) {
                // A null totalSalary is shown as "0" in the highlighted headline amount.
                val data = response.data

                //更新奖励金额
                binding.tvAward.text = Html.fromHtml(
                    "获得奖励(税前)：<font color=\"#FF404F\">${data?.totalSalary ?: "0"} 元</font>"
                )

                //处理表格数据
                handleSalaryTables(data)


            } else {
                //空数据
                setEmpty()
                // Clearing the adapter keeps rows from an earlier range from reappearing if the
                // table is shown again.
                tableAdapter.setAllItems(null, null, null)
                tableAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Builds one header per column and, for each list entry, one row header (its dayStr) plus a
     * row of cells in column order. For a signed anchor with three entries that gives two columns,
     * three row headers and three rows of two cells each.
     */
    private fun handleSalaryTables(data: AnchorSalaryEntity.Data?) {
        data ?: return
        try {
            val columnHeaderData: MutableList<BasesColumnHeader> = ArrayList()
            val rowHeaderData: MutableList<BaseRowHeader> = ArrayList()
            val cellItemData: MutableList<List<BaseCell>> = ArrayList()

            // 列：  才艺奖励
            // 描述：包含金币礼物奖励、粉丝团奖励、贵族奖励
            columnHeaderData.add(
                BasesColumnHeader(
                    R.string.anchor_salary_merit,
                    "包含金币礼物奖励、粉丝团奖励、贵族奖励"
                )
            )

            // 列：  直播时长奖励
            // 描述：根据实际直播时长和每月奖励金额计算
            //只有签约主播才会展示
            if (data.isSign()) {
                // isSign is checked again per row below; the header count and the per-row cell
                // count must come from the same answer or the cells shift columns.
                columnHeaderData.add(
                    BasesColumnHeader(
                        R.string.anchor_salary_duration,
                        "根据实际直播时长和每月奖励金额计算"
                    )
                )
            }

            // 行： 时间
            data.list.forEach { entity ->
                rowHeaderData.add(BaseRowHeader(entity.dayStr))

                //单元格数据需要 跟列的长度一致，不然会造成表数据展示错位
                val cellList: MutableList<BaseCell> = mutableListOf()
                //才艺奖励
                cellList.add(BaseCell(entity.meritSalary, entity.dayStr))

                // Each cell carries the row's dayStr so a tap can open details for that single day
                // or month.
                if (data.isSign()) {
                    //直播时长奖励
                    cellList.add(BaseCell(entity.liveSalary, entity.dayStr))
                }

                cellItemData.add(cellList)
            }

            // Hidden-column and hidden-row lists are cleared first so no hiding from an earlier
            // dataset carries over onto the new indexes.
            binding.tableview.clearHiddenColumnList()
            binding.tableview.clearHiddenRowList()
            tableAdapter.setAllItems(columnHeaderData, rowHeaderData, cellItemData)

            setEmpty(false)
            // Column widths are recomputed on every load because the column count can differ
            // between signed and unsigned data.
            adjustTableView(columnHeaderData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取才艺打赏页 页面数据
     */
    private fun fetchMeritData() {
        // Paging is bypassed by asking for page 1 with the largest Int as the page size, so the
        // whole range arrives in one response.
        val params: Map<String, String> = mapOf(
            "startDay" to startDay,
            "endDay" to endDay,
            "type" to filterType.toString(),
            "pageNum" to "1",     //不使用分页加载，所以此处只用传一页的数据
            "pageSize" to "2147483647"
        )
        ApiJava.getInstance().get(
            "dc-asset/salary/detail/anchor-salary-detail-by-day-month/merit",
            params, object : SimpleCallBack<AnchorMeritEntity> {
                override fun onError(errorInfo: ErrorInfo?) {
                    errorInfo?.show()
                }

                override fun onSuccess(response: AnchorMeritEntity?) {
                    meritEntity = response
                    // The response is kept in meritEntity and rendered at once; the summary loaded
                    // just before stays in salaryEntity.
                    handleMerit(meritEntity)
                }
            })
    }

    /**
     * Same empty and exception handling as handleSalary, but the headline prefixes the formatted
     * range and uses the summary's meritSalary, falling back to "0" when salaryEntity or its data
     * is missing.
     */
    private fun handleMerit(response: AnchorMeritEntity?) {
        try {
            if (null != response
                && response.data != null
                && response.data.list.isNullOrEmpty().not()
            ) {
                val data = response.data

                //更新奖励金额
                binding.tvAward.text = Html.fromHtml(
                    "${getTimeInterval()} 获得奖励(税前)：<font color=\"#FF404F\">${
                        salaryEntity?.data?.meritSalary ?: "0"
                    } 元</font>"
                )

                //处理表格数据
                handleMeritTables(data)
            } else {
                //空数据
                setEmpty()
                tableAdapter.setAllItems(null, null, null)
                tableAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always three columns in the fixed order gift, fan group, noble; each row adds its three
     * cells in that same order, which onCellClick relies on when it maps indexes 0, 1 and 2.
     */
    private fun handleMeritTables(data: AnchorMeritEntity.Data?) {
        data ?: return
        try {
            val columnHeaderData: MutableList<BasesColumnHeader> = ArrayList()
            val rowHeaderData: MutableList<BaseRowHeader> = ArrayList()
            val cellItemData: MutableList<List<BaseCell>> = ArrayList()

            // 列：  金币礼物奖励
            // 描述：仅包含金币礼物奖励
            columnHeaderData.add(
                BasesColumnHeader(
                    R.string.anchor_salary_gift,
                    "仅包含金币礼物奖励"
                )
            )

            // 列：  粉丝团奖励
            // 描述：根据每日通过主播直播间加入粉丝团收入计算
            columnHeaderData.add(
                BasesColumnHeader(
                    R.string.anchor_salary_fans_group,
                    "根据每日通过主播直播间加入粉丝团收入计算"
                )
            )

            // 列：  开通贵族奖励
            // 描述：根据每日通过主播直播间开通贵族收入计算
            columnHeaderData.add(
                BasesColumnHeader(
                    R.string.anchor_salary_noble,
                    "根据每日通过主播直播间开通贵族收入计算"
                )
            )

            // 行： 时间
            data.list.forEach { entity ->
                rowHeaderData.add(BaseRowHeader(entity.dayStr))

                val cellList = mutableListOf<BaseCell>()
                //金币礼物
                cellList.add(BaseCell(entity.coinGiftSalaryFormat, entity.dayStr))

                //粉丝团
                cellList.add(BaseCell(entity.fansGroupSalaryFormat, entity.dayStr))

                //贵族奖励
                cellList.add(BaseCell(entity.nobleVipSalaryFormat, entity.dayStr))
                cellItemData.add(cellList)
            }

            binding.tableview.clearHiddenColumnList()
            binding.tableview.clearHiddenRowList()
            tableAdapter.setAllItems(columnHeaderData, rowHeaderData, cellItemData)

            setEmpty(false)
            adjustTableView(columnHeaderData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        try {
            when (v.id) {
                //选择时间区间
                R.id.time_interval -> {
                    // The picker starts from the current range and filter; its callback updates
                    // only the two days, so filterType stays as it was, and the data is then
                    // reloaded.
                    RewardDatePickerDialog
                        .newInstance(
                            startDay,
                            endDay,
                            filterType
                        )
                        .setOnDateChooseListener(object :
                            RewardDatePickerDialog.OnDateChooseListener {
                            override fun onDateChoose(startTime: String, endTime: String) {
                                startDay = startTime
                                endDay = endTime
                                binding.tvTimes.text =
                                    StringUtils.format("%s ~ %s", startDay, endDay)

                                initData()
                            }
                        }).show(supportFragmentManager, "DatePickerDialogFragment")
                }
                // Day resets to the last seven days and month to the current month before
                // reloading, so each button also discards any picked range.
                R.id.rb_btn_day -> {
                    resetToDay()
                    initData()
                }
                R.id.rb_btn_month -> {
                    resetToMonth()
                    initData()
                }
                R.id.iv_tip -> {
                    // Informational dialog with the cancel button hidden; the confirm button only
                    // dismisses it.
                    CustomDialog(this).apply {
                        setDialogTitle(StringUtils.getString(R.string.statement))
                        setContent(StringUtils.getString(R.string.total_reward_tip))
                        setTextSureBtn(StringUtils.getString(R.string.dialog_known)) {
                            this.dismiss()
                        }
                        hiddenCancel()
                        show()
                    }
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The column index means different things per page type. cell.date is the row's dayStr, so
     * both ends of the opened range are that single day or month while filterType carries over.
     */
    override fun onCellClick(cell: BaseCell?, rowPosition: Int, columnPosition: Int) {
        cell ?: return
        try {
            if (pageType == PAGE_HOME) {
                when (columnPosition) {
                    // Opens this screen again in merit mode for just the tapped row's date.
                    0 -> {
                        //点击才艺打赏栏
                        startActivity(this, PAGE_MERIT, cell.date, cell.date, filterType)
                    }
                    1 -> {
                        //点击直播时长
                        salaryEntity?.let {
                            // rowPosition indexes salaryEntity's list directly, which matches
                            // because rows were added in list order; a missing row or salary
                            // passes "0".
                            AnchorSalaryDetailsContentActivity.newInstance(
                                this,
                                AnchorSalaryDetailsContentActivity.TYPE_LIVE_DETAIL,
                                cell.date,
                                cell.date,
                                filterType,
                                "${it.data?.list?.getOrNull(rowPosition)?.liveSalary ?: "0"}"
                            )
                        }
                    }
                    else -> {}
                }

            } else if (pageType == PAGE_MERIT) {
                // Indexes follow handleMeritTables' column order; every merit detail is opened
                // with "0" as its amount argument.
                when (columnPosition) {
                    0 -> {
                        //金币礼物
                        AnchorSalaryDetailsContentActivity.newInstance(
                            this,
                            AnchorSalaryDetailsContentActivity.TYPE_GIFT_DETAIL,
                            cell.date,
                            cell.date,
                            filterType,
                            "0"
                        )
                    }
                    1 -> {
                        //粉丝团
                        AnchorSalaryDetailsContentActivity.newInstance(
                            this,
                            AnchorSalaryDetailsContentActivity.TYPE_FANS,
                            cell.date,
                            cell.date,
                            filterType,
                            "0"
                        )
                    }
                    2 -> {
                        //开通贵族
                        AnchorSalaryDetailsContentActivity.newInstance(
                            this,
                            AnchorSalaryDetailsContentActivity.TYPE_NOBLE,
                            cell.date,
                            cell.date,
                            filterType,
                            "0"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Matching on the header's string resource instead of its position lets one handler serve both
     * modes. Every branch uses the full current range rather than a single row's date.
     */
    override fun onColumnClick(column: BasesColumnHeader?, columnPosition: Int) {
        column ?: return
        try {
            when (column.keyName) {
                R.string.anchor_salary_merit -> {
                    //全部的才艺打赏
                    startActivity(this, PAGE_MERIT, startDay, endDay, filterType)
                }
                R.string.anchor_salary_duration -> {
                    //点击直播时长
                    salaryEntity?.let {
                        // Passes the summary-level liveSalary for the whole range, or "0" when
                        // missing; nothing opens if no summary has loaded.
                        AnchorSalaryDetailsContentActivity.newInstance(
                            this,
                            AnchorSalaryDetailsContentActivity.TYPE_LIVE_DETAIL,
                            startDay,
                            endDay,
                            filterType,
                            "${it.data?.liveSalary ?: "0"}"
                        )
                    }
                }
                R.string.anchor_salary_gift -> {
                    //点击金币礼物栏
                    AnchorSalaryDetailsContentActivity.newInstance(
                        this,
                        AnchorSalaryDetailsContentActivity.TYPE_GIFT_DETAIL,
                        startDay,
                        endDay,
                        filterType,
                        "0"
                    )
                }
                R.string.anchor_salary_noble -> {
                    //点击开通贵族栏
                    AnchorSalaryDetailsContentActivity.newInstance(
                        this,
                        AnchorSalaryDetailsContentActivity.TYPE_NOBLE,
                        startDay,
                        endDay,
                        filterType,
                        "0"
                    )
                }
                R.string.anchor_salary_fans_group -> {
                    //点击粉丝团栏
                    AnchorSalaryDetailsContentActivity.newInstance(
                        this,
                        AnchorSalaryDetailsContentActivity.TYPE_FANS,
                        startDay,
                        endDay,
                        filterType,
                        "0"
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Formats the range with the pattern matching the filter. Equal days give one value, as after
     * a cell tap; otherwise the result is "start ~ end " with a trailing space, and any parse
     * failure yields an empty prefix.
     */
    private fun getTimeInterval(): String {
        return try {
            val parsePattern = if (filterType == FILTER_MONTH) {
                "yyyy-MM"
            } else {
                "yyyy-MM-dd"
            }
            if (TextUtils.equals(startDay, endDay)) {
                TimeUtil.formatDateWithPatten(startDay, parsePattern)
            } else {
                val start = TimeUtil.formatDateWithPatten(startDay, parsePattern)
                val end = TimeUtil.formatDateWithPatten(endDay, parsePattern)
                "$start ~ $end "
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Offsets -7 and -1 give seven days ending yesterday: if today is the 10th, the range is the
     * 3rd to the 9th.
     */
    private fun resetToDay() {
        try {
            //最近一周
            startDay = TimeUtil.getTime(TimeUtil.getOffsetDay(-7), "yyyy-MM-dd")
            endDay = TimeUtil.getTime(TimeUtil.getOffsetDay(-1), "yyyy-MM-dd")
            filterType = FILTER_DAY
            binding.tvTimes.text = StringUtils.format("%s ~ %s", startDay, endDay)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //重置为当月
    private fun resetToMonth() {
        try {
            //当月
            startDay = TimeUtil.getTime(TimeUtil.getOffsetMonth(0), "yyyy-MM")
            endDay = TimeUtil.getTime(TimeUtil.getOffsetMonth(0), "yyyy-MM")
            filterType = FILTER_MONTH
            binding.tvTimes.text = StringUtils.format("%s ~ %s", startDay, endDay)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Defaults to showing the empty view. The table and the total block are always toggled
     * together, opposite to the empty view.
     */
    private fun setEmpty(show: Boolean = true) {
        if (show) {
            binding.emptyView.emptyViewRoot.visibility = View.VISIBLE
            binding.tableview.visibility = View.GONE
            binding.llTotal.visibility = View.GONE
        } else {
            binding.emptyView.emptyViewRoot.visibility = View.GONE
            binding.tableview.visibility = View.VISIBLE
            binding.llTotal.visibility = View.VISIBLE
        }
    }

    /**
     * 根据列的数量调整表格列的宽度
     * 让每个列的宽度均分
     */
    private fun adjustTableView(columnHeaderData: List<BasesColumnHeader>) {
        // Fewer than four columns share the screen with the row header, hence the +1: on a 1080 px
        // screen, two columns give 1080 / 3 = 360 each. From four columns on, the width is fixed
        // at a quarter, 270 here.
        val columnWidth = if (columnHeaderData.size < 4) {
            ScreenUtils.getAppScreenWidth() / (1 + columnHeaderData.size)
        } else {
            ScreenUtils.getAppScreenWidth() / 4
        }
        for (i in columnHeaderData.indices) {
            binding.tableview.setColumnWidth(i, columnWidth)
        }
        // The row header takes the same width so the date column lines up with the data columns.
        binding.tableview.setRowHeaderWidth(columnWidth)
    }
}

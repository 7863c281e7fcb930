/*
 * Shows one kind of anchor reward record (gift, live duration, noble or fans) for a date range,
 * chosen by an integer type passed in the launch intent. The intent extras are read into fields,
 * and the type then selects the title, header row and list adapter. initData creates the view
 * model with this activity as its SalaryRecordsInterface and requests the first page. Each result
 * callback passes the list to emptyManager.fitEmptyView and stores the returned index back into
 * viewModel.index, which later load-more requests use. bindView and initData both branch on type,
 * so the type has to be read from the intent before either runs.
 */
package com.talreria.common.ui.mine.anchor.activity

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.ActivitySalaryDetailsContentBinding
import com.talreria.common.ui.mine.anchor.adapter.AnchorSalaryDurationAdapter
import com.talreria.common.ui.mine.anchor.adapter.AnchorSalaryFansAdapter
import com.talreria.common.ui.mine.anchor.adapter.AnchorSalaryGiftAdapter
import com.talreria.common.ui.mine.anchor.adapter.AnchorSalaryNobleAdapter
import com.talreria.common.ui.mine.anchor.model.AnchorSalaryDetailsContentViewModel
import com.talreria.common.ui.mine.anchor.model.AnchorSalaryFansBean
import com.talreria.common.ui.mine.anchor.model.AnchorSalaryGiftEntity
import com.talreria.common.ui.mine.anchor.model.AnchorSalaryNobleEntity
import com.talreria.common.ui.mine.anchor.model.PaylongDetail
import com.talreria.common.utils.EmptyManager
import com.talreria.common.utils.TimeUtil

class AnchorSalaryDetailsContentActivity : BaseActivity(), OnLoadMoreListener,
    OnRefreshListener,
    AnchorSalaryDetailsContentViewModel.SalaryRecordsInterface {
    private lateinit var emptyManager: EmptyManager
    companion object {

        /**
         * The extra keys written here must match those read in initIntent; total is only
         * displayed, as text in the live-duration summary line.
         */
        @JvmStatic
        fun newInstance(mContext: Context, type: Int, startTime: String, endTime: String,
                        dateType:Int, total: String
        ) {
            val intent = Intent(mContext, AnchorSalaryDetailsContentActivity::class.java)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            intent.putExtra("type", type)
            intent.putExtra("dateType", dateType)
            intent.putExtra("total", total)
            mContext.startActivity(intent)
        }

        /**
         * These values pick the title, header layout and adapter, and TYPE_LIVE_DETAIL also turns
         * off paging.
         */
        const val TYPE_GIFT_DETAIL = 1
        const val TYPE_LIVE_DETAIL = 2
        const val TYPE_NOBLE = 3
        const val TYPE_FANS = 4
    }

    private lateinit var startTime: String
    private lateinit var endTime: String
    private lateinit var total: String
    private var type: Int = TYPE_GIFT_DETAIL
    /**
     * Placeholder only, since initIntent overwrites it with the extra or with 1 when the extra is
     * absent.
     */
    private var dateType: Int = 2

    private lateinit var viewModel: AnchorSalaryDetailsContentViewModel
    private lateinit var binding:ActivitySalaryDetailsContentBinding
    override fun setLayoutRes(): Int {
        return R.layout.activity_salary_details_content
    }

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        commonTitleView.setTitle(getTitleStr())
        // Only the gift list gets a right-hand title action, which opens the gift rate description
        // screen.
        if (type==TYPE_GIFT_DETAIL){
            commonTitleView.setRightTextColor(R.color.main_color)
            commonTitleView.setRightText(StringUtils.getString(R.string.gift_rate_tip)) {
                AnchorSalaryGiftDescActivity.newInstance(this)
            }
        }
        binding = ActivitySalaryDetailsContentBinding.bind(rootView)
        binding.headerContainer.addView(getTypeHeader())
        if (type != TYPE_LIVE_DETAIL) binding.refreshLayout.setOnLoadMoreListener(this)
        binding.rvDetails.layoutManager = LinearLayoutManager(this)
        initAdapter()
        binding.refreshLayout.setEnableLoadMore(type!=TYPE_LIVE_DETAIL)
        // Pull-to-refresh is off for every type, while auto load-more fires onLoadMore when the
        // list is scrolled to its end.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableAutoLoadMore(true)
    }

    private fun initAdapter() {
        // The EmptyManager shares the refresh layout and the list adapter, so it can fill the list
        // and show the empty_no_record text when there are no records.
        val builder = EmptyManager.Builder(this)
            .setRefreshLayout(binding.refreshLayout)
            .setDesRes(R.string.empty_no_record)
            .bindLifecycle(this)
        // The same adapter instance goes to both the builder and the RecyclerView, so data placed
        // by fitEmptyView appears in the visible list; a type outside the four constants sets no
        // adapter.
        when(type){
            TYPE_FANS->{
                AnchorSalaryFansAdapter().let {
                    builder.setAdapter(it)
                    binding.rvDetails.adapter = it
                }
            }
            TYPE_GIFT_DETAIL->{
                AnchorSalaryGiftAdapter().let {
                    builder.setAdapter(it)

                    binding.rvDetails.adapter = it
                }
            }
            TYPE_LIVE_DETAIL->{
                AnchorSalaryDurationAdapter().let {
                    builder.setAdapter(it)
                    binding.rvDetails.adapter = it
                }
            }
            TYPE_NOBLE->{
                AnchorSalaryNobleAdapter().let {
                    builder.setAdapter(it)

                    binding.rvDetails.adapter = it
                }
            }
        }
        // Built last because it needs the adapter chosen above, and every fill callback below
        // depends on it.
        emptyManager = builder.create()
    }

    /**
     * Inflated with no parent, and bindView then adds the result to headerContainer.
     */
    private fun getTypeHeader(): View? {
        var view = when (type) {
            TYPE_FANS -> {
                LayoutInflater.from(this).inflate(R.layout.item_salary_header_fans, null)
            }

            TYPE_LIVE_DETAIL -> {
                LayoutInflater.from(this).inflate(R.layout.item_salary_header_duration, null)
            }

            TYPE_GIFT_DETAIL -> {
                LayoutInflater.from(this).inflate(R.layout.item_salary_header_gift, null)
            }

            TYPE_NOBLE -> {
                LayoutInflater.from(this).inflate(R.layout.item_salary_header_noble, null)
            }

            else -> {
                null
            }
        }

        return view
    }

    private fun getTitleStr(): String {
        return when (type) {
            TYPE_GIFT_DETAIL -> {
                "${StringUtils.getString(R.string.gift_reward)}"
            }

            TYPE_LIVE_DETAIL -> {
                "${StringUtils.getString(R.string.live_reward)}"
            }

            TYPE_NOBLE -> {
                "${StringUtils.getString(R.string.noble_reward)}"
            }

            TYPE_FANS -> {
                "${StringUtils.getString(R.string.fans_reward)}"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Each getStringExtra is wrapped in a string template, so a missing extra becomes the text
     * "null" instead of a null value, which keeps the lateinit fields assigned.
     */
    override fun initIntent(intent: Intent) {
        startTime = "${intent.getStringExtra("startTime")}"
        endTime = "${intent.getStringExtra("endTime")}"
        type = intent.getIntExtra("type", TYPE_GIFT_DETAIL)
        total = "${intent.getStringExtra("total")}"
        dateType = intent.getIntExtra("dateType", 1)
    }

    override fun initData() {
        // Passing this as the callback lets the view model report results through the fill methods
        // and onGetDataFailed below.
        viewModel = AnchorSalaryDetailsContentViewModel(type, this)
        viewModel.getSalaryDetail(startTime, endTime, dateType)
    }

    /**
     * Sends the same request again; which page comes back depends on viewModel.index, as updated
     * by the last fill callback.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
       viewModel.getSalaryDetail(startTime, endTime, dateType)
    }


    private fun getTimeInterval(): String {
        // The month filter formats dates as year-month, and every other filter uses
        // year-month-day.
        val dateFormatStr = if (dateType == AnchorSalaryDetailActivity.FILTER_MONTH){
            "yyyy-MM"
        }else {
            "yyyy-MM-dd"
        }
        // When start and end are equal, one formatted date is shown; otherwise the text is "start
        // ~ end" with a trailing space.
        val interval = if (TextUtils.equals(startTime,endTime)){
            TimeUtil.formatDateWithPatten(startTime,dateFormatStr )
        }else {
            "${TimeUtil.formatDateWithPatten(startTime,dateFormatStr )} ~ ${TimeUtil.formatDateWithPatten(endTime,dateFormatStr )} "
        }
        return interval!!

    }

    /**
     * Handles live-duration results: it updates the page index like the other callbacks, then
     * shows the summary row with the date interval and total, where Html.fromHtml renders the
     * amount in the red font tag.
     */
    override fun fillPayLongDetail(response: PaylongDetail) {
        viewModel.index = emptyManager.fitEmptyView(viewModel.index,response.data)
        binding.totalSalaryScroll.visibility = View.VISIBLE
        binding.totalSalary.text = Html.fromHtml("${getTimeInterval()} 获得奖励：<font color=\"#FF404F\">${total}元</font>")
    }

    override fun fillGiftDetail(data: AnchorSalaryGiftEntity.Data) {
        viewModel.index = emptyManager.fitEmptyView(viewModel.index,data.list)
    }

    override fun onNobleDetails(data: AnchorSalaryNobleEntity.Data) {
        viewModel.index = emptyManager.fitEmptyView(viewModel.index,data.list)
    }

    /**
     * Any failed request closes the screen instead of showing an error state.
     */
    override fun onGetDataFailed() {
        finish()
    }

    override fun onFansDetails(data: AnchorSalaryFansBean.AnchorSalaryFans) {
        viewModel.index = emptyManager.fitEmptyView(viewModel.index,data.list)
    }

    /**
     * Goes back to page 1 before reloading, so fitEmptyView treats the next result as a first
     * page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.index = 1
        viewModel.getSalaryDetail(startTime, endTime, dateType)
    }

}

/*
 * Shows an AI scheme screen as one RecyclerView built from a header adapter, a selector adapter
 * and the main scheme list adapter, each filled by an observer on AiSchemeVM LiveData. The key,
 * modelName and sourceModule arguments come from the bundle built by newInstance and are read in
 * initBundleData before bindView wires the adapters. Pull-to-refresh resets pageNum and calls
 * loadData, which calls getData(key), while load-more asks for history by pageNum. Header data
 * ends the loading state and sets the bottom pay bar, which shows either a price per month or, for
 * key "aiZhiXuan", coin and quota figures.
 */
package com.talreria.common.ui.ai

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.talreria.common.R
import com.talreria.common.base.ScrollStatusAlpha
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.databinding.FragmentAiSchemeBinding
import com.talreria.common.ui.ai.adapter.AiSchemeAdapter
import com.talreria.common.ui.ai.adapter.AiSchemeHeaderAdapter
import com.talreria.common.ui.ai.adapter.AiSchemeSelectAdapter
import com.talreria.common.ui.ai.model.AiSchemeHeaderEntity
import com.talreria.common.ui.ai.model.AiSchemeQuotaConfigEntity
import com.talreria.common.ui.ai.model.AiSchemeQuotaEntity
import com.talreria.common.ui.ai.utils.AiCommonConfig
import com.talreria.common.ui.ai.vm.AiSchemeVM
import com.talreria.common.utils.EmptyManager4
import com.talreria.common.utils.TypefaceUtils
import com.talreria.common.widget.setGradientTextColor

class AiSchemeFragment : BaseLazyFragment() {
    private lateinit var binding: FragmentAiSchemeBinding
    /**
     * Chooses the pay bar mode, is passed to every getData call and is copied into the list
     * adapter in bindView.
     */
    private var key = ""
    private var sourceModule = ""
    private var modelName = ""
    /**
     * Page sent with each history request; refresh sets it back to 1 and the history observer
     * overwrites it.
     */
    private var pageNum = 1
    /**
     * Receives the alpha value computed from scroll distance; when null, scrolling reports
     * nothing.
     */
    var onAlphaListener: ((Float) -> Unit)? = null

    val typefaceUtils by lazy { TypefaceUtils() }

    companion object {

        @JvmStatic
        fun newInstance(key: String, modelName: String, sourceModule: String) = AiSchemeFragment().apply {
            // Bundle keys must match the ones read back in initBundleData.
            val bundle = Bundle().apply {
                putString("key", key)
                putString("modelName", modelName)
                putString("sourceModule", sourceModule)
            }
            arguments = bundle
        }
    }

    override fun initBundleData(bundle: Bundle) {
        super.initBundleData(bundle)
        // A missing argument becomes an empty string, so key then matches neither "aiZhiXuan" nor
        // any other mode check.
        key = bundle.getString("key", "")
        sourceModule = bundle.getString("sourceModule", "")
        modelName = bundle.getString("modelName", "")
    }

    override fun needLoading() = true

    override fun setLayoutId() = R.layout.fragment_ai_scheme

    override fun bindView(contentView: View) {
        super.bindView(contentView)
        binding = FragmentAiSchemeBinding.bind(contentView)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh reloads the scheme data through getData(key); it does not request
                // history.
                pageNum = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadHistory()
            }

            private fun loadHistory() {
                aiSchemeVM.value.getZMJNHistoryData(pageNum)
            }
        })
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // 滑动 200dp 内的透明度变化回调给 onAlphaListener
        binding.recyclerView.addOnScrollListener(ScrollStatusAlpha(SizeUtils.dp2px(200f).toFloat(), false).apply {
            onScrollListener = {
                onAlphaListener?.invoke(it)
            }
        })
        val adapter = AiSchemeHeaderAdapter()
        val adapter1 = AiSchemeSelectAdapter()
        val adapter2 = AiSchemeAdapter().apply {
            key = this@AiSchemeFragment.key
            modelName = this@AiSchemeFragment.modelName
        }

        // The header and selector adapters are added before adapter2, so they sit above the scheme
        // list in the same RecyclerView.
        QuickAdapterHelper.Builder(adapter2)
            .attachTo(binding.recyclerView)
            .addBeforeAdapter(adapter)
            .addBeforeAdapter(adapter1)
        // Stored on the view model before any request, so getData can read it from selectValue.
        aiSchemeVM.value.selectValue.modelName = modelName
        // Shows the empty or loaded state for adapter2 and controls the refresh layout, tied to
        // this fragment's lifecycle.
        val emptyManager4 = EmptyManager4.Builder<Any>(activity).bindLifecycle(this)
            .setRefreshLayout(binding.smartRefreshLayout).setAdapter(adapter2).create()
        // A new selection is saved in selectValue and the data is fetched again; pageNum is left
        // unchanged.
        adapter1.onSelectListener = {
            aiSchemeVM.value.selectValue.currentSelect = it
            aiSchemeVM.value.getData(key)
        }


        aiSchemeVM.value.schemeHeaderData.observe(this) {
            adapter.setItem(it, null)
            // Clears the loading state turned on by needLoading, once header data arrives.
            loadingFinish()
            updatePayStatus(it)
        }
        aiSchemeVM.value.schemeSelectData.observe(this) {
            adapter1.setItem(it, null)
        }
        aiSchemeVM.value.schemeData.observe(this) {
            emptyManager4.fitEmptyView(it)
        }
        // The meta counters are raised by one before fitEmptyView and lowered again after it, so
        // the meta object ends as it arrived. With meta pageNum 2 and pages 5, fitEmptyView sees 3
        // and 6; if it returns 4, the field pageNum becomes 3.
        aiSchemeVM.value.schemeHistoryData.observe(this) {
            it.meta.apply {
                pages++
                this.pageNum++
            }
            pageNum = emptyManager4.fitEmptyView(it.meta, it.list) - 1
            it.meta.apply {
                pages--
                this.pageNum--
            }
        }
        binding.aiBottomPayBg.setOnClickListener {
            // Sends all three arguments to the pay flow.
            AiCommonConfig.goAiSchemePay(key, modelName, sourceModule)
        }
    }

    private fun updatePayStatus(it: AiSchemeHeaderEntity) {
        // The "aiZhiXuan" key uses the coin and quota display and skips the price logic below.
        if (key == "aiZhiXuan") {
            updatePayStatus(it.quotaConfig, it.quota, it.key)
            return
        }
        // Falls back to 0 when the map is null or empty, which hides the bar.
        val price = it.modelPriceMap?.firstOrNull()?.price ?: 0L
        // 如果 modelPriceMap 为null 或者 为空 或者 price 为 0 则隐藏
        binding.aiBottomPay.visibility =
            if (it.modelPriceMap == null || it.modelPriceMap!!.isEmpty() || price == 0L) View.GONE else View.VISIBLE
        if (binding.aiBottomPay.visibility == View.VISIBLE) {
            typefaceUtils.setBebasTypeface(binding.aiBottomPayValue)

            binding.aiBottomPayStatus.setText(if (it.isSubscriptionStatus) R.string.ai_bottom_pay_status_renewal else R.string.ai_bottom_pay_status_pay)

            binding.aiBottomPayStatus.setGradientTextColor(AiCommonConfig.getTextColors(it.key))

            // The shown value is the first price divided by its month count: a price of 300 over 3
            // months shows "100".
            price.let { price ->
                it.modelPriceMap?.firstOrNull()?.let { firth ->
                    binding.aiBottomPayValue.text = (price / firth.month).toString()
                }
            }
        }
    }

    private fun updatePayStatus(
        it: AiSchemeQuotaConfigEntity?,
        quota: AiSchemeQuotaEntity?,
        key: String
    ) {
        // A null quota config hides the bar and stops here.
        it ?: run {
            binding.aiBottomPay.visibility = View.GONE
            return
        }
        // quota 为null 或者 quota.quotaNum 为 0，且 coinNum 不为 0 时显示
        binding.aiBottomPay.visibility =
            if ((quota?.quotaNum ?: 0) == 0 && it.coinNum != 0L) View.VISIBLE else View.GONE
        if (binding.aiBottomPay.visibility == View.VISIBLE) {
            typefaceUtils.setBebasTypeface(binding.aiBottomPayValue)
            // In this mode the main value is the coin cost, labelled with the coins string.
            binding.aiBottomPayValue.text = it.coinNum.toString()
            binding.aiBottomPayKey.text = StringUtils.getString(R.string.coins_gold)
            // The renewal or pay status label is hidden and the count and tip lines are shown
            // instead.
            binding.aiBottomPayStatus.visibility = View.GONE
            binding.aiBottomPayCount.visibility = View.VISIBLE
            binding.aiBottomPayCountTip.visibility = View.VISIBLE
            binding.aiBottomPayValue.setTextSize(20f)
            binding.aiBottomPayCount.text = StringUtils.getString(R.string.ai_bottom_pay_aizx_count, it.quota)
            // The tip shows coins per quota to one decimal place: coinNum 100 and quota 3 give
            // "33.3".
            binding.aiBottomPayCountTip.text =
                StringUtils.getString(R.string.ai_bottom_pay_aizx_tip, String.format("%.1f", it.coinNum.toFloat() / it.quota.toFloat()))
            binding.aiBottomPayCount.setGradientTextColor(AiCommonConfig.getTextColors(key))

        }
    }

    override fun needLazy() = false

    /**
     * Lazy view model scoped to this fragment; each .value call returns the same instance.
     */
    val aiSchemeVM = viewModels<AiSchemeVM>()
    override fun loadData() {
        super.loadData()
        aiSchemeVM.value.getData(key)
    }

    override fun onResumeData() {
        super.onResumeData()
        // Each onResumeData call runs loadData again, so the scheme data is fetched anew.
        loadData()
    }
}

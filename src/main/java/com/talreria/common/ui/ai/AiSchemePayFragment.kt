/*
 * Shows the coin-priced AI plan options in a horizontal list and lets the user buy the selected
 * one. The arguments from newInstance are read in initBundleData. bindView wires the adapter and
 * the AiSchemeVM LiveData observers, and loadData then asks the view model for the price list and
 * the balance. Items are either quota packs (AiSchemeQuotaConfigEntity) or monthly model prices
 * (AiSchemeHeaderEntity.ModelPrice), and the fragment branches on that type to pick both the
 * labels and the purchase call. When opened from the "web_app_int" module, a successful purchase
 * reloads every open WebViewActivity.
 */
package com.talreria.common.ui.ai

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.base.activity.WebViewActivity
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.databinding.FragmentAiSchemePayBinding
import com.talreria.common.ui.ai.adapter.AiSchemePayAdapter
import com.talreria.common.ui.ai.model.AiSchemeHeaderEntity
import com.talreria.common.ui.ai.model.AiSchemeQuotaConfigEntity
import com.talreria.common.ui.ai.vm.AiSchemeVM
import com.talreria.common.ui.mine.wallet.activity.RechargeCoinActivity
import kotlin.jvm.JvmStatic

class AiSchemePayFragment : BaseLazyFragment() {

    private lateinit var binding: FragmentAiSchemePayBinding
    /**
     * Sent to every view-model request (price config, quota buy, subscribe); it is "" when the
     * argument is missing.
     */
    private var key = ""
    private var sourceModule = ""
    private var modelName = ""

    companion object {
        @JvmStatic
        fun newInstance(key: String, modelName: String, sourceModule: String): AiSchemePayFragment {
            val f = AiSchemePayFragment()
            val bundle = Bundle()
            bundle.putString("key", key)
            bundle.putString("modelName", modelName)
            bundle.putString("sourceModule", sourceModule)
            f.arguments = bundle
            return f
        }
    }

    /**
     * Reads back the three keys written by newInstance; any missing argument becomes "".
     */
    override fun initBundleData(bundle: Bundle) {
        super.initBundleData(bundle)
        key = bundle.getString("key", "")
        modelName = bundle.getString("modelName", "")
        sourceModule = bundle.getString("sourceModule", "")
    }

    override fun setLayoutId() = R.layout.fragment_ai_scheme_pay

    override fun bindView(contentView: View) {
        super.bindView(contentView)
        binding = FragmentAiSchemePayBinding.bind(contentView)
        binding.aiSchemePrices.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        val adapter = AiSchemePayAdapter()
        // Only the two known item types update the labels; any other selected type leaves them as
        // they were.
        adapter.onSelectListener = {
            if (it is AiSchemeQuotaConfigEntity) {
                updateSelect(it)
            } else if (it is AiSchemeHeaderEntity.ModelPrice) {
                updateSelect(it)
            }
        }
        binding.aiSchemePrices.adapter = adapter
        // Each new list shows its first item in the labels, so a first quota item costing 50 coins
        // displays "50" plus the coins text. An empty list keeps the old labels, but loadingFinish
        // is still called.
        aiSchemeVM.priceConfigData.observe(this) {
            adapter.submitList(it)
            it.firstOrNull()?.let { select ->
                if (select is AiSchemeQuotaConfigEntity) {
                    updateSelect(select)
                } else if (select is AiSchemeHeaderEntity.ModelPrice) {
                    updateSelect(select)
                }
            }
            loadingFinish()
        }
        aiSchemeVM.userBalanceData.observe(this) {
            binding.aiSchemePayBalance.text = "${it.coins}${StringUtils.getString(R.string.coins_gold)}"
        }
        binding.aiSchemePayBalanceRecharge.setOnClickListener {
            RechargeCoinActivity.startActivity(mContext, "model_pay")
        }
        // Charges adapter.currentSelect and does nothing when it is null. Quota packs are bought
        // by quota and coinNum; model prices subscribe by the month count passed as a string.
        binding.aiSchemePay.setOnClickListener {
            adapter.currentSelect?.let {
                if (it is AiSchemeQuotaConfigEntity) {
                    aiSchemeVM.aiQuotaBuy(it.quota, key, it.coinNum)
                } else if (it is AiSchemeHeaderEntity.ModelPrice) {
                    aiSchemeVM.subscribeAi(it.month.toString(), key)
                }
            }
        }
        // The purchase observer is registered only for this source module, so other callers never
        // reload web pages.
        if (sourceModule == "web_app_int") {
            aiSchemeVM.schemeBuyData.observe(this) {
                // A false purchase result is ignored.
                if (!it) return@observe
                // 刷新网页aI
                ActivityUtils.getActivityList()?.forEach {
                    if(it is WebViewActivity){
                        it.reload()
                    }
                }
            }
        }
    }

    /**
     * Labels use price and month together with modelName; a null item leaves both labels
     * unchanged.
     */
    private fun updateSelect(it: AiSchemeHeaderEntity.ModelPrice?) {
        it?.let {
            binding.aiSchemePayValue.text = "${it.price}${StringUtils.getString(R.string.coins_gold)}"
            binding.aiSchemeModelPayDes.text = StringUtils.getString(R.string.ai_scheme_pay_tip, modelName,it.month)
        }
    }

    /**
     * Same as the ModelPrice overload but uses coinNum and quota.
     */
    private fun updateSelect(it: AiSchemeQuotaConfigEntity?) {
        it?.let {
            binding.aiSchemePayValue.text = "${it.coinNum}${StringUtils.getString(R.string.coins_gold)}"
            binding.aiSchemeModelPayDes.text = StringUtils.getString(R.string.ai_scheme_pay_quota_tip, modelName,it.quota)
        }
    }

    override fun loadData() {
        super.loadData()
        aiSchemeVM.getPriceConfigData(key)
        aiSchemeVM.getUserBalance()
    }

    /**
     * Requests the balance again each time the base class calls onResumeData, not only on the
     * first load.
     */
    override fun onResumeData() {
        super.onResumeData()
        aiSchemeVM.getUserBalance()
    }

    /**
     * The loading state shown for this fragment is ended by loadingFinish in the price-list
     * observer.
     */
    override fun needLoading() = true

    override fun needLazy() = false

    /**
     * Scoped to this fragment and created on first access, which happens in bindView.
     */
    val aiSchemeVM: AiSchemeVM by viewModels()

}

/*
 * Shows the first step of releasing a scheme: a header of issue, lottery-type, play-type and
 * pass-type selectors above a list of matches with their odds. Header choices are written to the
 * selector view model, and new odds are requested from the release view model. Both view models
 * are activity-scoped, so any fragment in the same activity sees this state. Odds arrive through
 * LiveData, fill the match adapter through the empty manager and expand the first match. Selector
 * check results then restyle the next button and the rj/sfc summary text.
 */
package com.talreria.common.ui.redlist.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.databinding.FragmentRedListSchemeReleaseFirstStepBinding
import com.talreria.common.ui.redlist.adapter.RedListSchemeReleaseFirstHeaderAdapter
import com.talreria.common.ui.redlist.adapter.RedListSchemeReleaseFirstMatchAdapter
import com.talreria.common.ui.redlist.dialog.RedListJZOddsSelectDialog
import com.talreria.common.ui.redlist.model.RedListMatchOddsData
import com.talreria.common.ui.redlist.model.RedListMatchPlayType
import com.talreria.common.ui.redlist.vm.RedListSchemeReleaseVM
import com.talreria.common.ui.redlist.vm.RedListSelectorVM
import com.talreria.common.utils.EmptyManager4
import com.talreria.common.widget.adapter.BaseNode

class RedLisSchemeReleaseFirstStepFragment : BaseLazyFragment() {

    companion object {
        /**
         * Stores the id under the "expertId" key that initBundleData reads back.
         */
        fun newInstance(expertId: String): RedLisSchemeReleaseFirstStepFragment {
            val fragment = RedLisSchemeReleaseFirstStepFragment()
            val args = Bundle()
            args.putString("expertId", expertId)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: FragmentRedListSchemeReleaseFirstStepBinding

    private val schemeReleaseVM by activityViewModels<RedListSchemeReleaseVM>()
    private val schemeSelectorVM by activityViewModels<RedListSelectorVM>()

    private var jzOddsSelectDialog: RedListJZOddsSelectDialog? = null

    /**
     * Stays empty when the argument is missing, and is passed as it stands to checkSchemeParams.
     */
    private var expertId = ""

    override fun initBundleData(args: Bundle) {
        super.initBundleData(args)
        expertId = args.getString("expertId") ?: ""
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_red_list_scheme_release_first_step
    }

    override fun bindView(rootView: View) {
        binding = FragmentRedListSchemeReleaseFirstStepBinding.bind(rootView)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)

        val head = RedListSchemeReleaseFirstHeaderAdapter()

        // The header adapter goes before the match adapter, so the selectors scroll at the top of
        // the same RecyclerView.
        QuickAdapterHelper.Builder(matchAdapter)
            .attachTo(binding.recyclerView)
            .addBeforeAdapter(head)

        // 初始化头部
        head.item = schemeSelectorVM.getPlayType

        // An issue change requests odds for that issue directly, together with the current play
        // type, instead of going through getData.
        head.setOnIssueSelectCall {
            schemeSelectorVM.updateIssue(it)
            schemeReleaseVM.getMatchOdds(it, schemeSelectorVM.getPlayType)
        }

        // Both odds observers use this manager to fill the adapter or show the empty view, so it
        // must exist before they fire.
        emptyManager = EmptyManager4.Builder<BaseNode>(mContext)
            .setAdapter(matchAdapter)
            .bindLifecycle(this)
            .create()

        // The selector is updated before getData, so the reload already uses the new value.
        head.setOnLotteryTypeSelectCall {
            schemeSelectorVM.updateLotteryType(it)
            getData()
        }

        head.setOnPlayTypeSelectCall {
            schemeSelectorVM.updatePlayType(it)
            getData()
        }

        // A pass-type change only updates selector state and does not reload the list.
        head.setOnPassTypeSelectCall {
            schemeSelectorVM.updatePassType(it)
        }

        binding.redListSchemeNext.setOnClickListener {
            schemeReleaseVM.checkSchemeParams(expertId, schemeSelectorVM.getPlayType, schemeSelectorVM.getOddsData())
        }

        binding.redListSchemeClearSelect.setOnClickListener {
            // 清除选择器数据
            schemeSelectorVM.clearAllOddsData(true)
        }

        // Only this observer resets odds selections after a list arrives; the rj/sfc observer
        // below keeps them.
        schemeReleaseVM.matchOddsData.observe(this) {
            emptyManager.fitEmptyView(ArrayList(it))
            if (it.isNotEmpty()) {
                matchAdapter.expand(it.first(), 0)
            }
            // 获取成功后清除旧数据
            schemeSelectorVM.clearAllOddsData()
        }

        schemeReleaseVM.matchOddsRjSfcData.observe(this) {
            emptyManager.fitEmptyView(ArrayList(it))
            if (it.isNotEmpty()) {
                matchAdapter.expand(it.first(), 0)
            }
        }

        schemeReleaseVM.issueData.observe(this) {
            schemeSelectorVM.updateIssues(it)
        }

        // Each selector check result restyles the footer, including the next button's selected
        // state.
        schemeSelectorVM.rateResultCheckData.observe(this) {
            updateRjSfcPriceCheck(it)
        }

        // Only TYPE_MATCH_JZ is handled here; every other play type does nothing on selection.
        matchAdapter.setOnMatchOddsSelectCall { type, oddsData, oddData ->
            when (type) {
                RedListMatchPlayType.TYPE_MATCH_JZ -> {
                    // 挂载竞彩选项数据
                    showJzOddsSelect(oddsData)
                }
            }
        }
    }

    /**
     * Lazy, so bindView, loadData and the observers all share one adapter instance.
     */
    private val matchAdapter by lazy {
        RedListSchemeReleaseFirstMatchAdapter()
    }

    lateinit var emptyManager: EmptyManager4<BaseNode>

    /**
     * The next button turns selected, with white-on-main pressed colours, once at least one match
     * is counted; otherwise its pressed colours are tcs on F8F8F8. For example, size 3, priceValue
     * 0 and lotteryType "sfc" gives "已选择3场" plus the sfc tip.
     */
    private fun updateRjSfcPriceCheck(checkData: RedListSelectorVM.RateResultCheck) {
        val rjSfc = schemeSelectorVM.checkRjSfc(checkData.lotteryType)

        binding.redListSchemeSfcTip.visibility = if (rjSfc) View.VISIBLE else View.GONE
        binding.redListSchemeSfcValue.visibility = if (rjSfc) View.VISIBLE else View.GONE
        binding.redListSchemeNext.isSelected = checkData.size > 0
        binding.redListSchemeNext.helper.apply {
            setTextColorPressed(
                ColorUtils.getColor(
                    if (checkData.size > 0) R.color.white
                    else R.color.tcs
                )
            )

            setBackgroundColorPressed(
                ColorUtils.getColor(
                    if (checkData.size > 0) R.color.main_color
                    else R.color.color_F8F8F8
                )
            )
        }

        // For types other than rj/sfc, both texts stay hidden and are not rewritten.
        if (!rjSfc) return

        SpanUtils.with(binding.redListSchemeSfcValue)
            .append("已选择")
            .append(checkData.size.toString()).setFontSize(20, true)
            .setForegroundColor(ColorUtils.getColor(R.color.main_color))
            .append("场").create()

        // A zero price shows a fixed tip: "sfc" gets the sfc tip, and any other rj/sfc type gets
        // the rj tip.
        if (checkData.priceValue == 0L) {
            binding.redListSchemeSfcTip.setText(
                if ("sfc" == checkData.lotteryType) R.string.red_list_scheme_sfc_tip
                else R.string.red_list_scheme_rj_tip
            )
        } else {
            SpanUtils.with(binding.redListSchemeSfcTip)
                .append("方案金额")
                .append(checkData.priceValue.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.main_color))
                .append("元").create()
        }
    }

    /**
     * No dialog opens while one is already showing or when checkJzLimit returns true. The dismiss
     * listener clears the reference so the next tap can open a new dialog.
     */
    private fun showJzOddsSelect(oddsData: RedListMatchOddsData) {
        val over = schemeSelectorVM.checkJzLimit(oddsData)

        if (jzOddsSelectDialog?.isShowing == true) return
        if (over) return

        jzOddsSelectDialog = RedListJZOddsSelectDialog
            .newInstance(oddsData)

        jzOddsSelectDialog?.addOnDismissListener {
            jzOddsSelectDialog = null
        }

        jzOddsSelectDialog?.show(childFragmentManager, "jzOddsSelectDialog")
    }

    override fun loadData() {
        // matchAdapter counts only match rows, not the header. A filled list is therefore not
        // refetched on resume, while an empty one is refetched every time.
        if (matchAdapter.itemCount > 0) return
        getData()
    }

    /**
     * Fetches odds with only the current play type, unlike the issue callback, which also passes
     * the issue.
     */
    fun getData() {
        schemeReleaseVM.getMatchOdds(schemeSelectorVM.getPlayType)
    }

    override fun onResumeData() {
        loadData()
    }

    /**
     * Returning true asks the base fragment for its loading behaviour.
     */
    override fun needLoading(): Boolean {
        return true
    }
}

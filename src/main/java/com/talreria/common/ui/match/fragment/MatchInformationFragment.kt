/*
 * Builds one scrolling list of match intelligence from three adapters chained by
 * QuickAdapterHelper: an AI reference section, a home/away tab row, then the intelligence entries.
 * The AI section follows matchAiModelData; it is removed when it has no items and re-inserted at
 * the top when items return. The tab row is filled once from football or basketball data, chosen
 * by the view model's type. Each tab switch rebuilds the entries through getIntelligences, which
 * reads whatever matchIntelligenceData holds at that moment.
 */
package com.talreria.common.ui.match.fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.ui.live.active.base.ActiveAreaInf
import com.talreria.common.ui.match.adapter.MatchAiZMJNAdapter
import com.talreria.common.ui.match.adapter.MatchIntelligenceAdapter
import com.talreria.common.ui.match.adapter.MatchIntelligenceTabAdapter
import com.talreria.common.ui.match.model.MatchIntelligenceEntity
import com.talreria.common.ui.match.vm.MatchDetailVM
import com.talreria.common.widget.recyclerview.ChildRecyclerView

class MatchInformationFragment : BaseLazyFragment() {
    private val matchDetailVM by activityViewModels<MatchDetailVM>()

    companion object {
        @JvmStatic
        fun newInstance(): MatchInformationFragment {
            return MatchInformationFragment()
        }
    }

    override fun bindView(contentView: View) {
        if (contentView is ViewGroup) {
            context?.let { context ->
                val recyclerView = if (activity is ActiveAreaInf) RecyclerView(context)
                else ChildRecyclerView(context)
                recyclerView.layoutManager = LinearLayoutManager(context)
                // The 12dp bottom padding with clipToPadding off leaves space after the last item
                // while rows still scroll through the padded area.
                recyclerView.setPadding(0, 0, 0, SizeUtils.dp2px(12f))
                recyclerView.clipToPadding = false
                contentView.setBackgroundResource(R.color.color_F8F8F8)
                contentView.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                val intelligenceAdapter = MatchIntelligenceAdapter()
                val helper = QuickAdapterHelper.Builder(intelligenceAdapter).build()
                val aiZMJNAdapter = MatchAiZMJNAdapter()
                // Added first so it sits above the tab row, which is added later.
                helper.addBeforeAdapter(aiZMJNAdapter)
                recyclerView.adapter = helper.adapter

                matchDetailVM.matchAiModelData.observe(this) { matchAiModelResponse ->
                    if (matchAiModelResponse.internalRefer?.internalReferItems.isNullOrEmpty()) {
                        // A null internalRefer or an empty item list drops the whole AI section.
                        helper.removeAdapter(aiZMJNAdapter)
                    } else {
                        if (!helper.beforeAdapterList.contains(aiZMJNAdapter)) {
                            // Index 0 puts the section back above the tab row after an earlier
                            // removal; the contains check keeps it from being added twice.
                            helper.addBeforeAdapter(0, aiZMJNAdapter)
                        }
                        val list: MutableList<Any> = mutableListOf()
                        list.add(matchAiModelResponse.internalRefer)
                        // Subscribers also get the items after the first one
                        if (matchAiModelResponse.internalRefer.modelShowSummary?.isSubscriptionStatus == true) {
                            // Items are copied before the first is removed, and the else branch
                            // guarantees at least one; for items [a, b, c] a subscriber sees
                            // [internalRefer, b, c], anyone else just [internalRefer].
                            val referItems = matchAiModelResponse.internalRefer.internalReferItems.toMutableList()
                            referItems.removeAt(0)
                            list.addAll(referItems)
                        }
                        aiZMJNAdapter.submitList(list)
                    }
                }

                val intelligenceTabAdapter = MatchIntelligenceTabAdapter()

                // Read once at bind time: type 1 uses footballData, 2 uses basketballData, and any
                // other value leaves the tab row without an item; later changes to that data are
                // not observed here.
                when (matchDetailVM.type) {
                    1 -> {
                        intelligenceTabAdapter.setItem(matchDetailVM.footballData.value, null)
                    }
                    2 -> {
                        intelligenceTabAdapter.setItem(matchDetailVM.basketballData.value, null)
                    }
                }

                // The Boolean passed by the tab adapter is taken as homeSelected.
                intelligenceTabAdapter.tabSwitchListener = {
                    val intelligences = getIntelligences(it)
                    intelligenceAdapter.submitList(intelligences)
                }
                helper.addBeforeAdapter(intelligenceTabAdapter)
                // Starts on the home side, before any tab switch.
                intelligenceAdapter.submitList(getIntelligences(true))
            }
        }
    }

    /**
     * Returns at most two entries for the chosen side, good (view type 2000) before bad (3000),
     * each added only when its list is non-empty; with no intelligence loaded yet the result is
     * empty. For example, home selected with no good items and two bad ones gives a single 3000
     * entry.
     */
    fun getIntelligences(homeSelected: Boolean): List<MatchIntelligenceEntity> {
        val intelligences = mutableListOf<MatchIntelligenceEntity>()
        matchDetailVM.matchIntelligenceData.value?.let { matchIntelligence ->
            if (homeSelected) {
                if (!matchIntelligence.goodHomeIntelligence.isNullOrEmpty()) {
                    val goodAway = MatchIntelligenceEntity(2000)
                    goodAway.data = matchIntelligence.goodHomeIntelligence
                    goodAway.title = StringUtils.getString(R.string.match_intelligence_good)
                    intelligences.add(goodAway)
                }
                if (!matchIntelligence.badHomeIntelligence.isNullOrEmpty()){
                    val bad = MatchIntelligenceEntity(3000)
                    bad.data = matchIntelligence.badHomeIntelligence
                    bad.title = StringUtils.getString(R.string.match_intelligence_bad)
                    intelligences.add(bad)
                }
            } else {
                if (!matchIntelligence.goodAwayIntelligence.isNullOrEmpty()) {
                    val goodHome = MatchIntelligenceEntity(2000)
                    goodHome.data = matchIntelligence.goodAwayIntelligence
                    goodHome.title = StringUtils.getString(R.string.match_intelligence_good)
                    intelligences.add(goodHome)
                }
                if (!matchIntelligence.badAwayIntelligence.isNullOrEmpty()) {
                    val bad = MatchIntelligenceEntity(3000)
                    bad.data = matchIntelligence.badAwayIntelligence
                    bad.title = StringUtils.getString(R.string.match_intelligence_bad)
                    intelligences.add(bad)
                }
            }
        }
        return intelligences
    }
}

/*
 * Shows one match tab's star list in a refreshable RecyclerView with pinned section headers. The
 * tab's MatchTabBean comes from the arguments that newInstance builds. loadData asks the
 * fragment-scoped MatchListDataVM for data, and the observer hands the result to EmptyManager4 and
 * forwards it to the activity-scoped MatchCompFilterVM. While resumed, the fragment observes
 * filter and item-update results from that shared VM and acts only on those whose type and key
 * match its tab. Those observers are registered only after bindView has set emptyManager.
 */
package com.talreria.common.ui.match.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.databinding.FragmentMatchContentBinding
import com.talreria.common.ui.match.adapter.MatchListAdapter
import com.talreria.common.ui.match.model.MatchEntity
import com.talreria.common.ui.match.model.MatchTabBean
import com.talreria.common.ui.match.vm.MatchCompFilterVM
import com.talreria.common.ui.match.vm.MatchListDataVM
import com.talreria.common.utils.EmptyManager4
import com.talreria.common.widget.pinnedsection.PinnedHeaderItemDecoration

class MatchStarFragment : BaseLazyFragment() {
    private lateinit var binding: FragmentMatchContentBinding
    private lateinit var tabBean: MatchTabBean

    private val mAdapter by lazy { MatchListAdapter(this) }
    private val matchListDataVM by viewModels<MatchListDataVM>()

    private val matchCompFilterVM by activityViewModels<MatchCompFilterVM>()

    private var emptyManager: EmptyManager4<MatchEntity>? = null


    override fun initBundleData(bundle: Bundle) {
        // The key must match the one newInstance writes; the cast throws if the argument is
        // missing or of another type.
        tabBean = bundle.getSerializable("extra_data") as MatchTabBean
    }

    override fun setLayoutId() = R.layout.fragment_match_content

    override fun bindView(contentView: View) {
        binding = FragmentMatchContentBinding.bind(contentView)

        binding.apply {
            // Pull-to-refresh reloads through onResumeData, which calls loadData.
            smartRefreshLayout.setOnRefreshListener {
                onResumeData()
            }
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            recyclerView.adapter = mAdapter
            // 30000 is the item view type pinned as section header
            val headerItemDecoration = PinnedHeaderItemDecoration
                .Builder(30000)
                .enableDivider(false)
                .disableHeaderClick(false)
                .create()
            recyclerView.addItemDecoration(headerItemDecoration)

            emptyManager = EmptyManager4.Builder<MatchEntity>(mContext)
                .setRefreshLayout(smartRefreshLayout)
                .setAdapter(mAdapter)
                .bindLifecycle(this@MatchStarFragment)
                .create()

            matchListDataVM.matchStarData.observe(this@MatchStarFragment) {
                // An emission that arrives while the fragment is not really visible is skipped,
                // and the list is not updated from it.
                if (!isRealVisible()) return@observe
                it?.let {
                    emptyManager!!.fitEmptyView(it)
                    // Tagging the list with this tab's type and key lets filter results be routed
                    // back to the matching fragment.
                    matchCompFilterVM.updateFilterCompsData(tabBean.type, tabBean.key, it)
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
        emptyManager?.let {
            // Removing the observers here, then re-adding them in onResume, keeps repeated resumes
            // from stacking duplicate observers.
            matchCompFilterVM.filterResultData.removeObservers(this)
            matchCompFilterVM.imResultData.removeObservers(this)
        }

    }

    override fun onResume() {
        super.onResume()
        emptyManager?.let {

            // LiveData delivers its current value on observe, so a stored filter result for this
            // tab is reapplied on each resume.
            matchCompFilterVM.filterResultData.observe(this) {
                it.let { result ->
                    if (result.type == tabBean.type && result.key == tabBean.key) {
                        it.let { filterResult -> emptyManager!!.fitEmptyView(filterResult.matches) }
                    }
                }
            }

            matchCompFilterVM.imResultData.observe(this) {
                it.let { result ->
                    if (result.type == tabBean.type && result.key == tabBean.key) {
                        // Only the row at the reported index is redrawn, so that index must lie
                        // within the adapter's range.
                        mAdapter.notifyItemChanged(it.index)
                    }
                }
            }
        }

    }


    override fun onResumeData() {
        loadData()
    }

    override fun needLoading() = false

    override fun loadData() {
        super.loadData()
        // Only the tab type is sent for the fetch; the key is used only to match results.
        matchListDataVM.fetchStarData(tabBean.type)
    }

    companion object {

        /**
         * Stores the bean under the key that initBundleData reads back.
         */
        fun newInstance(data: MatchTabBean): MatchStarFragment {
            val fragment = MatchStarFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("extra_data", data)
            }
            return fragment
        }

    }
}

/*
 * Fills the red list header with a looping image banner and an expert ranking block. In that
 * block, a horizontal tab list picks which experts show in a five-column grid. bind runs the
 * banner step and then the ranking step: adapters, layout managers, listeners and the footer are
 * attached only while the views have no adapter, but data is re-applied on every bind. The latest
 * RedListHeadData is kept in headData and the chosen tab in currentTagIndex, so rankTabSelect can
 * swap the expert list and a rebind restores the same tab.
 */
package com.talreria.common.ui.redlist.vh

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.R
import com.talreria.common.databinding.ItemRedListHeaderBinding
import com.talreria.common.databinding.ItemRedListHomeExpertMoreBinding
import com.talreria.common.decoration.XSpaceDecoration
import com.talreria.common.ui.home.adapter.BannerImageAdapter
import com.talreria.common.ui.home.model.BannerBean
import com.talreria.common.ui.redlist.activity.RedListAllExpertsActivity
import com.talreria.common.ui.redlist.activity.RedListExpertRankActivity
import com.talreria.common.ui.redlist.adapter.RedListExpertAdapter
import com.talreria.common.ui.redlist.adapter.RedListHomeRankTabAdapter
import com.talreria.common.ui.redlist.model.RedListHeadData
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager
import com.talreria.common.utils.UmengUtils
import com.youth.banner.indicator.RoundLinesIndicator

class RedListHeaderVH(
    val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    val binding: ItemRedListHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by expertRankData before any tab selection; rankTabSelect does nothing while it is null.
     */
    private var headData: RedListHeadData? = null
    /**
     * Kept across binds; if a new tab list is shorter than this index, rankTabSelect finds no tab
     * and leaves the grid unchanged, though the index is still stored.
     */
    private var currentTagIndex = 0

    fun bind(data: RedListHeadData) {
        bannerData(data)
        expertRankData(data)
    }

    private val bannerAdapter by lazy {
        val adapter = object : BannerImageAdapter() {
            override fun onBindView(
                holder: BannerViewHolder?, data: BannerBean.BannerItem?, position: Int, size: Int
            ) {
                // Horizontal 12dp inset on each slide; vertical padding stays zero.
                val padding = SizeUtils.dp2px(12f)
                holder?.imageView?.setPadding(padding, 0, padding, 0)
                holder?.imageView?.let { image ->
                    GlideUtils.loadRoundedImage(
                        image, data?.bannerImageUrl ?: "", 2,
                        false, R.drawable.live_room_cover_default
                    )
                }
            }
        }
        // Tags the item with its source module before navigating, so both GoToManager and the
        // analytics event receive "expert_banner".
        adapter.setOnBannerListener { data, position ->
            data.sourceModule = "expert_banner"
            GoToManager.getInstance().goToPages(data)
            UmengUtils.getInstance()
                .onEventBanner("ClickBannerInRecommend", data.id, data.sourceModule)
        }
        adapter
    }

    private fun bannerData(data: RedListHeadData) {
        // Hidden when hasBanner is false, yet adapter setup and setDatas still run, so a later
        // bind that brings banners only needs to flip visibility.
        binding.redListBanner.visibility = if (data.hasBanner()) View.VISIBLE else View.GONE
        // Configuring once keeps a rebind from registering the lifecycle observer again; slides
        // advance every 4,000 ms.
        if (binding.redListBanner.adapter == null) {
            binding.redListBanner
                .setAdapter(bannerAdapter)
                .setLoopTime(4_000)
                .addBannerLifecycleObserver(lifecycleOwner)
                .setIndicator(RoundLinesIndicator(context))
                .setIndicatorGravity(2)
        }
        binding.redListBanner.setDatas(data.banner)
    }

    private val expertAdapter by lazy { RedListExpertAdapter() }
    private val homeRankTabAdapter by lazy { RedListHomeRankTabAdapter() }
    /**
     * Inflated against the grid without attaching, so it gets RecyclerView layout params; this one
     * instance is the grid footer and its text is reset on each tab selection.
     */
    private val footBinding by lazy {
        ItemRedListHomeExpertMoreBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.item_red_list_home_expert_more,
                binding.redListExpertContent, false
            )
        )
    }

    private fun expertRankData(data: RedListHeadData) {
        // Stored first because rankTabSelect, called at the end of this method, reads it.
        headData = data
        if (binding.redListExpertContent.adapter == null) {
            binding.redListExpertContent.addItemDecoration(XSpaceDecoration(7))
            binding.redListExpertContent.layoutManager = GridLayoutManager(context, 5)
            binding.redListExpertContent.adapter = expertAdapter
            expertAdapter.setOnItemClickListener { adapter, view, position ->
                GoToManager.getInstance()
                    .goExpertDetail(expertAdapter.getItem(position).expertId, "expert")
            }
        }
        if (binding.redListExpertTab.adapter == null) {
            binding.redListExpertTab.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = homeRankTabAdapter
                // Exceptions from a tab switch are printed and swallowed, leaving the previous
                // selection showing.
                homeRankTabAdapter.setOnItemClickListener { adapter, view, position ->
                    try {
                        rankTabSelect(position)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Registered once, so the data referenced here is the RedListHeadData from the first
            // bind, and its lotteryType is what the rank screen gets. Example: with tabs keyed 1
            // and 2, the key 1 tab opens all experts, and the key 2 tab opens the rank screen with
            // key 2.
            footBinding.root.setOnClickListener {
                val head = homeRankTabAdapter.currentTab
                if (head != null && head.key == 1) {
                    RedListAllExpertsActivity.startActivity(
                        ActivityUtils.getTopActivity()
                    )
                } else {
                    RedListExpertRankActivity.startActivity(
                        ActivityUtils.getTopActivity(),
                        head.key, data.lotteryType
                    )
                }
            }
            expertAdapter.run {
                // Lets the footer sit in a grid cell after the experts rather than spanning the
                // row.
                footerViewAsFlow = true
                addFooterView(footBinding.root)
            }
        }
        homeRankTabAdapter.setList(data.tabEntities)
        // Reapplies the previously chosen tab to the fresh tab list and head data.
        rankTabSelect(currentTagIndex)
    }

    private fun rankTabSelect(position: Int) {
        val data = headData ?: return
        currentTagIndex = position
        // Out-of-range positions stop here, after currentTagIndex has already taken the new value.
        val head = homeRankTabAdapter.getItemOrNull(position) ?: return
        homeRankTabAdapter.position = position
        expertAdapter.setExpertRankType(head.key)
        // Experts come from the stored head data by the tab key, e.g. a tab with key 2 loads
        // getHomeExperts(2).
        expertAdapter.setList(data.getHomeExperts(head.key))
        footBinding.redListExpertName.setText(R.string.red_list_expert_more)
    }
}

/*
 * Shows a header row in a RecyclerView that holds a looping banner carousel. The outer holder sets
 * up the banner view and passes it the header's item list. The inner adapter and its nested holder
 * inflate each slide and fill in its title and image. A banner click tags the item with a source
 * module, opens the target page and logs an analytics event.
 */
package com.talreria.common.ui.home.vh

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.talreria.common.R
import com.talreria.common.databinding.ItemHomeBannerBinding
import com.talreria.common.databinding.ItemHomeGeneralHeaderBinding
import com.talreria.common.ui.home.model.BannerBean
import com.talreria.common.ui.home.model.HomeGeneralBannerEntity
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager
import com.talreria.common.utils.UmengUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RoundLinesIndicator

class GeneralHeaderVH(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val binding: ItemHomeGeneralHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val bannerAdapter by lazy { HomeBannerAdapter() }

    fun bindData(headerEntity: HomeGeneralBannerEntity) {
        // The listener is set again on every bind and replaces the earlier one. It writes
        // sourceModule onto the clicked item first, so the navigation call and the event both
        // receive "home_banner".
        bannerAdapter.setOnBannerListener { data, _ ->
            data.sourceModule = "home_banner"
            GoToManager.getInstance().goToPages(data)
            UmengUtils.getInstance().onEventBanner(
                "ClickBannerInRecommend",
                data.id,
                data.sourceModule
            )
        }
        // A null or empty list hides the banner. An empty, non-null list still reaches setDatas
        // below.
        binding.banner.isVisible = headerEntity.data.isNullOrEmpty().not()
        headerEntity.data?.let {
            // Setup runs only while the banner has no adapter, which is the first bind of this
            // holder. A rebound holder only swaps data and does not add the lifecycle observer a
            // second time.
            if (binding.banner.adapter == null) {
                binding.banner.apply {
                    setAdapter(bannerAdapter)
                    setLoopTime(4000L)
                    addBannerLifecycleObserver(lifecycleOwner)
                    setIndicator(RoundLinesIndicator(context))
                    setIndicatorGravity(2)
                }
            }
            binding.banner.setDatas(it)
        }
    }

    /**
     * The adapter starts with an empty list; slides arrive through setDatas.
     */
    inner class HomeBannerAdapter : BannerAdapter<BannerBean.BannerItem, HomeBannerAdapter.VH>(ArrayList()) {
        override fun onBindView(holder: VH?, data: BannerBean.BannerItem?, position: Int, size: Int) {
            data?.let {
                holder?.bindData(it)
            }
        }

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): VH? {
            // A null parent yields a null holder instead of inflating.
            parent ?: return null
            val inflate = ItemHomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VH(inflate)
        }

        inner class VH(var binding: ItemHomeBannerBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bindData(data: BannerBean.BannerItem) {
                // The title shows only for a non-null, non-empty name; a null name gives false.
                binding.homeBannerTitle.isVisible = data.bannerName?.isNotEmpty() ?: false
                binding.homeBannerTitle.text = data.bannerName
                // A null URL is passed as an empty string, and the default cover drawable is the
                // placeholder.
                GlideUtils.loadImage(
                    binding.homeBannerImage,
                    data.bannerImageUrl ?: "",
                    R.drawable.live_room_cover_default
                )
            }
        }
    }
}

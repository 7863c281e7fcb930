/*
 * Shows a carousel of World Cup banner images inside a list row. Each page loads as a rounded
 * image, and a tap hands the item to GoToManager and logs a click event. The outer holder owns the
 * carousel and one lazily built adapter. bindData attaches that adapter to the carousel on the
 * first call only, then gives it each new list. The inner adapter inflates one image page per item
 * and passes the item to its own holder, which loads the picture.
 */
package com.talreria.common.ui.match.worldcup.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.databinding.ItemWordCupActiveBannerImageBinding
import com.talreria.common.databinding.ItemWordCupBannerBinding
import com.talreria.common.ui.home.model.BannerBean
import com.talreria.common.ui.match.worldcup.model.WordCupActiveBannerEntity
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager
import com.talreria.common.utils.UmengUtils
import com.youth.banner.adapter.BannerAdapter

class WordCupActiveBannerVH(
    private val lifecycleOwner: LifecycleOwner,
    private val binding: ItemWordCupBannerBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val bannerAdapter by lazy {
        BnAdapter()
    }


    /**
     * Called on every bind. The top margin and the click listener are applied again each time. The
     * adapter, loop time and lifecycle observer are set up only once, because the null-adapter
     * check below fails after the first bind.
     */
    fun bindData(headerEntity: WordCupActiveBannerEntity) {
        if (binding.banner.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = binding.banner.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = SizeUtils.dp2px(21f)
        }

        // The source module is written onto the item before navigating, so the logged event
        // carries that same value.
        bannerAdapter.setOnBannerListener { data, position ->
            data.sourceModule = "home_banner"
            GoToManager.getInstance()
                .goToPages(data)
            UmengUtils.getInstance()
                .onEventBanner("ClickBannerInRecommend", data.id, data.sourceModule)
        }

        // When data is null nothing is touched, so the carousel keeps the pages from its previous
        // bind.
        headerEntity.data?.let {
            if (binding.banner.adapter == null) {
                binding.banner
                    .setAdapter(bannerAdapter)
                    .setLoopTime(4000)
                    .addBannerLifecycleObserver(
                        lifecycleOwner
                    )
            }

            binding.banner.setDatas(it)
        }


    }


    inner class BnAdapter : BannerAdapter<BannerBean.BannerItem, BnAdapter.VH>(mutableListOf()) {
        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): VH? {
            // Returns no page holder when there is no parent to inflate into.
            if (parent == null) return null
            val inflate = ItemWordCupActiveBannerImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return VH(inflate)
        }

        override fun onBindView(
            holder: VH?,
            data: BannerBean.BannerItem?,
            position: Int,
            size: Int
        ) {
            data?.let {
                holder?.bindData(it)
            }
        }

        inner class VH(var binding: ItemWordCupActiveBannerImageBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Corners are rounded by 12 on every page, so the images match the rounded style of
             * the row.
             */
            fun bindData(data: BannerBean.BannerItem) {
                GlideUtils.loadRoundedImage(
                    binding.homeBannerImage,
                    data.bannerImageUrl ?: "",
                    12,
                    false
                )
            }
        }
    }


}

/*
 * Shows a looping, gallery-style carousel of World Cup banners in a list row; a tap hands the item
 * to GoToManager and logs a click event. The carousel is configured once in the constructor:
 * adapter, loop time, gallery spacing, lifecycle observer, indicator gravity and click listener.
 * Because of that, bindData only pushes new items. The adapter overrides setDatas to dispatch a
 * DiffUtil result when page counts match the lists, and otherwise falls back to a full refresh.
 * Each page inflates an image layout and loads the banner picture with rounded corners.
 */
package com.talreria.common.ui.match.worldcup.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talreria.common.databinding.ItemWordCupBannerBinding
import com.talreria.common.databinding.ItemWordCupBannerImageBinding
import com.talreria.common.ui.home.model.BannerBean
import com.talreria.common.ui.match.worldcup.model.WordCupBannerEntity
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager
import com.talreria.common.utils.UmengUtils
import com.youth.banner.adapter.BannerAdapter

class WordCupBannerVH(
    lifecycleOwner: LifecycleOwner,
    private val binding: ItemWordCupBannerBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val bannerAdapter = BnAdapter()


    init {
        // The adapter check guards the whole setup, including the click listener, so nothing is
        // configured twice on the same carousel.
        if (binding.banner.adapter == null) {
            binding.banner
                .setAdapter(bannerAdapter)
                .setLoopTime(4000)
                .setBannerGalleryMZ(12)
                .addBannerLifecycleObserver(lifecycleOwner)
                .setIndicatorGravity(2)

            bannerAdapter.setOnBannerListener { data, position ->
                data.sourceModule = "home_banner"
                GoToManager.getInstance()
                    .goToPages(data)
                UmengUtils.getInstance()
                    .onEventBanner("ClickBannerInRecommend", data.id, data.sourceModule)
            }
        }

    }


    fun bindData(headerEntity: WordCupBannerEntity) {
        headerEntity.data?.let {

            // Null data leaves the carousel as it was. An empty list goes through the overridden
            // setDatas like any other list.
            binding.banner.setDatas(it)

        }


    }


    inner class BnAdapter : BannerAdapter<BannerBean.BannerItem, BnAdapter.VH>(mutableListOf()) {
        override fun setDatas(newData: MutableList<BannerBean.BannerItem>) {
            // A copy is taken because mDatas is cleared below, and the diff callbacks must still
            // compare against the old items.
            val oldList = mDatas.toList()
            // Read before the list changes, because itemCount afterwards reflects the new data.
            val oldItemCount = itemCount
            // With nothing shown yet there is nothing to diff, so the first load is a plain full
            // refresh.
            if (oldList.isEmpty()) {
                mDatas.clear()
                mDatas.addAll(newData)
                notifyDataSetChanged()
            } else {
                val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun getOldListSize() = oldList.size
                    override fun getNewListSize() = newData.size
                    // Items match by id. Two items with the same id but different fields count as
                    // a change, not as a remove and an insert.
                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                        oldList[oldItemPosition].id == newData[newItemPosition].id

                    // Relies on BannerItem equality to decide whether a matched page needs
                    // rebinding.
                    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                        oldList[oldItemPosition] == newData[newItemPosition]
                })
                mDatas.clear()
                mDatas.addAll(newData)
                // Looped pages do not map to real positions, so those lists get a full refresh.
                if (oldItemCount != oldList.size || itemCount != mDatas.size) {
                    notifyDataSetChanged()
                } else {
                    // Reached only when the page count equals the list size both before and after
                    // the change, for example 3 pages for 3 old items and 4 for 4 new ones. If the
                    // adapter reports, say, 5 pages for 3 items, the full refresh runs instead.
                    diffResult.dispatchUpdatesTo(this)
                }
            }
        }

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): VH? {
            if (parent == null) return null
            val inflate = ItemWordCupBannerImageBinding.inflate(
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

        inner class VH(var binding: ItemWordCupBannerImageBinding) :
            RecyclerView.ViewHolder(binding.root) {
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

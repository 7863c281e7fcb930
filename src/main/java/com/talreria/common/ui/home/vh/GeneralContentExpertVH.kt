/*
 * Renders a horizontal strip of experts for the home list. It uses a diff-based adapter, so a
 * resubmitted list only updates the cells that ExpertInfoDiffCallback reports as changed. The
 * layout manager, adapter and "view all" button are set up on the first bind only, and every bind
 * submits entity.extExpert. A tap on a cell opens the live room by uid when the expert is live, or
 * the expert detail page by expertId otherwise. "View all" does not start a screen itself; it
 * sends an empty message to the host activity's mHandler.
 */
package com.talreria.common.ui.home.vh

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseDifferAdapter
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.ItemHomeGeneralExpertBinding
import com.talreria.common.databinding.ItemRedlistGeneralExpertBinding
import com.talreria.common.diff.ExpertInfoDiffCallback
import com.talreria.common.ui.home.model.HomeGeneralExpertEntity
import com.talreria.common.ui.redlist.model.RedListExpertInfo
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager

class GeneralContentExpertVH(private val context: Context, private val binding: ItemHomeGeneralExpertBinding) : RecyclerView.ViewHolder(binding.root) {

    class HomeGeneralExpertAdapter : BaseDifferAdapter<RedListExpertInfo, HomeGeneralExpertAdapter.VH>(ExpertInfoDiffCallback()) {

        class VH(val viewBinding: ItemRedlistGeneralExpertBinding) : RecyclerView.ViewHolder(viewBinding.root) {

            /**
             * A null item leaves the cell's views and listener exactly as its previous binding set
             * them.
             */
            fun bindData(item: RedListExpertInfo?) {
                if (item != null) {
                    viewBinding.homeExpertName.text = item.nickname
                    viewBinding.homeExpertSchemeCount.text = item.sellNum.toString()
                    // The badge shows only for a positive sellNum: 5 shows "5", and 0 hides it.
                    viewBinding.homeExpertSchemeCount.visibility = if (item.sellNum > 0) View.VISIBLE else View.GONE
                    GlideUtils.loadAvatarImage(viewBinding.homeExpertAvatar.imageView, item.figureUrl)
                    viewBinding.homeExpertAvatar.setEnablePlay(item.isLive)

                    itemView.setOnClickListener {
                        if (item.isLive) {
                            GoToManager.getInstance().goToLive(item.uid, "home_recommend")
                        } else {
                            GoToManager.getInstance().goExpertDetail(item.expertId, "home_recommend")
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            val binding = ItemRedlistGeneralExpertBinding.inflate(LayoutInflater.from(context),parent,false)
            return VH(binding)
        }


        override fun onBindViewHolder(holder: VH, position: Int, item: RedListExpertInfo?) {
            holder.bindData(item)
        }

        /**
         * When a cell is recycled, its play indicator is set again from the item at its layout
         * position, using the same isLive test as bindData.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)
            if (holder is VH) {
                val item = getItem(holder.layoutPosition)
                // A null item skips this reset.
                if (item != null) {
                    holder.viewBinding.homeExpertAvatar.setEnablePlay(item.isLive)
                }
            }
        }
    }

    private val expertAdapter by lazy { HomeGeneralExpertAdapter() }

    /**
     * Lazy, so the context is resolved to an activity and cast only when "view all" is tapped, the
     * one place where mHandler is needed.
     */
    val activity by lazy { ActivityUtils.getActivityByContext(context) as BaseActivity }

    fun bindData(entity: HomeGeneralExpertEntity) {
        // A null adapter marks the first bind, so setup runs once per holder.
        if (binding.homeExpertContent.adapter == null) {
            binding.homeExpertContent.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.homeExpertContent.adapter = expertAdapter
            binding.homeExpertAll.setOnClickListener {
                activity.mHandler.sendEmptyMessage(2)
            }
        }
        expertAdapter.submitList(entity.extExpert)
    }
}

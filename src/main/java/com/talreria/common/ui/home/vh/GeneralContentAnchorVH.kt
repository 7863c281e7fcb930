/*
 * Renders a horizontal strip of live-room hosts as one row of the home list, with a "view all"
 * button that opens RedListExpertRankActivity. bindData sets up the inner RecyclerView, the
 * adapter and the button only on its first call, which it detects by a null adapter. Later calls
 * only submit the new list. Each cell shows the avatar, name and scheme count. A tap opens the
 * live room when liveStatus is 1, or the expert page otherwise.
 */
package com.talreria.common.ui.home.vh

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.ItemHomeGeneralAnchorBinding
import com.talreria.common.databinding.ItemRedlistGeneralExpertBinding
import com.talreria.common.ui.home.model.HomeGeneralAnchorEntity
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.redlist.activity.RedListExpertRankActivity
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager

class GeneralContentAnchorVH(private val context: Context, private val binding: ItemHomeGeneralAnchorBinding) : RecyclerView.ViewHolder(binding.root) {


    private val anchorAdapter by lazy { HomeGeneralAnchorAdapter() }

    val activity by lazy { ActivityUtils.getActivityByContext(context) as BaseActivity }

    fun bindData(entity: HomeGeneralAnchorEntity) {
        // A null adapter marks the holder's first bind, so setup and the button listener are
        // applied once per holder, not on every rebind.
        if (binding.homeExpertContent.adapter == null) {
            binding.homeExpertContent.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.homeExpertContent.adapter = anchorAdapter
            binding.homeExpertAll.setOnClickListener {
                // Starts from the current top activity rather than this holder's context.
                RedListExpertRankActivity.startActivity(ActivityUtils.getTopActivity(), -1, "anchor")
            }
        }
        anchorAdapter.submitList(entity.data)
    }

    class HomeGeneralAnchorAdapter : BaseQuickAdapter<LiveRoomInfo, HomeGeneralAnchorAdapter.VH>() {
        class VH(val binding: ItemRedlistGeneralExpertBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bindData(item: LiveRoomInfo) {
                // Uses the same liveStatus == 1 test that the click handler below uses to choose
                // the live room.
                binding.homeExpertAvatar.setEnablePlay(item.liveStatus == 1)
                binding.homeExpertName.text = item.nickname
                binding.homeExpertSchemeCount.text = item.schemeCount.toString()
                // A count of zero or less hides the badge: schemeCount 3 shows "3", and 0 shows
                // nothing.
                binding.homeExpertSchemeCount.visibility = if (item.schemeCount <= 0) View.GONE else View.VISIBLE
                GlideUtils.loadAvatarImage(binding.homeExpertAvatar.imageView, item.figureUrl)

                // The listener is replaced on each bind, so a recycled cell navigates for the item
                // it currently shows.
                itemView.setOnClickListener {
                    if (item.liveStatus == 1) {
                        GoToManager.getInstance().goToLive(item.id, "home_recommend")
                    } else {
                        GoToManager.getInstance().goExpertDetail(item.expertId, "home_recommend")
                    }
                }
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            val binding = ItemRedlistGeneralExpertBinding.inflate(LayoutInflater.from(context),parent,false)
            return VH(binding)
        }


        override fun onBindViewHolder(holder: VH, position: Int, item: LiveRoomInfo?) {
            item?.let { holder.bindData(it) }
        }
    }
}

/*
 * Shows an expert ranking list in a RecyclerView, where one header item holds the top three places
 * and every other item is a single ranked row. The view-type callback picks the row kind from each
 * item's class, and the two registered listeners inflate and bind the matching view holder. Both
 * holders attach their click listeners once, when they are created. At click time they look up
 * their item by adapter position and pass the ranked entry to gotoPager, which opens that expert's
 * detail page. Missing entries, and entries with an empty id, are drawn as vacant places with a
 * default avatar and no follow button.
 */
package com.talreria.common.ui.redlist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.talreria.common.R
import com.talreria.common.databinding.ItemRedListRankAnchorHeaderBinding
import com.talreria.common.databinding.ItemRedListRankAnchorNormalBinding
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.redlist.model.RedListRankingAnchorHeader
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager

class RedListRankAnchorAdapter : BaseMultiItemAdapter<Any>() {

    /**
     * View type ids returned by onItemViewType and used as keys for addItemType; both
     * registrations below must use the same values.
     */
    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_CONTENT = 2
    }

    init {
        addItemType(TYPE_HEADER, object : OnMultiItemAdapterListener<Any, HeaderVH> {
            override fun onBind(holder: HeaderVH, position: Int, item: Any?) {
                if (item is RedListRankingAnchorHeader) {
                    holder.bindData(item)
                }
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
                return HeaderVH(
                    ItemRedListRankAnchorHeaderBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }
        })

        addItemType(TYPE_CONTENT, object : OnMultiItemAdapterListener<Any, NormalVH> {
            override fun onBind(holder: NormalVH, position: Int, item: Any?) {
                if (item is LiveRoomInfo) {
                    holder.bindData(item)
                }
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): NormalVH {
                return NormalVH(
                    ItemRedListRankAnchorNormalBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }
        })

        // Anything other than a header maps to the content layout, and the content onBind binds
        // only LiveRoomInfo items.
        onItemViewType { position, list ->
            when (list[position]) {
                is RedListRankingAnchorHeader -> {
                    TYPE_HEADER
                }
                is LiveRoomInfo -> {
                    TYPE_CONTENT
                }
                else -> {
                    TYPE_CONTENT
                }
            }
        }
    }

    /**
     * Opens the expert detail page for the entry's expertId, passing "expert_rank" as the source
     * for every tap made in this list.
     */
    fun gotoPager(it: LiveRoomInfo) {
        GoToManager.getInstance().goExpertDetail(it.expertId, "expert_rank")
    }

    inner class HeaderVH(val binding: ItemRedListRankAnchorHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set once per holder, and holders are reused. So each tap fetches the
         * current item through bindingAdapterPosition instead of capturing it, and the as? cast
         * with ?.let makes a tap on an empty place do nothing.
         */
        init {
            binding.apply {
                redListRankAvatar1.setOnClickListener {
                    (getItem(bindingAdapterPosition) as? RedListRankingAnchorHeader)?.firstRanking?.let {
                        gotoPager(it)
                    }
                }
                redListRankAvatar2.setOnClickListener {
                    (getItem(bindingAdapterPosition) as? RedListRankingAnchorHeader)?.secondRanking?.let {
                        gotoPager(it)
                    }
                }
                redListRankAvatar3.setOnClickListener {
                    (getItem(bindingAdapterPosition) as? RedListRankingAnchorHeader)?.thirdRanking?.let {
                        gotoPager(it)
                    }
                }
            }
        }

        /**
         * Each of the three places is either filled from its ranking or reset to a vacant look.
         * Both branches set the avatar, name and follow visibility, so a recycled header never
         * keeps a previous entry's values in those views.
         */
        fun bindData(item: RedListRankingAnchorHeader) {
            binding.apply {
                if (item.firstRanking != null) {
                    redListRankName1.text = item.firstRanking.nickname
                    // Any non-zero followStatus counts as followed: 1 gives the followed label and
                    // a selected button, and 0 gives the add-follow label and an unselected one.
                    redListRankFollow1.text = StringUtils.getString(if (item.firstRanking.followStatus != 0) R.string.live_followed else R.string.live_add_follow)
                    redListRankFollow1.isSelected = item.firstRanking.followStatus != 0
                    GlideUtils.loadImage(redListRankAvatar1, item.firstRanking.figureUrl)
                    redListRankFollow1.visibility = View.VISIBLE
                } else {
                    redListRankAvatar1.setImageResource(R.drawable.user_default_avatar)
                    redListRankName1.text = StringUtils.getString(R.string.place_vacant)
                    redListRankFollow1.visibility = View.GONE
                }
                if (item.secondRanking != null) {
                    redListRankName2.text = item.secondRanking.nickname
                    redListRankFollow2.text = StringUtils.getString(if (item.secondRanking.followStatus != 0) R.string.live_followed else R.string.live_add_follow)
                    redListRankFollow2.isSelected = item.secondRanking.followStatus != 0
                    GlideUtils.loadImage(redListRankAvatar2, item.secondRanking.figureUrl)
                    redListRankFollow2.visibility = View.VISIBLE
                } else {
                    redListRankAvatar2.setImageResource(R.drawable.user_default_avatar)
                    redListRankName2.text = StringUtils.getString(R.string.place_vacant)
                    redListRankFollow2.visibility = View.GONE
                }
                if (item.thirdRanking != null) {
                    redListRankName3.text = item.thirdRanking.nickname
                    redListRankFollow3.text = StringUtils.getString(if (item.thirdRanking.followStatus != 0) R.string.live_followed else R.string.live_add_follow)
                    redListRankFollow3.isSelected = item.thirdRanking.followStatus != 0
                    GlideUtils.loadImage(redListRankAvatar3, item.thirdRanking.figureUrl)
                    redListRankFollow3.visibility = View.VISIBLE
                } else {
                    redListRankAvatar3.setImageResource(R.drawable.user_default_avatar)
                    redListRankName3.text = StringUtils.getString(R.string.place_vacant)
                    redListRankFollow3.visibility = View.GONE
                }
            }
        }
    }

    inner class NormalVH(val binding: ItemRedListRankAnchorNormalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Same lookup-at-click approach as the header: the row's current item is read by position
         * when tapped, not captured at creation.
         */
        init {
            binding.root.setOnClickListener {
                (getItem(bindingAdapterPosition) as? LiveRoomInfo)?.let {
                    gotoPager(it)
                }
            }
        }

        fun bindData(item: LiveRoomInfo) {
            // An entry with a null or empty id is treated as an unfilled place, even if its other
            // fields are set.
            if (item.id.isNullOrEmpty()) {
                binding.redListRankAvatar.setImageResource(R.drawable.user_default_avatar)
                binding.redListRankName.text = StringUtils.getString(R.string.place_vacant)
                binding.redListRankFollow.visibility = View.GONE
            } else {
                binding.redListRankName.text = item.nickname
                binding.redListRankFollow.text =
                    StringUtils.getString(if (item.followStatus != 0) R.string.live_followed else R.string.live_add_follow)
                binding.redListRankFollow.isSelected = item.followStatus != 0
                GlideUtils.loadAvatarImage(binding.redListRankAvatar, item.figureUrl)
                binding.redListRankFollow.visibility = View.VISIBLE
            }
            // Stripes rows by absoluteAdapterPosition, which counts the header too. With the
            // header at position 0, the first ranked row at 1 gets white and the row at 2 gets
            // grey. The background is set on every bind because a recycled view may come from a
            // row of the other parity.
            binding.root.setBackgroundResource(if (absoluteAdapterPosition.mod(2) == 0) R.color.color_F8F8F8 else R.color.white)
        }
    }
}

/*
 * Binds task rows. Each row has a name, an optional type icon, a status button and a horizontal
 * nested list of rewards. The status button has three states, taken from the completed and
 * reward-received flags. Taps on the button reach the child-click listener registered for
 * tv_task_status. Every bind builds a new reward adapter and layout manager for the nested list.
 */
package com.talreria.common.ui.mine.user.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talreria.common.R
import com.talreria.common.ui.mine.user.model.TaskInfo
import com.talreria.common.ui.mine.user.model.TaskReward
import com.talreria.common.utils.GlideUtils
import com.talreria.common.widget.flowlayout.SpaceItemDecoration

class UserTaskAdapter : BaseQuickAdapter<TaskInfo, BaseViewHolder>(R.layout.item_task_detail_layout) {
    init {
        addChildClickViewIds(R.id.tv_task_status)
    }

    override fun convert(holder: BaseViewHolder, item: TaskInfo) {
        holder.setText(R.id.tv_task_name, item.name)
        // TextUtils.isEmpty is true for both null and empty icon strings, and the icon view is
        // hidden in either case.
        if (TextUtils.isEmpty(item.icon)) {
            holder.setGone(R.id.iv_type_desc, true)
        } else {
            holder.setGone(R.id.iv_type_desc, false)
            GlideUtils.loadImage(holder.getView<ImageView>(R.id.iv_type_desc), item.icon, true)
        }
        val tvFinish = holder.getView<TextView>(R.id.tv_task_status)
        // A completed task offers pick-up until its reward is received, and then shows finished.
        // Text, color and background are all set on every branch, so a recycled view keeps none of
        // them from its previous item.
        if (item.isIsCompleted) {
            if (!item.isIsReceivedReward) {
                tvFinish.text = StringUtils.getString(R.string.task_box_status_pick_up)
                tvFinish.setTextColor(ColorUtils.getColor(R.color.white))
                tvFinish.background = ResourceUtils.getDrawable(R.drawable.shape_bg_4da6ff_3277ff_radius_14)
            } else {
                tvFinish.text = StringUtils.getString(R.string.status_finished)
                tvFinish.setTextColor(ColorUtils.getColor(R.color.color_989CB3))
                tvFinish.background = ResourceUtils.getDrawable(R.drawable.shape_bg_e6e9f5_radius_14)
            }
        } else {
            // A null or empty guideButtonDesc falls back to the default go-to-finish string.
            tvFinish.text =
                if (TextUtils.isEmpty(item.guideButtonDesc)) StringUtils.getString(R.string.task_btn_go_to_finish) else item.guideButtonDesc
            tvFinish.setTextColor(ColorUtils.getColor(R.color.main_color))
            tvFinish.background = ResourceUtils.getDrawable(R.drawable.shape_bg_3377ff_radius_14)
        }
        val rvGiftList = holder.getView<RecyclerView>(R.id.rv_gift_list)
        buildAwardList(rvGiftList, item.taskRewardDetailVOList)
    }

    private fun buildAwardList(recyclerView: RecyclerView, taskRewardDetailVOList: List<TaskReward>) {
        // An empty reward list clears the nested list's adapter and returns.
        if (taskRewardDetailVOList.isEmpty()) {
            recyclerView.adapter = null
            return
        }
        // the previously added decoration is kept in the tag so it is not stacked on rebind
        recyclerView.takeIf { it.tag != null }?.removeItemDecoration(recyclerView.tag as RecyclerView.ItemDecoration)
        // A horizontal layout manager lays the rewards out in one row, and a new one is created on
        // every non-empty bind.
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = TaskRewardAdapter()
        recyclerView.adapter = adapter
        adapter.setList(taskRewardDetailVOList)
        val spacing = SpaceItemDecoration(SizeUtils.dp2px(8f))
        recyclerView.addItemDecoration(spacing)
        // Storing the new decoration in the tag lets the next bind remove it. An empty reward list
        // returns before this point, so the old decoration stays attached.
        recyclerView.tag = spacing
    }
}

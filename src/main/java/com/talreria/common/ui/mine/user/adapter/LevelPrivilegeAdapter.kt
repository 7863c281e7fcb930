/*
 * Binds a list of level-privilege sections. Each section is either a privilege grid or a
 * quick-task list, and each is shown in its own nested RecyclerView. The outer adapter picks a
 * layout from each entity's view type. Every bind builds a fresh inner adapter, fills it from the
 * entity's data list and attaches a click listener. Clicks on inner rows are forwarded to the
 * PrivilegeClickListener passed to setCallBack, and until one is set they do nothing.
 */
package com.talreria.common.ui.mine.user.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talreria.common.R
import com.talreria.common.ui.mine.user.model.LevelPrivilegeBean
import com.talreria.common.ui.mine.user.model.LevelPrivilegeDataEntity
import com.talreria.common.ui.mine.user.model.PrivilegeTaskData
import com.talreria.common.utils.ButtonUtils
import com.talreria.common.utils.GlideUtils

/**
 * Desc: 我的 -- 等级特权 adapter
 */
class LevelPrivilegeAdapter :
    BaseMultiItemQuickAdapter<LevelPrivilegeDataEntity, BaseViewHolder>(null) {

    /**
     * These are the view-type constants. An entity's item type must equal one of them for convert
     * to fill its row, because any other value falls through the when without binding anything.
     */
    private interface ItemType {
        companion object {
            const val TYPE_PRIVILEGE = 1
            const val TYPE_TASK = 2
        }
    }

    init {
        addItemType(ItemType.TYPE_PRIVILEGE, R.layout.item_my_level_privilege)
        addItemType(ItemType.TYPE_TASK, R.layout.item_my_level_task)
    }

    override fun convert(holder: BaseViewHolder, item: LevelPrivilegeDataEntity) {
        when (holder.itemViewType) {
            ItemType.TYPE_PRIVILEGE -> fillPrivilege(holder, item)
            ItemType.TYPE_TASK -> fillQuickTask(holder, item)
        }
    }


    /**
     * Lists quick tasks with an icon, a title and button text. The data list is cast unchecked, so
     * the entity must hold PrivilegeTaskData items. The divider is hidden on the row whose layout
     * position equals the last index, for example the third of three tasks.
     */
    private fun fillQuickTask(holder: BaseViewHolder, item: LevelPrivilegeDataEntity) {
        val rv = holder.getView<androidx.recyclerview.widget.RecyclerView>(R.id.task_rv)
        val adapter = object :
            BaseQuickAdapter<PrivilegeTaskData, BaseViewHolder>(R.layout.item_level_privilege_quick_task) {
            override fun convert(holder: BaseViewHolder, item: PrivilegeTaskData) {
                GlideUtils.loadAvatarImage(
                    holder.getView<ImageView>(R.id.iv_task_icon),
                    item.iconRes
                )
                holder.setText(R.id.tv_name, item.titleRes)
                holder.setText(R.id.tv_btn, item.btnDescRes)
                if (holder.layoutPosition == data.size - 1) {
                    holder.setGone(R.id.divider, true)
                }
            }
        }
        rv.adapter = adapter
        adapter.setList(item.data as List<PrivilegeTaskData>?)

        // Task clicks are passed on without the double-click check that privilege clicks get.
        adapter.setOnItemClickListener { adapter, _, position ->
            callBack?.let { it.onTaskClick(adapter.getItem(position) as PrivilegeTaskData) }
        }
    }

    private fun fillPrivilege(holder: BaseViewHolder, item: LevelPrivilegeDataEntity) {
        val rv = holder.getView<androidx.recyclerview.widget.RecyclerView>(R.id.privilege_rv)
        val adapter = object :
            BaseQuickAdapter<LevelPrivilegeBean.PrivilegeInfo, BaseViewHolder>(R.layout.item_level_privilege) {
            override fun convert(holder: BaseViewHolder, item: LevelPrivilegeBean.PrivilegeInfo) {
                GlideUtils.loadImage(
                    holder.getView<ImageView>(R.id.level_privilege_icon),
                    item.icon
                )
                val title = holder.getView<TextView>(R.id.level_privilege_title)
                val status = holder.getView<TextView>(R.id.level_privilege_status)
                title.text = item.name
                // isopen is tested first, so a privilege that is not open shows the placeholder
                // text even if it is unlocked. An open, locked item at level 5 shows Lv5 followed
                // by the unlock suffix.
                status.text = when {
                    !item.isopen -> {
                        "敬请期待"
                    }
                    item.isIsUnlock -> {
                        "已获得"
                    }
                    else -> {
                        "Lv${item.level}解锁"
                    }
                }

                // Colors depend only on isIsUnlock. Unlocked items get a tcs status and a tcp
                // title, and all others use color_989CB3 for both, whatever isopen is.
                status.setTextColor(ColorUtils.getColor(if (item.isIsUnlock) R.color.tcs else R.color.color_989CB3))
                holder.setTextColor(
                    R.id.level_privilege_title,
                    ColorUtils.getColor(if (item.isIsUnlock) R.color.tcp else R.color.color_989CB3)
                )
                // The lock icon is visible exactly while the privilege is still locked.
                holder.setGone(R.id.iv_privilege_locked, item.isIsUnlock)
            }
        }
        rv.adapter = adapter
        adapter.setList(item.data as List<LevelPrivilegeBean.PrivilegeInfo>?)

        // ButtonUtils.isFastDoubleClick drops rapid repeat taps before the callback sees the
        // privilege.
        adapter.setOnItemClickListener { adapter, _, position ->
            if (!ButtonUtils.isFastDoubleClick()) {
                callBack?.let { it.onPrivilegeClick(adapter.getItem(position) as LevelPrivilegeBean.PrivilegeInfo) }
            }
        }
    }

    fun setCallBack(call: PrivilegeClickListener) {
        callBack = call
    }

    /**
     * This stays null until setCallBack runs, and the ?.let in both listeners skips the click
     * while it is null.
     */
    private var callBack: PrivilegeClickListener? = null

    interface PrivilegeClickListener {
        fun onPrivilegeClick(info: LevelPrivilegeBean.PrivilegeInfo)
        fun onTaskClick(item: PrivilegeTaskData)
    }
}

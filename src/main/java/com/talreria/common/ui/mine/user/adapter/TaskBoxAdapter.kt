/*
 * Binds task-box rows. Each row has a status button whose text, color, weight and background come
 * from the box's completed, in-progress and reward-received flags. Each row also has a container
 * that shows the box image until the reward is received, and the reward list after that. Only the
 * LIVE_ROOM location shows a running countdown, which is read from the shared currentCountDown
 * field rather than from the item. Because that field is read only in convert, a new value appears
 * only when a row is bound again.
 */
package com.talreria.common.ui.mine.user.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.talreria.common.R
import com.talreria.common.ui.mine.user.activity.UserTaskActivity
import com.talreria.common.ui.mine.user.model.BoxDetail
import com.talreria.common.ui.mine.user.model.BoxReward
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.TimeUtil

class TaskBoxAdapter(val from: UserTaskActivity.TaskLocation) :
    BaseQuickAdapter<BoxDetail, BaseViewHolder>(R.layout.item_task_box_detail, null) {

    /**
     * Remaining countdown in milliseconds for an in-progress live-room box. A value of -1 means
     * there is no countdown yet, so the full box time is shown. A value of 0 or more is formatted
     * as the remaining time. Any other negative value shows the getting text.
     */
    var currentCountDown: Long

    init {
        // Taps on the status button go to the adapter's child-click listener rather than the row
        // click listener.
        addChildClickViewIds(R.id.tv_status)
        currentCountDown = -1L
    }

    /**
     * The container content is chosen by isIsReceiveReward alone, so a completed but unclaimed box
     * still shows its image.
     */
    override fun convert(holder: BaseViewHolder, item: BoxDetail) {
        setStatusBtn(holder, item)
        if (item.isIsReceiveReward) {
            buildRewardViews(context, holder, item.boxRewardList)
        } else {
            buildBoxView(context, holder, item)
        }
    }

    private fun setStatusBtn(
        holder: BaseViewHolder,
        item: BoxDetail,
    ) {
        val textView = holder.getView<TextView>(R.id.tv_status)
        val textColor = getStatusTextColor(item)
        textView.setTextColor(ColorUtils.getColor(textColor))
        val text = getBoxTime(item)
        textView.text = text
        textView.setTypeface(null, if (item.isInProgress) Typeface.BOLD else Typeface.NORMAL)
        val bgRes = getStatusBackGround(item)
        textView.background = ResourceUtils.getDrawable(bgRes)
    }

    /**
     * Branches are tried in order. A completed, unclaimed box is white, and any other box with
     * boxTime 0 is white too. An in-progress box is tcp, and all remaining boxes use color_989CB3.
     */
    private fun getStatusTextColor(item: BoxDetail): Int =
        when {
            item.isIsCompleted && !item.isIsReceiveReward -> R.color.white
            item.boxTime == 0L -> {
                R.color.white
            }
            item.isInProgress -> {
                R.color.tcp
            }
            else -> {
                R.color.color_989CB3
            }
        }

    private fun getStatusBackGround(item: BoxDetail): Int =
        when {
            !item.isIsCompleted && item.boxTime != 0L -> if (item.isInProgress) R.drawable.shape_bg_f5f6fa_radius_2 else R.drawable.shape_bg_f5f6fa_radius_2
            // Only a completed, unclaimed box with a non-zero boxTime reaches the 3377ff
            // background. Every other combination ends on the f5f6fa shape.
            !item.isIsReceiveReward && item.boxTime != 0L -> R.drawable.shape_bg_3377ff_radius_2
            else -> R.drawable.shape_bg_f5f6fa_radius_2
        }

    /**
     * boxTime is multiplied by 60 * 1000, which treats it as minutes. A boxTime of 5 passes 300000
     * ms to TimeUtil.getMSTime.
     */
    private fun getBoxTime(item: BoxDetail): String =
        when (from) {
            UserTaskActivity.TaskLocation.LIVE_ROOM -> when {
                !item.isIsReceiveReward && !item.isInProgress && !item.isIsCompleted -> {
                    StringUtils.getString(R.string.task_box_status_not_started)
                }
                !item.isIsReceiveReward && item.isIsCompleted -> {
                    StringUtils.getString(R.string.task_box_status_pick_up)
                }
                item.isIsReceiveReward -> {
                    StringUtils.getString(R.string.task_box_status_received)
                }
                // This branch is reached only when the box is neither received nor completed, so
                // only a running box shows the countdown.
                item.isInProgress -> {
                    when {
                        currentCountDown == -1L -> {
                            TimeUtil.getMSTime(item.boxTime * 60 * 1000).toString()
                        }
                        currentCountDown >= 0 -> {
                            TimeUtil.getMSTime(currentCountDown).toString()
                        }
                        else -> {
                            StringUtils.getString(R.string.task_box_status_getting)
                        }
                    }
                }
                else -> {
                    TimeUtil.getMSTime(item.boxTime * 60 * 1000).toString()
                }
            }
            else -> when {
                item.isIsReceiveReward -> {
                    StringUtils.getString(R.string.task_box_status_received)
                }
                item.isIsCompleted && !item.isIsReceiveReward -> {
                    StringUtils.getString(R.string.task_box_status_pick_up)
                }
                else -> {
                    TimeUtil.getMSTime(item.boxTime * 60 * 1000).toString()
                }
            }
        }

    private fun buildBoxView(
        context: Context,
        holder: BaseViewHolder,
        item: BoxDetail,
    ) {
        val llContainer = holder.getView<LinearLayout>(R.id.ll_boxes)

        // Rows are recycled, so the container is cleared before each rebuild to keep views from an
        // earlier item from stacking up.
        llContainer.removeAllViews()
        val imageView = ImageView(context)
        val llParam =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
            )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        GlideUtils.loadImage(imageView, item.icon, false, -1, false)
        llContainer.addView(imageView, llParam)
    }

    private fun buildRewardViews(
        context: Context,
        holder: BaseViewHolder,
        item: List<BoxReward>,
    ) {
        val llContainer = holder.getView<LinearLayout>(R.id.ll_boxes)
        llContainer.removeAllViews()
        // Each reward becomes one single-line text view showing a plus sign and its count, for
        // example +20. An empty list leaves the container blank.
        item.forEach { reward ->
            val view = RTextView(context).apply {
                text = "+${reward.rewardNum}"
                setTextSize(10f)
                helper.setTextColorNormal(context.resources.getColor(R.color.tcs))
                gravity = Gravity.CENTER_VERTICAL
                setSingleLine(true)
            }
            // The 12dp icon loads asynchronously. It is attached as the left icon when the
            // callback delivers the drawable, which happens after the view has already been added.
            GlideUtils.getDrawable(
                reward.icon,
                SizeUtils.dp2px(12f),
                SizeUtils.dp2px(12f),
            ) {
                view.helper.setIconNormalLeft(it)
            }
            // Zero height with weight 1 splits the container's height evenly among the rewards
            // when the container lays them out vertically.
            val param =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
            llContainer.addView(view, param)
        }
    }
}

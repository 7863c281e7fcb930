/*
 * Shows home-page schemes as a two-level list. Each RedListSchemeInfo without a parentScheme is a
 * card, and the entries of its schemeList are child rows drawn under it once it is opened.
 * BaseNodeAdapter pulls the children through getChildNodeList and starts every parent closed.
 * getItemViewType and onBindViewHolder split items on the same parentScheme test, so the holder
 * that gets created always matches the cast used when binding. The card shows an expand bar while
 * closed, the last child shows a fold bar, and both bars call openOrClose on the parent's
 * position.
 */
package com.talreria.common.ui.home.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.MarginLayoutParams

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseNodeAdapter
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView
import com.talreria.common.R
import com.talreria.common.ui.redlist.model.RedListSchemeInfo
import com.talreria.common.ui.redlist.view.OnSchemeClickListener
import com.talreria.common.ui.redlist.view.SchemeCardView
import com.talreria.common.ui.redlist.view.SchemeInfoView
import com.talreria.common.utils.GoToManager

/**
 * 首页普通方案的适配器
 * 1、在方案列表里允许去设置玩法, 所以需要把方案列表的玩法向下传递
 */
class HomeGeneralSchemeAdapter : BaseNodeAdapter() {
    /**
     * Horizontal inset in pixels for the divider and the expand and fold bars in both holders. It
     * is computed once on first use, e.g. 16 dp at density 2.0 gives 32 px.
     */
    val size16 by lazy { SizeUtils.dp2px(16f) }
    /**
     * Play type handed to each parent card in bindData. It stays empty until updatePlayType is
     * called, and a change reaches only cards bound after the call.
     */
    private var playType: String = ""

    /**
     * Only RedListSchemeInfo parents supply children, namely their schemeList. Any other item
     * gives no child nodes.
     */
    override fun getChildNodeList(position: Int, parent: Any): List<Any>? {
        return if (parent is RedListSchemeInfo) {
            parent.schemeList
        } else {
            null
        }
    }

    /**
     * Every parent starts closed, so children appear only after openOrClose is triggered from an
     * expand bar.
     */
    override fun isInitialOpen(position: Int, parent: Any): Boolean {
        return false
    }

    /**
     * Each holder gets a fresh RLinearLayout, and the holder's init block builds the row's content
     * inside it.
     */
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == TYPE_PARENT) {
            ParentVH(RLinearLayout(context))
        } else {
            ChildVH(RLinearLayout(context))
        }
    }

    override fun getItemViewType(position: Int, list: List<Any>): Int {
        // An item counts as a child only when it is a RedListSchemeInfo with a parentScheme.
        // Everything else, including items that are not schemes, gets the parent type. This test
        // must stay in step with onBindViewHolder.
        return if ((list[position] is RedListSchemeInfo) && (list[position] as RedListSchemeInfo).parentScheme != null) {
            TYPE_CHILD
        } else {
            TYPE_PARENT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        // Items that are not RedListSchemeInfo are left unbound. For schemes, the parentScheme
        // test picks the same holder class that getItemViewType chose.
        if (item is RedListSchemeInfo) {
            if (item.parentScheme != null) {
                (holder as ChildVH).bindData(item)
            } else {
                (holder as ParentVH).bindData(item)
            }
        }
    }

    //首页的scheme主动添加玩法
    fun updatePlayType(key: String?) {
        // A null key is stored as an empty string, so playType is never null.
        this.playType = key ?: ""
    }

    /**
     * Row for one child scheme: a thin divider, the scheme's info view and, on the last child
     * only, a fold bar that closes the group.
     */
    inner class ChildVH(var view: RLinearLayout) :
        RecyclerView.ViewHolder(view) {
        val schemeInfoView = SchemeInfoView(view.context).apply {
            sourceModule = "home_recommend"
        }
        val expendView = RLinearLayout(view.context)
        val size2 = SizeUtils.dp2px(2f).toFloat()

        init {
            view.orientation = RLinearLayout.VERTICAL
            // Divider at the top of every child row, inset by size16 on both sides, which
            // separates the row from the card or child above it.
            view.addView(View(view.context).apply {
                setBackgroundResource(R.color.black_4)
                layoutParams = MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, schemeInfoView.size1
                ).apply {
                    topMargin = schemeInfoView.size3
                    bottomMargin = schemeInfoView.size3
                    leftMargin = size16
                    rightMargin = size16
                }
            })
            view.helper.backgroundColorNormal = ColorUtils.getColor(R.color.white)
            view.addView(schemeInfoView)
            // The side margins use size12, and with no top margin the row sits directly under the
            // item above it.
            view.layoutParams = MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = schemeInfoView.size12
                rightMargin = schemeInfoView.size12
            }
            view.setBackgroundColor(ColorUtils.getColor(R.color.white))


            // 2 折叠按钮
            expendView.gravity = Gravity.CENTER
            expendView.layoutParams = MarginLayoutParams(
                LayoutParams.MATCH_PARENT, schemeInfoView.size26
            ).apply {
                bottomMargin = schemeInfoView.size9
                leftMargin = size16
                rightMargin = size16
            }
            expendView.helper.backgroundColorNormal = ColorUtils.getColor(R.color.color_F8F8F8)
            expendView.helper.cornerRadius = SizeUtils.dp2px(2f).toFloat()
            expendView.addView(RTextView(view.context).apply {
                setText(R.string.red_list_scheme_folded)
                textSize = 11f
                setTextColor(ColorUtils.getColor(R.color.color_888888))
                val sizeIcon = SizeUtils.dp2px(14f)
                helper.setIconSizeRight(sizeIcon, sizeIcon)
                helper.iconNormalRight = ResourceUtils.getDrawable(R.drawable.arrow_up)
            })
            // This listener is set only once, so it looks up the parent when clicked. parentScheme
            // reads the current position, and indexOf gives the parent's own index, which is the
            // position openOrClose toggles.
            expendView.setOnClickListener {
                parentScheme?.run {
                    openOrClose(items.indexOf(this))
                }
            }
        }

        /**
         * Read from the item at the holder's current adapter position. It is null when getOrNull
         * finds that position out of range or when the item is not a scheme.
         */
        val parentScheme: RedListSchemeInfo?
            get() {
                val scheme = items.getOrNull(bindingAdapterPosition)
                return if (scheme != null && scheme is RedListSchemeInfo) {
                    scheme.parentScheme
                } else {
                    null
                }
            }

        /**
         * Compares by equality with the last entry of the parent's schemeList. It is false when
         * the holder has no parent or the parent's list is null.
         */
        private fun isLastChild(schemeInfo: RedListSchemeInfo): Boolean {
            return parentScheme?.schemeList?.last() == schemeInfo
        }

        fun bindData(schemes: RedListSchemeInfo) {
            schemeInfoView.setData(schemes)
            // Holders are recycled, so the fold bar and the rounded bottom follow the item. A
            // holder reused for the last child adds them if they are missing, and one reused for
            // an earlier child drops them. For children A, B and C, only C gets the bar.
            if (isLastChild(schemes) && view.indexOfChild(expendView) == -1) {
                view.addView(expendView)
                view.helper.apply {
                    cornerRadiusBottomRight = size2
                    cornerRadiusBottomLeft = size2
                }
            } else if (!isLastChild(schemes) && view.indexOfChild(expendView) != -1) {
                view.removeView(expendView)
                view.helper.apply {
                    cornerRadiusBottomRight = 0f
                    cornerRadiusBottomLeft = 0f
                }
            }
            // The listener is replaced on every bind. A tap opens the tapped scheme's detail
            // through GoToManager with the home_recommend source.
            schemeInfoView.setOnSchemeClickListener(object : OnSchemeClickListener {
                override fun onSchemeClick(schemeInfo: RedListSchemeInfo) {
                    GoToManager.getInstance()
                        .goSchemeDetail(schemeInfo.id, "", "home_recommend")
                }
            })
        }
    }

    /**
     * Card for one top-level scheme, with rounded top corners and an expand bar while its children
     * are hidden.
     */
    inner class ParentVH(var view: RLinearLayout) :
        RecyclerView.ViewHolder(view) {
        val schemeCardView = SchemeCardView(view.context).apply {
            sourceModule = "home_recommend"
            setBackgroundResource(R.color.transparent)
        }
        val expendView = RLinearLayout(view.context)
        val size2 = SizeUtils.dp2px(2f).toFloat()

        init {
            view.orientation = RLinearLayout.VERTICAL
            view.helper.apply {
                cornerRadiusTopLeft = size2
                cornerRadiusTopRight = size2
            }
            view.helper.backgroundColorNormal = ColorUtils.getColor(R.color.white)
            // topMargin size9 leaves a gap above each card, and the side margins use size12.
            view.layoutParams = MarginLayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = schemeCardView.size9
                leftMargin = schemeCardView.size12
                rightMargin = schemeCardView.size12
            }
            view.addView(schemeCardView)


            // 2 展开按钮
            expendView.gravity = Gravity.CENTER
            expendView.layoutParams = MarginLayoutParams(
                LayoutParams.MATCH_PARENT, SizeUtils.dp2px(26f)
            ).apply {
                bottomMargin = schemeCardView.size9
                leftMargin = size16
                rightMargin = size16
            }
            expendView.helper.backgroundColorNormal = ColorUtils.getColor(R.color.color_F8F8F8)
            expendView.helper.cornerRadius = SizeUtils.dp2px(2f).toFloat()
            expendView.addView(RTextView(view.context).apply {
                setText(R.string.red_list_scheme_expend)
                textSize = 11f
                setTextColor(ColorUtils.getColor(R.color.color_888888))
                val sizeIcon = SizeUtils.dp2px(14f)
                helper.setIconSizeRight(sizeIcon, sizeIcon)
                helper.iconNormalRight = ResourceUtils.getDrawable(R.drawable.arrow_pull_down)
            })
        }

        fun bindData(schemes: RedListSchemeInfo) {
            // playType is passed only here, so child rows never receive it.
            schemeCardView.setData(schemes, playType = playType)
            // The listener is re-set on every bind and reads bindingAdapterPosition at click time,
            // so the toggle targets the card's position at that moment.
            expendView.setOnClickListener {
                openOrClose(bindingAdapterPosition)
            }
            // There are three cases. With no children, the bottom is rounded and there is no bar.
            // A closed card with children gets the bar and a rounded bottom. An open card loses
            // the bar and gets square bottom corners, so the first child row continues the card. A
            // closed card that already holds the bar is left as it is.
            if (schemes.schemeList.isNullOrEmpty()) {
                view.helper.apply {
                    cornerRadiusBottomRight = size2
                    cornerRadiusBottomLeft = size2
                }
                if (view.indexOfChild(expendView) != -1) {
                    view.removeView(expendView)
                }
            } else {
                if (!isOpened(schemes) && view.indexOfChild(expendView) == -1) {
                    view.addView(expendView)
                    view.helper.apply {
                        cornerRadiusBottomRight = size2
                        cornerRadiusBottomLeft = size2
                    }
                } else if (isOpened(schemes)) {
                    if (view.indexOfChild(expendView) != -1) {
                        view.removeView(expendView)
                    }
                    view.helper.apply {
                        cornerRadiusBottomRight = 0f
                        cornerRadiusBottomLeft = 0f
                    }
                }
            }
            // Same navigation as the child rows: a tap opens the tapped scheme's detail with the
            // home_recommend source.
            schemeCardView.setOnSchemeClickListener(object : OnSchemeClickListener {
                override fun onSchemeClick(schemeInfo: RedListSchemeInfo) {
                    GoToManager.getInstance()
                        .goSchemeDetail(schemeInfo.id, "", "home_recommend")
                }
            })
        }
    }

    /**
     * Distinct view-type ids, returned by getItemViewType and checked in onCreateViewHolder.
     */
    companion object {
        const val TYPE_PARENT = 1111
        const val TYPE_CHILD = 2222
    }
}

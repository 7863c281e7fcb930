/*
 * Feeds a RecyclerView with a mixed home list of banner, live, match, expert, AI, news and anchor
 * entities, each drawn by its own view holder. The onItemViewType lambda maps each item's class to
 * an integer type. addItemType pairs that type with a listener that creates the holder and binds
 * it. Every bind except the banner's then calls checkTopItem to set the row's top margin. That
 * margin depends on the host activity's barHeight, on the cached pixel sizes, and on whether an
 * item exists before the bound position.
 */
package com.talreria.common.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.ItemHomeGeneralAnchorBinding
import com.talreria.common.databinding.ItemHomeGeneralContentMatchBinding
import com.talreria.common.databinding.ItemHomeGeneralExpertBinding
import com.talreria.common.databinding.ItemHomeGeneralHeaderBinding
import com.talreria.common.databinding.ItemHomeGeneralNewsBinding
import com.talreria.common.ui.home.model.HomeGeneralAiEntity
import com.talreria.common.ui.home.model.HomeGeneralAnchorEntity
import com.talreria.common.ui.home.model.HomeGeneralBannerEntity
import com.talreria.common.ui.home.model.HomeGeneralExpertEntity
import com.talreria.common.ui.home.model.HomeGeneralLiveEntity
import com.talreria.common.ui.home.model.HomeGeneralMatchEntity
import com.talreria.common.ui.home.model.HomeGeneralNewsEntity
import com.talreria.common.ui.home.vh.GeneralContentAiVH
import com.talreria.common.ui.home.vh.GeneralContentAnchorVH
import com.talreria.common.ui.home.vh.GeneralContentExpertVH
import com.talreria.common.ui.home.vh.GeneralContentLiveVH
import com.talreria.common.ui.home.vh.GeneralContentMatchVH
import com.talreria.common.ui.home.vh.GeneralContentNewsVH
import com.talreria.common.ui.home.vh.GeneralHeaderVH

class HomeGeneralAdapter(
    private val lifecycleOwner: LifecycleOwner
) : BaseMultiItemAdapter<Any>() {

    //状态栏高度
    val barHeight by lazy {
        // getActivityByContext walks from the adapter's context to its Activity, and the safe cast
        // turns any other activity type into null.
        val baseActivity = ActivityUtils.getActivityByContext(context) as? BaseActivity
        baseActivity?.barHeight ?: 0
    }

    /**
     * 8dp converted to pixels once, when the adapter is built. It is the default gap between rows
     * and is halved for the AI row.
     */
    val size8 = SizeUtils.dp2px(8f)

    /**
     * 12dp in pixels. It is the gap for live and match rows, and it is added below the status bar
     * for the first row.
     */
    val size12 = SizeUtils.dp2px(12f)

    /**
     * These values only need to be distinct and to agree between the addItemType registrations and
     * the onItemViewType mapping.
     */
    companion object {
        private const val BANNER_TYPE = 0
        private const val CONTENT_LIVE_TYPE = 1
        private const val CONTENT_EXPERT_TYPE = 2
        private const val CONTENT_MATCH_TYPE = 3
        private const val CONTENT_AI_TYPE = 5
        private const val CONTENT_NEWS_TYPE = 6
        private const val CONTENT_ANCHOR_TYPE = 7
    }

    init {

        // The banner header is built with the context and lifecycle owner as well as its binding.
        // Its bind never calls checkTopItem, so its margins stay as inflated.
        addItemType(BANNER_TYPE, object : OnMultiItemAdapterListener<Any, GeneralHeaderVH> {

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): GeneralHeaderVH {
                return GeneralHeaderVH(
                    context,
                    lifecycleOwner,
                    ItemHomeGeneralHeaderBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            override fun onBind(holder: GeneralHeaderVH, position: Int, item: Any?) {
                // The type check means a mismatched item reaching this type is simply not bound.
                if (item is HomeGeneralBannerEntity) {
                    holder.bindData(item)
                }
            }
        })

        addItemType(CONTENT_AI_TYPE, object : OnMultiItemAdapterListener<Any, GeneralContentAiVH> {

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): GeneralContentAiVH {
                // The AI row is a bare RecyclerView created in code, so parent is not used for it.
                return GeneralContentAiVH(RecyclerView(context))
            }

            override fun onBind(holder: GeneralContentAiVH, position: Int, item: Any?) {
                if (item is HomeGeneralAiEntity) {
                    holder.bindData(item)
                    // Half of size8, the pixel value of 4dp, separates an AI row from the row
                    // above it.
                    checkTopItem(position,holder.itemView,size8/2)
                }
            }
        })

        addItemType(CONTENT_NEWS_TYPE,
            object : OnMultiItemAdapterListener<Any, GeneralContentNewsVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): GeneralContentNewsVH {
                    // The news row inflates its layout into parent without attaching, so
                    // RecyclerView can add it later.
                    return GeneralContentNewsVH(
                        ItemHomeGeneralNewsBinding.inflate(
                            LayoutInflater.from(
                                context
                            ), parent, false
                        )
                    )
                }

                override fun onBind(holder: GeneralContentNewsVH, position: Int, item: Any?) {
                    if (item is HomeGeneralNewsEntity) {
                        holder.bindData(item)
                        // News rows take the default size8 gap.
                        checkTopItem(position,holder.itemView)
                    }
                }
            })

        addItemType(CONTENT_LIVE_TYPE,
            object : OnMultiItemAdapterListener<Any, GeneralContentLiveVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): GeneralContentLiveVH {
                    // Like the AI row, the live row is a RecyclerView created in code.
                    return GeneralContentLiveVH(RecyclerView(context))
                }

                override fun onBind(holder: GeneralContentLiveVH, position: Int, item: Any?) {
                    if (item is HomeGeneralLiveEntity) {
                        holder.bindData(item)
                        // Live rows use the wider size12 gap.
                        checkTopItem(position,holder.itemView,size12)
                    }
                }
            })

        addItemType(CONTENT_MATCH_TYPE,
            object : OnMultiItemAdapterListener<Any, GeneralContentMatchVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): GeneralContentMatchVH {
                    // The match holder also receives the lifecycle owner, the same as the banner
                    // header.
                    return GeneralContentMatchVH(
                        context, lifecycleOwner, ItemHomeGeneralContentMatchBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                override fun onBind(holder: GeneralContentMatchVH, position: Int, item: Any?) {
                    if (item is HomeGeneralMatchEntity) {
                        holder.bindData(item)
                        // Match rows use the size12 gap too.
                        checkTopItem(position,holder.itemView,size12)
                    }
                }
            })

        addItemType(CONTENT_EXPERT_TYPE,
            object : OnMultiItemAdapterListener<Any, GeneralContentExpertVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): GeneralContentExpertVH {
                    // The expert holder gets only the context and its binding.
                    return GeneralContentExpertVH(
                        context, ItemHomeGeneralExpertBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                override fun onBind(holder: GeneralContentExpertVH, position: Int, item: Any?) {
                    if (item is HomeGeneralExpertEntity) {
                        holder.bindData(item)
                        // Expert rows take the default size8 gap.
                        checkTopItem(position,holder.itemView)
                    }
                }
            })

        addItemType(CONTENT_ANCHOR_TYPE,
            object : OnMultiItemAdapterListener<Any, GeneralContentAnchorVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): GeneralContentAnchorVH {
                    return GeneralContentAnchorVH(
                        context,
                        ItemHomeGeneralAnchorBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                override fun onBind(holder: GeneralContentAnchorVH, position: Int, item: Any?) {
                    if (item is HomeGeneralAnchorEntity) {
                        holder.bindData(item)
                        // Anchor rows take the default size8 gap.
                        checkTopItem(position,holder.itemView)
                    }
                }
            })

        // The checks run top to bottom, so the first matching class decides the type. Any other
        // object, including null, falls back to the news type. The news bind then skips it because
        // it is not a HomeGeneralNewsEntity, which leaves that news row unbound.
        onItemViewType { position, _ ->
            val item = getItem(position)
            when {
                item is HomeGeneralBannerEntity -> BANNER_TYPE
                item is HomeGeneralLiveEntity -> CONTENT_LIVE_TYPE
                item is HomeGeneralMatchEntity -> CONTENT_MATCH_TYPE
                item is HomeGeneralExpertEntity -> CONTENT_EXPERT_TYPE
                item is HomeGeneralAiEntity -> CONTENT_AI_TYPE
                item is HomeGeneralNewsEntity -> CONTENT_NEWS_TYPE
                item is HomeGeneralAnchorEntity -> CONTENT_ANCHOR_TYPE
                else -> CONTENT_NEWS_TYPE
            }
        }

    }

    // The first item sits below the status bar; later items use the given margin
    fun checkTopItem(position: Int, itemView: View,topMargin:Int = size8) {
        (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            // Inside run, the parameter topMargin shadows the params' own field. So the else
            // branch yields the argument, and only the left side writes the field. If nothing is
            // found before this position, as at position 0, the row counts as first: with
            // barHeight 60 and size12 36 it gets 96px. Any later row gets the margin passed in,
            // for example size8. Views whose params are not MarginLayoutParams are left unchanged.
            this.topMargin = if (getItem(position - 1) == null) {
                barHeight + size12
            } else {
                topMargin
            }
        }
    }
}

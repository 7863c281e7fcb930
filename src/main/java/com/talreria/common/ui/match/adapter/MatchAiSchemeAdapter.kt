/*
 * Renders a list of AI match-analysis cards in a RecyclerView. It uses one adapter that picks a
 * view holder by the runtime class of each item. The adapter's init block registers a create/bind
 * listener for each of the nine view-type constants, and a type mapper sends each item class to
 * one of them. Every holder builds its view tree in code, with no XML. The seven model-card
 * holders share one pattern: initParams styles a bare RLinearLayout as a rounded white card, then
 * a MatchAiHeaderView and a model-specific content view are stacked inside it. The shared params
 * getter and the dp sizes at the bottom of the class give every row the same margins and corner
 * sizes.
 */
package com.talreria.common.ui.match.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.ruffian.library.widget.RLinearLayout
import com.talreria.common.R
import com.talreria.common.ui.ai.model.AiSchemeHeaderEntity
import com.talreria.common.ui.ai.view.AiSchemeAIZXView
import com.talreria.common.ui.ai.view.AiSchemeBLZLView
import com.talreria.common.ui.ai.view.AiSchemeJWTYView
import com.talreria.common.ui.ai.view.AiSchemeJZBFView
import com.talreria.common.ui.ai.view.AiSchemeLSTPView
import com.talreria.common.ui.ai.view.AiSchemeQsyjView
import com.talreria.common.ui.ai.view.AiSchemeSWMXView
import com.talreria.common.ui.match.model.MatchAiModelIconEntity
import com.talreria.common.ui.match.model.MatchAiModelInfoEntity
import com.talreria.common.ui.match.view.MatchAiHeaderView

/**
 * Items are typed as Any, so one list can mix icon rows, header rows and model entities; the view
 * type is taken from each item's class, not from a field on the item.
 */
class MatchAiSchemeAdapter : BaseMultiItemAdapter<Any>() {

    init {
        // Each addItemType call pairs a type constant with the listener that creates and binds its
        // holder, so each constant must be distinct.
        addItemType(
            TYPE_SCHEME_ICONS,
            object : OnMultiItemAdapterListener<Any, HeaderIconSchemeVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): HeaderIconSchemeVH {
                    // The FrameLayout gets its RecyclerView layout params inside the holder's
                    // init, not here.
                    return HeaderIconSchemeVH(FrameLayout(context))
                }

                override fun onBind(holder: HeaderIconSchemeVH, position: Int, item: Any?) {
                    // Binding runs only when the item's class matches the holder; any other item
                    // leaves the holder as it was.
                    if (item is MatchAiModelIconEntity) {
                        holder.bindData(item)
                    }
                }
            })

        addItemType(
            TYPE_SCHEME_HEADER,
            object : OnMultiItemAdapterListener<Any, HeaderSchemeVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): HeaderSchemeVH {
                    // The same header view class is also placed at the top of every model card
                    // below, where it is fed the entity's modelShowSummary instead.
                    return HeaderSchemeVH(MatchAiHeaderView(context))
                }

                override fun onBind(holder: HeaderSchemeVH, position: Int, item: Any?) {
                    if (item is AiSchemeHeaderEntity) {
                        holder.bindData(item)
                    }
                }
            })

        addItemType(
            TYPE_SCHEME_QSYJ,
            object : OnMultiItemAdapterListener<Any, QSYJSchemeVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): QSYJSchemeVH {
                    // The bare RLinearLayout is given its orientation, corners, background and
                    // margins by initParams in the holder's first init block.
                    return QSYJSchemeVH(RLinearLayout(context))
                }

                override fun onBind(holder: QSYJSchemeVH, position: Int, item: Any?) {
                    if (item is MatchAiModelInfoEntity.AiModels.AiQSYJEntity) {
                        holder.bindData(item)
                    }
                }
            })
        addItemType(
            TYPE_SCHEME_BLZL,
            object : OnMultiItemAdapterListener<Any, BLZLSchemeVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): BLZLSchemeVH {
                    // Same card construction as the other model types; only the content view class
                    // and the data field differ.
                    return BLZLSchemeVH(RLinearLayout(context))
                }

                override fun onBind(holder: BLZLSchemeVH, position: Int, item: Any?) {
                    if (item is MatchAiModelInfoEntity.AiModels.AiBLZLEntity) {
                        holder.bindData(item)
                    }
                }
            })
        addItemType(
            TYPE_SCHEME_JWTY,
            object : OnMultiItemAdapterListener<Any, JWTYSchemeVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): JWTYSchemeVH {
                    // Card for the JWTY entity; its content view receives radarTrackModel.
                    return JWTYSchemeVH(RLinearLayout(context))
                }

                override fun onBind(holder: JWTYSchemeVH, position: Int, item: Any?) {
                    if (item is MatchAiModelInfoEntity.AiModels.AiJWTYEntity) {
                        holder.bindData(item)
                    }
                }
            })
        addItemType(
            TYPE_SCHEME_JZBF,
            object : OnMultiItemAdapterListener<Any, JZBFSchemeVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): JZBFSchemeVH {
                    // Card for the JZBF entity; its content view receives
                    // poissonDistributionModel.
                    return JZBFSchemeVH(RLinearLayout(context))
                }

                override fun onBind(holder: JZBFSchemeVH, position: Int, item: Any?) {
                    if (item is MatchAiModelInfoEntity.AiModels.AiJZBFEntity) {
                        holder.bindData(item)
                    }
                }
            })
        addItemType(
            TYPE_SCHEME_LSTP,
            object : OnMultiItemAdapterListener<Any, LSTPSchemeVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): LSTPSchemeVH {
                    // Card for the LSTP entity; its content view receives sameOodsModel.
                    return LSTPSchemeVH(RLinearLayout(context))
                }

                override fun onBind(holder: LSTPSchemeVH, position: Int, item: Any?) {
                    if (item is MatchAiModelInfoEntity.AiModels.AiLSTPEntity) {
                        holder.bindData(item)
                    }
                }
            })

        addItemType(
            TYPE_SCHEME_AIZX,
            object : OnMultiItemAdapterListener<Any, AIZXSchemeVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): AIZXSchemeVH {
                    // AIZX holders are also created for any item class the type mapper does not
                    // list, but onBind skips binding for those items.
                    return AIZXSchemeVH(RLinearLayout(context))
                }

                override fun onBind(holder: AIZXSchemeVH, position: Int, item: Any?) {
                    if (item is MatchAiModelInfoEntity.AiModels.AiAIZXEntity) {
                        holder.bindData(item)
                    }
                }
            })
        addItemType(
            TYPE_SCHEME_SWMX,
            object : OnMultiItemAdapterListener<Any, SWMXSchemeVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): SWMXSchemeVH {
                    // Card for the SWMX entity; its content view receives marginModel.
                    return SWMXSchemeVH(RLinearLayout(context))
                }

                override fun onBind(holder: SWMXSchemeVH, position: Int, item: Any?) {
                    if (item is MatchAiModelInfoEntity.AiModels.AiSWMXEntity) {
                        holder.bindData(item)
                    }
                }
            })

        // Unknown items fall back to the AIZX type
        onItemViewType { position, list ->
            when (list[position]) {
                is MatchAiModelInfoEntity.AiModels.AiJWTYEntity -> TYPE_SCHEME_JWTY
                is MatchAiModelInfoEntity.AiModels.AiJZBFEntity -> TYPE_SCHEME_JZBF
                is MatchAiModelInfoEntity.AiModels.AiLSTPEntity -> TYPE_SCHEME_LSTP
                is MatchAiModelInfoEntity.AiModels.AiSWMXEntity -> TYPE_SCHEME_SWMX
                is MatchAiModelInfoEntity.AiModels.AiBLZLEntity -> TYPE_SCHEME_BLZL
                is MatchAiModelInfoEntity.AiModels.AiQSYJEntity -> TYPE_SCHEME_QSYJ
                is MatchAiModelInfoEntity.AiModels.AiAIZXEntity -> TYPE_SCHEME_AIZX
                is AiSchemeHeaderEntity -> TYPE_SCHEME_HEADER
                is MatchAiModelIconEntity -> TYPE_SCHEME_ICONS
                else -> TYPE_SCHEME_AIZX
            }
        }

    }


    /**
     * A card holder of header plus content. Being an inner class lets it reach the adapter's
     * params, sizes, initParams and context.
     */
    inner class BLZLSchemeVH(val view: RLinearLayout) : RecyclerView.ViewHolder(view) {
        init {
            // Kotlin runs init blocks and property initializers in the order they are declared.
            // The card is therefore styled first, then the child views are created, then they are
            // added.
            initParams(view)
        }

        /**
         * context here resolves to the enclosing adapter's property, because
         * RecyclerView.ViewHolder declares none.
         */
        val headerView = MatchAiHeaderView(context)
        val contentView = AiSchemeBLZLView(context)

        init {
            // The header is added before the content, so in the vertical layout set by initParams
            // it sits on top.
            view.addView(headerView)
            view.addView(contentView)
        }

        /**
         * The summary feeds the header. The same summary's modelName and model are copied onto the
         * content view, and the BLZL-specific codeIndex goes to the content view last.
         */
        fun bindData(item: MatchAiModelInfoEntity.AiModels.AiBLZLEntity) {
            headerView.setData(item.modelShowSummary)
            // modelName and key are assigned before setData, so they are already in place when the
            // content view receives its data.
            contentView.modelName = item.modelShowSummary.modelName
            contentView.key = item.modelShowSummary.model
            contentView.setData(item.codeIndex)
        }
    }

    inner class QSYJSchemeVH(val view: RLinearLayout) : RecyclerView.ViewHolder(view) {
        init {
            initParams(view)
        }

        val headerView = MatchAiHeaderView(context)
        val contentView = AiSchemeQsyjView(context)

        init {
            view.addView(headerView)
            view.addView(contentView)
        }

        /**
         * Same order as the BLZL card; the QSYJ content comes from oddsAbnormalModel.
         */
        fun bindData(item: MatchAiModelInfoEntity.AiModels.AiQSYJEntity) {
            headerView.setData(item.modelShowSummary)
            contentView.modelName = item.modelShowSummary.modelName
            contentView.key = item.modelShowSummary.model
            contentView.setData(item.oddsAbnormalModel)
        }
    }


    inner class JWTYSchemeVH(val view: RLinearLayout) : RecyclerView.ViewHolder(view) {
        init {
            initParams(view)
        }

        val headerView = MatchAiHeaderView(context)
        val contentView = AiSchemeJWTYView(context)

        init {
            view.addView(headerView)
            view.addView(contentView)
        }

        /**
         * Same order as the BLZL card; the content comes from radarTrackModel.
         */
        fun bindData(item: MatchAiModelInfoEntity.AiModels.AiJWTYEntity) {
            headerView.setData(item.modelShowSummary)
            contentView.modelName = item.modelShowSummary.modelName
            contentView.key = item.modelShowSummary.model
            contentView.setData(item.radarTrackModel)
        }
    }

    inner class JZBFSchemeVH(val view: RLinearLayout) : RecyclerView.ViewHolder(view) {
        init {
            initParams(view)
        }

        val headerView = MatchAiHeaderView(context)
        val contentView = AiSchemeJZBFView(context)

        init {
            view.addView(headerView)
            view.addView(contentView)
        }

        /**
         * Same order as the BLZL card; the content comes from poissonDistributionModel.
         */
        fun bindData(item: MatchAiModelInfoEntity.AiModels.AiJZBFEntity) {
            headerView.setData(item.modelShowSummary)
            contentView.modelName = item.modelShowSummary.modelName
            contentView.key = item.modelShowSummary.model
            contentView.setData(item.poissonDistributionModel)
        }
    }

    inner class LSTPSchemeVH(val view: RLinearLayout) : RecyclerView.ViewHolder(view) {
        init {
            initParams(view)
        }

        val headerView = MatchAiHeaderView(context)
        val contentView = AiSchemeLSTPView(context)

        init {
            view.addView(headerView)
            view.addView(contentView)
        }

        /**
         * Same order as the BLZL card; the content comes from sameOodsModel.
         */
        fun bindData(item: MatchAiModelInfoEntity.AiModels.AiLSTPEntity) {
            headerView.setData(item.modelShowSummary)
            contentView.modelName = item.modelShowSummary.modelName
            contentView.key = item.modelShowSummary.model
            contentView.setData(item.sameOodsModel)
        }
    }

    inner class SWMXSchemeVH(val view: RLinearLayout) : RecyclerView.ViewHolder(view) {

        init {
            initParams(view)
        }

        val headerView = MatchAiHeaderView(context)
        val contentView = AiSchemeSWMXView(context)

        init {
            view.addView(headerView)
            view.addView(contentView)
        }

        /**
         * Same order as the BLZL card; the content comes from marginModel.
         */
        fun bindData(item: MatchAiModelInfoEntity.AiModels.AiSWMXEntity) {
            headerView.setData(item.modelShowSummary)
            contentView.modelName = item.modelShowSummary.modelName
            contentView.key = item.modelShowSummary.model
            contentView.setData(item.marginModel)
        }
    }

    inner class AIZXSchemeVH(val view: RLinearLayout) : RecyclerView.ViewHolder(view) {

        init {
            initParams(view)
        }

        val headerView = MatchAiHeaderView(context)
        val contentView = AiSchemeAIZXView(context)

        init {
            view.addView(headerView)
            view.addView(contentView)
        }

        /**
         * Same order as the BLZL card; the content comes from aiSelectModel.
         */
        fun bindData(item: MatchAiModelInfoEntity.AiModels.AiAIZXEntity) {
            headerView.setData(item.modelShowSummary)
            contentView.modelName = item.modelShowSummary.modelName
            contentView.key = item.modelShowSummary.model
            contentView.setData(item.aiSelectModel)
        }
    }

    /**
     * A standalone header row. The holder's view is the MatchAiHeaderView itself, not a card
     * wrapping one.
     */
    inner class HeaderSchemeVH(val view: MatchAiHeaderView) : RecyclerView.ViewHolder(view) {

        init {
            // It uses the shared row margins but skips initParams, so it gets no card corners or
            // white background.
            view.layoutParams = params
        }

        fun bindData(item: AiSchemeHeaderEntity) {
            view.setData(item)
        }
    }

    /**
     * A row of model icons inside a FrameLayout, positioned by start margins, followed by a count
     * text.
     */
    inner class HeaderIconSchemeVH(val view: FrameLayout) : RecyclerView.ViewHolder(view) {
        init {
            view.layoutParams = params
        }

        /**
         * A single text view per holder, reused on every bind.
         */
        val modelDesView = TextView(context)

        init {
            modelDesView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The height matches the 24dp icon size, so the centered text lines up vertically
                // with the icons.
                height = size24
            }
            modelDesView.setGravity(Gravity.CENTER)
            modelDesView.setTextSize(14f)
            // The text uses a 14sp size and the tcp colour resource.
            modelDesView.setTextColor(ColorUtils.getColor(R.color.tcp))
        }

        // Icons are laid out side by side; the description text follows the last icon
        fun bindData(item: MatchAiModelIconEntity) {
            // Clearing first keeps a recycled holder from stacking a new set of icons on the old
            // ones. It also detaches modelDesView, which must have no parent before it can be
            // added again below.
            view.removeAllViews()
            // The count text is set even when configs is empty; in that case the loop never runs,
            // the text is never added, and the row shows nothing.
            modelDesView.text = StringUtils.getString(
                R.string.ai_match_model_count_des,
                item.configs.count()
            )
            item.configs.forEachIndexed { index, aiSchemeConfig ->
                val imageView = ImageView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(size24, size24).apply {
                        // Icon index i starts at 16dp times i and is 24dp wide, so neighbours
                        // overlap by 8dp: index 0 spans 0–24dp and index 1 spans 16–40dp.
                        marginStart = size8 * 2 * index
                    }
                    // Each config supplies its drawable through topDesIcon.
                    setImageResource(aiSchemeConfig.topDesIcon)
                }
                view.addView(imageView)

                // The text is added only once, after the last icon, so it is drawn above the icons
                // in the FrameLayout's order.
                if (index == item.configs.count() - 1) {
                    view.addView(modelDesView)
                    (modelDesView.layoutParams as FrameLayout.LayoutParams).apply {
                        // The text starts 2dp past the last icon's end. With three configs the
                        // last icon spans 32–56dp, so the text starts at 58dp.
                        marginStart = size8 * 2 * index + size24 + size2
                    }
                }
            }
        }
    }

    /**
     * Turns a bare RLinearLayout into a card: 12dp top corners, 2dp bottom corners, a white
     * background, a vertical stack and the shared row margins.
     */
    fun initParams(view: RLinearLayout) {
        view.helper.apply {
            setCornerRadiusTopLeft(size12)
            setCornerRadiusTopRight(size12)
            setCornerRadiusBottomLeft(size2)
            setCornerRadiusBottomRight(size2)
            setBackgroundColorNormal(ColorUtils.getColor(R.color.white))
        }.also {
            // The vertical orientation is what stacks each card's header above its content view.
            view.orientation = LinearLayout.VERTICAL
            view.layoutParams = params
        }
    }

    /**
     * A getter, not a stored value, so every view gets its own LayoutParams instance and one
     * view's layout changes cannot affect another view.
     */
    val params: ViewGroup.LayoutParams
        get() = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        ).apply {
            // Only top, start and end margins are set. A 12dp top margin on every row gives a 12dp
            // gap between rows and above the first row.
            topMargin = size12
            marginStart = size12
            marginEnd = size12
        }


    /**
     * View-type keys used both in the addItemType registrations and in the type mapper.
     */
    companion object {

        /**
         * icons
         */
        const val TYPE_SCHEME_ICONS = 0

        /**
         * header
         */
        const val TYPE_SCHEME_HEADER = 1

        /**
         * Values 2 to 8 are the model-card types; AIZX is also the mapper's fallback for unlisted
         * item classes.
         */
        const val TYPE_SCHEME_AIZX = 2

        const val TYPE_SCHEME_SWMX = 3

        const val TYPE_SCHEME_LSTP = 4

        const val TYPE_SCHEME_JZBF = 5

        const val TYPE_SCHEME_JWTY = 6

        const val TYPE_SCHEME_BLZL = 7

        const val TYPE_SCHEME_QSYJ = 8
    }

    /**
     * These pixel sizes are initialized after the adapter's init block, which only registers
     * listeners. They are set before any holder or params object reads them, because holders are
     * created after construction.
     */
    val size12 = SizeUtils.dp2px(12f)
    val size24 = SizeUtils.dp2px(24f)
    val size8 = SizeUtils.dp2px(8f)
    val size2 = SizeUtils.dp2px(2f)
}

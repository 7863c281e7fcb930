/*
 * Shows a mixed list of scheme cards and plain-text title rows in a RecyclerView. Each item's
 * runtime class is mapped to a view-type constant by the onItemViewType resolver. That constant
 * picks the listener registered with addItemType: its onCreate wraps a new custom view in an inner
 * ViewHolder, and its onBind passes the item to that holder after a type check. The inner holders
 * copy the adapter's modelName and key, and take fresh params, only when they are constructed. So
 * both strings must be set before the RecyclerView starts creating holders.
 */
package com.talreria.common.ui.ai.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.talreria.common.R
import com.talreria.common.ui.ai.model.AiSchemeAIZXEntity
import com.talreria.common.ui.ai.model.AiSchemeBLZLEntity
import com.talreria.common.ui.ai.model.AiSchemeJWTYEntity
import com.talreria.common.ui.ai.model.AiSchemeJZBFEntity
import com.talreria.common.ui.ai.model.AiSchemeLSTPEntity
import com.talreria.common.ui.ai.model.AiSchemeQSYJEntity
import com.talreria.common.ui.ai.model.AiSchemeSWMXEntity
import com.talreria.common.ui.ai.model.AiSchemeZJFBEntity
import com.talreria.common.ui.ai.model.AiSchemeZMJNEntity
import com.talreria.common.ui.ai.view.AiSchemeAIZXView
import com.talreria.common.ui.ai.view.AiSchemeBLZLView
import com.talreria.common.ui.ai.view.AiSchemeJWTYView
import com.talreria.common.ui.ai.view.AiSchemeJZBFView
import com.talreria.common.ui.ai.view.AiSchemeLSTPView
import com.talreria.common.ui.ai.view.AiSchemeQsyjView
import com.talreria.common.ui.ai.view.AiSchemeSWMXView
import com.talreria.common.ui.ai.view.AiSchemeZJFBView
import com.talreria.common.ui.ai.view.AiSchemeZMJNView

/**
 * Items are typed as Any, so one list can mix entity objects and String titles. The when block
 * below is the only place that tells them apart.
 */
class AiSchemeAdapter : BaseMultiItemAdapter<Any>() {
    /**
     * Converted once, when the adapter is built, from 8dp to pixels at the current screen density.
     * It is reused for the top, start and end margins of every card.
     */
    val size8 = SizeUtils.dp2px(8f)

    /**
     * Read only in the holders' init blocks. Changing it after holders exist leaves those holders'
     * views with the old value until new holders are created.
     */
    var modelName = ""
    var key = ""

    /**
     * Registers one create/bind pair per view-type constant. Every constant returned by the
     * resolver must have a registration here, or the adapter has no listener for that type.
     */
    init {
        addItemType(
            TYPE_HISTORY_TITLE, object : OnMultiItemAdapterListener<Any, TitleSchemeVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TitleSchemeVH {
                    return TitleSchemeVH(TextView(context))
                }

                // The is-check guards against a String reaching this binder. A non-String item
                // leaves the TextView's previous text in place.
                override fun onBind(holder: TitleSchemeVH, position: Int, item: Any?) {
                    if (item is String){
                        holder.bindData(item)
                    }
                }
            }
        )
        addItemType(
            TYPE_SCHEME_ZMJN, object : OnMultiItemAdapterListener<Any, ZMJNSchemeVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ZMJNSchemeVH {
                    return ZMJNSchemeVH(AiSchemeZMJNView(context))
                }

                override fun onBind(holder: ZMJNSchemeVH, position: Int, item: Any?) {
                    if (item is AiSchemeZMJNEntity){
                        holder.bindData(item)
                    }
                }
            }
        )
        addItemType(
            TYPE_SCHEME_QSYJ, object : OnMultiItemAdapterListener<Any, QSYJSchemeVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): QSYJSchemeVH {
                    return QSYJSchemeVH(AiSchemeQsyjView(context))
                }

                override fun onBind(holder: QSYJSchemeVH, position: Int, item: Any?) {
                    if (item is AiSchemeQSYJEntity){
                        holder.bindData(item)
                    }
                }
            }
        )
        addItemType(
            TYPE_SCHEME_BLZL, object : OnMultiItemAdapterListener<Any, BLZLSchemeVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): BLZLSchemeVH {
                    return BLZLSchemeVH(AiSchemeBLZLView(context))
                }

                override fun onBind(holder: BLZLSchemeVH, position: Int, item: Any?) {
                    // This binder and the resolver both match the nested BLZLEntity class, not
                    // AiSchemeBLZLEntity itself. A list must therefore hold the nested objects for
                    // them to be drawn as BLZL cards.
                    if (item is AiSchemeBLZLEntity.BLZLEntity){
                        holder.bindData(item)
                    }
                }
            }
        )
        addItemType(TYPE_SCHEME_JWTY, object : OnMultiItemAdapterListener<Any, JWTYSchemeVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): JWTYSchemeVH {
                return JWTYSchemeVH(AiSchemeJWTYView(context))
            }

            override fun onBind(holder: JWTYSchemeVH, position: Int, item: Any?) {
                if (item is AiSchemeJWTYEntity) {
                    holder.bindData(item)
                }
            }

        })
        addItemType(TYPE_SCHEME_JZBF, object : OnMultiItemAdapterListener<Any, JZBFSchemeVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): JZBFSchemeVH {
                return JZBFSchemeVH(AiSchemeJZBFView(context))
            }

            override fun onBind(holder: JZBFSchemeVH, position: Int, item: Any?) {
                // As with BLZL and ZJFB, the nested JZBFEntity type is the one both the resolver
                // and this binder accept.
                if (item is AiSchemeJZBFEntity.JZBFEntity) {
                    holder.bindData(item)
                }
            }

        })
        addItemType(TYPE_SCHEME_LSTP, object : OnMultiItemAdapterListener<Any, LSTPSchemeVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): LSTPSchemeVH {
                return LSTPSchemeVH(AiSchemeLSTPView(context))
            }

            override fun onBind(holder: LSTPSchemeVH, position: Int, item: Any?) {
                if (item is AiSchemeLSTPEntity) {
                    holder.bindData(item)
                }
            }

        })
        addItemType(TYPE_SCHEME_AIZX, object : OnMultiItemAdapterListener<Any, AIZXSchemeVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): AIZXSchemeVH {
                return AIZXSchemeVH(AiSchemeAIZXView(context))
            }

            override fun onBind(holder: AIZXSchemeVH, position: Int, item: Any?) {
                if (item is AiSchemeAIZXEntity) {
                    holder.bindData(item)
                }
            }

        })
        addItemType(TYPE_SCHEME_SWMX, object : OnMultiItemAdapterListener<Any, SWMXSchemeVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SWMXSchemeVH {
                return SWMXSchemeVH(AiSchemeSWMXView(context))
            }

            override fun onBind(holder: SWMXSchemeVH, position: Int, item: Any?) {
                if (item is AiSchemeSWMXEntity) {
                    holder.bindData(item)
                }
            }

        })
        // addItemType returns the adapter, so the trailing onItemViewType call sets the single
        // resolver for all registered types, not just for ZJFB.
        addItemType(TYPE_SCHEME_ZJFB, object : OnMultiItemAdapterListener<Any, ZJFBSchemeVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ZJFBSchemeVH {
                return ZJFBSchemeVH(AiSchemeZJFBView(context))
            }

            override fun onBind(holder: ZJFBSchemeVH, position: Int, item: Any?) {
                if (item is AiSchemeZJFBEntity.ZJFBEntity) {
                    holder.bindData(item)
                }
            }

        }).onItemViewType { position, list ->
            val item = list[position]
            // Checks the item's class in this order, and the first match wins. For example, the
            // String "History" yields TYPE_HISTORY_TITLE (10) and is drawn by TitleSchemeVH. An
            // Int falls to else and yields TYPE_SCHEME_ZJFB (1). The ZJFB binder's type check then
            // skips it, so that row gets no setData call.
            when (item) {
                is AiSchemeZJFBEntity.ZJFBEntity -> {
                    TYPE_SCHEME_ZJFB
                }
                is AiSchemeJWTYEntity -> {
                    TYPE_SCHEME_JWTY
                }
                is AiSchemeJZBFEntity.JZBFEntity -> {
                    TYPE_SCHEME_JZBF
                }
                is AiSchemeLSTPEntity -> {
                    TYPE_SCHEME_LSTP
                }
                is AiSchemeSWMXEntity -> {
                    TYPE_SCHEME_SWMX
                }
                is AiSchemeBLZLEntity.BLZLEntity -> {
                    TYPE_SCHEME_BLZL
                }
                is AiSchemeQSYJEntity -> {
                    TYPE_SCHEME_QSYJ
                }
                is AiSchemeZMJNEntity ->{
                    TYPE_SCHEME_ZMJN
                }
                is AiSchemeAIZXEntity -> {
                    TYPE_SCHEME_AIZX
                }
                is String -> {
                    TYPE_HISTORY_TITLE
                }
                else -> {
                    // 未知类型默认按 ZJFB 类型处理
                    TYPE_SCHEME_ZJFB
                }
            }
        }


    }

    /**
     * A custom getter, so every read builds a new LayoutParams. Each holder's view therefore gets
     * its own instance instead of sharing one mutable object. The result is full width, content
     * height, with a size8 margin on top, start and end and none at the bottom.
     */
    val params: RecyclerView.LayoutParams
        get() {
            val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            params.topMargin = size8
            params.marginStart = size8
            params.marginEnd = size8
            return params
        }

    /**
     * Values are the view-type keys shared by addItemType and the resolver. They must stay
     * distinct, but their numeric order has no effect. AIZX is 2 and SWMX is 3, unlike the
     * declaration order.
     */
    companion object {
        const val TYPE_SCHEME_ZJFB = 1
        const val TYPE_SCHEME_SWMX = 3
        const val TYPE_SCHEME_AIZX = 2
        const val TYPE_SCHEME_LSTP = 4
        const val TYPE_SCHEME_JZBF = 5
        const val TYPE_SCHEME_JWTY = 6
        const val TYPE_SCHEME_BLZL = 7
        const val TYPE_SCHEME_QSYJ = 8
        const val TYPE_SCHEME_ZMJN = 9
        const val TYPE_HISTORY_TITLE = 10
    }

    /**
     * Used both for ZJFBEntity items and for any item the resolver does not recognise.
     */
    inner class ZJFBSchemeVH(val view: AiSchemeZJFBView) : RecyclerView.ViewHolder(view) {

        /**
         * Runs once per created holder. The view keeps these settings when the holder is recycled
         * for another item of the same type, and only bindData changes afterwards.
         */
        init {
            view.layoutParams = params
            view.setBackgroundResource(R.drawable.shape_bg_fff_radius_2)
            view.modelName = modelName
            // Every holder except AIZXSchemeVH sets this same constant.
            view.sourceModule = "model_list"
            view.key = key
        }

        /**
         * Called from onBind only after the item has passed the ZJFBEntity type check.
         */
        fun bindData(item: AiSchemeZJFBEntity.ZJFBEntity) {
            view.setData(item)
        }

    }

    inner class ZMJNSchemeVH(val view: AiSchemeZMJNView) : RecyclerView.ViewHolder(view) {

        init {
            view.layoutParams = params
            view.setBackgroundResource(R.drawable.shape_bg_fff_radius_2)
            view.modelName = modelName
            view.sourceModule = "model_list"
            view.key = key
        }

        fun bindData(item: AiSchemeZMJNEntity) {
            view.setData(item)
        }

    }

    inner class BLZLSchemeVH(val view: AiSchemeBLZLView) : RecyclerView.ViewHolder(view) {

        init {
            view.layoutParams = params
            view.setBackgroundResource(R.drawable.shape_bg_fff_radius_2)
            view.modelName = modelName
            view.sourceModule = "model_list"
            view.key = key
        }

        fun bindData(item: AiSchemeBLZLEntity.BLZLEntity) {
            view.setData(item)
        }
    }

    inner class QSYJSchemeVH(val view: AiSchemeQsyjView) : RecyclerView.ViewHolder(view) {

        init {
            view.layoutParams = params
            view.setBackgroundResource(R.drawable.shape_bg_fff_radius_2)
            view.modelName = modelName
            view.sourceModule = "model_list"
            view.key = key
        }

        fun bindData(item: AiSchemeQSYJEntity) {
            view.setData(item)
        }

    }

    inner class SWMXSchemeVH(val view: AiSchemeSWMXView) : RecyclerView.ViewHolder(view) {

        init {
            view.layoutParams = params
            view.setBackgroundResource(R.drawable.shape_bg_fff_radius_2)
            view.modelName = modelName
            view.sourceModule = "model_list"
            view.key = key
        }

        fun bindData(item: AiSchemeSWMXEntity) {
            view.setData(item)
        }
    }

    inner class LSTPSchemeVH(val view: AiSchemeLSTPView) : RecyclerView.ViewHolder(view) {

        init {
            view.layoutParams = params
            view.setBackgroundResource(R.drawable.shape_bg_fff_radius_2)
            view.modelName = modelName
            view.sourceModule = "model_list"
            view.key = key
        }

        fun bindData(item: AiSchemeLSTPEntity) {
            view.setData(item)
        }
    }

    inner class JZBFSchemeVH(val view: AiSchemeJZBFView) : RecyclerView.ViewHolder(view) {

        init {
            view.layoutParams = params
            view.setBackgroundResource(R.drawable.shape_bg_fff_radius_2)
            view.modelName = modelName
            view.sourceModule = "model_list"
            view.key = key
        }

        fun bindData(item: AiSchemeJZBFEntity.JZBFEntity) {
            view.setData(item)
        }
    }

    inner class JWTYSchemeVH(val view: AiSchemeJWTYView) : RecyclerView.ViewHolder(view) {

        init {
            view.layoutParams = params
            view.setBackgroundResource(R.drawable.shape_bg_fff_radius_2)
            view.modelName = modelName
            view.sourceModule = "model_list"
            view.key = key
        }

        fun bindData(item: AiSchemeJWTYEntity) {
            view.setData(item)
        }
    }

    inner class AIZXSchemeVH(val view: AiSchemeAIZXView) : RecyclerView.ViewHolder(view) {

        /**
         * Sets layout, background, modelName and key like the other card holders, but leaves
         * sourceModule unset on AiSchemeAIZXView.
         */
        init {
            view.layoutParams = params
            view.setBackgroundResource(R.drawable.shape_bg_fff_radius_2)
            view.modelName = modelName
            view.key = key
        }

        fun bindData(item: AiSchemeAIZXEntity) {
            view.setData(item)
        }
    }

    /**
     * Builds a title row entirely in code from a plain TextView, with no layout file. Its size and
     * margins are fixed here instead of coming from params.
     */
    inner class TitleSchemeVH(var textView: TextView) : RecyclerView.ViewHolder(textView) {
        init {
            textView.setBackgroundColor(ColorUtils.getColor(R.color.white))
            textView.setTextColor(ColorUtils.getColor(R.color.tcs))
            // Fixed 25dp height with a 12dp top margin. Its side margins are zero, whereas cards
            // get size8 on each side.
            textView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(25f)).apply {
                topMargin = SizeUtils.dp2px(12f)
            }
            // Horizontal padding only. Vertical centering within the 25dp height comes from the
            // gravity setting below.
            val padding = SizeUtils.dp2px(12f)
            textView.setPadding(padding, 0, padding, 0)
            textView.textSize = 12f
            textView.gravity = Gravity.CENTER_VERTICAL
        }

        /**
         * Replaces the text on every bind, so a recycled title row never shows a previous item's
         * text.
         */
        fun bindData(item: String) {
            textView.text = item
        }
    }
}

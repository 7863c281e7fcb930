/*
 * Shows a list whose position 0 is drawn as a header from RedListHeadData and every later position
 * as a content row. Both row types receive the fragment given to the constructor, and content rows
 * also receive the lottery string. Each time a content row holder is created, the adapter stores
 * it in the public redListContentVH, so outside code can reach a content row once the list has
 * built one.
 */
package com.talreria.common.ui.redlist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.databinding.ItemRedListContentBinding
import com.talreria.common.databinding.ItemRedListHeaderBinding
import com.talreria.common.ui.redlist.model.RedListHeadData
import com.talreria.common.ui.redlist.vh.RedListContentVH
import com.talreria.common.ui.redlist.vh.RedListHeaderVH

class RedListHomeAdapter(private val fragment: BaseLazyFragment, private val lottery: String) :
    BaseMultiItemAdapter<Any>() {

    companion object {
        /**
         * View type keys that are registered with addItemType and returned by onItemViewType; they
         * only need to differ from each other.
         */
        private const val HEADER_TYPE = 1
        private const val CONTENT_SCHEME_TYPE = 2
    }

    /**
     * Both row types are registered here, so onItemViewType must return only these two keys.
     */
    init {
        addItemType(HEADER_TYPE,
            object : OnMultiItemAdapterListener<Any, RedListHeaderVH> {
                override fun onBind(holder: RedListHeaderVH, position: Int, item: Any?) {
                    // The cast throws if the item at position 0 is not RedListHeadData, so the
                    // list must start with the header data.
                    holder.bind(item as RedListHeadData)
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): RedListHeaderVH {
                    val itemRedListHeaderBinding = ItemRedListHeaderBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )

                    return RedListHeaderVH(
                        context, fragment, itemRedListHeaderBinding
                    )
                }

            }).addItemType(CONTENT_SCHEME_TYPE,
            object : OnMultiItemAdapterListener<Any, RedListContentVH> {
                override fun onBind(holder: RedListContentVH, position: Int, item: Any?) {
                    // Content items are passed on untyped, so RedListContentVH decides how to read
                    // each one.
                    holder.bind(item)
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): RedListContentVH {
                    val itemRedListContentBinding = ItemRedListContentBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return RedListContentVH(
                        context,
                        fragment,
                        lottery,
                        itemRedListContentBinding
                    ).also {
                        // This is overwritten on every content creation, so when there are several
                        // content holders only the latest one created is kept.
                        redListContentVH = it
                    }
                }

            }).onItemViewType { position, _ ->
            // The first item is always the header, everything after it is content
            when (position) {
                0 -> HEADER_TYPE
                else -> CONTENT_SCHEME_TYPE
            }
        }
    }

    /**
     * Stays null until the first content row is created, and this class never resets it.
     */
    var redListContentVH: RedListContentVH? = null
}

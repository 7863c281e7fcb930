/*
 * Binds a two-type list of noble level rows: identity rows show a name and an SVGA animation, and
 * privilege rows show a title above a nested three-column grid of privileges. convert sends each
 * row to handleHead or handleContent by itemType, but the SVGA download happens in
 * onViewAttachedToWindow, so it starts when the row reaches the screen rather than at bind time.
 * Only the most recently attached identity row's SVGAImageView is kept in svgView, and
 * startAnimation, pauseAnimation and recycle act on that view alone. Taps on privileges in the
 * nested grids are passed out through badgeClick.
 */
package com.talreria.common.ui.mine.noble.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.talreria.common.R
import com.talreria.common.ui.mine.noble.model.NobleHomeLevelEntity
import java.net.URL

/**
 * 贵族首页等级适配器
 */
class NobleHomeLevelAdapter :
    BaseMultiItemQuickAdapter<NobleHomeLevelEntity, BaseViewHolder>(null) {

    /**
     * Maps each item type to its layout; convert binds only these two types.
     */
    init {
        addItemType(NobleHomeLevelEntity.ITEM_TYPE_IDENTITY, R.layout.item_noble_home_identity)
        addItemType(NobleHomeLevelEntity.ITEM_TYPE_PRIVILEGE, R.layout.item_noble_home_privilege)
    }

    /**
     * When null, taps on privilege cells are ignored.
     */
    var badgeClick: OnBadgeClickListener? = null
    /**
     * Holds a single view; attaching another identity row replaces it.
     */
    private var svgView: SVGAImageView? = null
    private val svgParser: SVGAParser = SVGAParser.shareParser()

    override fun convert(holder: BaseViewHolder, item: NobleHomeLevelEntity) {
        when (item.itemType) {
            NobleHomeLevelEntity.ITEM_TYPE_IDENTITY -> {
                handleHead(holder, item)
            }
            NobleHomeLevelEntity.ITEM_TYPE_PRIVILEGE -> {
                handleContent(holder, item)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        try {
            if (holder.itemViewType == NobleHomeLevelEntity.ITEM_TYPE_IDENTITY) {
                // svgView is repointed to this holder even when the early return below skips
                // loading.
                svgView = holder.getView(R.id.svg_top_img)
                // A drawable already present means this holder's animation was loaded before, so
                // the download is not repeated on reattach.
                if (svgView?.drawable != null) {
                    return
                }
                val item = getItem(holder.bindingAdapterPosition)
                // A null descImg becomes an empty URL string; any exception from URL or getItem is
                // caught below and only printed.
                svgParser.decodeFromURL(URL(item.descImg ?: ""), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // Uses svgView as it is when the callback fires, so after recycle the
                        // result is dropped, and if another identity row attached meanwhile the
                        // animation goes to that row's view.
                        svgView?.setVideoItem(videoItem)
                        svgView?.startAnimation()
                    }

                    // Errors are ignored; the drawable stays null, so the next attach tries the
                    // download again.
                    override fun onError() {

                    }

                }, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startAnimation() {
        svgView?.startAnimation()
    }

    fun pauseAnimation() {
        // Pauses only a view that is animating.
        if (svgView?.isAnimating == true) {
            svgView?.pauseAnimation()
        }
    }

    /**
     * After this, start and pause do nothing until an identity row attaches again.
     */
    fun recycle(){
        svgView?.stopAnimation()
        svgView?.clear()
        svgView = null
    }

    private fun handleHead(holder: BaseViewHolder, data: NobleHomeLevelEntity) {
        try {
            holder.setText(R.id.tv_desc, data.name)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleContent(holder: BaseViewHolder, data: NobleHomeLevelEntity) {
        try {
            holder.setText(R.id.tv_title, data.titleFormat)
            //特权内容
            val recycle = holder.getView<RecyclerView>(R.id.recy_view)
            // The layout manager and adapter are created once per row view and reused when that
            // view is bound to another item.
            val layoutManager = recycle.layoutManager
            if (layoutManager == null) {
                recycle.layoutManager = GridLayoutManager(context, 3)
            }
            val adapter = if (recycle.adapter == null) {
                recycle.adapter = NobleHomeLevelPrivilegeAdapter()
                recycle.adapter as NobleHomeLevelPrivilegeAdapter
            } else {
                recycle.adapter as NobleHomeLevelPrivilegeAdapter
            }
            // The listener is set again on every bind; getItem(i) gives the PrivilegeConfig at the
            // tapped position in the nested list.
            adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                badgeClick?.onBadgeClick(view, adapter.getItem(i))
            }
            adapter.setList(data.privilegeConfigList)
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface OnBadgeClickListener {
        fun onBadgeClick(view: View, data: NobleHomeLevelEntity.PrivilegeConfig)
    }

}

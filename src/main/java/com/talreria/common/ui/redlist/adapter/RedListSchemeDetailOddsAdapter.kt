/*
 * Shows per-match odds rows in a RecyclerView, choosing one of five holders from each item's
 * nodeType. The BD, JL and JZ holders build a vertical column with a match detail view on top.
 * They keep one lazily created SchemeRateView per play type, fill the one picked from the item's
 * play type on each bind, and swap it into the column's second slot. The RJ and group holders wrap
 * a single custom view and pass the item straight to it. Every holder's root gets the same 16dp
 * side margins and 8dp top margin from the adapter's pixel fields.
 */
package com.talreria.common.ui.redlist.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.ruffian.library.widget.RLinearLayout
import com.talreria.common.ui.redlist.model.RedListMatchOddsData
import com.talreria.common.ui.redlist.model.RedListMatchPlayType
import com.talreria.common.ui.redlist.view.SchemeRateMatchNorView
import com.talreria.common.ui.redlist.view.SchemeRateMatchRjView
import com.talreria.common.ui.redlist.view.SchemeRateRjSfcView
import com.talreria.common.ui.redlist.view.SchemeRateView

/**
 * Holders are inner classes so they can read the pixel fields below and the adapter's context when
 * they build their views in code.
 */
class RedListSchemeDetailOddsAdapter:
    BaseMultiItemAdapter<RedListMatchOddsData>(){
    /**
     * Pixel sizes are converted from dp once per adapter. size4 is doubled for each row's 8dp top
     * margin, and size16 gives the start and end margins.
     */
    val size4 = SizeUtils.dp2px(4f)
    val size16 = SizeUtils.dp2px(16f)
    /**
     * Fixed title width applied to the bf, bqc and jq rate views of the JZ holder on every bind.
     */
    val size23 = SizeUtils.dp2px(23f)
    init {
        // Each registration pairs a type constant with a listener that builds the holder's root
        // view in code and binds through the holder's bindData.
        addItemType(RedListMatchPlayType.TYPE_MATCH_BD, object :OnMultiItemAdapterListener<RedListMatchOddsData, MatchBDVH>{
            override fun onBind(
                holder: MatchBDVH,
                position: Int,
                item: RedListMatchOddsData?
            ) {
                // A null item is skipped, so the holder keeps whatever it showed for its previous
                // item.
                item?.let {
                    holder.bindData(it)
                }
                
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): MatchBDVH {
                // BD rows use an RLinearLayout root, while JL and JZ rows use a plain
                // LinearLayout. Each holder sets orientation and margins itself.
                return MatchBDVH(RLinearLayout(context))
            }

        })
        addItemType(RedListMatchPlayType.TYPE_MATCH_JL, object :OnMultiItemAdapterListener<RedListMatchOddsData, MatchJLVH>{
            override fun onBind(
                holder: MatchJLVH,
                position: Int,
                item: RedListMatchOddsData?
            ) {
                item?.let {
                    holder.bindData(it)
                }

            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): MatchJLVH {
                return MatchJLVH(LinearLayout(context))
            }

        })
        addItemType(RedListMatchPlayType.TYPE_MATCH_JZ, object :OnMultiItemAdapterListener<RedListMatchOddsData, MatchJZVH>{
            override fun onBind(
                holder: MatchJZVH,
                position: Int,
                item: RedListMatchOddsData?
            ) {
                item?.let {
                    holder.bindData(it)
                }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): MatchJZVH {
                return MatchJZVH(LinearLayout(context))
            }

        })
        addItemType(RedListMatchPlayType.TYPE_MATCH_RJ, object :OnMultiItemAdapterListener<RedListMatchOddsData, MatchRJVH>{
            override fun onBind(holder: MatchRJVH, position: Int, item: RedListMatchOddsData?) {
                item?.let {
                    holder.bindData(it)
                }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): MatchRJVH {
                // The RJ holder's root is itself the rate view, so this type has no match detail
                // view and no swapping.
                return MatchRJVH(SchemeRateRjSfcView(context))
            }

        })
        // TYPE_GROUP rows use the RJ match view and only forward the item to it.
        addItemType(RedListMatchPlayType.TYPE_GROUP, object :OnMultiItemAdapterListener<RedListMatchOddsData, MatchInfoRjSfcVH>{
            override fun onBind(holder: MatchInfoRjSfcVH, position: Int, item: RedListMatchOddsData?) {
                item?.let {
                    holder.bindData(it)
                }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): MatchInfoRjSfcVH {
                return MatchInfoRjSfcVH(SchemeRateMatchRjView(context))
            }

        })
        // A row's view type is the item's nodeType, so it must equal one of the five constants
        // registered above to be created and bound by these listeners.
        onItemViewType { position, list ->
            list[position].nodeType
        }

    }
    /**
     * A column with a SchemeRateMatchNorView at index 0 and, after the first bind, one of two rate
     * views at index 1.
     */
    inner class MatchBDVH(val view:RLinearLayout):RecyclerView.ViewHolder(view){
        /**
         * Rate views are built on first use, so a holder that only shows one play type creates
         * only that view. Each view is then reused across binds.
         */
        val sfRateView by lazy {
            SchemeRateView(context).apply {
                selectEnable = false
                release = false
            }
        }
        val spfRateView by lazy {
            SchemeRateView(context).apply {
                selectEnable = false
                release = false
            }
        }
        val matchDetailView:SchemeRateMatchNorView
        init {
            view.orientation = RLinearLayout.VERTICAL
            // Margins go on the root's own layoutParams because the root is created without a
            // parent view group.
            view.layoutParams=ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.topMargin = 2*size4
                it.marginStart = size16
                it.marginEnd = size16
            }

            matchDetailView = SchemeRateMatchNorView(context)
            view.addView(matchDetailView)
        }
        /**
         * The match detail view is refilled first. Then the rate view for the item's playType is
         * filled and placed under it.
         */
        fun bindData(item: RedListMatchOddsData){
            matchDetailView.setData(item)
            // Only the exact playType bdzq_spf picks the spf view with key bdzqspf. Any other
            // value falls to the sf view with key bdzqsf.
            val rateView = if (item.playType == "bdzq_spf"){
                spfRateView.setData(item,"bdzqspf")
                spfRateView
            }else{
                sfRateView.setData(item,"bdzqsf")
                sfRateView
            }
            // The rate view for this play type is attached below the match detail view
            if (view.getChildAt(1) !== rateView) {
                // Example: after a bdzq_spf item, binding a bdzq_sf item finds spfRateView at
                // index 1, removes it and adds sfRateView. On the first bind, getChildAt(1)
                // returns null and childCount is 1, so the view is only added.
                if (view.childCount > 1) view.removeViewAt(1)
                view.addView(rateView)
            }
        }
    }
    /**
     * Same column layout as the BD holder, with five lazily built rate views chosen by lottery
     * type plus play type.
     */
    inner class MatchJZVH(val view:LinearLayout):RecyclerView.ViewHolder(view){
        val spfRateView by lazy {
            SchemeRateView(context).apply {
                selectEnable = false
                release = false
            }
        }
        /**
         * Only the rq view carries a 2dp top margin in its own layout params. The other JZ rate
         * views get the column's default params when added.
         */
        val rqRateView by lazy {
            SchemeRateView(context).apply {
                selectEnable = false
                release = false
                layoutParams=ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).also { it.topMargin = SizeUtils.dp2px(2f) }
            }
        }
        val bfRateView by lazy {
            SchemeRateView(context).apply {
                selectEnable = false
                release = false
            }
        }
        val bqcRateView by lazy {
            SchemeRateView(context).apply {
                selectEnable = false
                release = false
            }
        }
        val jqRateView by lazy {
            SchemeRateView(context).apply {
                selectEnable = false
                release = false

            }
        }
        val matchDetailView:SchemeRateMatchNorView
        init {
            view.orientation = LinearLayout.VERTICAL
            view.layoutParams=ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.topMargin = 2*size4
                it.marginStart = size16
                it.marginEnd = size16
            }

            matchDetailView = SchemeRateMatchNorView(context)
            view.addView(matchDetailView)
        }
        fun bindData(item: RedListMatchOddsData){
            matchDetailView.setData(item)
            // The id is a plain concatenation, e.g. lotteryType jczq and playType spf give
            // jczqspf.
            val playId = item.lotteryType+item.playType
            val sfRateView = if (playId == "jczqspf"){
                spfRateView.setData(item,"jczqspf")
                spfRateView
            }else if (playId == "jczqrq"){
                rqRateView.setData(item,"jczqrq")
                rqRateView
            }else if (playId == "jczqbf"){
                bfRateView.setData(item,"jczqbf")
                // The bf, bqc and jq views get a 23dp title width on every bind. The null check
                // skips this when the title has no layout params yet.
                bfRateView.titleView.layoutParams?.width = size23
                bfRateView
            }else if (playId == "jczqbqc"){
                bqcRateView.setData(item,"jczqbqc")
                bqcRateView.titleView.layoutParams?.width = size23
                bqcRateView
            }else{
                // Any id other than the four above, not only jczqjq, is shown by the jq view with
                // key jczqjq.
                jqRateView.setData(item,"jczqjq")
                jqRateView.titleView.layoutParams?.width = size23
                jqRateView
            }
            // The rate view for this play type is attached below the match detail view
            if (view.getChildAt(1) !== sfRateView) {
                // Removing only index 1 keeps the match detail view at index 0 in place.
                if (view.childCount > 1) view.removeViewAt(1)
                view.addView(sfRateView)
            }
        }
    }
    /**
     * Group rows: the root is the match view itself, given the shared margins once when the holder
     * is created.
     */
    inner class MatchInfoRjSfcVH(val view: SchemeRateMatchRjView) : RecyclerView.ViewHolder(view){
        init {
            view.layoutParams=ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.marginStart = size16
                it.topMargin = size4*2
                it.marginEnd = size16
            }
        }
        fun bindData(item: RedListMatchOddsData) {
            view.setData(item)
        }

    }
    /**
     * Same column layout as the BD holder, with three rate views chosen from playType alone.
     */
    inner class MatchJLVH(val view:LinearLayout):RecyclerView.ViewHolder(view){
        val sfRateView by lazy {
            SchemeRateView(context).apply {
                selectEnable = false
                release = false
            }
        }
        /**
         * The rfsf and dxf views carry a 2dp top margin in their own layout params, unlike the sf
         * view.
         */
        val rqSfRateView by lazy {
            SchemeRateView(context).apply {
                selectEnable = false
                release = false
                layoutParams=ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).also {
                    it.topMargin = SizeUtils.dp2px(2f)
                }
            }
        }
        val dxfRateView by lazy {
            SchemeRateView(context).apply {
                selectEnable = false
                release = false
                layoutParams=ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).also {
                    it.topMargin = SizeUtils.dp2px(2f)
                }
            }
        }
        val matchDetailView:SchemeRateMatchNorView
        init {
            view.orientation = LinearLayout.VERTICAL
            view.layoutParams=ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.topMargin = 2*size4
                it.marginStart = size16
                it.marginEnd = size16
            }

            matchDetailView = SchemeRateMatchNorView(context)
            view.addView(matchDetailView)
        }
        fun bindData(item: RedListMatchOddsData){
            matchDetailView.setData(item)
            // playType is matched directly, so anything other than jclq_sf and jclq_rfsf lands on
            // the dxf view, not only jclq_dxf. The local result shadows the sfRateView property,
            // which is why the first branch reads it through this.
            val sfRateView = when(item.playType){
                "jclq_sf"->{
                    this.sfRateView.setData(item,"jclq_sf")
                    this.sfRateView
                }
                "jclq_rfsf"->{
                    rqSfRateView.setData(item,"jclq_rfsf")
                    rqSfRateView
                }
                else->{
                    dxfRateView.setData(item,"jclq_dxf")
                    dxfRateView
                }
            }
            // The rate view for this play type is attached below the match detail view
            if (view.getChildAt(1) !== sfRateView) {
                if (view.childCount > 1) view.removeViewAt(1)
                view.addView(sfRateView)
            }

        }
    }
    /**
     * RJ rows: the root SchemeRateRjSfcView gets the shared margins and has selection and release
     * switched off once at creation, like the other rate views.
     */
    inner class MatchRJVH(val view: SchemeRateRjSfcView):RecyclerView.ViewHolder(view){
        init {
            view.layoutParams=ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.marginStart = size16
                it.topMargin = size4*2
                it.marginEnd = size16
            }
            view.selectEnable = false
            view.release = false
        }
        /**
         * Binding passes the whole item to the view with no play type key, unlike the
         * SchemeRateView calls in the other holders.
         */
        fun bindData(item: RedListMatchOddsData) {
            view.setData(item)
        }

    }
}

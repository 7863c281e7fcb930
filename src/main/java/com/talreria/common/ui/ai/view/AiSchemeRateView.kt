/*
 * Shows one row of betting rates for an AI scheme item. setData picks a title and a list of
 * OddsRateSelect entries by a key string and puts them into a single RecyclerView laid out as a
 * one-row grid. Two adapters built in code render the cells: one shows a pair of texts and a
 * result icon for the JZ_SPF and JZ_RQ_SPF keys, the other shows a single centered text and a
 * corner tag for JZ_BF. Both adapters are inner classes, so their cells report clicks through the
 * outer onViewClickListener, which also receives the whole view when the row itself is tapped. The
 * first setData call fixes the grid's adapter and column count, and later calls only submit new
 * lists.
 */
package com.talreria.common.ui.ai.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RTextView
import com.talreria.common.R
import com.talreria.common.databinding.AiSchemeRateBinding
import com.talreria.common.ui.ai.model.AiSchemeAIZXEntity
import com.talreria.common.ui.redlist.model.OddsRateSelect

class AiSchemeRateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflates the layout with this view as parent, so the inflated children are attached at once
     * and the binding is bound to them.
     */
    var binding: AiSchemeRateBinding = AiSchemeRateBinding.bind(
        inflate(
            context,
            R.layout.ai_scheme_rate,
            this
        )
    )
    /**
     * The callback receives either this whole view on a row tap or the tapped OddsRateSelect on a
     * cell tap, which is why the parameter is Any? and callers must check its type.
     */
    var onViewClickListener: ((data: Any?) -> Unit)? = null
        set(value) {
            field = value
            // Assigning the property installs the row-level click listener right away, and
            // assigning null leaves a listener that does nothing. Cell listeners read the property
            // at click time, so reassigning it also takes effect for cells without rebinding.
            setOnClickListener {
                value?.invoke(this)
            }
        }

    /**
     * Lazy, so only the adapter a row actually uses gets created.
     */
    private val spfAdapter by lazy {
        AdapterJzSpf()
    }
    private val bfAdapter by lazy {
        AdapterJzBf()
    }

    /**
     * A key that matches no branch leaves the title and the list unchanged.
     */
    fun setData(item: AiSchemeAIZXEntity, key: String) {
        when (key) {
            JZ_SPF -> {
                binding.aiSchemeRateTitle.text = "胜平负"
                handlerSpf(item.rateSpfOdds)

            }

            JZ_RQ_SPF -> {
                // The handicap text goes on a second line under the label, and item.rqNumStr is
                // joined as it is.
                binding.aiSchemeRateTitle.text = "让球\n" + item.rqNumStr
                handlerSpf(item.rateRqOdds)

            }

            JZ_BF -> {
                binding.aiSchemeRateTitle.setText(R.string.ai_scheme_score_title)
                // Only entries with isSelect true are shown, so a score row lists just the chosen
                // scores: twelve options with two selected give a two-cell row.
                handlerBf(item.rateBfOdds.filter {
                    it.isSelect
                })
            }
        }
    }

    private fun handlerSpf(rates: List<OddsRateSelect>) {
        // The adapter and layout manager are set only once, and the column count equals the size
        // of the first list. For example, three entries give three equal columns in one row, and a
        // later list of another size keeps three columns.
        if (binding.aiSchemeRates.adapter == null) {
            binding.aiSchemeRates.adapter = spfAdapter
            binding.aiSchemeRates.layoutManager = GridLayoutManager(context, rates.size)

        }
        spfAdapter.submitList(rates)
    }

    private fun handlerBf(rates: List<OddsRateSelect>) {
        // The emptiness check stops the grid from being built with zero columns; with an empty
        // list the adapter stays unattached until a non-empty list arrives.
        if (binding.aiSchemeRates.adapter == null && rates.isNotEmpty()) {
            binding.aiSchemeRates.adapter = bfAdapter
            binding.aiSchemeRates.layoutManager = GridLayoutManager(context, rates.size)

        }
        bfAdapter.submitList(rates)
    }

    /**
     * Renders each selected score as a cell with centered white text and a tag in the top-end
     * corner that shows only for the entry marked as the result.
     */
    inner class AdapterJzBf : BaseQuickAdapter<OddsRateSelect, AdapterJzBf.VH>() {
        override fun onBindViewHolder(
            holder: VH,
            position: Int,
            item: OddsRateSelect?
        ) {
            // A null item binds nothing, so the holder keeps whatever it showed before.
            item?.let {
                holder.bindData(item)
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH = VH(RConstraintLayout(context))

        /**
         * Each holder creates its child views once and reuses them; bindData changes only text,
         * visibility and the click listener.
         */
        inner class VH(var view: RConstraintLayout) :
            RecyclerView.ViewHolder(view) {

            val rate = RTextView(view.context).apply {
                layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topToTop = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                    startToStart = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                }
                textSize = 15f
                setTextColor(ColorUtils.getColor(R.color.white))
            }
            val hitTagView = RTextView(view.context).apply {
                layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topToTop = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                }
                typeface = Typeface.DEFAULT_BOLD
                helper.apply {
                    setBackgroundColorNormal(ColorUtils.getColor(R.color.white))
                    cornerRadiusTopRight = SizeUtils.dp2px(2f).toFloat()
                    cornerRadiusBottomLeft = SizeUtils.dp2px(4f).toFloat()
                }
                textSize = 10f
                setTextColor(ColorUtils.getColor(R.color.main_color))
                setPadding(
                    SizeUtils.dp2px(4f),
                    SizeUtils.dp2px(2f),
                    SizeUtils.dp2px(4f),
                    SizeUtils.dp2px(2f)
                )
                setText(R.string.ai_scheme_bf_tag)
            }

            init {
                view.helper.backgroundDrawableNormal =
                    ResourceUtils.getDrawable(R.drawable.shape_bg_fb233b_ff7b8a_radius_2)
                // Cells fill their grid column's width at a fixed 38dp height, and the 2dp start
                // margin spaces neighbouring columns.
                view.layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(38f)
                ).apply {
                    marginStart = SizeUtils.dp2px(2f)
                }
                view.addView(rate)
                view.addView(hitTagView)

            }


            fun bindData(
                item: OddsRateSelect,
            ) {
                rate.text = item.key
                // Uses GONE, and because the tag is constrained to the parent's corner the score
                // text stays centered whether the tag shows or not.
                hitTagView.visibility = if (item.isResult) View.VISIBLE else View.GONE

                // Set on every bind so the listener captures the item now in this holder;
                // otherwise a recycled holder would report its previous item.
                view.setOnClickListener {
                    onViewClickListener?.invoke(item)
                }
            }
        }
    }


    /**
     * Renders each outcome as a cell with the key at the top and the rate at the bottom, whose
     * colors follow the item's selected state, with a result icon at the end edge.
     */
    inner class AdapterJzSpf :
        BaseQuickAdapter<OddsRateSelect, AdapterJzSpf.VH>() {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(RConstraintLayout(context))
        }

        override fun onBindViewHolder(
            holder: VH, position: Int, item: OddsRateSelect?
        ) {
            item?.let { holder.bindData(it) }
        }

     inner   class VH(var view: RConstraintLayout) :
            RecyclerView.ViewHolder(view) {

            val rateView = RTextView(view.context).apply {
                layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topToTop = LayoutParams.PARENT_ID
                    startToStart = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    topMargin = SizeUtils.dp2px(4f)
                }
                textSize = 12f
                helper.apply {
                    setTextColorNormal(ColorUtils.getColor(R.color.tcp))
                    setTextColorSelected(ColorUtils.getColor(R.color.white))
                }
            }
            val rate = RTextView(view.context).apply {
                layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    bottomToBottom = LayoutParams.PARENT_ID
                    startToStart = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    bottomMargin = SizeUtils.dp2px(4f)

                }
                textSize = 12f
                helper.apply {
                    setTextColorNormal(ColorUtils.getColor(R.color.tcp))
                    setTextColorSelected(ColorUtils.getColor(R.color.white))
                }
            }
            val hitTagView = ImageView(view.context).apply {
                layoutParams = LayoutParams(
                    SizeUtils.dp2px(16f),
                    SizeUtils.dp2px(16f)
                ).apply {
                    topToTop = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    marginEnd = SizeUtils.dp2px(4f)
                }
                setImageResource(R.drawable.red_list_scheme_rate_result_red)
            }

            init {

                // Normal and selected colors are registered once here, so bindData only has to
                // flip isSelected to switch between them.
                view.helper.apply {
                    setBackgroundColorNormal(ColorUtils.getColor(R.color.white))
                    setBackgroundColorSelected(ColorUtils.getColor(R.color.color_003C66))
                    setBorderWidthNormal(SizeUtils.dp2px(1f))
                    setBorderColorNormal(ColorUtils.getColor(R.color.white))
                    setBorderColorSelected(ColorUtils.getColor(R.color.color_D7B674))
                }

                view.layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(42f)
                ).apply {
                    marginStart = SizeUtils.dp2px(2f)
                }
                view.addView(rateView)
                view.addView(rate)
                view.addView(hitTagView)
            }

            fun bindData(item: OddsRateSelect) {
                rateView.text = item.key
                rate.text = item.rate

                // The parent and both texts are selected together, so background, border and text
                // colors all switch at once.
                rateView.isSelected = item.isSelect
                rate.isSelected = item.isSelect
                view.isSelected = item.isSelect

                // Pressed colors are reset on each bind to match the current selection, so holding
                // a finger on a cell keeps its current colors instead of showing the other
                // state's.
                rate.helper.setTextColorPressed(
                    ColorUtils.getColor(
                        if (item.isSelect) R.color.white else R.color.tcp
                    )
                )
                rateView.helper.setTextColorPressed(
                    ColorUtils.getColor(
                        if (item.isSelect) R.color.white else R.color.tcp
                    )
                )
                view.helper.apply {
                    setBackgroundColorPressed(
                        ColorUtils.getColor(
                            if (item.isSelect) R.color.color_003C66 else R.color.white
                        )
                    )
                    // Overrides the 1dp border set in init so that only result cells keep a
                    // visible border; with isResult false the width becomes 0 and no border shows
                    // in either state.
                    setBorderWidthNormal(
                        SizeUtils.dp2px(
                            if (item.isResult) 1f else 0f
                        )
                    )
                }


                hitTagView.visibility = if (item.isResult) View.VISIBLE else View.GONE



                view.setOnClickListener {
                    onViewClickListener?.invoke(item)
                }
            }
        }
    }

    companion object {
        const val JZ_RQ_SPF = "jczqrq"
        const val JZ_BF = "jczqbf"
        const val JZ_SPF = "jczqspf"
    }
}

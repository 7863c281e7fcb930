/*
 * Draws two pie charts of win, draw and lose percentages for one match, one plain and one
 * handicap, from a ProbabilityInfoEntity. setData first styles each chart through configPie, then
 * gives each one a PieData built by getPieData, then invalidates both so they redraw. getPieData
 * turns one SpfEntity into three slices. The percentage goes on each slice's label and the outcome
 * name in its data field, and a custom formatter prints that data as the value text.
 */
package com.talreria.common.ui.ai.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.talreria.common.R
import com.talreria.common.databinding.AiSchemeJwtyPieBinding
import com.talreria.common.ui.ai.model.AiMatchOddsEntity

class AiSchemeJWTYPieView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    lateinit var binding: AiSchemeJwtyPieBinding

    init {
        val v = inflate(context, R.layout.ai_scheme_jwty_pie, this)
        binding = AiSchemeJwtyPieBinding.bind(v)
    }

    fun setData(item: AiMatchOddsEntity.ProbabilityInfoEntity) {

        // Styling is reapplied on every setData call. The center text names the market shown in
        // the hole.
        configPie("胜平负", binding.aiSchemeSpfPie)
        configPie("让球胜平负", binding.aiSchemeRqSpfPie)

        binding.aiSchemeSpfPie.setData(getPieData("", item.spf))
        // The "让" prefix marks the handicap chart's outcome names, while the plain chart gets an
        // empty prefix.
        binding.aiSchemeRqSpfPie.setData(getPieData("让", item.rqSpf))
        binding.aiSchemeSpfPie.invalidate()
        binding.aiSchemeRqSpfPie.invalidate()

    }

    private fun configPie(text: String, pieChart: PieChart) {
        pieChart.description.isEnabled = false
        pieChart.isDrawHoleEnabled = true
        // Setting the translucent circle to the same radius as the hole leaves no visible
        // translucent ring around it.
        pieChart.holeRadius = 20f
        pieChart.transparentCircleRadius = pieChart.holeRadius

        pieChart.isRotationEnabled = false
        pieChart.setDrawCenterText(true)
        pieChart.setDrawEntryLabels(true)
        pieChart.setEntryLabelColor(ColorUtils.getColor(R.color.black_60))
        pieChart.setEntryLabelTextSize(12f)
        pieChart.centerText = text
        pieChart.setCenterTextSize(10f)
        pieChart.setCenterTextColor(ColorUtils.getColor(R.color.black_60))
        pieChart.legend.isEnabled = false
    }

    private fun getPieData(
        title: String,
        spf: AiMatchOddsEntity.ProbabilityInfoEntity.SpfEntity
    ): PieData {
        val values = ArrayList<PieEntry>()
        // Entries stay in win, draw, lose order, because the colors list below is matched to them
        // by index. Slice size comes from the raw number, for example win 45 gives a 45 slice
        // labelled "45%".
        values.add(
            PieEntry(
                spf.win.toFloat(),
                "${spf.win}%",
                title + "胜"
            )
        )
        values.add(
            PieEntry(
                spf.draw.toFloat(),
                "${spf.draw}%",
                title + "平"
            )
        )
        values.add(
            PieEntry(
                spf.lose.toFloat(),
                "${spf.lose}%",
                title + "负"
            )
        )

        val dataSet = PieDataSet(values, "")
        dataSet.sliceSpace = 4f
        // A zero shift keeps a tapped slice from growing outward, so the outside labels stay where
        // they are.
        dataSet.selectionShift = 0f

        // 设置颜色
        val colors: MutableList<Int> = ArrayList()

        // Index 0 is the win color, 1 is draw and 2 is lose.
        colors.add(ColorUtils.getColor(R.color.main_color))
        colors.add(ColorUtils.getColor(R.color.color_3C6CFB))
        colors.add(ColorUtils.getColor(R.color.color_04C870))

        dataSet.colors = colors
        // Both texts sit outside the slice on leader lines, each made of two parts of 0.3.
        dataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.valueLinePart1Length = 0.3f
        dataSet.valueLinePart2Length = 0.3f
        dataSet.valueLineColor = ColorUtils.getColor(R.color.tcs)
        dataSet.valueLineWidth = 1f

        val pieData = PieData(dataSet)
        pieData.setValueTextSize(12f)
        pieData.setValueTextColor(ColorUtils.getColor(R.color.black_60))
        // The value text is the outcome name stored as entry data, not the number. With win 45 the
        // handicap chart shows "45%" as the label and "让胜" as the value.
        pieData.setValueFormatter(object : ValueFormatter() {
            override fun getPieLabel(value: Float, pieEntry: PieEntry): String {
                return pieEntry.data.toString()
            }
        })
        return pieData
    }

}

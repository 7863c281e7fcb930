/*
 * Shows a bottom-anchored dialog with two linked wheel pickers: one for the stages passed in
 * through the arguments, and one for the rounds of the chosen stage. When the user confirms, it
 * builds a label from the stage name and, optionally, a round, passes it to onGroupSelect and
 * closes. stageIndex and roundIndex are shared between the wheel listeners and the confirm
 * handler. initView reads stageEntities, so initBundleData must have filled it first.
 */
package com.talreria.common.ui.match.worldcup.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.databinding.DialogWordCupGroupSelectBinding
import com.talreria.common.ui.match.worldcup.model.WordCupStageEntity

class WordCupGroupFilterDialog : BaseDialogFragment() {

    companion object {
        /**
         * Stores the list under the "members" key, which initBundleData reads back.
         */
        fun newInstance(members: ArrayList<WordCupStageEntity>): WordCupGroupFilterDialog {
            val dialog = WordCupGroupFilterDialog()
            dialog.arguments = Bundle().apply {
                putSerializable("members", members)
            }
            return dialog
        }
    }

    /**
     * Gets the finished label on confirm. If it is unset, confirming only dismisses the dialog.
     */
    var onGroupSelect: ((String) -> Unit)? = null

    var stageEntities: ArrayList<WordCupStageEntity>? = null

    var stageIndex = 0

    /**
     * A value of -1 means the round wheel has not reported a selection since the stage was last
     * set. Confirming then sends the stage name alone, even though the wheel shows its first
     * round.
     */
    var roundIndex = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(R.layout.dialog_word_cup_group_select, inflater, container, savedInstanceState)
    }

    override fun initDialogConfig() {
        super.initDialogConfig()
        mWindow?.setGravity(Gravity.BOTTOM)
        // A width of -1 is MATCH_PARENT, so the sheet spans the screen at a fixed 314dp height.
        mWindow?.setLayout(-1, SizeUtils.dp2px(314f))
        mWindow?.setWindowAnimations(R.style.BottomAnimation)
        mWindow?.attributes?.dimAmount = 0.2f
    }

    override fun initBundleData(bundle: Bundle) {
        super.initBundleData(bundle)
        stageEntities = bundle.getSerializable("members") as ArrayList<WordCupStageEntity>
    }

    override fun initView(view: View) {
        super.initView(view)
        val binding = DialogWordCupGroupSelectBinding.bind(rootView)
        binding.dialogCancel.setOnClickListener {
            dismiss()
        }
        binding.dialogSure.setOnClickListener {
            val stageEntity = stageEntities?.getOrNull(stageIndex)
            // For example, with nameZh "A" and rounds ["R1", "R2"], roundIndex 1 gives " R2" and
            // the label "A R2", while roundIndex -1 gives "A". An out-of-range roundIndex gives "A
            // " with a trailing space.
            val group = if (roundIndex != -1) " ${stageEntity?.rounds?.getOrNull(roundIndex) ?: ""}" else ""
            onGroupSelect?.invoke("${stageEntity?.nameZh ?: ""}$group")
            dismiss()
        }

        val stage = binding.stage
        stage.setAdapter(StageAdapter().apply {
            submitList(stageEntities)
        })
        stage.setLabel("")
        // Opens on the stage held in stageIndex, which starts at 0.
        stage.currentItem = stageIndex
        stage.setGravity(Gravity.CENTER)
        stage.setCyclic(false)
        stage.setAlphaGradient(true)
        stage.setTextColorCenter(ColorUtils.getColor(R.color.tcp))
        stage.setTextColorOut(ColorUtils.getColor(R.color.color_999999))
        stage.setDividerColor(ColorUtils.getColor(R.color.color_08787880))
        stage.setDividerType(WheelView.DividerType.FILL)
        stage.setDividerWidth(SizeUtils.dp2px(1f))
        stage.setTextSize(20f)
        // Changing the stage clears the round choice, refills the round wheel with that stage's
        // rounds and scrolls it back to the top.
        stage.setOnItemSelectedListener {
            stageIndex = it
            roundIndex = -1
            roundAdapter.submitList(stageEntities?.getOrNull(it)?.rounds)
            binding.round.currentItem = 0
        }

        val round = binding.round
        round.setAdapter(roundAdapter)
        // Fills the round wheel to match the stage the picker starts on.
        roundAdapter.submitList(stageEntities?.getOrNull(stageIndex)?.rounds)
        round.currentItem = 0
        round.setLabel("")
        round.setGravity(Gravity.CENTER)
        round.setCyclic(false)
        round.setAlphaGradient(true)
        round.setTextColorCenter(ColorUtils.getColor(R.color.tcp))
        round.setTextColorOut(ColorUtils.getColor(R.color.color_999999))
        round.setDividerColor(ColorUtils.getColor(R.color.color_08787880))
        round.setDividerType(WheelView.DividerType.FILL)
        round.setDividerWidth(SizeUtils.dp2px(1f))
        round.setTextSize(20f)
        round.setOnItemSelectedListener {
            roundIndex = it
        }
    }

    /**
     * Keeps its own copy of the submitted list, so later changes to the caller's list do not
     * affect the wheel. A null list leaves it empty. getItem returns null for an out-of-range
     * index, and indexOf returns -1 for null or absent items.
     */
    inner class StageAdapter : WheelAdapter<WordCupStageEntity> {
        val items = mutableListOf<WordCupStageEntity>()

        fun submitList(list: List<WordCupStageEntity>?) {
            items.clear()
            list?.let { items.addAll(it) }
        }

        override fun getItemsCount(): Int = items.size
        override fun getItem(index: Int): WordCupStageEntity? = items.getOrNull(index)
        override fun indexOf(o: WordCupStageEntity?): Int = o?.let { items.indexOf(it) } ?: -1
    }

    /**
     * Created with the dialog, so the stage listener can refill it before the round wheel is set
     * up.
     */
    var roundAdapter = RoundAdapter()

    /**
     * Mirrors StageAdapter, but holds round label strings.
     */
    inner class RoundAdapter : WheelAdapter<String> {
        val items = mutableListOf<String>()

        fun submitList(list: List<String>?) {
            items.clear()
            list?.let { items.addAll(it) }
        }

        override fun getItemsCount(): Int = items.size
        override fun getItem(index: Int): String? = items.getOrNull(index)
        override fun indexOf(o: String?): Int = o?.let { items.indexOf(it) } ?: -1
    }
}

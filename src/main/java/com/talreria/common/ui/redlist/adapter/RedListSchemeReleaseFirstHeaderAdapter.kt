/*
 * Renders a single header row where the user picks a lottery type, an issue, a play type and a
 * pass type, and reports changes through four callback properties set by the host. HeaderVH wires
 * everything once, on the first bind: a grid of LotteryAdapter items, a horizontal IssuesAdapter
 * list fed by the activity-scoped RedListSchemeReleaseVM's issueData, and two pairs of toggle
 * buttons. Selection state lives in LotteryAdapter.currentType, IssuesAdapter.currentIssue and the
 * holder's currentPlayType and currentPassType. The chosen play and pass codes are also written
 * back into the bound RedListMatchPlayType. Default selections made during binding update the
 * views without firing the lottery, play or pass callbacks, while the issue callback fires for
 * every newly set issue, defaults included.
 */
package com.talreria.common.ui.redlist.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.ruffian.library.widget.RTextView
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.ItemRedListSchemeReleasePlayTypeBinding
import com.talreria.common.ui.redlist.model.RedListMatchPlayType
import com.talreria.common.ui.redlist.vm.RedListSchemeReleaseVM

/**
 * 红单方案发布-第一个头
 **/
class RedListSchemeReleaseFirstHeaderAdapter :
    BaseSingleItemAdapter<RedListMatchPlayType, RedListSchemeReleaseFirstHeaderAdapter.HeaderVH>() {

    /**
     * Resolves the hosting activity from the adapter's context; it is null when that activity is
     * not a BaseActivity, and then the view model below is null too and no issue data is observed.
     */
    private val activity: BaseActivity? by lazy {
        ActivityUtils.getActivityByContext(context)?.let {
            it as? BaseActivity
        }
    }

    /**
     * Activity-scoped view model, so the issue list comes from the same instance the activity gets
     * from its own viewModels. It is kept as a Lazy and resolved through value only when issueData
     * is first observed.
     */
    private val schemeReleaseVM: Lazy<RedListSchemeReleaseVM>? by lazy {
        activity?.viewModels<RedListSchemeReleaseVM>()
    }

    /**
     * Host callbacks; each defaults to a no-op so the adapter can bind before the setters below
     * are called.
     */
    var lotteryTypeSelect: (type: RedListMatchPlayType.LotteryType) -> Unit = {}
    var playTypeSelect: (type: String) -> Unit = {}
    var passTypeSelect: (type: String) -> Unit = {}
    var issueSelectCall: ((issue: String) -> Unit) = {}

    /**
     * A null item leaves the holder unbound.
     */
    override fun onBindViewHolder(holder: HeaderVH, item: RedListMatchPlayType?) {
        if (item == null) {
            return
        }
        holder.bindData(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
        val binding =
            ItemRedListSchemeReleasePlayTypeBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        return HeaderVH(binding)
    }

    fun setOnLotteryTypeSelectCall(call: (type: RedListMatchPlayType.LotteryType) -> Unit) {
        lotteryTypeSelect = call
    }

    fun setOnPassTypeSelectCall(call: (type: String) -> Unit) {
        passTypeSelect = call
    }

    fun setOnPlayTypeSelectCall(call: (type: String) -> Unit) {
        playTypeSelect = call
    }

    fun setOnIssueSelectCall(call: ((issue: String) -> Unit)) {
        issueSelectCall = call
    }

    /**
     * Holds per-header selection state; an empty currentPlayType or currentPassType means nothing
     * is selected yet, which is how the first default selection is told apart from a user change.
     */
    inner class HeaderVH(val binding: ItemRedListSchemeReleasePlayTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var currentPlayType: String = ""
        var currentPassType: String = ""

        val lotteryAdapter: LotteryAdapter by lazy { LotteryAdapter() }
        val issuesAdapter: IssuesAdapter by lazy { IssuesAdapter() }

        fun bindData(type: RedListMatchPlayType) {
            // Wiring runs only once per holder: once the lottery list has an adapter, later binds
            // return here, so listeners, the issueData observer and the default selections are not
            // added or reset again.
            if (binding.redListSchemeLotteryType.adapter != null) {
                return
            }
            if (binding.redListSchemeIssues.adapter == null) {
                binding.redListSchemeIssues.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.redListSchemeIssues.adapter = issuesAdapter
                issuesAdapter.setOnItemClickListener { _, _, position ->
                    // 期次选择
                    issuesAdapter.getItem(position)?.let {
                        issueSelect(it)
                    }
                }
            }
            // Observed with the activity as lifecycle owner; each new issue list replaces the
            // adapter contents and then reselects the first issue.
            schemeReleaseVM?.value?.issueData?.observe(activity!!) {
                issuesAdapter.submitList(it)
                // 对于期次要默认选择第一个
                resetIssueSelect()
            }
            if (binding.redListSchemeLotteryType.adapter == null) {
                // Span count equals the number of lottery types, so all types share one row; with
                // three types each cell takes a third of the width.
                binding.redListSchemeLotteryType.layoutManager =
                    GridLayoutManager(context, type.lotteryTypes.size)
                binding.redListSchemeLotteryType.adapter = lotteryAdapter
                lotteryAdapter.setOnItemClickListener { _, _, position ->
                    // 彩种选择
                    lotteryAdapter.getItem(position)?.let {
                        lotterySelect(it)
                    }
                }
            }
            if (type.lotteryTypes.isNotEmpty()) {
                lotteryAdapter.submitList(type.lotteryTypes)
                // Selects the first type as default; LotteryAdapter.currentType is still null
                // here, so the host's lotteryTypeSelect is not called.
                lotterySelect(type.lotteryTypes.first())
            }
            binding.redListSchemePlayTypeSf.setOnClickListener {
                playTypeSelect(type, "bdzq_sf")
            }
            binding.redListSchemePlayTypeSpf.setOnClickListener {
                playTypeSelect(type, "bdzq_spf")
            }
            // Default play type; currentPlayType is empty at this point, so only the buttons and
            // type.playType change and the host callback stays silent.
            playTypeSelect(type, "bdzq_sf")
            binding.redListSchemePassTypeDc.setOnClickListener {
                passTypeSelect(type, "danChang")
            }
            binding.redListSchemePassTypeEcy.setOnClickListener {
                passTypeSelect(type, "ecy")
            }
            // Default pass type, silent for the same reason as the play type above.
            passTypeSelect(type, "danChang")
        }

        /**
         * 玩法选择
         */
        private fun playTypeSelect(type: RedListMatchPlayType, playType: String) {
            // Choosing the already selected option does nothing.
            if (currentPlayType == playType) {
                return
            }
            binding.redListSchemePlayTypeSf.isSelected = playType == "bdzq_sf"
            binding.redListSchemePlayTypeSpf.isSelected = playType == "bdzq_spf"
            type.playType = playType
            // Notifies the host only when a previous play type existed: the first call with
            // "bdzq_sf" stays silent, and a later click on the other button reports "bdzq_spf".
            if (currentPlayType.isNotEmpty()) {
                this@RedListSchemeReleaseFirstHeaderAdapter.playTypeSelect(playType)
            }
            currentPlayType = playType
            return
        }

        /**
         * 串关方式选择
         */
        private fun passTypeSelect(type: RedListMatchPlayType, passType: String) {
            if (currentPassType == passType) {
                return
            }
            binding.redListSchemePassTypeDc.isSelected = passType == "danChang"
            binding.redListSchemePassTypeEcy.isSelected = passType == "ecy"
            type.passType = passType
            // As with play type, only changes after the first selection reach the host.
            if (currentPassType.isNotEmpty()) {
                this@RedListSchemeReleaseFirstHeaderAdapter.passTypeSelect(passType)
            }
            currentPassType = passType
        }

        /**
         * 彩种选择
         */
        private fun lotterySelect(type: RedListMatchPlayType.LotteryType) {
            // setLotteryType returns false for the already selected type, so visibility is
            // recomputed only on an actual change.
            val switch = lotteryAdapter.setLotteryType(type)
            if (!switch) {
                return
            }
            // The issue picker shows only for "rj" and "sfc", the play type row only for "bdzq",
            // and the pass type row only for "jclq"; any other type hides all three sections.
            val isRj = type.type == "rj"
            val isSfc = type.type == "sfc"
            // 期次
            binding.redListSchemeIssueTitle.isVisible = isRj || isSfc
            binding.redListSchemeIssues.isVisible = isRj || isSfc

            val isBdzq = type.type == "bdzq"

            // 玩法
            binding.redListSchemePlayType.isVisible = isBdzq
            binding.redListSchemePlayTypeSf.isVisible = isBdzq
            binding.redListSchemePlayTypeSpf.isVisible = isBdzq

            val isJCLQ = type.type == "jclq"
            // 串关方式
            binding.redListSchemePassType.isVisible = isJCLQ
            binding.redListSchemePassTypeDc.isVisible = isJCLQ
            binding.redListSchemePassTypeEcy.isVisible = isJCLQ
        }

        /**
         *重新设置期次选项
         */
        private fun resetIssueSelect() {
            // Nothing to select when the new list is empty; the previous currentIssue is kept.
            if (issuesAdapter.items.isEmpty()){
               return
            }
            val currentFirst = issuesAdapter.items.first()
            // If the new list starts with the already selected issue, setIssue would return early,
            // so currentIssue is cleared first to force the selection and issueSelectCall again.
            // Example: current "A", new list [A, B]; currentIssue becomes "", setIssue("A") passes
            // its guard, skips the old-row refresh, refreshes row 0 and reports "A".
            if (issuesAdapter.currentIssue == currentFirst){
                // 对于一模一样的期次，需要先置为无，然后再选中当前可选的第一个
                issuesAdapter.currentIssue = ""
            }
            issueSelect(issuesAdapter.items.first())
        }

        /**
         * 期次选择
         */
        private fun issueSelect(type: String) {
            issuesAdapter.setIssue(type)
        }


    }

    inner class IssuesAdapter : BaseQuickAdapter<String, IssuesAdapter.IssuesVH>() {

        /**
         * Text of the selected issue, empty when none; rows compare their own text with it in
         * bindData.
         */
        var currentIssue: String = ""

        override fun onBindViewHolder(holder: IssuesVH, position: Int, item: String?) {
            if (item == null) {
                return
            }
            holder.bindData(item)
        }

        /**
         * Refreshes the old and the new row by their index in items so each rebinds with the right
         * selected state, then reports the issue to the host.
         */
        fun setIssue(issue: String) {
            if (issue == currentIssue) {
                return
            }
            if (currentIssue.isNotEmpty()) {
                notifyItemChanged(items.indexOf(currentIssue))
            }
            this.currentIssue = issue
            notifyItemChanged(items.indexOf(currentIssue))
            issueSelectCall(issue)
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): IssuesVH {
            // Rows are RTextViews built in code rather than inflated from a layout.
            return IssuesVH(RTextView(context))
        }

        inner class IssuesVH(val textView: RTextView) : RecyclerView.ViewHolder(textView) {
            /**
             * Fixed styling: the helper switches background, text and border colours on the view's
             * selected state, which bindData sets.
             */
            init {
                textView.helper.backgroundColorNormal =
                    ColorUtils.getColor(R.color.transparent)
                textView.helper.backgroundColorSelected =
                    ColorUtils.getColor(R.color.main_color)
                textView.helper.cornerRadius = SizeUtils.dp2px(2f)

                textView.helper.textColorNormal =
                    ColorUtils.getColor(R.color.tcs)
                textView.helper.textColorSelected =
                    ColorUtils.getColor(R.color.white)

                textView.helper.borderColorNormal =
                    ColorUtils.getColor(R.color.black_4)
                textView.helper.borderColorSelected =
                    ColorUtils.getColor(R.color.main_color)
                textView.helper.borderWidthNormal = SizeUtils.dp2px(1f)
                textView.gravity = Gravity.CENTER
                val paddingH = SizeUtils.dp2px(8f)
                val paddingV = SizeUtils.dp2px(6f)
                textView.setPadding(paddingH, paddingV, paddingH, paddingV)
                val lp = MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // 1dp on each side separates neighbouring issues in the horizontal list.
                lp.marginStart = SizeUtils.dp2px(1f)
                lp.marginEnd = lp.marginStart
                textView.layoutParams = lp
            }

            fun bindData(type: String) {
                textView.text = type
                // Selected when this row's text equals currentIssue.
                textView.isSelected = type == this@IssuesAdapter.currentIssue
                // Pressed colours follow the selected state, so pressing a row does not change its
                // look.
                textView.helper.backgroundColorPressed =
                    if (textView.isSelected) {
                        ColorUtils.getColor(R.color.main_color)
                    } else {
                        ColorUtils.getColor(R.color.transparent)
                    }
                textView.helper.textColorPressed =
                    if (textView.isSelected) {
                        ColorUtils.getColor(R.color.white)
                    } else {
                        ColorUtils.getColor(R.color.tcs)
                    }
            }
        }

    }

    inner class LotteryAdapter : BaseQuickAdapter<RedListMatchPlayType.LotteryType, LotteryAdapter.LotteryVH>() {
        /**
         * Selected lottery type; null until the first setLotteryType call, which is why that first
         * call does not reach lotteryTypeSelect.
         */
        var currentType: RedListMatchPlayType.LotteryType? = null

        override fun onBindViewHolder(holder: LotteryVH, position: Int, item: RedListMatchPlayType.LotteryType?) {
            if (item == null) {
                return
            }
            holder.bindData(item)
        }

        /**
         * 设置玩法分类
         * @return true 切换的不是当前的玩法
         */
        fun setLotteryType(type: RedListMatchPlayType.LotteryType): Boolean {
            // Compared with ==, so the match follows LotteryType's own equals.
            if (currentType == type) {
                return false
            }
            // Runs only when a previous type existed: refreshes its row and tells the host about
            // the new type, before currentType is reassigned.
            currentType?.let {
                notifyItemChanged(items.indexOf(currentType))
                lotteryTypeSelect(type)
            }
            this.currentType = type
            // Refreshes the new row so it binds as selected.
            notifyItemChanged(items.indexOf(currentType))
            return true
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): LotteryVH {
            return LotteryVH(RTextView(context))
        }

        inner class LotteryVH(val textView: RTextView) : RecyclerView.ViewHolder(textView) {

            init {
                textView.helper.backgroundColorNormal =
                    ColorUtils.getColor(R.color.transparent)
                textView.helper.backgroundColorSelected =
                    ColorUtils.getColor(R.color.main_color)
                textView.helper.cornerRadius = SizeUtils.dp2px(2f)

                textView.helper.textColorNormal =
                    ColorUtils.getColor(R.color.tcs)
                textView.helper.textColorSelected =
                    ColorUtils.getColor(R.color.white)
                textView.gravity = Gravity.CENTER
                // MATCH_PARENT makes each item fill the grid cell the span count gives it.
                val lp = MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                lp.marginStart = SizeUtils.dp2px(1f)
                lp.marginEnd = lp.marginStart
                textView.layoutParams = lp
            }

            fun bindData(type: RedListMatchPlayType.LotteryType) {
                textView.text = type.typeRes
                // Selected when equal to currentType; the pressed colours below then match the
                // current state, as in IssuesVH.
                textView.isSelected = type == currentType
                textView.helper.backgroundColorPressed =
                    if (textView.isSelected) {
                        ColorUtils.getColor(R.color.main_color)
                    } else {
                        ColorUtils.getColor(R.color.transparent)
                    }
                textView.helper.textColorPressed =
                    if (textView.isSelected) {
                        ColorUtils.getColor(R.color.white)
                    } else {
                        ColorUtils.getColor(R.color.tcs)
                    }
            }
        }
    }
}

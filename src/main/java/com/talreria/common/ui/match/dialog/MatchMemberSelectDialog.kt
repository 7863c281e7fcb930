/*
 * Shows a bottom-sheet wheel picker for choosing one basketball lineup member, with an extra "all
 * members" entry added at the top. newInstance puts the member list and a start index into the
 * arguments. initBundleData copies that list into members and prepends the extra entry. initView
 * then feeds members to the inner adapter and places the wheel at currentIndex. Scrolling updates
 * currentIndex, and confirming sends onMemberSelect the picked member, or null for the extra
 * entry.
 */
package com.talreria.common.ui.match.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.databinding.DialogMatchMemberSelectBinding
import com.talreria.common.ui.match.model.BasketBallLineUpInfo

/**
 * 选中球员弹窗
 */
class MatchMemberSelectDialog : BaseDialogFragment() {

    companion object {
        /**
         * index is applied after the extra entry is prepended, so 0 starts on "all members" and 1
         * on the first passed member.
         */
        fun newInstance(members: ArrayList<BasketBallLineUpInfo>, index: Int): MatchMemberSelectDialog {
            val dialog = MatchMemberSelectDialog()
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putSerializable("members", members)
            dialog.arguments = bundle
            return dialog
        }
    }

    val allMember: String by lazy {
        StringUtils.getString(R.string.match_basketball_all_member)
    }
    var currentIndex = 0
    var members: ArrayList<BasketBallLineUpInfo>? = null

    /**
     * Gets null when the "all members" entry is confirmed, and also for any entry whose playerId
     * is null or empty.
     */
    var onMemberSelect: ((BasketBallLineUpInfo?) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(R.layout.dialog_match_member_select, inflater, container, savedInstanceState)
    }

    override fun initDialogConfig() {
        super.initDialogConfig()
        mWindow?.setGravity(Gravity.BOTTOM)
        // Fills the screen width at a fixed height of 314dp.
        mWindow?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(314f))
        mWindow?.setWindowAnimations(R.style.BottomAnimation)
        mWindow?.attributes?.dimAmount = 0.2f
    }

    override fun initBundleData(bundle: Bundle) {
        super.initBundleData(bundle)
        currentIndex = bundle.getInt("index")
        // The copy means the prepend below changes only this dialog's list, not the list object
        // held in the arguments.
        members = ArrayList(bundle.getSerializable("members") as ArrayList<BasketBallLineUpInfo>)

        if (members != null) {
            // This entry sets only name and leaves playerId unset, which the confirm handler
            // treats as "no single member".
            val firstInfo = BasketBallLineUpInfo().apply {
                name = allMember
            }
            members!!.add(0, firstInfo)
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        val binding = DialogMatchMemberSelectBinding.bind(rootView)
        binding.dialogCancel.setOnClickListener {
            dismiss()
        }
        binding.dialogSure.setOnClickListener {
            val memberInfo = members?.getOrNull(currentIndex)
            // Example: with the wheel on index 0 ("all members"), playerId is empty, so the
            // callback gets null. An index past the end also gives null through getOrNull.
            if (memberInfo?.playerId.isNullOrEmpty()) {
                onMemberSelect?.invoke(null)
            } else {
                onMemberSelect?.invoke(memberInfo)
            }
            dismiss()
        }
        val wheelView = binding.wheelview
        val adapter = MatchMemberSelectAdapter()
        adapter.submitList(members)
        wheelView.adapter = adapter
        wheelView.setLabel("")
        // Set after the adapter so the start index maps onto the list that already has the extra
        // entry.
        wheelView.currentItem = currentIndex
        wheelView.setGravity(Gravity.CENTER)
        wheelView.setCyclic(false)
        wheelView.setAlphaGradient(true)
        wheelView.setTextColorCenter(ColorUtils.getColor(R.color.tcp))
        wheelView.setTextColorOut(ColorUtils.getColor(R.color.color_999999))
        wheelView.setDividerColor(ColorUtils.getColor(R.color.color_08787880))
        wheelView.setDividerType(WheelView.DividerType.FILL)
        wheelView.setDividerWidth(SizeUtils.dp2px(1f))
        wheelView.setTextSize(20f)

        // Keeps currentIndex matched to the wheel, because the confirm handler reads the field,
        // not the wheel.
        wheelView.setOnItemSelectedListener { index ->
            currentIndex = index
        }
    }

    /**
     * 球员选择适配器
     */
    inner class MatchMemberSelectAdapter : WheelAdapter<BasketBallLineUpInfo> {
        /**
         * Own copy of the list, so the wheel reads from items and not from members directly.
         */
        val items = mutableListOf<BasketBallLineUpInfo>()

        /**
         * Replaces any earlier contents. A null list leaves the wheel empty.
         */
        fun submitList(data: List<BasketBallLineUpInfo>?) {
            items.clear()
            if (data != null) {
                items.addAll(data)
            }
        }

        override fun getItemsCount(): Int {
            return items.size
        }

        /**
         * Returns null for an index out of range instead of throwing.
         */
        override fun getItem(index: Int): BasketBallLineUpInfo? {
            return items.getOrNull(index)
        }

        /**
         * Returns -1 for null or for an item not found by equals.
         */
        override fun indexOf(o: BasketBallLineUpInfo?): Int {
            if (o == null) return -1
            return items.indexOf(o)
        }
    }
}

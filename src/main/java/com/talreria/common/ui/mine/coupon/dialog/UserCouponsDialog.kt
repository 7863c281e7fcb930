/*
 * Shows the user's usable coupons in a dialog, where picking one records it as the selection and
 * closes the dialog. The fragment is built through newInstance, which stores the expert and scheme
 * ids as arguments. The list is filled by observing the activity-scoped UserCouponVM. Both the
 * first view setup and pull-to-refresh call loadData, which asks the view model for enabled
 * coupons. Its results arrive through couponsEnableData and are handed to EmptyManager4, which
 * updates the list or the empty view.
 */
package com.talreria.common.ui.mine.coupon.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.databinding.DialogLiveRedListSchemesBinding
import com.talreria.common.ui.mine.coupon.adapter.UserCouponAdapter
import com.talreria.common.ui.mine.coupon.model.UserCouponEntity
import com.talreria.common.ui.mine.coupon.vm.UserCouponVM
import com.talreria.common.utils.EmptyManager4

class UserCouponsDialog : BaseDialogFragment(), OnRefreshListener {

    companion object {
        /**
         * Stores both ids under the same keys that initBundleData reads back.
         */
        fun newInstance(
            expertId: String,
            schemeId: String,
        ): UserCouponsDialog {
            val fragment = UserCouponsDialog()
            fragment.arguments = Bundle().also {
                it.putString("expertId", expertId)
                it.putString("schemeId", schemeId)
            }
            return fragment
        }

    }


    var emptyManager: EmptyManager4<UserCouponEntity>? = null
    var mAdapter: UserCouponAdapter? = null
    /**
     * Scoped to the host activity, so a coupon picked here is visible to other screens that use
     * the same view model.
     */
    private val userCouponVM by activityViewModels<UserCouponVM>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(R.layout.dialog_live_red_list_schemes, inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bind = DialogLiveRedListSchemesBinding.bind(view)
        bind.smartRefreshLayout.setOnRefreshListener(this)
        bind.title.setOnClickListener { dismissAllowingStateLoss() }
        bind.title.setText(R.string.coupon_title)

        bind.recyclerView.layoutManager = LinearLayoutManager(context)
        bind.recyclerView.adapter = UserCouponAdapter().let {
            mAdapter = it
            it.selectMode = true
            // The highlighted coupon is read only once, when the adapter is built, so later
            // changes to currentCouponsData do not reach it.
            it.currentSelect = userCouponVM.currentCouponsData.value
            it.setOnItemClickListener { _, _, position ->
                it.items.getOrNull(position)?.let {
                    userCouponVM.couponsSelect(it)
                    dismissAllowingStateLoss()
                }
            }
            it
        }
        emptyManager = EmptyManager4.Builder<UserCouponEntity>(context)
            .setRefreshLayout(bind.smartRefreshLayout)
            .setAdapter(mAdapter)
            .setDesRes(R.string.empty_no_coupon)
            .setImageRes(R.drawable.empty_view_no_coupon)
            .bindLifecycle(this)
            .create()
        // Every emission of enabled coupons goes to the empty manager, which decides between
        // showing the list and showing the no-coupon image and text.
        userCouponVM.couponsEnableData.observe(this, Observer {
            emptyManager?.fitEmptyView(it)
        })
        // Requests the first page as soon as the views are bound.
        loadData()
    }

    override fun initBundleData(bundle: Bundle) {
        super.initBundleData(bundle)
        // A missing argument becomes an empty id instead of null.
        expertId = bundle.getString("expertId") ?: ""
        schemeId = bundle.getString("schemeId") ?: ""
    }

    var expertId = ""
    var schemeId = ""
    /**
     * The preferred portrait height is 520dp converted to pixels; a value of zero makes the
     * portrait dialog wrap its content.
     */
    var activeAreaHeight = SizeUtils.dp2px(520f)

    override fun initDialogConfig() {
        super.initDialogConfig()
        // Window settings need a window, so without one the defaults are kept.
        if (mWindow == null) return
        val portrait = getBaseActivity().isPortrait()
        mWindow.setGravity(if (portrait) Gravity.BOTTOM else Gravity.END)
        mWindow.attributes.dimAmount = 0.2f
        mWindow.setWindowAnimations(if (portrait) R.style.BottomAnimation else R.style.RightAnimation)
        // Portrait: full width at the active area height; landscape: fixed-width side panel at full height
        mWindow.setLayout(
            if (portrait) -1 else SizeUtils.dp2px(375f),
            if (portrait) {
                // -2 and -1 are the layout values for wrap content and match parent.
                if (activeAreaHeight == 0) -2 else activeAreaHeight
            } else -1
        )
    }

    fun loadData() {
        userCouponVM.getEnableCoupons(expertId, schemeId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh repeats the same request with the same ids.
        loadData()
    }
}

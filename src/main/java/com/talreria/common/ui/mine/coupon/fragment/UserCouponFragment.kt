/*
 * Shows the user's coupons for one status as a pull-to-refresh list. The status comes in through
 * the arguments bundle. The lazy first load and every pull both ask the activity-scoped view model
 * for coupons of that status. Results arrive on the shared couponsData stream. Each fragment keeps
 * only the emissions that match its own status and passes their entities to the empty-view
 * manager, along with the no-coupon image and text.
 */
package com.talreria.common.ui.mine.coupon.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.ui.mine.coupon.adapter.UserCouponAdapter
import com.talreria.common.ui.mine.coupon.model.UserCouponEntity
import com.talreria.common.ui.mine.coupon.vm.UserCouponVM
import com.talreria.common.utils.EmptyManager4

class UserCouponFragment : BaseLazyFragment() {

    companion object{

        /**
         * Stores the status under the "status" key that initBundleData reads back.
         */
        fun newInstance(status: Int): UserCouponFragment {
            val fragment = UserCouponFragment()
            val bundle = Bundle()
            bundle.putInt("status", status)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    var status = 0

    override fun initBundleData(bundle: Bundle) {
        super.initBundleData(bundle)
        // The status stays at 0 when there are no arguments or the key is missing.
        status = arguments?.getInt("status") ?: 0
    }

    // View model shared with the hosting activity
    val userCouponVH by lazy { activityViewModels<UserCouponVM>() }

    override fun bindView(contentView: View) {
        super.bindView(contentView)
        // Assumes the base content view is a ViewGroup; any other view type throws
        // ClassCastException here.
        val parent = contentView as ViewGroup
        val rlRoot = SmartRefreshLayout(mContext)
        val rv = RecyclerView(mContext)
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.clipChildren = false
        rv.clipToPadding = false
        // With clipToPadding off, the 16dp bottom padding lets the last item scroll up clear of
        // the list's bottom edge.
        rv.setPadding(0, 0, 0, SizeUtils.dp2px(16f))
        rlRoot.addView(rv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)


        parent.addView(rlRoot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val adapter = UserCouponAdapter()
        rv.adapter = adapter
        val emptyManager = EmptyManager4.Builder<UserCouponEntity>(mContext)
                .setAdapter(adapter)
                .setRefreshLayout(rlRoot)
                .bindLifecycle(this)
            .setImageRes(R.drawable.empty_view_no_coupon)
            .setDesRes(R.string.empty_no_coupon)
                .create()


        rlRoot.setOnRefreshListener {
            userCouponVH.value.getUserCoupons(status)
        }

        // Every tab in the activity observes this same stream. Without the status check, one tab's
        // result would overwrite another tab's list.
        userCouponVH.value.couponsData.observe(this, Observer {
            // Ignore data loaded for a different coupon status tab
            if (status != it.status){
                return@Observer
            }

            emptyManager.fitEmptyView(it.entities)
        })
    }

    override fun loadData() {
        super.loadData()
        userCouponVH.value.getUserCoupons(status)
    }

    override fun needLoading(): Boolean {
        return true
    }
}

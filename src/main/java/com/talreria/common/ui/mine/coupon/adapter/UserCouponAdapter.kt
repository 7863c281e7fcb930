/*
 * Renders a user's coupons into recycler rows, one UserCouponVH per item. The coupon type picks
 * the name, value unit, value and threshold text, and the status picks the button label and click
 * action. Two public fields set from outside shape the rows: selectMode swaps the status button
 * for a selection marker, and currentSelect is compared with each row's couponGetRecordId. The
 * inner view holder reads both fields during binding, so a change shows only on rows bound
 * afterwards.
 */
package com.talreria.common.ui.mine.coupon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talreria.common.R
import com.talreria.common.databinding.ItemUserCouponsBinding
import com.talreria.common.event.CommonEvent
import com.talreria.common.ui.mine.coupon.model.UserCouponEntity
import com.talreria.common.utils.GoToManager
import org.greenrobot.eventbus.EventBus

class UserCouponAdapter : BaseQuickAdapter<UserCouponEntity, UserCouponAdapter.UserCouponVH>() {

    var selectMode: Boolean = false
    var currentSelect: UserCouponEntity? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): UserCouponVH {
        val binding = ItemUserCouponsBinding.inflate(LayoutInflater.from(context), parent, false);
        return UserCouponVH(binding)
    }

    override fun onBindViewHolder(holder: UserCouponVH, position: Int, item: UserCouponEntity?) {
        // A null item is skipped, leaving whatever the recycled row showed before.
        item?.let { holder.bindData(it) }
    }

    /**
     * Declared inner so that bindData can read the adapter's selectMode and currentSelect.
     */
    inner class UserCouponVH(val binding: ItemUserCouponsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: UserCouponEntity) {
            binding.couponsLimitTime.text = item.endDate;
            // A type other than these three sets none of the four fields, so a recycled row keeps
            // the previous coupon's name, value and threshold.
            when (item.type) {
                "discount" -> {
                    binding.couponsName.text = "折扣券"
                    binding.couponsValueKey.text = "折"
                    binding.couponsValue.text = item.getDiscountRatioDes()
                    // A limit of 0 means no threshold; otherwise the limit is spliced into the
                    // text, e.g. a discountLimit of 100 yields 满100可用.
                    binding.couponsLimitDes.text = if (item.discountLimit == 0) "无门槛" else "满" + item.discountLimit + "可用"
                }
                "full_discount" -> {
                    binding.couponsName.text = "满减券"
                    binding.couponsValueKey.text = "金币"
                    binding.couponsValue.text = item.fullDiscountAmount.toString()
                    binding.couponsLimitDes.text = "满" + item.fullDiscountLimit + "可以用"
                }
                "immediate_discount" -> {
                    binding.couponsName.text = "立减券"
                    binding.couponsValueKey.text = "金币"
                    // Immediate coupons reuse fullDiscountAmount for their value and show no
                    // threshold.
                    binding.couponsValue.text = item.fullDiscountAmount.toString()
                    binding.couponsLimitDes.text = "无门槛"
                }
            }
            binding.couponsDes.text = item.couponActivityName + "-" + item.couponName
            // Each branch that sets a listener resets enabled, selected and the listener, so a
            // recycled row never keeps the "去使用" click action. Unknown values touch
            // none of these and inherit them.
            binding.couponsStatus.text = when (item.status) {
                0 -> {
                    binding.couponsStatus.isEnabled = false
                    binding.couponsStatus.isSelected = false
                    binding.couponsStatus.setOnClickListener {}
                    "待领取"
                }
                1 -> {
                    binding.couponsStatus.isEnabled = true
                    binding.couponsStatus.isSelected = true
                    binding.couponsStatus.setOnClickListener {}
                    "待生效"
                }
                2 -> {
                    binding.couponsStatus.isEnabled = true
                    binding.couponsStatus.isSelected = false
                    binding.couponsStatus.setOnClickListener {
                        // Only the usable status gets a real action: it posts a CommonEvent with a
                        // fixed code and closes every activity except the page that GoToManager
                        // names as main.
                        EventBus.getDefault().post(CommonEvent(937876194))
                        ActivityUtils.finishOtherActivities(GoToManager.getInstance().getMainPage())
                    }
                    "去使用"
                }
                3 -> {
                    binding.couponsStatus.isEnabled = false
                    binding.couponsStatus.isSelected = false
                    binding.couponsStatus.setOnClickListener {}
                    "已过期"
                }
                4 -> {
                    binding.couponsStatus.isEnabled = false
                    binding.couponsStatus.isSelected = false
                    binding.couponsStatus.setOnClickListener {}
                    "已使用"
                }
                else -> ""
            }
            binding.couponsTag.text = item.timeTagDesc
            // Only the timeTag willExpire gets the expiry background; any other value, null
            // included, gets the new-coupon background.
            binding.couponsTag.setBackgroundResource(if ("willExpire" == item.timeTag) R.drawable.shape_bg_coupon_tag_expire else R.drawable.shape_bg_coupon_tag_new)
            binding.couponsTag.visibility = if (item.timeTagDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The selection marker and the status button are never both visible; selectMode
            // decides which one shows.
            binding.couponsSelect.visibility = if (selectMode) View.VISIBLE else View.GONE
            binding.couponsStatus.visibility = if (selectMode) View.GONE else View.VISIBLE
            binding.couponsSelect.isSelected = currentSelect?.couponGetRecordId != item.couponGetRecordId
        }
    }
}

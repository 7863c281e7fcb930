/*
 * Shows a payment sheet for a red list scheme: its price, the discount or coupon deduction, the
 * amount to pay and the user's coin balance. Pay and coupon taps go to callbacks that the host
 * sets. The scheme comes from RedListSchemeDetailVM, and the selected coupon and balance come from
 * UserCouponVM; both are shared at activity scope. Each coupon change runs updateCoupon, which
 * redraws the figures, re-registers one balance observer and requests a fresh balance. While the
 * view exists, asset change IM messages are turned into balance updates that reach that same
 * observer.
 */
package com.talreria.common.ui.redlist.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.databinding.DialogRedListSchemesPayBinding
import com.talreria.common.im.LIMKit
import com.talreria.common.im.OnUserMsgReceive
import com.talreria.common.im.message.AssetChangeMsg
import com.talreria.common.im.message.BaseIMMessage
import com.talreria.common.ui.mine.coupon.model.UserCouponEntity
import com.talreria.common.ui.mine.coupon.vm.UserCouponVM
import com.talreria.common.ui.mine.wallet.model.RmdBalanceBean
import com.talreria.common.ui.redlist.vm.RedListSchemeDetailVM

class RedListSchemePayDialog : BaseDialogFragment(), OnUserMsgReceive {

    companion object {
        fun newInstance(): RedListSchemePayDialog {
            return RedListSchemePayDialog()
        }
    }

    private val userCouponVM: UserCouponVM by activityViewModels()
    private val schemeDetailVM: RedListSchemeDetailVM by activityViewModels()

    /**
     * Both callbacks start as no-ops, so a tap before the host calls setOnPayListener or
     * setOnCouponListener does nothing. They live only in fields, so the host must set them again
     * on any new instance.
     */
    private var payListener: (() -> Unit) = {}
    private var couponListener: (() -> Unit) = {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(R.layout.dialog_red_list_schemes_pay, inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogRedListSchemesPayBinding.bind(view)
        binding.title.setOnClickListener { dismissAllowingStateLoss() }
        val currentCouponsData = userCouponVM.currentCouponsData
        // The observer redraws on every coupon change, and the direct call below draws the current
        // value at once. updateCoupon may run twice with the same value, which is harmless because
        // it rebuilds its state each time.
        currentCouponsData.observe(this) { entity: UserCouponEntity? -> updateCoupon(entity, binding) }
        val couponEntity = userCouponVM.currentCouponsData.value
        updateCoupon(couponEntity, binding)
        // This registration is undone in onDestroyView, so messages only arrive while a binding
        // exists.
        LIMKit.getInstance().observeReceiveUserMessage(this, true)
    }

    private fun updateCoupon(coupon: UserCouponEntity?, binding: DialogRedListSchemesPayBinding) {
        val schemeInfo = schemeDetailVM.schemeInfoData.value
        val couponsEnable = userCouponVM.couponsEnableData.value
        // The coupon row shows when a coupon is selected, or when there is no coupon but the
        // scheme has a discount. A null coupon with no loaded scheme, or with a scheme that has no
        // discount, shows the no-coupon text instead.
        val hasCoupon = !(coupon == null && (schemeInfo == null || !schemeInfo.hasDiscount()))
        binding.redListSchemeCoupon.visibility = if (hasCoupon) View.VISIBLE else View.GONE
        binding.redListSchemeCouponKey.visibility = if (hasCoupon) View.VISIBLE else View.GONE

        binding.redListSchemeNoCoupon.visibility = if (hasCoupon) View.GONE else View.VISIBLE
        // The no-data text is used when the enabled coupon list is null or empty; otherwise the
        // text asks the user to select one.
        binding.redListSchemeNoCoupon.setText(if (couponsEnable == null || couponsEnable.isEmpty()) R.string.coupon_no_data else R.string.coupon_no_select)
        if (coupon == null) {
            // With no coupon and no scheme loaded yet, no prices or click listeners are set here,
            // but the balance request below still runs.
            if (schemeInfo != null) {
                binding.redListSchemePrice.text = schemeInfo.getSchemeCoin().toString()
                // The deduction is the scheme price minus the real pay amount. For example, 100
                // and 80 shows "-20" and the pay line shows "-80".
                binding.redListSchemeCoupon.text = "-" + (schemeInfo.getSchemeCoin() - schemeInfo.getRealPayCoin())
                binding.redListSchemePay.text = "-" + schemeInfo.getRealPayCoin()
                binding.redListSchemeCouponTag.text = StringUtils.getString(R.string.red_list_scheme_discount, schemeInfo.getRealFirstDiscount())
                binding.redListSchemeCouponTag.visibility = if (schemeInfo.hasDiscount()) View.VISIBLE else View.GONE
                // Old observers are removed first, so repeated calls do not stack observers that
                // each hold an older scheme or coupon.
                userCouponVM.userBalanceData.removeObservers(this)
                userCouponVM.userBalanceData.observe(this) { balance: RmdBalanceBean.RmdBalance? ->
                    binding.redListSchemeBalance.text = StringUtils.getString(R.string.red_list_scheme_balance, balance!!.coins)
                    // A balance below the pay amount switches the button to the limit text. For
                    // example, 50 coins against 80 gives the limit label.
                    binding.redListPayNow.setText(if (balance.coins.toLong() < schemeInfo.getRealPayCoin()) R.string.red_list_pay_limit else R.string.red_list_pay_now)
                }
                binding.redListPayNow.setOnClickListener { payListener.invoke() }
                binding.redListSchemeCouponTitle.setOnClickListener { couponListener.invoke() }
            }
        } else {
            binding.redListSchemePrice.text = coupon.schemeOriginCoins.toString()
            binding.redListSchemeCoupon.text = "-" + coupon.schemeCouponDeductedCoins
            binding.redListSchemeCouponTag.visibility = View.VISIBLE
            // Any coupon type other than the two named ones falls through to the last label.
            binding.redListSchemeCouponTag.text = if ("full_discount" == coupon.type) "满减券" else if ("immediate_discount" == coupon.type) "立减券" else "折扣券"
            binding.redListSchemePay.text = "-" + coupon.schemeRealPayCoins
            userCouponVM.userBalanceData.removeObservers(this)
            userCouponVM.userBalanceData.observe(this) { balance: RmdBalanceBean.RmdBalance? ->
                binding.redListSchemeBalance.text = StringUtils.getString(R.string.red_list_scheme_balance, balance!!.coins)
                binding.redListPayNow.setText(if (balance.coins.toLong() < coupon.schemeRealPayCoins) R.string.red_list_pay_limit else R.string.red_list_pay_now)
            }
            binding.redListPayNow.setOnClickListener { payListener.invoke() }
            binding.redListSchemeCouponTitle.setOnClickListener { couponListener.invoke() }
        }
        // The fetched balance is delivered to the observer registered just above.
        userCouponVM.getUserBalance()
    }

    override fun onUserMsgReceive(imMessages: List<BaseIMMessage>) {
        super.onUserMsgReceive(imMessages)
        for (item in imMessages) {
            // 20004: asset change message
            if (item.type == 20004) {
                // The content of a type 20004 message is treated as an AssetChangeMsg. Its amounts
                // are copied into a new balance, and pushing that through updateUserBalance
                // refreshes the balance text and pay label.
                val msgBody = item.content as AssetChangeMsg
                val balance = RmdBalanceBean.RmdBalance()
                balance.coins = msgBody.coins
                balance.rmb = msgBody.rmb
                balance.diamonds = msgBody.diamonds
                balance.popularCoins = msgBody.popularCoins
                balance.wavesCoins = msgBody.wavesCoins
                userCouponVM.updateUserBalance(balance)
            }
        }
    }

    fun setOnPayListener(payListener: () -> Unit) {
        this.payListener = payListener
    }

    fun setOnCouponListener(couponListener: () -> Unit) {
        this.couponListener = couponListener
    }

    override fun initDialogConfig() {
        super.initDialogConfig()
        val window: Window? = mWindow
        if (window != null) {
            // In portrait the sheet spans the full width at the bottom. In landscape it is 375dp
            // wide at the end edge, with a matching slide animation.
            val isPortrait = baseActivity.isPortrait()
            window.setGravity(if (isPortrait) Gravity.BOTTOM else Gravity.END)
            window.attributes.dimAmount = 0.2f
            window.setWindowAnimations(if (isPortrait) R.style.BottomAnimation else R.style.RightAnimation)
            window.setLayout(if (isPortrait) ViewGroup.LayoutParams.MATCH_PARENT else SizeUtils.dp2px(375f), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the IM listener that onViewCreated added, so no balance updates are handled
        // after the view is gone.
        LIMKit.getInstance().observeReceiveUserMessage(this, false)
    }
}

/*
 * Shows the detail page for one red-list scheme: a list driven by an adapter with an empty-state
 * manager, and a bottom pay bar for buying the scheme. Data arrives through LiveData on two view
 * models scoped to the host activity. The observers cache the scheme in schemeInfo and redraw the
 * pay bar only while the fragment is really visible. A tap on pay goes through either a coupon pay
 * dialog or a plain confirm dialog to schemeBuy; a true buy result closes the pay dialog, logs an
 * unlock event and reloads. A shared countdown calls onTick, which disables buying and refetches
 * once the sale stop time has passed.
 */
package com.talreria.common.ui.redlist.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.databinding.ActivityRedListSchemeDetailBinding
import com.talreria.common.ui.guide.dialog.CustomDialog
import com.talreria.common.ui.live.active.base.ActiveAreaInf
import com.talreria.common.ui.live.gift.dialog.QuickRechargeDialog
import com.talreria.common.ui.mine.coupon.dialog.UserCouponsDialog
import com.talreria.common.ui.mine.coupon.vm.UserCouponVM
import com.talreria.common.ui.mine.wallet.activity.RechargeCoinActivity
import com.talreria.common.ui.redlist.activity.RedListSchemeDetailActivity
import com.talreria.common.ui.redlist.adapter.RedListSchemeDetailAdapter
import com.talreria.common.ui.redlist.dialog.RedListSchemePayDialog
import com.talreria.common.ui.redlist.model.RedListSchemeInfo
import com.talreria.common.ui.redlist.vm.RedListSchemeDetailVM
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.CommonCountDown
import com.talreria.common.utils.EmptyManager4
import com.talreria.common.utils.UmengUtils

/**
 * OnRefreshListener drives pull-to-refresh, and OnCountDownTick receives the shared countdown
 * ticks that are registered in bindView and unregistered in onDestroyView.
 */
class RedListSchemeDetailFragment : BaseLazyFragment(), OnRefreshListener,
    CommonCountDown.OnCountDownTick {
    lateinit var binding: ActivityRedListSchemeDetailBinding
    /**
     * Both view models come from activityViewModels, so any other fragment of the same activity
     * that asks for these types gets the same instances and LiveData.
     */
    private val schemeDetailVM by activityViewModels<RedListSchemeDetailVM>()
    private val userCouponVM by activityViewModels<UserCouponVM>()

    /**
     * These three values are filled from the arguments in initBundleData and stay as empty strings
     * when a key is absent.
     */
    private var schemeId = ""
    private var saleHistoryId = ""
    private var sourceModule = ""
    private var recommend = false
    private var isSaleHistory = false
    val adapter: RedListSchemeDetailAdapter by lazy { RedListSchemeDetailAdapter() }
    lateinit var emptyManager: EmptyManager4<RedListSchemeInfo>

    /**
     * Holds the last scheme pushed by schemeInfoData. It is null until the first delivery, and
     * every method here that needs it returns early while it is null.
     */
    private var schemeInfo: RedListSchemeInfo? = null
    /**
     * Latches true once the adapter reports that the sale countdown has ended, so onTick stops
     * working. Each new scheme delivery resets it to false.
     */
    private var endTime = false

    override fun setLayoutId(): Int {
        return R.layout.activity_red_list_scheme_detail
    }

    override fun bindView(contentView: View) {
        super.bindView(contentView)
        binding = ActivityRedListSchemeDetailBinding.bind(contentView)

        binding.smartRefreshLayout.setOnRefreshListener(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter

        emptyManager = EmptyManager4.Builder<RedListSchemeInfo>(mContext).setAdapter(adapter)
            .setRefreshLayout(binding.smartRefreshLayout)
            .bindLifecycle(this).create()

        // Passing true registers this fragment for ticks; onDestroyView passes false to stop them.
        CommonCountDown.getInstance().registerCountDownTick(this, true)

        schemeDetailVM.schemeInfoData.observe(viewLifecycleOwner) {
            // Resetting endTime and dating lets the countdown run again for the newly loaded
            // scheme.
            endTime = false
            dating = false
            this.schemeInfo = it
            // Enabled coupons are fetched only when the buy bar will be shown, because
            // showDetailBuyLimit also controls redListPayRoot. The fetch runs before the
            // visibility check, so coupon data can be ready by the time the bar is drawn.
            if (it?.showDetailBuyLimit() == true) {
                userCouponVM.getEnableCoupons(it.expertId, schemeId)
            }
            if (!isRealVisible()) {
                return@observe
            }
            handlerBottomPayInfo()
        }
        // When the selected coupon changes, the pay bar is redrawn so the price and the discount
        // text follow it.
        userCouponVM.currentCouponsData.observe(this) {
            if (!isRealVisible()) {
                return@observe
            }
            handlerBottomPayInfo()
        }
        schemeDetailVM.schemeDetailData.observe(this) {
            if (!isRealVisible()) {
                return@observe
            }
            emptyManager.fitEmptyView(it)
        }
        schemeDetailVM.quickRechargeData.observe(viewLifecycleOwner) {
            if (!isRealVisible()) {
                return@observe
            }
            if (it) {
                showQuickRecharge()
            }
        }
        schemeDetailVM.buySchemeData.observe(viewLifecycleOwner) { it ->
            buySchemeEvent(it)
            if (!isRealVisible()) {
                return@observe
            }
            if (it) {
                loadData()
            }
        }
    }

    private fun buySchemeEvent(result: Boolean) {
        if (!result) {
            return
        }
        // Acts only on a true result. The pay dialog is closed before the scheme check, so it
        // closes even when no scheme is cached, although no event is logged in that case.
        baseActivity.closeDialog(schemePayDialog)
        val schemeInfo = this.schemeInfo ?: return
        UmengUtils.getInstance().onEvent(
            eventName = "UnlockScheme",
            timestamp = System.currentTimeMillis().toString(),
            accountId = schemeId,
            lotteryType = schemeInfo.lotteryType,
            playType = schemeInfo.playType,
            planName = schemeInfo.expertId,
            planDes = schemeInfo.realPayCoin.toString(),
            eventPageName = sourceModule
        )
    }

    override fun initBundleData(bundle: Bundle) {
        super.initBundleData(bundle)
        // This getString overload returns the default "" when the key is missing or holds null, so
        // these fields are never null.
        schemeId = bundle.getString("schemeId", "")
        saleHistoryId = bundle.getString("saleHistoryId", "")
        recommend = bundle.getBoolean("recommend", false)
        sourceModule = bundle.getString("sourceModule", "")
    }

    override fun needLoading() = true
    override fun loadData() {
        getSchemeDetail()
    }

    private fun getSchemeDetail() {
        // Recomputed on each request: it is true exactly when saleHistoryId is non-empty.
        isSaleHistory = !StringUtils.isEmpty(saleHistoryId)
        schemeDetailVM.getSchemeDetailData(schemeId, saleHistoryId, recommend)
    }

    /**
     * Redraws the pay bar. The price starts at the scheme's realPayCoin and is replaced by the
     * coupon's real pay coins when a coupon is selected. Example: a coupon with origin 100,
     * deduction 20 and real pay 80 gives a price of "80", the label "原价 100｜优惠券：" and the info
     * "-20金币". With no coupon selected, the info reads "未选择".
     */
    private fun handlerBottomPayInfo() {
        val schemeInfo = this.schemeInfo ?: return
        val coupon = userCouponVM.currentCouponsData.value
        val coupons = userCouponVM.couponsEnableData.value
        binding.redListPayCoin.text = schemeInfo.realPayCoin.toString()
        binding.redListPayCoinDiscountInfo.text = coupon?.let {
            binding.redListPayCoinDiscount.text = "原价 ${it.schemeOriginCoins}｜优惠券："
            binding.redListPayCoin.text = it.schemeRealPayCoins.toString()
            "-${it.schemeCouponDeductedCoins}金币"
        } ?: "未选择"
        binding.redListPayCoinDiscountInfo.setTextColor(
            ColorUtils.getColor(if (coupons.isNullOrEmpty() && !schemeInfo.hasDiscount()) R.color.tcs else R.color.main_color)
        )
        // Both discount views are hidden whenever the enabled-coupon list is null or empty,
        // whether or not a coupon is selected.
        binding.redListPayCoinDiscountInfo.isVisible = !coupons.isNullOrEmpty()
        binding.redListPayCoinDiscount.isVisible = !coupons.isNullOrEmpty()
        binding.redListPayCoinFirstReturn.isVisible = schemeInfo.isFirstReturn()
        binding.redListPayRoot.isVisible = schemeInfo.showDetailBuyLimit()
        // The button is enabled only if enableBuy is true and gamingUnEnableBuy is false, and its
        // label follows the enabled state.
        binding.redListPay.isEnabled = schemeInfo.enableBuy() && !schemeInfo.gamingUnEnableBuy()
        binding.redListPay.setText(if (binding.redListPay.isEnabled) R.string.red_list_pay_now else R.string.red_list_unable_pay)
        binding.bottomSpace.isVisible = schemeInfo.showDetailBuyLimit()

        // These listeners are set again on every redraw, and each replaces the previous one.
        binding.redListPayCoinDiscountInfo.setOnClickListener {
            showCouponSelectDialog()
        }
        binding.redListPay.setOnClickListener {
            showSchemePayDialog()
        }
    }

    /**
     * Uses the context and ids passed in rather than the fragment's fields. Only schemeId,
     * singleExist (false) and saleHistoryId go into the intent.
     */
    fun startActivity(mContext: Context, id: String?, saleHistoryId: String?) {
        val intent = Intent(mContext, RedListSchemeDetailActivity::class.java)
        intent.putExtra("schemeId", id)
        intent.putExtra("singleExist", false)
        intent.putExtra("saleHistoryId", saleHistoryId)
        mContext.startActivity(intent)
    }

    var payTipDialog: CustomDialog? = null
    /**
     * This is the confirm path used when no coupons are usable. It returns if login is needed, if
     * the dialog is already showing, or if no scheme is cached. The price shown is the coupon's
     * real pay if one is selected, otherwise realPayCoin, formatted as a Long.
     */
    private fun showSchemeBuyTipDialog() {
        if (UserConfig.getInstance().checkNeedLogin()) return
        if (payTipDialog?.isShowing == true) {
            return
        }
        val scheme = this.schemeInfo ?: return
        val coupon = userCouponVM.currentCouponsData.value
        payTipDialog = CustomDialog(mContext)
        payTipDialog!!.setContent(
            StringUtils.format(
                StringUtils.getString(R.string.red_list_scheme_buy_tip),
                (coupon?.schemeRealPayCoins ?: scheme.realPayCoin).toLong()
            )
        )
        payTipDialog!!.setTextSureBtn(R.string.dialog_sure) {
            schemeBuy()
        }
        payTipDialog!!.show()
    }

    /**
     * Sends the selected coupon's record id, or null when none is selected. The outcome comes back
     * through buySchemeData. The logged payCoin is the scheme's realPayCoin, not the price after
     * the coupon.
     */
    private fun schemeBuy() {
        val coupon = userCouponVM.currentCouponsData.value
        schemeDetailVM.schemeBuy(schemeId, coupon?.couponGetRecordId)

        this.schemeInfo?.let {
            UmengUtils.getInstance().onEvent(
                eventName = "ClickSchemePurchase",
                clickTime = System.currentTimeMillis().toString(),
                schemeId = schemeId,
                payCoin = it.realPayCoin.toString(),
                eventPageName = sourceModule
            )
        }
    }

    private var rechargeDialog: QuickRechargeDialog? = null
    private fun showQuickRecharge() {
        if (UserConfig.getInstance().checkNeedLogin()) {
            return
        }
        // When rechargeCoinConfig is off, the full recharge activity opens instead of the quick
        // dialog.
        if (!UserConfig.getInstance().rechargeCoinConfig) {
            RechargeCoinActivity.startActivity(context, sourceModule)
            return
        }
        if (rechargeDialog?.isShowing == true) {
            return
        }
        // The height is 0 when the host activity does not implement ActiveAreaInf.
        val activeAreaHeight = if (activity is ActiveAreaInf) {
            (activity as ActiveAreaInf).activeAreaHeight
        } else 0
        rechargeDialog = QuickRechargeDialog.newInstance(activeAreaHeight, sourceModule)
        rechargeDialog?.addOnDismissListener {
            closeRechargeDialog()
        }
        rechargeDialog?.show(childFragmentManager, "rechargeDialog")
    }

    /**
     * Called from the dismiss listener and from onDestroyView. Clearing the reference makes the
     * next showQuickRecharge build a fresh dialog.
     */
    private fun closeRechargeDialog() {
        baseActivity.closeDialog(rechargeDialog)
        rechargeDialog = null
    }

    var schemePayDialog: RedListSchemePayDialog? = null
    /**
     * With no enabled coupons, this falls back to the confirm dialog. Otherwise it opens the pay
     * dialog, whose pay action calls schemeBuy directly and whose coupon action opens the coupon
     * selector.
     */
    private fun showSchemePayDialog() {
        val coupon = userCouponVM.couponsEnableData.value
        if (coupon.isNullOrEmpty()) {
            showSchemeBuyTipDialog()
            return
        }
        if (schemePayDialog?.isShowing == true) {
            return
        }
        schemePayDialog = RedListSchemePayDialog.newInstance()
        schemePayDialog?.apply {
            addOnDismissListener {
                // Clearing the reference on dismiss lets the next tap create a new dialog.
                schemePayDialog = null
            }
            setOnPayListener {
                schemeBuy()
            }
            setOnCouponListener {
                showCouponSelectDialog()
            }
        }
        schemePayDialog?.show(childFragmentManager, "RedListSchemePayDialog")
    }

    private var userCouponsDialog: UserCouponsDialog? = null
    private fun showCouponSelectDialog() {
        if (userCouponsDialog?.isShowing == true) {
            return
        }
        // The expert id falls back to "" when no scheme is cached yet.
        userCouponsDialog = UserCouponsDialog.newInstance(schemeInfo?.expertId ?: "", schemeId)
        userCouponsDialog?.apply {
            addOnDismissListener {
                userCouponsDialog = null
            }
        }?.show(childFragmentManager, "UserCouponsDialog")
    }

    override fun needLazy(): Boolean {
        return false
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded to the recharge dialog only while it is showing. Any exception
        // is printed and swallowed so the fragment keeps running.
        try {
            if (rechargeDialog?.isShowing == true) {
                rechargeDialog?.onActivityResult(requestCode, resultCode, data)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering first stops onTick from touching the binding after the view is gone. The
        // recharge and confirm dialogs are closed as well.
        CommonCountDown.getInstance().registerCountDownTick(this, false)
        closeRechargeDialog()
        baseActivity.closeDialog(payTipDialog)
    }

    // Once the sale countdown runs out, disable buying and reload the scheme
    override fun onTick() {
        // Ticks are skipped once the sale has ended, when no scheme is cached, when the scheme
        // cannot be bought, when it is the user's own scheme (isSelf), or while dating is set.
        if (endTime) return
        val schemeInfo = this.schemeInfo ?: return
        if (!schemeInfo.enableBuy() || schemeInfo.isSelf() || dating) {
            return
        }
        // The remaining time is sellStopTime minus now in milliseconds; for example, a stop time
        // 10,000 ms ahead passes 10000. The adapter's return value decides whether the sale has
        // ended.
        endTime = adapter.updateSaleCountDown(schemeInfo.sellStopTime - System.currentTimeMillis())
        if (endTime) {
            binding.redListPay.isEnabled = false
            binding.redListPay.setText(R.string.red_list_unable_pay)
            // The refetch delivers a new scheme through schemeInfoData, whose observer resets
            // endTime.
            getSchemeDetail()
        }
    }

    override fun onPause() {
        super.onPause()
        // Logs the browse event with duration and the source module each time the fragment pauses.
        UmengUtils.getInstance().onEventSourceModule("BrowsePlanDetailPage", duration, sourceModule)
    }

    /**
     * Each resume refetches the detail.
     */
    override fun onResumeData() {
        loadData()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            schemeId: String,
            saleHistoryId: String,
            recommend: Boolean,
            sourceModule: String
        ): RedListSchemeDetailFragment {
            // These argument keys match the ones read in initBundleData.
            val fragment = RedListSchemeDetailFragment()
            val arguments = Bundle()
            arguments.putString("schemeId", schemeId)
            arguments.putString("saleHistoryId", saleHistoryId)
            arguments.putBoolean("recommend", recommend)
            arguments.putString("sourceModule", sourceModule)
            fragment.arguments = arguments
            return fragment
        }
    }

}

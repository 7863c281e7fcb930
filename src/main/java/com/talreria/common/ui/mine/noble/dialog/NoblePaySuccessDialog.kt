/*
 * Shows a payment result dialog with a title, amount, date and an optional gifted-coin line, all
 * passed as strings in the arguments bundle. The dialog subscribes to the shared CommonCountDown
 * ticker when its view is set up and unsubscribes in onDestroy. Each tick rewrites the close
 * button as a countdown, and once the counter runs out the tick dismisses the dialog. The user can
 * also close it at once through tvClose.
 */
package com.talreria.common.ui.mine.noble.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.databinding.DialogPaySuccessBinding
import com.talreria.common.utils.CommonCountDown

/**
 * 支付结果弹窗
 * @param titleStr 标题文字
 * @param moneyStr 支付金额
 * @param dateStr 日期
 * @param coinStr 赠送金币，为空时不显示
 */
class NoblePaySuccessDialog : BaseDialogFragment(), View.OnClickListener, CommonCountDown.OnCountDownTick {

    companion object {

        fun newInstance(titleStr: String, moneyStr: String, dateStr: String, coinStr: String?): NoblePaySuccessDialog {
            val bundle = Bundle()
            bundle.putString("titleStr", titleStr)
            bundle.putString("moneyStr", moneyStr)
            bundle.putString("dateStr", dateStr)
            // coinStr may be null. putString accepts that, and initBundleData turns it into an
            // empty string, which hides the coin line.
            bundle.putString("coinStr", coinStr)
            return NoblePaySuccessDialog().apply {
                arguments = bundle
            }
        }
    }

    private lateinit var binding: DialogPaySuccessBinding
    private var titleStr: String = ""
    private var moneyStr: String = ""
    private var dateStr: String = ""
    private var coinStr: String = ""
    /**
     * Countdown value shown on the close button. It goes down once per tick and is never reset.
     */
    private var count: Int = 5

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(R.layout.dialog_pay_success, inflater, container, savedInstanceState)
    }

    override fun initDialogConfig() {
        super.initDialogConfig()
        try {
            mWindow?.apply {
                attributes.dimAmount = 0.6f
                setLayout(SizeUtils.dp2px(280f), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initBundleData(bundle: Bundle) {
        titleStr = bundle.getString("titleStr") ?: ""
        moneyStr = bundle.getString("moneyStr") ?: ""
        dateStr = bundle.getString("dateStr") ?: ""
        coinStr = bundle.getString("coinStr") ?: ""
    }

    override fun initView(view: View) {
        binding = DialogPaySuccessBinding.bind(rootView)
        binding.tvClose.setOnClickListener(this)
        binding.tvPayTitle.text = titleStr
        binding.tvPayMoney.text = moneyStr
        binding.tvPayDate.text = dateStr
        // isNotBlank also hides the line when the coin text is only whitespace. The span below is
        // still built into the hidden view.
        binding.tvPayGiveCoin.visibility = if (coinStr.isNotBlank()) View.VISIBLE else View.GONE
        SpanUtils.with(binding.tvPayGiveCoin)
            .append("赠送：")
            .setForegroundColor(ColorUtils.getColor(R.color.tcs))
            .append(coinStr)
            .setForegroundColor(ColorUtils.getColor(R.color.main_color))
            .append("(已到账)")
            .setForegroundColor(ColorUtils.getColor(R.color.tcs))
            .create()
        // Passing true subscribes this dialog to onTick. onDestroy makes the same call with false.
        CommonCountDown.getInstance().registerCountDownTick(this, true)
    }

    override fun onDestroy() {
        try {
            CommonCountDown.getInstance().registerCountDownTick(this, false)
        } catch (e: Exception) {

        }
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        try {
            when(v?.id) {
                R.id.tv_close -> {
                    dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTick() {
        try {
            // Worked example: starting at 5, the ticks show 关闭 5s, 4s, 3s, 2s and 1s while count
            // falls to 0, and the sixth tick dismisses the dialog.
            if (count <= 0) {
                dismiss()
                return
            }
            // The label changes only while the fragment is resumed and attached, but count still
            // goes down on every tick. So the time of dismissal does not depend on visibility.
            if (isResumed && isAdded && !isDetached) {
                binding.tvClose.text = StringUtils.format("关闭 %ss", count)
            }
            count--
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

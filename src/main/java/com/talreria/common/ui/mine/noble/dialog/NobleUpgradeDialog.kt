/*
 * Shows an upgrade prompt with two images, one for the current level and one for the next. Their
 * URLs arrive in the arguments bundle and are loaded with Glide once the view is bound. Cancel
 * dismisses the dialog, while confirm only runs the onConfirmClick callback set by the host. The
 * host therefore decides what happens next, including whether to dismiss.
 */
package com.talreria.common.ui.mine.noble.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.databinding.DialogNobleUpgradeBinding
import com.talreria.common.utils.GlideUtils

/**
 * 等级升级弹窗
 * @param currentUrl 当前等级图片地址
 * @param nextUrl 下一等级图片地址
 */
class NobleUpgradeDialog : BaseDialogFragment(), View.OnClickListener {

    companion object {
        private const val KEY_CURRENT = "current_img"
        private const val KEY_NEXT = "next_img"

        fun newInstance(currentUrl: String, nextUrl: String): NobleUpgradeDialog {
            val bundle = Bundle()
            bundle.putString(KEY_CURRENT, currentUrl)
            bundle.putString(KEY_NEXT, nextUrl)
            return NobleUpgradeDialog().apply {
                arguments = bundle
            }
        }
    }

    private lateinit var binding: DialogNobleUpgradeBinding
    private var currentImg: String? = null
    private var nextImg: String? = null
    /**
     * When this is left null, tapping confirm has no effect and the dialog stays open.
     */
    var onConfirmClick:(() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(R.layout.dialog_noble_upgrade, inflater, container, savedInstanceState)
    }

    override fun initDialogConfig() {
        super.initDialogConfig()
        try {
            mWindow?.apply {
                attributes.dimAmount = 0.6f
                setLayout(SizeUtils.dp2px(320f), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        } catch (e: Exception) {

        }
    }

    override fun initBundleData(bundle: Bundle) {
        // The default "" is returned only when the key is absent. handlePage still guards with ?:
        // "" because the fields are nullable.
        currentImg = bundle.getString(KEY_CURRENT, "")
        nextImg = bundle.getString(KEY_NEXT, "")
    }

    override fun initView(view: View) {
        binding = DialogNobleUpgradeBinding.bind(rootView)
        binding.tvCancel.setOnClickListener(this)
        // Confirm goes through the library's global debouncing so that rapid repeated taps do not
        // run onConfirmClick several times. Cancel is attached directly.
        ClickUtils.applyGlobalDebouncing(arrayOf<View>(binding.tvConfirm), this)
        handlePage()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_confirm -> {
                onConfirmClick?.invoke()
            }
        }
    }

    private fun handlePage() {
        try {
            // Any exception thrown while starting the image loads is printed and swallowed, which
            // leaves the dialog usable without images.
            GlideUtils.loadImage(binding.ivCurrent, currentImg ?: "")
            GlideUtils.loadImage(binding.ivNext, nextImg ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

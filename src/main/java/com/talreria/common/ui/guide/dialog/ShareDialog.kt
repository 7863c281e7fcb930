/*
 * Bottom share panel for one ShareInfo, which newInstance stores as a Serializable argument and
 * initBundleData reads back. initView sets the background by orientation and wires five buttons.
 * Each button hands the same ShareInfo to the OnShareListener given through setOnShareListener,
 * then dismisses. With no listener set, a tap only dismisses.
 */
package com.talreria.common.ui.guide.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.databinding.DialogShareBinding
import com.talreria.common.ui.live.tools.OnShareListener
import com.talreria.common.utils.third.ShareInfo

class ShareDialog : BaseDialogFragment() {

    private var listener: OnShareListener? = null

    private var shareInfo: ShareInfo? = null

    override fun initBundleData(bundle: Bundle) {
        super.initBundleData(bundle)
        shareInfo = bundle.getSerializable("shareInfo") as ShareInfo
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(R.layout.dialog_share, inflater, container, savedInstanceState)
    }


    /**
     * Anchors the window to the bottom, slides it with BottomAnimation and dims the content behind
     * by 0.2.
     */
    override fun initDialogConfig() {
        super.initDialogConfig()
        mWindow?.let {
            it.setGravity(Gravity.BOTTOM)
        }
        mWindow?.let {
            it.setWindowAnimations(R.style.BottomAnimation)
        }
        mWindow?.let {
            it.attributes?.dimAmount = 0.2f
        }
    }


    override fun initView(view: View) {
        super.initView(view)
        // With no ShareInfo there is nothing to share, so the dialog closes before any view is
        // bound.
        if (shareInfo == null) {
            dismiss()
            return
        }
        val binding = DialogShareBinding.bind(view)
        // Light background in portrait, dark semi-transparent background otherwise.
        binding.shareBottomBg.helper.setBackgroundColorNormal(
            ColorUtils.getColor(
                if (baseActivity.isPortrait()) R.color.color_F8F8F8 else R.color.color_900F111A
            )
        )
        // A non-null local copy that all the click lambdas share. They write to this same object,
        // so the listener sees those changes.
        val shareInfo = shareInfo ?: return

        val dialog = this
        binding.apply {
            // Moments sets type 2 and friends sets type 1 on the shared object before onShare, so
            // the listener tells the two targets apart by type.
            shareWechatMoments.setOnClickListener {
                // 朋友圈
                shareInfo.type = 2
                dialog.listener?.onShare(shareInfo)
                dialog.dismiss()
            }
            shareWechat.setOnClickListener {
                // 微信好友
                shareInfo.type = 1
                dialog.listener?.onShare(shareInfo)
                dialog.dismiss()
            }
            // Copy link, poster and report pass the object on with whatever type it already holds.
            shareLink.setOnClickListener {
                dialog.listener?.onCopyLink(shareInfo)
                dialog.dismiss()
            }

            sharePoster.setOnClickListener {
                dialog.listener?.onSharePoster(shareInfo)
                dialog.dismiss()
            }

            shareReport.setOnClickListener {
                dialog.listener?.onReport(shareInfo)
                dialog.dismiss()
            }

            // The flags on ShareInfo hide the report and poster entries, for example
            // hideShareReport = true gives GONE.
            shareReport.visibility = if (shareInfo.hideShareReport) View.GONE else View.VISIBLE
            sharePoster.visibility = if (shareInfo.hideSharePoster) View.GONE else View.VISIBLE
        }

    }

    fun setOnShareListener(listener: OnShareListener?) {
        this.listener = listener
    }

    companion object {
        @JvmStatic
        fun newInstance(shareInfo: ShareInfo): ShareDialog {
            val dialog = ShareDialog()
            val bundle = Bundle()
            bundle.putSerializable("shareInfo", shareInfo)
            dialog.arguments = bundle
            return dialog
        }
    }
}

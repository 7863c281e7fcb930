/*
 * Shows a scheme's details in a dialog that hosts RedListSchemeDetailFragment in its container.
 * newInstance stores the height, scheme id, sale history id and source module as arguments.
 * initBundleData copies them into fields, and onViewCreated creates the child fragment from them.
 * initDialogConfig places the window as a full-width bottom panel in portrait and as a full-height
 * panel on the right in landscape. Tapping the title dismisses it.
 */
package com.talreria.common.ui.video.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.databinding.DialogShortVideoSchemeDetailBinding
import com.talreria.common.ui.redlist.fragment.RedListSchemeDetailFragment

/**
 * 视频方案详情
 */
class VideoSchemeDetailDialog : BaseDialogFragment() {
    /**
     * Goes straight to Window.setLayout, so the value is in pixels and is used only in portrait.
     */
    private var activeAreaHeight = 0
    private var schemeId = ""
    private var saleHistoryId = ""
    private var sourceModule = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(
            R.layout.dialog_short_video_scheme_detail, inflater, container, savedInstanceState
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(DialogShortVideoSchemeDetailBinding.bind(view)) {
            // The title text is not set here, so the title shows whatever text the layout gives
            // it.
            title.setOnClickListener { dismissAllowingStateLoss() }
            // The fragment is built from the fields read in initBundleData and is added with a
            // null tag.
            addOrShowFragment(
                RedListSchemeDetailFragment.newInstance(schemeId, saleHistoryId, false, sourceModule),
                null,
                R.id.container
            )
        }
    }

    override fun initBundleData(bundle: Bundle) {
        super.initBundleData(bundle)
        // A missing key reads as 0, which selects wrap-content height in portrait.
        activeAreaHeight = bundle.getInt("activeAreaHeight")
        schemeId = bundle.getString("schemeId", "")
        saleHistoryId = bundle.getString("saleHistoryId", "")
        sourceModule = bundle.getString("sourceModule", "")
    }

    override fun initDialogConfig() {
        super.initDialogConfig()
        if (mWindow != null) {
            val isPortrait = baseActivity.isPortrait()
            mWindow.setGravity(if (isPortrait) Gravity.BOTTOM else Gravity.END)
            // A dim amount of 0 leaves the screen behind the dialog undimmed.
            mWindow.attributes.dimAmount = 0f
            // The animation follows the gravity: it slides from the bottom in portrait and from
            // the right in landscape.
            mWindow.setWindowAnimations(if (isPortrait) R.style.BottomAnimation else R.style.RightAnimation)
            // In portrait a zero height means wrap the content
            mWindow.setLayout(
                if (isPortrait) ViewGroup.LayoutParams.MATCH_PARENT else SizeUtils.dp2px(375f),
                if (isPortrait) {
                    // For example, activeAreaHeight 800 gives a window 800 px tall. In landscape
                    // the width is 375 dp turned into pixels, e.g. 1125 px at a density of 3.0.
                    if (activeAreaHeight == 0) ViewGroup.LayoutParams.WRAP_CONTENT else activeAreaHeight
                } else ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            activeAreaHeight: Int,
            schemeId: String,
            saleHistoryId: String = "",
            sourceModule: String
        ): VideoSchemeDetailDialog {
            val dialog = VideoSchemeDetailDialog()
            val bundle = Bundle()
            // These keys must match the ones read in initBundleData, or the fields fall back to 0
            // and "".
            bundle.putInt("activeAreaHeight", activeAreaHeight)
            bundle.putString("schemeId", schemeId)
            bundle.putString("saleHistoryId", saleHistoryId)
            bundle.putString("sourceModule", sourceModule)
            dialog.arguments = bundle
            return dialog
        }
    }
}

/*
 * Shows an expert's details in a dialog that hosts RedListExpertDetailFragment in its container.
 * newInstance stores the height, expert id and source module as arguments. initBundleData copies
 * them into fields, onViewCreated builds the child fragment from them, and initDialogConfig places
 * the window. In portrait it is a full-width bottom panel; in landscape it is a full-height panel
 * on the right. Tapping the title dismisses it.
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
import com.talreria.common.ui.redlist.fragment.RedListExpertDetailFragment

/**
 * 视频专家详情
 */
class VideoExpertDetailDialog : BaseDialogFragment() {
    /**
     * Goes straight to Window.setLayout, so the value is in pixels and is used only in portrait.
     */
    private var activeAreaHeight = 0
    private var expertId = ""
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
            title.setText(R.string.red_list_expert_detail)
            // dismissAllowingStateLoss still closes the dialog if the tap comes after the state
            // has been saved, where a plain dismiss would throw.
            title.setOnClickListener { dismissAllowingStateLoss() }
            // Uses the fields filled by initBundleData; if they have not been read yet, the
            // fragment gets empty strings.
            childFragmentManager.beginTransaction().replace(
                R.id.container,
                RedListExpertDetailFragment.newInstance(expertId, sourceModule),
                "RedListExpertDetailFragment"
            ).commit()
        }
    }

    override fun initBundleData(bundle: Bundle) {
        super.initBundleData(bundle)
        // A missing key reads as 0, which selects wrap-content height in portrait.
        activeAreaHeight = bundle.getInt("activeAreaHeight")
        expertId = bundle.getString("expertId", "")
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
                    // For example, activeAreaHeight 800 gives a window 800 px tall, while 0 lets
                    // the content decide.
                    if (activeAreaHeight == 0) ViewGroup.LayoutParams.WRAP_CONTENT else activeAreaHeight
                } else ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(activeAreaHeight: Int, expertId: String, sourceModule: String): VideoExpertDetailDialog {
            val dialog = VideoExpertDetailDialog()
            val bundle = Bundle()
            // These keys must match the ones read in initBundleData, or the fields fall back to 0
            // and "".
            bundle.putInt("activeAreaHeight", activeAreaHeight)
            bundle.putString("expertId", expertId)
            bundle.putString("sourceModule", sourceModule)
            dialog.arguments = bundle
            return dialog
        }
    }
}

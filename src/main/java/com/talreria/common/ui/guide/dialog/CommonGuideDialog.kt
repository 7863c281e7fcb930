/*
 * Shows a guide popup that the user can't cancel. Its picture is either an SVGA animation decoded
 * from the URL or an image loaded through GlideUtils. newInstance packs the URL and loop type into
 * the arguments, and initBundleData copies them into fields, which initView then reads. Tapping
 * the close button or the picture reports an event code through the callback set with setEventCall
 * and then dismisses the dialog.
 */
package com.talreria.common.ui.guide.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.databinding.DialogUserLoginGuideBinding
import com.talreria.common.utils.GlideUtils
import java.net.URL

/**
 * 引导弹窗
 */
class CommonGuideDialog : BaseDialogFragment(){

    /**
     * Event codes passed to the callback: EVENT_CLOSE for the close button, EVENT_OPEN for a tap
     * on the picture.
     */
    companion object{
        const val EVENT_CLOSE = 1
        const val EVENT_OPEN = 2


        /**
         * Both values travel in the fragment arguments, so they are available again when the
         * fragment is recreated.
         */
        @JvmStatic
        fun newInstance(guideUrl: String, loopType: Int): CommonGuideDialog {
            val dialog = CommonGuideDialog()
            val bundle = Bundle()
            bundle.putString("guideUrl", guideUrl)
            bundle.putInt("loopType", loopType)
            dialog.arguments = bundle
            return dialog
        }
    }

    var loopType = 0
    var guideUrl = ""
    /**
     * A no-op default means a click before setEventCall does nothing extra. The callback lives
     * only in this field, not in the arguments.
     */
    private var eventCall : (type : Int)->Unit = {}

    override fun initBundleData(bundle: Bundle) {
        super.initBundleData(bundle)
        // A missing key gives an empty URL, which does not end in ".svga" and so goes to the Glide
        // branch.
        guideUrl = bundle.getString("guideUrl") ?: ""
        // A missing key reads as 0, which selects the play-once setup below.
        loopType = bundle.getInt("loopType")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(R.layout.dialog_user_login_guide, inflater, container, savedInstanceState)
    }

    fun setEventCall(eventCall: (type: Int) -> Unit) {
        this.eventCall = eventCall
    }

    override fun initView(view: View) {
        super.initView(view)
        val binding = DialogUserLoginGuideBinding.bind(view)
        val dialog = this
        binding.apply {
            dialogClose.setOnClickListener {
                dialog.eventCall(EVENT_CLOSE)
                dialog.dismissAllowingStateLoss()
            }
            userGuideImage.setOnClickListener {
                dialog.eventCall(EVENT_OPEN)
                dialog.dismissAllowingStateLoss()
            }
            // With loopType 0 the animation plays once and keeps its last frame on screen. Any
            // other value leaves the view's own loop settings.
            if (loopType == 0) {
                userGuideImage.loops = 1
                userGuideImage.clearsAfterStop = false
            }
        }
        // Back presses don't close the dialog, so only the close button, a tap on the picture or a
        // decode error dismisses it.
        setCancelable(false)
        // In landscape the picture is fixed at 233x220 dp and the close icon becomes a 70 dp
        // square with no top margin.
        if (ScreenUtils.isLandscape()) {
            val layoutParams = binding.userGuideImage.layoutParams
            layoutParams.height = SizeUtils.dp2px(220F)
            layoutParams.width = SizeUtils.dp2px(233F)

            val closeIconParams = binding.dialogClose.layoutParams as ViewGroup.MarginLayoutParams
            closeIconParams.width = SizeUtils.dp2px(70F)
            closeIconParams.height = closeIconParams.width
            closeIconParams.topMargin = 0
        }
        // The branch is chosen by suffix alone: "a.svga" is decoded as an animation, while "a.png"
        // or "" goes to Glide.
        if (guideUrl.endsWith(".svga")) {
            SVGAParser.shareParser().decodeFromURL(URL(guideUrl), object : SVGAParser.ParseCompletion {
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    // Exceptions raised while attaching or starting the decoded animation are only
                    // printed, and the dialog stays open.
                    try {
                        binding.userGuideImage.setVideoItem(svgaVideoEntity)
                        binding.userGuideImage.startAnimation()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A failed decode closes the dialog without calling eventCall.
                override fun onError() {
                    dismissAllowingStateLoss()
                }
            }, null)
        } else {
            GlideUtils.loadImage(binding.userGuideImage, guideUrl)
        }
    }

    override fun initDialogConfig() {
        super.initDialogConfig()
        mWindow?.let {
            // Dims the content behind the dialog by half.
            it.attributes?.dimAmount = 0.5f
        }
    }
}

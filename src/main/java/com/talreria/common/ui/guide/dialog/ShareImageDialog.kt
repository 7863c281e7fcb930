/*
 * Shows a share poster, built from a ShareInfo passed through the fragment arguments, in a
 * bottom-anchored full-screen dialog, and reports the user's choice through OnShareListener.
 * newInstance puts the ShareInfo in the Bundle, and initView relies on initBundleData having read
 * it back. initView loads the main image with Glide and sizes it to the screen. It also wires the
 * cancel, share, copy and save buttons. Share and save use a snapshot of the whole poster view
 * when a bottom image URL exists, and the raw loaded bitmap otherwise. Saving writes a JPEG on a
 * background thread and passes the file path to the listener.
 */
package com.talreria.common.ui.guide.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.databinding.DialogShareImageBinding
import com.talreria.common.ui.live.tools.OnShareListener
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.third.ShareInfo
import android.graphics.drawable.Drawable

class ShareImageDialog : BaseDialogFragment() {

    private var shareInfo: ShareInfo? = null
    /**
     * When null, share and copy taps only dismiss, while save still writes the file and shows the
     * toast.
     */
    internal var listener: OnShareListener? = null

    companion object {
        @JvmStatic
        fun newInstance(shareInfo: ShareInfo): ShareImageDialog {
            val fragment = ShareImageDialog()
            val bundle = Bundle()
            // The key must match the one read in initBundleData.
            bundle.putSerializable("shareInfo", shareInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initBundleData(bundle: Bundle) {
        super.initBundleData(bundle)
        // The non-null cast throws if the key is missing, rather than leaving shareInfo null.
        shareInfo = bundle.getSerializable("shareInfo") as ShareInfo
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(R.layout.dialog_share_image, inflater, container, savedInstanceState)
    }

    override fun initDialogConfig() {
        super.initDialogConfig()
        mWindow?.setGravity(Gravity.BOTTOM)
        mWindow?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        mWindow?.setWindowAnimations(R.style.BottomAnimation)
        mWindow?.attributes?.dimAmount = 0.4f
    }



    override fun initView(view: View) {
        super.initView(view)
        // Without a ShareInfo there is nothing to show or share, so the dialog closes before any
        // view is bound.
        if (shareInfo == null) {
            dismiss()
            return
        }

        val binding = DialogShareImageBinding.bind(view)
        binding.dialogCancel.setOnClickListener {
            dismiss()
        }
        shareInfo?.let {
            GlideUtils.getBitmap(it.imageUrl, object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    try {
                        val layoutParams = binding.shareActiveImage.layoutParams
                        // The width is the screen width minus 54dp, and the height keeps the
                        // image's aspect ratio. For example, a 1080px screen at density 3 gives
                        // 1080 - 162 = 918. A 750x1334 image then gives 1334 / 750 * 918 = 1632.8,
                        // which truncates to 1632.
                        layoutParams.width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(54f)
                        layoutParams.height = (resource.height / (resource.width * 1f) * layoutParams.width).toInt()
                        binding.shareActiveImage.layoutParams = layoutParams
                        binding.shareActiveImage.setImageBitmap(resource)
                        // Keeps the loaded bitmap so that sharing or saving without a bottom image
                        // can use it directly.
                        it.bitmap = resource
                    } catch (e: Exception) {
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
            GlideUtils.loadImage(binding.shareActiveQrCode, it.bottomImageUrl)
            // The same emptiness check decides, in every click handler, between a view snapshot
            // and the raw bitmap.
            binding.shareActiveQrCode.visibility = if (it.bottomImageUrl.isNullOrEmpty())  View.GONE  else View.VISIBLE

            binding.shareWechatMoments.setOnClickListener { _ ->
                it.type = 2
                it.shareType = 1
                if (!it.bottomImageUrl.isNullOrEmpty()) {
                    // The snapshot includes the bottom image. Without a bottom image, bitmap is
                    // whatever Glide delivered, and it stays null if loading has not finished.
                    it.bitmap = ImageUtils.view2Bitmap(binding.shareImageContent)
                }
                listener?.onShare(it)
                dismiss()
            }
            binding.shareCopy.setOnClickListener { _ ->
                listener?.onCopyLink(it)
                dismiss()
            }
            binding.shareSave.setOnClickListener { _ ->
                if (!it.bottomImageUrl.isNullOrEmpty()) {
                    savePosterImage(binding.shareImageContent)
                } else {
                    // If the main image has not loaded yet, the tap does nothing.
                    it.bitmap?.let { bmp -> savePosterImage(bmp) }
                }
            }
            binding.shareWechat.setOnClickListener { _ ->
                it.type = 1
                it.shareType = 1
                if (!it.bottomImageUrl.isNullOrEmpty()) {
                    it.bitmap = ImageUtils.view2Bitmap(binding.shareImageContent)
                }
                listener?.onShare(it)
                dismiss()
            }
        }
    }

    private fun savePosterImage(contentView: View) {
        // executeBySingle runs tasks one at a time on a single background thread. SimpleTask
        // delivers onSuccess and onFail back on the main thread.
        ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<String>() {
            override fun doInBackground(): String {
                // The timestamp in the name keeps repeated saves from overwriting each other.
                val imgFilePath = "${PathUtils.getExternalPicturesPath()}/live_poster_${System.currentTimeMillis()}.jpg"
                if (!ImageUtils.save(ImageUtils.view2Bitmap(contentView), FileUtils.getFileByPath(imgFilePath), Bitmap.CompressFormat.JPEG)) {
                    // Throwing routes the failure to onFail, which shows this message as a toast.
                    throw IllegalStateException("Failed to save image")
                }
                return imgFilePath
            }

            override fun onSuccess(result: String) {
                ToastUtils.showShort(R.string.live_poster_save_success)
                listener?.onSavePoster(result)
                // The dialog closes only after a successful save, so after a failure it stays open
                // and the user can tap save again.
                dismiss()
            }

            override fun onFail(t: Throwable) {
                ToastUtils.showShort(t.message)
            }
        })
    }

    /**
     * Same flow as the view overload, but it writes the given bitmap instead of drawing a view.
     */
    private fun savePosterImage(bitmap: Bitmap) {
        ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<String>() {
            override fun doInBackground(): String {
                val imgFilePath = "${PathUtils.getExternalPicturesPath()}/live_poster_${System.currentTimeMillis()}.jpg"
                if (!ImageUtils.save(bitmap, FileUtils.getFileByPath(imgFilePath), Bitmap.CompressFormat.JPEG)) {
                    throw IllegalStateException("Failed to save image")
                }
                return imgFilePath
            }

            override fun onSuccess(result: String) {
                ToastUtils.showShort(R.string.live_poster_save_success)
                listener?.onSavePoster(result)
                dismiss()
            }

            override fun onFail(t: Throwable) {
                ToastUtils.showShort(t.message)
            }
        })
    }

    /**
     * Setter for the same internal listener field, for callers that prefer a method call.
     */
    fun setOnShareListener(listener: OnShareListener?) {
        this.listener = listener
    }

}

/*
 * A StandardGSYVideoPlayer for the short-video feed, using its own layout. A cover image stays
 * visible until the surface shows frames and returns whenever the pause cover is shown or
 * released. A single tap toggles play and pause, double taps do nothing, and surface drags never
 * seek or change volume or brightness. The start button is kept hidden through start, completion
 * and normal states.
 */
package com.talreria.common.ui.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.widget.ImageView
import com.talreria.common.R
import com.talreria.common.utils.GlideUtils
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

open class VideoShotPlayer : StandardGSYVideoPlayer {

    private var mCoverImage: ImageView? = null
    private var mCoverOriginUrl: String? = null
    private var mDefaultRes: Int = 0

    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun init(context: Context) {
        super.init(context)
        // The cover starts visible when the state is -1, normal or error, so an idle player shows
        // it.
        mCoverImage = findViewById(R.id.thumbImage) as ImageView
        if (mCoverImage != null) {
            if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
                setViewShowState(mCoverImage, View.VISIBLE)
            }
        }
    }

    /**
     * After the base logic has picked a gesture, all three flags are cleared, so dragging on the
     * surface changes nothing.
     */
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_video_short
    }

    override fun touchDoubleUp(e: MotionEvent?) {
        //不需要双击暂停
    }

    fun loadCoverImage(url: String?, res: Int) {
        mCoverOriginUrl = url
        mDefaultRes = res
        // If the layout has no cover view, only the URL and resource are stored.
        mCoverImage?.let {
            GlideUtils.loadImage(it, url)
        }
    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        // The first frame update hides the cover.
        setViewShowState(mCoverImage, View.INVISIBLE)
    }

    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        // With texture rendering the cover waits for onSurfaceUpdated; other render types hide it
        // as soon as the surface exists.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            setViewShowState(mCoverImage, View.INVISIBLE)
        }
    }

    override fun onClickUiToggle(e: MotionEvent?) {
        // Replaces the base behaviour of showing controls.
        clickStartIcon()
    }

    override fun setProgressAndTime(
        progress: Long,
        secProgress: Long,
        currentTime: Long,
        totalTime: Long,
        forceChange: Boolean
    ) {
        // The progress listener hears only while playing, and the bar is left alone during a seek
        // touch.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener?.onProgress(progress, secProgress, currentTime, totalTime)
        }

        if (mProgressBar == null) return

        if (mHadSeekTouch) return

        // Zero progress is ignored unless forced, so a reset does not flash the bar back to the
        // start.
        if (!mTouchingProgressBar && (progress != 0L || forceChange)) {
            mProgressBar.progress = progress.toInt()
        }

        var secProgress = secProgress
        // A positive buffered percentage from the manager replaces the reported value; anything
        // above 94 is shown as 100, so 95 gives 100 and 94 stays 94.
        if (gsyVideoManager.bufferedPercentage > 0) {
            secProgress = gsyVideoManager.bufferedPercentage.toLong()
        }

        setSecondaryProgress(if (secProgress > 94) 100 else secProgress)
    }

    override fun startAfterPrepared() {
        super.startAfterPrepared()
        Debuger.printfLog("Sample startAfterPrepared")
        setViewShowState(mStartButton, View.INVISIBLE)
        // Clears any leftover drag state once playback has actually started.
        mTouchingProgressBar = false
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        setViewShowState(mStartButton, View.INVISIBLE)
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        setViewShowState(mStartButton, View.INVISIBLE)
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        setViewShowState(mStartButton, View.INVISIBLE)
    }

    override fun showPauseCover() {
        super.showPauseCover()
        setViewShowState(mCoverImage, View.VISIBLE)
    }

    override fun releasePauseCover() {
        super.releasePauseCover()
        setViewShowState(mCoverImage, View.VISIBLE)
    }

}

/*
 * Builds each screen's content view from a subclass layout, optionally wrapped in a
 * ConstraintLayout with a 44dp back-arrow title bar, a hairline under it and a loading overlay,
 * then sets up the system bars, grayscale mode, page timing and network callbacks. onCreate runs a
 * fixed order: initIntent, view building, bindView, status bar fitting, bottom spacing,
 * hideLoading (which runs initData once), gray style and network listener registration. Subclasses
 * steer this through open hooks such as setLayoutRes, needLoading, isShowTitleView and
 * transparentBar. The overlay is removed by loadingFinish, called by the subclass or reached
 * through a delayed mHandler message keyed by the overlay's hash code. The loading and
 * loadComplete flags together decide when onResumeData runs on resume.
 */
package com.talreria.common.base.activity

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.ui.live.active.base.ActiveAreaInf
import com.talreria.common.utils.GoToManager
import com.talreria.common.utils.UmengUtils
import com.talreria.common.widget.CommonTitleView
import com.talreria.common.widget.LoadingLayout

import org.greenrobot.eventbus.EventBus

/**
 * The network listener lets onConnected rerun initData; it is registered at the end of onCreate
 * and unregistered in onDestroy.
 */
abstract class BaseActivity : AppCompatActivity(), NetworkUtils.OnNetworkStatusChangedListener {
    /**
     * Cached status bar height in pixels; 0 means not read yet, so getBarHeight queries
     * ImmersionBar again while the cached value is still 0.
     */
    private var statusBarHeight: Int = 0
    /**
     * Set to true by loadingFinish, whether or not an overlay existed, and never reset; once true,
     * loadingFinish and the handler's overlay check do nothing more.
     */
    private var loading = false
    /**
     * Set once hideLoading has run initData without throwing; it keeps hideLoading from running
     * initData a second time.
     */
    private var loadComplete = false
    /**
     * Main-thread handler shared with subclasses. A message whose what equals the overlay's hash
     * code is the fallback posted by hideLoading and removes the overlay if loading hasn't
     * finished. Every message, that one included, then goes to onHandlerMessage and is marked
     * handled.
     */
    @JvmField val mHandler = Handler(Looper.getMainLooper()) {
        if (!loading && needLoading()) {
            if (loadingLayout != null && it.what == loadingLayout.hashCode()) {
                loadingFinish()
            }
        }
        onHandlerMessage(it)
        true
    }

    private var progress: ProgressDialog? = null
    /**
     * The view passed to setContentView: the subclass layout itself, or a ConstraintLayout holding
     * the title, the layout and the overlay.
     */
    private lateinit var root: ViewGroup
    /**
     * The subclass layout, or an empty FrameLayout when no layout is given or inflation fails; it
     * is the same object as root when neither title nor overlay is used.
     */
    protected lateinit var rootView: View
    /**
     * Initialized only when isShowTitleView returns true; reading it otherwise throws.
     */
    protected lateinit var commonTitleView: CommonTitleView
    private var loadingLayout: LoadingLayout? = null //加载框
    protected lateinit var mContext: BaseActivity
    /**
     * Holds the resume timestamp while the page is in front and the elapsed milliseconds after
     * onPause; 0 until the first resume.
     */
    private var pageDuration: Long = 0
    private var pageResumed = false

    protected open fun needLoading(): Boolean {
        return false
    }

    /**
     * -1 means no layout, which makes getInflaterView fall back to an empty FrameLayout.
     */
    protected open fun setLayoutRes(): Int {
        return -1
    }

    protected open fun bindView(rootView: View) {
    }

    protected open fun initData() {
    }

    private fun initRootView() {
        root = buildRoot()
        setContentView(root)
        mContext = this
        // Tapping any spot of the content that no child consumes hides the soft keyboard.
        rootView.setOnClickListener { KeyboardUtils.hideSoftInput(this) }
        // With no overlay the loading flag is set at once, so the first onResume can already call
        // onResumeData.
        if (needLoading()) {
            loadingLayout?.showLoading()
        } else {
            loadingFinish()
        }
    }

    private fun getInflaterView(): ViewGroup {
        val group: ViewGroup
        try {
            if (setLayoutRes() != -1) {
                // Inflated with no parent, so the root element's layout_ attributes are ignored
                // and replaced by the params set in buildRoot or getLayoutParam. A layout whose
                // root is not a ViewGroup fails the cast and ends in the FrameLayout fallback
                // below.
                group = layoutInflater.inflate(setLayoutRes(), null) as ViewGroup
                rootView = group
                return group
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val frame = FrameLayout(this)
        rootView = frame
        rootView.id = R.id.root_view
        return frame
    }

    private fun buildRoot(): ViewGroup {
        // Without title and overlay, the subclass layout becomes the content view directly, with
        // no wrapper.
        if (!needLoading() && !isShowTitleView()) {
            val group = getInflaterView();
            group.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return group
        }

        val rootLayout = ConstraintLayout(this)
        rootLayout.id = R.id.root_view
        //titleView
        if (isShowTitleView()) {
            addTitleView(rootLayout)
            // initTitleView runs as soon as the title view exists, before the subclass layout is
            // inflated and before bindView.
            initTitleView()
        }
        //rootView
        if (trsBar())
            // Index 0 draws the layout beneath the title, so with a transparent bar the content
            // shows behind the title; getLayoutParam then lets it reach the parent top.
            rootLayout.addView(getInflaterView(), 0, getLayoutParam(false))
        else
            rootLayout.addView(getInflaterView(), getLayoutParam(false))

        //loadingView
        if (needLoading()) {
            loadingLayout = LoadingLayout(this)
            // Added last so it is drawn over the content; getLayoutParam(true) keeps it below the
            // title even with a transparent bar.
            rootLayout.addView(loadingLayout, getLayoutParam(true))
        }
        rootLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return rootLayout
    }

    protected open fun isShowTitleView(): Boolean {
        return true
    }

    protected open fun initTitleView() {}

    private fun addTitleView(rootLayout: ConstraintLayout) {
        commonTitleView = CommonTitleView(this)
        // A transparent background lets content placed behind the title show through when trsBar
        // is set.
        commonTitleView.setBackgroundColor(if (trsBar()) Color.TRANSPARENT else Color.WHITE)
        commonTitleView.id = R.id.common_title
        commonTitleView.setLeftIcon(R.drawable.common_arrow_left_black)
        commonTitleView.setOnLeftClick { finish() }
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            SizeUtils.dp2px(44f)
        )
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        rootLayout.addView(commonTitleView, params)

        // The line is 0.5dp tall, which is why fitStatusBar counts 45dp rather than 44dp for a
        // title with a line.
        if (isShowTitleLine()) {
            //line
            val line = View(this)
            line.id = R.id.common_title_line
            val lineParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                SizeUtils.dp2px(0.5f)
            )
            lineParams.topToBottom = R.id.common_title
            lineParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            lineParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            rootLayout.addView(line, lineParams)
        }
    }

    private fun initGrayStyle() {
        try {
            if (!grayStyle()) return
            val grayPaint = Paint()
            val cm = ColorMatrix()
            // Saturation 0 maps every color to gray; drawing the decor view through a hardware
            // layer with this paint turns the whole window gray.
            cm.setSaturation(0f)
            grayPaint.colorFilter = ColorMatrixColorFilter(cm)
            window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    protected open fun checkAllowQuickStart(): Boolean {
        // A missing intent or extra counts as not allowed.
        return intent?.getBooleanExtra("quickStart", false) ?: false
    }

    protected open fun grayStyle(): Boolean {
        return false
    }

    override fun startActivity(intent: Intent) {
        // When GoToManager's quick-start check is true and this activity doesn't allow quick
        // start, the launch is dropped without any callback.
        if (GoToManager.getInstance().checkActivityQuickStart() && !checkAllowQuickStart()) return
        // The result is ignored; the call only finishes an existing instance of the target class
        // before the new one starts.
        checkActivityExistsInStack(intent)
        super.startActivity(intent)
    }

    private fun checkActivityExistsInStack(data: Intent): Boolean {
        try {
            // Defaults to true, so every explicit intent closes an existing instance of its target
            // unless the caller puts singleExist=false. Intents without a component are left
            // alone.
            if (data.getBooleanExtra("singleExist", true)) {
                data.component?.let {
                    val clazz = Class.forName(it.className) as Class<out Activity>
                    if (ActivityUtils.isActivityExistsInStack(clazz)) {
                        ActivityUtils.finishActivity(clazz)
                        return true
                    }
                }
            }
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        return false
    }

    protected open fun transparentBar(): BooleanArray {
        // Yields [false, true]: no transparent bar and a dark status bar font, while navBar falls
        // back to false because index 2 is missing.
        return trsBarDarkFont(false, true)
    }

    protected open fun initIntent(intent: Intent) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // When the app check fails, onCreate returns before any view is built, so rootView
            // stays uninitialized and no listener is registered.
            if (this is ActiveAreaInf) {
                if (!GoToManager.getInstance().checkAppNormal(this)) {
                    return
                }
            }
            intent?.let { initIntent(it) }
            initRootView()
            // bindView needs rootView, which exists only after initRootView; fitStatusBar then
            // looks up views such as custom_header, so the subclass can prepare them first.
            bindView(rootView)
            fitStatusBar()
            fitAllScreen()
            hideLoading()
            initGrayStyle()
            NetworkUtils.registerNetworkStatusChangedListener(this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    protected open fun statusBarColorRes(): Int {
        return R.color.white
    }

    fun getBarHeight(): Int {
        try {
            if (statusBarHeight == 0) {
                statusBarHeight = ImmersionBar.getStatusBarHeight(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return statusBarHeight
    }

    protected open fun fullScreen(): Boolean {
        return false
    }

    fun getStatusDarkFont(): Boolean {
        // Same lookup as darkFont: index 1 of transparentBar, true when missing.
        return transparentBar().getOrElse(1) { true }
    }

    private fun fitStatusBar() {
        try {
            if (fullScreen()) {
                // Full screen hides both bars and skips all title handling below.
                ImmersionBar.with(this).fullScreen(true)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .keyboardEnable(keyboardEnable())
                    .init()
                return
            }

            val trsBar = trsBar()
            val darkFont = darkFont()
            val navBar = navBar()
            val titleView: View? =
                if (isShowTitleView()) commonTitleView else rootView.findViewById<View>(R.id.custom_header)
            if (titleView != null && titleView.visibility == View.VISIBLE) {
                if (trsBar) {
                    ImmersionBar.with(this)
                        .transparentBar()
                        .titleBar(titleView)
                        .navigationBarEnable(navBar)
                        .statusBarDarkFont(darkFont)
                        .keyboardEnable(keyboardEnable(), keyboardMode())
                        .init()
                } else {
                    // Opaque bar: its color comes from statusBarColorRes instead of the darkFont
                    // flag.
                    ImmersionBar.with(this)
                        .titleBar(titleView)
                        .statusBarColor(statusBarColorRes())
                        .autoDarkModeEnable(true)
                        .navigationBarEnable(navBar)
                        .keyboardEnable(keyboardEnable(), keyboardMode())
                        .init()
                }
            } else {
                if (trsBar) {
                    ImmersionBar.with(this)
                        .transparentBar()
                        .navigationBarEnable(navBar)
                        .statusBarDarkFont(darkFont)
                        .keyboardEnable(keyboardEnable(), keyboardMode())
                        .init()
                } else {
                    ImmersionBar.with(this)
                        .statusBarColor(statusBarColorRes())
                        .autoDarkModeEnable(true)
                        .navigationBarEnable(navBar)
                        .keyboardEnable(keyboardEnable(), keyboardMode())
                        .init()
                    // Reached when the header exists but is hidden; it is still given a top margin
                    // through setTitleBarMarginTop.
                    if (titleView != null) {
                        ImmersionBar.setTitleBarMarginTop(this, titleView)
                    }

                }


            }

            // A visible view tagged BelowTitleView is pushed down past the status bar and the
            // title. Example at 3x density with a 72px bar and a title line: 72 + 135 = 207px.
            rootView.findViewWithTag<View?>("BelowTitleView")?.let {
                if (it.visibility == View.VISIBLE) {
                    val topMargin = if (isShowTitleView()) {
                        getBarHeight() + SizeUtils.dp2px(if (isShowTitleLine()) 45F else 44F)
                    } else {
                        getBarHeight()
                    }

                    ImmersionBar.setTitleBarMarginTop(this, topMargin, it)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    protected fun hideLoading() {
        try {
            // Runs at most once after a successful pass; if initData throws, loadComplete stays
            // false and a later call repeats the whole step.
            if (loadComplete) return
            if (needLoading()) {
                loadingLayout?.let {
                    // Fallback: if the subclass never calls loadingFinish, the overlay is removed
                    // after getLoadingTime milliseconds, 200 seconds by default.
                    mHandler.sendEmptyMessageDelayed(it.hashCode(), getLoadingTime())
                }
            } else {
                loadingFinish()
            }
            initData()
            loadComplete = true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    protected open fun keyboardMode(): Int {
        // Resizes the window for the keyboard and keeps the keyboard hidden when the page opens.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
    }

    protected open fun isShowTitleLine(): Boolean {
        return true
    }

    protected open fun keyboardEnable(): Boolean {
        return false
    }

    private fun getLayoutParam(loading: Boolean): ConstraintLayout.LayoutParams {
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        // constrainedHeight makes the view respect its top and bottom constraints instead of
        // growing past them.
        params.constrainedHeight = true
        if (isShowTitleView()) {
            // Under a transparent bar the content starts at the parent top, behind the title; the
            // overlay never does.
            if (trsBar() && !loading) {
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                params.topToBottom =
                    if (isShowTitleLine()) R.id.common_title_line else R.id.common_title
            }
        } else {
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        }
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        return params
    }

    fun trsBar(): Boolean {
        // Index 0 of transparentBar; false when the array is empty.
        return transparentBar().getOrElse(0) { false }
    }

    fun darkFont(): Boolean {
        return transparentBar().getOrElse(1) { true }
    }

    fun navBar(): Boolean {
        return transparentBar().getOrElse(2) { false }
    }

    /**
     * Returns the varargs as the array, so overrides of transparentBar can write
     * trsBarDarkFont(true, false, true) in the order transparent bar, dark font, navigation bar.
     */
    protected open fun trsBarDarkFont(vararg status: Boolean): BooleanArray {
        return status
    }

    private fun fitAllScreen() {
        //底部留白处理
        findViewById<View?>(R.id.bottom_space)?.let {
            // Only affects layouts that contain a view with id bottom_space: 10dp on tall screens,
            // otherwise 0.1dp.
            it.layoutParams.height = SizeUtils.dp2px(if (isAllScreen()) 10F else 0.1F)
            it.visibility = View.VISIBLE
        }
    }

    fun isAllScreen():Boolean{
        val width = ScreenUtils.getAppScreenWidth()
        val height = ScreenUtils.getAppScreenHeight()

        // Height-to-width ratio of the app area: 1080x2340 gives about 2.17 and counts, 1080x1920
        // gives about 1.78 and doesn't. A width of 0 returns false.
        if (width > 0 && height.toFloat()/width >= 1.97F) {
            return true
        }
        return false
    }

    fun isPortrait(): Boolean {
        val mConfiguration: Configuration = this.resources.configuration //获取设置的配置信息
        return mConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    override fun onDestroy() {
        closeProgressDialog()
        // Drops pending messages, the loading fallback included, so none is handled after destroy.
        mHandler.removeCallbacksAndMessages(null)
        // Unregisters this activity from EventBus in case the subclass registered it.
        registerEvent(false)
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        super.onDestroy()
    }

    open fun pageName(): String {
        return javaClass.name
    }

    override fun onResume() {
        super.onResume()
        try {
            // Without an overlay both flags already hold on the first resume; with one,
            // onResumeData waits until loadingFinish has run.
            if (loading && loadComplete) {
                onResumeData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        pageDuration = System.currentTimeMillis()
        pageResumed = true
        // pageName is the key for the page start and end events, the class name by default.
        UmengUtils.getInstance().onPageStart(pageName())
        UmengUtils.getInstance().onPageResume(this)
    }

    fun getDuration() : String{
        // Milliseconds to whole seconds, e.g. 12500 ms gives "12". Returns "" while pageDuration
        // is 0. While resumed, the time since the resume timestamp is used.
        val elapsed = if (pageResumed) System.currentTimeMillis() - pageDuration else pageDuration
        return if (pageDuration > 0L) (elapsed/1000).toString() else ""
    }

    protected open fun onResumeData() {
    }

    override fun onPause() {
        super.onPause()
        // Turns the resume timestamp into elapsed milliseconds, e.g. resumed at 1000000 and paused
        // at 1030000 gives 30000.
        if (pageDuration > 0L) pageDuration = System.currentTimeMillis() - pageDuration
        pageResumed = false
        UmengUtils.getInstance().onPageEnd(pageName())
        UmengUtils.getInstance().onPagePause(this)
    }

    fun getHandler(): Handler {
        return mHandler
    }

    // Kotlin callers also read these as properties.
    @get:JvmName("handlerValue") val handler: Handler get() = mHandler
    /**
     * The JvmName renames avoid JVM signature clashes with the functions getHandler, getDuration,
     * getBarHeight and isPortrait declared in this class.
     */
    @get:JvmName("durationValue") val duration: String get() = getDuration()
    @get:JvmName("barHeightValue") val barHeight: Int get() = getBarHeight()
    @get:JvmName("portraitValue") val isPortrait: Boolean get() = isPortrait()

    open fun onHandlerMessage(msg: Message) {
    }

    protected open fun getLoadingTime(): Long {
        // Milliseconds before the delayed fallback message removes the overlay.
        return 200000
    }

    fun loadingFinish() {
        // A second call, or any call when no overlay is used, only sets the flag. Removing the
        // pending message keeps the fallback from firing later.
        if (needLoading() && !loading) {
            loadingLayout?.let {
                root.removeView(it)
                mHandler.removeMessages(it.hashCode())
            }
            loadingLayout = null
            loading = true
        } else {
            loading = true
        }
    }

    fun showProgressDialog() {
        showProgressDialog(getString(R.string.progress_upload_ing))
    }

    protected open fun showProgressDialog(msg: String) {
        try {
            // One dialog is reused across calls and its message is replaced each time; the back
            // key can't cancel it.
            if (progress == null) {
                progress = ProgressDialog(this)
                progress?.setCancelable(false)
            }
            progress?.setMessage(msg)
            progress?.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    open fun closeProgressDialog() {
        try {
            progress?.let {
                if (it.isShowing) it.dismiss()
            }
            // Dropped after dismissing, so the next show builds a new dialog.
            progress = null
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        try {
            // Each new connection reruns initData, so data loading also happens again after the
            // network returns.
            initData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDisconnected() {
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            val fragments = supportFragmentManager.fragments
            // Forwards the result to every fragment this support manager holds, not to nested
            // child fragments.
            fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun closeDialog(vararg dialogs: BaseDialogFragment?) {
        try {
            // Null entries are skipped; an exception from one dismiss stops the rest.
            if (dialogs.isNotEmpty()) {
                dialogs.forEach {
                    it?.dismiss()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun closeDialog(vararg dialogs: Dialog?) {
        try {
            if (dialogs.isNotEmpty()) {
                dialogs.forEach {
                    it?.dismiss()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun isSplitMode(): Boolean {
        // Multi-window exists from API 24; earlier versions report false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode
    }

    protected fun registerEvent(isRegister: Boolean) {
        // The registration state is checked first, so repeated calls with the same flag change
        // nothing.
        if (isRegister && !EventBus.getDefault()
                .isRegistered(this)
        ) EventBus.getDefault().register(this) else if (!isRegister && EventBus.getDefault()
                .isRegistered(this)
        ) EventBus.getDefault().unregister(this)
    }

    /**
     * Same guarded toggle for any other subscriber object.
     */
    fun registerEvent(any: Any, isRegister: Boolean) {
        if (isRegister && !EventBus.getDefault()
                .isRegistered(any)
        ) EventBus.getDefault().register(any) else if (!isRegister && EventBus.getDefault()
                .isRegistered(any)
        ) EventBus.getDefault().unregister(any)
    }
}

/*
 * Base fragment that builds its view, can wrap it in a LoadingLayout, and defers loadData until
 * the fragment is really visible on resume. The fragment observes its own lifecycle. onResume
 * triggers the first load, or onResumeData once loaded, and starts page timing, while onPause and
 * onStop clear the showing flag. With needLoading, a delayed handler message whose what is the
 * loading layout's hash code ends loading after getLoadingTime. A network reconnect reloads a
 * loaded, visible page, and onDestroy removes messages, the network listener, the observer and the
 * EventBus registration.
 */
package com.talreria.common.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.utils.UmengUtils
import com.talreria.common.widget.LoadingLayout
import org.greenrobot.eventbus.EventBus

/**
 * 懒加载
 *
 */
abstract class BaseLazyFragment: Fragment(), DefaultLifecycleObserver,
    NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * loading 显示到 cancel的超时时间间隔
     */
    protected open fun getLoadingTime(): Long = 30 * 1000L

    /**
     * When true, the content is wrapped in a LoadingLayout and the loading timeout message is
     * armed.
     */
    protected open fun needLoading(): Boolean = false
    /**
     * With lazy off, visibility needs only showIng and isResumed, and with it on, isVisible is
     * required as well.
     */
    protected open fun needLazy(): Boolean = true //是否需要使用懒加载

    open fun loadData() {
        // 提供默认实现
    }

    protected open fun onResumeData(){}

    open fun onHandlerMessage(msg: Message) {}

    lateinit var mContext: Context
    /**
     * Set after the first load, and from then on resume calls onResumeData and reconnects may
     * reload.
     */
    private var isLoaded = false //页面加载完成

    @JvmField var dating = false//正在加载
    private var showIng = false

    /**
     * Holds the resume timestamp while the page is showing, then the elapsed milliseconds after
     * onPause.
     */
    private var pageDuration = 0L
    private var pageStarted = false

    @JvmField var loadingLayout: LoadingLayout? = null
    lateinit var contentView: View
    private var statusBarHeight = 0
    val mHandler: Handler by lazy {
        // Every message reaches onHandlerMessage, after the loading timeout check.
        Handler(Looper.getMainLooper()) { msg ->
            // 加载超时后结束loading
            loadingLayout?.let {
                // The timeout sent by hideLoading uses the loading layout's hash code as what,
                // which is how it is told apart here.
                if (needLoading() && msg.what == it.hashCode()) {
                    loadingFinish()
                }
            }
            onHandlerMessage(msg)
            true
        }
    }

    fun getHandler(): Handler = mHandler

    /**
     * 重连
     */
    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        // Only a page that has already loaded and is visible reloads, so a first load still waits
        // for onResume.
        if (isLoaded && isRealVisible()) {
            dating = false
            loadData()
        }
    }

    override fun onDisconnected() {

    }

    protected open fun setLayoutId(): Int = -1

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<Fragment>.onCreate(savedInstanceState)

        // 存在带参数实例时初始化bundle数据
        arguments?.apply {
            initBundleData(this)
        }
        lifecycle.addObserver(this)
    }

    open protected fun initBundleData(bundle: Bundle) {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return buildRootView(inflater, container)
    }

    private fun getInflateView(inflater: LayoutInflater, container: ViewGroup?): View{
        // -1 means no layout, and an empty FrameLayout with id root_view becomes the content.
        val v: View = if (setLayoutId() == -1) {
            FrameLayout(mContext).apply {
                id = R.id.root_view
            }
        } else {
            inflater.inflate(setLayoutId(), container, false)
        }
        contentView = v
        // Tapping the content background hides the soft keyboard.
        contentView.setOnClickListener {
            KeyboardUtils.hideSoftInput(activity)
        }
        return contentView
    }

    private fun buildRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Without loading, the bare content is returned and loadingFinish clears dating at once.
        if (!needLoading()) {
            getInflateView(inflater, container)
            bindView(contentView)
            fitStatusBar()
            fitAllScreen()
            loadingFinish()
            return contentView
        }
        getInflateView(inflater, container)
        // The layout fills its parent and pins the content to all four sides, and it is tagged
        // with this fragment's hash code.
        loadingLayout = LoadingLayout(mContext).apply {
            addContent(contentView, ConstraintLayout.LayoutParams(-1, -1).apply {
                topToTop = 0
                bottomToBottom = 0
                startToStart = 0
                endToEnd = 0
            })
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            tag = this@BaseLazyFragment.hashCode()
        }
        bindView(contentView)
        fitStatusBar()
        fitAllScreen()
        return loadingLayout!!
    }

    protected open fun bindView(contentView: View) {}

    protected fun fitAllScreen() {
        findViewById<View>(R.id.bottom_space)?.apply {
            getBaseActivity().let { activity ->
                val params = layoutParams
                val height = ImmersionBar.getNavigationBarHeight(this@BaseLazyFragment)
                val isNavDp = activity.isAllScreen() && (height == 0)
                // On a full-screen device with a navigation bar height of 0 the spacer is 10dp,
                // and otherwise it is 0.1dp.
                params.height = SizeUtils.dp2px(if (isNavDp) 10f else 0.1f)
                visibility = View.VISIBLE
            }
        }
    }

    fun getBaseActivity(): BaseActivity {
        // The host activity must be a BaseActivity, or the cast fails.
        return activity as BaseActivity
    }

    // Kotlin callers also read these as properties, and call getContentView().
    @get:JvmName("baseActivityValue") val baseActivity: BaseActivity get() = getBaseActivity()
    @get:JvmName("handlerValue") val handler: Handler get() = mHandler
    @get:JvmName("durationValue") val duration: String get() = getDuration()
    @get:JvmName("barHeightValue") val barHeight: Int get() = getBarHeight()
    @get:JvmName("realVisibleValue") val isRealVisible: Boolean get() = isRealVisible()
    @JvmName("contentViewValue") fun getContentView(): View = contentView

    private fun fitStatusBar() {
        // Layouts without custom_header are left alone, and a visible header gets the status bar
        // height so the content starts below it.
        val header = contentView.findViewById<View>(R.id.custom_header) ?: return
        if (header.visibility == View.VISIBLE) {
            val params = header.layoutParams ?: return
            params.height = getBarHeight()
        }
    }

    fun getBarHeight(): Int {
        // Zero means not measured yet, so the height is read once and then reused.
        if (statusBarHeight == 0) {
            statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        }
        return statusBarHeight
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered each time a view is created, and unregistered in onDestroy.
        NetworkUtils.registerNetworkStatusChangedListener(this)
    }

    private fun loadDataHideLoading() {
        loadData()
        // hideLoading runs before isLoaded is set, because it returns at once when the page is
        // already loaded.
        hideLoading()
        isLoaded = true
    }

    fun <T : View> findViewById(id: Int): T?
            = contentView.findViewById<View>(id) as? T

    override fun onDestroy() {
        super<Fragment>.onDestroy()
        try {
            // A throwing step prints its stack trace instead of crashing, and the steps after it
            // in the block are skipped.
            mHandler.removeCallbacksAndMessages(null)
            NetworkUtils.unregisterNetworkStatusChangedListener(this)
            lifecycle.removeObserver(this)
            registerEvent(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadingFinish() {
        if (needLoading()) {
            loadingLayout?.showContent()
        }
        dating = false
    }

    /**
     * Only the first load gets here. With needLoading, the loading view stays up until the timeout
     * message or a loadingFinish call.
     */
    private fun hideLoading() {
        if (isLoaded) {
            return
        }
        if (needLoading()) {
            loadingLayout?.let { loadingLayout ->
                mHandler.sendEmptyMessageDelayed(loadingLayout.hashCode(), getLoadingTime())
            }
        } else {
            loadingFinish()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        showIng = true
        // 已加载过则只回调onResumeData
        if (isLoaded && isRealVisible()) {
            onResumeData()
        } else if (isRealVisible()) {
            if (needLoading()) {
                loadingLayout?.showLoading()
            }
            loadDataHideLoading()
        }

        // Timing starts only when the page is really visible, and onPause ends it only if
        // pageStarted is set.
        if (isRealVisible()) {
            pageDuration = System.currentTimeMillis()
            pageStarted = true
            UmengUtils.getInstance().onPageStart(pageName())
        }
    }

    open fun pageName() = javaClass.name

    /**
     * 获取停留时间
     */
    fun getDuration(): String {
        // While the page is showing, pageDuration still holds the start timestamp, so this is a
        // duration only after onPause: 4500 ms gives "4", and before any visit the result is
        // empty.
        return if (pageDuration > 0) {
            (pageDuration / 1000).toString()
        } else ""
    }

    /**
     * 设置事件是否可用
     */
    protected fun registerEvent(isRegister: Boolean) {
        // Checking first means repeated calls neither register twice nor unregister a subscriber
        // that isn't registered.
        if (isRegister) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } else {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
    }

    fun isRealVisible(): Boolean = if (!needLazy()) showIng && isResumed else showIng && isResumed && isVisible

    override fun onStop(owner: LifecycleOwner) {
        // Stopping clears showIng but does not end page timing.
        showIng = false
    }

    override fun onPause(owner: LifecycleOwner) {
        showIng = false
        if (pageStarted) {
            pageStarted = false
            // Turns the start timestamp into elapsed milliseconds: a start at 10000 and a pause at
            // 14500 give 4500.
            pageDuration = System.currentTimeMillis() - pageDuration
            UmengUtils.getInstance().onPageEnd(pageName())
        }
    }
}

/*
 * Drives a paged list screen through its load cycle. Callers build it with Builder, then pass each
 * page result to one of the fitEmptyView overloads. These push the data into whichever adapters
 * are set (the adapter4 kind, the older BaseQuickAdapter, or both), close the refresh and
 * load-more states, and return the next page number to request. When a replace leaves the list
 * empty, submitList installs a placeholder from getEmptyView; its icon and text depend on error
 * mode, gray style, custom resources and connectivity. The first completion of any path tells a
 * bound BaseActivity or BaseLazyFragment that loading has finished.
 */
package com.talreria.common.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.base.model.PageInfo

/**
 * Builder values are copied once in init, so changing the Builder after create() does not affect
 * this instance. adapter4, adapter and helper stay public and can still be reassigned.
 */
class EmptyManager4<T : Any>(builder: Builder<T>) {

    private var pageSize = 0
    /**
     * Error mode: EMPTY_ERROR swaps the title for the load-error text, EMPTY_ERROR_OPERATE shows
     * the operate button, and any other value leaves the plain empty state. refreshError
     * overwrites it.
     */
    private var error = 0
    private var listener: View.OnClickListener? = null
    /**
     * Value that refreshFinish passes to setEnableLoadMore; when false, load-more stays off after
     * a refresh unless loadMoreEnd (without a helper) turns it back on.
     */
    private var noLimitLoadMore = false
    private var layoutRes = 0
    /**
     * Only BaseActivity or BaseLazyFragment instances are notified by firstLoadingFinish; any
     * other object is ignored.
     */
    private var lifecycle: Any? = null
    /**
     * Becomes true once the bound screen's loadingFinish has been called, so later completions
     * skip it.
     */
    private var firstLoading = false
    private var grayStyle = false
    private var context: Context? = null
    private var bgColor = 0
    var adapter4: com.chad.library.adapter4.BaseQuickAdapter<T, *>? = null
    var adapter: BaseQuickAdapter<T, *>? = null
    var helper: QuickAdapterHelper? = null
    private var imageRes = 0
    private var desRes = 0
    private var refreshLayout: RefreshLayout? = null
    /**
     * Last placeholder built: getEmptyView() returns it when present, setEmptyView replaces it,
     * and updateAdapter clears it.
     */
    private var emptyView: View? = null
    private var imgWidth = 0
    private var imgHeight = 0
    private var operateBg = 0
    private var operateDes = 0
    private var subDesRes = 0
    /**
     * When true and the placeholder has no layout params yet, setEmptyView gives it match-parent
     * width and wrap-content height (-1, -2).
     */
    private var isUseStateViewSize = false
    private lateinit var builder: Builder<T>

    init {
        setBuilder(builder)
    }

    fun getBuilder(): Builder<T> {
        return builder
    }

    /**
     * 设置builder
     * @param builder builder
     */
    private fun setBuilder(builder: Builder<T>) {
        this.builder = builder
        context = builder.context
        bgColor = builder.bgColorV
        refreshLayout = builder.refreshLayoutV
        adapter4 = builder.adapter4V
        adapter = builder.adapterV
        pageSize = builder.pageSizeV
        error = builder.errorV
        noLimitLoadMore = builder.noLimitLoadMoreV
        listener = builder.listenerV
        imgWidth = builder.imgWidthV
        imgHeight = builder.imgHeightV
        layoutRes = builder.layoutResV
        imageRes = builder.imageResV
        desRes = builder.desResV
        operateBg = builder.operateBgV
        operateDes = builder.operateDesV
        subDesRes = builder.subDesResV
        lifecycle = builder.lifecycleV
        grayStyle = builder.grayStyleV
        helper = builder.mHelper
        isUseStateViewSize = builder.useStateViewSizeV
    }

    /**
     * Inflates the custom layout or the default one with no parent, then fills whichever known ids
     * it contains; a missing id is skipped, so custom layouts need not hold all of them. Any
     * exception is printed and null is returned, which callers treat as no placeholder.
     */
    private fun getEmptyView(icon: Int, title: String, loadError: Boolean): View? {
        try {
            //加载占位布局展示
            val emptyView = View.inflate(
                context,
                if (layoutRes == 0) R.layout.layout_empty_view else layoutRes,
                null
            )
            val des = emptyView.findViewById<TextView>(R.id.empty_view_des)
            val desSub = emptyView.findViewById<TextView>(R.id.empty_view_des_sub)
            val image = emptyView.findViewById<ImageView>(R.id.empty_view_icon)
            val emptyViewRoot = emptyView.findViewById<View>(R.id.empty_view_root)
            val operate = emptyView.findViewById<TextView>(R.id.empty_operate)
            if (emptyViewRoot != null && bgColor != 0) {
                emptyViewRoot.setBackgroundColor(bgColor)
            }
            if (image != null) {
                // imgWidth and imgHeight are already pixels, converted by the Builder setters; 0
                // keeps the layout's own size. Reassigning the same params object makes the view
                // lay out again at the new size.
                if (imgWidth != 0) {
                    image.layoutParams.width = imgWidth
                    image.layoutParams = image.layoutParams
                }
                if (imgHeight != 0) {
                    image.layoutParams.height = imgHeight
                    image.layoutParams = image.layoutParams
                }
                // Tints only the image view's background, using a single empty state set so white
                // applies in every state; the drawable itself comes from icon.
                if (grayStyle) {
                    //背景tint为白色
                    image.backgroundTintList = ColorStateList(
                        arrayOf(intArrayOf()), intArrayOf(
                            Color.WHITE
                        )
                    )
                }
            }
            if (operate != null) {
                // The button shows only in EMPTY_ERROR_OPERATE mode and only when this build is
                // for a failure; an ordinary empty list hides it. Its background and text are set
                // even when it is hidden.
                operate.visibility = if (error == EMPTY_ERROR_OPERATE && loadError) View.VISIBLE else View.GONE
                if (operateBg != 0) {
                    operate.setBackgroundResource(operateBg)
                }
                operate.setText(operateDes)
            }
            des?.text = title
            image?.setImageResource(icon)
            if (desSub != null) {
                // With no subtitle resource the secondary text is hidden; when one is set, the
                // main title is also made bold.
                desSub.visibility = if (subDesRes == 0) View.GONE else View.VISIBLE
                if (subDesRes != 0) {
                    des?.typeface = Typeface.DEFAULT_BOLD
                    desSub.setText(subDesRes)
                }
            }
            return emptyView
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取空view
     * @param loadError 加载是否异常
     * @return 空view
     */
    fun getEmptyView(loadError: Boolean): View? {
        var img = R.drawable.empty_view_no_data
        var des = R.string.empty_no_data

        if (grayStyle) {
            img = R.drawable.empty_view_no_data_gray
        }
        if (imageRes != 0) {
            img = imageRes
        }
        if (desRes != 0) {
            des = desRes
        }
        //加载异常
        if (error == EMPTY_ERROR && loadError) {
            des = R.string.empty_data_error
        }
        //无网络
        if (!NetworkUtils.isConnected()) {
            des = R.string.empty_network_error
            img = if (grayStyle) {
                R.drawable.empty_view_no_net_gray
            } else {
                R.drawable.empty_view_no_net
            }
        }
        return getEmptyView(img, StringUtils.getString(des), loadError)
    }

    /**
     * 展示为空界面
     */
    fun fitEmptyView() {
        try {
            if (refreshLayout != null) {
                refreshLayout!!.finishRefresh()
                refreshLayout!!.finishLoadMore()
                refreshLayout!!.setEnableLoadMore(false)
                refreshLayout!!.setEnableRefresh(true)
            }
            // Called with its defaults, submitList replaces the data with an empty list, which
            // triggers setEmptyView(false).
            submitList()
            firstLoadingFinish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 提交list
     * @param list 集合
     * @param isAdd 是否添加
     * @param position position
     */
    private fun submitList(list: List<T>? = listOf(), isAdd: Boolean = false, position: Int = -1) {
        val data = list ?: listOf()
        if (adapter4 != null) {
            if (isAdd) {
                if (position == -1) {
                    adapter4!!.addAll(data)
                } else adapter4!!.addAll(position, data)
            } else {
                adapter4!!.submitList(data)
                if (data.isEmpty()) {
                    setEmptyView(false)
                }
            }
        }
        if (adapter != null) {
            if (isAdd) {
                if (position == -1) {
                    adapter!!.addData(data)
                } else {
                    adapter!!.addData(position, data)
                }
            } else {
                adapter!!.setList(data)
                if (data.isEmpty()) {
                    setEmptyView(false)
                }
            }
        }
        helper?.trailingLoadState = LoadState.None
    }

    /**
     * 获取空界面view
     * @return 空界面view
     */
    fun getEmptyView(): View? {
        return if (emptyView != null) emptyView else getEmptyView(false).also {
            emptyView = it
        }
    }

    /**
     * 设置空view
     * @param loadError isError
     */
    private fun setEmptyView(loadError: Boolean) {
        // The placeholder is rebuilt on each call, so its title and button follow loadError.
        emptyView = getEmptyView(loadError)
        // The placeholder goes to the adapter4 state view (after enabling it) and to the older
        // adapter's empty view.
        if (emptyView != null) {
            if (emptyView!!.layoutParams == null && isUseStateViewSize) {
                emptyView!!.layoutParams = ViewGroup.MarginLayoutParams(-1, -2)
            }
            adapter4?.let {
                it.isStateViewEnable = true
                it.stateView = emptyView
                // BRVAH 4.1.4 (the version served) has no isUseStateViewSize to hand on.
            }
            adapter?.setEmptyView(emptyView!!)
        }
        // Click wiring runs even when the build failed, because checkListener returns early on
        // null.
        if (listener != null) checkListener(emptyView)
        firstLoadingFinish()
    }

    /**
     * check点击事件
     * @param view view
     */
    private fun checkListener(view: View?) {
        if (view == null) return
        //有id的view设置点击事件
        if (view.id != -1) {
            setListener(view)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                if (view.getChildAt(i).id != -1) {
                    setListener(view.getChildAt(i))
                }
                if (view.getChildAt(i) is ViewGroup) {
                    checkListener(view.getChildAt(i))
                }
            }
        }
    }

    /**
     * 设置listener
     * @param view view
     */
    private fun setListener(view: View?) {
        if (view == null) return
        //有id的view设置点击事件
        if (view.id != -1 && listener != null) {
            view.setOnClickListener(listener)
        }
    }

    /**
     * 展示为空界面
     * @param list 集合
     */
    fun fitEmptyView(list: List<T>?) {
        fitEmptyView(null, list)
    }

    /**
     * 加载数据
     * @param pageInfo pageInfo
     * @param list 集合
     * @return 页码
     */
    fun fitEmptyView(pageInfo: PageInfo?, list: List<T>?): Int {
        if (adapter4 == null && adapter == null) {
            refreshFinish()
            return 1
        }
        if (pageInfo == null) {
            submitList(list)
            refreshFinish()
            return 1
        }
        var index = pageInfo.pageNum
        //是否为最后一页
        val end = index >= pageInfo.pages
        if (index == 1) {
            //第一页
            if (list == null || list.isEmpty() || end) {
                index = 1
            } else ++index
            submitList(list)
        } else {
            // A failed later page keeps the existing data and returns the same page number so it
            // can be retried; refreshFinish is not called on this path. Without a helper, a failed
            // page falls through and appends the list.
            if (pageInfo.isError && helper != null) {//展示加载异常
                loadMoreEnd(true, isError = true)
                return index
            }
            submitList(list, true)
            if (!end) ++index else index = 1
        }
        refreshFinish()
        loadMoreEnd(end)
        return index
    }

    /**
     * 加载数据
     * @param index 页码
     * @param list 集合
     * @return 页码
     */
    fun fitEmptyView(index: Int, list: List<T>?): Int {
        // With adapter4 null, the method only finishes refreshing and returns the index unchanged,
        // even when the older adapter is set.
        if (adapter4 == null) {
            refreshFinish()
            return index
        }
        val size = list?.size ?: 0
        var i = if (index == 0) 1 else index
        if (i < 0 || pageSize < 0) {
            submitList(list)
            refreshFinish()
            return i
        }
        //是否最后一页
        val end = size < pageSize
        if (i == 1) {
            //第一页
            if (list == null || list.isEmpty() || end) {
                i = 1
            } else ++i
            submitList(list)
        } else {
            submitList(list, true)
            if (!end) ++i else i = 1
        }
        refreshFinish()
        loadMoreEnd(end)
        return i
    }

    /**
     * 刷新完
     */
    fun refreshFinish() {
        refreshLayout?.let {
            it.finishRefresh()
            it.finishLoadMore()
            it.setEnableRefresh(true)
            it.setEnableLoadMore(noLimitLoadMore)
        }
        firstLoadingFinish()
    }

    /**
     * 首次加载完成
     */
    private fun firstLoadingFinish() {
        // Notifies the bound screen at most once; with no supported screen bound, the flag stays
        // false and the check repeats on every call.
        if (firstLoading) return
        var isActivity = false
        var isFragment = false
        if (lifecycle is BaseActivity) {
            isActivity = true
            (lifecycle as BaseActivity).loadingFinish()
        }
        if (lifecycle is BaseLazyFragment) {
            isFragment = true
            (lifecycle as BaseLazyFragment).loadingFinish()
        }
        if (isActivity || isFragment) firstLoading = true
    }

    /**
     * 加载异常
     * @param error 1：显示加载异常文案 2：显示操作按钮
     */
    fun refreshError(error: Int) {
        this.error = error
        error()
    }

    /**
     * 加载异常
     */
    fun refreshError() {
        this.error = EMPTY_ERROR
        error()
    }

    /**
     * Does nothing when the Builder had no context. submitList's empty replace first builds a
     * plain placeholder, so setEmptyView(true) runs last to leave the error version in place.
     */
    private fun error() {
        if (context == null) return
        refreshFinish()
        loadMoreEnd(isError = true)
        submitList()
        setEmptyView(true)
    }

    /**
     * 刷新开始
     */
    fun refreshStart() {
        refreshLayout?.apply {
            setEnableLoadMore(false)
        }
    }

    /**
     * 添加data
     * @param index 下标
     * @param bean T
     */
    fun addData(index: Int, bean: T) {
        // A negative index skips the insert, but refreshing is still finished.
        if (index >= 0) {
            adapter4?.add(index, bean)
            adapter?.addData(index, bean)
        }
        refreshFinish()
    }

    /**
     * 添加data
     * @param index 下标
     * @param list 集合
     */
    fun addData(index: Int, list: List<T>?) {
        // A null or empty list, or a negative index, inserts nothing.
        if (index >= 0 && !list.isNullOrEmpty()) {
            submitList(list, true, index)
        }
        refreshFinish()
    }

    /**
     * 添加data
     * @param list 集合
     */
    fun addData(list: List<T>?) {
        if (!list.isNullOrEmpty()) {
            submitList(list, true)
        }
        refreshFinish()
    }

    /**
     * 加载更多结束
     * @param end 是否结束
     * @param isError 是否是异常
     */
    private fun loadMoreEnd(end: Boolean = true, isError: Boolean = false) {
        if (helper == null) {
            refreshLayout?.apply {
                finishLoadMore()
                setEnableLoadMore(!end)
            }
        }
        if (isError) {//展示加载异常
            helper?.trailingLoadState =
                LoadState.Error(Throwable(StringUtils.getString(R.string.empty_data_error)))
        } else {
            helper?.trailingLoadState =
                LoadState.NotLoading(end)
        }
    }

    /**
     * 重置adapter
     *
     * @param adapter
     */
    fun updateAdapter(adapter: com.chad.library.adapter4.BaseQuickAdapter<T, *>?) {
        // Clears the cached placeholder so the next getEmptyView() builds a fresh one; the older
        // adapter and the helper are left as they are.
        this.adapter4 = adapter
        emptyView = null
    }

    /**
     * 局部刷新
     * @param index 下标
     */
    fun notifyItemChanged(index: Int) {
        adapter4?.notifyItemChanged(index)
        adapter?.notifyItemChanged(index)
        refreshFinish()
    }

    /**
     * Removes the item from each adapter that is set, without installing the placeholder if the
     * list becomes empty.
     */
    fun remove(any: T) {
        adapter4?.remove(any)
        adapter?.remove(any)
        refreshFinish()
    }

    /**
     * Unlike the other mutators, this does not finish refreshing.
     */
    fun notifyDataSetChanged() {
        adapter4?.notifyDataSetChanged()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Each setter returns the same Builder for chaining. Values default to 0, false or null,
     * meaning use the layout's or manager's own default, except pageSize (DEFAULT_SIZE) and the
     * operate button's background and text.
     */
    class Builder<T : Any>(val context: Context?) {
        var bgColorV = 0
        var refreshLayoutV: RefreshLayout? = null
        var adapter4V: com.chad.library.adapter4.BaseQuickAdapter<T, *>? = null
        var adapterV: com.chad.library.adapter.base.BaseQuickAdapter<T, *>? = null
        var pageSizeV = DEFAULT_SIZE
        var errorV = 0
        var useStateViewSizeV = false
        var listenerV: View.OnClickListener? = null
        var noLimitLoadMoreV = false
        var imgHeightV = 0
        var imgWidthV = 0
        var imageResV = 0
        var desResV = 0
        var subDesResV = 0
        var layoutResV = 0
        var lifecycleV: Any? = null
        var grayStyleV = false
        var mHelper: QuickAdapterHelper? = null
        var operateBgV = R.drawable.shape_bg_dddfeb_radius_50
        var operateDesV = R.string.empty_need_login

        /**
         * 是否使用state view size
         * @param useStateViewSize
         * @return Builder<T>
         */
        fun setUseStateViewSize(useStateViewSize: Boolean): Builder<T> {
            useStateViewSizeV = useStateViewSize
            return this
        }

        fun bindLifecycle(lifecycle: Any?): Builder<T> {
            this.lifecycleV = lifecycle
            return this
        }

        fun setBackgroundColor(bgColor: Int): Builder<T> {
            // Takes a color resource id and stores the resolved color, so the manager's non-zero
            // check applies to the color value itself.
            bgColorV = ColorUtils.getColor(bgColor)
            return this
        }

        fun setRefreshLayout(refreshLayout: RefreshLayout?): Builder<T> {
            refreshLayoutV = refreshLayout
            return this
        }

        fun setAdapter(adapter: com.chad.library.adapter4.BaseQuickAdapter<T, *>?): Builder<T> {
            adapter4V = adapter
            return this
        }

        /**
         * 设置加载状态切换帮助类
         */
        fun setHelper(helper: QuickAdapterHelper): Builder<T> {
            this.mHelper = helper
            return this
        }

        fun setAdapter(adapter: com.chad.library.adapter.base.BaseQuickAdapter<T, *>?): Builder<T> {
            adapterV = adapter
            return this
        }

        /**
         * 设置每页数量
         * @param pageSize 每页数量
         * @return Builder<T>
         */
        fun setPageSize(pageSize: Int): Builder<T> {
            this.pageSizeV = pageSize
            return this
        }

        fun setListener(listener: View.OnClickListener?): Builder<T> {
            this.listenerV = listener
            return this
        }

        fun setError(error: Int): Builder<T> {
            this.errorV = error
            return this
        }

        fun setNoLimitLoadMore(noLimitLoadMore: Boolean): Builder<T> {
            this.noLimitLoadMoreV = noLimitLoadMore
            return this
        }

        fun setImgHeight(imgHeight: Int): Builder<T> {
            // Given in dp, stored in pixels.
            this.imgHeightV = SizeUtils.dp2px(imgHeight.toFloat())
            return this
        }

        fun setImgWidth(imgWidth: Int): Builder<T> {
            this.imgWidthV = SizeUtils.dp2px(imgWidth.toFloat())
            return this
        }

        fun setImageRes(imageRes: Int): Builder<T> {
            this.imageResV = imageRes
            return this
        }

        fun setDesRes(desRes: Int): Builder<T> {
            this.desResV = desRes
            return this
        }

        fun setSubDesRes(desRes: Int): Builder<T> {
            this.subDesResV = desRes
            return this
        }

        fun setLayoutRes(layoutRes: Int): Builder<T> {
            this.layoutResV = layoutRes
            return this
        }

        fun setGrayStyle(grayStyle: Boolean): Builder<T> {
            this.grayStyleV = grayStyle
            return this
        }

        fun setOperateBg(operateBg: Int): Builder<T> {
            this.operateBgV = operateBg
            return this
        }

        fun setOperateDes(operateDesV: Int): Builder<T> {
            this.operateDesV = operateDesV
            return this
        }

        fun create(): EmptyManager4<T> {
            return EmptyManager4(this)
        }
    }

    companion object {
        /**
         * DEFAULT_SIZE is the page size used when setPageSize is not called. The two error codes
         * are the values refreshError and setError take.
         */
        const val DEFAULT_SIZE = 20
        const val EMPTY_ERROR = 1
        const val EMPTY_ERROR_OPERATE = 2
    }
}

/*
 * Shows a room's scheme cards in a dialog, loads them through LiveSchemeVM, and docks the dialog
 * at the bottom or right edge depending on orientation. newInstance packs the arguments into a
 * Bundle, and initBundleData reads them back. onViewCreated then builds the list, ties
 * EmptyManager4 to the refresh layout and adapter, observes schemeData and starts the first load.
 * Pull-to-refresh repeats that request. Tapping a card opens the scheme detail, passing along the
 * dialog's height and source module.
 */
package com.talreria.common.ui.video.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.databinding.DialogShortVideoSchemesBinding
import com.talreria.common.decoration.XSpaceDecoration
import com.talreria.common.ui.live.active.scheme.vm.LiveSchemeVM
import com.talreria.common.ui.redlist.model.RedListSchemeInfo
import com.talreria.common.ui.redlist.view.OnSchemeClickListener
import com.talreria.common.ui.redlist.view.SchemeCardView
import com.talreria.common.utils.EmptyManager4
import com.talreria.common.utils.GoToManager

/**
 * @Description 视频相关商品
 */
class VideoSchemeDialog : BaseDialogFragment(), OnRefreshListener {

    private val liveSchemeVM: LiveSchemeVM by viewModels()
    var emptyManager: EmptyManager4<RedListSchemeInfo>? = null
    /**
     * Zero means no height was given, and initDialogConfig then falls back to wrap-content in
     * portrait.
     */
    var activeAreaHeight: Int = 0
    var roomId: String? = ""
    var sourceModule: String = ""

    companion object {

        fun newInstance(
            activeAreaHeight: Int,
            roomId: String,
            sourceModule: String,
        ): VideoSchemeDialog {
            return VideoSchemeDialog().also {
                // These keys must match the ones read in initBundleData.
                it.arguments = Bundle().also { bundle ->
                    bundle.putInt("activeAreaHeight", activeAreaHeight)
                    bundle.putString("roomId", roomId)
                    bundle.putString("sourceModule", sourceModule)
                }
            }
        }
    }

    override fun initBundleData(bundle: Bundle) {
        super.initBundleData(bundle)
        activeAreaHeight = bundle.getInt("activeAreaHeight")
        roomId = bundle.getString("roomId")
        // A missing source module becomes an empty string, while a missing roomId stays null.
        sourceModule = bundle.getString("sourceModule") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return super.onCreateView(
            R.layout.dialog_short_video_schemes, inflater, container, savedInstanceState
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var binding = DialogShortVideoSchemesBinding.bind(view)

        binding.title.setOnClickListener { dismissAllowingStateLoss() }
        binding.smartRefreshLayout.setOnRefreshListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(XSpaceDecoration(12, 0, 12))
        val adapter = SchemeAdapter()
        mAdapter = adapter
        binding.recyclerView.adapter = adapter

        emptyManager = EmptyManager4.Builder<RedListSchemeInfo>(context)
            .setRefreshLayout(binding.smartRefreshLayout)
            .setAdapter(adapter)
            .bindLifecycle(this)
            .create()

        // Each emission, including refresh results, goes to fitEmptyView rather than being set on
        // the adapter directly.
        liveSchemeVM.schemeData.observe(this) {
            emptyManager?.fitEmptyView(it)
        }

        loadData()
    }

    fun loadData() {
        // The page is always 1, so the first load and every pull-to-refresh request the same first
        // page.
        liveSchemeVM.getSchemes(roomId, 1)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun initDialogConfig() {
        super.initDialogConfig()
        mWindow?.let {
            // isLand holds the result of isPortrait(), so the true branches below apply in
            // portrait.
            val isLand = baseActivity.isPortrait()
            it.setGravity(if (isLand) Gravity.BOTTOM else Gravity.END)
            // A dim amount of zero leaves the content behind the dialog undarkened.
            it.attributes.dimAmount = 0f
            it.setWindowAnimations(if (isLand) R.style.BottomAnimation else R.style.RightAnimation)
            // For example, in portrait with activeAreaHeight 800 the dialog is full width and 800
            // px tall at the bottom, and with 0 it wraps its content. Otherwise it is 375 dp wide
            // and full height on the right.
            it.setLayout(
                if (isLand) ViewGroup.LayoutParams.MATCH_PARENT else SizeUtils.dp2px(375f),
                if (isLand) activeAreaHeight.takeIf { it != 0 }
                    ?: ViewGroup.LayoutParams.WRAP_CONTENT
                else ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    var mAdapter: SchemeAdapter? = null

    inner class SchemeAdapter : BaseQuickAdapter<RedListSchemeInfo, VH>() {
        override fun onBindViewHolder(holder: VH, position: Int, item: RedListSchemeInfo?) {
            // Null items are skipped, so that holder keeps whatever it showed before.
            item?.let {
                holder.bindData(it, activeAreaHeight)
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
            VH(SchemeCardView(context).apply {
                // Every card created here gets "video" as its source module, independent of the
                // dialog's sourceModule field.
                sourceModule = "video"
            })
    }

    inner class VH(val view: SchemeCardView) : RecyclerView.ViewHolder(view) {
        init {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            view.layoutParams = ViewGroup.MarginLayoutParams(-1, -2).apply {
                bottomMargin = view.size9
                leftMargin = view.size12
                rightMargin = view.size12
            }
        }

        val baseActivity by lazy {
            // The cast throws if the card's context does not resolve to a BaseActivity.
            ActivityUtils.getActivityByContext(view.context) as BaseActivity
        }

        fun bindData(data: RedListSchemeInfo, activeAreaHeight: Int) {
            view.setData(data)
            // A new listener is set on each bind, capturing the given activeAreaHeight.
            // sourceModule here resolves to the dialog's field, not the card's.
            view.setOnSchemeClickListener(object : OnSchemeClickListener {
                override fun onSchemeClick(schemeInfo: RedListSchemeInfo) {
                    GoToManager.getInstance().goSchemeDetail(
                        baseActivity.supportFragmentManager,
                        schemeInfo.id, activeAreaHeight, sourceModule
                    )
                }
            })
        }
    }
}

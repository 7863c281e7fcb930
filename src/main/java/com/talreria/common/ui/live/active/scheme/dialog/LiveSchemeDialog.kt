/*
 * A dialog fragment that lists a live room's schemes in a refreshable list. In portrait it slides
 * up from the bottom, and in landscape it slides in from the right. newInstance stores the area
 * height and room id in the arguments, and initBundleData reads them back. onViewCreated then
 * builds a multi-type adapter keyed on the room id, attaches an empty-state manager to the refresh
 * layout, observes the view model and asks for the first load. Pull-to-refresh repeats that same
 * request, and every card row passes clicks to the one listener held by the dialog.
 */
package com.talreria.common.ui.live.active.scheme.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.databinding.DialogLiveRedListSchemesBinding
import com.talreria.common.ui.live.active.scheme.vm.LiveSchemeVM
import com.talreria.common.ui.redlist.model.RedListSchemeInfo
import com.talreria.common.ui.redlist.view.OnSchemeClickListener
import com.talreria.common.ui.redlist.view.SchemeCardView
import com.talreria.common.ui.redlist.view.SchemeInfoView
import com.talreria.common.utils.EmptyManager4

class LiveSchemeDialog : BaseDialogFragment(), OnRefreshListener {
    /**
     * Pixel height of the window in portrait; 0 means the window wraps its content instead.
     */
    var activeAreaHeight = 0
    /**
     * Sent with each load request, and compared with each scheme's expertUid to choose anchor
     * rows.
     */
    var roomId: String? = ""
    private val liveSchemeVM by viewModels<LiveSchemeVM>()
    var mAdapter: SchemeAdapter? = null
    /**
     * Gets every data emission from the view model through fitEmptyView; it is built around both
     * the refresh layout and the adapter.
     */
    var emptyManager: EmptyManager4<Any>? = null
    /**
     * Read by both card holders when a row is bound, so changing it later only reaches rows bound
     * afterwards.
     */
    private var schemeClickListener: OnSchemeClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(
            R.layout.dialog_live_red_list_schemes,
            inflater,
            container,
            savedInstanceState
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogLiveRedListSchemesBinding.bind(view)

        //刷新监听
        binding.smartRefreshLayout.setOnRefreshListener(this)
        // The title doubles as a close button; the state-loss variant does not throw if the
        // fragment's state is already saved.
        binding.title.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter copies roomId here, so roomId must already be set by initBundleData; later
        // changes to the field do not change row types.
        mAdapter = SchemeAdapter(roomId)
        binding.recyclerView.adapter = mAdapter
        //空View管理类
        emptyManager = EmptyManager4.Builder<Any>(context)
            .setRefreshLayout(binding.smartRefreshLayout)
            .setAdapter(mAdapter)
            .bindLifecycle(this)
            .create()

        // Data reaches the list only through emptyManager; the adapter is never given items
        // directly here.
        liveSchemeVM.liveSchemeData.observe(this) {
            emptyManager?.fitEmptyView(it)
        }

        loadData()
    }

    override fun initBundleData(bundle: Bundle) {
        super.initBundleData(bundle)
        activeAreaHeight = bundle.getInt("activeAreaHeight")
        roomId = bundle.getString("roomId")
    }

    override fun initDialogConfig() {
        super.initDialogConfig()
        // Height rule: portrait with activeAreaHeight 600 gives full width and 600 px. Portrait
        // with 0 gives full width and wrap content. Landscape gives 375dp width and full height,
        // ignoring activeAreaHeight.
        if (mWindow != null) {
            val isPortrait = baseActivity.isPortrait()
            mWindow.setGravity(if (isPortrait) Gravity.BOTTOM else Gravity.END)
            // A dim amount of 0 leaves the content behind the dialog undimmed.
            mWindow.attributes.dimAmount = 0f
            mWindow.setWindowAnimations(if (isPortrait) R.style.BottomAnimation else R.style.RightAnimation)
            mWindow.setLayout(
                if (isPortrait) ViewGroup.LayoutParams.MATCH_PARENT else SizeUtils.dp2px(375f),
                if (isPortrait) activeAreaHeight.takeUnless { it == 0 }
                    ?: ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    fun setOnSchemeClickListener(schemeClickListener: OnSchemeClickListener?) {
        this.schemeClickListener = schemeClickListener
    }

    /**
     * Used for both the first load and refresh; results come back only through liveSchemeData.
     */
    fun loadData() {
        liveSchemeVM.getLiveSchemes(roomId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    /**
     * The title row's TextView is styled entirely in code, with a fixed 32dp height and a 16dp
     * left inset.
     */
    class TitleVH(private val titleView: TextView) :
        RecyclerView.ViewHolder(titleView) {
        init {
            titleView.textSize = 14f
            titleView.setTextColor(ColorUtils.getColor(R.color.tcp))
            titleView.gravity = Gravity.CENTER_VERTICAL
            titleView.setPadding(SizeUtils.dp2px(16f), 0, 0, 0)
            titleView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(32f)
            )
        }

        fun bindData(data: String?) {
            data?.let {
                // Example: "Hot&&3" shows "Hot" in bold plus "(3)" at 12sp in the secondary color.
                // "Hot" alone shows no suffix. "A&&B&&C" splits into three parts, so only "A" is
                // shown.
                val titleArr = it.split("&&")
                titleView.text = SpanUtils.with(titleView)
                    .append(titleArr[0])
                    .setForegroundColor(ColorUtils.getColor(R.color.tcp))
                    .setBold()
                    .append(
                        if (titleArr.size == 2) "(${titleArr[1]})" else ""
                    )
                    .setForegroundColor(ColorUtils.getColor(R.color.tcs))
                    .setFontSize(12, true)
                    .create()
            }
        }
    }

    /**
     * Declared inner so the holders it creates can reach the dialog's click listener; its own
     * roomId shadows the dialog's field.
     */
    inner class SchemeAdapter(val roomId: String?) : BaseMultiItemAdapter<Any>() {
        init {
            addItemType(TYPE_ANCHOR, object :
                OnMultiItemAdapterListener<Any, AnchorSchemeVH> {
                override fun onBind(holder: AnchorSchemeVH, position: Int, item: Any?) {
                    if (item is RedListSchemeInfo) {
                        holder.bindData(item)
                    }
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): AnchorSchemeVH {
                    // The anchor card sits inside a padded FrameLayout. AnchorSchemeVH fetches
                    // child 0 and casts it, so the SchemeInfoView must stay the first child.
                    val fvi = FrameLayout(context)
                    val vMargin = SizeUtils.dp2px(5f)
                    val hMargin = SizeUtils.dp2px(12f)
                    val horiPadding = SizeUtils.dp2px(16f)
                    fvi.setPadding(hMargin, vMargin, hMargin, vMargin)

                    val sciv = SchemeInfoView(context).apply {
                        setPadding(horiPadding, vMargin, horiPadding, vMargin * 2)
                        setBackgroundResource(R.drawable.shape_bg_fff_radius_2)
                    }
                    fvi.addView(sciv, FrameLayout.LayoutParams(-1, -2))

                    return AnchorSchemeVH(fvi)
                }
            })

            addItemType(TYPE_OTHER, object :
                OnMultiItemAdapterListener<Any, OtherSchemeVH> {
                override fun onBind(holder: OtherSchemeVH, position: Int, item: Any?) {
                    if (item is RedListSchemeInfo) {
                        holder.bindData(item)
                    }
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): OtherSchemeVH {
                    // Other experts' schemes use the standard card with 5dp vertical padding and
                    // no inner horizontal padding.
                    val scv = SchemeCardView(context)
                    scv.sourceModule = "home_recommend"
                    val vMargin = SizeUtils.dp2px(5f)
                    scv.setPadding(0, vMargin, 0, vMargin)

                    return OtherSchemeVH(scv)
                }
            })

            addItemType(TYPE_TITLE, object :
                OnMultiItemAdapterListener<Any, TitleVH> {
                override fun onBind(holder: TitleVH, position: Int, item: Any?) {
                    // The cast holds only because onItemViewType gives TYPE_TITLE to String items
                    // and nothing else.
                    holder.bindData(item as String?)
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): TitleVH {
                    return TitleVH(TextView(context))
                }

            })

            // Checks run in order: a String is a title, and a scheme whose expertUid equals roomId
            // is an anchor. Everything else, including non-scheme items, falls to TYPE_OTHER. With
            // roomId "42", expertUid "42" gives anchor and "7" gives other; a null roomId also
            // matches a null expertUid.
            onItemViewType { position, list ->
                val item = list[position]
                if (item is String) {
                    TYPE_TITLE
                } else if (item is RedListSchemeInfo && item.expertUid == roomId) {
                    TYPE_ANCHOR
                } else TYPE_OTHER
            }
        }
    }

    inner class AnchorSchemeVH(val view: FrameLayout) :
        RecyclerView.ViewHolder(view) {
        init {
            val lp = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            view.layoutParams = lp
        }

        fun bindData(data: RedListSchemeInfo?) {
            data?.let {
                // Relies on the structure built in onCreate for TYPE_ANCHOR.
                view.getChildAt(0).let { vieww ->
                    (vieww as SchemeInfoView).apply {
                        setData(data)
                        setOnSchemeClickListener(schemeClickListener)
                    }
                }
            }
        }
    }

    inner class OtherSchemeVH(val view: SchemeCardView) :
        RecyclerView.ViewHolder(view) {
        init {
            val lp =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
                )
            // The margins come from values exposed by the card view, which keeps this spacing tied
            // to the card's own sizes.
            lp.bottomMargin = view.size9
            lp.leftMargin = view.size12
            lp.rightMargin = view.size12
            view.layoutParams = lp
        }

        fun bindData(data: RedListSchemeInfo) {
            view.apply {
                setData(data)
                setOnSchemeClickListener(schemeClickListener)
            }
        }
    }

    /**
     * View-type ids shared by addItemType and onItemViewType.
     */
    companion object {
        const val TYPE_ANCHOR = 0
        const val TYPE_OTHER = 1
        const val TYPE_TITLE = 2

        /**
         * The argument keys must match the ones initBundleData reads, or the height falls back to
         * 0 and the room id to null.
         */
        fun newInstance(activeAreaHeight: Int, roomId: String): LiveSchemeDialog {
            val b = Bundle()
            b.putInt("activeAreaHeight", activeAreaHeight)
            b.putString("roomId", roomId)
            val dialog = LiveSchemeDialog()
            dialog.arguments = b

            return dialog
        }
    }
}

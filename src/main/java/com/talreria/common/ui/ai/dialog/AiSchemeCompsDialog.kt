/*
 * Bottom-sheet dialog that lists hit statistics per competition for one key, loaded page by page
 * through AiSchemeVM. newInstance stores the key in the arguments, initBundleData reads it back,
 * and initView wires the refresh layout, the adapter and the LiveData observer before it asks for
 * the first page. Each response goes through EmptyManager4, whose return value becomes the page to
 * request next. Refresh resets pageNum to 1, while load-more reuses whatever that call returned.
 */
package com.talreria.common.ui.ai.dialog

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
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.ruffian.library.widget.RFrameLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.databinding.DialogAiSchemeCompsBinding
import com.talreria.common.ui.ai.model.AiGoodAtComps
import com.talreria.common.ui.ai.vm.AiSchemeVM
import com.talreria.common.utils.EmptyManager4

/**
 * 擅长赛事命中统计
 */
class AiSchemeCompsDialog : BaseDialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance(key: String): AiSchemeCompsDialog {
            val args = Bundle()
            // This argument name must match the one read back in initBundleData.
            args.putString("key", key)
            val fragment = AiSchemeCompsDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Sent with every page request; it stays empty if the argument is missing.
     */
    var key = ""

    /**
     * This is a Lazy holder, so each .value call returns the same fragment-scoped view model,
     * created on first access.
     */
    val aiSchemeVM = viewModels<AiSchemeVM>()

    /**
     * Page passed to the next request; only a refresh or the result of fitEmptyView changes it.
     */
    var pageNum = 1
    override fun initDialogConfig() {
        super.initDialogConfig()
        mWindow?.setGravity(Gravity.BOTTOM)
        // The window is full width and a fixed 385dp tall, pinned to the bottom, with a slide
        // animation and 40% dim.
        mWindow?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            SizeUtils.dp2px(385f)
        )
        mWindow?.setWindowAnimations(R.style.BottomAnimation)
        mWindow?.attributes?.dimAmount = 0.4f
    }

    override fun initBundleData(bundle: Bundle) {
        super.initBundleData(bundle)
        key = bundle.getString("key", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(
            R.layout.dialog_ai_scheme_comps,
            inflater,
            container,
            savedInstanceState
        )
    }

    override fun initView(view: View) {
        super.initView(view)
        val binding = DialogAiSchemeCompsBinding.bind(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                loadData()
            }

            // pageNum is not incremented here; it still holds the value set by the last
            // fitEmptyView call.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData()
            }

        })
        val adapter = CompsAdapter()
        binding.recyclerView.adapter = adapter
        //空白布局
        val emptyM = EmptyManager4.Builder<AiGoodAtComps>(context)
            .setRefreshLayout(binding.smartRefreshLayout)
            .setAdapter(adapter)
            .create()
        // The fragment itself is the lifecycle owner; a null response passes null for both meta
        // and list.
        aiSchemeVM.value.goodAtCompsData.observe(this) {
            pageNum = emptyM.fitEmptyView(it?.meta, it?.list)
        }

        // The first request uses pageNum 1 and the key read from the arguments.
        loadData()
    }

    fun loadData() {
        aiSchemeVM.value.getSchemeCompStats(key, pageNum)
    }


    inner class CompsAdapter : BaseQuickAdapter<AiGoodAtComps, CompsAdapter.CompsVH>() {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): CompsVH {
            return CompsVH(RFrameLayout(context))
        }

        override fun onBindViewHolder(holder: CompsVH, position: Int, item: AiGoodAtComps?) {
            item?.let { holder.bindData(item) }
        }

        /**
         * Each row is one full-width frame holding three overlapping text views pinned start,
         * centre and end, which gives three columns without a nested layout.
         */
        inner class CompsVH(val view: RFrameLayout) : RecyclerView.ViewHolder(view) {
            /**
             * Property initializers run in declaration order before the init block below, so these
             * views already exist when it adds them.
             */
            val compName = getTextView(Gravity.START)
            val compHit = getTextView(Gravity.CENTER)
            val compHitRate = getTextView(Gravity.END)

            private fun getTextView(gravity: Int): TextView {
                val textView = TextView(view.context)
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = gravity
                textView.layoutParams = layoutParams
                textView.textSize = 14f
                textView.setTextColor(ColorUtils.getColor(R.color.tcp))
                return textView
            }

            init {
                val layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                // Every row, including the first, gets a 16dp gap above it.
                layoutParams.topMargin = SizeUtils.dp2px(16f)
                view.layoutParams = layoutParams
                view.addView(compName)
                view.addView(compHit)
                view.addView(compHitRate)
            }

            fun bindData(item: AiGoodAtComps) {
                compName.text = item.compName
                compHit.text =
                    StringUtils.getString(R.string.ai_scheme_comps_hit,item.total,item.hits)
                // hitRate is shown as-is with a percent sign appended, for example 60 shows as
                // "60%".
                compHitRate.text = "${item.hitRate}%"
            }

        }

    }


}

/*
 * Shows the AI quota records for one model order in a pull-to-refresh list that is built in code
 * rather than inflated from a layout. The order id comes from the launch intent and is passed to
 * AiQuotaRecordVM.getData both on initial load and on each refresh. The view model's
 * quotaRecordData LiveData feeds every result to an EmptyManager4, which is bound to the adapter,
 * the refresh layout and this activity's lifecycle.
 */
package com.talreria.common.ui.mine.wallet.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.ui.ai.model.AiSchemeAIZXEntity
import com.talreria.common.ui.mine.wallet.adapter.AiQuotaRecordAdapter
import com.talreria.common.ui.mine.wallet.vm.AiQuotaRecordVM
import com.talreria.common.utils.EmptyManager4

class AiQuotaRecordActivity : BaseActivity() {
    val aiQuotaRecordVM: Lazy<AiQuotaRecordVM> = viewModels()
    /**
     * Stays empty if the launch intent lacks the extra, and that empty id is still sent to
     * getData.
     */
    var modelOrderId: String = ""

    override fun initTitleView() {
        super.initTitleView()
        commonTitleView.setTitle(R.string.ai_scheme_quota_title)
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        modelOrderId = intent.getStringExtra("modelOrderId") ?: ""
    }

    override fun initData() {
        super.initData()
        aiQuotaRecordVM.value.getData(modelOrderId)
    }

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        // Assumes the base class supplies a ViewGroup root; any other View type throws
        // ClassCastException here.
        rootView as ViewGroup
        val smartRefreshLayout = SmartRefreshLayout(mContext)
        val recyclerView = RecyclerView(mContext)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.clipChildren = false
        // With clipToPadding off, the 16dp bottom padding lets the last row scroll clear of the
        // screen edge while rows still draw through the padding.
        recyclerView.clipToPadding = false
        recyclerView.setPadding(0, 0, 0, SizeUtils.dp2px(16f))
        // -1 is MATCH_PARENT for both width and height.
        smartRefreshLayout.addView(recyclerView, -1, -1)
        rootView.addView(smartRefreshLayout, -1, -1)
        val aiQuotaRecordAdapter = AiQuotaRecordAdapter()
        recyclerView.adapter = aiQuotaRecordAdapter
        val manager = EmptyManager4.Builder<AiSchemeAIZXEntity>(mContext)
            .setAdapter(aiQuotaRecordAdapter)
            .setRefreshLayout(smartRefreshLayout)
            .bindLifecycle(this)
            .create()
        // Pull-to-refresh re-requests the full list for the same order id.
        smartRefreshLayout.setOnRefreshListener {
            aiQuotaRecordVM.value.getData(modelOrderId)
        }
        aiQuotaRecordVM.value.quotaRecordData.observe(this) {
            manager.fitEmptyView(it)

        }

    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, modelOrderId: String) {
            val intent = Intent(context, AiQuotaRecordActivity::class.java)
            intent.putExtra("modelOrderId", modelOrderId)
            context.startActivity(intent)
        }
    }
}

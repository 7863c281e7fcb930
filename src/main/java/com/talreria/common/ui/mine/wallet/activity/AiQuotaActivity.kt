/*
 * Shows the AI quota entries from WalletVM in a RecyclerView built in code. At first only the
 * first entry is shown. When more exist, an expand row is appended through QuickAdapterHelper, and
 * tapping it submits the full list and removes the row. initData starts the load, and each new
 * list from quotaListData rebuilds this state.
 */
package com.talreria.common.ui.mine.wallet.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.QuickAdapterHelper
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.ui.mine.wallet.adapter.AiQuotaAdapter
import com.talreria.common.ui.mine.wallet.adapter.WalletExpendAdapter
import com.talreria.common.ui.mine.wallet.vm.WalletVM
import com.talreria.common.user.UserConfig

class AiQuotaActivity : BaseActivity() {

    var walletVM: Lazy<WalletVM> = viewModels<WalletVM>()

    companion object {
        @JvmStatic
        fun startActivity(mContext: Context) {
            //未登录！！！
            if (UserConfig.getInstance().checkNeedLogin()) return
            val intent = Intent(mContext, AiQuotaActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    override fun initTitleView() {
        super.initTitleView()
        commonTitleView.setTitle(R.string.mine_ai_quota)
    }

    override fun bindView(rootView: View) {
        // Without a ViewGroup root there is nowhere to add the list, so binding stops.
        val rootContainer = rootView as? ViewGroup ?: return
        val recyclerView = RecyclerView(mContext)
        recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        val aiListAdapter = AiQuotaAdapter()
        val adapterHelper = QuickAdapterHelper.Builder(aiListAdapter)
            .attachTo(recyclerView)
        rootContainer.addView(recyclerView)
        // Holds the expand row that is currently attached, so each new emission can detach it
        // first. Without this, repeated emissions would stack several expand rows.
        var currentExpendAdapter: WalletExpendAdapter? = null
        walletVM.value.quotaListData.observe(this) { list ->
            currentExpendAdapter?.let { adapterHelper.removeAdapter(it) }
            currentExpendAdapter = null
            if(list.isNullOrEmpty()) return@observe
            // Example: a list of three entries shows one row here plus an expand row. A list of
            // one entry shows one row and no expand row.
            aiListAdapter.submitList(mutableListOf(list.first()))
            if(list.size > 1){
                val item = Any()
                val walletExpendAdapter = WalletExpendAdapter()
                walletExpendAdapter.setItem(item,null)
                walletExpendAdapter.onExpendListener = {
                    aiListAdapter.submitList(list)
                    adapterHelper.removeAdapter(walletExpendAdapter)
                }
                adapterHelper.addAfterAdapter(walletExpendAdapter)
                currentExpendAdapter = walletExpendAdapter
            }
        }

    }

    override fun initData() {
        // Results reach the screen only through the quotaListData observer registered in bindView.
        walletVM.value.getWalletQuota()
    }

    override fun keyboardEnable(): Boolean {
        return true
    }

    override fun needLoading(): Boolean {
        return false
    }
}

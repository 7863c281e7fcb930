/*
 * Shows a live room's fan-group ranking, loaded from the fans-group rank endpoint for the room id
 * passed in the arguments, with a banner that sends the user to the noble-VIP page or to the
 * fan-group dialog. bindView builds the adapter, an 8dp header, a hidden footer and the
 * EmptyManager. loadData then runs on every resume and every pull-to-refresh. When the host
 * activity implements ActiveAreaInf, its FansClubManager is registered in bindView, calls
 * refreshFansState to redraw the banner, and is unregistered in onDestroy.
 */
package com.talreria.common.ui.live.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.talreria.common.R
import com.talreria.common.api.ApiJava
import com.talreria.common.api.SimpleCallBack
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.databinding.FragmentLiveVipRankBinding
import com.talreria.common.ui.live.active.base.ActiveAreaInf
import com.talreria.common.ui.live.active.fansclub.FansClubEventListener
import com.talreria.common.ui.live.active.fansclub.FansClubManager
import com.talreria.common.ui.live.forbid.ForbidManager
import com.talreria.common.ui.live.model.LiveVIPRankBean
import com.talreria.common.ui.live.vip.adapter.LiveVipListAdapter
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.EmptyManager
import com.talreria.common.utils.GoToManager

/**
 * 直播间VIP
 */
class LiveRoomVIPFragment : BaseLazyFragment(), OnRefreshListener, FansClubEventListener {

    //region 基础成员变量
    private var _binding: FragmentLiveVipRankBinding? = null
    /**
     * Throws if read before bindView or after onDestroy clears _binding.
     */
    private val binding get() = _binding!!
    private lateinit var liveRoomId: String
    private lateinit var adapter: LiveVipListAdapter
    private lateinit var emptyManager: EmptyManager
    /**
     * Stays null when the host is not an ActiveAreaInf or has no such manager, and then
     * updateOpenVipTip always returns early.
     */
    private var fansClubManager: FansClubManager? = null

    var manager: ForbidManager? = null

    //endregion
    //region 基础方法
    override fun initBundleData(bundle: Bundle) {
        // newInstance stores the room id under this key.
        liveRoomId = bundle.getString(KEY_NAME, "")
    }

    override fun onResumeData() {
        super.onResumeData()
        // Reloading on each resume keeps the list and banner current after leaving and returning.
        loadData()
        updateOpenVipTip()
    }

    override fun loadData() {
        val map: MutableMap<String, String> = HashMap()
        map["roomId"] = liveRoomId
        ApiJava.getInstance()
            .get("dc-fans/fans-group/fans-group-rank-v2", map,
                object : SimpleCallBack<LiveVIPRankBean> {
                    override fun onSuccess(response: LiveVIPRankBean) {
                        super.onSuccess(response)
                        // The empty view is fitted from data before the response code is checked.
                        emptyManager.fitEmptyView(response.data)
                        if (response.code == 0) {
                            // The footer shows only for 30 or more entries: 30 makes it visible,
                            // 29 hides it. A nonzero code leaves it as it was.
                            adapter.footerLayout?.visibility =
                                if (response.data.size >= 30) View.VISIBLE else View.GONE
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        // A failed request puts the EmptyManager into its error state.
                        emptyManager.refreshError()
                    }
                })
    }

    /**
     * 弹出信息弹窗
     */
    private fun showUserInfoDialog(position: Int) {
        try {
            // The manager is looked up on the first tap and cached. Being public, it can also be
            // set from outside.
            if (manager == null && getBaseActivity() is ActiveAreaInf) {
                manager = (getBaseActivity() as ActiveAreaInf).getManager(ForbidManager::class.java)
            }
            // Any exception from the lookup or from getItem is printed and swallowed, so the tap
            // simply does nothing.
            val listBean = adapter.getItem(position)
            if (manager != null) {
                manager!!.showUserInfoDialog(listBean.uid)
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    override fun setLayoutId(): Int = R.layout.fragment_live_vip_rank

    override fun bindView(contentView: View) {
        _binding = FragmentLiveVipRankBinding.bind(contentView)
        binding.smartRefreshLayout.setOnRefreshListener(this)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(activity))
        adapter = LiveVipListAdapter()

        adapter.addHeaderView(setHeaderView())
        adapter.addFooterView(setFooterView())
        // The footer stays hidden until loadData sees a full list.
        adapter.footerLayout?.visibility = View.GONE
        adapter.setOnItemClickListener { _, _, position ->
            showUserInfoDialog(position)
        }

        binding.recyclerView.setAdapter(adapter)
        emptyManager =
            EmptyManager.Builder(
                activity
            ).setRefreshLayout(binding.smartRefreshLayout).setAdapter(adapter)
                .setDesRes(R.string.live_vip_empty).bindLifecycle(this).create()

        if (activity is ActiveAreaInf) {
            fansClubManager =
                (activity as ActiveAreaInf).getManager(FansClubManager::class.java)
            if (fansClubManager != null) {
                // Registered with true here and with false in onDestroy, so that refreshFansState
                // calls stop.
                fansClubManager!!.registerClubStatus(this, true)
            }
        }
        // The banner is drawn once at bind time and again on every resume.
        updateOpenVipTip()
    }

    private fun updateOpenVipTip() {
        if (binding == null || fansClubManager == null) return
        // A noble level above 0 counts as VIP. The banner shows unless the user is both VIP and a
        // fan. A non-VIP user gets the noble styling and texts; a VIP user who is not a fan gets
        // the fan-group ones.
        val isVip = UserConfig.getInstance().user.nobleVipLevel > 0
        binding.liveVipJoinRoot.visibility =
            if (!isVip || !fansClubManager!!.isFans) View.VISIBLE else View.GONE
        binding.liveVipJoinRoot.setBackgroundResource(if (!isVip) R.drawable.shape_bg_sfff8f0_effd9b3 else R.drawable.shape_bg_seaf1ff_effe4f6)
        binding.liveVipIcon.setImageResource(if (!isVip) R.drawable.vip_rank_noble else R.drawable.vip_rank_fans_group)
        binding.liveVipJoinTips.setText(if (!isVip) R.string.live_vip_join_tips_noble else R.string.live_vip_join_tips_fans_group)
        binding.liveVipJoin.setText(if (!isVip) R.string.live_vip_join_noble else R.string.live_vip_join_fans_group)
        binding.liveVipJoin!!.setSelected(!isVip)
        // isVip is captured when this runs, and each call replaces the listener, so taps act on
        // the state from the last update.
        binding.liveVipJoin.setOnClickListener(label@{
            if (!isVip) { //去申请贵族
                GoToManager.getInstance()
                    .gotoNobleHome(
                        liveRoomId,
                        fansClubManager?.liveRoomInfo?.nickname,
                        -1
                    )
            } else { //去加入粉丝团
                // A user who is already a fan gets no dialog.
                if (fansClubManager?.isFans == true) return@label
                fansClubManager?.showFansGroupDialog()
            }
        })
    }

    private fun setHeaderView(): View {
        // The header is a plain 8dp strip in the list background colour, placed above the first
        // entry.
        val view = LinearLayout(
            activity
        )
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            SizeUtils.dp2px(8f)
        )
        view.setBackgroundColor(resources.getColor(R.color.color_F5F6FA))
        return view
    }

    private fun setFooterView(): View {
        val view = LayoutInflater.from(
            activity
        )
            .inflate(R.layout.item_live_vip_list_footer, binding.recyclerView, false)
        return view
    }

    override fun needLoading(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // After this the binding getter throws, so no callback should touch the views.
        _binding = null
        if (fansClubManager != null) {
            fansClubManager!!.registerClubStatus(this, false)
        }
    }

    //endregion
    //region 刷新监听
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reruns the same request as resume.
        loadData()
    }

    //endregion
    //region 监听粉丝团状态
    override fun refreshFansState() {
        // Called by FansClubManager when the fan status changes, so the banner follows joins.
        updateOpenVipTip()
    }

    //endregion
    companion object {
        /**
         * 通过Bundle传递参数
         */
        fun newInstance(liveId: String): LiveRoomVIPFragment {
            val fragment = LiveRoomVIPFragment()
            val bundle = Bundle()
            bundle.putString(KEY_NAME, liveId)
            // Passing the id through arguments lets initBundleData read it back when the fragment
            // is recreated.
            fragment.setArguments(bundle)
            return fragment
        }

        const val KEY_NAME = "KEY_NAME"
    }
}

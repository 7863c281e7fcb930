/*
 * Shows a two-column grid of live rooms loaded from the youth recommendation endpoint, with
 * pull-to-refresh and an empty or error view. bindView wires the status bar, the click handlers,
 * an adapter over the shared entity list and the EmptyManager, then loads data; onRefresh loads it
 * again. A successful response goes to handleRooms, which rebuilds the shared list and hands it to
 * EmptyManager. Tapping an item opens its live room through GoToManager.
 */
package com.talreria.common.teenmode

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.talreria.common.R
import com.talreria.common.api.ApiJava
import com.talreria.common.api.SimpleCallBack
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.databinding.FragmentTeenageHomeBinding
import com.talreria.common.decoration.XSpaceDecoration
import com.talreria.common.ui.home.adapter.HomeRecommendAdapter
import com.talreria.common.ui.home.model.HomeRecommendEntity
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.home.model.TeenageHomeModel
import com.talreria.common.utils.EmptyManager
import com.talreria.common.utils.GoToManager

class TeenageHomeFragment : BaseLazyFragment(), OnRefreshListener {
    lateinit var emptyManager: EmptyManager
    lateinit var binding: FragmentTeenageHomeBinding
    lateinit var mAdapter: HomeRecommendAdapter
    /**
     * The adapter is built over this same list, so handleRooms changes it in place and never swaps
     * it for a new list.
     */
    private val mRecommendEntities: MutableList<HomeRecommendEntity> = ArrayList()
    override fun needLoading(): Boolean {
        return false
    }


    override fun setLayoutId(): Int {
        return R.layout.fragment_teenage_home
    }

    override fun bindView(contentView: View) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding = FragmentTeenageHomeBinding.bind(contentView)
        binding.smartRefreshLayout.setOnRefreshListener(this)
        binding.tvExit.setOnClickListener { v: View? ->
            TeenagerPasswordActivity.startActivity(
                activity,
                102
            )
        }
        binding.tvTitle.setOnClickListener { v: View? ->
            TeenagerModeActivity.startActivity(
                activity
            )
        }
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        binding.recyclerView.addItemDecoration(XSpaceDecoration(8, 12, 12))
        mAdapter = HomeRecommendAdapter(mRecommendEntities)
        binding.recyclerView.adapter = mAdapter
        // An item may be a wrapped HomeRecommendEntity or a bare LiveRoomInfo. Any exception
        // thrown while handling the tap, including a null item hitting the !!, is printed and the
        // tap does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                val item = adapter.getItem(position)!!
                if (item is HomeRecommendEntity) {
                    handlerRecommendClick(item)
                } else if (item is LiveRoomInfo) {
                    val liveRoomInfo = item
                    gotoLiveRoom(liveRoomInfo)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This must be created before getData runs, because both the error and success paths call
        // emptyManager.
        emptyManager = EmptyManager.Builder(mContext)
            .setAdapter(mAdapter)
            .setRefreshLayout(binding.smartRefreshLayout)
            .bindLifecycle(this)
            .create()
        getData()
    }

    private fun handlerRecommendClick(item: HomeRecommendEntity) {
        // item type 3 holds a live room
        if (item.itemType == 3) {
            // Only type 3 items are unwrapped here; every other item type ignores the tap.
            val liveRoomInfo = item.getData<LiveRoomInfo>()
            gotoLiveRoom(liveRoomInfo)
        }
    }

    private fun gotoLiveRoom(liveRoomInfo: LiveRoomInfo) {
        GoToManager.getInstance().goToLive(
            liveRoomInfo.id,
            "home_recommend"
        )
    }

    private fun getData() {
        val map = HashMap<String, Any>()
        // Every request, including each refresh, asks for category 0.
        map["categoryId"] = 0
        ApiJava.getInstance()["dc-recommend/recommend/app/category-page/youth/", map, object :
            SimpleCallBack<TeenageHomeModel?> {
            override fun onError(e: Throwable) {
                emptyManager.refreshError()
            }

            override fun onSuccess(t: TeenageHomeModel?) {
                handleRooms(t!!.data)
            }

            override fun onCompleted() {
                dating = false
            }
        }]
    }


    private fun handleRooms(roomData: List<LiveRoomInfo>) {
        // An empty room list leaves the old entries in place. For example, if a refresh returns no
        // rooms while 4 are shown, all 4 stay and fitEmptyView is given those 4.
        if (!roomData.isEmpty()) {
            mRecommendEntities.clear()
            val roomSize = roomData.size
            for (i in 0 until roomSize) {
                // The third argument is the list size before this add, so it is the entry's index.
                // Rooms [a, b, c] get 0, 1 and 2.
                mRecommendEntities.add(
                    HomeRecommendEntity(
                        3, roomData[i], mRecommendEntities
                            .size
                    )
                )
            }

        }
        // This runs after every successful load, whether or not any rooms came back.
        emptyManager.fitEmptyView(mRecommendEntities)
    }



    override fun onRefresh(refreshLayout: RefreshLayout) {
        getData()
    }

    companion object {
        fun newInstance(): TeenageHomeFragment {
            return TeenageHomeFragment()
        }
    }
}

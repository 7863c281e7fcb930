/*
 * Shows a vertical, page-by-page feed of short videos with pull-to-refresh and load-more, and
 * plays one item at a time through the shared GSYVideoManager. Data goes from VideoSchemeVM into
 * the adapter through EmptyManager4, and the value fitEmptyView returns becomes the next page
 * number. Page changes, resume and float-player close all lead to playPosition. That method waits
 * 100 ms and plays nothing while the float player shows or the fragment is not really visible. On
 * pause, a manager is kept in curCacheManager, and resumePlayer swaps it back in.
 */
package com.talreria.common.ui.video

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.databinding.FragmentVideoSchemeGeneralBinding
import com.talreria.common.event.CommonEvent
import com.talreria.common.ui.live.floatplayer.LiveFloatManager
import com.talreria.common.ui.video.adpater.HomeVideoSchemeAdapter
import com.talreria.common.ui.video.model.VideoSchemeEntity
import com.talreria.common.ui.video.view.GSYMediaPlayerListenerImi
import com.talreria.common.ui.video.vm.VideoSchemeVM
import com.talreria.common.utils.EmptyManager4
import com.talreria.common.utils.UmengUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeVideoSchemeFragment : BaseLazyFragment(),
    LiveFloatManager.OnFloatPlayerStatus, OnRefreshLoadMoreListener {

    lateinit var binding: FragmentVideoSchemeGeneralBinding

    private val videoSchemeVM by viewModels<VideoSchemeVM>()

    private lateinit var emptyManager4: EmptyManager4<VideoSchemeEntity.VideoSchemeInfo>

    /**
     * Index of the page selected last; resume and float-player close replay this page.
     */
    private var currentIndex = 0

    lateinit var mAdapter: HomeVideoSchemeAdapter

    /**
     * Next page to request. loadData resets it to 1, and each response replaces it with the value
     * fitEmptyView returns.
     */
    var page = 1

    override fun bindView(contentView: View) {
        super.bindView(super.getContentView())

        binding = FragmentVideoSchemeGeneralBinding.bind(contentView)

        binding.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.refreshLayout.post {
            binding.refreshLayout.setPrimaryColorsId(R.color.transparent,
                R.color.white)
        }
        // The adapter is built inline so that the same instance is kept in mAdapter, handed to
        // EmptyManager4 and set on the ViewPager2.
        emptyManager4 =
            EmptyManager4.Builder<VideoSchemeEntity.VideoSchemeInfo>(context)
                .bindLifecycle(lifecycle)
                .setRefreshLayout(binding.refreshLayout)
                .setAdapter(HomeVideoSchemeAdapter(videoSchemeVM).apply {
                    mAdapter = this
                }).create()
        binding.viewPager2.adapter = mAdapter

        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentIndex = position
                val playPosition = GSYVideoManager.instance().playPosition
                // Playback switches only when a video from this feed (tag "VideoSchemeView") is
                // playing at another position. For example, if page 2 is playing and the user
                // swipes to page 3, page 2 is released and page 3 starts. If nothing is playing
                // (playPosition below 0), a swipe starts nothing.
                if (playPosition >= 0
                    && GSYVideoManager.instance().playTag == "VideoSchemeView"
                    && position != playPosition
                ) {
                    GSYVideoManager.releaseAllVideos()
                    playPosition(position)
                }
            }
        })

        //获取视频数据
        videoSchemeVM.videoData.observe(this) {
            page = emptyManager4.fitEmptyView(it.meta, it.list)
            // A first-page response, from the first load or a refresh, restarts playback at item 0
            // and scrolls back to the top.
            if (it.meta.pageNum == 1) {
                GSYVideoManager.releaseAllVideos()
                playPosition(0)
                binding.viewPager2.setCurrentItem(0)
            }
        }

        //观察关注状态
        videoSchemeVM.videoFollow.observe(this) {
            // Null emissions are ignored.
            it?.run {
                updateExpertFollow(this.expertId, this.isFollowStatus, true)
            }

        }

        LiveFloatManager.getInstance().observer(this, true)
        registerEvent(true)

    }

    private fun loadMoreData() {
        videoSchemeVM.getShortVideoData(page)
    }

    private fun updateExpertFollow(id: String, followStatus: Boolean, isExpertId: Boolean = true) {
        // Items match on expertId when isExpertId is true and on expertUid otherwise. Each
        // matching item is updated and redrawn with the "followStatus" payload, so the adapter can
        // do a partial bind.
        mAdapter.items.forEachIndexed { index, videoSchemeInfo ->
            if (isExpertId && videoSchemeInfo.expertId == id
                || !isExpertId && videoSchemeInfo.expertUid == id) {
                videoSchemeInfo.isFollowStatus = followStatus
                mAdapter.notifyItemChanged(index, "followStatus")
                return@forEachIndexed
            }
        }
    }

    override fun setLayoutId() = R.layout.fragment_video_scheme_general

    override fun onPause() {
        super.onPause()
        // Playback is released when no float player is showing or when this page is really
        // visible. First, the instance from GSYVideoManager.tmpInstance is kept so that
        // resumePlayer can restore it with changeManager.
        if (!LiveFloatManager.getInstance().isShowing || isRealVisible) {
          if (GSYVideoManager.instance().playPosition >= 0) {
              curCacheManager = GSYVideoManager.tmpInstance(GSYMediaPlayerListenerImi())
              GSYVideoManager.releaseAllVideos()
          }
        }
    }


    /**
     * Set by onPause only when a video was playing; resumePlayer and onFloatPlayerClose check it.
     */
    private var curCacheManager: GSYVideoManager? = null

    private fun resumePlayer() {
        if (LiveFloatManager.getInstance().isShowing) return
        curCacheManager?.let {
            GSYVideoManager.releaseAllVideos()
            GSYVideoManager.changeManager(it)
            playPosition(currentIndex)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        GSYVideoManager.releaseAllVideos()
        LiveFloatManager.getInstance().observer(this, false)
    }

    // Plays the video at the given position after a short delay, unless the float player is showing
    private fun playPosition(position: Int) {
        if (LiveFloatManager.getInstance().isShowing) return
        binding.viewPager2.postDelayed({
            if (LiveFloatManager.getInstance().isShowing || !isRealVisible) return@postDelayed
            // ViewPager2 keeps its pages in an internal RecyclerView, its first child, which the
            // adapter needs to find the item view.
            val recyclerView = binding.viewPager2.getChildAt(0) as RecyclerView
            mAdapter.playVideo(position, recyclerView)
        }, 100)
    }

    /**
     * Resets paging and the selected index, then shows the refresh state and fetches page 1.
     */
    override fun loadData() {
        super.loadData()
        page = 1
        currentIndex = 0
        emptyManager4.refreshStart()
        videoSchemeVM.getShortVideoData(page)
    }

    override fun onResumeData() {
        super.onResumeData()
        // An empty adapter means nothing has loaded yet, so a full load runs; otherwise playback
        // resumes at currentIndex.
        if (mAdapter.items.isEmpty()) {
            loadData()
        } else {
            resumePlayer()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommonEvent) {
        // Two codes cause a full reload. Another carries an expert id in obj, and arg1 == 1
        // becomes the follow status. The last one makes the activity handler send message 3.
        if (event.msg.what == 1009588101 || event.msg.what == 418806276) {
            loadData()
        } else if (event.msg.what == -1427620371) {
            val expertId = event.msg.obj
            if (expertId is String) {
                updateExpertFollow(expertId, event.msg.arg1 == 1, true)
            }
        } else if (event.msg.what == -1612033861) {
            baseActivity.handler.sendEmptyMessage(3)
        }
    }

    override fun onFloatPlayerClose() {
        // With no stored manager, playback starts fresh at currentIndex; otherwise the stored
        // manager is restored.
        if (curCacheManager == null) {
            playPosition(currentIndex)
        } else {
            resumePlayer()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMoreData()
    }

    /**
     * When the lifecycle owner pauses, the time from getDuration is reported under
     * "BrowseVideopage".
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        UmengUtils.getInstance().onEventDuration("BrowseVideopage", getDuration())
    }

    companion object {
        fun newInstance(): HomeVideoSchemeFragment {
            val fragment = HomeVideoSchemeFragment()
            return fragment
        }
    }
}

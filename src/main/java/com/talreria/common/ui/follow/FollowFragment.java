/*
 * Builds the follow tab: a six-column grid of HomeFollowEntity rows assembled from two server
 * requests. loadData uses the dating flag to block overlapping loads. When logged in it fetches
 * followed living and booking data, then chains the recommendation request; when logged out it
 * goes straight to recommendations. handlerFollowData rebuilds mEntities in a fixed order: living
 * rows, then recommendation rows, then booking rows. The shared pageSize and titleEntity fields
 * decide how recommendations are laid out and let the refresh button swap in further pages of them
 * in place.
 */
package com.talreria.common.ui.follow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.ScrollStatusViewAlpha;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentFollowBinding;
import com.talreria.common.decoration.NormalSpaceDecoration;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.ui.follow.adapter.HomeFollowAdapter;
import com.talreria.common.ui.follow.model.FollowsAnchorInfo;
import com.talreria.common.ui.follow.model.FollowsDetail;
import com.talreria.common.ui.follow.model.FollowsRecommendBean;
import com.talreria.common.ui.follow.model.HomeFollowEntity;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.base.LiveResManager;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowFragment extends BaseLazyFragment implements OnRefreshListener {

    /**
     * Created in bindView; every click handler and the in-place recommendation refresh read rows
     * from it by position.
     */
    private HomeFollowAdapter mAdapter;
    private FragmentFollowBinding binding;
    private EmptyManager emptyManager;

    /**
     * Rows rebuilt on every load and handed to emptyManager; handlerRefreshRecommends also edits
     * them in place and then notifies the adapter.
     */
    private final List<HomeFollowEntity> mEntities = new ArrayList<>();
    /**
     * Set to null on request error or logout, so followed sections drop out of the next rebuild
     * instead of showing stale data.
     */
    private FollowsDetail followsDetail;//关注关播 预约数据
    /**
     * Kept across loads; when only the followed request runs again, the last recommendations are
     * still shown.
     */
    private FollowsRecommendBean recommend;//关注推荐列表数据
    /**
     * Header row of the recommendation section; it carries the full list, the page size and the
     * current page index for the refresh button.
     */
    private HomeFollowEntity titleEntity;
    /**
     * Number of recommendation cards shown at once: 9 when no followed living rows exist, 4 when
     * some do.
     */
    private int pageSize = 9;

    public static FollowFragment newInstance() {
        Bundle args = new Bundle();
        FollowFragment fragment = new FollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    protected void bindView(View view) {
        try {
            binding = FragmentFollowBinding.bind(contentView);
            binding.smartRefreshLayout.setOnRefreshListener(this);
            // Six columns so that span sizes of 2, 3 and 6 give three cards, two cards or one
            // full-width row per line.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));
            binding.recyclerView.addOnScrollListener(new ScrollStatusViewAlpha(binding.homeGeneralBg, SizeUtils.dp2px(200), false));
            binding.recyclerView.setAdapter(mAdapter = new HomeFollowAdapter());

            NormalSpaceDecoration dividerItemDecoration = new NormalSpaceDecoration(6, 8, 12, 12);
            dividerItemDecoration.setExtras(HomeFollowEntity.FOLLOW_TYPE_TITLE, HomeFollowEntity.FOLLOW_TYPE_TITLE_RECOMMEND_ANCHOR);
            binding.recyclerView.addItemDecoration(dividerItemDecoration);

            // Anchor cards take 2 of 6 spans, so nine anchors fill three rows; room and living
            // cards take 3, so four rooms fill two rows; titles and every other type take the
            // whole width.
            mAdapter.setGridSpanSizeLookup((gridLayoutManager, view1, position) -> {
                int type = mAdapter.getItem(position).getItemType();
                if (type == HomeFollowEntity.FOLLOW_TYPE_RECOMMEND_ANCHOR) {
                    return 2;
                } else if (type == HomeFollowEntity.FOLLOW_TYPE_RECOMMEND_ROOM || type == HomeFollowEntity.FOLLOW_TYPE_LIVING) {
                    return 3;
                } else {
                    return 6;
                }
            });
            // Whole-row taps go to handlerClick; any exception, such as a cast failure, is only
            // printed.
            mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
                try {
                    handlerClick(mAdapter.getItem(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            mAdapter.setOnItemChildClickListener((adapter, childView, position) -> {
                handlerChildClick(childView, position);
            });

            // The empty manager is tied to the adapter and refresh layout; notifyRecy and the
            // request callbacks later pass it the row list to display.
            emptyManager = new EmptyManager.Builder(mContext)
                    .setAdapter(mAdapter).setRefreshLayout(binding.smartRefreshLayout)
                    .setDesRes(R.string.empty_no_follow).bindLifecycle(this)
                    .create();

            registerEvent(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerChildClick(View view, int position) {
        try {
            // The icon's selected state marks a spin in progress, so taps during the 500 ms
            // animation are ignored and cannot trigger overlapping page swaps.
            if (view.getId() == R.id.home_recommend_refresh) {
                View image = view.findViewById(R.id.home_recommend_refresh_icon);
                if (image.isSelected()) return;
                handlerRefreshIcon(image);

                handlerRefreshRecommends();
            } else if (view.getId() == R.id.follow_image_choice) {
                // 用逻辑控制单选多选
                LiveRoomInfo item = (LiveRoomInfo) mAdapter.getItem(position).getData();
                item.setSelect(!item.isSelect());
                mAdapter.notifyItemChanged(position);
            } else if (view.getId() == R.id.recommend_add_follow) {
                // 批量关注
                if (!UserConfig.getInstance().isLogin()) {
                    LoginActivity.startActivity(getContext());
                    return;
                }
                // Passes the whole adapter list; on success the screen reloads so followed rooms
                // move into the followed sections.
                LiveResManager.getInstance().followAll(mAdapter.getData(), new CommonCall() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort(R.string.follow_success_tip);
                        if (getActivity() != null) {
                            UserConfig.getInstance().showSmallNotifyPermissionDialog(getActivity());
                        }
                        loadData();
                    }

                    @Override
                    public void onFailed(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
            } else if (view.getId() == R.id.live_anchor_follow_btn) {
                // 关注
                LiveRoomInfo item = (LiveRoomInfo) mAdapter.getItem(position).getData();
                // A status of 0 means not followed, so the tap follows; any other value unfollows.
                boolean follow = item.getFollowStatus() == 0;
                CommonCall callback = new CommonCall() {
                    @Override
                    public void onSuccess(Object data) {
                        if (mAdapter != null && item != null) {
                            // The local status flips only after the server call succeeds, and only
                            // this row is redrawn.
                            item.setFollowStatus(follow ? 1 : 0);
                            if (item.getFollowStatus() == 1 && getActivity() != null) {
                                UserConfig.getInstance().showSmallNotifyPermissionDialog(getActivity());
                            }
                            mAdapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        ToastUtils.showShort(msg);
                    }
                };
                if (follow) {
                    UserConfig.getInstance().follow(item.getId(), callback);
                } else {
                    UserConfig.getInstance().unFollow(item.getId(), callback);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //刷新图标旋转  开始
    private void handlerRefreshIcon(View image) {
        try {
            if (image != null) {
                // One full turn over 500 ms; the selected state is set as the animation starts and
                // cleared in onAnimationEnd, and handlerChildClick uses that state as its busy
                // flag.
                ObjectAnimator rotation = ObjectAnimator.ofFloat(image, "rotation", 0.0F, 360.0F);
                rotation.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (image != null) {
                            image.clearAnimation();
                            image.setSelected(false);
                        }
                    }
                });
                rotation.setDuration(500);
                rotation.start();
                image.setSelected(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //刷新图标旋转  结束

    private void handlerClick(HomeFollowEntity item) {
        try {
            // Title rows and the one-key follow row do nothing on tap.
            if (item.getItemType() == HomeFollowEntity.FOLLOW_TYPE_TITLE || item.getItemType() == HomeFollowEntity.FOLLOW_TYPE_ONEKEY_FOLLOW) {

            } else if (item.getData() != null && item.getData() instanceof FollowsAnchorInfo) {
                //关注中，关注动态 专区
                gotoLiveRoom(((FollowsAnchorInfo) item.getData()).getId());
            } else if (item.getData() != null && item.getData() instanceof LiveRoomInfo) {
                //关注推荐 陌生推荐专区
                gotoLiveRoom(((LiveRoomInfo) item.getData()).getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void gotoLiveRoom(String id) {
        try {
            // Any exception from navigation is printed rather than crashing the screen.
            GoToManager.getInstance().goToLive(id, "follow_home");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean needLazy() {
        // Returning false turns off lazy loading for this fragment; loadData is called from
        // onResume in any case.
        return false;
    }

    @Override
    public void loadData() {
        try {
            // Only followsRecommends' onCompleted clears dating, and both branches reach it, so a
            // refresh, resume or event that arrives during a load is dropped.
            if (dating) return;
            dating = true;
            if (UserConfig.getInstance().isLogin()) {
                followsDetail();
            } else {
                //清除关注数据
                followsDetail = null;
                followsRecommends();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so follow changes made elsewhere show up.
        loadData();
    }


    //请求 关注推荐数据  开始
    private void followsRecommends() {
        ApiJava.getInstance().get("dc-recommend/recommend/app/follow", new SimpleCallBack<FollowsRecommendBean>() {
            @Override
            public void onError(Throwable throwable) {
                // On failure the existing rows are passed to the empty manager unchanged, so
                // earlier content stays on screen or the empty view appears.
                if (emptyManager != null) {
                    emptyManager.fitEmptyView(mEntities);
                }
            }

            @Override
            public void onSuccess(FollowsRecommendBean recommendBean) {
                recommend = recommendBean;
                handlerFollowData();
            }

            @Override
            public void onCompleted() {
                // Runs whether the request succeeded or failed, which releases the loadData guard.
                dating = false;
            }
        });
    }
    //请求 关注推荐数据  结束

    private void handlerFollowData() {
        try {
            mEntities.clear();
            // Order matters: handlerFollowLiving sets pageSize and clears titleEntity, which
            // handlerRecommends reads next. Each row stores mEntities.size() at creation as its
            // position, so sections must be added top to bottom.
            handlerFollowLiving(followsDetail);
            handlerRecommends(recommend);
            handlerFollowDynamic(followsDetail);
            notifyRecy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //请求 关注关播数据 开始
    private void followsDetail() {
        try {
            if (emptyManager != null) {
                // Puts the empty manager into its refreshing state before the followed request
                // starts.
                emptyManager.refreshStart();
            }
            ApiJava.getInstance().get("dc-fans/follows/living-booking", new SimpleCallBack<FollowsDetail>() {
                @Override
                public void onError(Throwable throwable) {
                    ToastUtils.showShort(throwable.getMessage());
                    // Error clears old followed data so the rebuild shows only recommendations.
                    followsDetail = null;
                }

                @Override
                public void onSuccess(FollowsDetail detail) {
                    followsDetail = detail;

                }

                @Override
                public void onCompleted() {
                    // Runs after either outcome, so recommendations are always fetched and both
                    // data sets are rendered in one rebuild.
                    followsRecommends();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerRefreshRecommends() {
        try {
            // The title row holds the complete recommendation list, and the card rows directly
            // after it are overwritten with the next page.
            List<LiveRoomInfo> data = (List<LiveRoomInfo>) titleEntity.getData();
            int page = titleEntity.getPage();
            // With fewer items than one page there is nothing to rotate, so only a toast is shown.
            if (data.size() < titleEntity.getPageSize()) {
                ToastUtils.showShort(R.string.not_more_data);
                return;
            }
            int index = titleEntity.getPosition() + 1;

            // Worked example with pageSize 9 and 20 items at page 1: fromIndex 9 and toIndex 17
            // both fit, so items 9 to 17 fill the nine cards and page becomes 2. At page 2,
            // toIndex 26 is past the end, so the else branch runs.
            int fromIndex = page * titleEntity.getPageSize();
            int toIndex = page * titleEntity.getPageSize() + titleEntity.getPageSize() - 1;

            if (fromIndex < data.size() && toIndex < data.size()) {
                for (int i = fromIndex; i <= toIndex; i++) {
                    mEntities.get(index).setData(data.get(i));
                    index++;
                }
                page += 1;
                titleEntity.setPage(page);
                mAdapter.notifyDataSetChanged();
            } else {
                // 已到末页，从第一页重新开始
                titleEntity.setPage(0);
                handlerRefreshRecommends();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerRecommends(FollowsRecommendBean recommendBean) {
        try {
            if (recommendBean == null || recommendBean.getData() == null || recommendBean.getData().isEmpty()) return;
            List<LiveRoomInfo> data = recommendBean.getData();
            // titleEntity is null here after every rebuild, because handlerFollowLiving clears it;
            // page starts at 1 since the first page is added below.
            if (titleEntity == null) {
                // pageSize 4 means followed living rows are present, so a plain section title is
                // used; otherwise the title type for users with no followed living rows is used.
                if (pageSize == 4) {
                    titleEntity = new HomeFollowEntity(HomeFollowEntity.FOLLOW_TYPE_TITLE, getString(R.string.follow_recommend), mEntities.size());
                    mEntities.add(titleEntity);
                } else {
                    titleEntity = new HomeFollowEntity(HomeFollowEntity.FOLLOW_TYPE_TITLE_RECOMMEND_ANCHOR, getString(R.string.follow_no_follow_recommend), mEntities.size());
                    mEntities.add(titleEntity);
                }
                titleEntity.setPageSize(pageSize);
                titleEntity.setData(data);
                titleEntity.setPage(1);
            }
            // Integer division: with pageSize 4, eight items give 2 and enable refresh while seven
            // give 1; with pageSize 9, eighteen items enable it and seventeen do not.
            titleEntity.setRefresh(data.size() / pageSize > 1);

            // Adds at most one page of cards: room cards (span 3) in four-card mode, anchor cards
            // (span 2) in nine-card mode.
            for (int i = 0, size = Math.min(data.size(), pageSize); i < size; i++) {
                if (pageSize == 4) {
                    mEntities.add(new HomeFollowEntity(HomeFollowEntity.FOLLOW_TYPE_RECOMMEND_ROOM, data.get(i), mEntities.size()));
                } else {
                    mEntities.add(new HomeFollowEntity(HomeFollowEntity.FOLLOW_TYPE_RECOMMEND_ANCHOR, data.get(i), mEntities.size()));
                }
            }
            // Only the nine-card layout gets the one-key follow row, which carries the full
            // recommendation list.
            if (pageSize == 9) {
                mEntities.add(new HomeFollowEntity(HomeFollowEntity.FOLLOW_TYPE_ONEKEY_FOLLOW, data, mEntities.size()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyRecy() {
        try {
            // Hands the rebuilt rows to the empty manager; an exception, such as one thrown before
            // bindView created the manager, is only printed.
            emptyManager.fitEmptyView(mEntities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerFollowLiving(FollowsDetail detail) {
        try {
            if (detail == null) {
                // Without followed data, recommendations use the nine-card layout.
                pageSize = 9;
                titleEntity = null;
                return;
            }
            // If detail.getData() is null this throws; the catch prints it and falls through with
            // no rows, giving pageSize 9.
            List<FollowsAnchorInfo> livingList = detail.getData().getLivingList();
            if (livingList != null && !livingList.isEmpty()) {
                mEntities.add(new HomeFollowEntity(HomeFollowEntity.FOLLOW_TYPE_TITLE, getString(R.string.follow_living), mEntities.size()));
                for (int i = 0; i < livingList.size(); i++) {
                    mEntities.add(new HomeFollowEntity(HomeFollowEntity.FOLLOW_TYPE_LIVING, livingList.get(i), mEntities.size()));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // mEntities was cleared just before this call, so pageSize is 4 only when living rows were
        // added here.
        titleEntity = null;
        pageSize = mEntities.isEmpty() ? 9 : 4;
    }

    //关注动态 预约数据
    private void handlerFollowDynamic(FollowsDetail detail) {
        try {
            // Booking rows go after the recommendations under their own title, and each stores its
            // list position when created.
            if (detail != null && detail.getData() != null) {
                //往上提取的数据
                List<FollowsAnchorInfo> bookingDTOList = detail.getData().getBookingDTOList();
                if (bookingDTOList != null && !bookingDTOList.isEmpty()) {
                    //存储数据   注意数据顺序

                    mEntities.add(new HomeFollowEntity(HomeFollowEntity.FOLLOW_TYPE_TITLE, getString(R.string.follow_living_dynamic), mEntities.size()));
                    for (FollowsAnchorInfo item : bookingDTOList) {
                        mEntities.add(new HomeFollowEntity(HomeFollowEntity.FOLLOW_TYPE_NO_LIVE, item, mEntities.size()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // By now recommendation rows are usually present, but handlerFollowLiving recalculates
        // pageSize at the start of the next rebuild, before handlerRecommends reads it.
        pageSize = mEntities.isEmpty() ? 9 : 4;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent event) {
        try {
            // Events are ignored while the fragment isn't really visible; onResume reloads when it
            // comes back.
            if (!isRealVisible()) return;
            // Only these three message codes trigger a reload.
            if (event.msg.what == -1053059187
                    || event.msg.what == 1009588101
                    || event.msg.what == 418806276) {
                loadData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh uses the same loadData path, so it is dropped if a load is already
        // running.
        loadData();
    }
}

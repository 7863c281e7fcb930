/*
 * Shows one ranking board for a single period key (date) as a list of nine items: a header holding
 * the top three entries, seven rows for ranks four to ten, and a bottom item carrying the
 * description and remaining time. newInstance packs the arguments, initBundleData reads them back,
 * and bindView wires the list, the refresh layout and the click handling. loadData, onResumeData,
 * pull-to-refresh and a successful follow all call getData, whose response goes through
 * handlerRanking into the adapter, while reloadData switches to another period key and fetches
 * that. The fragment also listens to a shared countdown so the bottom row is redrawn on each tick
 * once a remaining time is known.
 */
package com.talreria.common.ui.mine.rank.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.ui.mine.rank.adapter.RankRankingAdapter;
import com.talreria.common.ui.mine.rank.model.RankingBean;
import com.talreria.common.ui.mine.rank.model.RankingBottom;
import com.talreria.common.ui.mine.rank.model.RankingHeader;
import com.talreria.common.ui.mine.rank.model.RankingInfo;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.CommonCountDown;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RankingContentFragment extends BaseLazyFragment implements OnRefreshListener, CommonCountDown.OnCountDownTick {
    private static final String DATE_KEY = "DATE_KEY";
    private static final String RANK_ID_KEY = "RANK_ID_KEY";
    private static final String DATA_NAME = "DATA_NAME";
    private static final String RANKING_DES = "RANKING_DES";
    private static final String USER_TYPE_KEY = "USER_TYPE_KEY";

    private String date;
    private String rankId;
    private String userType;
    private String rankingDes;
    private String dataName;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private RankRankingAdapter mAdapter;
    private EmptyManager emptyManager;
    /**
     * Backing list reused across loads; handlerRanking clears and refills it rather than
     * allocating a new one.
     */
    private List<MultiItemEntity> itemEntities = new ArrayList<>();

    /**
     * A value of -1, set in initBundleData, means no remaining time has arrived yet, and onTick
     * skips redraws while it holds that value.
     */
    private long remaingTime;
    /**
     * The bottom item currently in the list; onTick finds its position by identity to refresh that
     * single row, and handlerRanking nulls it before rebuilding.
     */
    private RankingBottom rankingBottom;

    /**
     * All five values go into the arguments bundle so they survive fragment recreation;
     * initBundleData reads them back under the same keys.
     */
    public static RankingContentFragment newInstance(String date, String rankId, String userType, String rankingDes, String dataName) {
        RankingContentFragment fragment = new RankingContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DATE_KEY, date);
        bundle.putString(RANK_ID_KEY, rankId);
        bundle.putString(USER_TYPE_KEY, userType);
        bundle.putString(RANKING_DES, rankingDes);
        bundle.putString(DATA_NAME, dataName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_rank_ranking_content;
    }

    @Override
    protected void bindView(View view) {
        mRecyclerView = findViewById(R.id.recyclerView);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // The colour setup is queued on the view's message queue rather than run immediately
        // during binding.
        smartRefreshLayout.post(() -> {
            smartRefreshLayout.setPrimaryColorsId(R.color.transparent, R.color.white);
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter = new RankRankingAdapter());
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        smartRefreshLayout.setOnRefreshListener(this);
        mAdapter.setOnItemChildClickListener((baseQuickAdapter, childView, position) -> {
            MultiItemEntity entity = mAdapter.getItem(position);
            // The follow button is handled only on rows of the anchor type, which userType "1"
            // selects in handlerRanking.
            if (childView.getId() == R.id.live_anchor_follow_btn && entity instanceof RankingInfo && entity.getItemType() == RankRankingAdapter.RANK_RANKING_ITEM_ANCHOR) {
                handlerFollowAnchor((RankingInfo) entity);
            } else if (entity instanceof RankingHeader && entity.getItemType() == RankRankingAdapter.RANK_RANKING_ITEM_ANCHOR_HEADER) {
                RankingHeader rankingHeader = (RankingHeader) entity;
                if (rankingHeader.getFirstRanking() != null && R.id.rank_user_first == childView.getId()) {
                    gotoLiveRoom(rankingHeader.getFirstRanking());
                } else if (rankingHeader.getSecondRanking() != null && R.id.rank_user_second == childView.getId()) {
                    gotoLiveRoom(rankingHeader.getSecondRanking());
                } else if (rankingHeader.getThirdRanking() != null && R.id.rank_user_third == childView.getId()) {
                    gotoLiveRoom(rankingHeader.getThirdRanking());
                } else if (rankingHeader.getFirstRanking() != null && R.id.rank_user_ranking_follow_first == childView.getId()) {
                    handlerFollowAnchor(rankingHeader.getFirstRanking());
                } else if (rankingHeader.getSecondRanking() != null && R.id.rank_user_ranking_follow_second == childView.getId()) {
                    handlerFollowAnchor(rankingHeader.getSecondRanking());
                } else if (rankingHeader.getThirdRanking() != null && R.id.rank_user_ranking_follow_third == childView.getId()) {
                    handlerFollowAnchor(rankingHeader.getThirdRanking());
                }
            }
        });
        mAdapter.setOnItemClickListener((baseQuickAdapter, view12, position) -> {
            MultiItemEntity entity = mAdapter.getItem(position);
            if (entity instanceof RankingInfo && entity.getItemType() == RankRankingAdapter.RANK_RANKING_ITEM_ANCHOR) {
                gotoLiveRoom((RankingInfo) entity);
            }
        });
        // Built once the adapter and refresh layout exist; getData and reloadData call its
        // refreshStart, refreshFinish and refreshError around each request.
        emptyManager = new EmptyManager.Builder(mContext).setAdapter(mAdapter)
                .setRefreshLayout(smartRefreshLayout).setDesRes(R.string.empty_no_data).bindLifecycle(this).create();
        // Registers for shared countdown ticks; onDestroy makes the matching call with false.
        CommonCountDown.getInstance().registerCountDownTick(this, true);
    }


    private void gotoLiveRoom(RankingInfo info) {
        // Opens the live room for the entry's uid, passing "live_ranking" as the source tag.
        GoToManager.getInstance().goToLive(info.getUid(), "live_ranking");
    }

    private void handlerFollowAnchor(RankingInfo info) {

        // An entry that is already followed opens the live room instead, so a second tap does not
        // send another follow request.
        if (info.isFollow()) {
            gotoLiveRoom(info);
        } else {
            UserConfig.getInstance().follow(info.getUid(), new CommonCall() {
                @Override
                public void onSuccess(Object obj) {
                    ToastUtils.showShort(R.string.follow_success_tip);
                    // Posts a CommonEvent with a fixed numeric code and true so other subscribers
                    // can react to the follow.
                    EventBus.getDefault().post(new CommonEvent(1951540785, true));
                    // getActivity returns null once the fragment has detached, which can happen
                    // before the callback arrives.
                    if (getActivity() != null) {
                        UserConfig.getInstance().showSmallNotifyPermissionDialog(getActivity());
                    }
                    // Refetches so the follow state shown in the list matches the server after the
                    // change.
                    getData();
                }

                @Override
                public void onFailed(String code) {
                    // The failure argument is shown directly as the toast text.
                    ToastUtils.showShort(code);
                }
            });
        }
    }


    @Override
    protected void initBundleData(Bundle arguments) {
        this.date = arguments.getString(DATE_KEY);
        this.rankId = arguments.getString(RANK_ID_KEY);
        this.userType = arguments.getString(USER_TYPE_KEY);
        this.rankingDes = arguments.getString(RANKING_DES);
        this.dataName = arguments.getString(DATA_NAME);
        this.remaingTime = -1L;
    }

    @Override
    public void loadData() {
        // Without a period key the request path has no final segment, so nothing is fetched.
        if (StringUtils.isEmpty(date)) return;
        getData();
    }

    @Override
    protected void onResumeData() {
        // Every resume refetches, so returning to this page refreshes the board.
        loadData();
    }

    private void getData() {
        // emptyManager is only assigned in bindView, so this guard covers calls that arrive before
        // binding.
        if (emptyManager!=null){
            emptyManager.refreshStart();
        }
        Map<String, String> params = new HashMap<>();
        params.put("rankId", rankId);
        params.put("userType", userType);
        // loginUid is sent only when the current user has a non-empty id.
        if (!StringUtils.isEmpty(UserConfig.getInstance().getUser().id)) {
            params.put("loginUid", UserConfig.getInstance().getUser().id);
        }
        // The period key is the last path segment, e.g. date "week" requests
        // dc-rank/v2/rank-total-user/week.
        ApiJava.getInstance().get("dc-rank/v2/rank-total-user/" + date, params, new SimpleCallBack<RankingBean>() {
            @Override
            public void onSuccess(RankingBean rankList) {
                // The remaining time is stored before handlerRanking so the new bottom item is
                // built with it.
                remaingTime = rankList.getData().getRemainingTime();
                handlerRanking(rankList.getData().getRankTotalUserVOList());
            }

            @Override
            public void onCompleted() {
                emptyManager.refreshFinish();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                errorInfo.show();
                emptyManager.refreshError();
            }
        });

    }

    /**
     * Switches this board to another period key and fetches it; unlike getData, it also replaces
     * rankingDes with the server's explanation, so the bottom row shows the new text.
     */
    public void reloadData(String date) {
        if (emptyManager!=null){
            emptyManager.refreshStart();
        }
        // An empty key, or the key already shown, ends the call without a request.
        if (TextUtils.isEmpty(date) || TextUtils.equals(date, this.date)) {
            return;
        }
        this.date = date;
        Map<String, String> params = new HashMap<>();
        params.put("rankId", rankId);
        params.put("userType", userType);
        if (!StringUtils.isEmpty(UserConfig.getInstance().getUser().id)) {
            params.put("loginUid", UserConfig.getInstance().getUser().id);
        }
        ApiJava.getInstance().get("dc-rank/v2/rank-total-user/" + this.date, params, new SimpleCallBack<RankingBean>() {
            @Override
            public void onSuccess(RankingBean rankList) {
                remaingTime = rankList.getData().getRemainingTime();
                rankingDes = rankList.getData().getExplain();
                handlerRanking(rankList.getData().getRankTotalUserVOList());
            }

            @Override
            public void onCompleted() {
                emptyManager.refreshFinish();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                errorInfo.show();
                emptyManager.refreshError();
            }
        });

    }

    /**
     * Rebuilds the whole list as one header, seven rows and one bottom item, so the adapter always
     * receives nine items whatever the list size; any exception is caught and printed.
     */
    private void handlerRanking(List<RankingInfo> list) {
        try {
            itemEntities.clear();
            // Clearing rankingBottom first means a failure further down leaves no stale bottom
            // item for onTick to redraw.
            rankingBottom = null;
            mAdapter.notifyDataSetChanged();
            RankingHeader rankingHeader =new RankingHeader();
            rankingHeader.setDataName(dataName);
            // userType "1" selects the anchor layouts, which have follow and live-room clicks; any
            // other value, null included, selects the user layouts.
            rankingHeader.setItemType("1".equals(userType)? RankRankingAdapter.RANK_RANKING_ITEM_ANCHOR_HEADER : RankRankingAdapter.RANK_RANKING_ITEM_USER_HEADER);
            // Podium slots fill in order: a list of two sets first and second and leaves third
            // null, while a null or empty list gets three blank entries so the header still shows
            // three places.
            if (list!=null&&list.size() == 1) {
                rankingHeader.setFirstRanking(list.get(0));
            } else if (list!=null&&list.size() == 2) {
                rankingHeader.setFirstRanking(list.get(0));
                rankingHeader.setSecondRanking(list.get(1));
            } else  if (list!=null&&list.size() >= 3){
                rankingHeader.setFirstRanking(list.get(0));
                rankingHeader.setSecondRanking(list.get(1));
                rankingHeader.setThirdRanking(list.get(2));
            }else {
                rankingHeader.setFirstRanking(new RankingInfo());
                rankingHeader.setSecondRanking(new RankingInfo());
                rankingHeader.setThirdRanking(new RankingInfo());
            }
            itemEntities.add(rankingHeader);
            // ranks 4 to 10, padded with empty entries when the list is shorter
            for (int i = 3; i < 10; i++) {
                // E.g. with five entries, indices 3 and 4 are real rows and 5 to 9 become blank
                // rows of the same type; entries past index 9 are dropped.
                if (list != null && i < list.size()) {
                    RankingInfo info = list.get(i);
                    // Real rows get the data name and the row type set on the response objects
                    // themselves.
                    info.setDataName(dataName);
                    info.setItemType("1".equals(userType) ? RankRankingAdapter.RANK_RANKING_ITEM_ANCHOR : RankRankingAdapter.RANK_RANKING_ITEM_USER);
                    itemEntities.add(info);
                } else {
                   itemEntities.add(new RankingInfo("1".equals(userType) ? RankRankingAdapter.RANK_RANKING_ITEM_ANCHOR : RankRankingAdapter.RANK_RANKING_ITEM_USER));
                }
            }
            // The bottom item captures rankingDes and remaingTime when it is built; onTick only
            // asks the adapter to redraw it.
            rankingBottom = (new RankingBottom(RankRankingAdapter.RANK_RANKING_ITEM_BOTTOM, rankingDes, remaingTime));
            itemEntities.add(rankingBottom);
            mAdapter.setList(itemEntities);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the shared countdown from calling back into a destroyed
        // fragment.
        CommonCountDown.getInstance().registerCountDownTick(this, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh refetches the current period key directly, without the empty-key check
        // that loadData makes.
        getData();
    }

    @Override
    public void onTick() {
        // Redraws only the bottom row, and only after a remaining time has arrived and a list with
        // a bottom item has been built.
        if (remaingTime != -1 && mAdapter != null && rankingBottom != null) {
            mAdapter.notifyItemChanged(mAdapter.getItemPosition(rankingBottom));
        }
    }
}

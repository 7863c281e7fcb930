/*
 * Lists the booked matches for a live room under date headers and lets the user toggle a reminder
 * on each one. bindView sets up the list, adapter, empty-state manager, click handler and
 * pinned-header decoration, then calls initData. initData GETs the bookings for the room, and
 * handleMatchData flattens the day groups into header rows followed by their matches for the empty
 * manager. A tap on a match's status area calls bookNotice, which PUTs the toggled state to the
 * same path. On success it flips the local flag and redraws that row; on most errors it reloads
 * the whole list.
 */
package com.talreria.common.ui.live.active.anchoractive.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.databinding.FragmentLiveroomAnchorNoticeBinding;
import com.talreria.common.ui.live.active.anchoractive.adapter.LiveRoomNoticeAdapter;
import com.talreria.common.ui.live.active.anchoractive.modle.UserLiveNoticeBean;
import com.talreria.common.ui.match.model.MatchCommonEntity;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.widget.pinnedsection.PinnedHeaderItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ des    主播信息里的直播公告
 */
public class AnchorLiveNoticeFragment extends BaseLazyFragment {
    /**
     * Sent as roomId in both the list request and the booking request.
     */
    private String liveId;
    /**
     * Created in bindView and used by initData's callbacks, so initData must not run before
     * bindView.
     */
    private EmptyManager emptyManager;
    private LiveRoomNoticeAdapter adapter;

    public AnchorLiveNoticeFragment() {
    }

    public static AnchorLiveNoticeFragment newInstance(String liveId) {
        Bundle args = new Bundle();
        AnchorLiveNoticeFragment fragment = new AnchorLiveNoticeFragment();
        args.putString("liveId", liveId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void bindView(View view) {
        final FragmentLiveroomAnchorNoticeBinding binding = FragmentLiveroomAnchorNoticeBinding.bind(contentView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is stored in the field because the booking callback and the empty manager
        // both use it.
        binding.recyclerView.setAdapter(adapter = new LiveRoomNoticeAdapter());
        // The empty manager is tied to this fragment's lifecycle and shows no_match_notice_tip
        // when the list is empty.
        this.emptyManager = new EmptyManager.Builder(mContext).bindLifecycle(this).setAdapter(adapter).setDesRes(R.string.no_match_notice_tip).create();
        // The lambda's adapter parameter hides the field of the same name. Inside the lambda,
        // "adapter" means the callback's argument.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            int id = view1.getId();
            // Only taps on match_live_status_root book a reminder. Header rows are also
            // MatchCommonEntity objects, so the cast holds for every row.
            if (id == R.id.match_live_status_root) {
                bookNotice((MatchCommonEntity) adapter.getItem(position), position);
            }
        });
        // 1001 is the same item type handleMatchData gives to header rows, and the two values are
        // kept equal.
        final PinnedHeaderItemDecoration decoration = new PinnedHeaderItemDecoration.Builder(1001).setDividerId(R.drawable.shape_divider_e6e9f5_height_1_left_16).enableDivider(true).disableHeaderClick(false).create();
        binding.recyclerView.addItemDecoration(decoration);

        initData();
    }

    private void bookNotice(final MatchCommonEntity item, final int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", AnchorLiveNoticeFragment.this.liveId);
        map.put("scheduleId", item.getId());
        // The status sent is the desired new state: a match with isBooking false sends true.
        map.put("status", !item.isBooking());
        map.put("type", item.getType()+"");
        // The match time is sent divided by 1000, so 90000 becomes 90.
        map.put("matchTime", item.getMatchTime() / 1000L);
        ApiJava.getInstance().put("dc-match/sports/schedule/user/booking", map, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onSuccess(final CommonBooleanBean result) {
                // The local flag is flipped only after the server accepts. Only the row at the
                // position captured at tap time is redrawn.
                item.setBooking(!item.isBooking());
                AnchorLiveNoticeFragment.this.adapter.notifyItemChanged(position);
            }

            @Override
            public void onError(final ErrorInfo errorInfo) {
                // Error code 30016 shows a fixed toast and leaves the list unchanged. Any other
                // error shows its message and reloads the list, so the rows match the server
                // again.
                if (errorInfo.getCode() == 30016) {
                    ToastUtils.showShort("您不能提醒自己的比赛");
                }
                else {
                    errorInfo.show();
                    AnchorLiveNoticeFragment.this.initData();
                }
            }
        });
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        liveId = bundle.getString("liveId");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_liveroom_anchor_notice;
    }

    @Override
    protected boolean needLoading() {
        return false;
    }

    private void initData(){
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", this.liveId);
        // This GET uses the same path as the booking PUT, with the room id passed in the map.
        ApiJava.getInstance().get("dc-match/sports/schedule/user/booking", map, new SimpleCallBack<UserLiveNoticeBean>() {
            @Override
            public void onSuccess(final UserLiveNoticeBean result) {
                AnchorLiveNoticeFragment.this.handleMatchData(result.getData());
            }

            @Override
            public void onError(final Throwable e) {
                // Any failure switches the empty manager to its error state.
                AnchorLiveNoticeFragment.this.emptyManager.refreshError();
            }
        });

    }

    private void handleMatchData(final List<UserLiveNoticeBean.MatchInfoData> list) {
        final List<MatchCommonEntity> entities = new ArrayList<>();
        // Each day group with a non-empty match list adds one header and then its matches. Empty
        // or null groups add nothing, so no header appears alone. For example, groups with 2, 0
        // and 1 matches give 2+1+1+1 = 5 rows.
        for (int index = 0; index < list.size(); ++index) {
            final UserLiveNoticeBean.MatchInfoData matchInfoData = list.get(index);
            final List<MatchCommonEntity> liveCompetitionResultDtoList = matchInfoData.getAnchorBookingUserRecordDtos();
            if (liveCompetitionResultDtoList != null && liveCompetitionResultDtoList.size() > 0) {
                final MatchCommonEntity matchHeadEntity = new MatchCommonEntity();
                // The header row reuses the match-time field to carry the day's timestamp, and it
                // also carries that day's isNowDate flag.
                matchHeadEntity.setMatchTime(matchInfoData.getDataStamp());
                matchHeadEntity.setItemType(1001);
                matchHeadEntity.setNowDate(matchInfoData.isIsNowDate());
                entities.add(matchHeadEntity);
                entities.addAll(liveCompetitionResultDtoList);
            }
        }
        // The list is empty when no group had matches, which lets the empty manager show its empty
        // state.
        emptyManager.fitEmptyView(entities);
    }
}

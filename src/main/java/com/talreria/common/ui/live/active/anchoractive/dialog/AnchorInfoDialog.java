/*
 * Shows a bottom sheet of anchor details for one live room as a two-section RecyclerView, both
 * sections built around the same LiveRoomInfo. initView builds the sections, then requests the
 * room's activity rank list; the reply is attached to the first section and the list is redrawn.
 * Taps inside the list items and on the close icon all reach onClick, which opens the anchor-level
 * dialog or a rank web dialog, starts the ranking screen, or follows the anchor. Following and the
 * fans-club manager both come from the host activity when it implements ActiveAreaInf. Both child
 * dialogs are closed on configuration change and in onDestroy.
 */
package com.talreria.common.ui.live.active.anchoractive.dialog;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.databinding.DialogAnchorInfoLayoutBinding;
import com.talreria.common.ui.guide.dialog.CustomRoundNoTitleDialog;
import com.talreria.common.ui.home.model.ActiveRankBean;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.anchoractive.adapter.AnchorInfoAdapter;
import com.talreria.common.ui.live.active.anchoractive.modle.AnchorInfoEntity;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.fansclub.FansClubManager;
import com.talreria.common.ui.mine.anchor.dialog.AnchorLevelInfoDialog;
import com.talreria.common.ui.mine.rank.activity.RankingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//主播信息
public class AnchorInfoDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Room being shown, replaced by updateLiveInfo; its id is sent as roomId for the rank request
     * and written onto the chosen rank config.
     */
    private LiveRoomInfo liveInfo;

    private DialogAnchorInfoLayoutBinding binding;

    /**
     * Child dialog references block a second copy from opening and let onConfigurationChanged and
     * onDestroy close them; each dismiss listener sets its field back to null.
     */
    private AnchorLevelInfoDialog anchorLevelInfoDialog;
    private RankActiveDialog rankActiveDialog;

    /**
     * Window height in pixels, read from the arguments; 0 means the window wraps its content.
     */
    private int activeAreaHeight;
    private AnchorInfoAdapter anchorInfoAdapter;

    /**
     * Stays null until the rank request succeeds; showRankDialog picks an entry from it by index.
     */
    private List<ActiveRankBean.ActiveRank.ActiveRankConfig> activeRankConfigs;
    /**
     * Fetched lazily from the host by checkFansClubManager and kept after that; stays null when
     * the host is not an ActiveAreaInf.
     */
    private FansClubManager fansClubManager;

    /**
     * The two section objects are kept so later data can be written into them in place before the
     * adapter is notified.
     */
    private AnchorInfoEntity baseInfoEntity;
    private AnchorInfoEntity pageDataEntity;

    /**
     * Values go into the arguments Bundle so they survive fragment re-creation; liveInfo is stored
     * as a Serializable.
     */
    public static AnchorInfoDialog newInstance(int activeAreaHeight, LiveRoomInfo liveInfo) {
        Bundle args = new Bundle();
        args.putInt("activeAreaHeight", activeAreaHeight);
        args.putSerializable("liveInfo", liveInfo);
        AnchorInfoDialog fragment = new AnchorInfoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            mWindow.setGravity(Gravity.BOTTOM);
            mWindow.getAttributes().dimAmount = 0f;
            mWindow.setWindowAnimations(R.style.BottomAnimation);
            // Full width always; for example, activeAreaHeight 600 gives a 600 px tall window,
            // while 0 falls back to WRAP_CONTENT.
            mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, activeAreaHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : activeAreaHeight);
        }
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        activeAreaHeight = bundle.getInt("activeAreaHeight");
        liveInfo = (LiveRoomInfo) bundle.getSerializable("liveInfo");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_anchor_info_layout, inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        // Binds to rootView, the view the base class inflated in onCreateView.
        binding = DialogAnchorInfoLayoutBinding.bind(rootView);
        binding.ivClose.setOnClickListener(this);
        // buildPages must run first, because the rank reply writes into baseInfoEntity and
        // notifies anchorInfoAdapter.
        buildPages();
        getRankData();
    }

    private void getRankData() {
        Map<String, Object> param = new HashMap<>();
        param.put("roomId", liveInfo.getId());
        // Only onSuccess is overridden, so if the request fails activeRankConfigs stays null and
        // taps on the first two rank items do nothing.
        ApiJava.getInstance().get("dc-rank/activity/v2/activity-list", param, new SimpleCallBack<ActiveRankBean>() {
            @Override
            public void onSuccess(ActiveRankBean data) {
                handleActiveRankData(data);
            }
        });
    }

    private void handleActiveRankData(ActiveRankBean data) {
        // Only the first section receives the rank configs; a full notifyDataSetChanged then
        // redraws both rows.
        activeRankConfigs = data.getData().getActivityRankConfigDTOS();
        baseInfoEntity.setDataExr(activeRankConfigs);
        anchorInfoAdapter.notifyDataSetChanged();
    }

    private void buildPages() {
        List<AnchorInfoEntity> sections = new ArrayList<>();
        // Type 1 and type 2 choose which section layout each entity gets, and both start from the
        // same liveInfo.
        baseInfoEntity = new AnchorInfoEntity(1, liveInfo);
        pageDataEntity = new AnchorInfoEntity(2, liveInfo);
        sections.add(baseInfoEntity);
        sections.add(pageDataEntity);
        checkFansClubManager();
        if (fansClubManager != null) {
            baseInfoEntity.setFansNum(fansClubManager.getFansNum());
            pageDataEntity.setFansNum(fansClubManager.getFansNum());
        }

        binding.parentRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        anchorInfoAdapter = new AnchorInfoAdapter(getChildFragmentManager(), sections);
        binding.parentRecyclerview.setAdapter(anchorInfoAdapter);
        // Child-view clicks from the adapter go to the same onClick, so ids from the item layouts
        // and from this dialog's layout are handled in one place.
        anchorInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> onClick(view));
    }

    // 显示主播等级Dialog
    private void showAnchorDialog() {
        if (liveInfo == null) {
            return;
        }
        // Ignores repeat taps while the level dialog is already visible.
        if (anchorLevelInfoDialog != null && anchorLevelInfoDialog.isShowing()) {
            return;
        }
        anchorLevelInfoDialog = AnchorLevelInfoDialog.Companion.newInstance(liveInfo.getId(), liveInfo.getAnchorLevel());
        anchorLevelInfoDialog.addOnDismissListener(dialog -> anchorLevelInfoDialog = null);
        // Shown in the activity's fragment manager rather than this dialog's child manager, so it
        // is closed explicitly when this dialog changes configuration or is destroyed.
        anchorLevelInfoDialog.show(getBaseActivity().getSupportFragmentManager());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both child dialogs size themselves when created (the rank dialog's height depends on
        // orientation), so they are closed rather than left at the old size.
        closeAnchorLevelInfoDialog();
        closeRankActiveDialog();
    }

    @Override
    public void onDestroy() {
        closeAnchorLevelInfoDialog();
        closeRankActiveDialog();
        super.onDestroy();
    }

    private void closeAnchorLevelInfoDialog() {
        if (anchorLevelInfoDialog != null && anchorLevelInfoDialog.isShowing()) {
            anchorLevelInfoDialog.dismiss();
        }
        // The field is cleared even when the dialog is not showing, so the next tap always creates
        // a new one.
        anchorLevelInfoDialog = null;
    }

    @Override
    public void onClick(View view) {
        // The first and second rank items open configs 0 and 1; the third opens the full ranking
        // activity and closes this sheet.
        if (view.getId() == R.id.first_rank) {
            showRankDialog(0);
        } else if (view.getId() == R.id.second_rank) {
            showRankDialog(1);
        } else if (view.getId() == R.id.third_rank) {
            RankingActivity.startActivity(getBaseActivity());
            dismiss();
        } else if (view.getId() == R.id.anchor_info_level_icon) {
            showAnchorDialog();
        } else if (view.getId() == R.id.live_info_follow_status) {
            followAnchor();
        }else if(view.getId() == R.id.iv_close){
            dismiss();
        }
    }

    private void followAnchor() {
        ActiveAreaInf activeAreaInf = getActiveAreaInf();
        if (activeAreaInf != null && liveInfo != null) {
            // A nonzero follow status counts as followed and asks for confirmation first; 0
            // follows at once.
            if (liveInfo.getFollowStatus() != 0) {
                CustomRoundNoTitleDialog cancelFollowDialog = new CustomRoundNoTitleDialog(getBaseActivity());
                cancelFollowDialog.setContent(getString(R.string.dialog_confirm_unfollow));
                cancelFollowDialog.setTextSureBtn(getString(R.string.dialog_confirm_unfollow_cancle));
                // In this confirmation, the cancel-button slot carries the dialog_sure text and
                // calls followAnchor, while the sure-button slot only closes the confirmation.
                cancelFollowDialog.setTextCancelBtn(getString(R.string.dialog_sure), view -> {
                    // The host does the follow request; the null argument is passed straight
                    // through.
                    activeAreaInf.followAnchor(null);
                });
                cancelFollowDialog.setOnSureClick(view -> {
                    cancelFollowDialog.dismiss();
                });
                cancelFollowDialog.show();
            } else {
                activeAreaInf.followAnchor(null);
            }
        }
    }

    private ActiveAreaInf getActiveAreaInf() {
        // The host activity supplies both following and the fans-club manager; callers skip their
        // work when this returns null.
        if (getBaseActivity() instanceof ActiveAreaInf) {
            return (ActiveAreaInf) getBaseActivity();
        }
        return null;
    }

    /**
     * When called before initView, the adapter is still null, so only the field is stored and
     * buildPages reads it later.
     */
    public void updateLiveInfo(LiveRoomInfo liveInfo) {
        this.liveInfo = liveInfo;
        if (anchorInfoAdapter != null) {
            pageDataEntity.setData(liveInfo);
            baseInfoEntity.setData(liveInfo);
            checkFansClubManager();
            if (fansClubManager != null) {
                // Only the base section's fans count is refreshed here, while buildPages sets it
                // on both sections.
                baseInfoEntity.setFansNum(fansClubManager.getFansNum());
            }
            anchorInfoAdapter.notifyDataSetChanged();
        }
    }

    private void checkFansClubManager() {
        ActiveAreaInf activeAreaInf = getActiveAreaInf();
        if (activeAreaInf != null) {
            if (fansClubManager == null) {
                fansClubManager = activeAreaInf.getManager(FansClubManager.class);
            }
        }
    }


    public void showRankDialog(int rankId) {
        ActiveAreaInf activeAreaInf = getActiveAreaInf();
        if (activeAreaInf == null) {
            return;
        }
        // Returns before the rank data arrives or when the index is out of range; for example,
        // with one config, rankId 1 returns without effect.
        if (activeRankConfigs == null || rankId < 0 || rankId >= activeRankConfigs.size()) {
            return;
        }
        if (rankActiveDialog != null && rankActiveDialog.isShowing()) {
            return;
        }
        ActiveRankBean.ActiveRank.ActiveRankConfig activeRankConfig = activeRankConfigs.get(rankId);
        // Sets the room id on the shared config object before newInstance builds the page URL from
        // it.
        activeRankConfig.setRoomId(liveInfo.getId());
        rankActiveDialog = RankActiveDialog.newInstance(activeRankConfig, activeAreaInf.getActiveAreaHeight());
        rankActiveDialog.addOnDismissListener(dialog -> rankActiveDialog = null);
        // Uses the child fragment manager, so the rank dialog belongs to this dialog.
        rankActiveDialog.show(getChildFragmentManager());
    }

    private void closeRankActiveDialog() {
        if (rankActiveDialog != null && rankActiveDialog.isShowing()) {
            rankActiveDialog.dismiss();
        }
        rankActiveDialog = null;
    }
}

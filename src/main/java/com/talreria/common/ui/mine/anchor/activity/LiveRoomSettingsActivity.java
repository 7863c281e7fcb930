/*
 * Lets an anchor edit their live room: title, category, notice, description, cover image and bound
 * match. Screen contents come from AnchorSettingVM LiveData that bindView observes, and initData
 * asks the view model for room info and match info. Title, notice and description are edited in
 * child activities started for result. onActivityResult turns each returned value into a one-key
 * map for updateLiveSetting. Category changes come from the LiveResManager picker, and a new cover
 * is picked through TakePhotoWindow and sent with uploadCover. Both handleBindMatch and
 * handlerMatchGuide write the bind-match row, so whichever LiveData emits last decides its text.
 */
package com.talreria.common.ui.mine.anchor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.databinding.ActivityLiveBroadcastSettingsBinding;
import com.talreria.common.ui.guide.dialog.TakePhotoWindow;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.base.LiveResManager;
import com.talreria.common.ui.match.model.MatchCommonEntity;
import com.talreria.common.ui.mine.anchor.model.CategoryBean;
import com.talreria.common.ui.mine.anchor.model.LiveMatchHotBean;
import com.talreria.common.ui.mine.anchor.vm.AnchorSettingVM;
import com.talreria.common.ui.mine.user.activity.BindMatchActivity;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TimeUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播设置
 */
public class LiveRoomSettingsActivity extends BaseActivity {

    ActivityLiveBroadcastSettingsBinding binding;
    AnchorSettingVM anchorSettingVM;
    /**
     * Request codes that onActivityResult uses to tell which child activity returned; they must
     * stay distinct from each other.
     */
    private final int ROOM_TITLE = 1001;
    private final int ANNOUNCEMENT = 1002;
    private final int DESCRIPTION = 1003;
    private final int BIND_MATCH = 1004;
    /**
     * Stay empty until handleBindMatch receives match data, and are passed to BindMatchActivity as
     * they stand when the row is tapped.
     */
    private String relationId = "";
    private String matchId = "";

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_live_broadcast_settings;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.anchor_center_setting);
    }

    @Override
    protected void bindView(View view) {
        // If any step throws, it is only printed, and every listener or observer after the failing
        // step stays unregistered.
        try {
            anchorSettingVM = new ViewModelProvider(this).get(AnchorSettingVM.class);
            binding = ActivityLiveBroadcastSettingsBinding.bind(view);
            binding.layoutRoomTitle.setOnClickListener(v -> {
                RoomTitleActivity.startActivity(this, binding.liveRoomTitle.getText().toString(), ROOM_TITLE);
            });
            binding.layoutClassification.setOnClickListener(this::handlerSelectType);
            binding.layoutAnnouncement.setOnClickListener(v -> {
                RoomAnnouncementActivity.startActivity(this, binding.liveAnnouncement.getText().toString(), ANNOUNCEMENT);
            });
            binding.layoutDescription.setOnClickListener(v -> {
                RoomDescriptionActivity.startActivity(this, binding.liveDescription.getText().toString(), DESCRIPTION);
            });
            binding.layoutBindMatch.setOnClickListener(v -> {
                BindMatchActivity.startActivity(mContext, relationId, matchId, BIND_MATCH);
            });
            binding.layoutLiveCover.setOnClickListener(v -> {
                showCoverUpload();
            });

            // Sets initial text and icon size on the bind-match row before any LiveData emits;
            // what it shows depends on the default isShow() of a freshly built LiveMatchHot.
            handlerMatchGuide(new LiveMatchHotBean.LiveMatchHot());
            // Observers follow this activity's lifecycle, so updates arrive only while it is
            // started.
            anchorSettingVM.getLiveMatchData().observe(this, this::handleBindMatch);
            anchorSettingVM.getLiveRoomInfoData().observe(this, this::handlerLiveInfo);
            anchorSettingVM.getLiveMatchHotData().observe(this, this::handlerMatchGuide);
            // Each cover emission closes the progress dialog that uploadFile opened, then loads
            // the new image with the default cover as fallback.
            anchorSettingVM.getUpdateCoverData().observe(this, s -> {
                closeProgressDialog();
                GlideUtils.loadImage(binding.liveCover, s,R.drawable.live_room_cover_default);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCoverUpload() {
        TakePhotoWindow takePhotoWindow = new TakePhotoWindow(this, this::uploadFile);
        // Selected photos are cropped to a square.
        takePhotoWindow.withAspectRatio(1, 1);
        takePhotoWindow.showPopupWindow();
    }

    private void uploadFile(String imgPath) {
        // An empty path returns before the progress dialog is shown; the path is expected to be
        // non-null.
        if (imgPath.isEmpty()) {
            return;
        }
        showProgressDialog();
        // The progress dialog is closed only when the cover LiveData, observed in bindView, emits.
        anchorSettingVM.uploadCover(imgPath);
    }

    //直播信息
    private void handlerLiveInfo(LiveRoomInfo liveRoomInfo) {
        binding.liveRoomTitle.setText(liveRoomInfo.getName());
        binding.liveClassification.setText(liveRoomInfo.getCategoryName());
        binding.liveAnnouncement.setText(liveRoomInfo.getNotice());
        binding.liveDescription.setText(liveRoomInfo.getDescription());
        // The bind-match row and both of its texts are shown only when the room is a system room.
        binding.layoutBindMatch.setVisibility(liveRoomInfo.isSystem() ? View.VISIBLE : View.GONE);
        binding.liveBindMatch.setVisibility(liveRoomInfo.isSystem() ? View.VISIBLE : View.GONE);
        binding.liveBindMatchGuide.setVisibility(liveRoomInfo.isSystem() ? View.VISIBLE : View.GONE);
        GlideUtils.loadImage(binding.liveCover, liveRoomInfo.getCoverAnchor(),R.drawable.live_room_cover_default);
    }

    //赛事信息
    private void handleBindMatch(MatchCommonEntity commonEntity) {
        if (commonEntity == null) {
            return;
        }
        relationId = commonEntity.getRealtionId();
        matchId = commonEntity.getId();
        // A status of "2" counts as finished: the row stops taking taps and the match text turns
        // grey instead of the primary text color.
        boolean isOver = "2".equals(commonEntity.getStatusbak());
        binding.layoutBindMatch.setEnabled(!isOver);
        binding.liveBindMatch.setTextColor(ColorUtils.getColor(isOver ? R.color.color_8F95B3 : R.color.tcp));

        // Replaces any guide text with the formatted match time followed by the match name, e.g.
        // "05-03 19:30" then the name.
        SpanUtils.with(binding.liveBindMatch)
                .append(TimeUtil.getTime(commonEntity.getMatchTime(), "MM-dd HH:mm"))
                .append(commonEntity.getMatchName())
                .create();
        // A 1x1 right icon, compared with 16dp in guide mode, keeps the arrow from showing next to
        // a bound match.
        binding.liveBindMatch.getHelper().setIconSizeRight(1, 1);
        binding.liveBindMatchGuide.setText("");
        binding.liveBindMatchGuide.setEnabled(!isOver);
    }

    @Override
    protected void initData() {
        // Both results come back through the LiveData observers registered in bindView, not as
        // return values.
        anchorSettingVM.getLiveInfo();
        anchorSettingVM.getMatchInfo();
    }

    private void handlerMatchGuide(LiveMatchHotBean.LiveMatchHot matchHot) {
        // A null matchHot is treated the same as a hidden guide.
        boolean isShowGuide = matchHot != null && matchHot.isShow();
        binding.liveBindMatch.setEnabled(true);
        binding.liveBindMatch.setText(isShowGuide ? R.string.live_match_bind_guide_tip : R.string.live_no_bind_match);
        // The right icon is 16dp when the guide is shown and 1dp otherwise.
        int drawable = SizeUtils.dp2px(isShowGuide ? 16 : 1);
        binding.liveBindMatch.getHelper().setIconSizeRight(drawable, drawable);
        // getMatchHit is read only when isShowGuide is true, which already implies matchHot is
        // non-null; a hit count of 5 shows "+5".
        binding.liveBindMatchGuide.setText(isShowGuide ? "+" + matchHot.getMatchHit() : "");
        binding.liveBindMatchGuide.setEnabled(true);
    }


    private void handlerSelectType(View view) {
        LiveResManager.getInstance()
                .showCategorySelect(mContext, new LiveResManager.OnCategorySelect() {
                    @Override
                    public void onCategorySelect(CategoryBean.Category category, CategoryBean.Category.ChildrenCategory childrenCategory) {
                        try {
                            Map<String, String> params = new HashMap<>();
                            String title = "";
                            // When both levels have ids, both ids are sent and the child's name
                            // becomes the label, e.g. parent "Sports" with child "Football" shows
                            // "Football".
                            if (category != null && !StringUtils.isEmpty(category.getId())) {
                                params.put("categoryParentId", category.getId());
                                title = category.getName();
                            }
                            if (childrenCategory != null && !StringUtils.isEmpty(childrenCategory.getId())) {
                                params.put("categoryId", childrenCategory.getId());
                                title = childrenCategory.getName();
                            }
                            // If neither level has an id, nothing is sent and the label keeps its
                            // old text.
                            if (params.isEmpty()) return;
                            // The label changes right away, before the update request has any
                            // result.
                            binding.liveClassification.setText("" + title);
                            anchorSettingVM.updateLiveSetting(params);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty title is dropped here. Notice and description are sent even when empty,
        // although their editors refuse empty input before returning.
        if (requestCode == ROOM_TITLE && resultCode == Activity.RESULT_OK) {
            String title = data.getStringExtra("name");
            if (!StringUtils.isEmpty(title)) {
                Map<String, String> params = new HashMap<>();
                params.put("name", title);
                anchorSettingVM.updateLiveSetting(params);
            }
        } else if (requestCode == ANNOUNCEMENT && resultCode == Activity.RESULT_OK) {
            // Extra keys must match what the child activities put in their result intents,
            // "notice" and "description" here.
            String announcement = data.getStringExtra("notice");
            Map<String, String> params = new HashMap<>();
            params.put("notice", announcement);
            anchorSettingVM.updateLiveSetting(params);
        } else if (requestCode == DESCRIPTION && resultCode == Activity.RESULT_OK) {
            String description = data.getStringExtra("description");
            Map<String, String> params = new HashMap<>();
            params.put("description", description);
            anchorSettingVM.updateLiveSetting(params);
        } else if (requestCode == BIND_MATCH && resultCode == Activity.RESULT_OK) {
            // Binding a match returns no data here; the current match is simply fetched again and
            // arrives through handleBindMatch.
            anchorSettingVM.getMatchInfo();
        }
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LiveRoomSettingsActivity.class));
    }
}

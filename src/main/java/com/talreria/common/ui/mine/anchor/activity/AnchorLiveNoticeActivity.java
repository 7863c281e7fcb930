/*
 * Lets a logged-in anchor choose which scheduled matches are announced for a room, and whether
 * that announcement is switched on. The state loaded from the server is kept in originData and
 * originSwtichStatus. hasChanged compares that state with the switch and with the adapter's
 * current list, and the result drives both the save button's selected state and the
 * unsaved-changes dialog shown on back. A match is picked in LiveNoticeMatchDialog, which calls
 * back into onSelect. The pick is held and shown as text until the add button puts a clone of it
 * into the adapter. Saving sends the switch change and the full list as separate requests, and the
 * notice data is reloaded after a successful list save.
 */
package com.talreria.common.ui.mine.anchor.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.SimpleTextWatcher;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.databinding.ActivityAnchorLiveNoticeBinding;
import com.talreria.common.ui.guide.dialog.CustomRoundNoTitleDialog;
import com.talreria.common.ui.live.tools.dialog.LiveNoticeMatchDialog;
import com.talreria.common.ui.live.tools.fragment.LiveNoticeMatchBindFragment;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.ui.match.model.MatchCommonEntity;
import com.talreria.common.ui.mine.anchor.adapter.AnchorLiveNoticeAdapter;
import com.talreria.common.ui.mine.anchor.model.AnchorLiveNoticeBean;
import com.talreria.common.ui.mine.anchor.model.LiveNoticePostBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.widget.pinnedsection.PinnedHeaderItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class AnchorLiveNoticeActivity extends BaseActivity implements
        View.OnClickListener,
        LiveNoticeMatchBindFragment.OnSelect {

    private AnchorLiveNoticeAdapter adapter;

    private ActivityAnchorLiveNoticeBinding binding;

    private EmptyManager emptyManager;

    /**
     * Mirrors the switch through switchNotice; while false, showSelectMatchDialog returns without
     * opening the picker.
     */
    private boolean liveNoticeEnable = true;

    private LiveNoticeMatchDialog liveNoticeMatchDialog;

    /**
     * Last match returned by the dialog through onSelect; addMatch reads it and adds a clone, and
     * it stays set afterwards.
     */
    private MatchCommonEntity cacheMatchCommonEntity;

    /**
     * With Integer.MAX_VALUE, the limit check in checkMatchAvailable only fires when the list
     * already holds that many items.
     */
    private final int limitCount = Integer.MAX_VALUE;

    /**
     * Server data from the last successful load; null until the first load succeeds, which makes
     * setAnchorNoticeSwitch return early and hasChanged treat the original list as empty.
     */
    private AnchorLiveNoticeBean.Data originData;

    /**
     * Switch state as last known on the server: set on load and flipped after a successful toggle
     * request, so hasChanged sees no switch change after a save.
     */
    private boolean originSwtichStatus = false;

    /**
     * Read from the "roomid" extra in initIntent and sent as the "roomId" query parameter when
     * loading.
     */
    private String roomId;

    public static void startActivity(Context context, String roomId) {
        // A logged-out user is sent to login and this screen is not opened.
        if (!UserConfig.getInstance().isLogin()) {
            LoginActivity.startActivity(context);
            return;
        }
        Intent intent = new Intent(context, AnchorLiveNoticeActivity.class);
        intent.putExtra("roomid", roomId);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Any unsaved switch or list change holds the user on the screen with a confirm dialog;
        // only its sure button finishes the activity.
        if (hasChanged()) {
            showSaveDialog();
        } else {
            super.onBackPressed();
        }
    }

    private boolean hasChanged() {
        if (originSwtichStatus != binding.liveNoticeSwitch.isChecked()) {
            return true;
        }
        // isSelectChanged returns true when the lists match, so it is negated here: a loaded list
        // of A,B against an adapter list of B,A gives true there and false here.
        return !isSelectChanged(originData == null ? null : originData.getAnchorBookingRecordDtoList(), getSelectList());
    }

    /**
     * Returns true when both lists hold the same items, ignoring order.
     */
    public boolean isSelectChanged(List<?> origin, List<?> newList) {
        if (origin == null) {
            origin = new ArrayList<>();
        }
        if (newList == null) {
            newList = new ArrayList<>();
        }
        // Sizes are compared before the sets because set comparison drops duplicates. Even so,
        // A,A,B and A,B,B both have size 3 and equal sets, so they count as matching.
        if (origin.size() != newList.size()) {
            return false;
        }
        // Identity shortcut; this also covers both inputs being null, since each becomes its own
        // new list.
        if (origin == newList) {
            return true;
        }
        // Set equality relies on equals and hashCode of the elements of both lists.
        return new HashSet<>(origin).equals(new HashSet<>(newList));
    }

    @Override
    protected void initIntent(Intent intent) {
        roomId = intent.getStringExtra("roomid");
    }

    private void showSaveDialog() {
        CustomRoundNoTitleDialog customRoundNoTitleDialog = new CustomRoundNoTitleDialog(this);
        customRoundNoTitleDialog.setContent(getString(R.string.anchor_center_live_notice_not_save_tip));
        customRoundNoTitleDialog.setTextSureBtn(getString(R.string.give_up_save));
        customRoundNoTitleDialog.setTextCancelBtn(getString(R.string.cancel_exit));
        // Only the sure button finishes the activity, and it discards the changes; the cancel
        // button text is set, but no handler is attached here.
        customRoundNoTitleDialog.setOnSureClick(v -> {
            customRoundNoTitleDialog.dismiss();
            finish();
        });
        customRoundNoTitleDialog.show();
    }

    @Override
    protected void bindView(View rootView) {
        commonTitleView.setTitle(R.string.anchor_center_live_notice);
        // The title's back arrow goes through onBackPressed so it gets the same unsaved-changes
        // check.
        commonTitleView.setOnLeftClick(view -> onBackPressed());
        binding = ActivityAnchorLiveNoticeBinding.bind(rootView);
        adapter = new AnchorLiveNoticeAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.tvSelectedMatch.setOnClickListener(this);
        binding.btnAddMatch.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        // Only the select prompt is debounced against rapid repeat clicks; the other views call
        // onClick directly.
        ClickUtils.applyGlobalDebouncing(new View[]{binding.tvSelectMatch}, this);
        // Toggling updates the adapter's enabled state and re-evaluates the save button.
        binding.liveNoticeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> switchNotice(isChecked));
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete_match) {
                // Deleting a row changes the list that hasChanged compares, so the count and save
                // state are refreshed right after.
                adapter.removeAt(position);
                updateSelectNum();
                checkSaveBtnStatus();
            }
        });
        emptyManager = new EmptyManager.Builder(mContext)
                .bindLifecycle(this)
                .setAdapter(adapter)
                .create();
        binding.tvSelectedMatch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // onSelect fills this text and addMatch clears it, so text switches the view to
                // the add-match row and empty text brings back the select prompt.
                boolean visible = !s.toString().trim().isEmpty();
                setAddBtnVisibility(visible);
            }
        });
        PinnedHeaderItemDecoration pinnedHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(MatchCommonEntity.ITEM_TYPE_TIME)
                .setDividerId(R.drawable.shape_divider_e6e9f5_height_1)
                .enableDivider(true)
                .disableHeaderClick(false)
                .create();
        binding.recyclerView.addItemDecoration(pinnedHeaderItemDecoration);
        updateSelectNum();
    }

    private void updateSelectNum() {
        // The count comes from the adapter's live data, so it must be refreshed after each add,
        // delete or load.
        binding.tvSelectedNum.setText(StringUtils.getString(R.string.match_booked_select_count, getSelectList().size()));
    }

    private void setAddBtnVisibility(boolean visible) {
        binding.llAddMatch.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.tvSelectMatch.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    private void switchNotice(boolean isChecked) {
        liveNoticeEnable = isChecked;
        adapter.setEnable(isChecked);
        checkSaveBtnStatus();
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_anchor_live_notice;
    }

    @Override
    protected void initData() {
        getLiveNoticeData();
    }

    private void getLiveNoticeData() {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        ApiJava.getInstance().get("dc-match/sports/schedule/anchor/booking", params, new SimpleCallBack<AnchorLiveNoticeBean>() {
            @Override
            public void onSuccess(AnchorLiveNoticeBean data) {
                // originData and originSwtichStatus are set before setChecked, whose listener
                // calls checkSaveBtnStatus and compares against them.
                originData = data.getData();
                originSwtichStatus = data.getData().isStatus();
                // The checked-change listener runs switchNotice only when this actually changes
                // the switch state.
                binding.liveNoticeSwitch.setChecked(data.getData().isStatus());
                emptyManager.fitEmptyView(data.getData().getAnchorBookingRecordDtoList());
                updateSelectNum();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the empty view shows an error and the message is toasted, while the
                // previous original state is kept.
                if (emptyManager != null) {
                    emptyManager.refreshError();
                }
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_save) {
            // The save button's selected state is set from hasChanged, so clicks do nothing when
            // there is nothing to save.
            if (binding.tvSave.isSelected()) {
                // Both requests are started together. The switch request goes out only if the
                // switch differs from originData, and the list request only if hasChanged is true,
                // which includes a switch-only difference.
                setAnchorNoticeSwitch();
                setAnchorNoticeList();
            }
        } else if (id == R.id.tv_select_match || id == R.id.tv_selected_match) {
            // Passing null checks only the count limit, not duplicates.
            if (!checkMatchAvailable(null)) {
                return;
            }
            showSelectMatchDialog();

        } else if (id == R.id.btn_add_match) {
            addMatch();
            // The save state is re-checked even when addMatch rejects the pick.
            checkSaveBtnStatus();
        }
    }

    private void addMatch() {
        if (!checkMatchAvailable(cacheMatchCommonEntity)) {
            return;
        }
        // Clearing the text hides the add row through the text watcher.
        binding.tvSelectedMatch.setText("");
        // The adapter receives the result of clone() rather than the cached object itself.
        MatchCommonEntity matchCommonEntity = cacheMatchCommonEntity.clone();
        adapter.addData(matchCommonEntity);
        updateSelectNum();
    }

    private boolean checkMatchAvailable(MatchCommonEntity matchCommonEntity) {
        List<MatchCommonEntity> selectList = getSelectList();
        // Exact equality with the limit.
        if (selectList.size() == limitCount) {
            ToastUtils.showShort("最多可选择" + limitCount + "场赛程预告");
            return false;
        }
        if (matchCommonEntity != null) {
            // A duplicate is an entry with an equal id and the same type; the same id with a
            // different type is allowed.
            for (MatchCommonEntity entity : selectList) {
                if (entity.getId().equals(matchCommonEntity.getId()) && entity.getType() == matchCommonEntity.getType()) {
                    ToastUtils.showShort("已添加过该赛程");
                    return false;
                }
            }
        }
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showSelectMatchDialog() {
        if (!liveNoticeEnable) {
            return;
        }
        // The dialog receives the limit, and it reads the current list back through getSelectList
        // and reports blocked picks through showSelectUnable.
        liveNoticeMatchDialog = LiveNoticeMatchDialog.newInstance(limitCount);
        liveNoticeMatchDialog.setOnSelect(this);
        liveNoticeMatchDialog.show(getSupportFragmentManager(), "liveNoticeMatchDialog");
    }

    private void setAnchorNoticeSwitch() {
        // Skipped when nothing was loaded or the loaded status already equals the switch.
        if (originData == null || originData.isStatus() == binding.liveNoticeSwitch.isChecked()) {
            return;
        }
        // No body is sent, so the server is asked to flip the stored status rather than set a
        // value; on success the local original flag is inverted to match.
        ApiJava.getInstance().put("dc-match/sports/schedule/anchor/booking/set", new HashMap<>(), new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onSuccess(CommonBooleanBean data) {
                // A successful response can still carry false, in which case the server message is
                // shown and nothing local changes.
                if (data.isData()) {
                    originSwtichStatus = !originSwtichStatus;
                    checkSaveBtnStatus();
                    ToastUtils.showShort("设置成功");
                } else {
                    ToastUtils.showShort("设置失败" + data.getMsg());
                }
            }

            @Override
            public void onError(ErrorInfo err) {
                err.show();
            }
        });
    }

    private void setAnchorNoticeList() {
        // Skips the request when neither the switch nor the list differs from the loaded state.
        if (!hasChanged()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        List<MatchCommonEntity> selectList = getSelectList();
        List<LiveNoticePostBean> postBeans = new ArrayList<>();
        // The whole current list is sent, not just the additions or removals, so an empty adapter
        // posts an empty array.
        for (MatchCommonEntity matchCommonEntity : selectList) {
            LiveNoticePostBean bean = new LiveNoticePostBean();
            bean.setScheduleId(matchCommonEntity.getId());
            // Type and time are sent as strings; the time is integer-divided by 1000, so
            // 1700000000123 becomes "1700000000".
            bean.setType(matchCommonEntity.getType() + "");
            bean.setMatchTime(matchCommonEntity.getMatchTime() / 1000L + "");
            postBeans.add(bean);
        }
        // The beans are serialized and parsed back into a JSONArray, so the request body holds
        // plain JSON objects under this key.
        params.put("anchorBookingRecordSaveDtos", JSONArray.parseArray(JSON.toJSONString(postBeans)));
        ApiJava.getInstance().json("dc-match/sports/schedule/anchor/booking", params, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onSuccess(CommonBooleanBean data) {
                if (data.isData()) {
                    ToastUtils.showShort("设置成功！");
                    // Reloading replaces originData and the switch state, so hasChanged becomes
                    // false and the save button is cleared.
                    getLiveNoticeData();
                } else {
                    ToastUtils.showShort("设置失败！" + data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    @Override
    public void onSelect(MatchCommonEntity matchCommonEntity) {
        // Setting the text triggers the watcher that shows the add row; the pick is only cached,
        // and nothing is added until the add button is pressed.
        binding.tvSelectedMatch.setText(matchCommonEntity.getFormatDate() +
                matchCommonEntity.getHomeTeamName() +
                " VS " + matchCommonEntity.getAwayTeamName());
        if (liveNoticeMatchDialog != null && liveNoticeMatchDialog.isShowing()) {
            liveNoticeMatchDialog.dismiss();
        }
        cacheMatchCommonEntity = matchCommonEntity;
    }

    @Override
    public List<MatchCommonEntity> getSelectList() {
        // An empty list is returned before bindView creates the adapter; afterwards the adapter's
        // own data list is returned, not a copy made here.
        if (adapter == null) {
            return new ArrayList<>();
        } else {
            return adapter.getData();
        }
    }

    @Override
    public void showSelectUnable(MatchCommonEntity matchCommonEntity) {
        // Used only for its toasts; the dialog decides what to do with a rejected pick.
        checkMatchAvailable(matchCommonEntity);
    }

    private void checkSaveBtnStatus() {
        // Selected means savable; onClick reads this flag instead of recomputing hasChanged.
        binding.tvSave.setSelected(hasChanged());
    }
}

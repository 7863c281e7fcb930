/*
 * Shows a moderation panel for one live-room user. The current user can mute them for a preset or
 * typed number of minutes, lift an active mute, grant or revoke room admin, ban their IM account
 * or report them. The target arrives as a serialized ForbidModel, and initView fills the header,
 * shows only the options the current user's role allows and builds one shared option list. Clicks
 * go through onClick to handlerOptionSelect, which keeps at most one option selected and keeps the
 * scope buttons and keyboard in step; the confirm button passes the selected option to
 * handlerOption. A countdown tick refreshes the remaining-mute text until the fragment is
 * destroyed.
 */
package com.talreria.common.ui.live.forbid.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.effective.android.panel.PanelSwitchHelper;
import com.talreria.common.R;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.InputFilterMinMax;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.ui.live.forbid.modle.ForbidModel;
import com.talreria.common.ui.live.forbid.modle.ForbidOption;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.CommonCountDown;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.widget.FansGroupPendantView;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;

import java.util.ArrayList;
import java.util.List;

public class UserForbidOptionDialog extends BaseDialogFragment implements View.OnClickListener, CommonCountDown.OnCountDownTick, DialogInterface.OnKeyListener {
    /**
     * Target user, read from the arguments; shutUpTime and liveId are written into it before it is
     * handed to the listener.
     */
    private ForbidModel model;
    /**
     * Every selectable option in the order added; handlerOptionSelect keeps at most one of them
     * selected, and handlerOption acts on the first selected one.
     */
    private final List<ForbidOption> options = new ArrayList<>();
    /**
     * Remembered scope, true for all rooms and false for this room only; it survives while a
     * non-time option clears both scope buttons, so the scope can be restored later.
     */
    private boolean type_all;
    private View forbid_type_all;
    private View forbid_type_room;
    private OnForbidListener onForbidListener;
    /**
     * Last time option chosen, preset or custom; handlerForbidType reselects it when the scope
     * changes while a different kind of option is selected.
     */
    private ForbidOption preForbidOption;
    private TextView time_one;
    private TextView status_des;
    private TextView forbid_cancel;
    private TextView forbid_cancel_title;
    /**
     * Created only in portrait by initInput and null in landscape, which the root-tap and back-key
     * handlers check.
     */
    private PanelSwitchHelper panelSwitchHelper;
    private EditText time_custom_input;

    /**
     * The model goes through the fragment arguments so it is restored with the fragment; the key
     * must match the one read in initBundleData.
     */
    public static UserForbidOptionDialog newInstance(ForbidModel model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("forbidModel", model);
        UserForbidOptionDialog optionDialog = new UserForbidOptionDialog();
        optionDialog.setArguments(bundle);
        return optionDialog;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        model = (ForbidModel) bundle.getSerializable("forbidModel");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Portrait and landscape use separate layouts, and both must contain every view id looked
        // up in initView.
        return super.onCreateView(getBaseActivity().isPortrait() ? R.layout.dialog_user_forbid_p : R.layout.dialog_user_forbid_l, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            boolean screenPortrait = getBaseActivity().isPortrait();
            // Portrait is a bottom sheet at full width; landscape is a 320 dp side panel anchored
            // to the right. Both fill the height.
            mWindow.setGravity(screenPortrait ? Gravity.BOTTOM : Gravity.RIGHT);
            mDialog.setOnKeyListener(this);
            mWindow.setWindowAnimations(screenPortrait ? R.style.BottomAnimation : R.style.RightAnimation);
            // The window is neither resized nor panned for the keyboard; in portrait
            // PanelSwitchHelper handles the layout while typing.
            mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            mWindow.setLayout(screenPortrait ? ViewGroup.LayoutParams.MATCH_PARENT : SizeUtils.dp2px(320), ViewGroup.LayoutParams.MATCH_PARENT);
        }

    }

    @Override
    protected boolean hideStatusBar() {
        return !getBaseActivity().isPortrait();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        boolean screenPortrait = getBaseActivity().isPortrait();
        boolean superBackstage = UserConfig.getInstance().superAdmin;
        boolean roomOwner = UserConfig.getInstance().roomOwner;
        boolean roomAdmin = UserConfig.getInstance().roomAdmin;

        AvatarPendantView forbid_user_icon = findViewById(R.id.forbid_user_icon);
        ImageView forbid_user_tag = findViewById(R.id.forbid_user_tag);
        ImageView forbid_level = findViewById(R.id.forbid_level);
        ImageView forbid_vip_level = findViewById(R.id.forbid_vip_level);
        TextView forbid_user_name = findViewById(R.id.forbid_user_name);
        TextView forbid_user_uid = findViewById(R.id.forbid_user_uid);

        // -1 means no tag, and the first matching role wins: an owner who is also an admin shows
        // the anchor tag, and a super admin flagged hidden falls through to the room admin check.
        int user_tag_anchor = -1;
        if (model.roomOwner) {
            user_tag_anchor = R.drawable.user_tag_anchor;
        } else if (model.superAdmin && !model.isHidden) {
            user_tag_anchor = R.drawable.user_tag_super_admin;
        } else if (model.roomAdmin) {
            user_tag_anchor = R.drawable.user_tag_room_admin;
        }
        GlideUtils.loadAvatarImage(forbid_user_icon.getAvatarView(), model.figureUrl);
        // Room owners show their anchor level icon; everyone else shows the user level icon.
        GlideUtils.loadImage(forbid_level, model.roomOwner ? model.anLevelIcon : model.userLevelIcon);
        GlideUtils.loadImage(forbid_vip_level, model.userVipLevelIcon, SizeUtils.dp2px(20), true);
        forbid_vip_level.setVisibility(model.userVipLevel > 0 ? View.VISIBLE : View.GONE);

        boolean hasFansGroup = model.fansGroupInfo != null;
        FansGroupPendantView fansGroupPendantView = findViewById(R.id.forbid_fans_group_pendant);
        fansGroupPendantView.setVisibility(hasFansGroup ? View.VISIBLE : View.GONE);
        if (hasFansGroup) {
            fansGroupPendantView.setFcvBackgroundColor(model.fansGroupInfo.fansLevelBgColor);
            fansGroupPendantView.setFcvNameText(model.fansGroupInfo.fansGroupName);
            fansGroupPendantView.loadFcvImage(model.fansGroupInfo.fansLevelIcon);
            fansGroupPendantView.setOnClickListener(this);
        }

        if (model.nobleVipInfo != null && model.nobleVipInfo.getLevel() > 0) {
            GlideUtils.loadImageNoDefault(forbid_user_icon.getPendantView(), model.nobleVipInfo.getDressConfig().getAvatarPendantImg());
        }

        // The anchor tag image gets twice the width of the role tags, 28 dp against 14 dp.
        forbid_user_tag.getLayoutParams().width = SizeUtils.dp2px(model.roomOwner ? 28 : 14);
        forbid_user_tag.setImageResource(user_tag_anchor == -1 ? R.color.transparent : user_tag_anchor);
        forbid_user_tag.setVisibility(user_tag_anchor == -1 ? View.GONE : View.VISIBLE);

        forbid_user_name.setText(model.nickname);
        forbid_user_name.setTextColor(model.getNicknameVipColor());
        forbid_user_uid.setText("用户ID：" + model.uid);
        View forbid_option_report = findViewById(R.id.forbid_option_report);
        time_one = findViewById(R.id.forbid_option_time_one);
        TextView time_tow = findViewById(R.id.forbid_option_time_tow);
        TextView time_three = findViewById(R.id.forbid_option_time_three);
        TextView time_four = findViewById(R.id.forbid_option_time_four);
        TextView time_custom = findViewById(R.id.forbid_option_time_custom);
        time_custom_input = findViewById(R.id.forbid_option_time_custom_input);
        // Portrait lets PanelSwitchHelper manage the keyboard. Both select the custom option when
        // the input gains focus.
        if (screenPortrait) {
            initInput();
        } else {
            time_custom_input.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    handlerOptionSelect(R.id.forbid_option_time_custom);
                }
            });
        }

        TextView forbid_option_room_admin = findViewById(R.id.forbid_option_room_admin);
        TextView forbid_option_room_admin_title = findViewById(R.id.forbid_option_room_admin_title);

        forbid_cancel = findViewById(R.id.forbid_option_cancel);
        forbid_cancel_title = findViewById(R.id.forbid_option_cancel_title);
        status_des = findViewById(R.id.forbid_user_status_des);
        View forbid_option_im = findViewById(R.id.forbid_option_im);
        View forbid_option_im_title = findViewById(R.id.forbid_option_im_title);
        View forbid_option_type_title = findViewById(R.id.forbid_option_type_title);
        forbid_type_all = findViewById(R.id.forbid_option_type_all);
        forbid_type_room = findViewById(R.id.forbid_option_type_room);
        // Report appears only in portrait outside forbid-only mode, IM ban only for super admins,
        // and the scope buttons only for super admins outside forbid-only mode. Other users
        // therefore always keep the room scope set below. The room admin option appears for super
        // admins or room owners.
        forbid_option_report.setVisibility(model.onlyForbid || !getBaseActivity().isPortrait() ? View.GONE : View.VISIBLE);
        forbid_option_im.setVisibility(superBackstage ? View.VISIBLE : View.GONE);
        forbid_option_im_title.setVisibility(superBackstage ? View.VISIBLE : View.GONE);
        forbid_option_type_title.setVisibility(!model.onlyForbid && superBackstage ? View.VISIBLE : View.GONE);
        forbid_type_all.setVisibility(!model.onlyForbid && superBackstage ? View.VISIBLE : View.GONE);
        forbid_type_room.setVisibility(!model.onlyForbid && superBackstage ? View.VISIBLE : View.GONE);
        forbid_option_room_admin.setVisibility(!model.onlyForbid && (superBackstage || roomOwner) ? View.VISIBLE : View.GONE);
        forbid_option_room_admin_title.setVisibility(!model.onlyForbid && (superBackstage || roomOwner) ? View.VISIBLE : View.GONE);
        // Cancel shows only while the target is muted and the model allows it; handlerStatusDes
        // hides it again once the mute expires.
        forbid_cancel.setVisibility(model.isChatBan && model.showUnChatBanButton ? View.VISIBLE : View.GONE);
        forbid_cancel_title.setVisibility(model.isChatBan && model.showUnChatBanButton ? View.VISIBLE : View.GONE);
        handlerStatusDes();

        // Upper limit of the custom input, in minutes
        long maxTime = superBackstage
                ? 15768000L
                : roomOwner ? 43200L : 10080L;

        // Bounds given to the custom input filter. For example, the room owner's 43200 minutes is
        // 30 days, the default 10080 minutes is 7 days, and the super admin's 15768000 minutes is
        // 10950 days.
        time_custom_input.setFilters(new InputFilter[]{new InputFilterMinMax(1, maxTime)});

        forbid_type_all.setOnClickListener(this);
        forbid_type_room.setOnClickListener(this);

        // Option types: 1 fixed time, 9 custom time, 8 IM, 2 cancel forbid, 3 cancel room admin, 4 submit room admin
        if (superBackstage) {
            // Preset durations are in milliseconds; for example 86400000 = 24 × 60 × 60 × 1000 for
            // the 24 hour option. Each role puts its four presets on the same four views.
            options.add(new ForbidOption(time_one, ForbidOption.TYPE_FORBID, StringUtils.getString(R.string.forbid_option_24_h), 86400000L));
            options.add(new ForbidOption(time_tow, ForbidOption.TYPE_FORBID, StringUtils.getString(R.string.forbid_option_7_d), 604800000L));
            options.add(new ForbidOption(time_three, ForbidOption.TYPE_FORBID, StringUtils.getString(R.string.forbid_option_30_d), 2592000000L));
            // The forever option is stored as a finite 315360000000 ms, which is 3650 days.
            options.add(new ForbidOption(time_four, ForbidOption.TYPE_FORBID, StringUtils.getString(R.string.forbid_option_forever), 315360000000L));
        } else if (roomOwner) {
            options.add(new ForbidOption(time_one, ForbidOption.TYPE_FORBID, StringUtils.getString(R.string.forbid_option_12_h), 43200000L));
            options.add(new ForbidOption(time_tow, ForbidOption.TYPE_FORBID, StringUtils.getString(R.string.forbid_option_24_h), 86400000L));
            options.add(new ForbidOption(time_three, ForbidOption.TYPE_FORBID, StringUtils.getString(R.string.forbid_option_7_d), 604800000L));
            options.add(new ForbidOption(time_four, ForbidOption.TYPE_FORBID, StringUtils.getString(R.string.forbid_option_30_d), 2592000000L));
        } else if (roomAdmin) {
            options.add(new ForbidOption(time_one, ForbidOption.TYPE_FORBID, StringUtils.getString(R.string.forbid_option_1_h), 3600000L));
            options.add(new ForbidOption(time_tow, ForbidOption.TYPE_FORBID, StringUtils.getString(R.string.forbid_option_12_h), 43200000L));
            options.add(new ForbidOption(time_three, ForbidOption.TYPE_FORBID, StringUtils.getString(R.string.forbid_option_24_h), 86400000L));
            options.add(new ForbidOption(time_four, ForbidOption.TYPE_FORBID, StringUtils.getString(R.string.forbid_option_7_d), 604800000L));
        }
        // A user with none of the three roles gets no presets, so only the custom, IM, cancel and
        // room admin entries exist. The custom entry carries no time because handlerForbid
        // computes it from the input.
        options.add(new ForbidOption(time_custom, ForbidOption.TYPE_FORBID_CUSTOM));
        options.add(new ForbidOption(forbid_option_im, ForbidOption.TYPE_FORBID_IM_ACCOUNT));
        options.add(new ForbidOption(forbid_cancel, ForbidOption.TYPE_UN_FORBID));
        // The target's current admin status decides whether this view revokes or grants room
        // admin, with matching text.
        options.add(new ForbidOption(forbid_option_room_admin, model.roomAdmin ? ForbidOption.TYPE_CANCEL_ROOM_ADMIN : ForbidOption.TYPE_SUBMIT_ROOM_ADMIN, StringUtils.getString(model.roomAdmin ? R.string.forbid_option_cancel_room_admin : R.string.forbid_option_submit_room_admin)));
        // Every option view, including hidden ones, routes its clicks through onClick to
        // handlerOptionSelect.
        for (ForbidOption option : options) {
            option.view.setOnClickListener(this);
        }
        // Starts with room-only scope. Because nothing is selected yet, handlerForbidType also
        // selects time_one, which selects nothing when no preset was added for this role.
        handlerForbidType(forbid_type_room.getId());
        // Debounced so rapid repeated taps on confirm, cancel or report do not fire the action
        // several times.
        ClickUtils.applyGlobalDebouncing(new View[]{findViewById(R.id.dialog_sure), findViewById(R.id.dialog_cancel), forbid_option_report}, this);
        // Registration is undone in onDestroy; until then onTick redraws the remaining mute time.
        CommonCountDown.getInstance().registerCountDownTick(this, true);
    }

    private void initInput() {
        View rootView = findViewById(R.id.content_view);
        // Dismisses only while the keyboard is closed, so a tap outside while typing does not
        // close the dialog.
        rootView.setOnClickListener(view -> {
            if (panelSwitchHelper != null && !panelSwitchHelper.isKeyboardState()) {
                this.dismiss();
            }
        });
        // Focus on the edit text selects the custom option, matching the landscape focus listener;
        // panel switch logging follows UserConfig's OPEN_LOG flag.
        panelSwitchHelper = new PanelSwitchHelper
                .Builder(this)
                .addEditTextFocusChangeListener((view, hasFocus) -> {
                    if (hasFocus) {
                        handlerOptionSelect(R.id.forbid_option_time_custom);
                    }
                })
                .logTrack(UserConfig.getInstance().OPEN_LOG)
                .build(false);
    }

    public void setOnForbidListener(OnForbidListener onForbidListener) {
        this.onForbidListener = onForbidListener;
    }

    @Override
    public void onTick() {
        handlerStatusDes();
    }

    private void handlerStatusDes() {
        long nowTime = System.currentTimeMillis();
        long remainingTime = model.expireTime - nowTime;
        // TimeUtils.getFitTimeSpan precision: 3 reaches down to minutes, and below one minute 4
        // adds seconds. For example, 45 s left uses level 4 so the seconds are shown.
        int fitLevel = 3;
        if (remainingTime < 60000L) {
            fitLevel = 4;
        }
        // The mute has ended, so the model is marked unmuted and the status text and cancel option
        // are hidden on this tick and every later one.
        if (remainingTime <= 0) {
            model.isChatBan = false;
            status_des.setVisibility(View.GONE);
            forbid_cancel.setVisibility(model.isChatBan && model.showUnChatBanButton ? View.VISIBLE : View.GONE);
            forbid_cancel_title.setVisibility(model.isChatBan && model.showUnChatBanButton ? View.VISIBLE : View.GONE);
        } else if (status_des != null && model.isChatBan) {
            // Prefix text plus the span from now to expireTime; for example 90 minutes left at
            // level 3 gives hours and minutes.
            status_des.setText(StringUtils.getString(R.string.forbid_option_time_des) + TimeUtils.getFitTimeSpan(model.expireTime, nowTime, fitLevel));
        }
    }

    @Override
    public void onClick(View view) {
        // Fixed ids are checked first; the scope views are compared by their runtime ids, and any
        // other id is treated as an option.
        int id = view.getId();
        if (id == R.id.dialog_cancel) {
            this.dismiss();
        } else if (id == R.id.forbid_fans_group_pendant) {
            if (onForbidListener != null) {
                onForbidListener.onShowPendantDialog(model);
            }
        } else if (id == R.id.forbid_option_report) {
            if (onForbidListener != null) {
                onForbidListener.onTipOffsUser(model.uid);
            }
        } else if (id == R.id.dialog_sure) {
            handlerOption();
        } else if (id == forbid_type_all.getId() || id == forbid_type_room.getId()) {
            handlerForbidType(id);
        } else {
            handlerOptionSelect(id);
        }
    }

    /**
     * Applies a scope choice and makes sure a time option is selected, since a scope only means
     * something for a mute.
     */
    private void handlerForbidType(int id) {
        forbid_type_room.setSelected(id == forbid_type_room.getId());
        forbid_type_all.setSelected(id == forbid_type_all.getId());
        type_all = forbid_type_all.isSelected();
        ForbidOption option = null;
        for (ForbidOption option1 : options) {
            if (option1.isSelected()) {
                option = option1; //转存当前选中的选项
                break;
            }
        }
        // A selected time option stays selected; otherwise selection falls back to the last time
        // option, or to time_one on first use.
        if (option == null || (option.type != ForbidOption.TYPE_FORBID && option.type != ForbidOption.TYPE_FORBID_CUSTOM)) {
            handlerOptionSelect(preForbidOption == null ? time_one.getId() : preForbidOption.getViewId());
        }
    }

    /**
     * Selects the option whose view has viewId, deselects the rest, then adjusts the scope buttons
     * and keyboard for that kind of option.
     */
    private void handlerOptionSelect(int viewId) {
        ForbidOption option = null;
        for (ForbidOption forbidOption : options) {
            forbidOption.setSelected(viewId == forbidOption.getViewId());
            if (forbidOption.isSelected()) {
                option = forbidOption;
            }
        }
        // An id that matches no option, such as time_one when this role has no presets, leaves
        // every option deselected and skips the scope and keyboard updates.
        if (option == null) {
            return;
        }

        // Time options show the remembered scope again and become the fallback for
        // handlerForbidType.
        if (option.type == ForbidOption.TYPE_FORBID || option.type == ForbidOption.TYPE_FORBID_CUSTOM) {
            preForbidOption = option;
            forbid_type_room.setSelected(!type_all);
            forbid_type_all.setSelected(type_all);
        } else {
            // Saves the scope only while a button is still selected; moving between two non-time
            // options would otherwise overwrite type_all with false.
            if (forbid_type_all.isSelected() || forbid_type_room.isSelected()) {
                type_all = forbid_type_all.isSelected();
            }
            forbid_type_room.setSelected(false);
            forbid_type_all.setSelected(false);
        }

        boolean showing = KeyboardUtils.isSoftInputVisible(getActivity());
        // The custom option opens the keyboard for typing minutes; any other option clears stale
        // input and closes it.
        if (viewId == R.id.forbid_option_time_custom) {
            if (!showing) {
                KeyboardUtils.showSoftInput(time_custom_input);
            }
        } else {
            time_custom_input.setText("");
            time_custom_input.clearFocus();
            if (showing) {
                KeyboardUtils.hideSoftInput(time_custom_input);
            }
        }
    }

    @Override
    public void dismiss() {
        // Null before initView has run; the keyboard is hidden before the window goes away.
        if (time_custom_input != null) {
            KeyboardUtils.hideSoftInput(time_custom_input);
        }
        super.dismiss();
    }

    private void handlerOption() {
        ForbidOption option = null;
        for (ForbidOption forbidOption : options) {
            if (forbidOption.isSelected()) {
                option = forbidOption;
                break;
            }
        }
        // Confirming with nothing selected just closes the dialog.
        if (option == null) {
            this.dismiss();
            return;
        }
        if (option.type == ForbidOption.TYPE_FORBID || option.type == ForbidOption.TYPE_FORBID_CUSTOM) {//禁言时间选项
            handlerForbid(option);
        } else if (option.type == ForbidOption.TYPE_UN_FORBID) {//取消禁言
            handlerUnForBidOption();
        } else if (option.type == ForbidOption.TYPE_CANCEL_ROOM_ADMIN) {
            handlerCancelRoomAdmin();
        } else if (option.type == ForbidOption.TYPE_SUBMIT_ROOM_ADMIN) {
            handlerSubmitRoomAdmin();
        } else if (option.type == ForbidOption.TYPE_FORBID_IM_ACCOUNT) {
            if (onForbidListener != null) {
                onForbidListener.onUserForbidIM(model);
            }
        }
    }

    private void handlerForbid(ForbidOption option) {
        // Input is in minutes; for example "90" gives 90 × 60000 = 5400000 ms.
        if (option.type == ForbidOption.TYPE_FORBID_CUSTOM) {
            try {
                String inputTime = time_custom_input.getText().toString().trim();
                model.shutUpTime = Long.parseLong(inputTime) * 60000L;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Zero or a negative value shows an error toast and keeps the dialog open for
            // correction.
            if (model.shutUpTime <= 0) {
                ToastUtils.showLong(R.string.forbid_option_custom_time_error_tip);
                return;
            }
        } else {
            model.shutUpTime = option.time;
        }
        // The dialog closes first and then reports to the listener. Room scope sends the model's
        // chatRoom as liveId, and all-room scope sends "0".
        this.dismiss();
        if (onForbidListener != null) {
            model.liveId = forbid_type_room.isSelected() ? model.chatRoom : "0";
            onForbidListener.onForbid(model);
        }
    }

    private void handlerCancelRoomAdmin() {
        // The dialog closes only on success; a failure shows the server message and leaves the
        // dialog open for retry.
        UserConfig.getInstance().cancelRoomAdmin(model, new CommonCall() {
            @Override
            public void onSuccess(Object model) {
                ToastUtils.showShort(R.string.cancel_room_admin_success);
                UserForbidOptionDialog.this.dismiss();
            }

            @Override
            public void onFailed(String strError) {
                ToastUtils.showShort(strError);
            }
        });
    }

    private void handlerSubmitRoomAdmin() {
        // Same flow as revoking: closes on success, toast on failure with the dialog left open.
        UserConfig.getInstance().submitRoomAdmin(model, new CommonCall<Object>() {
            @Override
            public void onSuccess(Object model) {
                ToastUtils.showShort(R.string.submit_room_admin_success);
                UserForbidOptionDialog.this.dismiss();
            }

            @Override
            public void onFailed(String strError) {
                ToastUtils.showShort(strError);
            }
        });
    }

    private void handlerUnForBidOption() {
        // The mute may have expired on a tick after this option was selected, in which case
        // confirming does nothing.
        if (!model.isChatBan) {
            return;
        }
        UserConfig.getInstance().unForbidUser(model, new CommonCall<Object>() {
            @Override
            public void onSuccess(Object model) {
                ToastUtils.showShort(R.string.forbid_cancel_success);
                UserForbidOptionDialog.this.dismiss();
            }

            @Override
            public void onFailed(String strError) {
                ToastUtils.showShort(strError);
            }
        });
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acts only on key release. PanelSwitchHelper may consume the back press, for example to
        // close the keyboard; otherwise the dialog closes. Both cases consume the key.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            if (panelSwitchHelper != null && panelSwitchHelper.hookSystemBackByPanelSwitcher()) {
                return true;
            }
            this.dismiss();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // Paired with the registration in initView so ticks stop reaching a destroyed dialog.
        CommonCountDown.getInstance().registerCountDownTick(this, false);
        super.onDestroy();
    }

    @Override
    protected boolean keyboardEnable() {
        return true;
    }

    /**
     * Callbacks through which the host carries out the actions this dialog collects: reporting by
     * uid, muting with shutUpTime and liveId filled in, showing the fans group pendant, and
     * banning the IM account.
     */
    public interface OnForbidListener {
        void onTipOffsUser(String uid);

        void onForbid(ForbidModel forbidModel);

        void onShowPendantDialog(ForbidModel model);

        void onUserForbidIM(ForbidModel forbidModel);
    }
}

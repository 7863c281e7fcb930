/*
 * Shows a centered profile card for one chat user, built from a ForbidModel passed in through the
 * fragment arguments. initBundleData reads the model back, initDialogConfig sizes the window, and
 * initView binds the inflated layout and fills it, so initView relies on the model already being
 * set. The report button, fan-group pendant and noble area send their clicks to onClick. onClick
 * hands the model or its uid to the registered listener and then dismisses the dialog.
 */
package com.talreria.common.ui.live.forbid.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.databinding.DialogUserInfoBinding;
import com.talreria.common.ui.live.active.noble.modle.NobleVipInfo;
import com.talreria.common.ui.live.forbid.modle.ForbidModel;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GlideUtils;

public class UserInfoDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Shared by initView, copyUserId and onClick, and set once from the arguments.
     */
    private ForbidModel model;
    /**
     * Created in initView and cleared in onDestroy, so it is null outside that span.
     */
    private DialogUserInfoBinding userInfoBinding;

    /**
     * The model goes into the Bundle under "model", the same key initBundleData reads, so it can
     * be restored when the fragment is recreated from its arguments.
     */
    public static UserInfoDialog newInstance(ForbidModel model) {
        Bundle args = new Bundle();
        UserInfoDialog fragment = new UserInfoDialog();
        args.putSerializable("model", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundleData(Bundle arguments) {
        super.initBundleData(arguments);
        // A missing entry leaves model null. initView's first field access then throws inside its
        // try block, and the card stays unfilled.
        model = (ForbidModel) arguments.getSerializable("model");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_user_info, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER);
            // The width is fixed at 320dp, converted to pixels, and the height follows the
            // content.
            mWindow.setLayout(SizeUtils.dp2px(320), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Optional: when it is null, onClick neither forwards the click nor dismisses.
     */
    private OnTipOffsUserListener listener;

    public void setOnTipOffsUserListener(OnTipOffsUserListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView(View rootView) {
        // Any exception stops filling at that step. Views set before it keep their values, and the
        // error is only printed.
        try {
            userInfoBinding = DialogUserInfoBinding.bind(rootView);
            userInfoBinding.userInfoName.setText(model.nickname);
            userInfoBinding.userInfoName.setTextColor(model.getNicknameVipColor());
            userInfoBinding.userInfoId.setText("用户ID: " + model.uid);
            // The order of checks is owner, then a visible super admin, then room admin; for
            // example, an owner who is also a room admin gets the anchor tag. With no match, the
            // transparent color serves as an empty image.
            int userTagRes = R.color.transparent;
            if (model.roomOwner) {
                userTagRes = R.drawable.user_tag_anchor;
            } else if (model.superAdmin && !model.isHidden) {
                userTagRes = R.drawable.user_tag_super_admin;
            } else if (model.roomAdmin) {
                userTagRes = R.drawable.user_tag_room_admin;
            }
            userInfoBinding.userInfoTag.setImageResource(userTagRes);
            // The anchor tag is drawn 28dp wide and the other tags 14dp wide.
            userInfoBinding.userInfoTag.getLayoutParams().width = SizeUtils.dp2px(model.roomOwner ? 28 : 14);
            // Uses the same conditions as the branches above, so the tag shows exactly when a
            // drawable was chosen.
            userInfoBinding.userInfoTag.setVisibility((model.superAdmin && !model.isHidden) || model.roomAdmin || model.roomOwner
                    ? View.VISIBLE : View.GONE);
            GlideUtils.loadAvatarImage(userInfoBinding.userInfoIcon.getAvatarView(), model.figureUrl);
            // Returning true consumes the long press, so no click follows it.
            userInfoBinding.userInfoId.setOnLongClickListener((v) -> {
                copyUserId();
                return true;
            });
            // Reporting is offered only to a logged-in viewer, never against a super admin or the
            // viewer's own uid, and not when the model asks for user info only. Otherwise the
            // button is hidden and gets no listener.
            if (UserConfig.getInstance().isLogin() && !model.superAdmin
                    && !UserConfig.getInstance().getUser().id.equals(model.uid)
                    && !model.onlyUserInfo) {
                userInfoBinding.userInfoReport.setOnClickListener(this);
            } else {
                userInfoBinding.userInfoReport.setVisibility(View.GONE);
            }

            // Owners show their anchor level and icon, and everyone else shows the user level; a
            // level of 0 hides the icon even though the image was requested.
            String levelIconUrl = model.roomOwner ? model.anLevelIcon : model.userLevelIcon;
            GlideUtils.loadImage(userInfoBinding.userLevelIcon, levelIconUrl);
            long level = model.roomOwner ? model.anchorLevel : model.userLevel;
            userInfoBinding.userLevelIcon.setVisibility(level > 0 ? View.VISIBLE : View.GONE);
            // Hidden at a VIP level of 0 or below, though the icon is still loaded at 20dp either
            // way.
            userInfoBinding.userVipLevelIcon.setVisibility(model.userVipLevel > 0 ? View.VISIBLE : View.GONE);
            GlideUtils.loadImage(userInfoBinding.userVipLevelIcon, model.userVipLevelIcon, SizeUtils.dp2px(20), true);

            // The pendant and its background show only when fan-group info is present. The click
            // listener is attached regardless, but a gone view receives no clicks.
            boolean isFansGroup = model.fansGroupInfo != null;
            userInfoBinding.userInfoFansGroupPendantBg.setVisibility(isFansGroup ? View.VISIBLE : View.GONE);
            userInfoBinding.userInfoFansGroupPendant.setVisibility(isFansGroup ? View.VISIBLE : View.GONE);
            if (isFansGroup) {
                userInfoBinding.userInfoFansGroupPendant.setFcvBackgroundColor(model.fansGroupInfo.fansLevelBgColor);
                userInfoBinding.userInfoFansGroupPendant.setFcvNameText(model.fansGroupInfo.fansGroupName);
                userInfoBinding.userInfoFansGroupPendant.loadFcvImage(model.fansGroupInfo.fansLevelIcon);
            }
            userInfoBinding.userInfoFansGroupPendantBg.setOnClickListener(this);

            NobleVipInfo nobleVipInfo = model.nobleVipInfo;
            // Counts as noble only when the info is present and its level is above 0.
            boolean isNoble = nobleVipInfo != null && nobleVipInfo.getLevel() > 0;

            userInfoBinding.userInfoNobleRoot.setVisibility(isNoble ? View.VISIBLE : View.GONE);
            userInfoBinding.userInfoNobleRoot.setOnClickListener(this);

            userInfoBinding.userDataCardBg.setVisibility(isNoble ? View.VISIBLE : View.GONE);
            // Noble users get the card background, avatar pendant, and mount icon and name, all
            // taken from the dress config.
            if (isNoble) {
                GlideUtils.loadImageNoDefault(userInfoBinding.userDataCardBg, nobleVipInfo.getDressConfig().getDataCardBgImg());
                GlideUtils.loadImageNoDefault(userInfoBinding.userInfoIcon.getPendantView(), nobleVipInfo.getDressConfig().getAvatarPendantImg());
                GlideUtils.loadImage(userInfoBinding.userInfoNobleMount, nobleVipInfo.getDressConfig().getIncomeSpecialEffectIcon());
                userInfoBinding.userInfoNobleMountName.setText(nobleVipInfo.getDressConfig().getIncomeSpecialEffectName());
            }

            // The noble layout widens the info card from 240dp to 260dp, swaps its background, and
            // moves the avatar's top margin from 20dp to 36dp.
            userInfoBinding.userDataBg.setVisibility(isNoble ? View.VISIBLE : View.GONE);
            userInfoBinding.userDataInfoRoot.setBackgroundResource(isNoble ? R.drawable.shape_bg_user_info_card : R.drawable.shape_bg_fff_radius_12);
            userInfoBinding.userDataInfoRoot.getLayoutParams().width = SizeUtils.dp2px(isNoble ? 260 : 240);
            ((ViewGroup.MarginLayoutParams) userInfoBinding.userInfoIcon.getLayoutParams()).topMargin = SizeUtils.dp2px(isNoble ? 36 : 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the bare uid, without the label shown in the text view, and then shows a short toast.
     */
    private void copyUserId() {
        try {
            ClipboardUtils.copyText(model.uid);
            ToastUtils.showShort(R.string.user_id_copy_tip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on the view id, and each matched branch calls its listener method and then
     * dismisses. Clicks from any other view are ignored.
     */
    @Override
    public void onClick(View v) {
        if (listener != null && v.getId() == R.id.user_info_report) {
            listener.onTipOffsUser(model.uid);
            dismiss();
        } else if (listener != null && v.getId() == R.id.user_info_fans_group_pendant_bg) {
            listener.onShowPendantDialog(model);
            dismiss();
        } else if (listener != null && v.getId() == R.id.user_info_noble_root) {
            listener.onShowNobleMountDialog(model);
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases its view references once the fragment is destroyed.
        userInfoBinding = null;
    }

    /**
     * Callbacks for the card's three actions: reporting by uid, and opening the pendant or noble
     * mount dialog with the whole model.
     */
    public interface OnTipOffsUserListener {
        void onTipOffsUser(String uid);

        void onShowPendantDialog(ForbidModel forbidModel);

        void onShowNobleMountDialog(ForbidModel forbidModel);
    }
}

/*
 * Renders the three VIP rows, each of which receives a copy of the same VIP info, and picks the
 * binder from the row's view type. The info row shows the name, level, experience text and
 * progress bar, and grays them out for any status other than 1. The privilege row is a
 * three-column grid. Tapping one of its cells scrolls the pendant row's horizontal list through
 * the shared pendantManager field, which the pendant row sets when it is bound. Pendant switch
 * changes pass up to the listener given to setOnSwitchChange.
 */
package com.talreria.common.ui.mine.vip.adapter;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.mine.vip.inter.OnSwitchChange;
import com.talreria.common.ui.mine.vip.model.UserVipInfoBean;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TypefaceUtils;

public class UserVipAdapter extends BaseMultiItemQuickAdapter<UserVipInfoBean.UserVipInfo, BaseViewHolder> {

    /**
     * Read at the moment a switch changes, so a listener set after the rows are bound still
     * receives events.
     */
    private OnSwitchChange onSwitchChange;

    /**
     * Created once and attached only to the first pendant RecyclerView bound; later binds skip the
     * attach step.
     */
    private PagerSnapHelper snapHelper;

    /**
     * Set each time the pendant row binds and read by privilege-grid clicks; while it is still
     * null those clicks do nothing.
     */
    private LinearLayoutManager pendantManager;

    private TypefaceUtils typefaceUtils;

    public UserVipAdapter() {
        addItemType(UserVipInfoBean.UserVipInfo.USER_VIP_ITEM_INFO, R.layout.item_vip_level_info);
        addItemType(UserVipInfoBean.UserVipInfo.USER_VIP_ITEM_PRIVILEGE, R.layout.item_vip_level_privilege);
        addItemType(UserVipInfoBean.UserVipInfo.USER_VIP_ITEM_PENDANT, R.layout.item_vip_level_pendant);
        typefaceUtils = new TypefaceUtils();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserVipInfoBean.UserVipInfo userVipInfo) {
        // Any exception in a binder is printed and the row stays partly bound instead of crashing
        // the list.
        try {
            if (helper.getItemViewType() == UserVipInfoBean.UserVipInfo.USER_VIP_ITEM_INFO) {
                handlerUserVipInfo(helper, userVipInfo);
            } else if (helper.getItemViewType() == UserVipInfoBean.UserVipInfo.USER_VIP_ITEM_PRIVILEGE) {
                handlerUserVipPrivilege(helper, userVipInfo);
            } else if (helper.getItemViewType() == UserVipInfoBean.UserVipInfo.USER_VIP_ITEM_PENDANT) {
                handlerUserVipPendant(helper, userVipInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerUserVipPendant(BaseViewHolder helper, UserVipInfoBean.UserVipInfo userVipInfo) {
        RecyclerView pendantRv = helper.getView(R.id.user_vip_pendants);
        // Each bind creates a new layout manager and adapter, replacing the previous ones and
        // refreshing the shared pendantManager.
        pendantManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        pendantRv.setLayoutManager(pendantManager);
        UserVipPendantAdapter pendantAdapter = new UserVipPendantAdapter(userVipInfo.getPrivilegeList());
        // Forwards to whatever outer listener is current when the switch flips, and skips the call
        // if none is set.
        pendantAdapter.setOnSwitchChange((privilege, switchStatus) -> {
            if (onSwitchChange != null) {
                onSwitchChange.onSwitchChange(privilege, switchStatus);
            }
        });
        pendantRv.setAdapter(pendantAdapter);
        if (snapHelper == null) {
            snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(pendantRv);
        }
    }

    private void handlerUserVipPrivilege(BaseViewHolder helper, UserVipInfoBean.UserVipInfo
            userVipInfo) {
        RecyclerView privilegeRvi = helper.getView(R.id.user_vip_privileges);
        // Adds the spacing decoration only when none is present, so rebinding a recycled view does
        // not stack the spacing.
        if (privilegeRvi.getItemDecorationCount() <= 0) {
            privilegeRvi.addItemDecoration(new XSpaceDecoration(12));
        }
        UserVipPrivilegeAdapter privilegeAdapter = new UserVipPrivilegeAdapter(userVipInfo.getPrivilegeList());
        // The grid index is used directly as the pendant list index, placing that pendant at the
        // left edge, so both lists must hold the privileges in the same order.
        privilegeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (pendantManager != null) {
                pendantManager.scrollToPositionWithOffset(position, 0);
            }
        });
        privilegeRvi.setLayoutManager(new GridLayoutManager(getContext(), 3));
        privilegeRvi.setAdapter(privilegeAdapter);
    }

    private void handlerUserVipInfo(BaseViewHolder helper, UserVipInfoBean.UserVipInfo userVipInfo) {
        helper.setText(R.id.user_vip_nickname, userVipInfo.getNickname());
        helper.setTextColor(R.id.user_vip_nickname, userVipInfo.getNickNameColor());
        helper.setText(R.id.user_vip_level_value, userVipInfo.getUserVipLevel() + "");
        // The experience text shows only when the remaining experience is zero or more; a negative
        // value hides it, and the progress bar below then reads full.
        helper.setVisible(R.id.user_vip_level_exp, userVipInfo.getUserToNextExperience() >= 0);
        // This view is shown only for status 2.
        helper.setGone(R.id.user_vip_status_tip_id, userVipInfo.getUserVipStatus() != 2);
        SpanUtils spanUtils = SpanUtils.with(helper.getView(R.id.user_vip_level_exp))
                .append(userVipInfo.getUserVipExperience() + "/" + userVipInfo.getUserVipExperienceLevel());
        // Status 0 gets the short form; with experience 300 and level threshold 500 the text reads
        // "300/500（还需要200升级）". Any other status adds the next level, highlighted, such as "VIP4".
        if (userVipInfo.getUserVipStatus() == 0) {
            spanUtils.append("（还需要" + (userVipInfo.getUserVipExperienceLevel() - userVipInfo.getUserVipExperience()) + "升级）")
                    .create();
        } else {
            spanUtils.append("（还需要" + (userVipInfo.getUserVipExperienceLevel() - userVipInfo.getUserVipExperience()) + "升级到")
                    .append("VIP" + userVipInfo.getUserToNextLevel()).setForegroundColor(ColorUtils.getColor(R.color.color_FFD580))
                    .append("）").create();
        }
        // True for every status except 1; it selects the gray background, tag, progress drawable
        // and dim level colour, and it shows the tip, which reads the expire string for status 2
        // and the lock string otherwise.
        boolean vipStatus = userVipInfo.getUserVipStatus() != 1;
        helper.setVisible(R.id.user_vip_status_tip, vipStatus);
        helper.setText(R.id.user_vip_status_tip, userVipInfo.getUserVipStatus() == 2 ? R.string.user_vip_status_tip_expire
                : R.string.user_vip_status_tip_lock);
        helper.setTextColorRes(R.id.user_vip_level_value, vipStatus ? R.color.white_30 : R.color.color_FFD580);
        helper.setImageResource(R.id.user_vip_info_bg, vipStatus ? R.drawable.user_vip_info_bg_gray :
                R.drawable.user_vip_info_bg);
        helper.setImageResource(R.id.user_vip_tag, vipStatus ? R.drawable.user_vip_tag_gray : R.drawable.user_vip_tag);
        ProgressBar progress = helper.getView(R.id.user_vip_level_progress);
        progress.setProgressDrawable(ResourceUtils.getDrawable(vipStatus ? R.drawable.progressbar_vip_exp_bg_gray
                : R.drawable.progressbar_vip_exp_bg));
        // A negative remaining experience fills the bar to 100; otherwise it is experience divided
        // by the level threshold times 100, truncated, so 300 of 500 gives 60.
        progress.setProgress(userVipInfo.getUserToNextExperience() < 0 ? 100 : (int) (userVipInfo.getUserVipExperience()
                / (userVipInfo.getUserVipExperienceLevel() * 1.0f) * 100));
        GlideUtils.loadAvatarImage(helper.getView(R.id.user_vip_avatar), userVipInfo.getFigureUrl());
        // The level icon is loaded at a 20dp size.
        GlideUtils.loadImage(helper.getView(R.id.user_vip_level_tag), userVipInfo.getUserVipLevelIcon(),
                SizeUtils.dp2px(20), true);
        typefaceUtils.setDinBoldTypeface(helper.getView(R.id.user_vip_level_value));
    }

    public void setOnSwitchChange(OnSwitchChange onSwitchChange) {
        this.onSwitchChange = onSwitchChange;
    }
}

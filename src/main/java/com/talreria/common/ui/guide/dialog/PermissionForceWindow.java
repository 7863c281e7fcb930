/*
 * Top banner popup that shows a hint during a permission request. It is built on the application
 * context with a transparent background and slides in from and out to the top. onViewCreated keeps
 * the title and content views and shifts the popup down by a BaseActivity's bar height, and
 * updateInfo then writes text into those views. There is no timer and no click handling here,
 * unlike the notice banner.
 */
package com.talreria.common.ui.guide.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.Utils;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 权限申请时的提示
 */
public class PermissionForceWindow extends BasePopupWindow {

    private TextView user_notice_title;
    private TextView user_notice_content;

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        try {
            user_notice_title = contentView.findViewById(R.id.user_notice_title);
            user_notice_content = contentView.findViewById(R.id.user_notice_content);
            // getContext returns the hosting Activity here; hosts that are not a BaseActivity get
            // no offset.
            Activity activity = getContext();
            if (activity instanceof BaseActivity) {
                BaseActivity mActivity = (BaseActivity) activity;
                setOffsetY(mActivity.getBarHeight());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PermissionForceWindow() {
        super(Utils.getApp());
        try {
            // The content comes from createPopupById, and the title and content views are picked
            // up later in onViewCreated.
            setContentView(createPopupById(R.layout.pop_force_permission));
            setShowAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow())
                    .setDismissAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss());
            setPopupGravity(Gravity.TOP);
            setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateInfo(String title, String content) {
        try {
            // Before onViewCreated has run, the views are null and the call does nothing, so text
            // set too early is lost rather than kept for later.
            if (null != user_notice_title) {
                user_notice_title.setText(title);
                user_notice_content.setText(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

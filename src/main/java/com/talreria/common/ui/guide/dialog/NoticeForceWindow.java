/*
 * Top banner popup for a SystemNoticeMessage that shows its accountName and title, slides in from
 * the top and closes by itself after four seconds. The constructor builds it on the application
 * context and stores the message. onViewCreated fills in the text, shifts the popup down by a
 * BaseActivity's bar height and starts the timer. Tapping the banner passes the message to the
 * optional NoticeGoto callback. Both a tap and the timer close the popup through dismiss, which
 * also cancels the timer.
 */
package com.talreria.common.ui.guide.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.Utils;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.im.message.SystemNoticeMessage;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class NoticeForceWindow extends BasePopupWindow implements View.OnClickListener {

    private TextView user_notice_title;
    private TextView user_notice_content;
    private Handler handler;

    /**
     * Set in the constructor and read both when filling the text and when forwarding the tap, so
     * the callback gets the same object that was shown.
     */
    private SystemNoticeMessage message;

    private NoticeGoto noticeGoto;


    public interface NoticeGoto {
        void onNoticeGoto(SystemNoticeMessage message);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        try {
            user_notice_title = contentView.findViewById(R.id.user_notice_title);
            user_notice_content = contentView.findViewById(R.id.user_notice_content);

            contentView.findViewById(R.id.user_notice_root).setOnClickListener(this);

            // The null check stops a second onViewCreated from starting another timer while one is
            // still pending.
            if (handler == null) {
                // 4秒后自动关闭
                handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        dismiss();
                    }
                };
                // handleMessage ignores the message code and dismisses on any message it receives.
                handler.sendEmptyMessageDelayed(100, 4 * 1000);
            }
            // The offset applies only when the hosting Activity is a BaseActivity; for other hosts
            // no offset is set here.
            Activity activity = getContext();
            if (activity instanceof BaseActivity) {
                BaseActivity mActivity = (BaseActivity) activity;
                setOffsetY(mActivity.getBarHeight());
            }
            // message must be non-null here, because its fields are read directly.
            if (null != user_notice_title) {
                user_notice_title.setText(message.accountName);
                user_notice_content.setText(message.title);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NoticeForceWindow(SystemNoticeMessage message) {
        super(Utils.getApp());
        try {
            this.message = message;
            setContentView(createPopupById(R.layout.pop_force_notice));
            setShowAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow())
                    .setDismissAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss());
            setPopupGravity(Gravity.TOP);
            setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removing pending messages and clearing the handler stops the timer from firing after a
     * manual close, and lets a later onViewCreated start a new one.
     */
    @Override
    public void dismiss() {
        try {
            if (null != handler) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Only the root view has this listener, so a tap anywhere on the banner forwards the
        // message before the popup closes.
        if (v.getId() == R.id.user_notice_root) {
            if (null != noticeGoto) {
                noticeGoto.onNoticeGoto(message);
            }
        }
        dismiss();
    }

    public void setNoticeGoto(NoticeGoto noticeGoto) {
        this.noticeGoto = noticeGoto;
    }
}

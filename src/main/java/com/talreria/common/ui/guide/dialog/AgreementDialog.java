/*
 * Shows a full-screen, non-cancelable dialog that asks the user to accept the service agreement
 * and privacy policy. The constructor inflates the layout and finds the views. onCreate installs
 * the layout and builds the styled text, and onStart sizes and styles the window. Two inline links
 * open the policy pages in a web activity. The caller decides what the buttons do through
 * setOnSureClick and setCancelClick; each handler dismisses the dialog before it runs the caller's
 * listener.
 */
package com.talreria.common.ui.guide.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.api.BaseUrl;
import com.talreria.common.base.activity.PrivacyWebActivity;

/**
 * 协议
 */
public class AgreementDialog extends Dialog {

    private RTextView dialog_sure;
    private RTextView dialog_cancel;
    private View customView;

    private TextView dialog_content;

    /**
     * Views are found here, not in onCreate, so the button setters work before show() is called.
     * If inflation fails, the fields stay null.
     */
    public AgreementDialog(@NonNull Context context) {
        super(context,R.style.FullDialog);

        try {
            customView = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null);

            dialog_content = customView.findViewById(R.id.dialog_content);

            dialog_sure = customView.findViewById(R.id.dialog_sure);
            dialog_cancel = customView.findViewById(R.id.dialog_cancel);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);

        buildData();
    }

    /**
     * Two full-width spaces indent the first line. In SpanUtils each setBold and setClickSpan
     * applies to the segment appended just before it, so only the two bracketed titles are bold
     * and clickable, in the given color and without underline. create() writes the result into
     * dialog_content.
     */
    private void buildData() {
        String content = "\u3000\u3000感谢您对" + AppUtils.getAppName()
                + "一直以来的信任\n我们依据最新的监管要求更新了";
        SpanUtils.with(dialog_content)
                .append(content)
                .append("《星河用户服务协议》").setBold()
                .setClickSpan(ColorUtils.getColor(R.color.color_2359FB), false,
                        v -> goAgreement("《星河用户服务协议》",
                                BaseUrl.BASE_PRIVACY_URL + "/policy/register.html"))
                .append("和")
                .append("《星河隐私政策》").setBold()
                .setClickSpan(ColorUtils.getColor(R.color.color_2359FB), false,
                        v -> goAgreement("《星河隐私政策》",
                                BaseUrl.BASE_PRIVACY_URL + "/policy/privacy.html"))
                .append("\n本应用在使用过程中可能会收集一些必要的数据以确保功能的正常运行。这些数据包括但不限于设备信息、使用习惯等。我们承诺将严格保护您的个人数据安全，不会将其用于任何非法或未经授权的目的。\n我们可能会使用数据分析技术来优化应用性能、改进用户体验，并为您提供更加个性化的服务。但这一切都将在严格遵守隐私政策的前提下进行。\n您可以在应用的设置中对某些数据收集选项进行调整，以满足您的个人隐私需求。")
                .create();
    }

    /**
     * A null listener installs nothing, so the cancel button then has no handler.
     */
    public void setCancelClick(View.OnClickListener listener) {
        if (listener != null) {
            ClickUtils.applySingleDebouncing(dialog_cancel, v -> {
                dismiss();
                listener.onClick(v);
            });
        }
    }

    /**
     * Unlike setCancelClick, this accepts a null listener; the sure button then only dismisses.
     */
    public void setOnSureClick(View.OnClickListener listener) {
        ClickUtils.applySingleDebouncing(dialog_sure, v -> {
            dismiss();
            if (listener != null) listener.onClick(v);
        });
    }

    /**
     * Launches from the top activity rather than the dialog's context, so the page opens above
     * whatever activity is in front.
     */
    private void goAgreement(String title, String url) {
        PrivacyWebActivity.Companion.launch(ActivityUtils.getTopActivity(), title, url);
    }

    @Override
    public void show() {
        // A destroyed host activity has no usable window, so the call is dropped. A context that
        // is not an activity resolves to null, and the dialog is still shown.
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (activity != null && activity.isDestroyed()) {
            return;
        }
        super.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            Window window = getWindow();
            if (window != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(attributes);
                // 设置setdialog居中
                window.setGravity(Gravity.CENTER);
                window.setWindowAnimations(R.style.CustomListAlertDialog);
                // Neither back nor an outside touch closes it, so it only goes away through the
                // button handlers.
                setCancelable(false);
                setCanceledOnTouchOutside(false);
                //1：设置状态栏字体颜色为黑色
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                //2：设置透明状态栏
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } catch (Exception ignore) {
        }
    }
}

/*
 * Shows a fixed tip dialog with one confirm button and a message built from inline HTML with bold
 * parts and a line break. The constructor inflates the layout, onCreate attaches it and fills in
 * the text, and onStart centres the window and makes it cancellable. setOnSureClick wraps the
 * caller's listener with single-click debouncing, so rapid repeated taps are ignored, and the
 * wrapper dismisses the dialog before calling the listener. show skips display for a destroyed
 * Activity.
 */
package com.talreria.common.ui.guide.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

/**
 * 小窗口播放提示dialog
 */
public class FloatWindowDialog extends Dialog {

    private View customView;
    private TextView dialog_content;
    private RTextView dialog_sure;

    public FloatWindowDialog(Context context) {
        super(context, R.style.CustomDialog);
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_float_window_tips, null);
        dialog_content = customView.findViewById(R.id.tv_content);
        dialog_sure = customView.findViewById(R.id.tv_sure);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(customView);
            // Runs after setContentView; any exception from either call is printed and does not
            // stop the dialog from being created.
            buildData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void buildData() {
        // Html.fromHtml turns the b tags into bold spans and br into a line break inside the
        // TextView.
        dialog_content.setText(Html.fromHtml("可在<b>【我的】</b> -<b>【设置】</b>中 <br>关闭小窗口播放"));
    }

    public void setOnSureClick(View.OnClickListener listener) {
        // A null listener sets no handler on dialog_sure here, so tapping it neither dismisses nor
        // calls back.
        if (listener != null) {
            ClickUtils.applySingleDebouncing(new View[]{dialog_sure}, view -> {
                try {
                    dismiss();
                    if (listener != null) listener.onClick(view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    public void show() {
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        // Returns without showing when the context's Activity is destroyed; a context with no
        // Activity still shows.
        if (null != activity && activity.isDestroyed()) {
            return;
        }
        super.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            Window window= this.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.CustomListAlertDialog);
            // Both the back key and a tap outside the window close the dialog.
            this.setCancelable(true);
            this.setCanceledOnTouchOutside(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

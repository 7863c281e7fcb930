/*
 * Builds a confirm dialog from one inflated layout with a title, a message, confirm and cancel
 * buttons and a close view. The constructor inflates the layout and wires every button to this
 * class's onClick, which dismisses the dialog. setTextSureBtn and setTextCancelBtn can later
 * replace the confirm or cancel handler with one that dismisses and then calls the caller's
 * listener. onCreate attaches the prebuilt view, and onStart sizes the window to a share of screen
 * width that depends on orientation. show does nothing when the owning Activity is already
 * destroyed, and each setter catches its own exceptions and only prints them.
 */
package com.talreria.common.ui.guide.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;

/**
 * 自定义窗口
 */
public class CustomVDialog extends Dialog implements View.OnClickListener {

    /**
     * Inflated once in the constructor and passed to setContentView in onCreate, so the setters
     * can change its text before or after the dialog is shown.
     */
    private View customView;

    private TextView dialog_title;
    private TextView dialog_content;
    private RTextView dialog_sure;
    private RTextView dialog_cancel;
    private View dialog_spit_line, dialog_close;

    private View.OnClickListener listener;

    public CustomVDialog(Context context, String tips) {
        super(context, R.style.CustomDialog);
        try {
            // Inflated with a null parent, so the view is attached only in onCreate; if inflation
            // or a lookup throws, the later fields stay null and the setters fail into their own
            // catch blocks.
            customView = LayoutInflater.from(context).inflate(R.layout.dialog_custom_v, null);
            dialog_title = customView.findViewById(R.id.dialog_title);
            dialog_content = customView.findViewById(R.id.dialog_content);
            dialog_sure = customView.findViewById(R.id.dialog_sure);
            dialog_cancel = customView.findViewById(R.id.dialog_cancel);
            dialog_spit_line = customView.findViewById(R.id.dialog_spit_line);
            dialog_close = customView.findViewById(R.id.dialog_close);
            dialog_content.setText(tips);
            // All three views start with the shared onClick, so a tap dismisses the dialog even if
            // no custom handler is set later.
            dialog_close.setOnClickListener(this);
            dialog_cancel.setOnClickListener(this);
            dialog_sure.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            Window dialogWindow = this.getWindow();
            // Removes the decor view's padding so the content spans the width set below.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowManager = dialogWindow.getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(dm);
            //求出当前Activity的竖屏还是横屏
            boolean isLandscape = true;
            //获取当前的Activity
            Activity activity = ActivityUtils.getActivityByContext(getContext());


            // Only a BaseActivity reports its orientation. On a 1080-pixel-wide screen a landscape
            // BaseActivity gets 1080 * 0.45 = 486 pixels and a portrait one gets 918; any other
            // context falls back to 85%, also 918.
            if (activity instanceof BaseActivity) {
                isLandscape = !((BaseActivity) activity).isPortrait();
                lp.width = (int) (dm.widthPixels * (isLandscape ? 0.45f : 0.85f));
            } else {
                lp.width = (int) (dm.widthPixels * 0.85);
            }
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            this.getWindow().setGravity(Gravity.CENTER);
            dialogWindow.setWindowAnimations(R.style.CustomListAlertDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏取消按钮
     */
    public CustomVDialog hiddenCancel() {
        try {
            dialog_spit_line.setVisibility(View.GONE);
            dialog_cancel.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * 添加确定按钮
     */
    public void setTextSureBtn(String text) {
        try {
            // A null listener changes only the label and keeps the dismiss-only handler from the
            // constructor.
            setTextSureBtn(text, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTextSureBtn(String text, View.OnClickListener listener) {
        try {
            dialog_sure.setText(text);
            // Only a non-null listener replaces the default handler. The new handler dismisses
            // first and then runs the listener, and it prints any exception instead of passing it
            // on.
            if (listener != null) {
                dialog_sure.setOnClickListener(view -> {
                    try {
                        dismiss();
                        if (listener != null) listener.onClick(view);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加取消按钮
     */
    public void setTextCancelBtn(int text) {
        try {
            // Resolves the string resource id to text, then behaves like the String overload with
            // no listener, so only the label changes.
            setTextCancelBtn(StringUtils.getString(text), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTextCancelBtn(String text) {
        try {
            setTextCancelBtn(text, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTextCancelBtn(String text, View.OnClickListener listener) {
        try {
            dialog_cancel.setText(text);
            // Same replacement rule as the confirm button: dismiss, then call the listener, with
            // exceptions printed.
            if (listener != null) {
                dialog_cancel.setOnClickListener(view -> {
                    try {
                        dismiss();
                        if (listener != null) listener.onClick(view);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置提示内容
     */
    public void setContent(String tips) {
        try {
            dialog_content.setText(tips);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置标题
     */
    public void setDialogTitle(String tips) {
        try {
            dialog_title.setText(tips);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        // Returns without showing when the context's Activity is destroyed; when no Activity is
        // found, the dialog is shown anyway.
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (null != activity && activity.isDestroyed()) {
            return;
        }
        super.show();
    }

    @Override
    public void onClick(View view) {
        // Default handler for the close, cancel and confirm views: it dismisses, then forwards the
        // click to listener if one is set.
        dismiss();
        if (listener != null) listener.onClick(view);
    }
}

/*
 * Builds a general confirm dialog with a title, an optional message, sure and cancel buttons and a
 * close view, sized to a share of the screen width. The constructor inflates the layout and fills
 * the message. It also gives all three buttons a debounced handler that only dismisses, through
 * onClick. The setters relabel the buttons and can swap the sure or cancel handler for one that
 * dismisses and then calls a listener. onCreate installs the view, and onStart sets the width,
 * centering and animation.
 */
package com.talreria.common.ui.guide.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;

public class CustomDialog extends Dialog implements View.OnClickListener {

    private View dialog_content_root, dialog_spit_line,dialog_close;
    private TextView dialog_content;
    private TextView dialog_title;

    private RTextView dialog_sure, dialog_cancel;
    private View customView;

    private String contentStr;

    /**
     * A null message hides the content area, which leaves a dialog with just a title and buttons.
     */
    public CustomDialog(@NonNull Context context) {
        this(context, null);
    }

    public CustomDialog(@NonNull Context context, @StringRes int contentRes) {
        this(context, StringUtils.getString(contentRes));
    }

    public CustomDialog(@NonNull Context context, String contentStr) {
        super(context, R.style.CustomDialog);

        try {
            customView = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);

            dialog_title = customView.findViewById(R.id.dialog_title);
            dialog_content = customView.findViewById(R.id.dialog_content);
            dialog_content_root = customView.findViewById(R.id.dialog_content_root);

            dialog_sure = customView.findViewById(R.id.dialog_sure);
            dialog_cancel = customView.findViewById(R.id.dialog_cancel);
            dialog_spit_line = customView.findViewById(R.id.dialog_spit_line);
            dialog_close = customView.findViewById(R.id.dialog_close);

            setContent(contentStr);

            // All three views share this class's onClick, which only dismisses. A later
            // setOnSureClick or setCancelClick installs a new listener on its own button in place
            // of this one.
            ClickUtils.applySingleDebouncing(new View[]{dialog_cancel, dialog_sure,dialog_close}, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        // When the context resolves to a destroyed activity, the call is dropped because there is
        // no live window to attach to. A non-activity context gives null, and the dialog is shown.
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (activity != null && activity.isDestroyed()) {
            return;
        }
        super.show();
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
            Window dialogWindow = getWindow();
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = new DisplayMetrics();
            dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(d);
            Activity activity = ActivityUtils.getActivityByContext(getContext());
            // Only a BaseActivity host can report its orientation. Portrait uses 85% of the
            // display width and landscape 45%, so a 1000px display gives 850px or 450px. Any other
            // host always gets 85%.
            if (activity instanceof BaseActivity){
                boolean isPortrait = (((BaseActivity) activity).isPortrait());
                lp.width = (int) (d.widthPixels * (isPortrait?0.85f:0.45f));
            }else {
                lp.width = (int) (d.widthPixels * 0.85);
            }
            // WRAP_CONTENT lets the height follow the length of the message.
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            //设置setdialog居中
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setWindowAnimations(R.style.CustomListAlertDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides cancel and the divider so the sure button sits alone at the bottom. It sets the sure
     * button's last two corner radii to 5dp and the first two to 0. It returns this for chaining.
     */
    public CustomDialog hiddenCancel() {
        try {
            dialog_spit_line.setVisibility(View.GONE);
            dialog_cancel.setVisibility(View.GONE);
            dialog_sure.getHelper().setCornerRadius(0,0, SizeUtils.dp2px(5),SizeUtils.dp2px(5));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public void setTextSureBtn(@StringRes int id){
        setTextSureBtn(id,null);
    }
    public void setTextSureBtn(String text){
        try {
            setTextSureBtn(text,null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setTextSureBtn(@StringRes int id,View.OnClickListener listener) {
        setTextSureBtn(StringUtils.getString(id),listener);
    }
    /**
     * Sets the label, then passes the listener on. With a null listener, the dismiss-only handler
     * from the constructor stays.
     */
    public void setTextSureBtn(String text, View.OnClickListener listener) {
        try {
            dialog_sure.setText(text);
            setOnSureClick(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-null listener replaces the button's handler with a debounced one. That handler
     * dismisses first and then calls the listener, so the listener runs after the dialog is
     * closing.
     */
    public void setOnSureClick(View.OnClickListener listener) {
        if (listener != null) {
            ClickUtils.applySingleDebouncing(dialog_sure, v -> {
                try {
                    dismiss();
                    if (listener != null) listener.onClick(v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }
    public void setTextCancelBtn(String text) {
        setTextCancelBtn(text,null);
    }
    public void setTextCancelBtn(@StringRes int id,View.OnClickListener listener) {
        setTextCancelBtn(StringUtils.getString(id),listener);
    }
    /**
     * The same rule holds for cancel: null keeps the constructor's dismiss-only handler.
     */
    public void setCancelClick(View.OnClickListener listener) {
        if (listener != null) {
            try {
                ClickUtils.applySingleDebouncing(dialog_cancel, v -> {
                    try {
                        dismiss();
                        if (listener != null) listener.onClick(v);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public void setTextCancelBtn(String text, View.OnClickListener listener) {
        try {
            dialog_cancel.setText(text);
            setCancelClick(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setContent(String contentStr) {
        try {
            setContent(Gravity.CENTER, contentStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setContent(@StringRes int contentRes) {
        try {
            setContent(Gravity.CENTER, StringUtils.getString(contentRes));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Stores the text and shows the content area with the given gravity. An empty or null string
     * hides the whole area instead of leaving an empty box. The one-argument overloads pass
     * Gravity.CENTER.
     */
    public void setContent(int gravity, String contentStr) {
        try {
            this.contentStr = contentStr;
            if (!StringUtils.isEmpty(contentStr)) {
                dialog_content_root.setVisibility(View.VISIBLE);
                dialog_content.setGravity(gravity);
                dialog_content.setText(this.contentStr);
            }else {
                dialog_content_root.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setContent(int gravity, @StringRes int contentRes) {
        try {
            setContent(gravity, StringUtils.getString(contentRes));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Forces the content area visible before it returns the text view. A caller that fills the
     * view directly, even after an empty setContent, will then see its text.
     */
    public TextView getDialogContent() {
        if (dialog_content_root != null) dialog_content_root.setVisibility(View.VISIBLE);
        return dialog_content;
    }
    public View getDialogContentRoot() {
        return dialog_content_root;
    }

    public void setDialogTitle(String title){
        try {
            this.dialog_title.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a string resource id, which the TextView resolves itself.
     */
    public void setDialogTitle(@StringRes int title){
        try {
            this.dialog_title.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is the constructor's shared handler for cancel, sure and close, and it only dismisses.
     */
    @Override
    public void onClick(View v) {
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The null check covers a layout or inflation that left the close view missing.
     */
    public void hiddenExit() {
        try {
            if (dialog_close != null) {
                dialog_close.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

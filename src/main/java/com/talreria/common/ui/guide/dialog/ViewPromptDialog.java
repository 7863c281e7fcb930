/*
 * Builds a centered dialog from any layout the caller supplies. BaseDialogBuilder inflates the
 * layout up front, fills and wires its text views, and create wraps the finished view in a
 * ViewPromptDialog. The dialog sets that view as content in onCreate and sizes its window in
 * onStart. showDialog is the entry point that skips destroyed activities.
 */
package com.talreria.common.ui.guide.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.talreria.common.R;

/**
 * 提示对话框: shows a caller's layout, fills its text views and wires their clicks.
 */
public class ViewPromptDialog extends Dialog {

    private final View customView;

    /**
     * Private, so outside code gets a dialog only through BaseDialogBuilder.create.
     */
    private ViewPromptDialog(@NonNull Context context, View customView) {
        super(context, R.style.CustomDialog);
        this.customView = customView;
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
            // The window takes 80% of the display width, 864 px on a 1080 px screen, and is as
            // tall as its content.
            lp.width = (int) (d.widthPixels * 0.8);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setWindowAnimations(R.style.CustomListAlertDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skipped when the hosting activity is already destroyed.
     */
    public void showDialog() {
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        // A context that resolves to no activity passes this check, and the dialog is shown.
        if (activity != null && activity.isDestroyed()) {
            return;
        }
        show();
    }

    public static class BaseDialogBuilder {
        private final Context mContext;
        private final View customView;
        private ViewPromptDialog dialog;
        private ViewReturnListener viewReturnListener;

        public BaseDialogBuilder(Context mContext, @LayoutRes int layoutRes) {
            this.mContext = mContext;
            // Inflated with no parent, so layout params on the layout's root are not applied;
            // onStart sets the size instead.
            this.customView = LayoutInflater.from(mContext).inflate(layoutRes, null);
        }

        public BaseDialogBuilder setTextView(@IdRes int id, String text) {
            // A missing id or a view that is not a TextView throws here; the exception is printed
            // and the builder carries on.
            try {
                ((TextView) customView.findViewById(id)).setText(text);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return this;
        }

        /**
         * The listener gets the dialog and the clicked view's id.
         */
        public BaseDialogBuilder setTextViewListener(@IdRes int id, String text, DialogInterface.OnClickListener listener) {
            setTextView(id, text);
            try {
                customView.findViewById(id).setOnClickListener(v -> {
                    // dialog stays null until create runs, so clicks before that do nothing; the
                    // listener gets the view id as its which argument and has to dismiss the
                    // dialog itself.
                    if (listener != null && dialog != null) listener.onClick(dialog, id);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return this;
        }

        /**
         * Called with the dialog's view on create, for anything the setters don't cover.
         */
        public BaseDialogBuilder setViewReturnListener(ViewReturnListener viewReturnListener) {
            this.viewReturnListener = viewReturnListener;
            return this;
        }

        public ViewPromptDialog create() {
            // Each call makes a new dialog around the same inflated view, and the view listener
            // runs here, before the dialog's own onCreate.
            dialog = new ViewPromptDialog(mContext, customView);
            if (viewReturnListener != null) {
                try {
                    viewReturnListener.onViewReturn(customView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return dialog;
        }
    }

    public interface ViewReturnListener {
        void onViewReturn(View view);
    }
}

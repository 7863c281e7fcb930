/*
 * Shows a dialog that lets a user pick the app environment after entering a passcode. The
 * constructor inflates the view and wires the confirm and close buttons; onCreate attaches the
 * view and onStart sizes the window. A correct passcode hides the input, marks its container as
 * selected and builds the environment list. That selected state is the unlock flag that item
 * clicks, cancel and close all check. The chosen environment label is passed to OnSwitchEnv.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.ui.LJApp;
import com.talreria.common.utils.InitManager;

import java.util.Arrays;
import java.util.List;

public class SwitchEnvDialog extends Dialog implements View.OnClickListener {

    /**
     * String resource ids for the three environment labels, resolved to text only when buildData
     * runs.
     */
    private final int ENV_ONLINE = R.string.env_online;
    private final int ENV_TEST = R.string.env_test;
    private final int ENV_DEV = R.string.env_dev;

    private String currentEnv;
    private View customView;
    private RecyclerView dialog_content;
    private TextView dialog_title;
    private RTextView dialog_cancel;
    private View dialog_input_pws;
    private EditText input_pws;

    private OnSwitchEnv onSwitchEnv;

    /**
     * View lookups happen here so setCancelClick can reach the cancel view before the dialog is
     * shown; the view itself is attached later in onCreate.
     */
    public SwitchEnvDialog(Context context, String currentEnv) {
        super(context, R.style.CustomDialog);
        try {
            this.currentEnv = currentEnv;
            customView = LayoutInflater.from(context).inflate(R.layout.dialog_swtich_env, null);
            dialog_content = customView.findViewById(R.id.dialog_content);
            dialog_title = customView.findViewById(R.id.dialog_title);
            dialog_cancel = customView.findViewById(R.id.dialog_cancel);
            dialog_input_pws = customView.findViewById(R.id.dialog_input_pws);
            input_pws = customView.findViewById(R.id.input_pws);
            customView.findViewById(R.id.dialog_sure).setOnClickListener(this);
            customView.findViewById(R.id.dialog_close).setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(customView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void buildData(){
        // List order is online, test, dev. The clicked row's localized label, not a key, is what
        // onSwitch receives.
        List<String> data = Arrays.asList(new String[]{LJApp.getApp().getString(ENV_ONLINE), LJApp.getApp().getString(ENV_TEST), LJApp.getApp().getString(ENV_DEV)});
        // The title shows the current environment, the app version code in brackets and a note
        // that switching takes effect after a restart, with the channel on a second line.
        StringBuilder title = new StringBuilder("环境:").append(currentEnv)
                .append("[").append(AppUtils.getAppVersionCode()).append("]")
                .append("(切换重启生效)").append("\n")
                .append("渠道:").append(InitManager.getInstance().getChannel());

        dialog_title.setText(title);
        dialog_content.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_switch_env, data) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.switch_env_des, item);
            }
        };

        dialog_content.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            try {
                // Ignores taps until the passcode has been accepted; the dialog is dismissed
                // before the callback runs.
                if (!dialog_input_pws.isSelected()) {
                    return;
                }
                dismiss();
                if(onSwitchEnv != null && adapter != null){
                    onSwitchEnv.onSwitch((String) adapter.getItem(position));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 取消点击事件
     */
    public void setCancelClick(View.OnClickListener onClickListener) {
        try {
            if (onClickListener != null) {
                // Debounced so rapid taps fire once, and still locked until the passcode is
                // accepted. A null listener leaves the cancel view without this handler.
                ClickUtils.applySingleDebouncing(dialog_cancel, view -> {
                    try {
                        if (!dialog_input_pws.isSelected()) {
                            return;
                        }
                        dismiss();
                        if (onClickListener != null) {
                            onClickListener.onClick(view);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        // Skips showing when the context's activity is already destroyed; a context with no
        // activity behind it still shows.
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if(activity != null && activity.isDestroyed()){
            return;
        }
        super.show();
    }

    /**
     * 设置弹框显示样式
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            Window dialogWindow = getWindow();
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics metrics = new DisplayMetrics();
            dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Width is 85% of the screen width, truncated to an int; for example, 1080 px gives
            // 918 px.
            lp.width = (int) (metrics.widthPixels * 0.85); // 宽度
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.CENTER); // 弹出位置
            dialogWindow.setWindowAnimations(R.style.CustomListAlertDialog); // 弹出动画
            setCanceledOnTouchOutside(false);// 点击外部不关闭
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnSwitchEnv(OnSwitchEnv onSwitchEnv) {
        this.onSwitchEnv = onSwitchEnv;
    }

    @Override
    public void onClick(View v) {

        try{
            // A wrong entry does nothing and leaves the dialog locked; a matching one unlocks it
            // and builds the list.
            if (v.getId() == R.id.dialog_sure) {
                String password = "9119";
                String input = input_pws.getText().toString();
                if (input.equals(password)) {
                    dialog_input_pws.setVisibility(View.GONE);
                    dialog_input_pws.setSelected(true);
                    KeyboardUtils.hideSoftInput(input_pws);
                    buildData();
                }
                return;
            }
            // Any other click, such as close, dismisses only after unlocking.
            if (!dialog_input_pws.isSelected()) {
                return;
            }

            dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Receives the label of the environment the user picked.
     */
    public interface OnSwitchEnv {
        void onSwitch(String data);
    }
}

/*
 * Screen where an anchor picks or types a reason and asks to leave the union. The reason label
 * opens a selection dialog whose callback writes the chosen text into the label and, for the
 * custom choice, shows the input row and marks it selected. On confirm, userApplyExit takes the
 * typed text when that row is selected and the label text otherwise, then posts it with the user's
 * id; a true result closes the screen.
 */
package com.talreria.common.ui.mine.union.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.ui.mine.union.dialog.UnionExitReasonSelectDialog;
import com.talreria.common.user.UserConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * describe：缘由选择
 */
public class UnionApplyExitActivity extends BaseActivity implements View.OnClickListener {

    private TextView union_exit_reason;
    private EditText union_exit_custom_reason;
    private View union_exit_custom_reason_root;
    /**
     * Held only while the selection dialog is open; a new one is built on each tap, and the field
     * is cleared when the dialog is dismissed.
     */
    private UnionExitReasonSelectDialog reasonSelectDialog;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_union_apply_exit;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.union_apply_exit);
    }

    @Override
    protected void bindView(View findViewById) {
        try {
            union_exit_reason = findViewById(R.id.union_exit_reason);
            union_exit_custom_reason = findViewById(R.id.union_exit_custom_reason);
            union_exit_custom_reason_root = findViewById(R.id.union_exit_custom_reason_root);
            // Single debouncing drops rapid repeat taps on the reason label and the confirm
            // button.
            ClickUtils.applySingleDebouncing(new View[]{union_exit_reason, findViewById(R.id.union_exit_sure)}, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startActivity(Context context) {
        // Returns without starting the screen when checkNeedLogin reports that a login is needed.
        if (UserConfig.getInstance().checkNeedLogin()) {
            return;
        }
        Intent intent = new Intent(context, UnionApplyExitActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.union_exit_sure) {
                // 确定操作
                userApplyExit();

            } else if (id == R.id.union_exit_reason) {
                // 退出原因选择
                showUnionExitReasonSelect();
            }
            // Runs after either action, so any tap on these two views closes the keyboard.
            KeyboardUtils.hideSoftInput(union_exit_custom_reason);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showUnionExitReasonSelect() {
        try {

            reasonSelectDialog = new UnionExitReasonSelectDialog();
            reasonSelectDialog.setOnUnionReasonSelect(reason -> {
                // The custom choice is recognised by exact equality with the custom-reason tip
                // string; any other reason hides and deselects the input row.
                boolean selected = reason.equals(StringUtils.getString(R.string.union_exit_custom_reason_tip));
                union_exit_custom_reason_root.setVisibility(selected ? View.VISIBLE : View.GONE);
                // The row's selected flag is the marker that userApplyExit reads to decide which
                // text to send.
                union_exit_custom_reason_root.setSelected(selected);
                union_exit_reason.setText(reason);
            });
            reasonSelectDialog.addOnDismissListener(dialog -> {
                closeReasonSelectDialog();
            });
            reasonSelectDialog.show(getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭原因选择对话框
     */
    private void closeReasonSelectDialog() {
        try {
            // Checks isShowing before dismissing, because this also runs from the dialog's own
            // dismiss listener.
            if (reasonSelectDialog != null && reasonSelectDialog.isShowing()) {
                reasonSelectDialog.dismiss();
            }
            reasonSelectDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void userApplyExit() {
        String reason;
        // With the custom row selected, an empty typed text stops with the input prompt and the
        // label text is not used.
        if (union_exit_custom_reason_root.isSelected()) {
            reason = union_exit_custom_reason.getText().toString().trim();
            if (StringUtils.isEmpty(reason)) {
                ToastUtils.showShort(R.string.union_exit_reason_input_tip);
                return;
            }

        } else {
            reason = union_exit_reason.getText().toString().trim();
        }

        // Only the label path can reach here with an empty value, since the custom path has
        // already returned on empty.
        if (StringUtils.isEmpty(reason)) {
            ToastUtils.showShort(R.string.union_exit_reason_select_tip);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("anchorUid", UserConfig.getInstance().getUser().id);
        map.put("desc", reason);
        String route = "dc-union/anchor/apply/union/author/exit";
        ApiJava.getInstance().json(route, map, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(Throwable error) {
                ToastUtils.showShort(error.getMessage());
            }

            @Override
            public void onSuccess(CommonBooleanBean result) {
                // A true data flag closes the screen after a success toast; otherwise the server
                // message is shown and the form stays filled in.
                if (result.isData()) {
                    ToastUtils.showShort(R.string.option_success);
                    finish();
                } else {
                    ToastUtils.showShort(result.getMsg());
                }
            }
        });
    }
}
